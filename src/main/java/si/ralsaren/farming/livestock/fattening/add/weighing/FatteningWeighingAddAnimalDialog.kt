/*
 * Shows a dialog where the user picks a pig or poultry herd, enters a weight and hands the result
 * to the hosting activity as an AddedLivestock. Fragment arguments supply the fattening type, an
 * id used to look up poultry groups, and, in edit mode, the record being edited. onCreateDialog
 * builds the views and starts loading herds from the activity-scoped view model. Its observers
 * fill the spinner with a placeholder at index 0. Picking a spinner item calls onItemSelected,
 * which stores the chosen herd and copies its count and breed into the form. onStart then replaces
 * the positive button's click handling, so validation runs before the record is built and sent
 * through the callback.
 */
package si.ralsaren.farming.livestock.fattening.add.weighing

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
import android.text.TextWatcher
import android.view.View

import com.crashlytics.android.Crashlytics

import kotlinx.android.synthetic.main.dialog_fattening_weighing_add_animal.view.*

import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom
import si.ralsaren.db_room.view_model.livestock.fattening.FatteningWeighingViewModel
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.add.treatments.IFatteningTreatment
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock
import si.ralsaren.farming.livestock.fattening.model.PigHerdsWeighing
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle

class FatteningWeighingAddAnimalDialog : DialogFragment(), TextWatcher, CustomSpinnerWithTitle.GetDataFromView<Any> {

    /**
     * Set in onAttach from the host context; onStart passes the finished record to it.
     */
    private var callback: IFatteningTreatment? = null
    private var rootView: View? = null
    private var fatteningType: FatteningGroupsActivity.FatteningType? = null
    private var gmid: String? = null
    /**
     * Spinner index of the current herd. Index 0 is the placeholder row, so isInputValid treats
     * anything below 1 as no herd chosen.
     */
    private var selectedHerdPosition: Int = 0
    private var selectedPigHerd: PigHerdsWeighing? = null
    private var selectedPoultryHerd: PoultryMeatRoom? = null
    private var isEditMode: Boolean = false
    private var editedLivestock: AddedLivestock? = null
    /**
     * Assigned in setupViews. loadHerdOptions reads it, so setupViews must run first.
     */
    lateinit var fatteningWeighingViewModel: FatteningWeighingViewModel


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Crashlytics.setString("screen", javaClass.simpleName)
        val view = activity!!.layoutInflater.inflate(R.layout.dialog_fattening_weighing_add_animal, null)
        rootView = view
        if (arguments != null) {
            val arguments = arguments

            if (arguments!!.containsKey("fatteningType"))
                fatteningType = arguments.getSerializable("fatteningType") as FatteningGroupsActivity.FatteningType?

            if (arguments.containsKey("acGMID"))
                gmid = arguments.getString("acGMID")

            if (arguments.containsKey("isEdit"))
                // The "isEdit" key carries the edited record itself; whether it is present decides
                // edit mode on the next line.
                editedLivestock = arguments.getSerializable("isEdit") as AddedLivestock?
        }

        isEditMode = editedLivestock != null

        // The order matters: setupViews assigns fatteningWeighingViewModel, which loadHerdOptions
        // uses right away.
        setupViews(view)
        loadHerdOptions()

        val builder = AlertDialog.Builder(activity)
        builder.setView(view)

        val positiveButtonText =
                if (isEditMode) R.string.edit
                else R.string.add

        // Both listeners do nothing; the real click handling is installed in onStart.
        builder.setPositiveButton(positiveButtonText, if (isEditMode) EditConfirmListener else AddConfirmListener)

