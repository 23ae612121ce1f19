package si.ralsaren.farming.manufacturing.model

import android.content.ContentValues
import android.database.Cursor

import si.ralsaren.offline.database.DbUtil
import si.ralsaren.offline.entity.Entity
import si.ralsaren.offline.util.BundleUtil

/**
 * Row of tHF_SetHoldUps; anQId defaults to -1 and is never reassigned here, so a loaded row keeps
 * -1 in this property.
 */
data class SetHoldUp(val anQId: Long = -1, var acKey: String = "", var acName: String = ""): Entity() {

    private val TABLE = "tHF_SetHoldUps"
    private val ID = "anQId"

    fun getAll(): ArrayList<SetHoldUp> {
        val sql = "SELECT * FROM $TABLE"
        return _queryAll(TABLE, ID, SetHoldUp::class.java, sql, null) as ArrayList<SetHoldUp >
    }

    override fun loadFromCursor(c: Cursor) {
        // The key is copied into the inherited id, not into anQId, which stays -1.
        id = c.getLong(c.getColumnIndex(ID))

        acKey = DbUtil.getString(c, "acKey")
        acName = DbUtil.getString(c, "acName")
    }

    override fun putToContainer(b: BundleUtil, includeId: Boolean, includeRelations: Boolean) {
        // This writes anQId, not the loaded id, so a loaded row passes -1.
        b.put("anQId", anQId)
        b.put("acKey", acKey)
        b.put("acName", acName)
    }

    override fun toString(): String {
        return acName
    }

    override fun save() {
        val values = ContentValues()
        // The true flag is passed through to putContentValues, so the values include the key
        // column.
        putContentValues(values, true)

        _save(TABLE, ID, values)
    }
}
