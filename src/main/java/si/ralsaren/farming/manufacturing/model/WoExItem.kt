/*
 * Maps rows of the vFA_WoExItem view onto this object and builds raw SQL for its lookups: material
 * and fuel lines of a work order step, and a worker's tasks on a given day. Each query is passed
 * to the inherited _queryAllDynamic or _queryAll, and every fetched row is read back through
 * loadFromCursor. String arguments are quoted with single quotes doubled, while numeric arguments
 * are inserted as they are. putToContainer and save send the fields back out, to a bundle and to
 * the table.
 */
package si.ralsaren.farming.manufacturing.model

import android.content.ContentValues
import android.database.Cursor

import java.io.Serializable

import si.ralsaren.offline.database.DbUtil
import si.ralsaren.offline.entity.Entity
import si.ralsaren.offline.util.BundleUtil

open class WoExItem(
  var anQId: Long,
  var acIdent: String?,
  var anNo: Int,
  var acKey: String?,
  var acUM: String?,
  var acDescr: String?,
  var anPlanQty: Double?,
  var anPlanQtyPerHa: Double?,
  var anPlanQtyCalc: Double?,
  var anQty1: Double?,
  var acOperationType: String?,
  var acNote: String?,
  var adSchedStartTime: String?,
  var adSchedEndTime: String?,
  var acFixedResource: String?,
  var acFixedTime: String?,
  var anPlanAreaCalculated: Double?,
  var anDoneAreaCalculated: Double?
) : Entity(), Serializable {

  @Transient
  private val TABLE = "vFA_WoExItem"
  @Transient
  private val ID = "anQId"

  /**
   * Ids and numbers start at -1, text fields at empty strings and quantities at 0.0; acFixedTime
   * is empty while the other optional fields are null.
   */
  constructor() : this(
    -1,
    "",
    -1,
    "",
    "",
    "",
    0.0,
    0.0,
    0.0,
    0.0,
    null,
    null,
    null,
    null,
    null,
    "",
    null,
    null
  )

  /**
   * Keeps only material whose article equals tFA_Param's fuel article; filtering on WI.acIdent
   * also drops rows the LEFT JOIN left without an item. anPlanQtyCalc is the material quantity
   * times the order quantity, e.g. 2.5 * 40 = 100.
   */
  fun getAllResourcesFuelOnSelfPropeled(
    anNo: Int,
    acKey: String,
    anQId: Long?
  ): ArrayList<WOExItemResourcesMaterialRead>? {
    // single quotes are doubled so the value stays inside the SQL string literal
    val query =
      """SELECT WI.acIdent, WI.ACDESCR, 0 as anNo, RM.anPlanQty, WI.ACUM, RM.anQId, S.acSubject, RM.anQIdWarehousePlan, WI.anPlanQtyPerHa, RM.anPlanQty * W.ANPLANQTY AS anPlanQtyCalc, RM.adSchedStartDate, R.anQId AS anQIdRes
                 FROM tHF_WOExItemResourcesMaterial RM
                      JOIN tHF_WOExItemResources R ON R.anQId=RM.anQIdRes
                      LEFT JOIN vFA_WoExItem WI ON WI.anQId=RM.anQIdMaterial
                      LEFT JOIN vFA_WoEx W ON W.ACKEY=WI.acKey
                      LEFT JOIN tHE_SetSubj S ON S.anQId=RM.anQIdWarehousePlan
                 WHERE WI.acIdent=(SELECT acFuelPartListArticle FROM tFA_Param)AND WI.acKey = '${acKey.replace("'", "''")}' and R.anNo = $anNo AND R.anQId = $anQId"""
    // Rows are mapped into WOExItemResourcesMaterialRead rather than WoExItem.
    return _queryAllDynamic(
      TABLE,
      WOExItemResourcesMaterialRead::class.java,
      query,
      null
    )
  }

  /**
   * For an item of type 'D', collects the non-'D' items of the same key whose anNo lies above the
   * previous 'D' item (or 0 if none) and below it. Example: with 'D' items at 3 and 7, asking for
   * anNo 7 returns items 4, 5 and 6. A non-'D' anNo yields no rows.
   */
  fun getAllResourcesMaterial(anNo: Int, acKey: String): ArrayList<WOExItemResourcesMaterialRead>? {
    // DISTINCT drops the duplicate rows the resource and subject joins can produce.
    val query =
      """SELECT DISTINCT *
            FROM(SELECT I.acKey, I.anNo, M.acIdent, M.acDescr, M.anPlanQty, M.acUM, M.acNote, M.anQId, S.acSubject, RM.anQIdWarehousePlan, M.anPlanQtyPerHa, M.anPlanQtyCalc
                 FROM vFA_WoExItem I
                      JOIN(SELECT acKey, anNo, acIdent, ACDESCR, ANPLANQTY, ACUM, ACNOTE, anQId, anPlanQtyPerHa, anPlanQtyCalc
                           FROM vFA_WoExItem
                           WHERE acOperationType<>'D') AS M ON M.ACKEY=I.ACKEY AND M.ANNO<I.ANNO AND M.ANNO>(SELECT COALESCE(MAX(WXB.ANNO), 0)
                                                                                                             FROM vfa_WOExItem WXB
                                                                                                             WHERE WXB.ACKEY=I.ACKEY AND WXB.ANNO<I.ANNO AND WXB.ACOPERATIONTYPE='D')
                      LEFT JOIN tHF_WOExItemResourcesMaterial RM ON M.anQID=RM.anQIdMaterial
                      LEFT JOIN vfa_WOExItem WI ON WI.anQId=RM.anQIdMaterial
                      LEFT JOIN tHE_SetSubj S ON S.anQId=RM.anQIdWarehousePlan
                 WHERE I.ACOPERATIONTYPE='D') AS tTable
	WHERE tTable.ACKEY =  '${acKey.replace("'", "''")}' AND tTable.ANNO = $anNo
ORDER BY anQID"""
    return _queryAllDynamic(
      TABLE,
      WOExItemResourcesMaterialRead::class.java,
      query,
      null
    )
  }

  /**
   * The opposite of the fuel query: every material except the fuel article. Because <> is never
   * true against NULL, rows without a linked item are dropped.
   */
  fun getAllResourcesMaterialOnSelfPropeled(
    anNo: Int,
    acKey: String,
    anQId: Long?
  ): ArrayList<WOExItemResourcesMaterialRead>? {
    val query =
      """SELECT WI.acIdent, WI.ACDESCR, 0 as anNo, RM.anPlanQty, WI.ACUM, RM.anQId, S.acSubject, RM.anQIdWarehousePlan, WI.anPlanQtyPerHa, RM.anPlanQty * W.ANPLANQTY AS anPlanQtyCalc, RM.adSchedStartDate, R.anQId AS anQIdRes
                 FROM tHF_WOExItemResourcesMaterial RM
                      JOIN tHF_WOExItemResources R ON R.anQId=RM.anQIdRes
                      LEFT JOIN vFA_WoExItem WI ON WI.anQId=RM.anQIdMaterial
                      LEFT JOIN vFA_WoEx W ON W.ACKEY=WI.acKey
                      LEFT JOIN tHE_SetSubj S ON S.anQId=RM.anQIdWarehousePlan
                 WHERE WI.acIdent<>(SELECT acFuelPartListArticle FROM tFA_Param)AND WI.acKey = '${acKey.replace("'", "''")}' and R.anNo = $anNo AND anQIdRes = $anQId"""

    return _queryAllDynamic(
      TABLE,
      WOExItemResourcesMaterialRead::class.java,
      query,
      null
    )
  }


  /**
   * Returns the items whose resource row names the worker and whose scheduled range covers the
   * date, compared by day only. A missing end date counts as open until 2100-01-01. The two
   * subqueries add up planned and done area over all resource area rows of the item, giving 0 when
   * there are none.
   */
  fun getAllTasksForWorkerBetweenDate(acWorker: String?, dateSearch: String): ArrayList<WoExItem>? {
    val loadQuery =
      "SELECT (SELECT ifnull(sum(resCA.anPlanArea), 0) FROM tHF_WOExItemResourcesCA as resCA " +
          "LEFT JOIN tHF_WOExItemResources as res ON res.anQId = resCA.anQIdRes " +
          "WHERE  res.acKey = item.acKey AND res.anNo = item.anNo) " +
          "as anPlanArea, (SELECT ifnull(sum(resCA.anArea), 0) FROM tHF_WOExItemResourcesCA as resCA " +
          "LEFT JOIN tHF_WOExItemResources as res ON res.anQId = resCA.anQIdRes " +
          "WHERE  res.acKey = item.acKey AND res.anNo = item.anNo) as anDoneArea, " +
          "item.anQId, item.acKey, item.acIdent, item.anNo, item.acUM, item.acDescr, item.anPlanQty, item.anQty1, " +
          "item.acOperationType, res.acNote, res.adSchedStartDate as adSchedStartTime, res.adSchedEndDate as adSchedEndTime, " +
          "item.acFixedResource, item.acFixedTime\n" +
          "FROM vFA_WoExItem as item \n" +
          "LEFT JOIN tHF_WOExItemResources as res\n" +
          "ON item.acKey = res.acKey AND res.anNo = item.anNo where res.acResursID = '${acWorker?.replace("'", "''")}'\n" +
          "AND strftime('%Y-%m-%d','${dateSearch.replace("'", "''")}') BETWEEN strftime('%Y-%m-%d',adSchedStartDate) AND strftime('%Y-%m-%d',ifnull(adSchedEndDate, '2100-01-01')) ORDER BY item.acKey, res.adSchedStartDate DESC"
    return _queryAll(TABLE, ID, WoExItem::class.java, loadQuery, null)
  }

  /**
   * Gives key and step number, e.g. "A12 / 3".
   */
  fun itemAcKeyAndAnNo(): String {
    return "$acKey / $anNo"
  }

  override fun loadFromCursor(c: Cursor) {
    // The cursor must contain an anQId column; getColumnIndex returns -1 otherwise.
    id = c.getLong(c.getColumnIndex(ID))
    // The !! throws if the row has no anQId or anNo value.
    anQId = DbUtil.getLong(c, "anQId")!!
    acKey = DbUtil.getString(c, "acKey")
    anNo = DbUtil.getInteger(c, "anNo")!!
    acIdent = DbUtil.getString(c, "acIdent")
    acUM = DbUtil.getString(c, "acUM")
    adSchedStartTime = DbUtil.getString(c, "adSchedStartTime")
    adSchedEndTime = DbUtil.getString(c, "adSchedEndTime")
    acDescr = DbUtil.getString(c, "acDescr")
    acOperationType = DbUtil.getString(c, "acOperationType")
    acNote = DbUtil.getString(c, "acNote")
    anPlanQty = DbUtil.getDouble(c, "anPlanQty")
    anPlanQtyCalc = DbUtil.getDouble(c, "anPlanQtyCalc")
    anPlanQtyPerHa = DbUtil.getDouble(c, "anPlanQtyPerHa")
    anQty1 = DbUtil.getDouble(c, "anQty1")
    acFixedResource = DbUtil.getString(c, "acFixedResource")
    acFixedTime = DbUtil.getString(c, "acFixedTime")

    // Only the worker query selects anPlanArea and anDoneArea. If reading fails, the error is
    // printed and the field keeps its previous value.
    try {
      anPlanAreaCalculated = DbUtil.getDouble(c, "anPlanArea")
    } catch (e: Exception) {
      e.printStackTrace()
    }

    try {
      anDoneAreaCalculated = DbUtil.getDouble(c, "anDoneArea")
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * The area fields are not written, and includeId and includeRelations do not change what is
   * written.
   */
  override fun putToContainer(bundle: BundleUtil, includeId: Boolean, includeRelations: Boolean) {
    bundle.put(ID, anQId)
    bundle.put("acKey", acKey)
    bundle.put("anNo", anNo)
    bundle.put("acIdent", acIdent)
    bundle.put("acUM", acUM)
    bundle.put("anPlanQty", anPlanQty)
    bundle.put("acDescr", acDescr)
    bundle.put("adSchedStartTime", adSchedStartTime)
    bundle.put("adSchedEndTime", adSchedEndTime)
    bundle.put("anQty1", anQty1)
    bundle.put("acOperationType", acOperationType)
    bundle.put("acNote", acNote)
    bundle.put("acFixedResource", acFixedResource)
    bundle.put("acFixedTime", acFixedTime)
    bundle.put("anPlanQtyPerHa", anPlanQtyPerHa)
    bundle.put("anPlanQtyCalc", anPlanQtyCalc)
  }

  /**
   * Builds the values with putContentValues(values, true), then passes them to _save with the view
   * name and key column.
   */
  override fun save() {
    val values = ContentValues()
    putContentValues(values, true)
    _save(TABLE, ID, values)
  }

}
