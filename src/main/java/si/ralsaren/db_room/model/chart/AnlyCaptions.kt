/*
 * Room entity for table tZE_AnlyCaptions: one caption row keyed by anQId, and Serializable so
 * instances can go through Java serialization.
 */
package si.ralsaren.db_room.model.chart

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull
import java.io.Serializable

@Entity(tableName = "tZE_AnlyCaptions")
data class AnlyCaptions(
    @NonNull
    @PrimaryKey
    var anQId: Int= 0,
    var acCaption: String? = null,
    var acCaption2: String? = null,
    var acLangId: String? = null,
    var acCaptionCyrillic: String? = null,
    var acVarName: String? =null,
): Serializable{

}
