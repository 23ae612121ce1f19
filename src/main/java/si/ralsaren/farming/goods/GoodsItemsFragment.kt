/*
 * Holds the item list of a goods move document of issue or receive type and lets the user pick a
 * warehouse, add idents from an autocomplete and edit items through a dialog. The document type
 * and any existing move come from the host activity's intent. They decide whether the key and
 * items are loaded from that move or a new key is built from downloaded or locally saved numbers.
 * One shared list, arrayListInvoiceIdents, backs the list adapter and is handed to the host
 * communicator and to the dialogs. The autocomplete is rebuilt whenever stocks finish downloading
 * or the warehouse changes.
 */
package si.ralsaren.farming.goods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import kotlinx.android.synthetic.main.fragment_goods_items.*

import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.goods.calculations.AcKeyGeneratorUtil
import si.ralsaren.farming.goods.calculations.MoveCalculationsUtil
import si.ralsaren.farming.goods.calculations.PantheonTaxCalculator
import si.ralsaren.farming.goods.calculations.PriceFormatUtil
import si.ralsaren.farming.goods.model.PackingSlipWarehouses
import si.ralsaren.farming.goods.model.Subject
import si.ralsaren.farming.goods.model.tFA_PackingSlip
import si.ralsaren.farming.goods.model.tHE_Move
import si.ralsaren.farming.goods.model.tHE_MoveItem
import si.ralsaren.farming.goods.model.tHE_SetItem
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.utils.ReboundUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.farming.request_manager.RequestDownloaded
import si.ralsaren.offline.database.DbSession
import si.ralsaren.offline.network.ResponseHelper
import si.ralsaren.rest.RestClient
import si.ralsaren.test.OfflineRequestDownloadTest

/**
 * The fragment is its own click, list-item and spinner listener, so each callback tells its
 * sources apart by view id.
 */
class GoodsItemsFragment : BaseFragment(), View.OnClickListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemSelectedListener {

    /**
     * Falls back to an empty string while no warehouse is selected, so callers get a non-null
     * value.
     */
    val warehouse: String
        get() = if (selectedWarehouse != null) selectedWarehouse!!.acSubject else ""
    var selectedWarehouse: PackingSlipWarehouses? = null
    var docType: String? = null
    var packingSlipAcKey: String? = null
    private var buyer: Subject? = null

    /**
     * This same instance is given to identsAdapter, so every change to it must be followed by
     * notifyDataSetChanged for the list to show it.
     */
    val arrayListInvoiceIdents = ArrayList<tHE_MoveItem>()

    // The first spinner selection callback is skipped
    private var selectionCount = 0
    /**
     * Set in onItemClick and read back in onActivityResult to know which item the edit result
     * belongs to, so the list must not be reordered between the two.
     */
    private var selectedItemPosition: Int = 0
    /**
     * Assigned in onAttach from the host context; every respond call is null-safe, so a null here
     * just skips the notification.
     */
    private var communicator: PackingSlipCommunicator? = null
    private var warehouseAdapter: ArrayAdapter<PackingSlipWarehouses>? = null
    private var identsAdapter: IdentsAdapter? = null

