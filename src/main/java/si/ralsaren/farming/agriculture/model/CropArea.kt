package si.ralsaren.farming.agriculture.model

import android.content.ContentValues
import android.database.Cursor

import java.io.Serializable

import si.ralsaren.offline.database.DbUtil
import si.ralsaren.offline.entity.Entity
import si.ralsaren.offline.util.BundleUtil

/**
 * A crop area (CA) from the offline download api/offline/croparea, kept in the legacy table
 * tFA_CropArea.
 */
open class CropArea(
        var anQId: Long,
        var acName: String?,
        var anArea: Double?,
        var acSetOfUse: String?,
        var acActive: String?) : Entity(), Serializable {

    protected val TABLE get() = "tFA_CropArea"
    protected val ID get() = "anQId"

    constructor() : this(-1L, null, null, null, null)

    override fun save() {
        val cv = ContentValues()
        putContentValues(cv, true)
        _save(TABLE, ID, cv)
    }

    override fun loadFromCursor(c: Cursor) {
        this.id = c.getLong(c.getColumnIndex(ID))
        this.anQId = DbUtil.getLong(c, "anQId")
        this.acName = DbUtil.getString(c, "acName")
        this.anArea = DbUtil.getDouble(c, "anArea")
        this.acSetOfUse = DbUtil.getString(c, "acSetOfUse")
        this.acActive = DbUtil.getString(c, "acActive")
    }

    override fun putToContainer(b: BundleUtil, includeId: Boolean, includeRelations: Boolean) {
        b.put(ID, anQId)
        b.put("acName", acName)
        b.put("anArea", anArea)
        b.put("acSetOfUse", acSetOfUse)
        b.put("acActive", acActive)
    }
}
