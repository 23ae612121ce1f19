/*
 * Collects the arrival part of a livestock registration: arrival type, arrival and document dates,
 * weight, price, a calves flag and a previous-owner subject. onViewCreated first reads the host
 * intent and any saved dates, then wires the widgets and observes arrival types and autocomplete
 * subjects from a view model scoped to the activity. Picking an arrival type in onItemSelected
 * switches which fields are shown and may prefill dates; for code "CL", setFadnPrice fills
 * fadnPriceObject from the register fragment and asks the REST service for an estimated price. The
 * host reads results through getValidationArrival and getArrivalData. In edit mode most fields
 * come from the passed LiveStockRoom and are locked.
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.util.ArrayList
import org.joda.time.DateTime
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.MoveTypeRoom
import si.ralsaren.db_room.view_model.livestock.LivestockArrivalViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.model.LivestockFadnPriceObject
import si.ralsaren.farming.livestock.register.model.SubjectWithGmid
import si.ralsaren.farming.livestock.register.model.Temp_LivestockRegisterArrival
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.farming.subject.AddEditSubjectActivity
import si.ralsaren.offline.network.ResponseHelper
import si.ralsaren.rest.RestClient
import si.ralsaren.test.OfflineRequestDownloadTest

/**
 * Acts as its own listener for four widget callbacks: price text changes, the add-previous-owner
 * button, selections in the arrival-type spinner, and picks in both date widgets.
 */
