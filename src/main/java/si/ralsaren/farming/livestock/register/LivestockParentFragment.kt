/*
 * Shows and collects the parent data of an animal being registered or edited. It reads the edit
 * flag, the animal and the animal type from the host activity's intent. It then fills and locks
 * the fields in edit mode and shows the field groups that fit the animal type. Both breed spinners
 * are filled from the breeds LiveData of a view model scoped to the activity, and picks in the
 * date and spinner widgets come back through onDateSelected and onItemSelected.
 * getLivestockRegisterParent later reads the fields and those picks into a
 * Temp_LivestockRegisterParent. The order matters: readIntentExtras runs before initViews, which
 * creates the view model before loadBreeds and the observers use it, and the birth dates survive
 * recreation through the saved state as epoch millis.
 */
package si.ralsaren.farming.livestock.register

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.joda.time.DateTime
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.view_model.livestock.LivestockParentFragmentViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.register.model.Temp_LivestockRegisterParent
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil

/**
 * Here we enter livestock parent data.
 */
class LivestockParentFragment : BaseFragment(), CustomSpinnerWithTitle.GetDataFromView<Any>, DateWithIcons.GetDateFromView {

    // region variables
    lateinit var livestockParentFragmentViewModel: LivestockParentFragmentViewModel

    /**
     * Set from the "animalType" extra, but in edit mode initViews replaces it with the stored
     * animal's acSetOfAnimalType; it picks which group of fields becomes visible.
     */
    private var animalType: String? = null
    private var livestock: LiveStockRoom? = null
    /**
     * When true, initViews prefills and disables every field, and the breed observers try to
     * preselect the stored breeds.
     */
    private var edit: Boolean = false

    /**
     * Written by onDateSelected, by the edit prefill and by the saved-state restore; read by
     * getLivestockRegisterParent and onSaveInstanceState.
     */
    private var dateTimeMotherBirth: DateTime? = null
    private var dateTimeFatherBirth: DateTime? = null


    /**
     * Set only through onItemSelected, so they stay null until a spinner reports a selection; the
     * "choose" placeholder item can also end up here.
     */
    private var motherBreed: SetItem? = null
    private var fatherBreed: SetItem? = null

    /**
     * Bundle keys under which onSaveInstanceState stores the two birth dates as millis.
     */
    companion object {
        private const val fatherBirthDateKey = "fatherBirthDateBundle"
        private const val motherBirthDateKey = "motherBirthDateBundle"
    }

    // endregion

