/*
 * Lets the user pick a date and a name, then hands both to the caller's OK callback. The
 * fieldFilter flag chooses the data source. On true, the dialog queries FieldDetailViewModel. On
 * false, it queries FieldCAViewModel. Both come from the host activity. The chosen model's
 * filtered LiveData is observed to fill an auto-complete list. Changing the date re-runs the same
 * search, so results come back through that observer. Picking an item or clearing the box updates
 * selectedName. onCreateDialog must assign the view model before setupViews runs, and the
 * observers are kept in fields so onDestroyView can detach them.
 */
package si.ralsaren.farming.map

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DialogFragment
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatAutoCompleteTextView
import android.view.View
import android.widget.ImageView

import com.crashlytics.android.Crashlytics

import org.joda.time.DateTime

import si.ralsaren.db_room.model.fields.FieldCA
import si.ralsaren.db_room.view_model.fields.FieldCAViewModel
import si.ralsaren.db_room.view_model.fields.FieldDetailViewModel
import si.ralsaren.farming.R
import si.ralsaren.farming.map.model.FieldWithDetail
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil

@SuppressLint("ValidFragment")
class GeometryDateNameFilterDialog(private val onOkClick: ((DateTime?, String?) -> Unit)? = null,
                                   private val fieldFilter: Boolean? = null,
                                   val fieldId: Int? = null,
                                   val acCA: String? = null) : DialogFragment(), DateWithIcons.GetDateFromView {

    private lateinit var dateLayout: DateWithIcons
    /**
     * Starts at the current time. A date passed in the arguments replaces it after being passed
     * through DateUtil.getDateObjectWithZeroTime.
     */
    private var dateSelected: DateTime? = DateTime.now()
    private var selectedName: String? = null

    private lateinit var fieldDetailViewModel: FieldDetailViewModel
    private lateinit var fieldCAViewModel: FieldCAViewModel

    private var fieldObserver: Observer<List<FieldWithDetail>>? = null
    private var caObserver: Observer<List<FieldCA>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system after its activity was recreated: the constructor values and the
        // OK callback are gone, so the dialog is closed instead of shown.
        if (fieldFilter == null) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Crashlytics.setString("screen", javaClass.simpleName)

        // Only the view model matching fieldFilter is assigned. The other lateinit stays unset,
        // and reading it would throw.
        if (fieldFilter!!) {
            fieldDetailViewModel = ViewModelProviders.of(this.activity as FragmentActivity).get(FieldDetailViewModel::class.java)
        } else {
            fieldCAViewModel = ViewModelProviders.of(this.activity as FragmentActivity).get(FieldCAViewModel::class.java)
        }

        val view = View.inflate(activity, R.layout.dialog_date_name_filter, null)

        // Argument values override the defaults. The name given under "caNameFilterDialog" is also
        // written into the text box by setupViews.
        arguments?.let {
            if (it.containsKey("caDateFilterDialog")) {
                dateSelected = DateUtil.getDateObjectWithZeroTime(it.getSerializable("caDateFilterDialog") as DateTime)
            }
            if (it.containsKey("caNameFilterDialog")) {
                selectedName = it.getString("caNameFilterDialog")
            }
        }

        setupViews(view)

        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        // OK sends whatever date and name are current at click time. The name is null if it was
        // cleared or if the last search came back empty.
        builder.setPositiveButton(R.string.ok) { dialog: DialogInterface, which: Int ->
            onOkClick?.invoke(dateSelected, selectedName)
            dismiss()
        }
        builder.setNegativeButton(R.string.cancel) { _, _ -> dismiss() }
        return builder.create()
    }

    private fun setupViews(rootView: View) {

        dateLayout = rootView.findViewById(R.id.datewithicons_map_field_deatil_date)
        dateLayout.setGetDateFromView(this)
        dateLayout.setEtDateLayout(dateSelected)

        val fieldView = rootView.findViewById<AppCompatAutoCompleteTextView>(R.id.ac_tv_field)
        fieldView.threshold = 0
        if (!selectedName.isNullOrEmpty()) {
            fieldView.setText(selectedName)
        }

        // fieldFilter picks the data source for the whole dialog: true searches field details by
        // date, false searches this field's CAs. Callers must set it; a dialog restored without
        // it is closed in onCreate.
        if (fieldFilter!!) {
            // The field path searches with a null name, so every field for the date is listed. The
            // CA path passes acCA here, but onDateSelected passes null on later searches.
            fieldDetailViewModel.searchFieldsDetailsWithDateAndNameDialog(dateSelected, null)
            // The observer is bound to the activity's lifecycle and is removed when the dialog's
            // view is destroyed.
            fieldDetailViewModel.getfilteredFieldWithDetailsDialog()?.observe(this.activity as LifecycleOwner, Observer<List<FieldWithDetail>> { list: List<FieldWithDetail>? ->
                list?.let {
                    // On an empty result, the message is put into the now-disabled box. The name
                    // is dropped so OK cannot return a name missing from this date's list.
                    if (list.isEmpty()) {
                        setFieldSearchState(false, "No fields in selected date", rootView.findViewById(R.id.ac_tv_field),
                                rootView.findViewById(R.id.iv_clear_search))
                        selectedName = null
                    } else {
                        rootView.findViewById<AppCompatAutoCompleteTextView>(R.id.ac_tv_field).setAdapter(AutoCompleteFieldAdapter(rootView.context, R.layout.simple_spinner_item, list as ArrayList<FieldWithDetail>))
                        // On a non-empty result, the box is re-enabled and shows the previously
                        // chosen name, or stays blank.
                        setFieldSearchState(true, if (selectedName.isNullOrEmpty()) "" else selectedName!!, rootView.findViewById(R.id.ac_tv_field),
                                rootView.findViewById(R.id.iv_clear_search))
                    }
                }
            }.also { fieldObserver = it })
        } else {
            fieldCAViewModel.searcCAsWithIDAndDateDialog(fieldId, dateSelected, acCA)
            fieldCAViewModel.getFilteredCAsDialog()?.observe(this.activity as LifecycleOwner, Observer<List<FieldCA>> { list: List<FieldCA>? ->
                list?.let {
                    // Same handling as the field path, but the adapter holds FieldCA items.
                    if (list.isEmpty()) {
                        setFieldSearchState(false, "No cas in selected date", rootView.findViewById(R.id.ac_tv_field),
                                rootView.findViewById(R.id.iv_clear_search))
                        selectedName = null
                    } else {
                        rootView.findViewById<AppCompatAutoCompleteTextView>(R.id.ac_tv_field).setAdapter(AutoCompleteCAAdapter(rootView.context, R.layout.simple_spinner_item, list as ArrayList<FieldCA>))
                        setFieldSearchState(true, if (selectedName.isNullOrEmpty()) "" else selectedName!!, rootView.findViewById(R.id.ac_tv_field),
                                rootView.findViewById(R.id.iv_clear_search))
                    }
                }
            }.also { caObserver = it })
        }

        // The clicked item is cast by the same flag that chose the adapter. The name becomes the
        // field's acField, which is null when field is null, or the CA's acCA. Typed text alone
        // never changes selectedName.
        rootView.findViewById<AppCompatAutoCompleteTextView>(R.id.ac_tv_field).setOnItemClickListener { parent, view, position, id ->
            selectedName = if (isField()!!) {
                (parent.getItemAtPosition(position) as FieldWithDetail).field?.acField
            } else {
                (parent.getItemAtPosition(position) as FieldCA).acCA
            }
        }

        // Clears the name and the text. The selected date is kept.
        rootView.findViewById<ImageView>(R.id.iv_clear_search).setOnClickListener(View.OnClickListener {
            selectedName = null
            rootView.findViewById<AppCompatAutoCompleteTextView>(R.id.ac_tv_field).setText("")
        })
    }

    /**
     * Used by both paths. The message is written into the search box itself, and disabling both
     * views blocks typing and clearing while there is nothing to pick.
     */
    private fun setFieldSearchState(enable: Boolean, message: String, searchView: AppCompatAutoCompleteTextView, clearButton: ImageView) {
        searchView.setText(message)
        searchView.isEnabled = enable
        clearButton.isEnabled = enable
    }

    /**
     * DateWithIcons calls this through GetDateFromView. The id check ignores other date views. The
     * date may be null and is passed on unchanged. The new list arrives through the observer
     * registered in setupViews, not from this call.
     */
    override fun onDateSelected(date: DateTime?, viewId: Int) {
        if (viewId == dateLayout.id) {
            dateSelected = date
            if (fieldFilter!!) {
                fieldDetailViewModel.searchFieldsDetailsWithDateAndNameDialog(dateSelected, null)
            } else {
                fieldCAViewModel.searcCAsWithIDAndDateDialog(fieldId, dateSelected, null)
            }
        }
    }

    /**
     * Returns the raw nullable flag, so callers use !!.
     */
    fun isField(): Boolean? {
        return fieldFilter
    }

    /**
     * Each removal runs only if its observer was registered. This way, the view model of the
     * unused path, an unset lateinit, is never read.
     */
    override fun onDestroyView() {
        fieldObserver?.let { fieldDetailViewModel.getfilteredFieldWithDetailsDialog()?.removeObserver(it) }
        fieldObserver = null
        caObserver?.let { fieldCAViewModel.getFilteredCAsDialog()?.removeObserver(it) }
        caObserver = null
        super.onDestroyView()
    }
}
