/*
 * Room entity for table tFA_GMID holding acGMID, owner and two more text columns, plus an
 * in-memory name field that is not stored.
 */
package si.ralsaren.db_room.model.documents

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

import java.io.Serializable

@Entity(tableName = "tFA_GMID")
data class Gmid(@PrimaryKey
                @NonNull
                var anQId: Int = 0,
                var acGMID: String? = null
                , var acOwner: String? = null
                , var acIsGMID: String? = null
                , var acIsKMGMID: String? = null) : Serializable {

    constructor(acGmid: String) : this(0, acGmid, null, null, null)

    @Ignore
    var acGmidName: String? = null

    override fun toString(): String {
        return "" + acGMID
    }
}
