/*
 * Lets the user pick a pig herd or a poultry or hen group for disposal, enter quantity, weight and
 * price, and passes the result to the hosting activity. onCreateDialog reads the arguments, binds
 * the views and starts loading groups from the activity-scoped view model. Each loaded list fills
 * the herd spinner, and its onItemSelected callback stores the chosen record and prefills the
 * fields. onStart takes over the positive button so that validateInput runs first, and only a
 * passing check builds an AddedLivestock, sends it to onAnimalSelected and closes the dialog. For
 * pigs, afterTextChanged keeps price and price per kg in step with the weight.
 */
package si.ralsaren.farming.livestock.fattening.add.disposal

import android.app.AlertDialog
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View

import com.crashlytics.android.Crashlytics

import java.math.BigDecimal

import kotlinx.android.synthetic.main.dialog_fattening_disposal_add_animal.view.*

import si.ralsaren.db_room.model.livestock.fattening_pigs.PigDisposalRoom
import si.ralsaren.db_room.view_model.livestock.fattening.FatteningDisposalViewModel
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.add.treatments.IFatteningTreatment
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity.FatteningType
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock
import si.ralsaren.farming.livestock.fattening.model.PoultryDisposal
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle

/**
 * Acts as the TextWatcher for the four editable number fields and as the selection listener of the
 * herd spinner, so each callback first works out which view fired it.
 */
class FatteningDisposalAddAnimalDialog : DialogFragment(), TextWatcher, CustomSpinnerWithTitle.GetDataFromView<Any> {
    /**
     * Set in onAttach from the host context and used only when the positive button produces a
     * result.
     */
    private var callback: IFatteningTreatment? = null
    /**
     * Read from the arguments; when it is null no groups are loaded and no herd data is copied
     * into the result.
     */
    private var fatteningType: FatteningType? = null
    /**
     * Used only as a filter for the poultry and hen group query.
     */
    private var gmid: String? = null

    /**
     * Assigned in bindViews, which runs before loadHerds reads it; scoped to the activity, so the
     * dialog shares the instance with its host.
     */
    lateinit var fatteningDisposalViewModel: FatteningDisposalViewModel

    /**
     * Present only when the "isEdit" argument holds an item; its values prefill the fields and
     * pick the matching herd.
     */
    private var editedLivestock: AddedLivestock? = null
    private var isEditMode: Boolean = false

    private var dialogView: View? = null

    /**
     * Only one of these two is filled, matching fatteningType; both are set in onItemSelected and
     * read when building the result.
     */
    private var selectedPigDisposal: PigDisposalRoom? = null
    private var selectedPoultryDisposal: PoultryDisposal? = null

    /**
     * Position in the herd spinner, where 0 is the "select" placeholder that loadHerds inserts, so
     * validation requires at least 1.
     */
    private var selectedPosition: Int = 0

