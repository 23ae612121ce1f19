/*
 * Shows an edit dialog for one medicine entry of a livestock treatment, which arrives as a
 * serialized argument, and hands an edited record back to the target fragment. onCreateDialog
 * reads the argument, inflates the layout and fills the fields, including a warehouse spinner fed
 * by the view model's warehouse list. onStart takes over the save button so the dialog stays open
 * until the quantity, warehouse and date are valid. Then saveMedicine builds a new record from the
 * fields, and returnResult sends it under "editedMedicine" and dismisses. Delete follows the same
 * path without validation but marks the record deleted.
 */
package si.ralsaren.farming.livestock.health.add.medicine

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
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.crashlytics.android.Crashlytics

import org.joda.time.DateTime

import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.model.livestock.LivestockMedicalRoom
import si.ralsaren.db_room.view_model.livestock.LivestockHealthViewModel
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons

class LivestockHealthMedicineEditDialog : DialogFragment(), TextWatcher,
        CustomSpinnerWithTitle.GetDataFromView<Any>,
        DateWithIcons.GetDateFromView {

    private var spinnerWarehouse: CustomSpinnerWithTitle<*>? = null
    lateinit var dateLayout: DateWithIcons
    private var etRepetitions: EditText? = null
    private var etMedicineQuantity: EditText? = null
    private var tvMedicineQuantity: TextView? = null
    /**
     * The entry being edited. setupViews dereferences it with !!, so the "livestockMedicine"
     * argument must be supplied.
     */
    private var livestockMedicine: LivestockMedicalRoom? = null
    /**
     * The current date choice: seeded from the entry, replaced by onDateSelected, and required to
     * be non-null on save.
     */
    private var medicineDate: DateTime? = null
    /**
     * A fresh record built by saveMedicine and sent by returnResult. It stays null until
     * saveMedicine runs.
     */
    private var tempHealthMedical: LivestockMedicalRoom? = null

    lateinit var livestockHealthViewModel: LivestockHealthViewModel

    private var etRepeatEveryNDays: EditText? = null

    /**
     * Loads the entry only when the key is present; otherwise livestockMedicine stays null.
     */
    private fun readArguments() {
        val arguments = arguments
        if (arguments != null && arguments.containsKey("livestockMedicine")) {
            livestockMedicine = arguments.getSerializable("livestockMedicine") as LivestockMedicalRoom
        }
    }

    private fun setupViews(v: View) {
        // The view model is scoped to the activity, so its warehouse data is shared with other
        // fragments of that activity.
        livestockHealthViewModel = ViewModelProviders.of(activity!!).get(LivestockHealthViewModel::class.java)
        spinnerWarehouse = v.findViewById(R.id.spin_medicine_warehouse)
        spinnerWarehouse?.setGetDataFromView(this)
        spinnerWarehouse?.setTitle(getString(R.string.warehouse))
        livestockHealthViewModel.getWarehouses()
        livestockHealthViewModel.warehouses?.observe(this, Observer { warehouses->
            val setSubjects = warehouses as ArrayList<SetSubject>
            // first entry is the "choose warehouse" placeholder
            setSubjects.add(0, SetSubject(getString(R.string.choose_warehouse)))
            spinnerWarehouse?.setSpinner(activity, setSubjects as ArrayList<Any>)
            // A list of size 2 means one real warehouse plus the placeholder, so that warehouse is
            // preselected. Otherwise the entry's warehouse is matched by acSubject, and no match
            // gives index -1, which falls back to the placeholder at 0. For example, [choose, A,
            // B] with acWarehouse B selects 2.
            if(setSubjects.size!=2) {
                val items = spinnerWarehouse!!.array
                val item = spinnerWarehouse!!.array
                        .firstOrNull { (it as SetSubject).acSubject!! == livestockMedicine?.acWarehouse }
                val index = items.indexOf(item)
                spinnerWarehouse?.setSelected(if (index < 0) 0 else index)
            }
            else
                spinnerWarehouse?.setSelected(1)
        })
        tvMedicineQuantity = v.findViewById(R.id.tv_medicine_quantity)
        etMedicineQuantity = v.findViewById(R.id.et_medicine_qty_per_animal)
        etMedicineQuantity?.addTextChangedListener(this)
        etRepetitions = v.findViewById(R.id.et_medicine_repetitions)
        dateLayout = v.findViewById(R.id.layout_treatment_end_date)
        dateLayout.setTitle(getString(R.string.date))
        dateLayout.setGetDateFromView(this)
        etRepeatEveryNDays = v.findViewById(R.id.et_medicine_repetitions_every_no_days)

        val tvMedicineName = v.findViewById<TextView>(R.id.tv_medicine_item_name)
        // The name is shown read-only; saveMedicine copies it from livestockMedicine, not from
        // this view.
        tvMedicineName.text = livestockMedicine!!.acMedical
        if (livestockMedicine != null && livestockMedicine!!.acUM != null) {
            // Appends the unit in brackets to the existing quantity label text.
            tvMedicineQuantity?.let { it.text = it.text.toString() + " (" + livestockMedicine!!.acUM + ")" }
        }
        // A stored quantity of 0 leaves the field empty, which then fails validation on save.
        if (livestockMedicine?.anQty != null && livestockMedicine?.anQty != 0) {
            etMedicineQuantity?.setText(livestockMedicine?.anQty.toString())
        }
        if (livestockMedicine?.anRepeatEveryNDays != null) {
            etRepeatEveryNDays?.setText(livestockMedicine?.anRepeatEveryNDays.toString())
        }
        // A repetitions value of -1 counts as unset and leaves the field empty.
        if (livestockMedicine!!.anRepetitions != null && livestockMedicine!!.anRepetitions != -1) {
            etRepetitions?.setText(livestockMedicine!!.anRepetitions.toString())
        }

        if (livestockMedicine!!.adDate != null) {
            medicineDate = livestockMedicine!!.adDate
            dateLayout.setEtDateLayout(medicineDate)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Crashlytics.setString("screen", javaClass.simpleName)
        readArguments()
        val inflater = activity!!.layoutInflater
        val v = inflater.inflate(R.layout.dialog_medicine_edit, null)
        setupViews(v)

        val builder = AlertDialog.Builder(activity)
        builder.setView(v)
                .setPositiveButton(R.string.save,  SaveClickListener )
                .setNeutralButton(R.string.cancel, CancelClickListener)
                .setNegativeButton(R.string.delete) { _, _ ->
                    saveMedicine()
                    // Delete runs no validation: it builds the record from the current fields and
                    // then flags it deleted before returning it.
                    tempHealthMedical?.isDeleted = true
                    returnResult()
                }
        return builder.create()
    }


    /**
     * Any date pick, including null, replaces the stored date that is checked on save.
     */
    override fun onDateSelected(dateTime: DateTime?, id: Int) {
        medicineDate = dateTime
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs once the dialog is shown, so the buttons exist here. Replacing the positive
        // button's listener bypasses the automatic dismiss, which keeps the dialog open when
        // validation fails.
        val dialog = dialog as AlertDialog?

        val positiveButton = dialog?.getButton(DialogInterface.BUTTON_POSITIVE)

        positiveButton?.setOnClickListener {
            // All three checks run even after one fails, so every invalid field is coloured red at
            // once.
            var validated = true
            if (etMedicineQuantity!!.text.toString().isEmpty()) {
                tvMedicineQuantity!!.setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
                validated = false
            } else {
                this.tvMedicineQuantity!!.setTextColor(ContextCompat.getColor(activity!!, R.color.black))
            }
            // Position 0 is the placeholder inserted by the warehouse observer.
            if (spinnerWarehouse!!.selectedItemPosition == 0) {
                spinnerWarehouse!!.setTitleColor(R.color.light_red)
                validated = false
            } else {
                spinnerWarehouse!!.setTitleColor(R.color.black)
            }


            if (medicineDate == null) {
                dateLayout.setTitleColor(R.color.light_red)
                validated = false
            } else {
                dateLayout.setTitleColor(R.color.black)
            }
            if (validated) {
                saveMedicine()
                returnResult()
            }
        }
    }

    private fun saveMedicine() {
        // Builds a new record instead of changing livestockMedicine; only the name is copied, and
        // everything else comes from the views.
        tempHealthMedical = LivestockMedicalRoom()
        tempHealthMedical!!.acMedical = livestockMedicine!!.acMedical

        // An empty field or a lone "." leaves anQty unset; any other text is parsed as an integer.
        if (!etMedicineQuantity!!.text.toString().isEmpty() && !(etMedicineQuantity!!.text.toString().length == 1 && etMedicineQuantity!!.text.toString().startsWith(".")))
            tempHealthMedical!!.anQty = Integer.parseInt(etMedicineQuantity!!.text.toString())




        // An empty field is saved as 0, not the -1 that setupViews treats as unset.
        tempHealthMedical?.anRepetitions = if (etRepetitions!!.text.toString().isEmpty())
            0
        else
            Integer.parseInt(etRepetitions?.text.toString())
        if (medicineDate != null) {
            // The chosen date is written as both the start date and the end date.
            tempHealthMedical?.adDateEnd = medicineDate
            tempHealthMedical?.adDate = medicineDate
        }
        // The cast relies on the spinner holding SetSubject items, which is what the warehouse
        // observer supplies.
        tempHealthMedical?.acWarehouse = (spinnerWarehouse?.itemSelected as SetSubject).acSubject

        tempHealthMedical?.anRepeatEveryNDays = if (etRepeatEveryNDays?.text.toString().isEmpty())
            0
        else
            Integer.parseInt(etRepeatEveryNDays?.text.toString())


    }

    /**
     * Delivers the record through the target fragment's onActivityResult with RESULT_OK and the
     * target request code, then dismisses. Without a target fragment, it only dismisses.
     */
    private fun returnResult() {
        val bundle = Bundle()
        bundle.putSerializable("editedMedicine", tempHealthMedical)
        val intent = Intent()
        intent.putExtras(bundle)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    /**
     * The spinner selection is read at save time, so nothing is needed here.
     */
    override fun onItemSelected(itemSelected: Any?, id: Int, position: Int) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * Only the quantity field registers this watcher. Once it holds text other than empty or a
     * lone ".", the label turns grey, which clears the red from a failed save.
     */
    override fun afterTextChanged(editable: Editable) {
        if (editable === this.etMedicineQuantity!!.editableText) {

            if (!(editable.toString().isEmpty() || editable.toString().length == 1 && editable.toString().startsWith(".")))
                this.tvMedicineQuantity!!.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
        }

    }
}
