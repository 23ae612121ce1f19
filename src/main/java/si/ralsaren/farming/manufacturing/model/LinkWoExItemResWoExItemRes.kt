/*
 * Maps one row of the tHF_LinkWoExItemResWoExItemRes table onto the offline Entity base; the row
 * links a parent resource id to a child resource id. save fills ContentValues through the
 * inherited putContentValues and passes them to _save with the table and id column names.
 * loadFromCursor reads a row back, and putToContainer writes the same three fields into a
 * BundleUtil. The no-argument constructor sets every field to -1.
 */
package si.ralsaren.farming.manufacturing.model

import android.content.ContentValues
import android.database.Cursor

import java.io.Serializable

import si.ralsaren.offline.database.DbUtil
import si.ralsaren.offline.entity.Entity
import si.ralsaren.offline.util.BundleUtil

/**
 * OFFLINE
 */
open class LinkWoExItemResWoExItemRes(
        var anQId: Long,
        var anQIdParentRes: Int,
        var anQIdChildRes: Int)
    : Entity(), Serializable
{

    protected val TABLE = "tHF_LinkWoExItemResWoExItemRes"
    protected val ID = "anQId"

    constructor():this(-1L,-1,-1)

    override fun save() {
        val cv = ContentValues()
        putContentValues(cv, true)
        _save(TABLE, ID, cv)
    }

    override fun loadFromCursor(c: Cursor) {
        // The cursor id goes into both the inherited id and anQId.
        this.id = c.getLong(c.getColumnIndex(ID))
        this.anQId = c.getLong(c.getColumnIndex(ID))
        this.anQIdParentRes = DbUtil.getInteger(c,"anQIdParentRes")
        this.anQIdChildRes = DbUtil.getInteger(c,"anQIdChildRes")
    }

    override fun putToContainer(b: BundleUtil, includeId: Boolean, includeRelations: Boolean) {
        b.put(ID, anQId)
        b.put("anQIdParentRes", anQIdParentRes)
        b.put("anQIdChildRes", anQIdChildRes)
    }


    fun getAllLinkWoExItemRes(): ArrayList<LinkWoExItemResWoExItemRes> {
        return Entity._queryAll(TABLE, ID, LinkWoExItemResWoExItemRes::class.java, "SELECT * FROM $TABLE", null) as ArrayList<LinkWoExItemResWoExItemRes>
    }
}
