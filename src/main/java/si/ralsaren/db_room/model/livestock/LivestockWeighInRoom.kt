/*
 * Room entity for one weigh-in row of tFA_LiveStockWeighIn, keyed by anQId and Serializable, so a
 * whole row can be passed along; its getters turn the weight and the daily-gain fields into
 * display text, showing "/" when a gain is null.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull
import java.io.Serializable
import java.util.Locale
import org.joda.time.DateTime

@Entity(tableName = "tFA_LiveStockWeighIn")
data class LivestockWeighInRoom(
        @PrimaryKey
        @NonNull
        var anQId : Int = 0,
        var acSetOfAnimalType: String? = null,
        var acAnimal: String? = null,
        var anNo: Int? = null,
        var adDate: DateTime? = null,
        var anWeight: Double? = null,
        var acUM: String? = null,
        var anIncGramsPerDaySinceLast: Double? = null,
        var anIncGramsPerDayLifeCycle: Double? = null
): Serializable{

    @Ignore
    var isEdit: Boolean? = null;
    
    @Ignore
    var isErased: Boolean? = null;

    //povprečna sprememba teže od prejšnjega tehtanja (g/dan)
    fun getGramsPerDaySinceLast(day: String): String {
        // day is the caller's unit label, e.g. 12.5 with "d" gives "12.5 (g/d)".
        return  if (anIncGramsPerDaySinceLast != null)
            "$anIncGramsPerDaySinceLast (g/$day)"
        else
            "/"
    }

    //povprečna sprememba teže v življenski dobi (g/dan)
    fun getGramsPerDayLifeCycle(day: String): String {
        return  if (anIncGramsPerDayLifeCycle != null)
            "$anIncGramsPerDayLifeCycle (g/$day)"
        else
            "/"
    }

    //vrednost in um skupaj
    fun getWeightAndUm(): String
    {
        // E.g. 80.0 and "KG" give "80.0 kg"; a null weight or a null unit each print as "null".
        return  "" + anWeight.toString() + " " + acUM?.toLowerCase(Locale.getDefault())
    }
    

}
