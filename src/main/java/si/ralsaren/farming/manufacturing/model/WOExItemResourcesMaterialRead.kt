/*
 * Fills a work-order item material row from a cursor, reading acSubject plus fields inherited from
 * WoExItem, and adds Serializable to that type.
 */
package si.ralsaren.farming.manufacturing.model

import android.database.Cursor

import java.io.Serializable

import si.ralsaren.offline.database.DbUtil

open class WOExItemResourcesMaterialRead(var acSubject: String? = ""): WoExItem(), Serializable {

    private val ID = "anQId"

    override fun loadFromCursor (c: Cursor) {
        // The anQId column is read twice: directly here into the inherited id, and through DbUtil
        // into anQId below.
        id = c.getLong(c.getColumnIndex(ID))

        acSubject = DbUtil.getString(c, "acSubject")
        anQId = DbUtil.getLong(c, "anQId")
        acKey = DbUtil.getString(c, "acKey")
        anNo = DbUtil.getInteger(c, "anNo")
        acIdent = DbUtil.getString(c, "acIdent")
        acUM = DbUtil.getString(c, "acUM")
        acDescr = DbUtil.getString(c, "acDescr")
        anPlanQty = DbUtil.getDouble(c, "anPlanQty")
        anPlanQtyCalc = DbUtil.getDouble(c, "anPlanQtyCalc")
        anPlanQtyPerHa = DbUtil.getDouble(c, "anPlanQtyPerHa")
    }
}