class LivestockArrivalFragment : BaseFragment(),TextWatcher,
        View.OnClickListener,
        CustomSpinnerWithTitle.GetDataFromView<Any>,
        DateWithIcons.GetDateFromView {

    /**
     * Taken from the "LivestockEdit" intent extra; when true the fields are filled from livestock
     * and disabled, and the price field is hidden.
     */
    private var isEdit = false
    /**
     * Set only when the user picks a date through onDateSelected, or restored from saved state;
     * onItemSelected reads these flags so that changing the arrival type does not overwrite or
     * clear a date the user chose.
     */
    private var isArrivalDateSet = false
    private var isDocumentDateSet = false

    /**
     * Record being edited; fillArrivalFromRoom and the edit branches dereference it with !!, so it
     * must be present whenever isEdit is true.
     */
    private var livestock:LiveStockRoom? = null

    /**
     * Chosen previous owner, set by an autocomplete click, by the match in edit mode or by the
     * AddEditSubjectActivity result; getValidationArrival fails while the previous-owner layout is
     * shown and this is null.
     */
    private var livestockLocation: SubjectWithGmid? = null
    /**
     * Last spinner selection, which can be the placeholder item at position 0.
     */
    private var moveType: MoveTypeRoom? = null

    private lateinit var dateUtil: DateUtil
    /**
     * Supplied from outside through setBirthDate and used only when the "CL" type is selected.
     */
    private var birthDate: DateTime? = null
    private var arrivalDate: DateTime? = null
    private var documentDate: DateTime? = null

    /**
     * Request body for the estimated price; created in onViewCreated and filled field by field in
     * setFadnPrice.
     */
    private var fadnPriceObject: LivestockFadnPriceObject? = null
    private var estimatedPrice: Double? = null

    private var animalType: String? = null
    /**
     * Set only for non-edit selections past the placeholder; setFadnPrice does nothing unless it
     * equals "CL".
     */
    private var arrivalCode: String? = null


    private lateinit var livestockArrivalViewModel: LivestockArrivalViewModel

    /**
     * Reads from the host activity's intent, not from fragment arguments; any key that is missing
     * leaves the field at its default.
     */
    private fun loadIntentExtras(){
        val intent = activity!!.intent
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.containsKey("LivestockEdit")) {
                isEdit = bundle.getBoolean("LivestockEdit")
            }
            if (bundle.containsKey("Livestock")) livestock = bundle.getSerializable("Livestock") as LiveStockRoom?
            if (bundle.containsKey("animalType")) animalType = bundle.getString("animalType")
        }
    }

    /**
     * A stored value of 0 is treated like a missing key, so a date is restored only when non-zero
     * epoch millis were saved under the same keys onSaveInstanceState writes.
     */
    private fun restoreSavedDates(savedInstanceState: Bundle?){
        // retrieve variables from bundle
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("dateOfDocument")
                    && savedInstanceState.getLong("dateOfDocument") != 0L) {
                documentDate = DateTime(savedInstanceState.getLong("dateOfDocument"))
            }
            if (savedInstanceState.containsKey("dateArrival")
                    && savedInstanceState.getLong("dateArrival") != 0L) {
                arrivalDate = DateTime(savedInstanceState.getLong("dateArrival"))
            }
            if (savedInstanceState.containsKey("dateBirthFromRegister")
                    && savedInstanceState.getLong("dateBirthFromRegister") != 0L) {
                birthDate = DateTime(savedInstanceState.getLong("dateBirthFromRegister"))
            }

            if (savedInstanceState.containsKey("isArrivalDate")) {
                isArrivalDateSet = savedInstanceState.getBoolean("isArrivalDate")
            }
            if (savedInstanceState.containsKey("isDocumentDate")) {
                isDocumentDateSet = savedInstanceState.getBoolean("isDocumentDate")
            }
        }
    }

    /**
     * Posting to a Handler defers the scroll until the current message finishes, so layout
     * positions such as top are set; top is the view's offset inside its parent.
     */
    private fun scrollToView(textView: TextView?) {
        Handler().post {
            val scrollView: ScrollView = view!!.findViewById(R.id.scroll_view_arrival_register)!!
            scrollView.smoothScrollTo(0, textView!!.top)
            textView.requestFocus()
        }
    }

    /**
     * Starts the subject load and observes the result with this fragment as lifecycle owner; every
     * emission builds a fresh adapter from a copy of the list.
     */
    private fun setupGmidAutocomplete(gmid: SubjectWithGmid?) {
        livestockArrivalViewModel.loadGmidsForAutocomplete()

        livestockArrivalViewModel.gmidsForAutocomplete.observe(this, Observer { gmids ->
            val autoCompleteList = ArrayList(gmids)
            val adapter = ArrayAdapter(activity!!, R.layout.simple_spinner_item, autoCompleteList)

            view!!.findViewById<AutoCompleteTextView>(R.id.ac_livestock_register_arrival_autocomplete)!!.setAdapter(adapter)
            view!!.findViewById<AutoCompleteTextView>(R.id.ac_livestock_register_arrival_autocomplete)!!.setOnItemClickListener(
                    { _, _, position, _ ->
                        view!!.findViewById<TextView>(R.id.register_livestock_arrival_previous_owner)!!.setTextColor(ContextCompat.getColor(activity!!,R.color.grey_text))
                        // Selecting an item stores the adapter's item at that position and resets
                        // the previous-owner label from the red validation colour to grey.
                        livestockLocation = adapter.getItem(position)
                    })

            // In edit mode the subject whose acSubject equals the record's acGMIDArrival is shown;
            // if several match, the loop leaves the last one in place. The field is disabled
            // either way.
            if (isEdit) {
                val result = autoCompleteList
                        .filter { subjectWithGmid -> (subjectWithGmid.setSubject?.acSubject) == (livestock?.acGMIDArrival) }
                for (subjectWithGmid in result) {
                    view!!.findViewById<AutoCompleteTextView>(R.id.ac_livestock_register_arrival_autocomplete)!!.setText(subjectWithGmid.toString())
                    livestockLocation = subjectWithGmid
                }
                view!!.findViewById<AutoCompleteTextView>(R.id.ac_livestock_register_arrival_autocomplete)!!.isEnabled = false
            }

        })
    }

    /**
     * The view model comes from the activity scope, so other fragments of the same activity get
     * the same instance. setupArrivalTypes and setupGmidAutocomplete depend on it, so this must
     * run before them.
     */
    private fun setupViews() {
        dateUtil = DateUtil()

        livestockArrivalViewModel = ViewModelProviders.of(activity!!).get(LivestockArrivalViewModel::class.java)

        view!!.findViewById<DateWithIcons>(R.id.acquisition_date_layout)!!.setTitle(getString(R.string.arrival_date))
        view!!.findViewById<DateWithIcons>(R.id.acquisition_date_layout)!!.setGetDateFromView(this)
        view!!.findViewById<DateWithIcons>(R.id.acquisition_date_layout)!!.setDeleteGone()
        view!!.findViewById<DateWithIcons>(R.id.document_date_layout)!!.setTitle(getString(R.string.document_date))
        view!!.findViewById<DateWithIcons>(R.id.document_date_layout)!!.setGetDateFromView(this)
        view!!.findViewById<DateWithIcons>(R.id.document_date_layout)!!.setDeleteGone()
        view!!.findViewById<EditText>(R.id.et_ls_register_livestock_estimated_price)!!.addTextChangedListener(this)

        // Shows dates restored by restoreSavedDates, for example after a rotation.
        if (arrivalDate != null) {
            view!!.findViewById<DateWithIcons>(R.id.acquisition_date_layout)!!.setEtDateLayout(arrivalDate)
        }
        if (documentDate != null) {
            view!!.findViewById<DateWithIcons>(R.id.document_date_layout)!!.setEtDateLayout(documentDate)
        }

        view!!.findViewById<ImageButton>(R.id.add_register_arrival_previous_gmid)!!.setOnClickListener(this)
        view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_livestock_arrival_name)!!.setGetDataFromView(this)

        // Edit mode hides the price label and field, so getArrivalData skips the price and
        // getValidationArrival does not check it.
        if (isEdit) {
            fillArrivalFromRoom()
            view!!.findViewById<TextView>(R.id.tv_register_value)!!.visibility = View.GONE
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_estimated_price)!!.visibility = View.GONE
        } else {
            view!!.findViewById<TextView>(R.id.tv_register_value)!!.visibility = View.VISIBLE
            view!!.findViewById<EditText>(R.id.et_ls_register_livestock_estimated_price)!!.visibility = View.VISIBLE

        }
    }

    /**
     * Both date widgets are filled from the record's adDateArrival; the date widgets, the weight
     * and the price are then locked.
     */
    private fun fillArrivalFromRoom() {
        val editedLivestock  = livestock!!
        if (editedLivestock.adDateArrival !=null) {
            documentDate = editedLivestock.adDateArrival
            view!!.findViewById<DateWithIcons>(R.id.document_date_layout)!!.setEtDateLayout(documentDate)
        }
        if (editedLivestock.adDateArrival !=null) {
            arrivalDate = editedLivestock.adDateArrival
            view!!.findViewById<DateWithIcons>(R.id.acquisition_date_layout)!!.setEtDateLayout(arrivalDate)
        }

        view!!.findViewById<TextView>(R.id.tv_register_value)!!.visibility = View.GONE
        view!!.findViewById<EditText>(R.id.et_ls_register_livestock_estimated_price)!!.visibility = View.GONE
        view!!.findViewById<DateWithIcons>(R.id.acquisition_date_layout)!!.setEtLayoutEnable(false)
        view!!.findViewById<DateWithIcons>(R.id.document_date_layout)!!.setEtLayoutEnable(false)
        view!!.findViewById<EditText>(R.id.et_animal_weight)!!.isEnabled = false
        view!!.findViewById<DateWithIcons>(R.id.acquisition_date_layout)!!.setIvCalendarEnable(false)
        view!!.findViewById<DateWithIcons>(R.id.document_date_layout)!!.setIvCalendarEnable(false)

    }

    /**
     * The observed list is cast to ArrayList and a placeholder is inserted at index 0, so position
     * 0 means nothing chosen, which getValidationArrival checks. Example: one loaded type gives a
     * size of 2, so index 1 is selected at once.
     */
    private fun setupArrivalTypes() {
        livestockArrivalViewModel.loadArrivalTypes()
        val arrivalsObserver = Observer<List<MoveTypeRoom>?> { arrivals ->
            val arrivalList = arrivals as ArrayList<MoveTypeRoom>
            arrivalList.add(0, MoveTypeRoom(getString(R.string.txt_spinner_choose)))
            view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_livestock_arrival_name)!!.setSpinner(
                    activity, arrivalList as ArrayList<Any>)

            if (arrivalList.size == 2)
                view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_livestock_arrival_name)!!.setSelected(1)

            // In edit mode the spinner item whose acCode equals the record's acTypeArrival is
            // selected and the spinner is locked; indexOf gives -1 when no item matches.
            if (isEdit) {
                val spinnerItems = view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_livestock_arrival_name)!!.array
                val arrivalType = spinnerItems.firstOrNull { x -> (x as MoveTypeRoom).acCode == livestock!!.acTypeArrival }
                val idx = spinnerItems.indexOf(arrivalType)
                view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_livestock_arrival_name)!!.setSelected(idx)
                view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_livestock_arrival_name)!!.setSpinnerEnabled(false)
            }
        }
        livestockArrivalViewModel.arrivalTypes.observe(this, arrivalsObserver)
    }

    /**
     * Only runs a request when online; offline it sets estimatedPrice to 0.0 without touching the
     * field.
     */
    private fun requestFadnEstimatedPrice() {
        if (connectionUtil!!.isOnline) {
            showProgressDialog()
            RestClient.getApiService().getFadnEstimatedPrice(fadnPriceObject,object : Callback<LivestockFadnPriceObject>{
                override fun success(livestockFadnPriceObject: LivestockFadnPriceObject, response: Response) {
                    // The callback can arrive after the fragment is detached, so the dialog and
                    // views are touched only while isAdded.
                    if (isAdded) {
                        dismissProgressDialog()
                        val serverResponse = ResponseHelper(response)
                        if (serverResponse.isSuccess) {
                            estimatedPrice = livestockFadnPriceObject.anEstimatedPrice
                            // Only a positive price is written into the field; a zero or negative
                            // result leaves the user's input as it is.
                            if (estimatedPrice!! > 0) {
                                view!!.findViewById<EditText>(R.id.et_ls_register_livestock_estimated_price)!!.setText(estimatedPrice.toString())
                            }

                        }
                    }
                }

                override fun failure(error: RetrofitError) {
                    if (isAdded) {
                        dismissProgressDialog()
                    }
                }
            })
        } else
            estimatedPrice = 0.0
    }

    /**
     * Resets the price label to grey once the text is non-empty and is not a lone ".". Example:
     * "." keeps the red colour, ".5" or "3" resets it.
     */
    override fun afterTextChanged(s: Editable) {
        if (s === view!!.findViewById<EditText>(R.id.et_ls_register_livestock_estimated_price)!!.editableText) {
            if (s.toString().isNotEmpty() &&
                    (s.length != 1 || !s.toString().startsWith(".")))
                {
                    view!!.findViewById<TextView>(R.id.tv_register_value)!!.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Dates are written as LocalDate strings in yyyy-MM-dd form; for a null date, Kotlin's
     * toString on the null value yields the text "null".
     */
    fun getArrivalData() : Temp_LivestockRegisterArrival {
        val arrival = Temp_LivestockRegisterArrival()
        arrival.adDateArrival = (arrivalDate?.toLocalDate()).toString()
        arrival.adMoveDateArrival = (documentDate?.toLocalDate()).toString()
        arrival.acTypeArrival = moveType?.acCode
        // The price is copied only when its field is visible, which is outside edit mode.
        if (view!!.findViewById<EditText>(R.id.et_ls_register_livestock_estimated_price)!!.visibility == View.VISIBLE)
            arrival.anMovePriceArrival = view!!.findViewById<EditText>(R.id.et_ls_register_livestock_estimated_price)!!.text.toString()

        // The checkbox becomes visible when "PR" or "IN" is selected, and a visible box is sent as
        // "T" or "F".
        if (view!!.findViewById<CheckBox>(R.id.checkbox_calvs)!!.visibility == View.VISIBLE)
            arrival.acHasCalvesAtArrival = if (view!!.findViewById<CheckBox>(R.id.checkbox_calvs)!!.isChecked) "T" else "F"


        var weight = view!!.findViewById<EditText>(R.id.et_animal_weight)!!.text.toString()

        // Weight follows the same rule as the price: empty text or a lone "." is not sent.
        if (weight.isNotEmpty() &&
                (weight.length != 1 || !weight.startsWith("."))
        ) {
            arrival.weight = weight
        }

        // The previous owner is sent only when the field has text and either edit mode is on or
        // the previous-owner layout is visible.
        if (view!!.findViewById<AutoCompleteTextView>(R.id.ac_livestock_register_arrival_autocomplete)!!.text.toString().isNotEmpty()
                && (isEdit || view!!.findViewById<LinearLayout>(R.id.linear_previous_owner)!!.visibility == View.VISIBLE))
            arrival.acGMIDArrival = livestockLocation!!.setSubject?.acSubject
        return arrival
    }

    /**
     * Checks every required field and colours each failing title red. focusSet is set only by the
     * arrival-type check, so once that check fails the later checks do not scroll.
     */
    fun getValidationArrival(): Boolean {
        var arrivalValidated = true
        var focusSet = false
        if (view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_livestock_arrival_name)!!.selectedItemPosition == 0) {
            view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_livestock_arrival_name)!!.setTitleColor(R.color.light_red)
            scrollToView(view!!.findViewById<TextView>(R.id.tv_register_value))
            focusSet = true
            arrivalValidated = false
        }

        if (view!!.findViewById<DateWithIcons>(R.id.acquisition_date_layout)!!.etDateLayout.isEmpty()) {
            view!!.findViewById<DateWithIcons>(R.id.acquisition_date_layout)!!.setTitleColor(R.color.light_red)
            if (!focusSet)
                scrollToView(view!!.findViewById<TextView>(R.id.tv_register_value))
            arrivalValidated = false
        }

        if (view!!.findViewById<DateWithIcons>(R.id.document_date_layout)!!.etDateLayout.isEmpty()) {
            view!!.findViewById<DateWithIcons>(R.id.document_date_layout)!!.setTitleColor(R.color.light_red)
            if (!focusSet)
                scrollToView(view!!.findViewById<TextView>(R.id.tv_register_value))
            arrivalValidated = false
        }
        if (!isEdit) {
            val price = view!!.findViewById<EditText>(R.id.et_ls_register_livestock_estimated_price)!!.text.toString()

            // Outside edit mode an empty price or a lone "." fails, matching the rule in
            // afterTextChanged.
            if (price.isEmpty() ||
                    price.length == 1 && price.startsWith("."))
            {
                view!!.findViewById<TextView>(R.id.tv_register_value)!!.setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
                if (!focusSet)
                    scrollToView(view!!.findViewById<TextView>(R.id.tv_register_value))
                arrivalValidated = false
            }
        }

        // isShown requires the layout and all its ancestors to be visible. This check returns
        // false at once instead of going through arrivalValidated.
        if (view!!.findViewById<LinearLayout>(R.id.linear_previous_owner)!!.isShown && livestockLocation == null) {
            view!!.findViewById<TextView>(R.id.register_livestock_arrival_previous_owner)!!.setTextColor(ContextCompat.getColor(activity!!,R.color.light_red))
            if (!focusSet) {
                scrollToView(view!!.findViewById<AutoCompleteTextView>(R.id.ac_livestock_register_arrival_autocomplete))
            }
            return false
        }

        return arrivalValidated
    }

    /**
     * Handles the subject created in AddEditSubjectActivity. The snackbar text depends on
     * "addToOffline"; otherwise a subject download is started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Constants.REQUEST_CODE_ADD_USER_LOCATION && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra("addToOffline", false)) {
                SnackBarUtil.showSimpleSnackBarGreen(view!!.findViewById<TextView>(R.id.tv_register_value), (getString(R.string.added_to_offline)))
            } else {
                SnackBarUtil.showSimpleSnackBarGreen(view!!.findViewById<TextView>(R.id.tv_register_value),(getString(R.string.add_location_success)))
                OfflineRequestDownloadTest(activity!!).getSubjectsRoom()
            }

            // The returned subject is wrapped as the new previous owner and shown, then the
            // autocomplete list is loaded again so it can include the new subject.
            val subject = data.getSerializableExtra("subject") as SetSubject
            livestockLocation = SubjectWithGmid()
            livestockLocation?.setSubject = subject
            view!!.findViewById<AutoCompleteTextView>(R.id.ac_livestock_register_arrival_autocomplete)!!.setText(livestockLocation?.toString())

            setupGmidAutocomplete(livestockLocation)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Matches the clicked view against the add button's id; the result comes back in
     * onActivityResult under REQUEST_CODE_ADD_USER_LOCATION.
     */
    override fun onClick(v: View) {
        when {
            v.id == view!!.findViewById<ImageButton>(R.id.add_register_arrival_previous_gmid)!!.id -> {
                val intent = Intent(activity, AddEditSubjectActivity::class.java)
                intent.putExtra("livestockArrival", true)
                startActivityForResult(intent, Constants.REQUEST_CODE_ADD_USER_LOCATION)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_register_arrivals, container, false)
    }



    /**
     * The two date widgets share this callback and are told apart by id. A new arrival date calls
     * setFadnPrice because for "CL" the arrival date is sent as the date of birth.
     */
    override fun onDateSelected(dateSelected: DateTime?, viewId: Int) {
        if (viewId == view!!.findViewById<DateWithIcons>(R.id.acquisition_date_layout)!!.id) {
            arrivalDate = dateSelected
            view!!.findViewById<DateWithIcons>(R.id.acquisition_date_layout)!!.setTitleColor(R.color.grey_text)
            isArrivalDateSet = true
            setFadnPrice()
        }
        if (viewId == view!!.findViewById<DateWithIcons>(R.id.document_date_layout)!!.id) {
            documentDate = dateSelected
            view!!.findViewById<DateWithIcons>(R.id.document_date_layout)!!.setTitleColor(R.color.grey_text)
            isDocumentDateSet = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * In edit mode only moveType is updated; the placeholder at position 0 changes no layout.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
        if (viewId == view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_livestock_arrival_name)!!.id) {
            moveType = itemSelected as MoveTypeRoom?
            if (!isEdit && position != 0) {
                view!!.findViewById<CustomSpinnerWithTitle<Any>>(R.id.swt_ls_register_livestock_arrival_name)!!.setTitleColor(R.color.grey_text)
                arrivalCode = moveType?.acCode
                // "PR" shows the previous-owner section and clears any date widget whose date the
                // user has not picked.
                if (arrivalCode == "PR") {
                    view!!.findViewById<LinearLayout>(R.id.linear_previous_owner)!!.visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.register_livestock_arrival_previous_owner)!!.visibility = View.VISIBLE
                    if (!isArrivalDateSet) {
                        view!!.findViewById<DateWithIcons>(R.id.acquisition_date_layout)!!.setEtDateLayout(null)
                    }
                    if (!isDocumentDateSet) {
                        view!!.findViewById<DateWithIcons>(R.id.document_date_layout)!!.setEtDateLayout(null)
                    }
                } else {
                    view!!.findViewById<LinearLayout>(R.id.linear_previous_owner)!!.visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.register_livestock_arrival_previous_owner)!!.visibility = View.GONE
                }

                // Both "PR" and "IN" switch the value label to the price text and show the calves
                // checkbox.
                if (arrivalCode == "PR" || arrivalCode == "IN") {
                    view!!.findViewById<TextView>(R.id.tv_register_value)!!.text = getString(R.string.register_price)
                    view!!.findViewById<CheckBox>(R.id.checkbox_calvs)!!.visibility = View.VISIBLE
                }

                // "IN" prefills unpicked dates with 31 December of the previous year. Example: in
                // year Y this gives 31 December of Y-1, keeping the current time of day.
                if (arrivalCode == "IN") {
                    if (!isArrivalDateSet) {
                        arrivalDate =
                                DateTime.now().minusYears(1).withMonthOfYear(12).withDayOfMonth(31)
                        view!!.findViewById<DateWithIcons>(R.id.acquisition_date_layout)!!.setEtDateLayout(arrivalDate)
                        view!!.findViewById<DateWithIcons>(R.id.acquisition_date_layout)!!.setTitleColor(R.color.grey_text)
                    }

                    if (!isDocumentDateSet) {
                        documentDate =
                                DateTime.now().minusYears(1).withMonthOfYear(12).withDayOfMonth(31)
                        view!!.findViewById<DateWithIcons>(R.id.document_date_layout)!!.setEtDateLayout(documentDate)
                        view!!.findViewById<DateWithIcons>(R.id.document_date_layout)!!.setTitleColor(R.color.grey_text)
                    }
                }

                // "CL" uses the birth date for both dates when one is known, hides the calves
                // checkbox and asks for an estimated calf price.
                if (arrivalCode == "CL") {
                    view!!.findViewById<TextView>(R.id.tv_register_value)!!.text = getString(R.string.txt_calf_estimated_price)
                    view!!.findViewById<CheckBox>(R.id.checkbox_calvs)!!.visibility = View.GONE

                    if (birthDate != null) {
                        documentDate = birthDate
                        view!!.findViewById<DateWithIcons>(R.id.document_date_layout)!!.setEtDateLayout(documentDate)
                        view!!.findViewById<DateWithIcons>(R.id.document_date_layout)!!.setTitleColor(R.color.grey_text)

                        arrivalDate = birthDate
                        view!!.findViewById<DateWithIcons>(R.id.acquisition_date_layout)!!.setEtDateLayout(arrivalDate)
                        view!!.findViewById<DateWithIcons>(R.id.acquisition_date_layout)!!.setTitleColor(R.color.grey_text)
                    }

                    // !== compares object identity, so after the assignments above both dates are
                    // the birthDate object and are kept. When birthDate is null and either date is
                    // set, the widgets for unpicked dates are cleared.
                    if (birthDate !== documentDate || birthDate !== arrivalDate) {
                        if (!isArrivalDateSet) {
                            view!!.findViewById<DateWithIcons>(R.id.acquisition_date_layout)!!.setEtDateLayout(null)
                        }
                        if (!isDocumentDateSet) {
                            view!!.findViewById<DateWithIcons>(R.id.document_date_layout)!!.setEtDateLayout(null)
                        }
                    }
                    setFadnPrice()
                }
            }
        }
    }

    /**
     * Dates are stored as epoch millis under the keys restoreSavedDates reads; "isArrivalDate" is
     * written again as true whenever an arrival date exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            putBoolean("isArrivalDate", isArrivalDateSet)
            putBoolean("isDocumentDate", isDocumentDateSet)
            putSerializable("livestockLocation", livestockLocation)

            if (documentDate != null) {
                putLong("dateOfDocument", documentDate!!.millis)
                putBoolean("isDateDocument", true)
            }
            if (arrivalDate != null) {
                putLong("dateArrival", arrivalDate!!.millis)
                putBoolean("isArrivalDate", true)
            }

            if (birthDate != null) {
                putLong("dateBirthFromRegister", birthDate!!.millis)
            }
        }
        super.onSaveInstanceState(outState)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}


    /**
     * Extras and saved dates are loaded before setupViews, because setupViews shows the restored
     * dates and branches on isEdit. fadnPriceObject must exist before any date pick can reach
     * setFadnPrice.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadIntentExtras()
        restoreSavedDates(savedInstanceState)

        fadnPriceObject = LivestockFadnPriceObject()

        setupViews()
        setupArrivalTypes()
        setupGmidAutocomplete(null)
    }

    /**
     * Only stored here; it takes effect the next time "CL" is selected in onItemSelected.
     */
    fun setBirthDate(dateBirthSelected: DateTime?) {
        birthDate = dateBirthSelected
    }

    /**
     * Acts only for "CL". The host is cast to LivestockRegisterSwipeActivity to read sex,
     * orientation and, when Constants.getClassif gives null for animalType, the classification.
     * The request goes out only when sex is above 0 and orientation, the ISO text of arrivalDate
     * and the classification are all non-empty.
     */
    fun setFadnPrice() {
        if (arrivalCode != null && arrivalCode == "CL") {
            val livestockRegisterSwipeActivity = activity as LivestockRegisterSwipeActivity?
            val livestockRegisterFragment = livestockRegisterSwipeActivity?.livestockRegisterFragment
            val sex = livestockRegisterFragment?.selectedSex
            val orientation = livestockRegisterFragment?.orientation
            val dateOfBirth:String? = arrivalDate?.toString()
            var acClassif = Constants.getClassif(animalType)

            if (acClassif == null)
                acClassif = livestockRegisterFragment?.acClassif

            if (sex!! > 0) {
                if (!orientation!!.isEmpty()) {
                    if (!dateOfBirth.isNullOrEmpty()) {
                        if (!acClassif!!.isEmpty()) {
                        fadnPriceObject?.adDateOfBirth = dateOfBirth
                        fadnPriceObject?.acAnimalType = acClassif
                        fadnPriceObject?.acSex = sex.toString()
                        fadnPriceObject?.acOrientation = orientation
                        requestFadnEstimatedPrice()
                        }
                    }
                }
            }
        }
    }

}
