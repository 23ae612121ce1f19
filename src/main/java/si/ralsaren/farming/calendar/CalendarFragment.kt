package si.ralsaren.farming.calendar

import android.app.Activity.RESULT_OK
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetBehavior.STATE_COLLAPSED
import android.support.design.widget.BottomSheetBehavior.STATE_EXPANDED
import android.support.v7.widget.GridLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import kotlinx.android.synthetic.main.fragment_calendar.*

import de.greenrobot.event.EventBus

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import si.ralsaren.db_room.view_model.CalendarViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.MainActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.calendar.newcalendar.DayItem
import si.ralsaren.farming.calendar.newcalendar.NewCalendarAdapter
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.farming.request_manager.RequestDownloaded
import si.ralsaren.test.OfflineRequestDownloadTest
import si.ralsaren.weather.model.WeatherResponseObject

/**
 * Displays a month calendar grid and the events fragment. In portrait mode the events are shown
 * in a bottom sheet panel which opens/closes from bottom to top.
 */
class CalendarFragment : BaseFragment(), View.OnClickListener, (DayItem) -> Unit {

    private var calendarViewModel: CalendarViewModel? = null

    //holds reference to the calendar events fragment
    //this fragment is displayed in the events frame
    private var eventsFragment: CalendarEventsFragment? = null


    private var slidingPanelBehavior: BottomSheetBehavior<*>? = null

    //holds reference to the weather for calendar response
    private var weatherResponse: WeatherResponseObject? = null

    //set to true when user adds new event
    private var eventAdded = false

    /**
     * Placeholder until initCalendar swaps in an adapter built for the selected month.
     */
    private var adapter = NewCalendarAdapter(
        ArrayList(), this
    )

    //currently selected date, its day of week is shown with day markers
    var selectedDateTime: DateTime = DateTime.now()
    var selectedDayItem: DayItem? = null

