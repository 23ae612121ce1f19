/*
 * Builds and submits a new calendar event from a form with a title, description, location, start
 * and end date and time, and an all-day checkbox. The range is held in startDate and endDate.
 * onCreateView may seed startDate from the "addDate" argument, initViews falls back to now and
 * copies it to endDate, setDefaultTimes moves both to 10:00 and 12:00 UTC, and the date and time
 * widgets call onDateSelected and onTimeSelected to change them. updateDateLayouts pushes the
 * values back into the widgets after code changes them. Saving from the menu runs validateForm,
 * buildEventJson and submitEvent, which posts through RestClient or, when offline, stores an
 * OfflineRequest; both paths notify the target fragment and leave the screen.
 */
package si.ralsaren.farming.calendar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONObject

import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.MainActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.calendar.model.CalendarAddEventJson
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.custom_widgets.TimeWithIcons
import si.ralsaren.farming.misc.utils.ColorUtils
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.offline.model.request.OfflineRequest
import si.ralsaren.offline.network.ResponseHelper
import si.ralsaren.rest.RestClient

/**
 * Adds calendar events
 */
class CalendarAddEventFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener, DateWithIcons.GetDateFromView, TimeWithIcons.GetTimeFromView {

    private var dateUtil: DateUtil? = null
    /**
     * Start and end of the event. Joda DateTime is immutable, so every change assigns a new value
     * instead of editing a shared one. Both are null until onCreateView or initViews sets them;
     * validateForm and saveEventOffline dereference them with !! and need both set.
     */
    private var startDate: DateTime? = null
    private var endDate: DateTime? = null


    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // Clearing first drops items added by the activity or other fragments, so only the save
        // and help items appear.
        menu?.clear()
        inflater?.inflate(R.menu.option_menu_save_and_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setDefaultTimes()
        updateDateLayouts()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Without this flag onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment.
        setHasOptionsMenu(true)
        setCrashlyticsScreenName(javaClass.simpleName)
        val arguments = arguments
        if (arguments != null && arguments.containsKey("addDate")) {
            // The argument must be a serialized DateTime or the cast throws. When it is absent,
            // initViews substitutes the current time.
            startDate = arguments.getSerializable("addDate") as DateTime
        }

        return inflater.inflate(R.layout.fragment_calendar_add_event, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_save3) {
            val checked = view?.findViewById<View>(R.id.cb_all_day_event) as CheckBox
            if (checked.isChecked) {
                // The all-day end time is applied again here because onDateSelected replaces
                // endDate with whatever the widget reports, so an end date picked after ticking
                // the box might carry another time.
                endDate = endDate?.withHourOfDay(23)?.withMinuteOfHour(55)
            }

            // Nothing is sent unless both the title check and the range check in validateForm
            // pass.
            if (validateForm()) {
                submitEvent(buildEventJson())
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initViews() {
        val appCompatActivity = activity as AppCompatActivity?
        if (appCompatActivity?.supportActionBar != null) {
            appCompatActivity.supportActionBar!!.title = getString(R.string.calendar_add_event).toUpperCase(Locale.getDefault())
            appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            appCompatActivity.supportActionBar?.setHomeButtonEnabled(true)
        }
        // The cast needs the host activity to be MainActivity; any other host throws here.
        val toolbar = (appCompatActivity as MainActivity).toolbar
        // The toolbar's up arrow then behaves like the system back button.
        toolbar?.setNavigationOnClickListener(OnBackClickListener(appCompatActivity))

        dateUtil = DateUtil()
        if (startDate == null) {
            startDate = DateTime.now()
        }
        // End starts equal to start; onViewCreated then calls setDefaultTimes, which pushes it two
        // hours later.
        endDate = startDate

        val datePickerFrom = view?.findViewById<View>(R.id.et_event_date_from) as DateWithIcons
        // The fragment registers itself as the callback so picks in the widgets update startDate
        // and endDate.
        datePickerFrom.setGetDateFromView(this)
        (view?.findViewById<View>(R.id.et_event_date_from) as DateWithIcons).setSmallTitleColor(R.color.grey_text)
        val timePickerFrom = view?.findViewById<View>(R.id.et_event_time_from) as TimeWithIcons
        timePickerFrom.setGetTimeFromView(this)
        (view?.findViewById<View>(R.id.et_event_time_from) as TimeWithIcons).setSmallTitleColor(R.color.grey_text)

        (view?.findViewById<View>(R.id.et_event_date_to) as DateWithIcons).setGetDateFromView(this)
        (view?.findViewById<View>(R.id.et_event_date_to) as DateWithIcons).setSmallTitleColor(R.color.grey_text)
        (view?.findViewById<View>(R.id.et_event_time_to) as TimeWithIcons).setGetTimeFromView(this)
        (view?.findViewById<View>(R.id.et_event_time_to) as TimeWithIcons).setSmallTitleColor(R.color.grey_text)

        val imageEventTitle = view!!.findViewById<View>(R.id.image_event_title) as ImageView
        val drawable = ContextCompat.getDrawable(activity!!, R.drawable.ic_pen)
        imageEventTitle.setImageDrawable(ColorUtils.ColorIcon(activity, drawable, R.color.dark_grey))

        val imageEventDate = view?.findViewById<View>(R.id.image_event_date) as ImageView
        val dateDrawable = ContextCompat.getDrawable(activity!!, R.drawable.ic_duration)
        imageEventDate.setImageDrawable(ColorUtils.ColorIcon(activity, dateDrawable, R.color.dark_grey))

        (view?.findViewById<View>(R.id.cb_all_day_event) as CheckBox).setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.cb_all_day_event -> {
                if (isChecked) {
                    view?.findViewById<View>(R.id.et_event_time_from)?.setVisibility(View.GONE)
                    view?.findViewById<View>(R.id.et_event_time_to)?.setVisibility(View.GONE)
                    // Times snap to the day's bounds. For example, 10:00 to 12:00 on one day
                    // becomes 00:00 to 23:55 on that day, and the hidden time widgets can no
                    // longer change them.
                    startDate = startDate?.withHourOfDay(0)?.withMinuteOfHour(0)
                    endDate = endDate?.withHourOfDay(23)?.withMinuteOfHour(55)
                } else {
                    view?.findViewById<View>(R.id.et_event_time_from)?.setVisibility(View.VISIBLE)
                    view?.findViewById<View>(R.id.et_event_time_to)?.setVisibility(View.VISIBLE)
                    // Unticking restores 10:00 to 12:00 UTC on startDate's day, so a separately
                    // picked end date is replaced by startDate's day.
                    setDefaultTimes()
                }
                // The widgets only show what is pushed into them, so they are refreshed after each
                // change.
                updateDateLayouts()
            }
        }
    }

    /**
     * Stores the event as an offline request and returns to the previous screen.
     */
    private fun saveEventOffline(jsonString: String) {
        // DateUtil is given seconds, hence the division by 1000. The result is two lines, "from
        // date time" and "to date time", shown as the subtitle of the queued request.
        val subCaption = getString(R.string.date_from) + " " + dateUtil?.getFormattedDate(startDate?.millis!! / 1000) + " " + dateUtil?.getFormattedTimeUtc(startDate?.millis!! / 1000) + "\n" +
                getString(R.string.date_to) + " " + dateUtil?.getFormattedDate(endDate?.millis!! / 1000) + " " + dateUtil?.getFormattedTimeUtc(endDate?.millis!! / 1000)
        OfflineRequest(activity, "saveCalendar2", getString(R.string.calendar_add_event), subCaption, jsonString,
                DateUtil().getFormattedDateAndTime(DateTime.now().millis)).save()

        val i = Intent()
        i.putExtra("addToOffline", true)
        // The "addToOffline" extra lets the caller tell a queued save from one that reached the
        // server, where a null Intent is sent.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, i)
        activity?.onBackPressed()
    }

    private fun submitEvent(addEventJson: CalendarAddEventJson) {
        if (connectionUtil.isOnline()) {
            sendEventRequest(addEventJson)
        } else {
            // The same CalendarAddEventJson that would be posted is stored as Gson JSON, so the
            // queued body matches the online one.
            val jsonString = Gson().toJson(addEventJson)
            saveEventOffline(jsonString)
        }

    }


    private fun setDefaultTimes() {
        // withZoneRetainFields keeps the local day but reinterprets it in UTC, so the event falls
        // on the day the user saw. Then the time is set to 10:00.
        startDate = startDate?.withZoneRetainFields(DateTimeZone.UTC)?.withHourOfDay(10)?.withMinuteOfHour(0)
        // End is built from startDate, not from the old endDate, so it always lands on the same
        // day at 12:00 UTC.
        endDate = startDate?.withZone(DateTimeZone.UTC)?.withHourOfDay(12)?.withMinuteOfHour(0)
    }

    private fun sendEventRequest(jsonBody: CalendarAddEventJson) {
        showProgressDialog()
        RestClient.getApiService().sendCalendarEventRequest(jsonBody, object : Callback<JSONObject> {
            override fun success(jsonObject: JSONObject, response: Response) {
                // The dialog is dismissed before the isAdded check, so it is closed even if the
                // fragment left the screen during the request.
                dismissProgressDialog()
                // getString, activity and view need an attached fragment, so a detached fragment
                // skips the rest.
                if (!isAdded) return
                if (ResponseHelper(response).isSuccess) {
                    // The snackbar is anchored on the activity's drawer rather than on this
                    // fragment's view, because onBackPressed removes the fragment right after.
                    val view = activity!!.findViewById<View>(R.id.left_drawer)
                    SnackBarUtil.showSimpleSnackBarGreen(view, getString(R.string.calendar_add_event_success))
                    if (targetFragment != null) {
                        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
                    }
                    activity?.onBackPressed()
                } else {
                    // A response that arrives but fails ResponseHelper's check keeps the user on
                    // the form so they can retry.
                    val tvTitle = view?.findViewById<View>(R.id.tv_event_title) as TextView
                    SnackBarUtil.showSimpleSnackBar(tvTitle, getString(R.string.livestock_vet_diary_error))
                }
            }

            override fun failure(error: RetrofitError) {
                dismissProgressDialog()
                if (!isAdded) return
                val tvTitle = view?.findViewById<View>(R.id.tv_event_title) as TextView
                SnackBarUtil.showSimpleSnackBar(tvTitle, getString(R.string.error_try_again))
            }
        })
    }

    override fun onDateSelected(dateTime: DateTime?, viewId: Int) {
        if (viewId == (view?.findViewById<View>(R.id.et_event_date_from) as DateWithIcons).id) {
            // The whole DateTime is replaced, including any time the widget carries, not just the
            // date part.
            startDate = dateTime
        }
        if (viewId == (view?.findViewById<View>(R.id.et_event_date_to) as DateWithIcons).id) {
            endDate = dateTime
        }
    }

    override fun onTimeSelected(dateTime: DateTime?, viewId: Int) {
        if ((view?.findViewById<View>(R.id.et_event_time_from) as TimeWithIcons).id == viewId) {
            // Only hour and minute are copied, so the chosen day is kept. dateTime must be
            // non-null, and nothing changes while startDate is null.
            startDate = startDate?.withHourOfDay(dateTime!!.hourOfDay)?.withMinuteOfHour(dateTime.minuteOfHour)
        }
        if ((view?.findViewById<View>(R.id.et_event_time_to) as TimeWithIcons).id == viewId) {
            endDate = endDate?.withHourOfDay(dateTime!!.hourOfDay)?.withMinuteOfHour(dateTime.minuteOfHour)
        }
    }

    private fun updateDateLayouts() {
        (view?.findViewById<View>(R.id.et_event_date_from) as DateWithIcons).setEtDateLayout(startDate)
        (view?.findViewById<View>(R.id.et_event_date_to) as DateWithIcons).setEtDateLayout(endDate)
        (view?.findViewById<View>(R.id.et_event_time_from) as TimeWithIcons).setEtDateLayout(startDate)
        (view?.findViewById<View>(R.id.et_event_time_to) as TimeWithIcons).setEtDateLayout(endDate)
    }

    /**
     * Both checks always run, so an empty title and a bad range are flagged together. A failed
     * check turns its label and icon red.
     */
    private fun validateForm(): Boolean {
        var valid = true
        val etTitle = view?.findViewById<View>(R.id.et_event_title) as EditText
        if (etTitle.length() == 0) {
            val tvTitle = view?.findViewById<View>(R.id.tv_event_title) as TextView
            tvTitle.setTextColor(ContextCompat.getColor(activity!!, R.color.red))
            val image = view?.findViewById<View>(R.id.image_event_title) as ImageView
            val drawable = ContextCompat.getDrawable(activity!!, R.drawable.ic_pen)
            image.setImageDrawable(ColorUtils.ColorIcon(activity, drawable, R.color.red))
            valid = false
        }
        val startMillis = startDate!!.millis
        val endMillis = endDate!!.millis
        // Equal instants also fail. For example, 10:00 to 10:00 on the same day is rejected, so an
        // event must last at least a minute as the pickers allow.
        if (startMillis >= endMillis) {
            val datePickerFrom = view?.findViewById<View>(R.id.et_event_date_from) as DateWithIcons
            datePickerFrom.setTitleColor(R.color.red)
            val datePickerTo = view?.findViewById<View>(R.id.et_event_date_to) as DateWithIcons
            datePickerTo.setTitleColor(R.color.red)
            val image = view?.findViewById<View>(R.id.image_event_date) as ImageView
            val drawable = ContextCompat.getDrawable(activity!!, R.drawable.ic_duration)
            image.setImageDrawable(ColorUtils.ColorIcon(activity, drawable, R.color.red))

            val etEventDescription = view?.findViewById<View>(R.id.et_event_message) as EditText
            SnackBarUtil.showSimpleSnackBar(etEventDescription, getString(R.string.start_day_after_end_day))
            valid = false
        } else {
            // When the range is valid, the date colours are reset, clearing red left by an earlier
            // failed attempt.
            val datePickerFrom = view?.findViewById<View>(R.id.et_event_date_from) as DateWithIcons
            datePickerFrom.setTitleColor(R.color.light_grey_text)
            val datePickerTo = view?.findViewById<View>(R.id.et_event_date_to) as DateWithIcons
            datePickerTo.setTitleColor(R.color.light_grey_text)

            val image = view?.findViewById<View>(R.id.image_event_date) as ImageView
            val drawable = ContextCompat.getDrawable(activity!!, R.drawable.ic_duration)
            image.setImageDrawable(ColorUtils.ColorIcon(activity, drawable, R.color.dark_grey))
        }

        return valid
    }

    private fun buildEventJson(): CalendarAddEventJson {
        val calendarAddEventJson = CalendarAddEventJson()
        // The flag is sent as the literal "F" for every event built here.
        calendarAddEventJson.acIsUpdate = "F"
        // Joda's toString gives ISO 8601 with the zone offset, so values set by setDefaultTimes
        // are sent in UTC.
        calendarAddEventJson.adStart = startDate?.toString()
        calendarAddEventJson.adFinish = endDate?.toString()
        val etTitle = view?.findViewById<View>(R.id.et_event_title) as EditText
        calendarAddEventJson.acCaption = etTitle.text.toString()
        val etEventDescription = view?.findViewById<View>(R.id.et_event_message) as EditText
        calendarAddEventJson.acMessage = etEventDescription.text.toString()
        val etEventLocation = view?.findViewById<View>(R.id.et_event_location) as EditText
        calendarAddEventJson.acLocation = etEventLocation.text.toString()

        return calendarAddEventJson
    }

    private class OnBackClickListener internal constructor(private val activity: AppCompatActivity?) : View.OnClickListener {

        override fun onClick(v: View) {
            // Requires a non-null activity; it was passed from initViews.
            activity!!.onBackPressed()
        }
    }
}
