/*
 * Runs the arrival step of adding a fattening group. It fills an arrival-type spinner and a
 * previous-owner spinner, plus two date pickers, from a FatteningArrivalViewModel shared with the
 * activity, and reports choices to the host through IFatteningArrival. onViewCreated fixes the
 * order: read fatteningType from the intent, wire the views and get the view model, observe the
 * data, then request the offline coded book. The host later reads the form with isFormValid,
 * getAcIssuer and getArrivalPigGroupObject, and pushes the checkbox state in with
 * setCheckBoxExistingId.
 */
package si.ralsaren.farming.livestock.fattening.add.arrival

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.android.synthetic.main.fragment_fattening_arrival_info.*
import org.joda.time.DateTime
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.model.livestock.MoveTypeRoom
import si.ralsaren.db_room.view_model.livestock.fattening.FatteningArrivalViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.add.model.FatteningGroupAdd
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity
import si.ralsaren.farming.livestock.register.model.SubjectWithGmid
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.request_manager.RequestDownloaded
import si.ralsaren.test.OfflineRequestDownloadTest

class FatteningArrivalInfoFragment : BaseFragment(), CustomSpinnerWithTitle.GetDataFromView<Any>,
    DateWithIcons.GetDateFromView {

    /**
     * Set in onAttach; every use goes through ?., so nothing is reported while detached.
     */
    private var callback: IFatteningArrival? = null
    /**
     * Read in onViewCreated before setupViews, whose hiding logic and the PIG checks depend on it.
     */
    private var fatteningType: FatteningGroupsActivity.FatteningType? = null
    /**
     * Raised by setCheckBoxExistingId and cleared by the next listener call, which it swallows.
     */
    private var ignoreCheckChange = false
    /**
     * Stays at 1 after the first arrival-type selection event, which is dropped.
     */
    private var arrivalSpinnerInitCount = 0
    private var arrivalType: MoveTypeRoom? = null
    private var previousOwner: SubjectWithGmid? = null
    private var arrivalDate: DateTime? = null
    private var documentDate: DateTime? = null
    /**
     * Copy of the owners with a placeholder at index 0, so spinner positions equal list indices.
     */
    private var previousOwners: ArrayList<SubjectWithGmid>? = null

    /**
     * Assigned in setupViews; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fatteningArrivalViewModel: FatteningArrivalViewModel

    private fun setupObservers() {
        // The arrival date is copied in once, while the document date below is observed and
        // follows later changes.
        arrival_date_layout.setEtDateLayout(fatteningArrivalViewModel.dateArrival)

        fatteningArrivalViewModel.getDateDocument()?.observe(this, Observer {
            onDocumentDateChanged(it)
        })

        // The loads are started here, and their results come back through the arrivalTypes and
        // previousOwners LiveData observed below.
        fatteningArrivalViewModel.getAllArrivalTypes()
        fatteningArrivalViewModel.getAllPreviousOwners()

        fatteningArrivalViewModel.arrivalTypes.observe(
            this@FatteningArrivalInfoFragment,
            Observer {
                onArrivalTypesChanged(it)
            })

        fatteningArrivalViewModel.previousOwners.observe(
            this@FatteningArrivalInfoFragment,
            Observer {
                onPreviousOwnersChanged(it)
            })

        // Dismissed right after the observers are registered, not when the lists arrive.
        dismissProgressDialog()
    }

    private fun onDocumentDateChanged(time: DateTime?) {
        document_date_layout.setEtDateLayout(time)
    }

    private fun onArrivalTypesChanged(list: List<MoveTypeRoom>?) {
        // A null list throws here. The placeholder at index 0 makes position 0 mean that nothing
        // is chosen, which onItemSelected and isFormValid rely on.
        val arrivalTypes = ArrayList<Any>(list!!)
        arrivalTypes.add(
            0,
            MoveTypeRoom(getString(R.string.select))
        )
        spinner_arrival_type.setSpinner(activity, arrivalTypes)
    }

    private fun onPreviousOwnersChanged(list: List<SubjectWithGmid>?) {
        // Inserting into a fresh ArrayList leaves the list held by the LiveData unchanged.
        this.previousOwners = ArrayList(list!!)
        previousOwners?.add(
            0,
            SubjectWithGmid(SetSubject(getString(R.string.select)))
        )
        spinner_previous_owner.setSpinner(
            activity,
            previousOwners as ArrayList<Any>
        )
    }

    private fun setupViews(view: View) {
        // Scoped to the activity, so the fragment and its activity get the same instance and its
        // dates.
        fatteningArrivalViewModel = ViewModelProviders.of(activity!!).get(
            FatteningArrivalViewModel::class.java
        )

        spinner_arrival_type.setGetDataFromView(this)
        spinner_previous_owner.setGetDataFromView(this)

        checkbox_existing_id.setOnCheckedChangeListener { _, isChecked ->
            if (ignoreCheckChange) {
                ignoreCheckChange = false
                return@setOnCheckedChangeListener
            }

            callback?.setIsExistingId(isChecked)
        }


        arrival_date_layout.setGetDateFromView(this)
        document_date_layout.setGetDateFromView(this)

        if (FatteningGroupsActivity.FatteningType.POULTRY == fatteningType
            || FatteningGroupsActivity.FatteningType.HEN == fatteningType
        ) {
            // For POULTRY and HEN the existing-id checkbox and the accompanying-id field are
            // hidden, but getArrivalPigGroupObject still reads the field's text.
            checkbox_existing_id.visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_accompanying_id).visibility = View.GONE
            et_accompanying_id.visibility = View.GONE
        }
    }

    fun setCheckBoxExistingId(checked: Boolean) {
        // the next checked change comes from here, not from the user, and is not reported
        ignoreCheckChange = checkbox_existing_id.isChecked != checked
        // CompoundButton only fires its listener when the state really changes, so the flag is
        // raised only on a change; otherwise it would swallow the next tap by the user.
        checkbox_existing_id.isChecked = checked
    }

    /**
     * Example: "ABCDEFGH" (8 chars) becomes substring(2, 8) = "CDEFGH", while a prefix of 6 or
     * fewer characters is sent whole.
     */
    private fun updateSerialNoPrefix(code: String) {
        // For "CL", first throws NoSuchElementException if no owner has acIsKMGMID "T". Otherwise
        // a missing owner or subject throws NullPointerException.
        val prefix: String = if (code == "CL") {
            previousOwners?.first { it.acIsKMGMID == "T" }?.setSubject?.acSubject ?: throw NullPointerException()
        } else {
            previousOwner?.setSubject?.acSubject ?: throw NullPointerException()
        }

        // only the last 6 characters are used as the prefix
        callback?.setSerialNoPrefix(
            if (prefix.length - 6 > 0)
                prefix.substring(prefix.length - 6, prefix.length)
            else
                prefix
        )
    }

    private fun requestOfflineBookCoded() {
        // When offline, nothing is requested and no dialog is shown. The dialog shown here is
        // closed in onEvent.
        if (connectionUtil.isOnline()) {
            showProgressDialog()
            OfflineRequestDownloadTest(activity!!).getBookCoded()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater!!.inflate(R.layout.fragment_fattening_arrival_info, container, false)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            callback = context as IFatteningArrival?
        } catch (e: ClassCastException) {
            throw ClassCastException("${context!!} must implement IFatteningArrival")
        }
    }

    /**
     * Both spinners report here, and spinnerId tells which one fired.
     */
    override fun onItemSelected(item: Any, spinnerId: Int, position: Int) {
        if (spinnerId == spinner_arrival_type.id) {
            // the first selection event of the arrival type spinner is ignored
            if (arrivalSpinnerInitCount == 0) {
                arrivalSpinnerInitCount++
            } else if (position <= 0) {
                spinner_previous_owner.visibility = View.VISIBLE
            } else {
                spinner_arrival_type.setTitleColor(R.color.grey_text)
                arrivalType = item as MoveTypeRoom

                // "CL" resets the owner spinner to its placeholder and hides it, because the
                // issuer then comes from the list entry flagged "T".
                if (arrivalType?.acCode == "CL") {
                    spinner_previous_owner.setSelected(0)
                    spinner_previous_owner.visibility = View.GONE
                } else {
                    spinner_previous_owner.visibility = View.VISIBLE
                }

                // Each real selection sets the contract flag anew, true only for "AC".
                if (arrivalType?.acCode == "AC") {
                    callback?.setIsContract(true)
                } else {
                    callback?.setIsContract(false)
                }
                if (fatteningType == FatteningGroupsActivity.FatteningType.PIG) {
                    updateSerialNoPrefix(arrivalType?.acCode ?: throw NullPointerException())
                }
            }
        }

        if (spinnerId == spinner_previous_owner.id) {
            // Assigned even for the placeholder, so only the position > 0 branch treats it as
            // chosen.
            previousOwner = item as SubjectWithGmid

            if (position > 0) {
                spinner_previous_owner.setTitleColor(R.color.grey_text)
                if (fatteningType == FatteningGroupsActivity.FatteningType.PIG) {
                    // Passing "" takes the non-"CL" branch, which uses the owner just selected.
                    updateSerialNoPrefix("")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Precondition: the intent must carry this extra, because the non-null cast throws when it
        // is absent.
        fatteningType = activity!!.intent.getSerializableExtra("fatteningType") as FatteningGroupsActivity.FatteningType
        setupViews(view)
        setupObservers()
        requestOfflineBookCoded()
    }

    /**
     * Both pickers share this method. Each resets its title to grey after isFormValid may have
     * turned it red.
     */
    override fun onDateSelected(date: DateTime?, selectedId: Int) {
        if (selectedId == arrival_date_layout.id) {
            arrivalDate = date
            fatteningArrivalViewModel.dateArrival = arrivalDate
            arrival_date_layout.setTitleColor(R.color.grey_text)
        }

        if (selectedId == document_date_layout.id) {
            documentDate = date
            fatteningArrivalViewModel.setDateDocument(documentDate)
            document_date_layout.setTitleColor(R.color.grey_text)
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so all missing fields are
     * marked red at once.
     */
    fun isFormValid(): Boolean {
        var isValid = true

        if (spinner_arrival_type.selectedItemPosition == 0) {
            spinner_arrival_type.setTitleColor(R.color.light_red)
            isValid = false
            // The owner is also flagged when no arrival type is chosen.
            if (spinner_previous_owner.selectedItemPosition == 0)
                spinner_previous_owner.setTitleColor(R.color.light_red)
        } else {
            // The owner is required unless the code is "CL" or null.
            if (arrivalType?.acCode != null && arrivalType?.acCode != "CL") {
                if (spinner_previous_owner.selectedItemPosition == 0) {
                    isValid = false
                    spinner_previous_owner.setTitleColor(R.color.light_red)
                }
            }
        }
        if (arrival_date_layout.getEtDateLayout().isEmpty()) {
            arrival_date_layout.setTitleColor(R.color.light_red)
            isValid = false
        }
        if (document_date_layout.getEtDateLayout().isEmpty()) {
            document_date_layout.setTitleColor(R.color.light_red)
            isValid = false
        }
        return isValid
    }

    /**
     * Returns "" when no type is chosen, or when the type is not "CL" and no owner is chosen.
     */
    fun getAcIssuer(): String {
        var acIssuer = ""
        if (spinner_arrival_type.selectedItemPosition > 0) {
            acIssuer = if (arrivalType?.acCode == "CL") {
                previousOwners?.first { it.acIsKMGMID == "T" }?.setSubject?.acSubject ?: throw NullPointerException()
            } else {
                if (spinner_previous_owner.selectedItemPosition > 0) {
                    previousOwner?.setSubject?.acSubject ?: throw NullPointerException()
                } else {
                    return acIssuer
                }
            }
        }
        return acIssuer
    }

    // collects the data entered in this fragment into a FatteningGroupAdd
    fun getArrivalPigGroupObject(): FatteningGroupAdd = FatteningGroupAdd().apply {
        acTypeArrival = arrivalType?.acCode
        acDocType = arrivalType?.acDocType
        acEventName = arrivalType?.acName

        // Kotlin's toString on a null receiver gives the text "null" when no date is set.
        adDateOfArrival = fatteningArrivalViewModel.dateArrival?.toLocalDate().toString()
        adDocumentDate = fatteningArrivalViewModel.getDateDocument()?.value?.toLocalDate().toString()
        acAccompanyingId = et_accompanying_id.text.toString()
        // "CL" sends an empty GMID. Any other code sends the selected owner's subject, which may
        // be null.
        acGmidArrival =
            if (arrivalType?.acCode == "CL") {
                ""
            } else {
                previousOwner?.setSubject?.acSubject
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the "getOfflineBookCoded" result closes the dialog opened by requestOfflineBookCoded.
     */
    override fun onEvent(event: RequestDownloaded) {
        super.onEvent(event)
        if (event.operation == "getOfflineBookCoded")
            dismissProgressDialog()
    }
}
