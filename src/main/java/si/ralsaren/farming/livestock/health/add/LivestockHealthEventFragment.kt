/*
 * Collects one veterinary event for a single animal or a group, either as a new record or as an
 * edit of an existing one. onCreateView reads the host activity's intent extras. onViewCreated
 * then gets an activity-scoped view model, wires the widgets, reapplies any saved state and starts
 * observing the event-type and veterinarian lists. Date widgets report back through onDateSelected
 * into four DateTime fields, which onSaveInstanceState saves as millis. getHealthEventData reads
 * spinners, text fields and dates into a Temp_LiveStockHealth, or returns null while no event type
 * is chosen.
 */
package si.ralsaren.farming.livestock.health.add

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import org.joda.time.DateTime

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.LivestockVeterinarianRoom
import si.ralsaren.db_room.model.livestock.VetEventTypeRoom
import si.ralsaren.db_room.view_model.livestock.LivestockHealthViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.health.HealthWithMedicines
import si.ralsaren.farming.livestock.health.model.Temp_LiveStockHealth
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil

import java.util.Locale

/**
 * Registers itself as the callback for both spinners and all four date widgets, so selections and
 * picked dates flow back through onItemSelected and onDateSelected.
 */
class LivestockHealthEventFragment : BaseFragment(),
    CustomSpinnerWithTitle.GetDataFromView<Any>, DateWithIcons.GetDateFromView {

    private var livestock: LiveStockRoom? = null
    private var healthCycle: HealthWithMedicines? = null
    private var animalType: String? = null
    private var isGroup: Boolean = false
    private var isEdit: Boolean = false
    private var startDate: DateTime? = null
    private var endDate: DateTime? = null
    private var withdrawalMeatDate: DateTime? = null
    private var withdrawalMilkDate: DateTime? = null
    /**
     * Both lists are filled by the observers with an extra "select" entry at index 0, so spinner
     * position 0 always means nothing chosen and real entries start at 1.
     */
    private var vetEventTypes: ArrayList<VetEventTypeRoom>? = null
    private var veterinarians: ArrayList<LivestockVeterinarianRoom>? = null
    /**
     * The two loaded flags gate populateFields and restoreState in edit mode until both spinner
     * lists exist.
     */
    private var veterinariansLoaded: Boolean = false
    private var eventTypesLoaded: Boolean = false
    /**
     * Kept from the first restoreState call so the observers can reapply the saved spinner
     * positions once the lists have actually been loaded.
     */
    private var restoredState: Bundle? = null
    private lateinit var livestockHealthVewModel: LivestockHealthViewModel

    /**
     * Reads from the activity's intent, not fragment arguments; a missing key leaves the field at
     * its default, and a Serializable of the wrong type makes the cast throw ClassCastException.
     */
    private fun readArguments() {
        activity!!.intent.extras?.let { extras ->
            if (extras.containsKey("animalType")) animalType = extras.getString("animalType")
            if (extras.containsKey("Livestock"))  livestock = extras.getSerializable(
                "Livestock") as LiveStockRoom
            if (extras.containsKey("livestockHealthCycle")) {
                healthCycle = extras.getSerializable("livestockHealthCycle") as HealthWithMedicines
            }
            if (extras.containsKey("isGroup"))  isGroup = extras.getBoolean("isGroup")
            if (extras.containsKey("isEdit"))  isEdit = extras.getBoolean("isEdit")
        }
    }

    /**
     * May run twice: once from onViewCreated, when the spinners may still be empty, and again from
     * an observer in edit mode once both lists are loaded. Bundle.getLong returns 0 for a missing
     * key, so 0 is read as "no date saved".
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let { bundle ->
            restoredState = bundle
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_event_type)
                .setSelected(bundle.getInt("eventTypeSpinner"))
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_name)
                .setSelected(bundle.getInt("veterinarianSpinner"))
            if (bundle.getLong("withdrawalMeat") != 0L) {
                withdrawalMeatDate = DateTime(bundle.getLong("withdrawalMeat"))
                requireView().findViewById<DateWithIcons>(R.id.withdrawal_meat_date_layout)
                    .setEtDateLayout(withdrawalMeatDate)
            }
            if (bundle.getLong("eventEnd") != 0L) {
                endDate = DateTime(bundle.getLong("eventEnd"))
                requireView().findViewById<DateWithIcons>(R.id.end_vet_date_layout)
                    .setEtDateLayout(endDate)
            }
            if (bundle.getLong("withdrawalMilk") != 0L) {
                withdrawalMilkDate = DateTime(bundle.getLong("withdrawalMilk"))
                requireView().findViewById<DateWithIcons>(R.id.withdrawal_milk_date_layout)
                    .setEtDateLayout(withdrawalMilkDate)
            }
            if (bundle.getLong("startVetEvent") != 0L) {
                startDate = DateTime(bundle.getLong("startVetEvent"))
                requireView().findViewById<DateWithIcons>(R.id.start_vet_date_layout)
                    .setEtDateLayout(startDate)
            }
        }
    }

    private fun setupViews(view: View) {

        // setupViews runs before restoreState, so a saved start date overwrites this "now" default
        // right afterwards.
        if (startDate == null) {
            startDate = DateTime.now()
        }
        requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_name)
            .setGetDataFromView(this)
        requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_event_type)
            .setGetDataFromView(this)
        requireView().findViewById<DateWithIcons>(R.id.start_vet_date_layout).setGetDateFromView(this)
        requireView().findViewById<DateWithIcons>(R.id.start_vet_date_layout).setDeleteGone()
        requireView().findViewById<DateWithIcons>(R.id.start_vet_date_layout).setMdate(startDate)
        requireView().findViewById<DateWithIcons>(R.id.end_vet_date_layout).setGetDateFromView(this)
        requireView().findViewById<DateWithIcons>(R.id.withdrawal_meat_date_layout).setGetDateFromView(this)
        requireView().findViewById<DateWithIcons>(R.id.withdrawal_milk_date_layout).setGetDateFromView(this)
        requireView().findViewById<DateWithIcons>(R.id.start_vet_date_layout).setEtDateLayout(startDate)

        // Falls back to the livestock's own type when no animalType extra was passed; with neither
        // extra present the !! throws.
        if (animalType == null) {
            animalType = livestock!!.acSetOfAnimalType
        }
        // Horses and pigs get no milk withdrawal date, so withdrawalMilkDate stays null for them
        // unless restored or loaded from an edited record.
        if (animalType == Constants.getLivestockTypeHorses() || animalType == Constants.getLivestockTypePig()) {
            requireView().findViewById<DateWithIcons>(R.id.withdrawal_milk_date_layout).visibility =
                View.GONE
        }

        // Group events carry no price; getHealthEventData sets anPriceNotice to null on this
        // branch as well.
        if (isGroup) {
            requireView().findViewById<EditText>(R.id.et_vet_price).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_vet_price).visibility = View.GONE
        }
    }

    /**
     * Copies the edited record into the form. It runs only after both lists have loaded, which
     * keeps the !! on the two selection indexes from failing.
     */
    private fun populateFields() {

        requireView().findViewById<EditText>(R.id.et_vet_diagnosis).setText(
            healthCycle?.health?.acDiagnosis
        )
        // Formats with the default locale, so 12.5 may appear as "12,50"; getHealthEventData turns
        // the comma back into a dot when reading.
        healthCycle?.health?.anPrice?.let {
            requireView().findViewById<EditText>(R.id.et_vet_price).setText(
                String.format(Locale.getDefault(), "%.2f", it))
        }
        healthCycle?.health?.adDate?.let {
            startDate = healthCycle?.health?.adDate
            requireView().findViewById<DateWithIcons>(R.id.start_vet_date_layout).setEtDateLayout(
                    startDate
            )
        }
        healthCycle?.health?.adDateEnd?.let {
            endDate = healthCycle?.health?.adDateEnd
            requireView().findViewById<DateWithIcons>(R.id.end_vet_date_layout).setEtDateLayout(
                    endDate
            )
        }
        healthCycle?.health?.adEndWithdrawalMilk?.let {
            withdrawalMilkDate = healthCycle?.health?.adEndWithdrawalMilk
            requireView().findViewById<DateWithIcons>(R.id.withdrawal_milk_date_layout).setEtDateLayout(
                    withdrawalMilkDate
            )
        }
        healthCycle?.health?.adEndWithdrawalMeat?.let {
            withdrawalMeatDate = healthCycle?.health?.adEndWithdrawalMeat
            requireView().findViewById<DateWithIcons>(R.id.withdrawal_meat_date_layout).setEtDateLayout(
                withdrawalMeatDate
            )
        }

        val acTypeName = healthCycle?.health?.acTypeName

        // indexOfFirst returns -1 when no name matches. The > 0 test sends both -1 and the
        // placeholder index 0 to position 0.
        val eventSelection: Int? = vetEventTypes?.indexOfFirst { it.acName == acTypeName }
        if (eventSelection!! > 0) {
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_event_type)
                .setSelected(eventSelection)
        } else {
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_event_type)
                .setSelected(0)
        }

        // Same lookup for the veterinarian, matched on the combined name-and-service text rather
        // than on a number.
        val veterinarianSelection: Int? = veterinarians?.indexOfFirst {
            it.acVetNameAndService == healthCycle?.health?.acVetNameAndService
        }
        if (veterinarianSelection!! > 0) {
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_name)
                .setSelected(veterinarianSelection)
        } else {
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_name)
                .setSelected(0)
        }
    }

    private fun observeViewModel() {
        livestockHealthVewModel.getVetEventTypes()
        livestockHealthVewModel.getVeterinarians()
        // Both fetches are requested first, and the results arrive through LiveData tied to this
        // fragment's lifecycle.
        livestockHealthVewModel.vetEventTypes.observe(this, Observer { vetEventTypes ->
            this.vetEventTypes = ArrayList(vetEventTypes)
            this.vetEventTypes?.add(0, VetEventTypeRoom(getString(R.string.select)))
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_event_type)
                .setSpinner(activity, this.vetEventTypes as ArrayList<Any>)
            // Size 2 means exactly one real event type besides the placeholder, so it is
            // preselected.
            if (this.vetEventTypes?.size == 2){
                requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_event_type)
                    .setSelected(1)
            }
            eventTypesLoaded = true
            // The two observers can fire in either order. Each sets its own flag and checks both,
            // so populateFields, or after recreation the saved state, runs only after whichever
            // list arrives second.
            if (isEdit) {
                if (veterinariansLoaded && eventTypesLoaded) {
                    if (restoredState == null) populateFields() else restoreState(restoredState)
                }
            }
        })
        livestockHealthVewModel.veterinarians.observe(this, Observer { veterinarians ->
            this.veterinarians = ArrayList(veterinarians)
            this.veterinarians?.add(0, LivestockVeterinarianRoom(getString(R.string.select)))
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_name)
                .setSpinner(activity, this.veterinarians as ArrayList<Any>)
            // Size 2 is one real veterinarian, preselected as above.
            if (this.veterinarians!!.size == 2) {
                requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_name)
                    .setSelected(1)
            }
            // Size 1 means only the placeholder, i.e. no veterinarians at all. The vet spinner and
            // the price input are then hidden.
            if (this.veterinarians!!.size == 1){
                requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_name)
                    .visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_vet_price).visibility = View.GONE
                requireView().findViewById<EditText>(R.id.et_vet_price).visibility = View.GONE
            }
            veterinariansLoaded = true
            if (isEdit) {
                if (veterinariansLoaded && eventTypesLoaded) {
                    if (restoredState == null) populateFields() else restoreState(restoredState)
                }
            }
        })
    }

    /**
     * Returns null and turns the event-type title red when the spinner sits on the placeholder.
     * Otherwise it builds a full record.
     */
    fun getHealthEventData(): Temp_LiveStockHealth? {
        val livestockHealth = Temp_LiveStockHealth()
        val veterinarian = requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_name)
            .itemSelected as LivestockVeterinarianRoom?
        if (veterinarian?.acVetName == null) {
            livestockHealth.acVetService = ""
            livestockHealth.anVetNo = ""
        } else {
            // Resets the title colour in case an earlier failed attempt had changed it.
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_name).setTitleColor(R.color.grey_text)
            livestockHealth.acVetService = veterinarian.acVetService
            livestockHealth.anVetNo = veterinarian.anVetNo.toString()
        }
        if (requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_event_type).selectedItemPosition == 0) {
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_event_type).setTitleColor(R.color.light_red)
            return null
        } else {
            val vetTypeEvent =
                requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_event_type)
                    .itemSelected as VetEventTypeRoom?
            if (vetTypeEvent != null) {
                livestockHealth.acType = vetTypeEvent.acCode
                livestockHealth.acCode = vetTypeEvent.acName
            }
        }
        // Editing, outside group mode, a record that carries a group input ID is handled like a
        // group entry: no animal and no price. healthCycle must be set here or the !! throws.
        if (!isGroup && isEdit && healthCycle!!.health?.anGroupInputID != null) {
            livestockHealth.acSetOfAnimalType = animalType
            livestockHealth.acAnimal = ""
            livestockHealth.anPriceNotice = null
        } else if (! isGroup) {
            val price: String = requireView().findViewById<EditText>(R.id.et_vet_price).text.toString().replace(',', '.')
            val priceNotice = if (price.isEmpty() || (price.length == 1 && price.startsWith("."))){
                null
            } else {
                price.toDouble()
            }
            livestockHealth.anPriceNotice = priceNotice
            livestockHealth.acSetOfAnimalType = livestock?.acSetOfAnimalType
            livestockHealth.acAnimal = livestock?.acAnimal
        } else {
            livestockHealth.acSetOfAnimalType = animalType
            livestockHealth.acAnimal = ""
            livestockHealth.anPriceNotice = null
        }
        // acIsInsert marks the record as an update ("F") or a new insert ("T"). An edit needs the
        // record number, and a missing anNo throws.
        if (isEdit) {
            livestockHealth.acIsInsert = "F"
            livestockHealth.anNo = healthCycle?.health?.anNo ?: throw NullPointerException()
            val anGroupId: Int? = healthCycle!!.health?.anGroupInputID
            if (anGroupId != null) {
                livestockHealth.anGroupInputID = anGroupId
            }
        } else {
            livestockHealth.acIsInsert = "T"
        }
        livestockHealth.acDiagnosis = requireView().findViewById<EditText>(R.id.et_vet_diagnosis).text.toString()


        // Each date is truncated with DateUtil.setDateTimeToZero and written back to its field,
        // then stored as a LocalDate string such as "2020-03-15". startDate must be non-null here,
        // which the default in setupViews provides unless onDateSelected later passed null.
        startDate = DateUtil.setDateTimeToZero(startDate)
        livestockHealth.adDate = startDate!!.toLocalDate().toString()
        livestockHealth.adDateEnd = if(endDate == null) {
            null
        } else{
            endDate = DateUtil.setDateTimeToZero(endDate)
            endDate!!.toLocalDate().toString()
        }
        livestockHealth.adEndWithdrawalMilk = if(withdrawalMilkDate == null) {
            null
        } else {
            withdrawalMilkDate = DateUtil.setDateTimeToZero(withdrawalMilkDate)
            withdrawalMilkDate!!.toLocalDate().toString()
        }
        livestockHealth.adEndWithdrawalMeat = if (withdrawalMeatDate == null) {
            null
        } else {
            withdrawalMeatDate = DateUtil.setDateTimeToZero(withdrawalMeatDate)
            withdrawalMeatDate!!.toLocalDate().toString()
        }
        return livestockHealth
    }

    // FRAGMENT'S LIFE CYCLE START
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // readArguments runs before inflation, so animalType, livestock and the flags are set
        // before onViewCreated uses them.
        setHasOptionsMenu(true)
        readArguments()
        return inflater.inflate(R.layout.fragment_livestock_vet_event, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the view model outlives this fragment's view and instance
        // across recreation within that activity.
        livestockHealthVewModel = ViewModelProviders.of(activity!!).get(LivestockHealthViewModel::class.java)
        setupViews(view)
        // restoreState must follow setupViews so saved dates replace the defaults.
        // observeViewModel comes last so its callbacks can reapply restoredState once the lists
        // exist.
        restoreState(savedInstanceState)
        observeViewModel()
    }

    /**
     * Spinner positions are saved as indexes into the placeholder-prefixed lists. Null dates are
     * not written, which restoreState reads back as 0 and skips.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("eventTypeSpinner",
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_event_type)
                .selectedItemPosition)
        outState.putInt("veterinarianSpinner",
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_name)
                .selectedItemPosition)
        if (endDate != null) outState.putLong("eventEnd", endDate!!.millis)
        if (withdrawalMeatDate != null) outState.putLong("withdrawalMeat", withdrawalMeatDate!!.millis)
        if (withdrawalMilkDate != null) outState.putLong("withdrawalMilk", withdrawalMilkDate!!.millis)
        if (startDate != null) outState.putLong("startVetEvent", startDate!!.millis)
        super.onSaveInstanceState(outState)
    }

    /**
     * Only delegates to the superclass. The observers are bound to the fragment, not the view
     * lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Left empty because selections are read on demand from the spinners in getHealthEventData.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
    }

    /**
     * Matches the reporting widget's id against each of the four date layouts. A null dateTime
     * clears the corresponding field, so that date is later stored as null.
     */
    override fun onDateSelected(dateTime: DateTime?, viewId: Int) {
        if (viewId == requireView().findViewById<DateWithIcons>(R.id.start_vet_date_layout).id){
            startDate = dateTime
        }
        if (viewId == requireView().findViewById<DateWithIcons>(R.id.end_vet_date_layout).id){
            endDate = dateTime
        }
        if (viewId == requireView().findViewById<DateWithIcons>(R.id.withdrawal_meat_date_layout).id){
            withdrawalMeatDate = dateTime
        }
        if (viewId == requireView().findViewById<DateWithIcons>(R.id.withdrawal_milk_date_layout).id){
            withdrawalMilkDate = dateTime
        }
    }
}
