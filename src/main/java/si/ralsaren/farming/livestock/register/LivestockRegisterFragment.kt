/*
 * Collects the registration data for one animal on the first page of
 * LivestockRegisterSwipeActivity: ID, name, sex, birth and marking dates, herd location,
 * orientation, breed, genotype and type classification. onViewCreated reads intent extras, wires
 * the widgets with this fragment as their listener, restores saved dates and herd, then starts
 * queries on the activity-scoped LivestockArrivalViewModel. Each LiveData observer fills a spinner
 * with a "choose" placeholder at index 0 and auto-selects the only real item. Selection callbacks
 * store the chosen items in fields, which the activity reads back through getValidationInfo and
 * getRegisterData. Birth-date changes are pushed to the arrival fragment on page 1, and sex or
 * orientation changes ask it to recompute its price.
 */
package si.ralsaren.farming.livestock.register

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.TextView
import kotlinx.android.synthetic.main.fragment_livestock_register.*
import org.joda.time.DateTime
import si.ralsaren.db_room.model.documents.Classif
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.LivestockGenotypeRoom
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom
import si.ralsaren.db_room.model.livestock.LivestockOrientationRoom
import si.ralsaren.db_room.view_model.livestock.LivestockArrivalViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.register.model.Temp_LivestockRegisterInfo
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil

/**
 * The fragment is the listener for the sex radio group, the spinner widgets and both date widgets,
 * so each callback tells its source apart by comparing the view id.
 */
class LivestockRegisterFragment : BaseFragment(), RadioGroup.OnCheckedChangeListener, CustomSpinnerWithTitle.GetDataFromView<Any>, DateWithIcons.GetDateFromView {

    companion object {
        /**
         * The three keys below pair onSaveInstanceState with the restore block in onViewCreated.
         */
        private const val markingDateBundleKey = "markingDateStartBundle"
        private const val birthDateBundleKey = "animalBirthDateBundle"
        private const val herdBundleKey = "livestockHerdBundle"
    }

    /**
     * 0 means no sex chosen, which getValidationInfo rejects; 1 is male and 2 is female.
     * getRegisterData sends the value as the string "1" or "2".
     */
    var selectedSex: Int = 0
    /**
     * Stays null until a date is picked, restored from the bundle, or prefilled in edit mode.
     */
    var dateBirth: DateTime? = null
    /**
     * Set from the "LivestockEdit" extra. When true, the form is prefilled from livestock, the
     * location field is locked and getRegisterData marks the record as an update.
     */
    private var edit = false
    /**
     * Decides which extra fields setupViews shows and how getRegisterData fills the type-specific
     * values. A type-spinner selection replaces it with the chosen classification's acSetOfItem.
     */
    private var animalType: String? = null
    private var livestock: LiveStockRoom? = null
    /**
     * The chosen herd. It is set by a dropdown click, by typing an exact single match, when the
     * list has only one herd, by the edit-mode match, from the saved bundle, or from an
     * added-location result.
     */
    private var livestockLocation: LivestockHerdRoom? = null
    private var dateUtil: DateUtil? = null
    private var dateMarking: DateTime? = null
    private var classif: Classif? = null
    private var breed: SetItem? = null
    lateinit var livestockArrivalViewModel: LivestockArrivalViewModel
    private var genotypes: ArrayList<LivestockGenotypeRoom>? = null
    private var genotype: LivestockGenotypeRoom? = null
    private var selectedOrientation: LivestockOrientationRoom? = null
    /**
     * Starts as an empty list so loadOrientations can insert its "select sex first" placeholder
     * before any data arrives.
     */
    private var orientations: ArrayList<LivestockOrientationRoom>? = ArrayList()
    /**
     * Holds the acType of the last non-placeholder orientation picked in the spinner.
     */
    var orientation: String = ""
    /**
     * Empty until a type classification is picked. It is passed to the location and breed queries.
     */
    var acClassif: String = ""

