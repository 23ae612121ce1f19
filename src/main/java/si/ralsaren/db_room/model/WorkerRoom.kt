/*
 * Maps table tHR_Prsn, keyed by anQId; only constructor parameters are stored columns and count in
 * data-class equality, while @Ignore body properties hold unsaved state.
 */
package si.ralsaren.db_room.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

import java.io.Serializable

@Entity(tableName = "tHR_Prsn")
data class WorkerRoom (

        @PrimaryKey
        @NonNull
        var anQId: Int = 0,
        var acWorker: String? = null,
        var acName: String? = null,
        var acSurname: String? = null,
        var anUserId: Int = 0,
        var acWorkerByUserId: String? = null) : Serializable {

    /**
     * Builds a row with only acWorker set, so anQId stays 0.
     */
    constructor(worker:String): this(acWorker = worker)

    @Ignore
            var anTime: Double? = null

    @Ignore
            var acIsSelected: String? = null

    @Ignore
    var selected: Boolean = false

    @Ignore
    var mPosition: Int? = null

    override fun toString(): String {
        // The template yields the text "null" when acWorker is unset.
        return "$acWorker"
    }
}