    /**
     * The arguments must be read before bindViews and loadHerds, because both branch on
     * fatteningType and isEditMode.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Crashlytics.setString("screen", this::class.java.simpleName)
        val inflater = activity!!.layoutInflater

        dialogView = inflater.inflate(R.layout.dialog_fattening_disposal_add_animal, null)
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("fatteningType"))
                fatteningType = bundle.getSerializable("fatteningType") as FatteningType?
            if (bundle.containsKey("acGMID"))
                gmid = bundle.getString("acGMID")
            if (bundle.containsKey("isEdit"))
                editedLivestock = bundle.getSerializable("isEdit") as AddedLivestock?
        }

        // Edit mode depends only on whether an edited item was passed, not on a separate flag.
        isEditMode = (editedLivestock != null)

        bindViews(dialogView!!)
        loadHerds()

        val builder = AlertDialog.Builder(activity)
        // the positive click is handled in onStart
        builder.setView(dialogView)
            .setPositiveButton(if (isEditMode) R.string.edit else R.string.add,
                if (isEditMode) DialogInterface.OnClickListener { _, _ -> } else DialogInterface.OnClickListener { _, _ -> })
            .setNegativeButton(R.string.cancel, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    this@FatteningDisposalAddAnimalDialog.dismiss()
                }
            })
        return builder.create()
    }

    /**
     * A null context casts to null without error; a host that does not implement
     * IFatteningTreatment fails here with a clearer message.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            callback = context as IFatteningTreatment?
        } catch (e: ClassCastException) {
            throw ClassCastException(context!!.toString() + " must implement IFatteningTreatment")
        }

    }

    private fun bindViews(parent: View) {
        // Must run before loadHerds, which calls the view model right away.
        fatteningDisposalViewModel = ViewModelProviders.of(activity!!).get(FatteningDisposalViewModel::class.java)

        parent.spinner_herd.setGetDataFromView(this)
        // The herd spinner is disabled only in edit mode.
        parent.spinner_herd.setSpinnerEnabled( !isEditMode)

        // The serial number fields are shown only for pigs; for the other types they keep their
        // layout visibility.
        if (fatteningType == FatteningType.PIG) {
            parent.tv_serial_no.visibility = View.VISIBLE
            parent.et_serial.visibility = View.VISIBLE
        }
        parent.et_selected_quantity.addTextChangedListener(this)
        parent.et_weight.addTextChangedListener(this)
        parent.et_price.addTextChangedListener(this)
        parent.et_price_per_kg.addTextChangedListener(this)

        // Price per kg is hidden for poultry and hens, which matches validateInput checking it
        // only for pigs.
        if (fatteningType == FatteningType.POULTRY || fatteningType == FatteningType.HEN) {
            parent.tv_dialog_title.setText(R.string.departure_add)
            parent.tv_price_per_kg.visibility = View.GONE
            parent.et_price_per_kg.visibility = View.GONE

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every check runs even after a failure, so all bad fields are marked red in one pass instead
     * of only the first one.
     */
    private fun validateInput(): Boolean {
        var noErrors = true

        if (selectedPosition < 1) {
            dialogView?.spinner_herd?.setTitleColor(R.color.light_red)
            noErrors = false
        }

        val currentSelectedQuantity: Editable? = dialogView?.et_selected_quantity?.text
        if (currentSelectedQuantity.toString().isEmpty()) {
            dialogView?.tv_selected_quantity?.setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
            noErrors = false
        } else {
            // A quantity above the available count only swaps the label for a warning and does not
            // fail validation. For example, 12 animals in the herd and 15 entered shows the
            // warning, but the item can still be added.
            if (selectedPosition > 0) {
                var noOfAnimals = 0
                when (fatteningType) {
                    FatteningType.PIG -> noOfAnimals = selectedPigDisposal?.anNoOfAnimals!!
                    FatteningType.POULTRY, FatteningType.HEN -> noOfAnimals = selectedPoultryDisposal?.anNoOfAnimals!!
                    // With no type the count stays 0, so any quantity above 0 shows the warning.
                    null -> {}
                }
                if (currentSelectedQuantity.toString().toInt() > noOfAnimals) {
                    dialogView?.tv_selected_quantity?.text = Html.fromHtml(getString(R.string.selected_quantity_warning))
                } else {
                    dialogView?.tv_selected_quantity?.text = getString(R.string.selected_quantity)
                }
            }
        }

        val currentPrice: Editable? = dialogView?.et_price?.text
        // Rejects an empty value, a lone ".", and exactly "0.0"; other spellings of zero, such as
        // "0", pass this check.
        if (currentPrice.toString().isEmpty() || (currentPrice.toString().length == 1 && currentPrice.toString() == ".") ||  currentPrice.toString() == "0.0") {
            dialogView?.tv_price?.setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
            dialogView?.et_price?.let {
                it.parent?.requestChildFocus(it, it)
            }
            noErrors = false
        }

        val currentWeight: Editable? = dialogView?.et_weight?.text
        if (currentWeight.toString().isEmpty() || (currentWeight.toString().length == 1 && currentWeight.toString() == ".") ||  currentWeight.toString() == "0.0") {
            dialogView?.tv_weight?.setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
            noErrors = false
        }

        if (fatteningType == FatteningType.PIG) {
            val currentPricePerKg = dialogView?.et_price_per_kg?.text
            if (currentPricePerKg.toString().isEmpty() || (currentPricePerKg.toString().length == 1 && currentPricePerKg.toString() == ".") || currentPricePerKg.toString() == "0.0") {
                dialogView?.tv_price_per_kg?.setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
                dialogView?.et_price_per_kg?.let {
                    it.parent?.requestChildFocus(it, it)
                }
                noErrors = false
            }
        }

        return noErrors
    }