    private fun setupViews() {
        // The view model is scoped to the activity, so it is shared with the other pages of the
        // same swipe activity.
        livestockArrivalViewModel = ViewModelProviders.of(activity!!).get(LivestockArrivalViewModel::class.java)
        dateUtil = DateUtil()

        radio_group_register_sex.setOnCheckedChangeListener(this)
        birth_date_layout.setGetDateFromView(this)
        mark_date_layout.setTitle(getString(R.string.date_mark))
        mark_date_layout.setGetDateFromView(this)

        et_ls_register_livestock_animal_id.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The identity check makes the watcher react only to this field's own text. Any
                // non-empty text turns the label back to grey, undoing the red that validation
                // sets.
                if (s === et_ls_register_livestock_animal_id.editableText) {
                    if (s.toString().length != 0)
                        tv_animal_id.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
                }
            }
        })

        swt_ls_register_livestock_orientation.setGetDataFromView(this)
        swt_ls_register_livestock_genotype.setGetDataFromView(this)
        swt_ls_register_livestock_type.setGetDataFromView(this)
        swt_ls_register_livestock_breed.setGetDataFromView(this)

        ac_livestock_register_autocomplete.dismissDropDown()

        ac_livestock_register_autocomplete.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // IME "Next" on the location field moves the pager to page 1 instead of focusing
                // another field. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (activity != null) {
                        (activity as LivestockRegisterSwipeActivity).viewPagerRegister.currentItem = 1
                    }
                    return true
                }
                return false
            }
        })

        // Edit mode copies the stored animal into the fields. An acSex of "1" selects male; any
        // other value, including null, selects female and sets selectedSex to 2.
        if (edit) {
            animalType = livestock?.acSetOfAnimalType
            et_ls_register_livestock_animal_id.setText(livestock?.acAnimal)
            et_ls_register_livestock_name.setText(livestock?.acName)
            dateBirth = livestock?.adDateBirth
            birth_date_layout.setEtDateLayout(dateBirth)

            // In edit mode the location can't be changed; the field only shows the stored GMID.
            ac_livestock_register_autocomplete.isEnabled = false
            ac_livestock_register_autocomplete.setText(livestock?.acGmid)
            selectedSex = if (livestock?.acSex == "1") {
                radio_group_register_sex.check(R.id.radio_button_register_male)
                1
            } else {
                radio_group_register_sex.check(R.id.radio_button_register_female)
                2
            }

            et_ls_register_livestock_birth_id.setText(livestock?.acBirthID)
            et_ls_register_livestock_animal_color.setText(livestock?.acColorAtBirth)
            if (livestock?.adDateMarking != null) {
                dateMarking = livestock?.adDateMarking
                mark_date_layout.setEtDateLayout(dateMarking)
            }
        }

        // Runs once with the type known at setup. Cow leaves the layout as it is, pig only renames
        // the internal-mark label, sheep/goats shows the marking date, type spinner, colour, birth
        // ID and genotype, and horses shows the type spinner and colour.
        when (animalType) {
            Constants.getLivestockTypeCow() -> {

            }
            Constants.getLivestockTypePig() -> {
                tv_animal_name_internal.text = resources.getString(R.string.livestock_sheeps_pigs_internal_mark)
            }
            Constants.getLivestockTypeSheepAndGoats() -> {
                tv_animal_name_internal.text = resources.getString(R.string.livestock_sheeps_pigs_internal_mark)
                mark_date_layout.visibility = View.VISIBLE
                swt_ls_register_livestock_type.visibility = View.VISIBLE
                tv_register_animal_color.visibility = View.VISIBLE
                et_ls_register_livestock_animal_color.visibility = View.VISIBLE
                et_ls_register_livestock_birth_id.visibility = View.VISIBLE
                swt_ls_register_livestock_genotype.visibility = View.VISIBLE
                tv_livestock_register_birthID.visibility = View.VISIBLE
            }
            Constants.getLivestockTypeHorses() -> {
                swt_ls_register_livestock_type.visibility = View.VISIBLE
                tv_register_animal_color.visibility = View.VISIBLE
                et_ls_register_livestock_animal_color.visibility = View.VISIBLE
            }
        }
    }

    private fun scrollToView(view: TextView?) {
        // Posting defers the scroll until the current message has finished, for example after
        // validation has recoloured the labels.
        Handler().post(object : Runnable {
            override fun run() {
                scroll_view_livestock_register.smoothScrollTo(0, view!!.top)
                view!!.requestFocus()
            }
        })
    }

    // Location
    private fun populateLocations(locationList: ArrayList<LivestockHerdRoom>) {
        // The adapter filters as the user types, so adapter.count below is the number of herds
        // still matching the typed text.
        val adapter = ArrayAdapter(activity!!, R.layout.simple_spinner_item, locationList)
        ac_livestock_register_autocomplete.setAdapter(adapter)
        ac_livestock_register_autocomplete.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // If typing narrows the list to one herd and the text equals that herd's toString, the
            // herd is treated as chosen without a click. Unlike the click path, this path doesn't
            // call selectOrientation.
            override fun afterTextChanged(s: Editable) {
                if (s === ac_livestock_register_autocomplete.editableText) {
                    if (ac_livestock_register_autocomplete.adapter.count == 1) {
                        if (ac_livestock_register_autocomplete.editableText.toString() == ac_livestock_register_autocomplete.adapter.getItem(0).toString()) {
                            livestockLocation = ac_livestock_register_autocomplete.adapter.getItem(0) as LivestockHerdRoom
                            tv_register_gmid.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
                            ac_livestock_register_autocomplete.dismissDropDown()
                        }
                    }
                }
            }

        })

        // A click takes the herd from the adapter at that position and preselects the orientation
        // that matches the herd.
        ac_livestock_register_autocomplete.onItemClickListener = AdapterView.OnItemClickListener { _, view, position, _ ->
            livestockLocation = adapter.getItem(position)
            selectOrientation()
            tv_register_gmid.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
            ac_livestock_register_autocomplete.dismissDropDown()
        }

        // When there is only one herd, it is filled in and selected automatically.
        if (locationList.size == 1) {
            ac_livestock_register_autocomplete.setText(locationList[0].acHerdName)
            livestockLocation = locationList[0]
            selectOrientation()
        }
        // Edit mode picks the herd whose acGmid matches the stored animal. If several match, the
        // last one wins.
        if (edit) {
            for (i in 0 until locationList.size) {
                val location = locationList[i]
                if (location.acGmid == livestock!!.acGmid) {
                    ac_livestock_register_autocomplete.setText(location.toString())
                    livestockLocation = location
                }
            }
        }
    }

    /**
     * The query result arrives through the observer. addedLocation is appended, so a herd that was
     * just created appears in the list even if the query doesn't return it.
     */
    private fun loadLocations(addedLocation: LivestockHerdRoom?) {
        livestockArrivalViewModel.getAllLocationsByAnimalTypeAndClassif(animalType, acClassif)
        livestockArrivalViewModel.locations.observe(this, Observer {
            val locations = ArrayList(it!!)
            if (addedLocation != null)
                locations.add(addedLocation)
            populateLocations(locations)
        })
    }

    // Read intent extras
    private fun readIntentExtras() {
        // Missing extras leave the field defaults: not editing, no type and no livestock.
        activity!!.intent.extras?.let {
            if (it.containsKey("LivestockEdit"))
                edit = it.getBoolean("LivestockEdit")
            if (it.containsKey("animalType"))
                animalType = it.getString("animalType")
            if (it.containsKey("Livestock"))
                livestock = it.getSerializable("Livestock") as LiveStockRoom?
        }
    }

    /**
     * Selects the orientation whose acType equals the chosen herd's acOrientation. Because the
     * list holds the placeholder at index 0, a match at index 2 is the second real orientation;
     * when nothing matches, the placeholder is selected.
     */
    private fun selectOrientation() {
        if (livestockLocation == null || livestockLocation?.acOrientation == null) {
            return
        }
        val position = orientations?.indexOfFirst { it.acType == livestockLocation?.acOrientation } ?: throw NullPointerException()
        if (position > -1) {
            swt_ls_register_livestock_orientation.setSelected(position)
        } else {
            swt_ls_register_livestock_orientation.setSelected(0)
        }
    }

    // Load Data
    private fun loadAnimalTypes() {
        // The list is requested for the current animalType and the placeholder is prepended. A
        // size of 2 means exactly one real type, which is selected at once.
        livestockArrivalViewModel.getAnimalType(animalType!!)
        livestockArrivalViewModel.animalType.observe(this, Observer {
            val animalTypes = ArrayList(it!!)
            val firstItem = Classif(getString(R.string.txt_spinner_choose))
            animalTypes.add(0, firstItem)
            swt_ls_register_livestock_type.setSpinner(activity, animalTypes as ArrayList<Any>)

            if (animalTypes.size == 2) {
                swt_ls_register_livestock_type.setSelected(1)
            }

            if (edit) {
                // In edit mode the spinner moves to the classification that matches the stored
                // acAnimalClassif.
                val position = animalTypes.indexOfFirst { it.acClassif == livestock?.acAnimalClassif }
                swt_ls_register_livestock_type.setSelected(position)
            }
        })
    }

    private fun loadGenotypes() {
        livestockArrivalViewModel.getAllGenotype()
        livestockArrivalViewModel.genotype.observe(this, Observer {
            // The result is kept in the field so that genotype selection and getRegisterData work
            // with the same list that has the placeholder.
            genotypes = ArrayList(it!!)
            genotypes?.add(0, LivestockGenotypeRoom(getString(R.string.txt_spinner_choose)))
            swt_ls_register_livestock_genotype.setSpinner(activity, genotypes as ArrayList<Any>)

            if (genotypes?.size == 2) {
                swt_ls_register_livestock_genotype.setSelected(1)
            }

            // Every index whose acCode equals the stored genotype is selected in turn, so the last
            // match ends up selected.
            if (edit && livestock!!.acGenotype != null) {
                val genotypeList = genotypes!!
                val matches = ArrayList<Int>()

                for (i in genotypeList.indices) {
                    if (genotypeList[i].acCode == livestock?.acGenotype) {
                        matches.add(i)
                    }
                }

                for (i in matches) {
                    swt_ls_register_livestock_genotype.setSelected(i)
                }
            }
        })
    }

    private fun loadOrientations() {
        // Until orientations arrive, the spinner shows only a "select sex first" placeholder.
        orientations?.add(0, LivestockOrientationRoom(getString(R.string.select_sex_first)))
        swt_ls_register_livestock_orientation.setSpinner(this.activity, orientations as ArrayList<Any>)
        // The observer runs each time the LiveData emits; onCheckedChanged asks the view model for
        // the orientations of the chosen sex.
        livestockArrivalViewModel.orientation()?.observe(this, Observer {
            orientations?.clear()
            orientations = ArrayList(it)
            // The list is rebuilt with a "choose" placeholder. Then selectOrientation applies the
            // herd's orientation, and in edit mode the stored animal's orientation takes
            // precedence.
            orientations?.add(0, LivestockOrientationRoom(getString(R.string.txt_spinner_choose)))
            swt_ls_register_livestock_orientation.setSpinner(this.activity, orientations as ArrayList<Any>)

            if (orientations!!.size == 2) {
                swt_ls_register_livestock_orientation.setSelected(1)
            }

            selectOrientation()

            if (edit) {
                val position = orientations?.indexOfFirst { it.acType == livestock?.acOrientation } ?: throw NullPointerException()
                swt_ls_register_livestock_orientation.setSelected(position)
            }
        })
    }

    private fun loadBreeds() {
        // Breeds depend on both animalType and acClassif, which is why a type selection calls this
        // again.
        livestockArrivalViewModel.getBreeds(animalType!!, acClassif)
        livestockArrivalViewModel.breeds.observe(this, Observer {
            val breeds = ArrayList(it!!)
            val firstItem = SetItem(getString(R.string.txt_spinner_choose))
            breeds.add(0, firstItem)
            swt_ls_register_livestock_breed.setSpinner(activity, breeds as ArrayList<Any>)

            if (breeds.size == 2) {
                swt_ls_register_livestock_breed.setSelected(1)
            }

            // In edit mode the breed is matched by acIdent. If no breed matches, the spinner falls
            // back to the placeholder.
            if (edit && livestock!!.acBreed!!.isNotEmpty()) {
                val position = breeds.indexOfFirst { it.acIdent == livestock?.acBreed }
                if (position > -1) {
                    swt_ls_register_livestock_breed.setSelected(position)
                } else
                    swt_ls_register_livestock_breed.setSelected(0)
            }

        })
    }

    // Arrival Documents
    private fun updateArrivalBirthDate() {
        // Page 1 of the pager must be a LivestockArrivalFragment, so that it knows the birth date
        // as well.
        val fragment = (activity as LivestockRegisterSwipeActivity).getFragmentByPosition(1) as LivestockArrivalFragment
        fragment.setBirthDate(dateBirth)
    }

    // Returns selected register data
    fun getRegisterData(): Temp_LivestockRegisterInfo {
        // Preconditions: selectedOrientation has been set by the spinner callback, and for a new
        // record a herd has been chosen. getValidationInfo checks both for new records.
        val selectedOrientation = selectedOrientation
        var genotype = this.genotype
        val breed = breed
        val classif = classif

        val result = Temp_LivestockRegisterInfo()

        result.acAnimal = et_ls_register_livestock_animal_id.text.toString()
        result.acSex = selectedSex.toString()
        result.acBreed = breed?.acIdent

        // Dates are sent as LocalDate strings, for example "2020-03-15". On a null date the string
        // is "null", which is why validation requires a birth date.
        result.adDateBirth = dateBirth?.toLocalDate().toString()
        result.acOrientation = selectedOrientation!!.acType
        result.acIsAutoID = ("F")

        // A new animal takes the chosen herd's code. An existing one keeps its stored GMID.
        if (livestock == null)
            result.acGMID = livestockLocation!!.acHerdCode
        else
            result.acGMID = livestock!!.acGmid
        // For an update, the old animal ID and the arrival move key and number identify the
        // existing record. For a new one, only the insert flag "T" is set.
        if (edit) {
            result.acIsInsert = ("F")
            result.acAnimal_old = livestock?.acAnimal
            result.acMoveKeyArrival = livestock?.acMoveKeyArrival
            result.anMoveNoArrival = livestock?.anMoveNoArrival.toString()
        } else {
            result.acIsInsert = ("T")
        }
        if (et_ls_register_livestock_name.text.toString().isNotEmpty()) {
            result.acName = et_ls_register_livestock_name.text.toString()
        } else {
            result.acName = ""
        }

        // Each type clears the fields it doesn't use. Pig uses the literal classification "PIG",
        // cow uses a constant, and sheep/goats and horses use the classification picked in the
        // spinner.
        when (animalType) {
            Constants.getLivestockTypeCow() -> {
                result.acSetOfAnimalType = Constants.getLivestockTypeCow()
                result.acHerdCode = null
                result.adDateMarking = null
                result.acColorAtBirth = ""
                result.acGenotype = null
                result.acBirthID = ""
                result.acAnimalClassif = Constants.getAcClassifCow()
            }
            Constants.getLivestockTypePig() -> {
                result.acSetOfAnimalType = Constants.getLivestockTypePig()
                result.adDateMarking = null
                result.acColorAtBirth = ""
                result.acGenotype = null
                result.acBirthID = ""
                result.acAnimalClassif = "PIG"
            }
            Constants.getLivestockTypeSheepAndGoats() -> {
                result.acSetOfAnimalType = Constants.getLivestockTypeSheepAndGoats()
                // The marking date is taken only when its field shows text; otherwise it is null.
                result.adDateMarking = if (mark_date_layout.etDateLayout.isEmpty())
                    null
                else
                    dateMarking?.toLocalDate().toString()
                result.acColorAtBirth = et_ls_register_livestock_animal_color.text.toString()

                // Requires a selected genotype. When acCode equals the placeholder text,
                // acGenotype is left unset; an empty code is sent as null.
                if (genotype!!.acCode != getString(R.string.txt_spinner_choose))
                    result.acGenotype = if (genotype.acCode!!.isEmpty()) null else genotype.acCode
                result.acBirthID = et_ls_register_livestock_birth_id.text.toString()
                result.acAnimalClassif = classif?.acClassif
            }
            Constants.getLivestockTypeHorses() -> {
                result.acSetOfAnimalType = Constants.getLivestockTypeHorses()
                result.adDateMarking = null
                result.acColorAtBirth = et_ls_register_livestock_animal_color.text.toString()
                result.acGenotype = null
                result.acBirthID = ""
                result.acAnimalClassif = classif?.acClassif
            }
        }
        return result
    }

    // Validates data
    fun getValidationInfo(): Boolean {
        // Checks every field, turns the labels of the failing ones red and returns false if any
        // field fails. The scrollTo flag makes only the first failing field get scrolled to.
        var scrollTo = false
        var fieldsValid = true

        if (et_ls_register_livestock_animal_id.text == null || et_ls_register_livestock_animal_id.text.toString().isEmpty()) {
            tv_animal_id.setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
            scrollToView(et_ls_register_livestock_animal_id)
            scrollTo = true
            fieldsValid = false
        }

        if (selectedSex == 0) {
            tv_sex.setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
            if (!scrollTo) {
                scrollToView(tv_sex)
                scrollTo = true
            }
            fieldsValid = false
        }
        if (swt_ls_register_livestock_breed.selectedItemPosition == 0) {
            swt_ls_register_livestock_breed.setTitleColor(R.color.light_red)
            if (!scrollTo) {
                scrollToView(tv_sex)
                scrollTo = true
            }
            fieldsValid = false
        }
        if (birth_date_layout.etDateLayout.isEmpty()) {
            birth_date_layout.setTitleColor(R.color.light_red)
            if (!scrollTo) {
                scrollToView(tv_sex)
                scrollTo = true
            }
            fieldsValid = false
        }


        // Orientation and herd are checked only for new records, since edit mode keeps the stored
        // herd.
        if (!edit) {
            if (swt_ls_register_livestock_orientation.selectedItemPosition == 0) {
                if (!scrollTo) {
                    scrollToView(tv_register_gmid)
                    scrollTo = true
                }
                fieldsValid = false
            }
            if (livestockLocation == null) {
                tv_register_gmid.setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
                if (!scrollTo)
                    scrollToView(tv_register_gmid)
                fieldsValid = false
            }
        }

        // For horses and sheep/goats, an unselected type colours its title and returns false right
        // away, whatever the checks above found.
        if (animalType == Constants.getLivestockTypeHorses() || animalType == Constants.getLivestockTypeSheepAndGoats()) {
            if (swt_ls_register_livestock_type.selectedItemPosition == 0) {
                swt_ls_register_livestock_type.setTitleColor(R.color.light_red)
                return false
            }
        }

        return fieldsValid
    }


    // Callbacks
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles the result of the add-location screen. The returned code serves as both GMID and
        // herd code, and the list is reloaded with the new herd appended.
        if (requestCode == Constants.REQUEST_CODE_ADD_USER_LOCATION && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The extra decides which success message is shown: one says the herd was added
                // offline, the other that it was added.
                val addToOffline = data.getBooleanExtra("addToOffline", false)
                if (addToOffline)
                    SnackBarUtil.showSimpleSnackBarGreen(tv_animal_id, getString(R.string.added_to_offline))
                else
                    SnackBarUtil.showSimpleSnackBarGreen(tv_animal_id, getString(R.string.add_location_success))
                val locationCode = data.getStringExtra("locationCode")
                val locationName = data.getStringExtra("locationName")

                // A new object, so a location already chosen from the list is not overwritten.
                livestockLocation = LivestockHerdRoom()
                livestockLocation!!.acGmid = locationCode
                livestockLocation!!.acHerdCode = locationCode
                livestockLocation!!.acHerdName = locationName

                ac_livestock_register_autocomplete.setText(livestockLocation!!.toString())
                loadLocations(livestockLocation)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The options-menu flag is set here so the hosting activity includes this fragment's menu
        // items.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_livestock_register, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The extras must be read before setupViews, because setupViews depends on edit,
        // animalType and livestock.
        readIntentExtras()
        setupViews()

        // Restoring after setupViews lets saved values override the edit-mode prefill. A stored 0L
        // counts as absent, since getLong returns 0 for a missing key.
        if (savedInstanceState != null) {
            if (savedInstanceState.getLong(markingDateBundleKey) != 0L) {
                dateMarking = DateTime(savedInstanceState.getLong(markingDateBundleKey))
                mark_date_layout.setEtDateLayout(dateMarking)
            }
            if (savedInstanceState.getLong(birthDateBundleKey) != 0L) {
                dateBirth = DateTime(savedInstanceState.getLong(birthDateBundleKey))
                birth_date_layout.setEtDateLayout(dateBirth)
            }
            if (savedInstanceState.containsKey(herdBundleKey)) {
                if (savedInstanceState.getSerializable(herdBundleKey) != null) {
                    livestockLocation = savedInstanceState.getSerializable(herdBundleKey) as LivestockHerdRoom?
                    ac_livestock_register_autocomplete.dismissDropDown()
                }
            }
        }

        // The lists load last, so their observers can use the restored herd and the prefilled edit
        // state.
        loadOrientations()
        loadLocations(null)
        loadBreeds()
        loadGenotypes()
        loadAnimalTypes()
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Choosing a sex clears the red label and asks for the orientations that fit this
        // animalType and sex. The loadOrientations observer then refreshes the spinner.
        if (group.id == radio_group_register_sex.id) {
            if (checkedId == R.id.radio_button_register_male) {
                selectedSex = 1
                tv_sex.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))

            } else {
                tv_sex.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
                selectedSex = 2

            }

            livestockArrivalViewModel.getOrientation(animalType, selectedSex)
        }

        // The arrival page recomputes its price on every change, even a change from a group other
        // than the sex group.
        updateFadnPrice()
    }

    override fun onDateSelected(date: DateTime?, whichView: Int) {
        // A new birth date is also pushed to the arrival page; a marking date is only stored.
        if (whichView == birth_date_layout.id) {
            dateBirth = date
            updateArrivalBirthDate()
        }
        if (whichView == mark_date_layout.id) {
            dateMarking = date
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemSelected(itemSelected: Any, whichView: Int, position: Int) {
        // The placeholder at position 0 is stored as well, so classif, breed, selectedOrientation
        // and genotype can hold the placeholder item. Only a real choice resets the title colour.
        if (whichView == swt_ls_register_livestock_type.id) {
            classif = itemSelected as Classif
            if (position != 0) {
                swt_ls_register_livestock_type.setTitleColor(R.color.grey_text)
                // A real classification replaces acClassif and animalType, then reloads locations
                // and breeds, since both queries depend on them.
                if (classif?.acClassif != null) {
                    acClassif = classif?.acClassif ?: null!!
                    animalType = classif?.acSetOfItem

                    loadLocations(null)
                    loadBreeds()
                }
            }
        }

        if (whichView == swt_ls_register_livestock_breed.id) {
            breed = itemSelected as SetItem
            if (position != 0)
                swt_ls_register_livestock_breed.setTitleColor(R.color.grey_text)
        }

        // A real orientation is recorded and the arrival page recomputes its price, because the
        // price depends on the orientation.
        if (whichView == swt_ls_register_livestock_orientation.id) {
            selectedOrientation = itemSelected as LivestockOrientationRoom
            if (position != 0) {
                swt_ls_register_livestock_orientation.setTitleColor(R.color.grey_text)
                orientation = selectedOrientation?.acType!!
                updateFadnPrice()
            }
        }

        if (whichView == swt_ls_register_livestock_genotype.id) {
            genotype = itemSelected as LivestockGenotypeRoom
            if (position != 0)
                swt_ls_register_livestock_genotype.setTitleColor(R.color.grey_text)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The herd is saved even when null. The dates are saved as epoch millis only when set,
        // which matches the 0L check on restore.
        outState.putSerializable(herdBundleKey, livestockLocation)

        if (dateMarking != null)
            outState.putLong(markingDateBundleKey, dateMarking!!.millis)
        if (dateBirth != null)
            outState.putLong(birthDateBundleKey, dateBirth!!.millis)

        super.onSaveInstanceState(outState)
    }

    /**
     * The host must be LivestockRegisterSwipeActivity; the price itself is computed in the arrival
     * fragment.
     */
    private fun updateFadnPrice() {
        (activity as LivestockRegisterSwipeActivity?)!!.getLivestockArrivalFragment().setFadnPrice()
    }
}
