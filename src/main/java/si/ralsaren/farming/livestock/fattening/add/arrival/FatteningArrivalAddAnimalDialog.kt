/*
 * Collects one livestock arrival entry and hands it back to the target fragment as an
 * AddedLivestock extra. The entry holds breed, group or existing serial, count, weight, price,
 * price per kg, age and contract. onCreateDialog reads the arguments, which also decide edit mode,
 * then shapes the layout for the fattening type. It then starts view-model queries whose LiveData
 * fills each spinner behind a placeholder at index 0. onStart takes over the positive button so
 * that invalid input keeps the dialog open. The spinner and text callbacks clear error colours,
 * load the chosen existing pig and keep a pig's price and price per kg in step.
 */
package si.ralsaren.farming.livestock.fattening.add.arrival

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import com.crashlytics.android.Crashlytics

import java.math.BigDecimal

import kotlinx.android.synthetic.main.dialog_fattening_arrival_add_animal.view.*

import si.ralsaren.db_room.model.documents.ContractRoom
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom
import si.ralsaren.db_room.view_model.livestock.fattening.FatteningArrivalViewModel
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle

/**
 * Registers itself as the listener on every spinner and watched text field, so every spinner
 * callback comes through onItemSelected and every text change through afterTextChanged.
 */
class FatteningArrivalAddAnimalDialog : DialogFragment(), TextWatcher, CustomSpinnerWithTitle.GetDataFromView<Any> {
    /**
     * When true, the user picks an existing pig serial instead of a breed and group, and those
     * values are then taken from fatteningArrivalViewModel.pigBySerialNo.
     */
    private var mIsExistingId = false
    /**
     * Drives which fields are shown, which group query runs, which fields are required and whether
     * price syncing happens.
     */
    private var mFatteningType: FatteningGroupsActivity.FatteningType? = null
    private var gmid: String? = null
    /**
     * Obtained from the activity scope, so dateArrival and pigBySerialNo are shared with the
     * hosting activity.
     */
    lateinit var fatteningArrivalViewModel: FatteningArrivalViewModel
    private var internalView: View? = null
    private var savedSerialNumbersPosition: Int = 0
    /**
     * Restored from groupPositionKey in onCreateDialog. Bundle.getInt yields 0 when the key is
     * absent.
     */
    private var savedGroupPosition: Int = 0
    /**
     * The entry being edited, taken from the "isEdit" argument. When it is non-null, isEdit is
     * true and this entry prefills the fields and spinner selections.
     */
    private var mAddedLivestock: AddedLivestock? = null
    private var isEdit = false
    private val serialNumbersPositionKey = "arrayListSerialNumbersPosition"
    private val groupPositionKey = "arrayListGroupsPosition"
    /**
     * When true, the contract spinner is shown, must have a selection and supplies acContractNo.
     */
    private var mIsContract = false

