/*
 * Maps one row of tHF_WOExItemResources between a database cursor, a key-value container and the
 * table, and queries that table and its child table tHF_WOExItemResourcesCA. loadFromCursor fills
 * both the inherited id and every property from a cursor row. putToContainer writes the same
 * properties outward. save hands the inherited putContentValues a fresh ContentValues and passes
 * the result to _save together with TABLE and ID. getPlanedCropArea links this resource to a
 * WoExItemResourcesCA row through the child's anQIdRes column.
 */
package si.ralsaren.farming.manufacturing.model

import android.content.ContentValues
import android.database.Cursor

import java.io.Serializable

import si.ralsaren.offline.database.DbUtil
import si.ralsaren.offline.entity.Entity
import si.ralsaren.offline.util.BundleUtil

open class WoExItemResources(
    var anQId: Long,
    var acKey: String?,
    var anNo: Int,
    var anVariant: Int,
    var anSubNo: Int,
    var acResursID: String?,
    var anQty: Double?,
    var acNote: String?,
    var acResType: String?,
    var anPlanQty: Double?,
    var anShift: Int?,
    var adSchedStartDate: String?,
    var adSchedEndDate: String?,
    var adStartDate: String?,
    var adEndDate: String?,
    var anQIdResGroup: Int?
) :
    Entity(),
    Serializable {
    /**
     * The no-arg constructor sets anQId, anNo, anVariant, anSubNo and anQIdResGroup to -1, the
     * three required strings to empty and anQty to 0.0, leaving the remaining optional fields
     * null.
     */
    constructor() : this(-1L, "", -1, -1, -1, "", 0.0, null, "", null, null, null, null, null, null, -1)

    protected val TABLE = "tHF_WOExItemResources"

    protected val ID = "anQId"

    override fun loadFromCursor(c: Cursor) {
        // The cursor must contain an anQId column, since its index is looked up directly here; the
        // same column then also fills anQId.
        id = c.getLong(c.getColumnIndex(ID))
        anQId = DbUtil.getLong(c, "anQId")
        acKey = DbUtil.getString(c, "acKey")
        anNo = DbUtil.getInteger(c, "anNo")
        anVariant = DbUtil.getInteger(c, "anVariant")
        anSubNo = DbUtil.getInteger(c, "anSubNo")
        acResType = DbUtil.getString(c, "acResType")
        anShift = DbUtil.getInteger(c, "anShift")
        acResursID = DbUtil.getString(c, "acResursID")
        acNote = DbUtil.getString(c, "acNote")
        anPlanQty = DbUtil.getDouble(c, "anPlanQty")
        anQty = DbUtil.getDouble(c, "anQty")
        adSchedStartDate = DbUtil.getString(c, "adSchedStartDate")
        adSchedEndDate = DbUtil.getString(c, "adSchedEndDate")
        adStartDate = DbUtil.getString(c, "adStartDate")
        adEndDate = DbUtil.getString(c, "adEndDate")
        anQIdResGroup = DbUtil.getInteger(c, "anQIdResGroup")
    }

    override fun putToContainer(b: BundleUtil, includeId: Boolean, includeRelations: Boolean) {
        // Neither includeId nor includeRelations alters the output: the key column and all fifteen
        // other properties are always put.
        b.put(ID, anQId)
        b.put("acKey", acKey)
        b.put("anNo", anNo)
        b.put("anVariant", anVariant)
        b.put("anSubNo", anSubNo)
        b.put("anPlanQty", anPlanQty)
        b.put("acResursID", acResursID)
        b.put("acResType", acResType)
        b.put("anShift", anShift)
        b.put("anQty", anQty)
        b.put("acNote", acNote)
        b.put("adSchedStartDate", adSchedStartDate)
        b.put("adSchedEndDate", adSchedEndDate)
        b.put("adStartDate", adStartDate)
        b.put("adEndDate", adEndDate)
        b.put("anQIdResGroup", anQIdResGroup)

    }

    override fun save() {
        val values = ContentValues()
        this.putContentValues(values, true)
        _save(TABLE, ID, values)

    }

    fun getAll(): ArrayList<WoExItemResources>? {
        // There is no WHERE clause, so every row of the table is returned regardless of this
        // instance's fields.
        val sql = "SELECT * FROM $TABLE"
        return _queryAll(TABLE, ID, WoExItemResources::class.java, sql, null)
    }

    fun getPlanedCropArea(): WoExItemResourcesCA? {
        // anQId and anNo are written into the SQL text, while acKey is bound to the single
        // placeholder; with anQId 5 and anNo 2 the filter reads res.anQId = 5 AND res.anNo = 2.
        // Because the WHERE tests res columns, only child rows whose anQIdRes matches a resource
        // row survive the LEFT JOIN.
        val sql = "SELECT resCA.* " +
                "FROM tHF_WOExItemResourcesCA as resCA " +
                "LEFT JOIN tHF_WOExItemResources as res ON res.anQId = resCA.anQIdRes " +
                "WHERE res.anQId = $anQId " +
                "AND res.acKey = ? " +
                "AND res.anNo = $anNo"

        // Only the first matching child row is returned, and acKey.toString() binds the text
        // "null" when the key is null. The key column passed is anQId, which the child table also
        // uses.
        return _queryFirst(
            "tHF_WOExItemResourcesCA",
            ID,
            WoExItemResourcesCA::class.java,
            sql,
            arrayOf(acKey.toString())
        )
    }

}
