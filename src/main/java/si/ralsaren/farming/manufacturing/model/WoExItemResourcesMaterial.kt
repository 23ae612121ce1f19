/*
 * Maps one work order resource material row between a database cursor, a key-value container and
 * the thf_WoExItemResourcesMaterial table. loadFromCursor fills the fields from a query row,
 * putToContainer writes them back under the same column names, and save gathers values through
 * putContentValues and hands them to _save with the table name and key column.
 */
package si.ralsaren.farming.manufacturing.model

import android.content.ContentValues
import android.database.Cursor

import si.ralsaren.offline.database.DbUtil
import si.ralsaren.offline.entity.Entity
import si.ralsaren.offline.util.BundleUtil

data class WoExItemResourcesMaterial(
    var anQId: Long = -1L,
    var anQIdMaterial : Int? = null,
    var anPlanQty : Double? = null,
    var anQty : Double? = null,
    var anQIdWarehousePlan : Int? = null,
    var anQIDWarehouse : Int? = null,
    var anSubNo : Int? = null,
    var adSchedStartDate : String? = null,
    var adSchedEndDate : String? = null,
    var adStartDate : String? = null,
    var adEndDate : String? = null,
    var anQIdRes: Int? = null
    ) : Entity() {
    override fun loadFromCursor(c: Cursor) {
        // Both the inherited id and anQId are read from the anQId column, so the two are equal
        // after loading.
        id = c.getLong(c.getColumnIndex(ID))
        anQId = c.getLong(c.getColumnIndex(ID))
        anQIdWarehousePlan = DbUtil.getInteger(c, "anQIdWarehousePlan")
        anQIdMaterial = DbUtil.getInteger(c, "anQIdMaterial")
        anQIDWarehouse= DbUtil.getInteger(c, "anQIDWarehouse")
        anSubNo= DbUtil.getInteger(c, "anSubNo")
        adSchedStartDate= DbUtil.getString(c, "adSchedStartDate")
        adSchedEndDate= DbUtil.getString(c, "adSchedEndDate")
        adStartDate= DbUtil.getString(c, "adStartDate")
        adEndDate= DbUtil.getString(c, "adEndDate")
        anPlanQty= DbUtil.getDouble(c, "anPlanQty")
        anQty= DbUtil.getDouble(c, "anQty")
        anQIdRes= DbUtil.getInteger(c, "anQIdRes")
    }

    override fun putToContainer(b: BundleUtil, includeId: Boolean, includeRelations: Boolean) {
        // The key is written whatever includeId and includeRelations say, since neither flag is
        // checked.
        b.put(ID, anQId)
        b.put("anQIdWarehousePlan", anQIdWarehousePlan)
        b.put("anQIdMaterial", anQIdMaterial)
        b.put("anQIDWarehouse", anQIDWarehouse)
        b.put("anSubNo", anSubNo)
        b.put("anPlanQty", anPlanQty)
        b.put("adStartDate", adStartDate)
        b.put("adSchedStartDate", adSchedStartDate)
        b.put("adSchedEndDate", adSchedEndDate)
        b.put("anQty", anQty)
        b.put("adEndDate", adEndDate)
        b.put("anQIdRes", anQIdRes)
    }

    override fun save() {
        val values = ContentValues()

        // Passes true to putContentValues, then stores the gathered values in TABLE, with anQId as
        // the key column.
        putContentValues(values, true)

        _save(TABLE, ID, values)
    }

    private val TABLE = "thf_WoExItemResourcesMaterial"
    private val ID = "anQId"
}
