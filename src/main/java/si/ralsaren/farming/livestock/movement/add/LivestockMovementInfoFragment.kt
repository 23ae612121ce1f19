/*
 * Collects the details of a livestock movement: its date, its movement type, the destination
 * subject (picked from an autocomplete list or newly added through another screen) and, for group
 * movements without the bluetooth flag, the current holding. Once the view exists, setupViews
 * reads the arguments and wires the listeners. loadBookCoded then either downloads code books and
 * waits for a RequestDownloaded event, or calls loadData at once, which starts observing the view
 * model's lists. Spinner, date, text and activity-result callbacks store the user's choices in
 * fields, which validateBeforeSubmit checks and getMovementObject turns into the result.
 */
package si.ralsaren.farming.livestock.movement.add

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageButton

import org.joda.time.DateTime

import si.ralsaren.db_room.model.documents.Gmid
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.model.livestock.MoveTypeRoom
import si.ralsaren.db_room.view_model.livestock.LivestockMovementViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.model.LivestockMovementObject
import si.ralsaren.farming.livestock.elimination.LivestockEliminationInfoFragment.IGmidSelected
import si.ralsaren.farming.livestock.register.model.SubjectWithGmid
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.ReboundUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.farming.request_manager.RequestDownloaded
import si.ralsaren.farming.subject.AddEditSubjectActivity
import si.ralsaren.test.OfflineRequestDownloadTest

class LivestockMovementInfoFragment : BaseFragment(), TextWatcher, View.OnClickListener, CustomSpinnerWithTitle.GetDataFromView<Any>, DateWithIcons.GetDateFromView {

    /**
     * Read from the "livestockGroupMovement" argument; when true, the current holding spinner is
     * shown, loaded and validated, unless groupActionBluetooth is also true.
     */
    private var groupMovement = false

    /**
     * Set to now in setupViews only if still null, so a date kept on this instance survives a
     * recreated view; onDateSelected overwrites it with whatever the date widget passes.
     */
    private var movementDate: DateTime? = null
    /**
     * Holds whatever the types spinner last reported, including the placeholder item at position
     * 0.
     */
    private var movementType: MoveTypeRoom? = null
    private var movementTypes: ArrayList<MoveTypeRoom>? = null

    /**
     * The chosen destination. It is set by an autocomplete click, by automatic selection of a
     * single entry or by onActivityResult, and cleared in afterTextChanged.
     */
    private var livestockLocation: SubjectWithGmid? = null


    /**
     * When true, the current holding spinner is hidden (for group movements), its data is not
     * loaded, selections are not forwarded and it is not validated.
     */
    private var groupActionBluetooth = false
    /**
     * Assigned in onAttach from the host context and told about holding selections in
     * onItemSelected.
     */
    private var gmidListener: IGmidSelected? = null

    /**
     * Obtained with the activity as scope, so the host activity and its other fragments get the
     * same instance.
     */
    lateinit var livestockMovementViewModel: LivestockMovementViewModel

