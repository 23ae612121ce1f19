/*
 * ViewModel that loads calendar events for a day or a month on a background job and posts them to
 * one shared LiveData, and looks up a single livestock record as LiveData.
 */
package si.ralsaren.db_room.view_model

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.arasthel.asyncjob.AsyncJob

import org.joda.time.DateTime

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.CalendarEventRoom
import si.ralsaren.db_room.model.livestock.LiveStockRoom

class CalendarEventViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Set only by getLivestock, so reading it before that call throws.
     */
    lateinit var livestock: LiveData<LiveStockRoom>

    /**
     * Both queryEventsForDate and queryEventsForMonth post into this one LiveData, so whichever
     * background job finishes last decides what observers see.
     */
    private var eventsForDate: MutableLiveData<List<CalendarEventRoom?>>? = MutableLiveData()
    private lateinit var database: AppDatabase


    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())

    }

    fun getLivestock(animalId:String,animalType:String){
        livestock = database.livestockModel().getLivestockByID(animalId,animalType)
    }

    fun getEventsForDate(): MutableLiveData<List<CalendarEventRoom?>>? {
        return eventsForDate
    }

    /**
     * postValue is used because doOnBackground runs off the main thread; it hands the list to the
     * main thread, and if two posts happen before delivery only the latest reaches observers.
     */
    fun queryEventsForDate(date: DateTime) {
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {

                eventsForDate?.postValue(database.calendarEventModel().getEventsOnDay(date))

            }


        })
    }

    fun queryEventsForMonth(date: DateTime) {
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {

                eventsForDate?.postValue(database.calendarEventModel().getEventsOnMonth(date))

            }


        })
    }

}