    // Trigger new generation of key
    fun getPackingSlipNumbersData() {
        // Online, the numbers are fetched first and the key is built afterwards; offline, the key
        // is built at once from locally saved numbers.
        showProgressDialog(getString(R.string.generate_ac_key))
        if (connectionUtil.isOnline()) {
            RestClient.getApiService().getPackingSlipNumbers(object : Callback<ArrayList<tFA_PackingSlip>> {
                override fun success(arrayListDocumentInfo: ArrayList<tFA_PackingSlip>, response: Response) {
                    // The callback can arrive after the fragment is detached, when dialogs and
                    // resources are no longer usable, so nothing runs then.
                    if (isAdded) {
                        val responseHelper = ResponseHelper(response)
                        if (responseHelper.isSuccess) {
                            tFA_PackingSlip.savePackingSlipNumbers(arrayListDocumentInfo)
                        }
                        // Runs even when ResponseHelper reports failure, so the key is then built
                        // from whatever numbers were saved earlier.
                        generatePackingSlipAcKey()
                        dismissProgressDialog()
                    }
                }

                override fun failure(error: RetrofitError) {
                    if (isAdded) {
                        dismissProgressDialog()
                        // A network failure does not fall back to local numbers; it offers a retry
                        // of the whole download instead.
                        showRetryDialog()
                    }
                }
            })
        } else {
            generatePackingSlipAcKey()
            dismissProgressDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_goods_items, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        val intent = activity?.intent
        var move: tHE_Move? = tHE_Move()
        if (intent != null) {
            docType = intent.getStringExtra("documentType")
            // When a move is passed, its acDocType replaces the documentType extra, so an edited
            // document keeps its own type.
            move = intent.getSerializableExtra("packingSlip") as tHE_Move?

            if (move != null) {
                // We have existing document data, so update it.
                docType = move.acDocType
            }

        }

        // Built only after docType is known, because the adapter takes it as an argument.
        identsAdapter = IdentsAdapter(activity, arrayListInvoiceIdents, docType)

        // Setup buttons rebounce animation
        ReboundUtil(iv_search_ident)
        ReboundUtil(iv_warehouse)

        iv_search_ident.setOnClickListener(this)
        iv_warehouse.setOnClickListener(this)

        listViewIdents.onItemClickListener = this
        listViewIdents.adapter = identsAdapter

        spinner_warehouse_select.onItemSelectedListener = this

        tv_total_price.text = PriceFormatUtil.getNumberFormat().format(0.0.toLong())

        tv_total_price.setOnClickListener(this)


        // Must run before the existing-move branch below, which looks up positions in
        // warehouseAdapter.
        setupWarehouseSpinner()
        // Load local offline stocks DB if available
        loadStocks()

        if (move != null) {
            applyMoveAcKey(move)
            loadMoveItems(move)
            updateTotalInvoiceSum(move.moveItems)
            // There is already prefilled data, so set warehouse
            if (docType == Constants.PACKING_SLIP_ISSUE_DOC_TYPE) {
                // An issue document takes its warehouse from the move's issuer, a receive document
                // from its receiver.
                selectedWarehouse = PackingSlipWarehouses.getPackingSlip(move.acIssuer)
            } else if (docType == Constants.PACKING_SLIP_RECEIVE_DOC_TYPE) {
                selectedWarehouse = PackingSlipWarehouses.getPackingSlip(move.acReceiver)
            }
            val position = warehouseAdapter!!.getPosition(selectedWarehouse)
            spinner_warehouse_select.setSelection(position)
            // Rebuilt here because selectedWarehouse changed after setupWarehouseSpinner already
            // built the autocomplete.
            setupIdentAutocomplete()

            (activity as GoodsSwipeActivity).setActionBarTitleEdit(true)
        } else {
            // Generate new packing slip number and key
            getPackingSlipNumbersData()
        }
    }

    /**
     * Replaces the list contents with the move's items; for issue documents, each item's anStock
     * is first refreshed from the matching set item in the issuer warehouse. Items with no match
     * keep their stored stock.
     */
    private fun loadMoveItems(move: tHE_Move) {
        arrayListInvoiceIdents.clear()
        val items = move.moveItems
        // Update anStock of packing-slip warehouse in case of Outgoing document (Item Level)
        for (i in items.indices) {
            if (docType == Constants.PACKING_SLIP_ISSUE_DOC_TYPE) {
                val tHE_SetItem = tHE_SetItem.getIdent(items[i].acIdent, move.acIssuer)
                if (tHE_SetItem != null) {
                    items[i].anStock = tHE_SetItem.anStock
                }
            }
        }
        arrayListInvoiceIdents.addAll(items)
        identsAdapter?.notifyDataSetChanged()
        updateEmptyState()
    }

    /**
     * Online, the download result arrives later as a RequestDownloaded event that onEvent turns
     * into a rebuilt autocomplete; offline, the autocomplete is rebuilt at once from local data.
     */
    private fun loadStocks() {
        // When online, download stocks; otherwise use the local data
        if (connectionUtil.isOnline) {
            // Load Stocks in background
            OfflineRequestDownloadTest(activity!!).getStocks()
        } else {
            setupIdentAutocomplete()
        }
    }

    private fun applyMoveAcKey(move: tHE_Move) {
        // An existing move keeps its own key, so no new one is generated.
        packingSlipAcKey = move.acKey
        showPackingSlipAcKey()
    }

    private fun setupWarehouseSpinner() {
        //Create a list of items for the spinner.
        val warehouseSpinnerItems = PackingSlipWarehouses.getAll()
        //Add empty choice item
        warehouseSpinnerItems.add(0, PackingSlipWarehouses(activity?.applicationContext))
        //Create an adapter to describe how the items are displayed; the empty choice is shown in grey.
        warehouseAdapter = object : ArrayAdapter<PackingSlipWarehouses>(activity?.baseContext, R.layout.simple_spinner_item, warehouseSpinnerItems) {

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent)
                when (position) {
                    0 -> (view as TextView).setTextColor(ContextCompat.getColor(activity!!, R.color.medium_grey))
                    else -> (view as TextView).setTextColor(Color.BLACK)
                }
                return view
            }
        }