    /**
     * Uses requireView, so it must run after onCreateView; onViewCreated calls it before
     * loadBookCoded because loadData depends on the view model and both flags set here.
     */
    private fun setupViews() {
        livestockMovementViewModel = ViewModelProviders.of(activity!!).get(LivestockMovementViewModel::class.java)
        if (arguments != null) {

            if (arguments!!.containsKey("livestockGroupMovement"))
                groupMovement = arguments!!.getBoolean("livestockGroupMovement")

            if (arguments!!.containsKey("livestockGroupActionBluetooth"))
                groupActionBluetooth = arguments!!.getBoolean("livestockGroupActionBluetooth")
        }
        if (movementDate == null)
            movementDate = DateTime.now()

        requireView().findViewById<AutoCompleteTextView>(R.id.ac_livestock_move_autocomplete)!!.addTextChangedListener(this)

        requireView().findViewById<DateWithIcons>(R.id.movement_date)!!.setGetDateFromView(this)
        requireView().findViewById<DateWithIcons>(R.id.movement_date)!!.setEtDateLayout(movementDate)
        requireView().findViewById<DateWithIcons>(R.id.movement_date)!!.setMdate(movementDate)

        requireView().findViewById<ImageButton>(R.id.add_new_gmid)!!.setOnClickListener(this)

        ReboundUtil(requireView().findViewById(R.id.add_new_gmid))



        requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_types_of_movement)!!.setGetDataFromView(this)
        requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid)!!.setGetDataFromView(this)

        // Visibility is only changed for group movements; otherwise the layout's own setting
        // stands.
        if (groupMovement) {
            requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid)!!.visibility = if(groupActionBluetooth)  View.GONE else View.VISIBLE
        }

    }

    /**
     * When online, a progress dialog is shown and loadData is deferred to onEvent once the
     * "getOfflineBookCoded" download finishes; when offline, the stored data is loaded directly.
     */
    private fun loadBookCoded() {
        if (connectionUtil.isOnline()) {
            showProgressDialog()

            OfflineRequestDownloadTest(activity!!).getBookCoded()

        } else
            loadData()
    }

    /**
     * Each emission rebuilds the list with a "choose" placeholder at index 0. If the view model
     * delivers exactly one type, the size becomes 2 and index 1 is selected automatically.
     */
    private fun observeMovementTypes() {
        livestockMovementViewModel.getAllMovementTypes()
        livestockMovementViewModel.movementTypes.observe(this, Observer<List<MoveTypeRoom>> {
            movementTypes = ArrayList(it)

            movementTypes?.add(0, MoveTypeRoom(getString(R.string.txt_spinner_choose)))


            requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_types_of_movement)!!.setSpinner(activity as Activity, movementTypes as ArrayList<Any>)

            if (movementTypes!!.size == 2) {
                requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_types_of_movement)!!.setSelected(1)
            }
        })
    }

    /**
     * Same pattern as observeMovementTypes: a placeholder at index 0, and automatic selection when
     * there is a single real holding.
     */
    private fun observeHoldings() {
        livestockMovementViewModel.loadHoldings()
        livestockMovementViewModel.holdings.observe(this, Observer<List<Gmid>> {

            val gmids = ArrayList(it)
            gmids.add(0, Gmid(getString(R.string.txt_spinner_choose)))
            requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid)!!.setSpinner(activity as Activity, gmids as ArrayList<Any>)
            if (gmids.size == 2)
                requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid)!!.setSelected(1)

        })
    }

    /**
     * No placeholder is added here, so a single result means size 1. That entry is selected and
     * written into the field.
     */
    private fun observeGmidsForAutocomplete() {
        livestockMovementViewModel.loadGmidsForAutocomplete()
        livestockMovementViewModel.gmidsForAutocomplete.observe(this, Observer<List<SubjectWithGmid>> {

            val list = ArrayList(it)
            val gmidsAdapter = ArrayAdapter<SubjectWithGmid>(activity!!, R.layout.simple_spinner_item, list)


            requireView().findViewById<AutoCompleteTextView>(R.id.ac_livestock_move_autocomplete)!!.setAdapter(gmidsAdapter)

            // A picked entry becomes the location, and the label is greyed again in case
            // validation had turned it red.
            requireView().findViewById<AutoCompleteTextView>(R.id.ac_livestock_move_autocomplete)!!.setOnItemClickListener { _, _, i, _ ->
                livestockLocation = gmidsAdapter.getItem(i)
                requireView().findViewById<AppCompatTextView>(R.id.tv_add_new_gmid)!!.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
            }

            if (list.size == 1) {
                // livestockLocation is assigned before setText, so afterTextChanged sees matching
                // text and keeps the selection.
                livestockLocation = gmidsAdapter.getItem(0)
                requireView().findViewById<AppCompatTextView>(R.id.tv_add_new_gmid)!!.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
                requireView().findViewById<AutoCompleteTextView>(R.id.ac_livestock_move_autocomplete)!!.setText(list[0].toString())

            }
        })
    }

    /**
     * Holdings are observed only under the same condition that makes validateBeforeSubmit check
     * them.
     */
    private fun loadData() {
        observeMovementTypes()
        observeGmidsForAutocomplete()
        if (groupMovement && !groupActionBluetooth) {
            observeHoldings()
        }
    }

    override fun onEvent(event: RequestDownloaded) {
        super.onEvent(event)
        // Other operations only reach the base handler.
        if (event.operation == "getOfflineBookCoded") {
            dismissProgressDialog()
            loadData()
        }
    }

    /**
     * Drops a selection as soon as the text no longer equals the selected location's toString. For
     * example, if "X" is selected and the user types "Xa", the location becomes null and the field
     * is emptied. The resulting empty-text callback is ignored by the isNotEmpty check.
     */
    override fun afterTextChanged(editable: Editable) {
        if (editable === requireView().findViewById<AutoCompleteTextView>(R.id.ac_livestock_move_autocomplete)!!.editableText && editable.toString().isNotEmpty()) {

            if (livestockLocation != null && livestockLocation!!.toString() != editable.toString()) {
                livestockLocation = null
                requireView().findViewById<AutoCompleteTextView>(R.id.ac_livestock_move_autocomplete)!!.setText("")
            }

        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}


    /**
     * Can be called before validation. Missing fields then give a null move code or leave the
     * subject fields at the object's defaults.
     */
    fun getMovementObject(): LivestockMovementObject {
        val movement = LivestockMovementObject()

        var date = DateUtil.setDateTimeToZero(movementDate)
        // The date from DateUtil.setDateTimeToZero is sent as whole seconds in a string: 86400000
        // millis becomes "86400".
        movement.setAnMoveDate((date.millis / 1000).toString())
        movement.setAcMoveCode(if (movementType == null) null else movementType!!.acCode)

        if (livestockLocation != null) {
            movement.setAcMovedToSubject(livestockLocation?.setSubject?.acSubject)
            movement.setAcMovedToSubjectName(livestockLocation?.setSubject?.acName3)
        }

        return movement
    }


    /**
     * Handles the result of AddEditSubjectActivity started from onClick. The "addToOffline" extra
     * chooses which success message is shown. The returned subject is wrapped in a new
     * SubjectWithGmid, and the field text is set to its toString so afterTextChanged keeps it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_ADD_USER_LOCATION && resultCode == Activity.RESULT_OK && data != null) {

            val addedToOffline = data.getBooleanExtra("addToOffline", false)
            if (addedToOffline)
                SnackBarUtil.showSimpleSnackBarGreen(requireView().findViewById(R.id.tv_add_new_gmid), getString(R.string.added_to_offline))
            else
                SnackBarUtil.showSimpleSnackBarGreen(requireView().findViewById(R.id.tv_add_new_gmid), getString(R.string.add_location_success))

            val subject = data.getSerializableExtra("subject") as SetSubject
            livestockLocation = SubjectWithGmid()
            livestockLocation?.setSubject= subject
            requireView().findViewById<AppCompatTextView>(R.id.tv_add_new_gmid)!!.setTextColor(ContextCompat.getColor(context!!, R.color.grey_text))
            requireView().findViewById<AutoCompleteTextView>(R.id.ac_livestock_move_autocomplete)!!.setText(livestockLocation?.toString())
        }
    }

    /**
     * A host that does not implement IGmidSelected makes attaching fail with a ClassCastException.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            gmidListener = context as IGmidSelected?
        } catch (e: ClassCastException) {
            throw ClassCastException("must implement IGmidSelected")
        }
    }

    /**
     * Only the add button is handled; it opens the subject editor flagged as coming from a
     * livestock move.
     */
    override fun onClick(v: View) {
        if (v.id == requireView().findViewById<ImageButton>(R.id.add_new_gmid)!!.id) {
            val intent = Intent(activity, AddEditSubjectActivity::class.java)
            intent.putExtra("livestockMoveActivity", true)
            startActivityForResult(intent, Constants.REQUEST_CODE_ADD_USER_LOCATION)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_movement_info, container, false)
    }

    /**
     * viewId is ignored, since the date view is the only caller registered in setupViews.
     */
    override fun onDateSelected(dateTime: DateTime?, viewId: Int) {
        movementDate = dateTime
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both spinners report here and are told apart by view id. The movement type is stored even
     * for the placeholder at position 0, but its title is only greyed for a real choice.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
        if (viewId == requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_types_of_movement)!!.id) {
            movementType = itemSelected as MoveTypeRoom
            if (position > 0)
                requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_types_of_movement)!!.setTitleColor(R.color.grey_text)

        }


        // Position 0 tells the listener null; any other position passes the acGMID of the selected
        // Gmid.
        if (viewId == requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid)!!.id && gmidListener != null && !groupActionBluetooth) {

            if (position != 0) {
                requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid)!!.setTitleColor(R.color.grey_text)

                if (gmidListener == null)
                    return

                gmidListener!!.onGmidSelected(((requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid)!!.itemSelected) as Gmid).acGMID)
            } else {
                if (gmidListener == null)
                    return

                gmidListener!!.onGmidSelected(null)
            }

        }

    }

    /**
     * The order matters: setupViews must have set the flags and the view model before
     * loadBookCoded can reach loadData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        loadBookCoded()
    }

    /**
     * Checks every field without stopping at the first failure, so every missing field is marked
     * red in one pass.
     */
    fun validateBeforeSubmit(): Boolean {
        var valid = true

        if (requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_types_of_movement)!!.selectedItemPosition == 0) {
            requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_types_of_movement)!!.setTitleColor(R.color.red)
            valid = false
        }

        // Typed text alone is not enough: it must also correspond to a selected location object.
        if (requireView().findViewById<AutoCompleteTextView>(R.id.ac_livestock_move_autocomplete)!!.editableText.toString().isEmpty() || livestockLocation == null) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_add_new_gmid)!!.setTextColor(ContextCompat.getColor(context!!, R.color.red))
            valid = false

        }

        if (groupMovement && !groupActionBluetooth) {
            if ((requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid))!!.selectedItemPosition == 0) {
                requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid)!!.setTitleColor(R.color.red)
                valid = false
            }
        }
        return valid
    }
}