    // region lifecycle
    /**create view and return view */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Tells the host that this fragment takes part in the options menu.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_livestock_register_parent, container, false)
    }

    /**
     * Reads intent extras, initialises views, restores saved birth dates and starts observing breeds.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews needs edit, livestock and animalType from the extras, so the extras are read
        // first.
        readIntentExtras()
        initViews()

        savedInstanceState?.let {
            // Bundle.getLong returns 0 for a missing key, so 0 is read as "no date saved". This
            // restore runs after initViews, so a saved date wins over the edit-mode prefill.
            if (it.getLong(fatherBirthDateKey) != 0L){ // you cannot set Datetime to null
                dateTimeFatherBirth = DateTime(it.getLong(fatherBirthDateKey))
                view.findViewById<DateWithIcons>(R.id.linear_layout_father_birth)!!.setEtDateLayout(dateTimeFatherBirth!!)
            }
            if (it.getLong(motherBirthDateKey) != 0L) {// you cannot set Datetime to null
                dateTimeMotherBirth = DateTime(it.getLong(motherBirthDateKey))
                view.findViewById<DateWithIcons>(R.id.linear_layout_mother_birth)!!.setEtDateLayout(dateTimeMotherBirth!!)
            }
        }

        // The view model is only assigned inside initViews, so the load and the observers must
        // come after it; both observers watch the same breeds LiveData and each fills its own
        // spinner.
        livestockParentFragmentViewModel.loadBreeds()
        observeFatherBreeds()
        observeMotherBreeds()
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }
    // endregion

    // region functions
    /**
     * functions reads extras from the hosting activity's intent
     */
    private fun readIntentExtras() {
        // Uses the host activity's intent, so the fragment must be attached at this point.
        val intent = activity!!.intent
        val bundle = intent.extras
        bundle?.apply {

            // Each value is read only when its key is present; otherwise the field keeps its
            // default (false or null).
            if (this.containsKey("LivestockEdit")) {
                edit = this.getBoolean("LivestockEdit")
            }
            if (this.containsKey("Livestock")) {
                // Cast to the nullable type, so a null stored under the key leaves livestock null.
                livestock = (this.getSerializable("Livestock") as LiveStockRoom?)
            }
            if (this.containsKey("animalType")) {
                animalType = this.getString("animalType")
            }
        }
    }

    /**
     * functions initViews is called in Override method onViewCreated.
     * It initialises views.
     */
    private fun initViews() {
        val dateUtil = DateUtil()

        /**
         * user enter date of birth, we use DateWithIcons view, and this is the way we get data from it.
         */
        livestockParentFragmentViewModel = ViewModelProviders.of(this.activity!!).get(LivestockParentFragmentViewModel::class.java)
        // The view model above comes from the activity's scope, so fragments of the same activity
        // share it. Registering this fragment makes both date widgets report picks to
        // onDateSelected; they start hidden and only the pig and sheep-and-goats branch below
        // shows them again.
        view!!.findViewById<DateWithIcons>(R.id.linear_layout_father_birth)!!.setGetDateFromView(this)
        view!!.findViewById<DateWithIcons>(R.id.linear_layout_father_birth)!!.visibility = View.GONE
        view!!.findViewById<DateWithIcons>(R.id.linear_layout_mother_birth)!!.setGetDateFromView(this)
        view!!.findViewById<DateWithIcons>(R.id.linear_layout_mother_birth)!!.visibility = View.GONE

        // Spinner selections of both breed widgets arrive in onItemSelected, matched there by view
        // id.
        view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_mother_livestock_breed)!!.setGetDataFromView(this)
        view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_father_livestock_breed)!!.setGetDataFromView(this)

        // In edit mode the stored animal's values are copied into the fields. The animal type is
        // taken from the record, so the visibility branch below follows the stored animal rather
        // than the extra.
        if (edit) {
            animalType = livestock?.acSetOfAnimalType
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mother_name)!!.setText(livestock?.acMotherName)
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mother_id)!!.setText(livestock?.acMotherID)
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_father_name)!!.setText(livestock?.acFatherName)
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_father_id)!!.setText(livestock?.acFatherID)
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_father_sid)!!.setText(livestock?.acFatherSID)
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mothers_father_name)!!.setText(livestock?.acMothersFatherName)
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mothers_father_sid)!!.setText(livestock?.acMothersFatherSID)
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_father_sid)!!.setText(livestock?.acFatherSID)
            // A date is copied only when present, so the widget is never handed a null; a missing
            // stored date leaves both the field and the widget empty.
            if (livestock?.adDateBirthFather != null){
                dateTimeFatherBirth = livestock?.adDateBirthFather
                view!!.findViewById<DateWithIcons>(R.id.linear_layout_father_birth)!!.setEtDateLayout(dateTimeFatherBirth!!)
            }
            if (livestock?.adDateBirthMother != null){
                dateTimeMotherBirth = livestock?.adDateBirthMother
                view!!.findViewById<DateWithIcons>(R.id.linear_layout_mother_birth)!!.setEtDateLayout(dateTimeMotherBirth!!)
            }

            // All parent fields, both spinners and both date pickers are disabled, so in edit mode
            // the values are shown but cannot change.
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mother_name)!!.isEnabled = false
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mother_id)!!.isEnabled = false
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_father_name)!!.isEnabled = false
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_father_id)!!.isEnabled = false
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_father_sid)!!.isEnabled = false
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mothers_father_name)!!.isEnabled = false
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mothers_father_sid)!!.isEnabled = false
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_father_sid)!!.isEnabled = false
            view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_mother_livestock_breed)!!
                    .setSpinnerEnabled(false)
            view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_father_livestock_breed)!!
                    .setSpinnerEnabled(false)
            view!!.findViewById<DateWithIcons>(R.id.linear_layout_father_birth)!!.setEtLayoutEnable(false)
            view!!.findViewById<DateWithIcons>(R.id.linear_layout_father_birth)!!.setIvCalendarEnable(false)
            view!!.findViewById<DateWithIcons>(R.id.linear_layout_mother_birth)!!.setEtLayoutEnable(false)
            view!!.findViewById<DateWithIcons>(R.id.linear_layout_mother_birth)!!.setIvCalendarEnable(false)

        }

            // Cow and horse show the same set of name and SID fields. Pig and sheep-and-goats show
            // the breed spinners and birth dates instead. Any other type keeps whatever visibility
            // the layout sets, with the date widgets still hidden from above.
            if (animalType == Constants.getLivestockTypeCow()) {
                //  mother's name and father name editText are availible
                view!!.findViewById<TextView>(R.id.tv_register_mothers_name)!!.visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_register_father_name)!!.visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_register_mothers_father_name)!!.visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_register_mothers_father_sid)!!.visibility = View.VISIBLE
                view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mother_name)!!.visibility = View.VISIBLE
                view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_father_name)!!.visibility = View.VISIBLE
                view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mothers_father_name)!!.visibility = View.VISIBLE
                view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mothers_father_sid)!!.visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_register_father_sid)!!.visibility = View.VISIBLE
                view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_father_sid)!!.visibility = View.VISIBLE
            } else if (animalType == Constants.getLivestockTypePig()
                    || animalType == Constants.getLivestockTypeSheepAndGoats()) {
                view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_father_livestock_breed)!!
                        .visibility = View.VISIBLE
                view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_mother_livestock_breed)!!
                        .visibility = View.VISIBLE
                view!!.findViewById<DateWithIcons>(R.id.linear_layout_father_birth)!!
                        .visibility = View.VISIBLE
                view!!.findViewById<DateWithIcons>(R.id.linear_layout_mother_birth)!!
                        .visibility = View.VISIBLE
            } else if (animalType == Constants.getLivestockTypeHorses()) {
                view!!.findViewById<TextView>(R.id.tv_register_mothers_name)!!.visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_register_father_name)!!.visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_register_mothers_father_name)!!.visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_register_mothers_father_sid)!!.visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_register_father_sid)!!.visibility = View.VISIBLE
                view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_father_sid)!!.visibility = View.VISIBLE
                view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mother_name)!!.visibility = View.VISIBLE
                view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_father_name)!!.visibility = View.VISIBLE
                view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mothers_father_name)!!.visibility = View.VISIBLE
                view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mothers_father_sid)!!.visibility = View.VISIBLE
            }
        }




    /**
     * observes father breeds
     */
    private fun observeFatherBreeds() {
        // Each emission copies the list and puts a "choose" placeholder at index 0, so a breed at
        // position i of the source list sits at spinner index i + 1. For example, one loaded breed
        // gives a size of 2 and is selected at index 1 automatically.
        livestockParentFragmentViewModel.breeds.observe(this, Observer<List<SetItem>> { setItemList ->
            val listWithChoose = ArrayList<SetItem>(setItemList)
            listWithChoose.add(0, SetItem(getString(R.string.txt_spinner_choose)))
            view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_father_livestock_breed)!!
                    .setSpinner(activity, listWithChoose as ArrayList<Any>)
            if ( listWithChoose.size == 2){
                view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_father_livestock_breed)!!
                        .setSelected(1)
            }
            // In edit mode a non-null stored father breed is required here. An empty value stops
            // without preselecting. Otherwise the first item whose acIdent matches is chosen; with
            // no match, selectedBreed stays -1 and that value is passed to setSelected.
            if (edit) {
                if (livestock!!.acBreedFather!!.isEmpty()) {
                    return@Observer
                }
                var selectedBreed: Int = -1
                for (i in listWithChoose.indices) {
                    if (listWithChoose[i].acIdent == livestock?.acBreedFather) {
                        selectedBreed = i
                        break
                    }
                }
                view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_father_livestock_breed)!!
                    .setSelected(selectedBreed)
            }
        })
    }

    /**
     * observes mother breeds
     */
    private fun observeMotherBreeds() {
        // Does the same for the mother spinner: it inserts the placeholder, auto-selects a single
        // breed and, in edit mode, preselects the stored mother breed by acIdent.
        livestockParentFragmentViewModel.breeds.observe(this, Observer<List<SetItem>> { setItemList ->
            val listWithChoose = ArrayList<SetItem>(setItemList)
            listWithChoose.add(0, SetItem(getString(R.string.txt_spinner_choose)))
            view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_mother_livestock_breed)!!
                    .setSpinner(activity, listWithChoose as ArrayList<Any>)
            if ( listWithChoose.size == 2){
                view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_mother_livestock_breed)!!
                        .setSelected(1)
            }
            if (edit) {
                if (livestock!!.acBreedMother!!.isEmpty()) {
                    return@Observer
                }
                var selectedBreed: Int = -1
                for (i in listWithChoose.indices) {
                    if (listWithChoose[i].acIdent == livestock?.acBreedMother) {
                        selectedBreed = i
                        break
                    }
                }
                view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_mother_livestock_breed)!!
                    .setSelected(selectedBreed)
            }
        })
    }



    /**
     * Builds the parent data from the current widget state. It reads through view!!, so it may
     * only be called while the fragment's view exists; the text fields are copied as typed,
     * including empty strings.
     */
    fun getLivestockRegisterParent(): Temp_LivestockRegisterParent {
        val livestockRegisterParentData = Temp_LivestockRegisterParent()
        livestockRegisterParentData.setAcMotherID(view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mother_id)!!
                .text.toString())
        livestockRegisterParentData.setAcMotherName(view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mother_name)!!
                .text.toString())
        livestockRegisterParentData.setAcFatherID(view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_father_id)!!
                .text.toString())
        livestockRegisterParentData.setAcFatherName(view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_father_name)!!
                .text.toString())
        livestockRegisterParentData.setAcFatherSID(view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_father_sid)!!
                .text.toString())
        livestockRegisterParentData.setAcMothersFatherName(view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mothers_father_name)!!
              .text.toString())
        livestockRegisterParentData.setAcMothersFatherSID(view!!.findViewById<EditText>(R.id.et_ls_register_livestock_parent_mothers_father_sid)!!
                .text.toString())
        // The breed is the empty string when nothing was selected or the selected item's toString
        // equals the placeholder text; otherwise it is the item's acIdent.
        livestockRegisterParentData.setAcBreedMother(if (motherBreed != null) if (motherBreed.toString() != getString(R.string.txt_spinner_choose)) motherBreed!!.acIdent else "" else "")
        // If the mother date field shows no text the date is null. Otherwise the stored DateTime
        // is passed through DateUtil.setDateTimeToZero and turned into whole seconds as a string,
        // so 1500000000000 millis becomes "1500000000".
        livestockRegisterParentData.setAdDateBirthMother(if (view!!.findViewById<DateWithIcons>(R.id.linear_layout_mother_birth)!!.getEtDateLayout().isEmpty()) null else  ((DateUtil.setDateTimeToZero(dateTimeMotherBirth).millis / 1000).toString()))
        // The same placeholder rule as for the mother breed, applied to the father spinner's
        // selection.
        livestockRegisterParentData.setAcBreedFather( if (fatherBreed != null) if (fatherBreed.toString() != getString(R.string.txt_spinner_choose)) fatherBreed!!.acIdent else "" else "")
        // Same conversion as for the mother, except an empty father date field yields an empty
        // string instead of null.
        livestockRegisterParentData.setAdDateBirthFather(if (view!!.findViewById<DateWithIcons>(R.id.linear_layout_father_birth)!!.getEtDateLayout().isEmpty()) "" else ((DateUtil.setDateTimeToZero(dateTimeFatherBirth).millis / 1000).toString()))

        return livestockRegisterParentData
    }

    /**
     * Get date form view [si.ralsaren.farming.misc.custom_widgets.DateWithIcons]
     */
    override fun onDateSelected(dateTime: DateTime?, viewId: Int) {


        // The callback carries the id of the widget that changed, and it is compared with both
        // date widgets; a null date is stored as given and clears the value.
        if (viewId == view!!.findViewById<DateWithIcons>(R.id.linear_layout_mother_birth)!!.id) {
            dateTimeMotherBirth = dateTime
        }
        if (viewId == view!!.findViewById<DateWithIcons>(R.id.linear_layout_father_birth)!!.id) {
            dateTimeFatherBirth = dateTime
        }

    }

    /**
     * Get item selected form view [si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle]
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {


        // The cast relies on the spinners holding SetItem objects, which the breed observers
        // supply, the placeholder included.
        if (viewId == view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_mother_livestock_breed)!!.id) {
            motherBreed = itemSelected as SetItem
        }
        if (viewId == view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_father_livestock_breed)!!.id) {
            fatherBreed = itemSelected as SetItem
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {

        // Only non-null dates are written; a missing key reads back as 0 in onViewCreated, which
        // skips the restore for that date.
        dateTimeFatherBirth?.run { outState.putLong(fatherBirthDateKey, this.millis) }
        dateTimeMotherBirth?.run { outState.putLong(motherBirthDateKey, this.millis)}

        super.onSaveInstanceState(outState)
    }

    // endregion

}