    /**
     * Each branch triggers a query and then observes the LiveData. Every emission rebuilds the
     * spinner list with the placeholder at index 0, so real groups sit one position higher than in
     * the query result.
     */
    private fun loadHerds() {
        if (fatteningType != null) {
            if (fatteningType == FatteningType.PIG) {
                fatteningDisposalViewModel.getPigHerds()
                fatteningDisposalViewModel.herdsPigs.observe(this, object : Observer<List<PigDisposalRoom>> {
                    override fun onChanged(list: List<PigDisposalRoom>?) {
                        var herdsList = ArrayList<PigDisposalRoom>(list)
                        herdsList.add(0, PigDisposalRoom(getString(R.string.select)))

                        dialogView?.spinner_herd?.setSpinner(activity, herdsList as ArrayList<Any>)

                        if (isEditMode) {
                            dialogView?.spinner_herd?.setSelected(findPigHerdIndex(herdsList))
                            // Price per kg is restored only for pigs, because the field is hidden
                            // for the other types.
                            dialogView?.et_price_per_kg?.setText(editedLivestock?.priceKg?.toString())
                        }
                    }
                })
            } else {
                // Poultry groups are queried with "POU"; every other non-pig type, meaning hens,
                // uses "EGG".
                val type = if (fatteningType == FatteningType.POULTRY) "POU" else "EGG"
                fatteningDisposalViewModel.getPoultryGroups(type, gmid)
                fatteningDisposalViewModel.groupsPoultry.observe(this, object : Observer<List<PoultryDisposal>> {
                    override fun onChanged(list: List<PoultryDisposal>?) {
                        var herdsList = ArrayList<PoultryDisposal>(list)
                        herdsList.add(0, PoultryDisposal(getString(R.string.select)))

                        dialogView?.spinner_herd?.setSpinner(activity, herdsList as ArrayList<Any>)

                        if (isEditMode) {
                            dialogView?.spinner_herd?.setSelected(findPoultryGroupIndex(herdsList))
                        }
                    }
                })
            }
        }

        // These fields are filled at once, without waiting for the group list to arrive.
        if (isEditMode) {
            dialogView?.et_selected_quantity?.setText(editedLivestock?.selectedQuantity.toString())
            dialogView?.et_weight?.setText(editedLivestock?.weight?.toString())
            dialogView?.et_price?.setText(editedLivestock?.price?.toString())
        }
    }

    /**
     * Linear search by herd code that returns the first match, or -1 when the edited herd is not
     * in the list.
     */
    private fun findPigHerdIndex(list: ArrayList<PigDisposalRoom>): Int {
        var index = -1
        var i = 0
        for (group in list) {
            if (group.acHerdCode == editedLivestock?.acHerdCode) {
                index = i
                break
            }
            i++
        }
        return index
    }

    /**
     * Same search as findPigHerdIndex, applied to poultry groups.
     */
    private fun findPoultryGroupIndex(list: ArrayList<PoultryDisposal>): Int {
        var index = -1
        var i = 0
        for (group in list) {
            if (group.acHerdCode == editedLivestock?.acHerdCode) {
                index = i
                break
            }
            i++
        }
        return index
    }

