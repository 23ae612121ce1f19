/*
 * Edits one work-order resource row: the row is loaded through a view model by a key passed in the
 * arguments, the note, area and start/end time views are filled once, and each edit is written
 * back to the same object and saved. Control runs from onViewCreated to setupViewModel, then to
 * the observer, which calls populateViews on the first non-null row. After that, the text watchers
 * and onTimeSelected change woExItemResources and call updateWorkOrderItem. The view model must be
 * set up before any save can run.
 */
package si.ralsaren.farming.manufacturing

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arasthel.asyncjob.AsyncJob

import kotlinx.android.synthetic.main.fragment_work_order_item_resources_edit.*

import org.joda.time.DateTime

import si.ralsaren.db_room.model.WoExItemResourcesRoom
import si.ralsaren.db_room.view_model.ResourcesByWoExItemAcKeyAndAnNoViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.goods.calculations.PantheonTaxCalculator
import si.ralsaren.farming.misc.custom_widgets.TimeWithIcons
import si.ralsaren.farming.misc.utils.DateUtil

class WorkOrderItemResourcesEditFragment : BaseFragment(), TimeWithIcons.GetTimeFromView {
    /**
     * Null until the observer first delivers data; each later emission replaces it, so later edits
     * apply to the newest object.
     */
    var woExItemResources: WoExItemResourcesRoom? = null
    lateinit var viewModelTemporaryTable: ResourcesByWoExItemAcKeyAndAnNoViewModel
    /**
     * Lets populateViews run only once, because each call would add another text watcher to the
     * same views.
     */
    var fillViews = true
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_work_order_item_resources_edit, container,
            false
        )
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    private fun populateViews() {
        edit_text_work_order_item_note.setText(woExItemResources!!.acNote)
        edit_text_work_order_item_note.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                woExItemResources!!.acNote = edit_text_work_order_item_note.text.toString()
                updateWorkOrderItem()
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Shows the actual area if it is set and non-zero, otherwise the planned area, otherwise
        // empty text; a stored 0.0 area with a planned area of 5 shows the planned value.
        edit_text_work_order_item_area.setText(if (woExItemResources?.anArea !=null && woExItemResources?.anArea !=0.0) PantheonTaxCalculator.round(woExItemResources?.anArea!!,2).toString() else if(woExItemResources?.anPlanArea==null) "" else  PantheonTaxCalculator.round(woExItemResources?.anPlanArea!!,2).toString())
        edit_text_work_order_item_area.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val areaText = edit_text_work_order_item_area.text.toString()
                // Clearing the field stores 0.0; text that does not parse, such as "12,", returns
                // early, keeping the old value and skipping the save.
                woExItemResources!!.anArea = if (areaText.isEmpty()) 0.0 else areaText.toDoubleOrNull() ?: return
                updateWorkOrderItem()
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        edit_text_work_order_item_time_from.setGetTimeFromView(this)
        // The actual start date wins; the scheduled one is used when the actual date is null or
        // empty, and the end time below follows the same rule.
        edit_text_work_order_item_time_from.setEtDateLayout(
            DateUtil().getDateObjectFromString(
                if (woExItemResources!!.adStartDate.isNullOrEmpty()) woExItemResources!!.adSchedStartDate else woExItemResources!!.adStartDate
            )
        )
        edit_text_work_order_item_time_to.setGetTimeFromView(this)
        edit_text_work_order_item_time_to.setEtDateLayout(
            DateUtil().getDateObjectFromString(
                if (woExItemResources!!.adEndDate.isNullOrEmpty()) woExItemResources!!.adSchedEndDate else woExItemResources!!.adEndDate
            )
        )
    }
    /**
     * Method that sets up view model. The resource key is taken from this fragment's "arguments".
     * From the view model ([ResourcesByWoExItemAcKeyAndAnNoViewModel]) we retrieve needed data.
     */
    private fun setupViewModel() {
        viewModelTemporaryTable =
            ResourcesByWoExItemAcKeyAndAnNoViewModel(activity?.application!!)
        // Later calls use this instance, which is scoped to the fragment by ViewModelProviders.
        viewModelTemporaryTable =
            ViewModelProviders.of(this).get(ResourcesByWoExItemAcKeyAndAnNoViewModel::class.java)

        // The key is stored under the simple class name of WoExItemResourcesRoom; if it is
        // missing, the cast to Long throws.
        val anKey = arguments?.get(WoExItemResourcesRoom::class.java.simpleName) as Long
        viewModelTemporaryTable.searchResourceWithAnQIdTemporary(anKey)
        // The activity is the lifecycle owner, so this observer lives as long as the activity, not
        // this fragment's view.
        viewModelTemporaryTable.woExItemRes.observe(
            activity as BaseActivity,
            Observer { data ->
                woExItemResources = data
                if (fillViews && woExItemResources != null) {
                    populateViews()
                    fillViews = false
                }
            }
        )
    }

    /**
     * viewId tells which time widget fired; the null checks cover callbacks that arrive when the
     * synthetic views are gone.
     */
    override fun onTimeSelected(dateTime: DateTime?, viewId: Int) {

        if (edit_text_work_order_item_time_from != null && viewId == edit_text_work_order_item_time_from.id

        ) {
            // The date is stored without milliseconds.
            woExItemResources!!.adStartDate = DateUtil().getDateTimeWithoutMilliseconds(dateTime)
            updateWorkOrderItem()
        }
        if (edit_text_work_order_item_time_to != null && viewId == edit_text_work_order_item_time_to.id) {
            woExItemResources!!.adEndDate = DateUtil().getDateTimeWithoutMilliseconds(dateTime)
            updateWorkOrderItem()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
    }

    /**
     * Each edit starts its own background save of the whole row, keeping the write off the main
     * thread; the row is read when the job runs, not when it is queued.
     */
    fun updateWorkOrderItem() {

        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                viewModelTemporaryTable.updateResourceTemporary(woExItemResources!!)
            }
        })
    }

}