        builder.setNegativeButton(R.string.cancel) { dialog, which -> dismiss() }

        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            // The cast targets a nullable type, so a null context is stored as a null callback. A
            // context of any other type raises a ClassCastException with a clearer message.
            this.callback = context as IFatteningTreatment?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement IFatteningTreatment")
        }
    }

    private fun setupViews(view: View) {
        fatteningWeighingViewModel = ViewModelProviders.of(activity!!).get(FatteningWeighingViewModel::class.java)
        view.spinner_herd.setGetDataFromView(this)
        // In edit mode the herd cannot be changed. Only the weight can be edited, and the herd is
        // restored from the record.
        view.spinner_herd.setSpinnerEnabled(!isEditMode)
        view.et_weight.addTextChangedListener(this)
        // For poultry and hens the weight label reads as an average weight instead.
        if (fatteningType == FatteningGroupsActivity.FatteningType.POULTRY || fatteningType == FatteningGroupsActivity.FatteningType.HEN) {
            view.tv_weight.text = getString(R.string.average_weight)
        }
    }

    private fun loadHerdOptions() {
        if (fatteningType != null) {
            if (fatteningType == FatteningGroupsActivity.FatteningType.PIG) {
                fatteningWeighingViewModel.getPigHerds()
                // Each emission rebuilds the spinner list with a "select" placeholder at index 0,
                // which shifts real herds to index 1 and up. In edit mode it also reselects the
                // edited record's herd.
                fatteningWeighingViewModel.pigHerds.observe(this, Observer { list ->
                    val pigHerdList = ArrayList(list!!)
                    pigHerdList.add(0, PigHerdsWeighing(getString(R.string.select)))
                    rootView?.spinner_herd?.setSpinner(activity, pigHerdList as ArrayList<Any>)
                    if (isEditMode)
                        rootView?.spinner_herd?.setSelected(findPigHerdIndex(pigHerdList))
                })
            }
            else if(fatteningType == FatteningGroupsActivity.FatteningType.POULTRY || fatteningType == FatteningGroupsActivity.FatteningType.HEN) {
                // POULTRY and HEN pick different group type codes, which are passed with gmid to
                // the poultry group query.
                val groupType = if (fatteningType == FatteningGroupsActivity.FatteningType.POULTRY)
                    "POU"
                else
                    "EGG"
                fatteningWeighingViewModel.getPoultryGroups(groupType, gmid)
                fatteningWeighingViewModel.poultryGroups.observe(this, Observer { list ->
                    val poultryList = ArrayList(list!!)
                    poultryList.add(0, PoultryMeatRoom(getString(R.string.select)))
                    rootView?.spinner_herd?.setSpinner(activity, poultryList as ArrayList<Any>)
                    if (isEditMode)
                        rootView?.spinner_herd?.setSelected(findPoultryHerdIndex(poultryList))
                })
            }
        }

        if (isEditMode) {
            // The weight is filled at once; the herd is selected later, when the observer receives
            // the list.
            rootView?.et_weight?.setText(editedLivestock?.weight?.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        val alertDialog = dialog as AlertDialog
        if (alertDialog != null) {
            // Replaces the default handler so the dialog stays open while the input is invalid.
            val positiveButton = alertDialog.getButton(Dialog.BUTTON_POSITIVE)
            // The positive button exists only once the dialog is shown, which super.onStart has
            // done by this point. On valid input this builds the record, reports it and closes the
            // dialog.
            positiveButton.setOnClickListener {
                if (isInputValid()) {
                    val addedLivestock = AddedLivestock()
                    if (fatteningType != null) {
                        if (fatteningType == FatteningGroupsActivity.FatteningType.PIG) {
                            // Reads the count that onItemSelected copied from the chosen herd;
                            // a herd with no count shows "null", which is read as a null count.
                            addedLivestock.noOfAnimals = rootView?.et_no_of_animals?.text.toString().toIntOrNull()
                            // Pig records get an empty serial number; the poultry branch leaves
                            // the serial number unset.
                            addedLivestock.serialNumber = ""
                            addedLivestock.acHerdCode = selectedPigHerd?.acHerdCode
                            addedLivestock.groupType = selectedPigHerd?.acHerdName
                            addedLivestock.breed = selectedPigHerd?.acBreed
                            // isInputValid has already rejected an empty field and a lone "."; for
                            // example, "12.5" becomes 12.5.
                            addedLivestock.weight = rootView?.et_weight?.text.toString().toDouble()
                        } else if (fatteningType == FatteningGroupsActivity.FatteningType.POULTRY || fatteningType == FatteningGroupsActivity.FatteningType.HEN) {
                            addedLivestock.noOfAnimals = rootView?.et_no_of_animals?.text.toString().toIntOrNull()
                            addedLivestock.acHerdCode = selectedPoultryHerd?.acHerdCode
                            addedLivestock.groupType = selectedPoultryHerd?.acHerdName
                            addedLivestock.breed = selectedPoultryHerd?.acBreed
                            addedLivestock.weight = rootView?.et_weight?.text.toString().toDouble()
                        }
                    }
                    // The record is marked selected before it is passed to the callback.
                    addedLivestock.isSelected = true
                    callback?.onAnimalSelected(addedLivestock)
                    dismiss()
                }
            }
        }
    }

    /**
     * Scans for the first herd whose acHerdCode matches the edited record's; for example, in
     * [placeholder, A, B] with code B it returns 2. It returns -1 for an empty list or when
     * nothing matches.
     */
    private fun findPigHerdIndex(list: ArrayList<PigHerdsWeighing>) : Int {
        if (list.size > 0) {
            for (i in list.indices) {
                if (list[i].acHerdCode == editedLivestock?.acHerdCode) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Same lookup as findPigHerdIndex, for poultry groups.
     */
    private fun findPoultryHerdIndex(list: ArrayList<PoultryMeatRoom>) : Int {
        if (list.size > 0) {
            for (i in list.indices) {
                if (list[i].acHerdCode == editedLivestock?.acHerdCode) {
                    return i
                }
            }
        }
        return -1
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * The identity check reacts only to the weight field's own text. Once the field holds text,
     * the label turns grey again, undoing the red that isInputValid sets.
     */
    override fun afterTextChanged(editable: Editable) {
        if (rootView?.et_weight?.editableText === editable) {
            val input = rootView?.et_weight?.text
            if (input.toString().isNotEmpty()){
                rootView?.tv_weight?.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
            }
        }
    }

    /**
     * Both checks always run with no early return, so a missing herd and a missing weight are
     * marked red together.
     */
    private fun isInputValid(): Boolean {
        var isValid = true

        if (selectedHerdPosition < 1) {
            rootView?.spinner_herd?.setTitleColor(R.color.light_red)
            isValid = false
        }

        val input = rootView?.et_weight?.text
        // Rejects "" and a lone "." but accepts values such as ".5".
        if (input.toString().isEmpty() || input.toString().length == 1 && input.toString() == ".") {
            rootView?.tv_weight?.setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
            isValid = false
        }

        return isValid
    }

    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
        when (viewId) {
            // The when branch matches the event's view id against the herd spinner's id.
            rootView?.spinner_herd?.id -> {
                selectedHerdPosition = position
                // Positive positions are real herds. The item is cast to the type matching
                // fatteningType, and the herd's count and breed are copied into the form for
                // onStart to read.
                if (position > 0) {
                    rootView?.spinner_herd?.setTitleColor(R.color.grey_text)

                    if (fatteningType != null) {
                        if (fatteningType == FatteningGroupsActivity.FatteningType.PIG) {
                            selectedPigHerd = itemSelected as PigHerdsWeighing
                            rootView?.et_no_of_animals?.setText("${selectedPigHerd?.anNoOfAnimalsCurrent}")
                            rootView?.et_breed?.setText(selectedPigHerd?.acBreed)
                        }
                        else if ((fatteningType == FatteningGroupsActivity.FatteningType.POULTRY) || (fatteningType == FatteningGroupsActivity.FatteningType.HEN)) {
                            selectedPoultryHerd = itemSelected as PoultryMeatRoom
                            rootView?.et_no_of_animals?.setText("${selectedPoultryHerd?.anNoOfAnimalsCurrent}")
                            rootView?.et_breed?.setText(selectedPoultryHerd?.acBreed)
                        }
                    }
                }
                else {
                    // Choosing the placeholder clears the count and breed. The earlier selected
                    // herd object stays stored, but isInputValid still blocks saving.
                    rootView?.et_no_of_animals?.setText("")
                    rootView?.et_breed?.setText("")
                }
            }
        }
    }


    /**
     * These listeners do nothing. The view-level listener set in onStart takes over the button's
     * clicks.
     */
    private object AddConfirmListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            //Intentionally left blank
        }
    }

    private object EditConfirmListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            //Intentionally left blank
        }
    }
}
