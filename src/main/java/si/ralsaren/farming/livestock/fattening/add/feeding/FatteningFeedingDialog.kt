/*
 * Shows a dialog where the user picks a warehouse and a meal and enters a quantity per animal for
 * the PoultryMeatRoom passed in the arguments. onAttach takes the host as the OnFeedinDialog
 * callback, and onCreateDialog reads the arguments, gets the activity-scoped view model and builds
 * an AlertDialog whose views populateViews fills. Spinner selections write their codes into
 * poultryMeatRoom as soon as they happen. The OK button runs validateInputs, and only when that
 * passes does it call saveInputs and then the callback. setDialogShowing decides whether the
 * dialog closes after either button.
 */
package si.ralsaren.farming.livestock.fattening.add.feeding

import android.app.AlertDialog
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View

import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.model.livestock.meals.Meal
import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle

class FatteningFeedingDialog : DialogFragment() {

    /**
     * Record edited in place: the spinners set its warehouse and meal, and saveInputs sets its
     * quantity and selected flag.
     */
    private var poultryMeatRoom: PoultryMeatRoom? = null

    /**
     * Host set in onAttach and told after a valid OK.
     */
    private var callback: OnFeedinDialog? = null

    /**
     * Copy of the "meal" argument with a placeholder at index 0, so its indices match the meal
     * spinner's positions.
     */
    private var meals: ArrayList<Meal>? = null


    interface OnFeedinDialog {
        fun onOkSelected()
    }

    /**
     * The host context must implement OnFeedinDialog, otherwise a ClassCastException naming the
     * context is thrown.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)

        try {
            callback = context as OnFeedinDialog
        } catch (e: ClassCastException) {
            throw ClassCastException(context!!.toString() + " must implement OnFeedinDialog")
        }

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_fattening_feeding, null)

        // Scoped to the activity, so the instance is shared with the activity rather than owned by
        // this dialog.
        fatteningFeedingViewModel = ViewModelProviders.of(activity!!).get(FatteningFeedingViewModel::class.java)

        val args = arguments

        if (args != null) {
            if (args.containsKey("fatteningFeeding")) {
                this.poultryMeatRoom = args.getSerializable("fatteningFeeding") as PoultryMeatRoom
            }
        }

        if (args != null){
            if (args.containsKey("meal")){
                // Copied so that adding the placeholder does not change the argument's own list.
                this.meals = ArrayList(args.getSerializable("meal") as ArrayList<Meal>)
            }
        }

        val builder = AlertDialog.Builder(activity)
        builder.setView(view)


        // Keep the dialog open when validation fails
        builder.setPositiveButton(R.string.ok) { dialog, which ->
            val validate = validateInputs(view)
            // Saving and notifying happen only for valid input, so the host never sees a record
            // that failed the checks.
            if (validate) {
                saveInputs(view)
                callback?.onOkSelected()
            }
            setDialogShowing(dialog, validate)
        }

        // Cancel always passes true, so the dialog closes even if an earlier failed OK had left it
        // held open.
        builder.setNegativeButton(R.string.cancel
        ) { dialog, which -> setDialogShowing(dialog, true) }

        populateViews(view)
        return builder.create()


    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the first subject whose acSubject equals code, or null when none matches.
     */
    private fun findSubjectByAcSubject(code: String, subjects: ArrayList<SetSubject>): SetSubject? {
        return subjects.firstOrNull { it.acSubject == code }
    }


    /**
     * Returns the first meal whose acMeal equals code, or null when none matches.
     */
    private fun findMealByAcMeal(code: String, meals: ArrayList<Meal>): Meal? {
        return meals.firstOrNull { it.acMeal == code }
    }