        //Set the spinners adapter to the previously created one.
        spinner_warehouse_select.adapter = warehouseAdapter
        // By default select the default warehouse for Outgoing document
        if (docType == Constants.PACKING_SLIP_ISSUE_DOC_TYPE) {
            // Only issue documents get a default warehouse; receive documents start on the empty
            // choice.
            selectedWarehouse = tFA_PackingSlip.getDefaultWarehouse(docType)
            val position = warehouseAdapter!!.getPosition(selectedWarehouse)
            spinner_warehouse_select.setSelection(position)
        }
        setupIdentAutocomplete()
    }

    /**
     * Can be called from the spinner setup, the stocks event and a warehouse change, possibly
     * after detach, hence the isAdded guard. An issue document without a warehouse gets no new
     * adapter, so any earlier one stays in place. Receive documents list every set item regardless
     * of warehouse.
     */
    private fun setupIdentAutocomplete() {
        if (!isAdded) {
            return
        }
        // The session's cached entities are dropped before the set items are read; its connection
        // stays open, as downloads may still be saving on it.
        DbSession.getSession().clear()
        var tHE_SetItemArrayList: java.util.ArrayList<tHE_SetItem>? = null

        if (selectedWarehouse != null && docType == Constants.PACKING_SLIP_ISSUE_DOC_TYPE) {
            // Fill ident autocomplete for Outgoing document
            tHE_SetItemArrayList = tHE_SetItem.getAllFromWarehouse(selectedWarehouse?.acSubject)
            val autocompleteAdapter = AutocompleteIdentAdapter(activity, R.layout.simple_spinner_item, tHE_SetItemArrayList)
            autoCompleteIdents.setAdapter(autocompleteAdapter)
        } else if (docType == Constants.PACKING_SLIP_RECEIVE_DOC_TYPE) {
            // Fill ident autocomplete for Incoming document
            tHE_SetItemArrayList = tHE_SetItem.getAll()
            val autocompleteAdapter = AutocompleteIdentAdapter(activity, R.layout.simple_spinner_item, tHE_SetItemArrayList)
            autoCompleteIdents.setAdapter(autocompleteAdapter)
        }

        // Replaced on every call, so only one listener is ever active. A picked ident is inserted
        // at the top with quantity 0.0; with items [A, B], picking C gives [C, A, B].
        autoCompleteIdents.onItemClickListener = AdapterView.OnItemClickListener { parent, v, position, id ->
            val setItem = parent.getItemAtPosition(position) as tHE_SetItem
            // Add clicked ident item
            arrayListInvoiceIdents.add(0, tHE_MoveItem(setItem, 0.0))
            updateEmptyState()
            hideKeyboard()

            communicator?.respond(arrayListInvoiceIdents)
            identsAdapter?.notifyDataSetChanged()
            // Cleared so the next search starts from empty input.
            autoCompleteIdents.setText("")
        }
    }

    private fun updateEmptyState() {
        val itemCount = arrayListInvoiceIdents.size
        // The empty-state layout shows only when there are no items at all.
        relative_layout_empty_idents.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
    }

    private fun showPackingSlipAcKey() {
        tv_packing_slip_ac_key.text = packingSlipAcKey
    }

    // Generate new packing slip number & packing slip ac key and show them
    private fun generatePackingSlipAcKey() {
        // A null key means no numbers were available; the non-cancelable retry dialog then calls
        // getPackingSlipNumbersData again, repeating until a key is produced.
        packingSlipAcKey = AcKeyGeneratorUtil.calculatePackingSlipAcKey(docType)
        if (packingSlipAcKey == null) {
            showRetryDialog()
            return
        }

        // Display generated packing slip ac key
        showPackingSlipAcKey()
    }

    private fun showRetryDialog() {
        AlertDialog.Builder(activity!!)
                .setMessage(resources.getString(R.string.no_ackey_generated_conn_problem))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.retry)) { dialog, which -> getPackingSlipNumbersData() }
                .create()
                .show()
    }

    private fun hideKeyboard() {
        val view = activity?.currentFocus
        // Without a focused view there is no window token to hide the keyboard from.
        if (view != null) {
            val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Resets only the items and the total label; the key, warehouse and buyer stay as they are.
     */
    fun clearData() {
        arrayListInvoiceIdents.clear()
        identsAdapter?.notifyDataSetChanged()
        tv_total_price.text = PriceFormatUtil.getNumberFormat().format(0.0.toLong())
        updateEmptyState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_IDENT_EDIT && resultCode == Activity.RESULT_OK) {
            val moveItem = arrayListInvoiceIdents[selectedItemPosition]
            // A missing quantity extra keeps the current quantity, while missing price or rebate
            // extras become 0.0.
            moveItem.anQty = data!!.getDoubleExtra("packingSlipQuantity", moveItem.anQty)
            moveItem.anPrice = data.getDoubleExtra("packingSlipPrice", 0.0)
            moveItem.anRebate = data.getDoubleExtra("packingSlipRebate", 0.0)
            identsAdapter?.notifyDataSetChanged()
            // The total label is not recomputed here; the host learns of the change through the
            // communicator.
            communicator?.respond(arrayListInvoiceIdents)
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            // A null context casts to null without error; a context of another type is rethrown
            // with a message naming it.
            communicator = context as PackingSlipCommunicator?
        } catch (e: ClassCastException) {
            throw ClassCastException(context!!.toString() + " must implement OnHeadlineSelectedListener")
        }

    }

    override fun onEvent(event: RequestDownloaded) {
        super.onEvent(event)
        // Only the stocks download is handled; other operations pass through to the base class
        // alone.
        when (event.operation) {
            "getOfflineStocks" -> {
                // Update stocks adapter
                setupIdentAutocomplete()
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == iv_warehouse.id) {
            // Toggle warehouse select layout
            if (linear_layout_warehouse_select.visibility == View.GONE) {
                // Open the spinner if nothing is selected yet
                if (spinner_warehouse_select.selectedItemPosition == 0) {
                    // Opens the drop-down straight away when the empty choice is still selected,
                    // saving the user a tap.
                    spinner_warehouse_select.performClick()
                }

                linear_layout_warehouse_select.visibility = View.VISIBLE
            } else {
                linear_layout_warehouse_select.visibility = View.GONE
            }
        }

        if (v.id == iv_search_ident.id) {
            // An issue document needs a warehouse before its autocomplete can hold idents; receive
            // documents can search at once.
            if (selectedWarehouse == null && docType == Constants.PACKING_SLIP_ISSUE_DOC_TYPE) {
                SnackBarUtil.showSimpleSnackBar(listViewIdents, getString(R.string.choose_warehouse))
            } else {
                autoCompleteIdents.showDropDown()
            }
        }

        if (v.id == tv_total_price.id) {
            // The calculations dialog gets the whole item list as a serializable argument.
            val dialogFragment = CalculationsOverviewDialog()
            val bundle = Bundle()
            bundle.putSerializable("packingSlipArrayList", arrayListInvoiceIdents)
            dialogFragment.arguments = bundle
            dialogFragment.show(activity?.supportFragmentManager, "dialogIdentCalculations")
        }
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        selectedItemPosition = position
        // Open the edit dialog for the clicked item
        val bundle = Bundle()
        bundle.putSerializable("packingSlipIdent", arrayListInvoiceIdents[selectedItemPosition])
        bundle.putSerializable("selectedWarehouse", selectedWarehouse)
        bundle.putSerializable("buyer", buyer)
        bundle.putSerializable("documentType", docType)

        val identEditDialog = IdentEditDialog()
        identEditDialog.arguments = bundle
        // Setting this fragment as target with REQUEST_CODE_IDENT_EDIT routes the edit result back
        // to onActivityResult.
        identEditDialog.setTargetFragment(this, Constants.REQUEST_CODE_IDENT_EDIT)
        identEditDialog.show(activity?.supportFragmentManager, "dialogIdentEdit")
    }

    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, pos: Int, id: Long) {
        // The first selection callback is skipped
        selectionCount++
        if (selectionCount > 1) {
            if (adapterView.id == spinner_warehouse_select.id) {
                // Issue documents lock the warehouse once items exist and revert the spinner to
                // the previous choice; receive documents may switch freely. For example, an issue
                // document with two items shows the snackbar and restores the old warehouse.
                if (arrayListInvoiceIdents.size != 0 && docType != Constants.PACKING_SLIP_RECEIVE_DOC_TYPE) {
                    // Warehouse cannot be changed while items are selected
                    SnackBarUtil.showSimpleSnackBar(linear_layout_warehouse_select, resources.getString(R.string.items_selected_on_warehouse))
                    // Get back previous select value and setSelection
                    val position = warehouseAdapter!!.getPosition(selectedWarehouse)
                    spinner_warehouse_select.setSelection(position)
                } else {
                    // Picking a warehouse rebuilds the autocomplete for it and closes the
                    // selection layout.
                    selectedWarehouse = adapterView.getItemAtPosition(pos) as PackingSlipWarehouses
                    setupIdentAutocomplete()
                    linear_layout_warehouse_select.visibility = View.GONE
                }
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Computes no total itself; the host receives the list through the communicator and updates
     * the empty state.
     */
    fun refreshTotalSum() {
        communicator?.respond(arrayListInvoiceIdents)
        updateEmptyState()
    }

    /**
     * The buyer is only stored here and later passed to the edit dialog.
     */
    fun setBuyer(buyer: Subject) {
        this.buyer = buyer
    }

    fun updateTotalInvoiceSum(arrayListMoveItems: ArrayList<tHE_MoveItem>) {
        val value = MoveCalculationsUtil.calculateForPay(arrayListMoveItems)
        // The sum from calculateForPay goes through PantheonTaxCalculator.round with 2 as the
        // second argument before it is formatted.
        val roundValue = PantheonTaxCalculator.round(value, 2)
        tv_total_price.text = PriceFormatUtil.getNumberFormat().format(roundValue)
    }


}
