/*
 * Maps one row of the tHF_ResourceGroup table onto the offline Entity base: a key, a description
 * and an acSetOfResurs string under the anQId id. save passes ContentValues from the inherited
 * putContentValues to _save with the table and id column. loadFromCursor copies a row's columns
 * into the fields, and putToContainer writes all four fields to a BundleUtil. The no-argument
 * constructor gives -1 and empty strings.
 */
package si.ralsaren.farming.manufacturing.model

import android.content.ContentValues
import android.database.Cursor

import java.io.Serializable

import si.ralsaren.offline.database.DbUtil
import si.ralsaren.offline.entity.Entity
import si.ralsaren.offline.util.BundleUtil

open class ResourceGroup(
        var anQId: Long,
        var acKey: String,
        var acDescription: String,
        var acSetOfResurs: String) : Entity(), Serializable {

    protected val TABLE = "tHF_ResourceGroup"
    protected val ID = "anQId"

    constructor() : this(-1L, "", "", "")

    override fun save() {
        val cv = ContentValues()
        putContentValues(cv, true)
        _save(TABLE, ID, cv)
    }

    override fun loadFromCursor(c: Cursor) {
        // The cursor id goes into both the inherited id and anQId.
        this.id = c.getLong(c.getColumnIndex(ID))
        this.anQId = c.getLong(c.getColumnIndex(ID))
        this.acKey = DbUtil.getString(c, "acKey")
        this.acDescription = DbUtil.getString(c, "acDescription")
        this.acSetOfResurs = DbUtil.getString(c, "acSetOfResurs")
    }

    override fun putToContainer(b: BundleUtil, includeId: Boolean, includeRelations: Boolean) {
        b.put(ID, anQId)
        b.put("acKey", acKey)
        b.put("acDescription", acDescription)
        b.put("acSetOfResurs", acSetOfResurs)
    }
}