    override fun onStart() {
        super.onStart()

        //Overriding the handler immediately after show to prevent dialog closing
        val dialog = dialog as AlertDialog
        // The button exists only once the dialog is shown, so the click handler is replaced here.
        // Setting it directly on the button skips the automatic dismiss. A failed validateInput
        // leaves the dialog open with its fields marked, and only a valid entry reaches dismiss().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            if (validateInput()) {

                /**
                 *  we're creating data class to transfer info back
                 */

                val livestock = AddedLivestock()
                if (mFatteningType != null && mFatteningType == FatteningGroupsActivity.FatteningType.PIG) {
                    // Price per kg is read only for pigs, and only when its field has text; text
                    // that is not a number, such as a lone ".", gives null. For every other type,
                    // priceKg keeps its default.
                    if (internalView?.et_price_kg?.text.toString().isNotEmpty()) {
                        livestock.priceKg = internalView?.et_price_kg?.text.toString().toDoubleOrNull()
                    }
                }
                if (!mIsExistingId) {
                    // validateInput has already rejected index 0 for breed and group, so these
                    // casts read a real choice rather than the placeholder.
                    livestock.breed = (internalView?.spinner_breed?.itemSelected as SetItem).acIdent
                    livestock.acHerdCode = (internalView?.spinner_group?.itemSelected as LivestockHerdRoom).acHerdName
                    // groupType takes the herd's acHerdCode, the field findGroupPosition matches
                    // on when this entry is edited later.
                    livestock.groupType = (internalView?.spinner_group?.itemSelected as LivestockHerdRoom).acHerdCode
                    if (isEdit) {
                        // The typed serial is copied into id only in edit mode.
                        livestock.id = internalView?.et_serial?.text.toString()
                    }
                } else {
                    // pigBySerialNo is filled by onItemSelected once a serial is picked. Until
                    // that load completes, breed and herd stay null through the safe calls.
                    livestock.id = internalView?.spinner_serial_no?.itemSelected as String
                    livestock.breed = fatteningArrivalViewModel.pigBySerialNo?.acIdent
                    livestock.acHerdCode = fatteningArrivalViewModel.pigBySerialNo?.acHerdName
                    livestock.groupType = fatteningArrivalViewModel.pigBySerialNo?.acHerdCode
                }
                // validateInput only checks that this field is non-empty.
                livestock.noOfAnimals = internalView?.et_no_of_animals?.text.toString().toInt()
                if(mFatteningType!=FatteningGroupsActivity.FatteningType.HEN) {
                    // Rounded half-up to two decimals, so "12.345" becomes 12.35. Hens have no
                    // weight field, which stays hidden for them.
                    livestock.weight = BigDecimal(internalView?.et_animal_weight?.text.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                }
                // Empty text and a lone "." were rejected by validateInput.
                livestock.price = internalView?.et_price?.text.toString().toDouble()
                // Empty or non-numeric text gives null. Age is required only for hens.
                livestock.ageWeeks = internalView?.et_age?.text.toString().toIntOrNull()
                if (mIsContract) {
                    livestock.acContractNo = (internalView?.spinner_contract?.itemSelected as ContractRoom).acContractNo
                }
                // Creating an intent and passing the data inside it to send it back to the
                // target fragment
                val intent = Intent()
                // AddedLivestock goes in as a Serializable, the same form readArguments reads it
                // back in.
                intent.putExtra("Livestock", livestock)
                // The result goes straight to the target fragment. The caller must have set one,
                // or the !! throws.
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                // dismiss the dialog
                dismiss()
            }
        }
    }

    /**
     * Returns the index of the first breed whose acIdent equals the edited breed, or -1. The list
     * already contains the placeholder, so with [placeholder, A, B] and breed B the result is 2.
     */
    private fun findBreedPosition(list: ArrayList<SetItem>): Int {
        var i = 0
        list.forEach { setItem ->
            if (setItem.acIdent == mAddedLivestock?.breed) {
                return i
            }
            i += 1

        }
        return -1
    }

    /**
     * Listeners are attached first. The poultry and hen block runs after the existing-id block, so
     * its own visibility changes are applied last.
     */
    private fun setupViews(view: View) {
        view.spinner_breed.setGetDataFromView(this)
        view.spinner_serial_no.setGetDataFromView(this)
        view.spinner_group.setGetDataFromView(this)
        view.spinner_contract.setGetDataFromView(this)

        view.et_serial.addTextChangedListener(this)
        view.et_no_of_animals.addTextChangedListener(this)
        view.et_animal_weight.addTextChangedListener(this)
        view.et_price.addTextChangedListener(this)
        view.et_price_kg.addTextChangedListener(this)

        // In existing-id mode the serial spinner replaces manual entry, and breed and group are
        // hidden because they come from the chosen pig.
        if (mIsExistingId) {
            view.spinner_serial_no.visibility = View.VISIBLE
            view.inputlayout_serial_number.visibility = View.GONE
            view.spinner_group.setTitleHtml(Html.fromHtml(getString(R.string.group_select_serial_no)))
            view.spinner_breed.visibility = View.GONE
            view.spinner_group.visibility = View.GONE
        }
        if (mIsContract) {
            view.spinner_contract.visibility = View.VISIBLE
        }

        // Poultry and hens use an average weight, have no price per kg or serial, and show age.
        // Hens also hide weight, matching the skipped weight checks in validateInput and onStart.
        if (mFatteningType == FatteningGroupsActivity.FatteningType.POULTRY || mFatteningType == FatteningGroupsActivity.FatteningType.HEN) {
            view.inputLayout_weight_dialog.hint = getString(R.string.avg_animal_weight)
            view.et_price_kg.visibility = View.GONE
            view.inputlayout_serial_number.visibility = View.GONE
            view.input_age_layout.visibility = View.VISIBLE
            if (mFatteningType == FatteningGroupsActivity.FatteningType.HEN) {
                view.inputLayout_weight_dialog.visibility = View.GONE
            }
        }
    }

    /**
     * Runs every check instead of stopping at the first, so all failing fields are marked at once.
     * Spinner index 0 is the placeholder, so a position below 1 means nothing was chosen. Returns
     * true only if every check passes.
     */
    private fun validateInput(): Boolean {
        var inputValid = true
        val spinnerPosition = internalView?.spinner_breed?.selectedItemPosition!!
        if (spinnerPosition < 1 && !mIsExistingId) {
            internalView?.spinner_breed?.setTitleColor(R.color.light_red)
            inputValid = false
        }
        val groupPosition = internalView?.spinner_group?.selectedItemPosition!!
        if (groupPosition < 1 && !mIsExistingId) {
            internalView?.spinner_group?.setTitleColor(R.color.light_red)
            inputValid = false
        }
        if (internalView?.et_no_of_animals?.text.toString().isEmpty()) {
            internalView?.et_no_of_animals?.error = getString(R.string.error_empty_field)
            inputValid = false
        }

        if (mFatteningType != FatteningGroupsActivity.FatteningType.HEN) {
            val weight = internalView?.et_animal_weight?.text.toString()
            // A lone "." is rejected because BigDecimal in onStart would throw
            // NumberFormatException on it.
            if (weight.isEmpty() || (weight.length == 1 && weight == ".")) {
                internalView?.et_animal_weight?.error = getString(R.string.error_empty_field)
                inputValid = false
            }
        }

        val priceText = internalView?.et_price?.text.toString()
        if (priceText.isEmpty() || (priceText.length == 1 && priceText == ".")) {
            internalView?.et_price?.error = getString(R.string.error_empty_field)
            inputValid = false
        }
        if (mFatteningType == FatteningGroupsActivity.FatteningType.HEN) {
            val age = internalView?.et_age?.text.toString()
            // isBlank also rejects whitespace-only input.
            if (age.isBlank()) {
                internalView?.et_age?.error = getString(R.string.error_empty_field)
                inputValid = false
            }
        }
        if (mIsExistingId) {
            val spinnerSerialNumberPosition = internalView?.spinner_serial_no?.selectedItemPosition!!
            if (spinnerSerialNumberPosition < 1) {
                internalView?.spinner_serial_no?.setTitleColor(ContextCompat.getColor(activity!!, R.color.light_red))
                inputValid = false
            }
        }
        if (mIsContract) {
            val spinnerContractPosition = internalView?.spinner_contract?.selectedItemPosition!!
            if (spinnerContractPosition < 1) {
                internalView?.spinner_contract?.setTitleColor(R.color.light_red)
                inputValid = false
            }
        }

        return inputValid
    }

    /**
     * Matches each herd's acHerdCode against the edited groupType and returns its index in the
     * list, placeholder included, or -1.
     */
    private fun findGroupPosition(list: ArrayList<LivestockHerdRoom>): Int {
        var i = 0
        list.forEach { herd ->
            if (herd.acHerdCode == mAddedLivestock?.groupType) {
                return i
            }
            i += 1

        }
        return -1
    }

    /**
     * Each value is read only if its key is present, so missing keys leave the defaults (false or
     * null). The "isEdit" key carries the AddedLivestock itself, not a flag.
     */
    private fun readArguments() {
        arguments?.let { bundle ->
            if (bundle.containsKey("isExistingId")) {
                mIsExistingId = bundle.getBoolean("isExistingId")
            }
            if (bundle.containsKey("isContract")) {
                mIsContract = bundle.getBoolean("isContract")
            }
            if (bundle.containsKey("fatteningType")) {
                mFatteningType = bundle.getSerializable("fatteningType") as FatteningGroupsActivity.FatteningType?
            }
            if (bundle.containsKey("acGMID")) {
                gmid = bundle.getString("acGMID")
            }
            if (bundle.containsKey("isEdit")) {
                mAddedLivestock = bundle.getSerializable("isEdit") as AddedLivestock?
            }
        }
    }

    /**
     * Hens and poultry query with the poultry livestock type, and all other types with the pig
     * type. Each observer copies the list and inserts a placeholder at 0 before filling the
     * spinner. That is why the find functions return positions already offset by one for
     * setSelected.
     */
    private fun loadSpinnerData(view: View) {
        val type: String = if (mFatteningType == FatteningGroupsActivity.FatteningType.HEN || mFatteningType == FatteningGroupsActivity.FatteningType.POULTRY) {
            Constants.getLivestockTypePoultry()
        } else {
            Constants.getLivestockTypePig()
        }

        fatteningArrivalViewModel.getBreeds(mFatteningType.toString(), type)
        fatteningArrivalViewModel.breeds.observe(this, Observer {
            val breeds = ArrayList(it)
            breeds.add(0, SetItem(getString(R.string.txt_spinner_choose)))
            view.spinner_breed.setSpinner(activity, breeds as ArrayList<Any>)
            if (isEdit) {
                view.spinner_breed.setSelected(findBreedPosition(breeds))
            }
        })
        // Groups are needed only when a new animal is described. Pigs and poultry or hens use
        // different group queries.
        if (!mIsExistingId) {
            if (mFatteningType == FatteningGroupsActivity.FatteningType.PIG) {
                fatteningArrivalViewModel.getPigGroups(gmid)
            }
            if (mFatteningType == FatteningGroupsActivity.FatteningType.POULTRY || mFatteningType == FatteningGroupsActivity.FatteningType.HEN) {
                fatteningArrivalViewModel.getPoultryGroups(gmid)
            }
            fatteningArrivalViewModel.groups.observe(this, Observer {
                val groups = ArrayList(it)
                groups.add(0, LivestockHerdRoom(getString(R.string.select)))
                view.spinner_group.setSpinner(activity, groups as ArrayList<Any>)
                if (isEdit) {
                    view.spinner_group.setSelected(findGroupPosition(groups))
                }
            })
        }

        if (mIsExistingId) {
            fatteningArrivalViewModel.getExistingPigIds(gmid)
            fatteningArrivalViewModel.pigExistingId.observe(this, Observer {
                val pigIds = ArrayList(it)
                pigIds.add(0, getString(R.string.select))
                view.spinner_serial_no.setSpinner(activity!!, pigIds as ArrayList<Any>)
                if (isEdit) {
                    // indexOf gives -1 when the edited serial is no longer among the existing ids.
                    view.spinner_serial_no.setSelected(pigIds.indexOf(mAddedLivestock!!.id))
                }
            })
        }

        if (mIsContract) {
            // Contracts are filtered by gmid and by the arrival date held in the activity-scoped
            // view model.
            fatteningArrivalViewModel.getContractsByGmid(gmid, fatteningArrivalViewModel.dateArrival)
            fatteningArrivalViewModel.contractsByGmid.observe(this, Observer {
                val contracts = ArrayList(it)
                contracts.add(0, ContractRoom(getString(R.string.select)))
                view.spinner_contract.setSpinner(activity, contracts as ArrayList<Any>)
                if (isEdit) {
                    view.spinner_contract.setSelected(findContractPosition(contracts))
                }
            })
        }

        // Text fields are prefilled at once, while spinner selections wait for their data. Setting
        // price here triggers afterTextChanged, but the focus check there stops it from rewriting
        // the other price field.
        if (isEdit) {
            view.et_animal_weight.setText(mAddedLivestock?.weight.toString())
            view.et_price.setText(mAddedLivestock?.price.toString())
            view.et_price_kg.setText(mAddedLivestock?.priceKg.toString())
            view.et_no_of_animals.setText(mAddedLivestock?.noOfAnimals.toString())
            view.et_serial.setText(mAddedLivestock?.id)
            view.et_age.setText(mAddedLivestock?.ageWeeks?.toString())
        }
    }

    /**
     * Returns the index of the contract whose acContractNo equals the edited one, placeholder
     * included, or -1.
     */
    private fun findContractPosition(list: ArrayList<ContractRoom>): Int {
        var i = 0
        list.forEach { contract ->
            if (contract.acContractNo == mAddedLivestock?.acContractNo) {
                return i
            }
            i += 1
        }
        return -1
    }

    /**
     * One watcher serves five fields, and the editable's identity tells which field changed. Only
     * price and price per kg act, and only for pigs. The focus check lets only the field being
     * typed in drive the other, so the setText on the other field does not bounce back into a
     * loop.
     */
    override fun afterTextChanged(editable: Editable) {
        if (internalView?.et_price?.editableText === editable) {
            val input = internalView?.et_price?.text.toString()
            if (input.isEmpty() || (input.length == 1 && input == ".")) {
                return
            }
            if (mFatteningType != FatteningGroupsActivity.FatteningType.PIG) {
                return
            }
            val weight = internalView?.et_animal_weight?.text.toString()
            if (weight.isEmpty() || (weight.length == 1 && weight == ".")) {
                return
            }
            if (!internalView?.et_price?.isFocused!!) {
                return
            }

            val weightInput = BigDecimal(internalView?.et_animal_weight?.text.toString())
            val priceInput = BigDecimal(internalView?.et_price?.text.toString())
            // The positive check on weight avoids division by zero.
            if (weightInput.toDouble() > 0.0 && priceInput.toDouble() > 0.0) {
                val priceKgOutput = internalView?.et_price_kg ?: return
                priceKgOutput.setText(priceInput.divide(weightInput, 2, BigDecimal.ROUND_HALF_UP).toDouble().toString())
            }
        } else if (internalView?.et_price_kg?.editableText === editable) {
            val input = internalView?.et_price_kg?.text.toString()
            if (input.isEmpty() || (input.length == 1 && input == ".")) {
                return
            }
            if (mFatteningType != FatteningGroupsActivity.FatteningType.PIG) {
                return
            }
            val weight = internalView?.et_animal_weight?.text.toString()
            if (weight.isEmpty() || (weight.length == 1 && weight == ".")) {
                return
            }
            if (!internalView?.et_price_kg?.isFocused!!) {
                return
            }

            val weightInput = BigDecimal(internalView?.et_animal_weight?.text.toString())
            val priceKgInput = BigDecimal(internalView?.et_price_kg?.text.toString())
            val priceOutput = internalView?.et_price ?: return
            // price per kg 2.5 times weight 100 gives 250.00, written as "250.0".
            priceOutput.setText(priceKgInput.multiply(weightInput).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Crashlytics.setString("screen", javaClass.simpleName)

        // initialising views
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.dialog_fattening_arrival_add_animal, null)

        // The view model must exist before loadSpinnerData starts queries on it.
        fatteningArrivalViewModel = ViewModelProviders.of(activity!!).get(FatteningArrivalViewModel::class.java)
        internalView = view

        readArguments()
        // Must be set before loadSpinnerData, which reads isEdit to prefill fields and preselect
        // spinners.
        isEdit = mAddedLivestock != null
        setupViews(view)
        loadSpinnerData(view)

        // recovering the instance state
        if (savedInstanceState != null) {
            savedSerialNumbersPosition = savedInstanceState.getInt(serialNumbersPositionKey)
            savedGroupPosition = savedInstanceState.getInt(groupPositionKey)
        }


        // creating the dialog
        val builder = AlertDialog.Builder(activity)


        builder.setView(view)
        // The label reflects the mode. The listener does nothing because onStart replaces the
        // click handling.
        builder.setPositiveButton(
                if (isEdit) R.string.edit else R.string.add,
                (if (isEdit) EmptyEditConfirmListener else EmptyAddConfirmListener))
        builder.setNegativeButton(R.string.cancel) { _, _ ->
            this@FatteningArrivalAddAnimalDialog.dismiss()
        }
        return builder.create()
    }

    /**
     * A no-op listener so the builder creates the positive button, whose real handler is set in
     * onStart.
     */
    private object EmptyEditConfirmListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
        }
    }

    private object EmptyAddConfirmListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Dispatches by view id. Position 0 is the placeholder and is ignored, apart from clearing the
     * serial spinner in existing-id mode when breed goes back to it. A real choice resets the red
     * title set by validateInput. Picking a serial loads pigBySerialNo, which onStart reads.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
        if (internalView?.spinner_breed?.id == viewId) {
            if (position <= 0) {
                if (mIsExistingId) {
                    internalView?.spinner_serial_no?.setSpinnerNull()
                }
                return
            }
            internalView?.spinner_breed?.setTitleColor(R.color.grey_text)
            return
        }
        if (internalView?.spinner_group?.id == viewId) {
            if (position <= 0) {
                return
            }
            internalView?.spinner_group?.setTitleColor(R.color.grey_text)
            return
        }
        if (internalView?.spinner_contract?.id == viewId) {
            if (position <= 0) {
                return
            }
            internalView?.spinner_contract?.setTitleColor(R.color.grey_text)
            return
        }
        if (internalView?.spinner_serial_no?.id == viewId) {
            if (position <= 0) {
                return
            }
            fatteningArrivalViewModel.getPigBySerialNo(internalView?.spinner_serial_no?.itemSelected as String)
            return
        }
    }

    /**
     * Required by TextWatcher. All text handling happens in afterTextChanged.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the group position is saved, and onCreateDialog reads it back into
        // savedGroupPosition.
        outState.putInt(groupPositionKey, internalView?.spinner_group?.selectedItemPosition!!)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
}
