/*
 * Room entity for the table tFA_PigGroups, keyed by anQId, with nullable columns for herd, event,
 * arrival and current counts and weights. The extra fields are left out of the table and hold
 * per-instance selection and input state. toString shows only the herd code.
 */
package si.ralsaren.db_room.model.livestock.fattening_pigs

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull
import org.joda.time.DateTime
import java.io.Serializable

@Entity(tableName = "tFA_PigGroups")
data class PigGroupsRoom(
  @field:PrimaryKey @NonNull var anQId: Int,
  var acGMID: String?,
  var acSerialNo: String?,
  var adDateOfArrival: DateTime?,
  var acWarehouse: String?,
  var acBreed: String?,
  var acIdent: String?,
  var acEventType: String?,
  var acEventName: String?,
  var acHerdCode: String?,
  var acHerdName: String?,
  var acMovedToGMID: String?,
  var acGMIDArrival: String?,
  var anNoOfAnimalsArrival: Int?,
  var anNoOfAnimalsCurrent: Int?,
  var anWeightArrival: Double?,
  var anWeightCurrent: Double?
):Serializable{
  @Ignore
  var meal:String? = null

  @Ignore
  private var materialQuantityString:String? = null
  @Ignore
  private var materialQuantityDouble:Double? = null

  @Ignore
  var selected:Boolean = false

  @Ignore
  private var spinnerPosition:Int? = null

  /**
   * The no-argument constructor gives anQId 0 and null for every column.
   */
  constructor():this(0,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null)

  constructor(herdCode: String): this(0,null,null,null,null,null,null,null,null,herdCode,null,null,null,null,null,null,null)

  override fun toString(): String {
    // The string template yields the text "null" when acHerdCode is null.
    return "$acHerdCode"
  }

}
