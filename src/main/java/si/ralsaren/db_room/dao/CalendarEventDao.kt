/*
 * Room DAO for tFA_Calendar that serves calendar views: events that overlap a month or a day, and
 * which days of a month have events, each leaving out rows whose anEventTypeID is '26'. Calls are
 * synchronous and return plain lists, so callers run them off the main thread.
 */
package si.ralsaren.db_room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import org.joda.time.DateTime

import si.ralsaren.db_room.model.CalendarEventRoom

@Dao
interface CalendarEventDao {
    @Query("SELECT * FROM tFA_Calendar")
    fun getAll(): List<CalendarEventRoom>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<CalendarEventRoom>)
    /**
     * Compares year-month strings, so an event running from one month into the next matches a date
     * in either month.
     */
    @Query("SELECT * FROM tFA_Calendar WHERE strftime('%Y-%m', :date) BETWEEN strftime('%Y-%m', adStart) AND strftime('%Y-%m', adFinish) AND anEventTypeID != '26' ORDER BY adStart")
    fun getEventsOnMonth(date: DateTime?): List<CalendarEventRoom>

    @Query("SELECT * FROM tFA_Calendar WHERE strftime('%Y-%m-%d', :date) BETWEEN strftime('%Y-%m-%d', adStart) AND strftime('%Y-%m-%d', adFinish) AND anEventTypeID != '26' ORDER BY adStart")
    fun getEventsOnDay(date: DateTime?): List<CalendarEventRoom>
    @Query("DELETE FROM tFA_Calendar WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)
    /**
     * Builds one row per day from startMonth to the day before startNextMonth, joins each day to
     * the events that cover it, and returns the distinct day-of-month numbers. Subtracting one
     * second from adFinish means an event from the 3rd until midnight starting the 5th marks days
     * 3 and 4.
     */
    @Query("WITH RECURSIVE dates(date) AS (VALUES(:startMonth) UNION ALL SELECT date(date, '+1 day') FROM dates WHERE date < date(:startNextMonth, '-1 day')) SELECT " +
                " distinct(strftime('%d',D.date) ) " +
                " as DayInMonthWithEvents FROM   tFA_Calendar C LEFT JOIN dates D " +
                "ON strftime('%Y-%m-%d', D.date) BETWEEN strftime('%Y-%m-%d', C.adStart) AND " +
                "strftime('%Y-%m-%d', datetime(C.adFinish, '-1 seconds')) " +
                " AND C.anEventTypeID != '26'" +
                "WHERE D.date IS NOT NULL ORDER BY D.date")
    fun getEventDays(startMonth: DateTime?, startNextMonth: DateTime?): List<Double>

    @Query("select distinct(strftime('%d',adStart) ) " +
                " as DayInMonthWithEvents from tFA_Calendar \n" +
                "where adStart between :startMonth and :startNextMonth")
    fun getEventDaysNonRecursive(startMonth: DateTime?, startNextMonth: DateTime?): List<Double>
}