    /**
     * The dialog's buttons exist only once it is shown, so the listener is attached here.
     * Replacing the button's own listener keeps the dialog open when validation fails.
     */
    override fun onStart() {
        super.onStart()
        val alertDialog = dialog as AlertDialog

        val positiveButton = alertDialog.getButton(Dialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (validateInput()) {
                    val selectedLivestockItem = AddedLivestock()

                    // Herd data comes from the record stored in onItemSelected; a passing
                    // validation means a position above 0 was chosen.
                    if (fatteningType != null) {
                        if (fatteningType == FatteningType.PIG) {
                            selectedLivestockItem.acHerdCode = selectedPigDisposal?.acHerdCode
                            selectedLivestockItem.groupType = selectedPigDisposal?.acHerdName
                            selectedLivestockItem.breed = selectedPigDisposal?.acBreed
                            selectedLivestockItem.serialNumber = selectedPigDisposal?.acSerialNo
                            // Only pigs carry price per kg, because the field is hidden and left
                            // unvalidated for the other types.
                            selectedLivestockItem.priceKg = dialogView?.et_price_per_kg?.text.toString().toDouble()
                        } else {
                            selectedLivestockItem.acHerdCode = selectedPoultryDisposal?.acHerdCode
                            selectedLivestockItem.groupType = selectedPoultryDisposal?.acHerdName
                            selectedLivestockItem.breed = selectedPoultryDisposal?.acBreed
                        }
                    }
                    // et_no_of_animals is never typed by the user here; onItemSelected fills it
                    // from the selected record.
                    selectedLivestockItem.noOfAnimals = dialogView?.et_no_of_animals?.text.toString().toInt()
                    selectedLivestockItem.weight = dialogView?.et_weight?.text.toString().toDouble()
                    selectedLivestockItem.selectedQuantity = dialogView?.et_selected_quantity?.text.toString().toInt()
                    selectedLivestockItem.price = dialogView?.et_price?.text.toString().toDouble()
                    selectedLivestockItem.isSelected = true

                    // The dialog closes only after the callback has received the item.
                    callback?.onAnimalSelected(selectedLivestockItem)
                    dismiss()
                }
            }
        })
    }

    /**
     * Each branch compares the editable by identity to find which field changed, and returns early
     * while the text is empty or, for prices, a lone ".".
     */
    override fun afterTextChanged(editable: Editable) {
        if (dialogView?.et_selected_quantity?.editableText === editable) {
            val currentSelectedQuantity = dialogView?.et_selected_quantity?.text
            if (currentSelectedQuantity.toString().isEmpty())
                return
            dialogView?.tv_selected_quantity?.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
        } else if (dialogView?.et_weight?.editableText === editable) {
            val currentWeight = dialogView?.et_weight?.text
            if (currentWeight.toString().isEmpty())
                return
            dialogView?.tv_weight?.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
        } else if (dialogView?.et_price?.editableText === editable) {
            val currentPrice = dialogView?.et_price?.text
            if (currentPrice.toString().isEmpty() || (currentPrice.toString().length == 1 && currentPrice.toString() == "."))
                return
            dialogView?.tv_price?.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
            // try to calculate price per kg, weight must be entered
            if (fatteningType != FatteningType.PIG) return // we calculate only for pigs
            val currentWeight = dialogView?.et_weight?.text
            if (currentWeight.toString().isEmpty() || (currentWeight.toString().length == 1 && currentWeight.toString() == ".")) return
            // Recalculating only while price has focus stops the setText on price per kg, which
            // fires this watcher again, from writing back into price and looping. Example: weight
            // 100 and price 250 give 2.50 at scale 2, shown as "2.5".
            if (dialogView?.et_price?.isFocused!!) {
                val weight = BigDecimal(currentWeight.toString())
                val price = BigDecimal(currentPrice.toString())
                // Zero or negative values skip the division, which also avoids dividing by a zero
                // weight.
                if (weight.toDouble() > 0 &&  price.toDouble() > 0) {
                    val priceKg: BigDecimal = price.divide(weight, 2, BigDecimal.ROUND_HALF_UP)
                    dialogView?.et_price_per_kg?.setText(priceKg.toDouble().toString())
                }
            }
        } else if (dialogView?.et_price_per_kg?.editableText === editable) {
            val currentPricePerKg = dialogView?.et_price_per_kg?.text
            if (currentPricePerKg.toString().isEmpty() || (currentPricePerKg.toString().length == 1 && currentPricePerKg.toString() == "."))
                return
            dialogView?.tv_price_per_kg?.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
            // try to calculate price, weight must be entered
            if (fatteningType != FatteningType.PIG) return // we calculate only for pigs
            val currentWeight = dialogView?.et_weight?.text
            if (currentWeight.toString().isEmpty() || (currentWeight.toString().length == 1 && currentWeight.toString() == ".")) return
            // The focus check plays the same loop-breaking role as for price. Example: price per
            // kg 2.35 times weight 100.5 is 236.175, which rounds half-up to 236.18.
            if (dialogView?.et_price_per_kg?.isFocused!!) {
                val weight = BigDecimal(currentWeight.toString())
                val priceKg = BigDecimal(currentPricePerKg.toString())
                val price: BigDecimal = priceKg.multiply(weight)
                dialogView?.et_price?.setText(price.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString())
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * Events from other views are ignored; only the herd spinner updates the selection.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
        if (dialogView?.spinner_herd != null && viewId == dialogView?.spinner_herd?.id) {
            selectedPosition = position
            if (position > 0) {
                dialogView?.spinner_herd?.setTitleColor(R.color.grey_text)
                if (fatteningType != null) {
                    if (fatteningType == FatteningType.PIG) {
                        selectedPigDisposal = itemSelected as PigDisposalRoom
                        dialogView?.et_no_of_animals?.setText(selectedPigDisposal?.anNoOfAnimals.toString())
                        // Pigs start with the record's anQty as the selected quantity, while
                        // poultry below starts with the whole animal count.
                        dialogView?.et_selected_quantity?.setText(selectedPigDisposal?.anQty.toString())
                        dialogView?.et_serial?.setText(selectedPigDisposal?.acSerialNo)
                        dialogView?.et_breed?.setText(selectedPigDisposal?.acBreed)
                        dialogView?.et_weight?.setText(selectedPigDisposal?.anWeight.toString())
                    } else if (fatteningType == FatteningType.POULTRY || fatteningType == FatteningType.HEN) {
                        selectedPoultryDisposal = itemSelected as PoultryDisposal
                        dialogView?.et_no_of_animals?.setText(selectedPoultryDisposal?.anNoOfAnimals.toString())
                        dialogView?.et_selected_quantity?.setText(selectedPoultryDisposal?.anNoOfAnimals.toString())
                        dialogView?.et_breed?.setText(selectedPoultryDisposal?.acBreed)
                        dialogView?.et_weight?.setText(selectedPoultryDisposal?.anWeight.toString())
                    }
                }
            } else {
                // Choosing the placeholder clears the fields filled from a record, but the price
                // fields keep their values.
                dialogView?.et_no_of_animals?.setText("")
                dialogView?.et_serial?.setText("")
                dialogView?.et_selected_quantity?.setText("")
                dialogView?.et_breed?.setText("")
                dialogView?.et_weight?.setText("")
            }
        }
    }
}