    private fun populateViews(view: View) {

        view.findViewById<AppCompatTextView>(R.id.tv_feeding_dialog_title).text = poultryMeatRoom?.acHerdName + " - " + poultryMeatRoom?.acBreed

        view.findViewById<AppCompatTextView>(R.id.tv_feeding_dialog_noanimals).text = poultryMeatRoom?.anNoOfAnimalsCurrent.toString()

        fatteningFeedingViewModel.loadWarehouses()
        // Each emission copies the list, adds the placeholder, rebuilds the spinner and its
        // listener and restores the stored warehouse.
        fatteningFeedingViewModel.warehouses.observe(this, Observer {

            val setSubjects = ArrayList(it!!)
            // The placeholder goes at index 0 so that position 0 and selectedItemPosition 0
            // both mean "nothing selected".
            setSubjects.add(0, SetSubject(activity!!.getString(R.string.select)))

            view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_dialog_warehouse).setSpinner(activity, setSubjects as ArrayList<Any>)

            view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_dialog_warehouse).setGetDataFromView(object : CustomSpinnerWithTitle.GetDataFromView<Any> {
                override fun onItemSelected(item: Any?, spinnerId: Int, position: Int) {

                    // Position 0 is the placeholder, so choosing it leaves the stored warehouse
                    // unchanged.
                    if (position > 0) {
                        poultryMeatRoom?.let {
                            it.warehouse = (item as SetSubject).acSubject
                        }
                    }
                }

            })

            // Reselects the stored warehouse; with entries [placeholder, W1, W2] and warehouse
            // "W2", the index is 2.
            if (poultryMeatRoom?.warehouse != null) {
                val subject = findSubjectByAcSubject(poultryMeatRoom?.warehouse!!, setSubjects)
                view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_dialog_warehouse).setSelected(setSubjects.indexOf(subject))
            }
        })

        // The placeholder shifts every real meal up by one index. position > 0 below skips it.
        meals?.add(0, Meal(activity!!.getString(R.string.select_meal)))

        view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_dialog_meal).setSpinner(activity, meals as ArrayList<Any>)
        view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_dialog_meal).setGetDataFromView(object : CustomSpinnerWithTitle.GetDataFromView<Any>{
            override fun onItemSelected(item: Any?, spinnerId: Int, position: Int) {
                // As with warehouses, the placeholder at position 0 is not written to meal.
                if (position > 0){
                    poultryMeatRoom?.let{
                        it.meal = (item as Meal).acMeal
                    }
                }
            }

        })

        // If no meal has the stored code, indexOf(null) gives -1.
        if (poultryMeatRoom?.meal != null){
            val meal = findMealByAcMeal(poultryMeatRoom?.meal!!, meals!!)
            view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_dialog_meal).setSelected(meals!!.indexOf(meal))
        }

        view.findViewById<AppCompatEditText>(R.id.et_feeding_dialog_qty).setText(poultryMeatRoom?.qtyPerAnimal?.toString())

    }

    /**
     * Runs only after validateInputs passed, so the quantity text is neither empty nor "." when it
     * is parsed.
     */
    private fun saveInputs(view: View) {
        poultryMeatRoom?.let {
            it.qtyPerAnimal = view.findViewById<AppCompatEditText>(R.id.et_feeding_dialog_qty).text.toString().toDouble()
        }
        poultryMeatRoom?.selected = true
    }

    /**
     * All three checks always run, so every invalid field is marked red in one pass and valid ones
     * go back to black.
     */
    private fun validateInputs(view: View): Boolean {

        var validate = true

        // Position 0 is the placeholder added in populateViews, so it counts as no meal chosen.
        if (view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_dialog_meal).selectedItemPosition == 0){
            view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_dialog_meal).setTitleColor(R.color.light_red)
            validate = false
        } else {
            view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_dialog_meal).setTitleColor(R.color.black)
        }

        if (view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_dialog_warehouse).selectedItemPosition == 0){
            view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_dialog_warehouse).setTitleColor(R.color.light_red)
            validate = false
        } else {
            view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_dialog_warehouse).setTitleColor(R.color.black)
        }

        val quantity = view.findViewById<AppCompatEditText>(R.id.et_feeding_dialog_qty)

        if (quantity.text.toString().isEmpty() || quantity.text.toString() == "." || quantity.text.toString().toDouble() == 0.0){
            view.findViewById<AppCompatTextView>(R.id.tv_feeding_dialog_qty_title).setTextColor(ContextCompat.getColor(view.context, R.color.light_red))
            validate = false
        }else{
            view.findViewById<AppCompatTextView>(R.id.tv_feeding_dialog_qty_title).setTextColor(ContextCompat.getColor(view.context, R.color.black))

        }
        return validate
    }


    // Sets the private "mShowing" flag so the dialog only closes when it is true
    private fun setDialogShowing(dialog: DialogInterface, validate: Boolean) {
        // Looks up mShowing on the superclass of the dialog's runtime class; any exception is
        // printed and not rethrown.
        try {
            val field = dialog.javaClass.superclass.getDeclaredField(
                    "mShowing")
            field.isAccessible = true
            field.set(dialog, validate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Set in onCreateDialog before populateViews uses it, so it is not read earlier.
     */
    lateinit var fatteningFeedingViewModel : FatteningFeedingViewModel

}
