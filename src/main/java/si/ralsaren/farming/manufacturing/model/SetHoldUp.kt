package si.ralsaren.farming.manufacturing.model

import android.content.ContentValues
import android.database.Cursor

import si.ralsaren.offline.database.DbUtil
import si.ralsaren.offline.entity.Entity
import si.ralsaren.offline.util.BundleUtil

/**
 * Row of tHF_SetHoldUps; anQId defaults to -1 and is set from the key column when a row is loaded.
 */
data class SetHoldUp(var anQId: Long = -1, var acKey: String = "", var acName: String = ""): Entity() {

    private val TABLE = "tHF_SetHoldUps"
    private val ID = "anQId"

    fun getAll(): ArrayList<SetHoldUp> {
        val sql = "SELECT * FROM $TABLE"
        return _queryAll(TABLE, ID, SetHoldUp::class.java, sql, null) as ArrayList<SetHoldUp >
    }

    override fun loadFromCursor(c: Cursor) {
        // The key is copied into the inherited id and into anQId.
        id = c.getLong(c.getColumnIndex(ID))
        anQId = c.getLong(c.getColumnIndex(ID))

        acKey = DbUtil.getString(c, "acKey")
        acName = DbUtil.getString(c, "acName")
    }

    override fun putToContainer(b: BundleUtil, includeId: Boolean, includeRelations: Boolean) {
        // This writes anQId, which holds the loaded key for a loaded row.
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