    private fun setupListeners() {
        initCalendar()
        //handles user click on next month button, shows next month in calendar
        btn_next_month.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Moves by whole months while keeping the day; Joda clamps it, so 31 January
                // becomes 28 or 29 February.
                selectedDateTime = selectedDateTime.plusMonths(1)
                // Requerying triggers the observer, which rebuilds the grid for the new month.
                calendarViewModel?.queryDaysInMonthWithDate(selectedDateTime)
                tv_month.text = DateUtil.getMonthAndYear(activity, selectedDateTime)

                refreshEventsForMonth()
            }
        })
        //handles user click on previous month button, shows previous month in calendar
        btn_previous_month.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                selectedDateTime = selectedDateTime.minusMonths(1)
                calendarViewModel?.queryDaysInMonthWithDate(selectedDateTime)
                tv_month.text = DateUtil.getMonthAndYear(activity, selectedDateTime)

                refreshEventsForMonth()
            }
        })

        //get reference to the sliding panel behavior
        if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
            // Only exists in portrait; toggleBottomSheet and the peek height setup do nothing when
            // it is null.
            slidingPanelBehavior = BottomSheetBehavior.from(events_frame)
        }

        tv_month.setOnClickListener(this)
        fab_add_calendar_event.setOnClickListener(this)
    }

    //toggles visibility of day markers
    private fun highlightDayMarker(dayOfWeek: Int) {
        // All markers are hidden first so only one stays visible.
        tv_monday_marker.visibility = View.INVISIBLE
        tv_tuesday_marker.visibility = View.INVISIBLE
        tv_wednesday_marker.visibility = View.INVISIBLE
        tv_thursday_marker.visibility = View.INVISIBLE
        tv_friday_marker.visibility = View.INVISIBLE
        tv_saturday_marker.visibility = View.INVISIBLE
        tv_sunday_marker.visibility = View.INVISIBLE
        // Values outside 1..7 leave every marker hidden.
        val view = when (dayOfWeek) {
            1 -> tv_monday_marker
            2 -> tv_tuesday_marker
            3 -> tv_wednesday_marker
            4 -> tv_thursday_marker
            5 -> tv_friday_marker
            6 -> tv_saturday_marker
            7 -> tv_sunday_marker
            else -> {
                return
            }
        }
        view.visibility = View.VISIBLE
    }

    private fun updateDayItems(dayItems: ArrayList<DayItem>) {
        adapter.replaceAll(dayItems)
    }

    /**
     * Sets height of the events frame and peek height to value which is root layout height - toolbar height
     */
    private fun setupBottomSheetPeekHeight() {
        ll_toolbar_calendar_fragmentcalendar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // Removes the listener on its first call so the heights are set only once, not
                // after every layout pass.
                activity!!.ll_toolbar_calendar_fragmentcalendar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Posts the resize so it runs after the current layout pass, when the root and
                // toolbar heights have been measured.
                ll_toolbar_calendar_fragmentcalendar.post(object : Runnable {
                    override fun run() {
                        //set height of sliding panel
                        events_frame.layoutParams.height =
                            ll_rootlayout_calendarfragment.height - ll_arrowswithmonth_calendarfragment.height
                        // Only set in portrait; in other orientations the frame has no bottom
                        // sheet behavior and only its height changes.
                        slidingPanelBehavior?.let {
                            //set peekheight to the value which is root layout height - toolbar height
                            it.peekHeight =
                                ll_rootlayout_calendarfragment.height - ll_toolbar_calendar_fragmentcalendar.height
                        }
                    }
                })
            }
        })

    }

    private fun showEventsFragment() {
        if (eventsFragment == null) {
            // The one restored after a rotation, its view already in this frame, is kept, since an
            // open event dialog answers to it; one left from an earlier calendar screen is not.
            eventsFragment = (fragmentManager.findFragmentByTag("calendarEventsFragment") as CalendarEventsFragment?)
                ?.takeIf { it.view?.parent == events_frame } ?: CalendarEventsFragment()
            // the main screen's forecast, also when it came before the calendar was opened
            (weatherResponse ?: EventBus.getDefault().getStickyEvent(WeatherResponseObject::class.java))
                ?.let { eventsFragment?.setWeatherObject(it) }
        }
        fragmentManager.beginTransaction()
            .replace(R.id.events_frame, eventsFragment!!, "calendarEventsFragment").commit()

        // Set again on every call so the reused events fragment keeps its title toggle.
        eventsFragment?.setTitleClick({
            toggleBottomSheet()
        })
    }

    private fun toggleBottomSheet() {
        slidingPanelBehavior?.let {
            // Any state other than collapsed, including dragging or settling, is treated as open
            // and collapses the sheet.
            it.state = if (it.state == BottomSheetBehavior.STATE_COLLAPSED) {
                STATE_EXPANDED
            } else {
                STATE_COLLAPSED
            }
        }

    }

    private fun initCalendar() {
        Log.d("Calendar fragment", "init calendar ${selectedDateTime.toLocalDateTime()}")

        //initialize grid layout manager
        recycler_view_calendar.layoutManager = GridLayoutManager(activity, 7)
        recycler_view_calendar.setHasFixedSize(true)

        tv_month.text = DateUtil.getMonthAndYear(activity, selectedDateTime)

        adapter = NewCalendarAdapter(buildDayItems(), this)
        // The stable ids depend on the adapter providing an id for each item.
        adapter.setHasStableIds(true)
        recycler_view_calendar.adapter = adapter
    }

    /**
     * Prebuild DayItems for a month, empty items are added to sync weekday with grid view
     */
    private fun buildDayItems(): ArrayList<DayItem> {
        var dayItems = ArrayList<DayItem>()
        val firstDay = selectedDateTime.withDayOfMonth(1)
        val firstDayOfWeek = firstDay.dayOfWeek
        // Takes the month length from the selected date, so February gives 28 or 29 and the grid
        // always ends on the last real day.
        val numOfDays = selectedDateTime.dayOfMonth().maximumValue
        // Joda dayOfWeek runs from 1 (Monday) to 7 (Sunday), so dayOfWeek - 1 blank cells put day
        // 1 under its weekday column. A month starting on Wednesday (3) gets two DayItem(0)
        // fillers; one starting on Monday gets none, since 1..0 is an empty range.
        for (i in 1..firstDayOfWeek - 1) {
            dayItems.add(DayItem(0))
        }
        for (i in 1..numOfDays) {
            dayItems.add(DayItem(i))
        }
        return dayItems
    }

    /**
     * Downloads calendar events if the device is online
     */
    private fun downloadCalendarEvents() {
        // Offline, nothing is downloaded and no progress dialog appears.
        if (connectionUtil.isOnline()) {
            showProgressDialog()
            OfflineRequestDownloadTest(activity!!).getCalendarEventsRoom()
        }

    }


    private fun openAddEventScreen() {
        val args = Bundle()
        // The add screen gets the selected date, so a tapped day is used as its default date.
        args.putSerializable("addDate", selectedDateTime)
        val calendarAddEventFragment = CalendarAddEventFragment()
        calendarAddEventFragment.arguments = args
        calendarAddEventFragment.setTargetFragment(this, Constants.REQUEST_CODE_ADD_CALENDAR_EVENT)
        fragmentManager.beginTransaction()
            .add(R.id.content_frame, calendarAddEventFragment, "calendarAddEventFragment")
            .addToBackStack("calendarAddEventFragment").commit()
    }


    private fun refreshEventsForMonth() {
        eventsFragment?.getEventsForMonth(selectedDateTime)
    }

    /**
     * handles day click event callback,
     * details to this day are displayed in sliding panel
     */
    override fun invoke(dayItem: DayItem) {
        // Rebuilds the date at midnight in a zero offset zone, so the time and zone taken from
        // DateTime.now() are dropped before the date is passed on. dayOfMonth must be valid for
        // the month; a filler DayItem(0) would make the constructor throw.
        selectedDateTime = DateTime(selectedDateTime.year, selectedDateTime.monthOfYear, dayItem.dayOfMonth, 0, 0, 0, DateTimeZone.forOffsetMillis(0))
        selectedDayItem = dayItem
        highlightDayMarker(selectedDateTime.dayOfWeek)
        // Passes the same midnight date a second time; forOffsetHours(0) and forOffsetMillis(0)
        // both give the zero offset zone.
        eventsFragment?.setDayItem(DateTime(selectedDateTime.year, selectedDateTime.monthOfYear, dayItem.dayOfMonth, 0, 0, 0, DateTimeZone.forOffsetHours(0)), dayItem)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2500 is the request code set on CalendarAddEventFragment in openAddEventScreen; both
        // must stay equal.
        if (requestCode == Constants.REQUEST_CODE_ADD_CALENDAR_EVENT && resultCode == RESULT_OK) {
            if (data != null && data.getBooleanExtra(
                    "addToOffline",
                    false
                )
            ) {
                SnackBarUtil.showSimpleSnackBarGreen(tv_month, getString(R.string.added_to_offline))

            } else {
                SnackBarUtil.showSimpleSnackBarGreen(
                    tv_month,
                    getString(R.string.calendar_add_event_success)
                )

                // Only set for events saved online; the offline case skips the day refresh after
                // the download.
                eventAdded = true
            }

            // Runs after both online and offline saves so the calendar picks up the new data.
            downloadCalendarEvents()
        }
    }

    override fun onClick(v: View) {
        if (tv_month!!.id == v.id) {
            refreshEventsForMonth()
        } else if (fab_add_calendar_event.id == v.id) {
            openAddEventScreen()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // Clears earlier items so only the refresh option appears while this fragment is shown.
        menu?.clear()
        inflater!!.inflate(R.menu.option_menu_refresh, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        setCrashlyticsScreenName(javaClass.simpleName)
        return inflater.inflate(R.layout.fragment_calendar, container, false)
    }

    override fun onDestroyView() {
        activity?.let { calendarViewModel?.getdaysInMonthWithEvents()?.removeObservers(it) }
        super.onDestroyView()
    }

    override fun onEvent(event: RequestDownloaded) {
        //after we download all events we request synchronization, check if there were any other events that were deleted

        if (event.operation == "getOfflineCalendarEventsRoom") {
            //now request deleted items
            OfflineRequestDownloadTest(context!!).getDeletedDataFromPantheon()
        }
        // The second step of the refresh chain; the progress dialog shown by
        // downloadCalendarEvents is dismissed only here.
        if (event.operation == "getOfflineDeletedData") {
            dismissProgressDialog()
            if (eventAdded) {
                // With no day tapped yet, the event is placed on the day of selectedDateTime so
                // the events panel can still be refreshed.
                if (selectedDayItem == null || selectedDayItem!!.dayOfMonth > selectedDateTime.dayOfMonth().maximumValue) {
                    selectedDayItem = DayItem(selectedDateTime.dayOfMonth, ArrayList(), eventAdded)
                }
                selectedDateTime = DateTime(selectedDateTime.year, selectedDateTime.monthOfYear,
                        selectedDayItem!!.dayOfMonth, 0, 0, 0, DateTimeZone.forOffsetMillis(0))
                calendarViewModel?.queryDaysInMonthWithDate(selectedDateTime)
                eventsFragment?.setDayItem(DateTime(selectedDateTime.year, selectedDateTime.monthOfYear,
                        selectedDayItem!!.dayOfMonth, 0, 0, 0, DateTimeZone.forOffsetHours(0)), selectedDayItem!!)
                // Reset so later refreshes without a new event leave the selected day alone.
                eventAdded = false
            }

        }
    }

    fun onEvent(weatherResponseObjectForCalendar: WeatherResponseObject) {
        this.weatherResponse = weatherResponseObjectForCalendar
        // A response that arrives before the events fragment exists is stored and passed on when
        // showEventsFragment makes it.
        if (eventsFragment != null) {
            weatherResponse?.let { eventsFragment?.setWeatherObject(it) }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item!!.itemId == R.id.option_item_refresh) {
            downloadCalendarEvents()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val drawerToggle = (activity as MainActivity).drawerToggle
        drawerToggle?.setDrawerIndicatorEnabled(true)
        setupListeners()
        highlightDayMarker(selectedDateTime.dayOfWeek)
        calendarViewModel = ViewModelProviders.of(this).get(CalendarViewModel::class.java)

        // Queries from the current date, matching the default value of selectedDateTime.
        calendarViewModel?.queryDaysInMonthWithDate(DateTime.now())

        // Every emission rebuilds the grid from selectedDateTime, so the month query and
        // selectedDateTime have to refer to the same month. The day numbers arrive as Doubles, so
        // each day is converted before the lookup.
        calendarViewModel?.getdaysInMonthWithEvents()?.observe(activity!!, object : Observer<List<Double>> {
            override fun onChanged(daysWithEvents: List<Double>?) {
                val dayItems = buildDayItems()
                for (dayItem in dayItems) {
                    // A null list marks every day as having no events.
                    dayItem.hasEvents = daysWithEvents?.contains(dayItem.dayOfMonth.toDouble()) ?: false
                }
                updateDayItems(dayItems)
                // Runs on every emission; the events fragment is created once and then reused by
                // the replace transaction.
                showEventsFragment()
                if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
                    //set sliding panel height and peek height in onGlobalLayout
                    setupBottomSheetPeekHeight()
                }
            }

        })
    }
}
