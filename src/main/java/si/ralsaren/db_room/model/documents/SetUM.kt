package si.ralsaren.db_room.model.documents

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

@Entity(tableName = "tHE_SetUM")
data class SetUM (
        @PrimaryKey @NonNull var anQId:Int=0,
        var acUM:String?=null,var acName:String? =null
) {


    override fun toString():String{
        // Returns an empty string when acUM is null, since the constructor default leaves it
        // null.
        return this.acUM ?: ""
    }
}
