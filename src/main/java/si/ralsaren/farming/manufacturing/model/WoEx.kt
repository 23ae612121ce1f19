/*
 * Maps rows of the vFA_WoEx table to WoEx objects keyed by the anQId column. Reads go through the
 * inherited Entity helpers _queryFirst and _queryAll, which take the table, key column and class,
 * and loadFromCursor fills each instance from a row. Writes go through save, and putToContainer
 * copies the same fields into a BundleUtil under their column names.
 */
package si.ralsaren.farming.manufacturing.model

import android.content.ContentValues
import android.database.Cursor

import java.util.ArrayList

import si.ralsaren.offline.database.DbUtil
import si.ralsaren.offline.entity.Entity
import si.ralsaren.offline.util.BundleUtil

data class WoEx(

    var anQId: Long,
    var acKey: String,
    var anNo: Int,
    var acDocType: String,
    var acIdent: String,
    var acUM: String,
    var anPlanQty: Double?,
    var anProducedQty: Double?,
    var adSchedStartTime: String?,
    var adSchedEndTime: String?,
    var acStatus: String,
    var acReceiver: String,
    var anQtySeries: Double?,
    var acName: String,

    var anQIdCA: Int

) : Entity() {
    /**
     * Marked transient so the table name is not serialized with the row data.
     */
    @kotlin.jvm.Transient
    private val TABLE = "vFA_WoEx"

    /**
     * Key column passed to every Entity helper call; also read directly into the inherited id.
     */
    @kotlin.jvm.Transient
    private val ID = "anQId"

    /**
     * Defaults of -1, empty strings and null quantities give an empty instance to run queries on
     * or to fill from a cursor.
     */
    constructor() : this(-1, "", -1, "", "", "", null, null, null, null, "", "", null, "", -1)

    /**
     * Compares all fifteen constructor fields; the inherited id is not part of equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WoEx) return false

        return (anQId == other.anQId &&
                acKey == other.acKey &&
                anNo == other.anNo &&
                acDocType == other.acDocType &&
                acIdent == other.acIdent &&
                acUM == other.acUM &&
                anPlanQty == other.anPlanQty &&
                anProducedQty == other.anProducedQty &&
                adSchedStartTime == other.adSchedStartTime &&
                adSchedEndTime == other.adSchedEndTime &&
                acStatus == other.acStatus &&
                acReceiver == other.acReceiver &&
                anQtySeries == other.anQtySeries &&
                acName == other.acName &&
                anQIdCA == other.anQIdCA)
    }

    /**
     * Binds acKey as a query parameter instead of splicing it into the SQL; if _queryFirst returns
     * null, the !! throws a NullPointerException, so callers must expect the key to exist.
     */
    fun getFromAcKey(acKey: String): WoEx {
        val sql = "SELECT * FROM $TABLE WHERE acKey = ?"
        return _queryFirst(TABLE, ID, WoEx::class.java, sql, arrayOf(acKey))!!

    }


    /**
     * Follows equals field for field, so equal objects hash equally: each step multiplies by 31
     * and adds the next field, with null quantities and times adding 0. For example, anQId 1
     * hashes to 1, and an empty acKey then gives 31 * 1 + 0 = 31.
     */
    override fun hashCode(): Int {
        var result = anQId.hashCode()
        result = 31 * result + acKey.hashCode()
        result = 31 * result + anNo
        result = 31 * result + acDocType.hashCode()
        result = 31 * result + acIdent.hashCode()
        result = 31 * result + acUM.hashCode()
        result = 31 * result + (anPlanQty?.hashCode() ?: 0)
        result = 31 * result + (anProducedQty?.hashCode() ?: 0)
        result = 31 * result + (adSchedStartTime?.hashCode() ?: 0)
        result = 31 * result + (adSchedEndTime?.hashCode() ?: 0)
        result = 31 * result + acStatus.hashCode()
        result = 31 * result + acReceiver.hashCode()
        result = 31 * result + (anQtySeries?.hashCode() ?: 0)
        result = 31 * result + acName.hashCode()
        result = 31 * result + anQIdCA
        return result
    }

    override fun loadFromCursor(c: Cursor) {
        // The id and anQId are both read from the anQId column, so the Entity id always matches
        // the row key.
        id = c.getLong(c.getColumnIndex(ID))
        this.anQId = DbUtil.getLong(c, "anQId")
        this.acKey = DbUtil.getString(c, "acKey")
        this.anNo = DbUtil.getInteger(c, "anNo")
        this.acDocType = DbUtil.getString(c, "acDocType")
        this.acIdent = DbUtil.getString(c, "acIdent")
        this.acUM = DbUtil.getString(c, "acUM")
        this.adSchedStartTime = DbUtil.getString(c, "adSchedStartTime")
        this.adSchedEndTime = DbUtil.getString(c, "adSchedEndTime")
        this.acStatus = DbUtil.getString(c, "acStatus")
        this.acReceiver = DbUtil.getString(c, "acReceiver")
        this.acName = DbUtil.getString(c, "acName")
        this.anPlanQty = DbUtil.getDouble(c, "anPlanQty")
        this.anProducedQty = DbUtil.getDouble(c, "anProducedQty")
        this.anQtySeries = DbUtil.getDouble(c, "anQtySeries")
        this.anQIdCA = DbUtil.getInteger(c, "anQIdCA")

    }

    /**
     * Keys match the column names read in loadFromCursor, so the bundle carries every persisted
     * field.
     */
    override fun putToContainer(b: BundleUtil, includeId: Boolean, includeRelations: Boolean) {

        b.put("anQId", anQId)
        b.put("acKey", acKey)
        b.put("anNo", anNo)
        b.put("acDocType", acDocType)
        b.put("acIdent", acIdent)
        b.put("acUM", acUM)
        b.put("anPlanQty", anPlanQty)
        b.put("anProducedQty", anProducedQty)
        b.put("adSchedStartTime", adSchedStartTime)
        b.put("adSchedEndTime", adSchedEndTime)
        b.put("acStatus", acStatus)
        b.put("acReceiver", acReceiver)
        b.put("anQtySeries", anQtySeries)
        b.put("acName", acName)
        b.put("anQIdCA", anQIdCA)
    }

    /**
     * Builds ContentValues through the inherited putContentValues, then hands them to _save with
     * the table and key column.
     */
    override fun save() {
        val cv = ContentValues()
        putContentValues(cv, true)
        this._save(TABLE, ID, cv)
    }

    /**
     * Queries the whole table with no filter; the result is nullable, so callers must check it.
     */
    fun getAll(): ArrayList<WoEx>? {
        val sql = "SELECT * FROM $TABLE"
        return _queryAll(TABLE, ID, WoEx::class.java, sql, null)
    }
}
