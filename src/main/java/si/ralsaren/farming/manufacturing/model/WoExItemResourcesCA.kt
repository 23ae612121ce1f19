/*
 * Maps one row of tHF_WOExItemResourcesCA, holding a planned and an actual area and linked to a
 * parent resource through anQIdRes, between a cursor, a key-value container and the table.
 * Loading, container writing and saving follow the same pattern as WoExItemResources. getAll
 * selects rows by their parent resource's acKey and anNo. getPlanedCropAreaDescription turns the
 * two areas into styled text.
 */
package si.ralsaren.farming.manufacturing.model

import android.content.ContentValues
import android.database.Cursor
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import java.io.Serializable

import si.ralsaren.offline.database.DbUtil
import si.ralsaren.offline.entity.Entity
import si.ralsaren.offline.util.BundleUtil

open class WoExItemResourcesCA(
    var anQId: Long,
    var anQIdRes: Long,
    var anQIdCA: Long,
    var anPlanArea: Double?,
    var anArea: Double?
) :
    Entity(),
    Serializable {
    constructor() : this(-1L, -1L, -1L, 0.0, 0.0)

    @Transient
    private val TABLE = "tHF_WOExItemResourcesCA"

    @Transient
    private val ID = "anQId"

    override fun loadFromCursor(c: Cursor) {
        // The cursor must hold an anQId column; its value fills both the inherited id and anQId.
        id = c.getLong(c.getColumnIndex(ID))
        anQId = DbUtil.getLong(c, "anQId")
        anQIdRes = DbUtil.getLong(c, "anQIdRes")
        anQIdCA = DbUtil.getLong(c, "anQIdCA")
        anPlanArea = DbUtil.getDouble(c, "anPlanArea")
        anArea = DbUtil.getDouble(c, "anArea")
    }

    override fun putToContainer(b: BundleUtil, includeId: Boolean, includeRelations: Boolean) {
        b.put(ID, anQId)
        b.put("anQIdRes", anQIdRes)
        b.put("anQIdCA", anQIdCA)
        b.put("anPlanArea", anPlanArea)
        b.put("anArea", anArea)

    }

    override fun save() {
        val values = ContentValues()
        this.putContentValues(values, true)
        _save(TABLE, ID, values)

    }

    fun getAll(acKey: String, anNo: Int): ArrayList<WoExItemResourcesCA>? {
        // The inner join drops child rows whose anQIdRes has no resource row; acKey is bound as a
        // parameter, while anNo is placed into the text.
        val sql = "select ca.* from tHF_WOExItemResourcesCA ca " +
                "join tHF_WOExItemResources res on ca.anQIdRes = res.anQId " +
                "where res.acKey = ? and res.anNo = $anNo"

        return _queryAll(TABLE, ID, WoExItemResourcesCA::class.java, sql, arrayOf(acKey))
    }

    // "plan / actual", with the actual area shown in blue
    fun getPlanedCropAreaDescription(): SpannedString {
        // A null area shows as "0", and a set value uses Double.toString, so 12.0 prints "12.0";
        // plan 12.5 with a null area gives "12.5 / 0".
        val area = if (anArea != null) anArea.toString() else "0"
        val planArea = if (anPlanArea != null) anPlanArea.toString() else "0"

        val planPart = SpannableString("$planArea / ")
        val areaPart = SpannableString(area)

        // The span covers the whole actual-area text, and EXCLUSIVE_EXCLUSIVE keeps text later
        // inserted at its edges uncolored.
        areaPart.setSpan(ForegroundColorSpan(Color.BLUE), 0, areaPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // TextUtils.concat returns a SpannedString when any piece is spanned, which holds for both
        // pieces here, so the cast succeeds.
        return TextUtils.concat(planPart, areaPart) as SpannedString
    }

}
