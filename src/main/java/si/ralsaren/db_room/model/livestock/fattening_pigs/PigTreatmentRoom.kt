/*
 * Room entity for the table tFA_PigTreatment, shaped like the material entity: an integer key
 * anQId plus a nullable type and name.
 */
package si.ralsaren.db_room.model.livestock.fattening_pigs

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

@Entity(tableName = "tFA_PigTreatment")
data class PigTreatmentRoom(
  @field:PrimaryKey @NonNull var anQId: Int,
  var acType: String?,
  var acName: String?
)
