/*
 * Room entity for table tZE_SetDash, one row per anQId, and Serializable for Java serialization.
 */
package si.ralsaren.db_room.model.chart

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull
import java.io.Serializable

/**
 * acType defaults to "" and acData is non-null, so neither holds null when left unset.
 */
@Entity(tableName = "tZE_SetDash")
data class Chart(
    @NonNull
    @PrimaryKey
    var anQId: Int = 0,
    var acKey: String? = null,
    var acType: String? = "",
    var acItemDesc: String? = null,
    var acTitle: String? = null,
    var acFilterField: String? = null,
    var acData: String = ""
) : Serializable
