/*
 * Shows the calendar events for one selected day, or for a whole month, along with that day's
 * weather forecast. A CalendarEventViewModel query feeds LiveData, and each emission redraws the
 * date header, the weather row and the adapter list. The host pushes state in through setDayItem,
 * getEventsForMonth, setWeatherObject and setTitleClick. Tapping an event opens ContextItemDialog
 * with this fragment as its target. The choice comes back through onActivityResult, which either
 * hands the event to the system calendar editor or loads the animal and opens its card.
 */
package si.ralsaren.farming.calendar

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.CalendarContract
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.android.synthetic.main.fragment_calendar_events.*
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import si.ralsaren.db_room.model.CalendarEventRoom
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.view_model.CalendarEventViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.MainActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.calendar.newcalendar.DayItem
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.dialogs.ContextItemDialog
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.toStringLocale
import si.ralsaren.weather.model.ForecastWeather
import si.ralsaren.weather.model.WeatherResponseObject

class CalendarEventsFragment: BaseFragment() {
    private var viewModel: CalendarEventViewModel? = null
    private var eventsAdapter: CalendarEventsAdapter? = null
    private var titleClickListener: ((View) -> Unit)? = null
    private var selectedEvent: CalendarEventRoom? = null
    /**
     * Stays null until setWeatherObject runs; while it is null or empty, the weather row is
     * hidden.
     */
    private var forecastList: ArrayList<ForecastWeather>? = null
    /**
     * Always assigned together with forecastList, which is why updateWeatherViews can dereference
     * it once forecastList is non-empty.
     */
    private var weatherObject: WeatherResponseObject? = null
    /**
     * True after getEventsForMonth and false after setDayItem; it only changes how
     * updateDateHeader formats selectedDate.
     */
    private var monthMode = false
    /**
     * Today's year, month and day from the device clock, set to 00:00:00 at UTC offset zero. The
     * weather lookups compare only year, month and day, so the time part never affects a match.
     */
    private var selectedDate = DateTime(
        DateTime.now().year,
        DateTime.now().monthOfYear,
        DateTime.now().dayOfMonth,
        0, 0, 0,
        DateTimeZone.forOffsetHours(0)
    )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setCrashlyticsScreenName(javaClass.simpleName)
        return inflater.inflate(R.layout.fragment_calendar_events, container, false)
    }

    override fun onDestroyView() {
        // Removes every observer the activity owns on this LiveData, not only the one added in
        // onViewCreated.
        activity?.let { viewModel?.getEventsForDate()?.removeObservers(it) }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // An event dialog left open across a rotation still answers for this event.
        outState.putSerializable("selectedEvent", selectedEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before the isAdded check so a dialog result arriving after recreation still
        // finds its event. selectedDate is not saved, so it starts again at today.
        savedInstanceState?.let { selectedEvent = it.getSerializable("selectedEvent") as CalendarEventRoom? }
        if(!isAdded) return
        setupRecyclerView()
        viewModel = ViewModelProviders.of(this).get(CalendarEventViewModel::class.java)
        viewModel?.queryEventsForDate(selectedDate)
        // Observing with the activity as owner keeps the observer alive past this fragment's view,
        // so onDestroyView removes it before the view is recreated.
        viewModel?.getEventsForDate()?.observe(activity!!, object : Observer<List<CalendarEventRoom?>> {
            override fun onChanged(list: List<CalendarEventRoom?>?) {
                updateDateHeader()
                // The cast needs the emitted list to be an ArrayList at runtime, or it throws
                // ClassCastException.
                updateEventList(list as ArrayList<CalendarEventRoom>)
            }
        })
    }

    /**
     * Scans the whole forecast, so if several entries share the day, the last one wins. Returns
     * null when no entry matches. An unknown pictocode makes getIdentifier return 0, getDrawable
     * then throws, and the error icon is used instead.
     */
    private fun getWeatherIconForDate(dateTime: DateTime): Drawable? {
        var resIcon: Drawable? = null
        forecastList?.let { forecastList ->
            for (i in 0 until forecastList.size) {
                val wd = forecastList[i]

                val d = wd.dateTime
                if ((d.year == dateTime.year)
                    && (d.monthOfYear == dateTime.monthOfYear)
                    && (d.dayOfMonth == dateTime.dayOfMonth)
                ) {
                    try {
                        resIcon = ContextCompat.getDrawable(
                            activity!!,
                            resources.getIdentifier(
                                "weather_daily_forecast_pictocode_${wd.pictocode!!}",
                                "drawable",
                                context!!.packageName
                            )
                        )
                    } catch (e: Exception) {
                        // No icon for this pictocode
                        Log.d("CalendarEventsFragment", "Exception ${e.message}")
                        resIcon = ContextCompat.getDrawable(activity!!, R.drawable.ic_error)
                    }

                }
            }
        }
        return resIcon
    }

    /**
     * Builds " min unit/max unit \n(precipitation unit)". For values formatted as 3.5, 12.0 and
     * 1.2 in °C and mm, that gives " 3.5 °C/12.0 °C \n(1.2 mm)". Units come from locations[0]. An
     * empty result means no forecast for the day.
     */
    private fun getWeatherSummaryForDate(dateTime: DateTime, weather: WeatherResponseObject): String {
        var lastDailyWeatherSummary = ""
        forecastList?.let { forecastList ->
            for (i in 0 until forecastList.size) {
                val wd = forecastList[i]

                val d = wd.dateTime
                if ((d.year == dateTime.year)
                    && (d.monthOfYear == dateTime.monthOfYear)
                    && (d.dayOfMonth == dateTime.dayOfMonth)
                ) {
                    val strMin = wd.temperature_min.toStringLocale(1)
                    val strMax = wd.temperature_max.toStringLocale(1)
                    val strPrecipitation = wd.precipitation.toStringLocale(1)
                    lastDailyWeatherSummary =
                            " " + strMin + " " + weather.locations[0].locationDataObject.units.getTemperature() +
                            "/" + strMax + " " + weather.locations[0].locationDataObject.units.getTemperature() +
                            " " + "\n(" + strPrecipitation + " " + weather.locations[0].locationDataObject.units.getPrecipitation() + ")"
                }
            }
        }
        return lastDailyWeatherSummary
    }

    private fun setupRecyclerView() {
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_calendar_events_calendareventsfragment.layoutManager = mLayoutManager
        rv_calendar_events_calendareventsfragment.setHasFixedSize(true)
        val layoutId: Int
        val emptyView: TextView
        val color: Int
        // Both branches pick the same empty view and colour; only the row layout differs, with the
        // tablet layout used for any non-portrait orientation.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutId = R.layout.row_calendar_list_item
            emptyView = empty_list_view_calendar_calendareventsfragment
            color = R.color.white
        } else {
            layoutId = R.layout.row_calendar_list_item_tablet
            emptyView = empty_list_view_calendar_calendareventsfragment
            color = R.color.white
        }
        emptyView.setTextColor(ContextCompat.getColor(context!!, color))

        // Starts empty and is filled by updateEventList; each row tap goes to showEventDialog.
        eventsAdapter =
                CalendarEventsAdapter(ArrayList(), layoutId, object : (CalendarEventRoom) -> Unit {
                    override fun invoke(event: CalendarEventRoom) {
                        showEventDialog(event)
                    }
                })
        rv_calendar_events_calendareventsfragment.adapter = eventsAdapter
        // Does nothing until the host calls setTitleClick.
        ll_calendar_events_title.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                titleClickListener?.invoke(ll_calendar_events_title)
            }
        })
    }

    private fun updateEventList(list: ArrayList<CalendarEventRoom>) {
        eventsAdapter?.replaceAll(list)
        // The empty-list text shows only when there are no events.
        empty_list_view_calendar_calendareventsfragment.visibility =  when(list.isEmpty()){
            true-> View.VISIBLE
            false -> View.GONE
        }
    }

    private fun showEventDialog(event: CalendarEventRoom) {
        // Kept because the dialog's answer arrives later in onActivityResult without the event
        // itself.
        selectedEvent = event
        val bundle = Bundle()
        bundle.putInt("contextItemFirstImage", R.drawable.ic_calendar_event_calendar)
        bundle.putInt("contextItemFirstText", R.string.save_event_into_calendar)

        // The second option is offered only for animal events, so "contextItemSecond" comes back
        // only for them.
        if(event.isAnimalEvent()){
            bundle.putInt("contextItemSecondImage", R.drawable.ic_calendar_event_cow)
            bundle.putInt("contextItemSecondText", R.string.open_animal_card)
        }

        val contextDialog = ContextItemDialog()
        contextDialog.arguments = bundle
        // The target fragment and request code route the dialog's result to onActivityResult here.
        contextDialog.setTargetFragment(this, Constants.REQUEST_CODE_CONTEXT_ITEM_SELECTED)
        contextDialog.show(fragmentManager, "dialogCalendarEvent")
    }

    fun setTitleClick(click: (View) -> Unit){
        titleClickListener = click
    }

    private fun updateDateHeader() {
        if(!monthMode) {
            val dateWithDay = DateUtil.getDateWithDayName(context, selectedDate)
            tv_calendar_day_calendareventsfragment.setText(dateWithDay)
        } else {
            val dateWithDay = DateUtil.getMonthAndYear(context, selectedDate)
            tv_calendar_day_calendareventsfragment.setText(dateWithDay)
        }
        updateWeatherViews()
    }

    private fun updateWeatherViews() {
        // Weather text and icon are shown or hidden together. Both are hidden if there is no
        // forecast, or if either the icon or the summary is missing for selectedDate.
        if(forecastList == null || forecastList!!.isEmpty()) {
            tv_calendar_weather_calendareventsfragment.visibility = View.GONE
            iv_weather_icon_calendareventsfragment.visibility = View.GONE
        } else {
            val lastDailyWeatherSummary = getWeatherSummaryForDate(selectedDate, weatherObject!!)
            val weatherIcon = getWeatherIconForDate(selectedDate)

            tv_calendar_weather_calendareventsfragment.text = lastDailyWeatherSummary
            iv_weather_icon_calendareventsfragment.setImageDrawable(weatherIcon)

            if(weatherIcon == null || lastDailyWeatherSummary.isEmpty()) {
                tv_calendar_weather_calendareventsfragment.visibility = View.GONE
                iv_weather_icon_calendareventsfragment.visibility = View.GONE
            } else {
                tv_calendar_weather_calendareventsfragment.visibility = View.VISIBLE
                iv_weather_icon_calendareventsfragment.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Nothing here redraws the header; in month mode that happens only in the events observer.
     */
    fun getEventsForMonth(date: DateTime) {
        this.selectedDate = date
        monthMode = true
        viewModel?.queryEventsForMonth(this.selectedDate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Constants.REQUEST_CODE_CONTEXT_ITEM_SELECTED) {
            if (resultCode == Activity.RESULT_OK) {
                // Requires the result Intent and its extras to be present, as the !! and extras
                // access show.
                if (data!!.extras.containsKey("selectedContextItem")) {
                    val selectedItem = data.extras.getString("selectedContextItem")

                    if (selectedItem == "contextItemFirst") {
                        // Opens the system editor for a new calendar item, prefilled from
                        // selectedEvent. If a field is null, its extra is put as null. The
                        // location is always the same fixed text.
                        val intent = Intent(Intent.ACTION_EDIT)
                        intent.type = "vnd.android.cursor.item/event"

                        intent.putExtra(CalendarContract.Events.TITLE, selectedEvent?.acEventDescription)
                        intent.putExtra(CalendarContract.Events.DESCRIPTION, selectedEvent?.acMessage)
                        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, selectedEvent?.adStart?.millis)
                        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, selectedEvent?.adFinish?.millis)
                        intent.putExtra(CalendarContract.Events.ALL_DAY, false)
                        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, "Ljubljana")

                        startActivity(intent)
                    }
                    if (selectedItem == "contextItemSecond") {
                        // Requires the event's animal and animal type to be set, otherwise !!
                        // throws. The card opens when the livestock LiveData emits.
                        viewModel?.getLivestock(selectedEvent?.acAnimal!!, selectedEvent?.acSetOfAnimalType!!)
                        viewModel?.livestock?.observe(this, object : Observer<LiveStockRoom> {
                            override fun onChanged(livestockRoom: LiveStockRoom?) {
                                (activity as MainActivity).openLivestockActivity(livestockRoom, livestockRoom?.acSetOfAnimalType!!, false)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Days flagged without events skip the query and clear the list and header directly, instead
     * of waiting for an emission.
     */
    fun setDayItem(date: DateTime, dayItem: DayItem) {
        this.selectedDate = date
        monthMode = false
        if(dayItem.hasEvents) {
            viewModel?.queryEventsForDate(this.selectedDate)
        } else {
            updateDateHeader()
            updateEventList(ArrayList())
        }
    }

    /**
     * Takes the forecast from the first location only. If the view does not exist yet, the weather
     * row is drawn by the next updateDateHeader call.
     */
    fun setWeatherObject(weatherResponseObjectForCalendar: WeatherResponseObject) {
        forecastList = weatherResponseObjectForCalendar.locations[0].locationDataObject.getForecastWeather(false)
        weatherObject = weatherResponseObjectForCalendar
        if(context!=null && isAdded && view != null)
            updateWeatherViews()
    }
}
