/*
 * Lets the user pick a buyer (a supplier on receive documents) and, optionally, a separate
 * recipient from autocomplete lists of Subject records, then shows each one's address, post
 * number, phone and tax code. onViewCreated calls setupViews, which reads the document type and an
 * optional tHE_Move from the activity intent, wires the listeners, loads the subject lists and,
 * when a move is present, preselects the buyer and recipient from it. Offline, the adapters are
 * filled at once from stored subjects; online, they are filled when a RequestDownloaded event with
 * operation "getOfflineSubjects" arrives. Every buyer shown is reported to the hosting activity
 * through BuyerListener, and clearData resets both selections.
 */
package si.ralsaren.farming.goods

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.goods.model.Subject
import si.ralsaren.farming.goods.model.tHE_Move
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.utils.ReboundUtil
import si.ralsaren.farming.request_manager.RequestDownloaded
import si.ralsaren.test.OfflineRequestDownloadTest

class GoodsRecipientFragment : BaseFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Taken from the "documentType" intent extra and replaced by the move's acDocType when a move
     * is passed; it picks the labels and which move field supplies the buyer.
     */
    private var documentType: String? = null
    /**
     * Comes from the "packingSlip" intent extra; when it is null nothing is preselected.
     */
    var move: tHE_Move? = null

    var selectedBuyer: Subject? = null
        private set
    /**
     * Stays null unless the checkbox is checked and a recipient is picked or preselected;
     * unchecking sets it back to null.
     */
    var selectedRecipient: Subject? = null
        private set
    // Parity decides whether the next search-icon click shows or hides the dropdown
    private var buyerClickCount = 0
    private var recipientClickCount = 0
    /**
     * Set in onAttach only when the activity implements BuyerListener; otherwise it stays null and
     * buyer choices go unreported.
     */
    private var buyerListener: BuyerListener? = null

    /**
     * Every lookup goes through view, so this must run after the layout is inflated, which is why
     * onViewCreated calls it.
     */
    private fun setupViews() {
        val intent = activity?.intent
        intent?.let {
            documentType = it.getStringExtra("documentType")
            // If a move is present, its acDocType overrides the documentType extra read just
            // above.
            move = intent.getSerializableExtra("packingSlip") as tHE_Move?
            move?.let { documentType = it.acDocType }
        }

        view?.findViewById<CheckBox>(R.id.cb_different_buyer_and_recipient)?.setOnCheckedChangeListener(this)


        ReboundUtil(view?.findViewById<ImageView>(R.id.iv_search_buyer))
        view?.findViewById<ImageView>(R.id.iv_search_buyer)?.setOnClickListener(this)
        ReboundUtil(view?.findViewById<ImageView>(R.id.iv_search_recipient))
        view?.findViewById<ImageView>(R.id.iv_search_recipient)?.setOnClickListener(this)


        // Picking an entry stores the subject, clears the typed text, shows its details and,
        // through showBuyerDetails, notifies the listener.
        view?.findViewById<SearchInstantAutoComplete>(R.id.autoCompleteBuyer)?.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view: View, position: Int, id: Long ->
            val selected = adapterView.getItemAtPosition(position) as Subject
            selectedBuyer = selected
            this.view?.findViewById<SearchInstantAutoComplete>(R.id.autoCompleteBuyer)?.setText("")
            showBuyerDetails(selectedBuyer!!)
            // Keeps the parity in step with the dropdown. An icon click at count 0 opens it and
            // makes the count 1. Picking an item closes it and makes the count 2, so the next icon
            // click opens it again.
            buyerClickCount += 1
        }

        view?.findViewById<SearchInstantAutoComplete>(R.id.autoCompleteRecipient)?.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view: View, position: Int, id: Long ->
            val selected = adapterView.getItemAtPosition(position) as Subject
            selectedRecipient = selected
            this.view?.findViewById<SearchInstantAutoComplete>(R.id.autoCompleteRecipient)?.setText("")
            showRecipientDetails(selectedRecipient)
            recipientClickCount += 1

        }

        loadSubjects()


        // On receive documents the buyer section is relabelled as the supplier section.
        if(documentType == Constants.PACKING_SLIP_RECEIVE_DOC_TYPE){
            view?.findViewById<TextView>(R.id.tv_buyer_supplier)!!.text = getString(R.string.supplier)
            view?.findViewById<AppCompatTextView>(R.id.tv_empty_recipient)!!.text = getString(R.string.no_supplier_selected)
            view?.findViewById<TextView>(R.id.tv_use_search)!!.text = getString(R.string.search_to_select_supplier)
            view?.findViewById<CheckBox>(R.id.cb_different_buyer_and_recipient)?.text = getString(R.string.different_supplier_and_recipient)
        }

        if(move != null) {
            // On issue documents the buyer is the move's acReceiver; any other type, null
            // included, takes acIssuer.
            val subject = when(documentType) {
                Constants.PACKING_SLIP_ISSUE_DOC_TYPE -> Subject.getSubject(move?.acReceiver)
                else -> Subject.getSubject(move?.acIssuer)
            }

            // The move must name a subject that getSubject resolves, or this throws.
            selectBuyer(subject!!)

            // A resolved acPrsn3 counts as a separate recipient. Its details are filled first,
            // then the checkbox is checked so onCheckedChanged shows the recipient search.
            val receiver = Subject.getSubject(move?.acPrsn3)

            val change = view?.findViewById<CheckBox>(R.id.cb_different_buyer_and_recipient)
            if(receiver == null) {
                change?.isChecked = false
            } else {
                selectRecipient(receiver!!)
                change?.isChecked = true
            }
        }
    }

    /**
     * Shows the grey italic placeholder. showText restores black normal text, so a reused TextView
     * does not keep the placeholder style.
     */
    private fun showNoData(view: TextView?){
        view?.text = this.getString(R.string.no_data)
        view?.setTextColor(ContextCompat.getColor(activity!!, R.color.medium_grey))
        view?.setTypeface(null,Typeface.ITALIC)
    }

    private fun showText(view: TextView?,text: String){
        view?.text = text
        view?.setTextColor(ContextCompat.getColor(activity!!, R.color.black))
        view?.setTypeface(null,Typeface.NORMAL)
    }

    /**
     * Notifies the listener first, swaps the empty state for the detail layout, then fills four
     * fields; a null or empty field gets the placeholder.
     */
    private fun showBuyerDetails(buyer: Subject) {
        buyerListener?.onActionSelected(buyer)

        view?.findViewById<RelativeLayout>(R.id.relative_layout_no_buyer_selected)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.linear_layout_buyer_detail)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.tv_buyer)?.text = buyer.acSubject

        if(buyer.acAddress.isNullOrEmpty()){
            showNoData(view?.findViewById<TextView>(R.id.tv_buyer_address))
        }else{
            showText(view?.findViewById<TextView>(R.id.tv_buyer_address),buyer.acAddress)
        }

        if(buyer.acPost.isNullOrEmpty()){
            showNoData(view?.findViewById<TextView>(R.id.tv_buyer_post_number))
        }else{
            showText(view?.findViewById<TextView>(R.id.tv_buyer_post_number),buyer.acPost)
        }

        if(buyer.acPhone.isNullOrEmpty()){
            showNoData(view?.findViewById<TextView>(R.id.tv_buyer_telephone_number))
        }else{
            showText(view?.findViewById<TextView>(R.id.tv_buyer_telephone_number),buyer.acPhone)
        }

        if(buyer.acCode.isNullOrEmpty()){
            showNoData(view?.findViewById<TextView>(R.id.tv_buyer_id_for_tax))
        }else{
            showText(view?.findViewById<TextView>(R.id.tv_buyer_id_for_tax),buyer.acCode)
        }
    }

    // Online: request the subjects; offline: fill the adapters from stored subjects
    private fun loadSubjects() {
        if (connectionUtil.isOnline())
            OfflineRequestDownloadTest(activity!!).getSubjects()
        else
            setupAdapter()
    }

    /**
     * The detail layout is made visible even for a null recipient; the fields are filled only when
     * one is given.
     */
    private fun showRecipientDetails(recipient: Subject?){
        view?.findViewById<LinearLayout>(R.id.linear_layout_recipient_detail)?.visibility = View.VISIBLE

        recipient?.let{
            view?.findViewById<TextView>(R.id.tv_recipient)?.text = recipient?.acSubject

            if(recipient?.acAddress.isNullOrEmpty()){
                showNoData(view?.findViewById<TextView>(R.id.tv_recipient_address))
            }else{
                showText(view?.findViewById<TextView>(R.id.tv_recipient_address),recipient?.acAddress!!)
            }

            if(recipient?.acPost.isNullOrEmpty()){
                showNoData(view?.findViewById<TextView>(R.id.tv_recipient_post_number))
            }else{
                showText(view?.findViewById<TextView>(R.id.tv_recipient_post_number),recipient?.acPost!!)
            }

            if(recipient?.acPhone.isNullOrEmpty()){
                showNoData(view?.findViewById<TextView>(R.id.tv_recipient_telephone_number))
            }else{
                showText(view?.findViewById<TextView>(R.id.tv_recipient_telephone_number),recipient?.acPhone!!)
            }

            if(recipient?.acCode.isNullOrEmpty()){
                showNoData(view?.findViewById<TextView>(R.id.tv_recipient_id_for_tax))
            }else{
                showText(view?.findViewById<TextView>(R.id.tv_recipient_id_for_tax),recipient?.acCode!!)
            }
        }

    }

    private fun setupAdapter() {
        // The guard returns early when the fragment is no longer added, since this can run from an
        // event and needs activity.
        if (!isAdded) return
        // One adapter built from Subject.getAll() is shared by the buyer and recipient fields.
        val adapter = AutocompleteSubjectAdapter(activity, R.layout.simple_spinner_item, Subject.getAll())
        view?.findViewById<SearchInstantAutoComplete>(R.id.autoCompleteBuyer)?.setAdapter(adapter)
        view?.findViewById<SearchInstantAutoComplete>(R.id.autoCompleteRecipient)?.setAdapter(adapter)
    }

    /**
     * Used for preselection. Unlike a dropdown pick, it leaves the typed text and the click
     * counter unchanged.
     */
    private fun selectBuyer(buyer: Subject) {
        selectedBuyer = buyer
        showBuyerDetails(selectedBuyer!!)
    }

    private fun selectRecipient(recipient: Subject){
        this.selectedRecipient = recipient
        showRecipientDetails(selectedRecipient)
    }


    /**
     * Unchecking the checkbox goes through onCheckedChanged and hides the recipient layouts. The
     * buyer's empty state is shown again, while other layouts and the click counters keep their
     * state.
     */
    fun clearData(){
        selectedRecipient = null
        selectedBuyer = null
        view?.findViewById<CheckBox>(R.id.cb_different_buyer_and_recipient)?.isChecked = false
        view?.findViewById<RelativeLayout>(R.id.relative_layout_no_buyer_selected)?.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context?) {
        try {
            // Casts the activity rather than the context argument; a ClassCastException is
            // swallowed and the listener stays null.
            buyerListener = activity as BuyerListener
        } catch (e: ClassCastException) {
        }

        super.onAttach(context)
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Reads the checkbox from the view instead of the isChecked argument. Unchecking hides
        // both recipient layouts and drops the selected recipient.
        if(view?.findViewById<CheckBox>(R.id.cb_different_buyer_and_recipient)!!.isChecked){
            view?.findViewById<LinearLayout>(R.id.linear_layout_recipient_search)!!.visibility = View.VISIBLE
        }else{
            view?.findViewById<LinearLayout>(R.id.linear_layout_recipient_search)!!.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.linear_layout_recipient_detail)?.visibility = View.GONE
            selectedRecipient = null
        }
    }

    override fun onClick(view: View) {
        val id = view.id

        // Both branches are tested on every click, and each matches only its own icon's id.
        if (id == this.view?.findViewById<ImageView>(R.id.iv_search_buyer)?.id) {
            if (buyerClickCount % 2 != 0) {
                this.view?.findViewById<SearchInstantAutoComplete>(R.id.autoCompleteBuyer)!!.dismissDropDown()
            } else {
                this.view?.findViewById<SearchInstantAutoComplete>(R.id.autoCompleteBuyer)!!.showDropDown()
            }
            buyerClickCount++
        }

        if (id == this.view?.findViewById<ImageView>(R.id.iv_search_recipient)?.id) {
            if (recipientClickCount % 2 != 0) {
                this.view?.findViewById<SearchInstantAutoComplete>(R.id.autoCompleteRecipient)!!.dismissDropDown()
            } else {
                this.view?.findViewById<SearchInstantAutoComplete>(R.id.autoCompleteRecipient)!!.showDropDown()
            }
            recipientClickCount++
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated with attachToRoot false because the fragment manager adds it to the
        // container.
        return inflater.inflate(R.layout.fragment_goods_recipient, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onEvent(event: RequestDownloaded) {
        super.onEvent(event)
        // Only this operation rebuilds the adapters; any other event is handled by the superclass
        // alone.
        if (event.operation == "getOfflineSubjects") {
            setupAdapter()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that view is set before setupViews looks anything up.
        setupViews()

    }

    /**
     * The hosting activity implements this to receive every buyer that showBuyerDetails displays,
     * both dropdown picks and preselection from the move.
     */
    interface BuyerListener {
        fun onActionSelected(buyer: Subject)
    }
}
