/*
 * Room interface that bulk-writes SetItemType rows, replacing any stored row whose primary key
 * clashes with an incoming one.
 */
package si.ralsaren.db_room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import si.ralsaren.db_room.model.documents.SetItemType

@Dao
interface SetItemTypeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<SetItemType>)
}
