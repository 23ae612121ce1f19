/*
 * ViewModel that, for the month containing a given DateTime, asks the calendar event DAO on a
 * background job which days have events and posts the result to a LiveData.
 */
package si.ralsaren.db_room.view_model

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.MutableLiveData

import com.arasthel.asyncjob.AsyncJob

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import si.ralsaren.db_room.AppDatabase

class CalendarViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var database: AppDatabase

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())

    }

    fun getdaysInMonthWithEvents(): MutableLiveData<List<Double>>? {
        return daysInMonthWithEvents
    }

    /**
     * Initialized after the init block in declaration order, which is harmless because init does
     * not touch it.
     */
    private var daysInMonthWithEvents: MutableLiveData<List<Double>>? = MutableLiveData()

    fun queryDaysInMonthWithDate(date: DateTime) {
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                // start is the 1st of date's month at 00:00 UTC; end is the 1st of the next month,
                // found by plusMonths(1), which clamps the day, so the 31st of a 31-day month
                // lands on the last day of a shorter next month and still yields that month's 1st.
                // Year and month are read in date's own zone but rebuilt in UTC.
                val start =
                    DateTime(date.year, date.monthOfYear, 1, 0, 0, DateTimeZone.forOffsetMillis(0))
                val end = date.plusMonths(1).let {
                    DateTime(
                        it.year,
                        it.monthOfYear,
                        1,
                        0,
                        0,
                        DateTimeZone.forOffsetMillis(0)
                    )
                }
                // Devices at LOLLIPOP or later use getEventDays; older ones use
                // getEventDaysNonRecursive over the same start and end range.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    daysInMonthWithEvents?.postValue(
                        database.calendarEventModel().getEventDays(
                            start, end
                        )
                    )
                } else {
                    daysInMonthWithEvents?.postValue(
                        database.calendarEventModel().getEventDaysNonRecursive(
                            start, end
                        )
                    )
                }

            }


        })
    }

}
