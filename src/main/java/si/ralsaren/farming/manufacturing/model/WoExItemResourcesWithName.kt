/*
 * Extends a work-order resource row with a resource name and resource type group, both taken from
 * joined tables. `loadFromCursor` fills every field from one result row. The query methods read
 * `tHF_WOExItemResources` joined to `tHF_SetResurs` and `tHF_SetResursType`, and pick rows by the
 * type group code: `LBR` for the methods named for workers, `ACT` for self-propelled, `ATT` for
 * implements. The count methods feed numbers into `CustomIconWithText` titles. The remaining
 * helpers turn the stored schedule and realization dates into display text.
 */
package si.ralsaren.farming.manufacturing.model

import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import java.io.Serializable
import org.joda.time.LocalDate
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.custom_widgets.CustomIconWithText
import si.ralsaren.farming.misc.custom_widgets.GenericAdapterObject
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.offline.database.DbQuery
import si.ralsaren.offline.database.DbUtil
import si.ralsaren.offline.entity.Entity

/**
 * Both extra fields default to "" when the object is built directly, as the count setters below
 * do. The queries fill them through the `acName` and `acResursTypeGroup` result columns.
 * `getDescription` returns `acName` as this object's `GenericAdapterObject` text.
 */
class WoExItemResourcesWithName(var acName: String? = "", var acResursTypeGroup: String? = "") : WoExItemResources(), Serializable, GenericAdapterObject {

    /**
     * Reads each column by name, so the order of columns in a query does not matter. The id comes
     * straight from `Cursor.getColumnIndex(ID)` instead of a `DbUtil` helper. `getColumnIndex`
     * returns -1 when the result has no such column.
     */
    override fun loadFromCursor(c: Cursor) {
        id = c.getLong(c.getColumnIndex(ID))
        acKey = DbUtil.getString(c, "acKey")
        anQId = DbUtil.getLong(c, "anQId")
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

        // These two values exist only in joined results: `R.acName` and the
        // `SRT.acResursTypeGroup` alias. `WR.*` alone does not supply them.
        acName = DbUtil.getString(c, "acName")
        acResursTypeGroup = DbUtil.getString(c, "acResursTypeGroup")
    }

    /**
     * The inner joins drop any resource row whose `acResursID` has no `tHF_SetResurs` entry or
     * whose `acResType` has no type entry. Rows with an empty `acResType` are excluded explicitly.
     * `anNo` is written into the SQL as a quoted literal, so `anNo` = 5 becomes `WR.anNo = '5'`.
     */
    fun getAllWorkersWithAnNo(anNo: Int): ArrayList<WoExItemResourcesWithName> {
        return Entity._queryAllDynamic(
            "tHF_WOExItemResources", WoExItemResourcesWithName::class.java,
            "SELECT SRT.acResursTypeGroup as acResursTypeGroup, R.acName, WR.* FROM $TABLE WR JOIN tHF_SetResurs R ON R.acKey=WR.acResursID JOIN tHF_SetResursType SRT on WR.acResType = SRT.acSetOfResurs " +
                    "WHERE WR.anNo = '$anNo' AND SRT.acResursTypeGroup = 'LBR' AND WR.acResType != ''", null
        ) as ArrayList<WoExItemResourcesWithName>
    }

    /**
     * `DatabaseUtils.sqlEscapeString` wraps `acKey` in single quotes and doubles any quote inside
     * it. For example, A'1 becomes 'A''1'. Only the `anNo` value is interpolated without escaping.
     */
    fun getAllWorkersWithAnNoAndAcKey(anNo: Int, acKey: String): ArrayList<WoExItemResourcesWithName> {
        return Entity._queryAllDynamic(
            "tHF_WOExItemResources", WoExItemResourcesWithName::class.java,
            "SELECT SRT.acResursTypeGroup as acResursTypeGroup, R.acName, WR.* FROM $TABLE WR JOIN tHF_SetResurs R ON R.acKey=WR.acResursID JOIN tHF_SetResursType SRT on WR.acResType = SRT.acSetOfResurs " +
                    "WHERE WR.anNo = '$anNo' AND WR.acKey=${DatabaseUtils.sqlEscapeString(acKey)} AND SRT.acResursTypeGroup = 'LBR' AND WR.acResType != ''", null
        ) as ArrayList<WoExItemResourcesWithName>
    }

    /**
     * Same filters as `getAllWorkersWithAnNoAndAcKey`, plus an exact match on the joined resource
     * name. The first matching row is cast to this type.
     */
    fun getWorkerWithAnNoAndAcKey(anNo: Int, acKey: String, acName: String): WoExItemResourcesWithName {
        return Entity._queryFirst(
            TABLE, ID, WoExItemResourcesWithName::class.java, "SELECT SRT.acResursTypeGroup as acResursTypeGroup, R.acName, WR.* FROM $TABLE WR " +
                    "JOIN tHF_SetResurs R ON R.acKey=WR.acResursID JOIN tHF_SetResursType SRT on WR.acResType = SRT.acSetOfResurs " +
                    "WHERE WR.anNo = '$anNo' AND WR.acKey=${DatabaseUtils.sqlEscapeString(acKey)} AND SRT.acResursTypeGroup = 'LBR' AND WR.acResType != '' AND R.acName = ${DatabaseUtils.sqlEscapeString(acName)}", null
        ) as WoExItemResourcesWithName
    }

    /**
     * Same join and filters as `getAllWorkersWithAnNo`, with the group code `ACT` instead of
     * `LBR`.
     */
    fun getAllSelfPropeledWithAnNo(anNo: Int): ArrayList<WoExItemResourcesWithName> {
        return Entity._queryAllDynamic(
            "tHF_WOExItemResources", WoExItemResourcesWithName::class.java, "SELECT SRT.acResursTypeGroup as acResursTypeGroup, R.acName, WR.* FROM $TABLE WR JOIN tHF_SetResurs R ON R.acKey=WR.acResursID JOIN tHF_SetResursType SRT on WR.acResType = SRT.acSetOfResurs " +
                    "WHERE WR.anNo = '$anNo' AND SRT.acResursTypeGroup = 'ACT' AND WR.acResType != ''", null
        ) as java.util.ArrayList<WoExItemResourcesWithName>
    }

    /**
     * Keyed variant of `getAllSelfPropeledWithAnNo`, with the `acKey` value escaped the same way.
     */
    fun getAllSelfPropeledWithAnNoAndAcKey(anNo: Int, acKey: String): ArrayList<WoExItemResourcesWithName> {
        return Entity._queryAllDynamic(
            "tHF_WOExItemResources", WoExItemResourcesWithName::class.java, "SELECT SRT.acResursTypeGroup as acResursTypeGroup, R.acName, WR.* FROM $TABLE WR JOIN tHF_SetResurs R ON R.acKey=WR.acResursID JOIN tHF_SetResursType SRT on WR.acResType = SRT.acSetOfResurs " +
                    "WHERE WR.anNo = '$anNo' AND WR.acKey =${DatabaseUtils.sqlEscapeString(acKey)} AND SRT.acResursTypeGroup = 'ACT' AND WR.acResType != ''", null
        ) as java.util.ArrayList<WoExItemResourcesWithName>
    }

    /**
     * Same shape as `getAllWorkersWithAnNo`, but restricted to type group `ATT`.
     */
    fun getAllImplementsWithAnNo(anNo: Int): ArrayList<WoExItemResourcesWithName> {
        return Entity._queryAllDynamic(
            "tHF_WOExItemResources", WoExItemResourcesWithName::class.java,
            "SELECT SRT.acResursTypeGroup as acResursTypeGroup, R.acName, WR.* FROM $TABLE WR JOIN tHF_SetResurs R ON R.acKey=WR.acResursID JOIN tHF_SetResursType SRT on WR.acResType = SRT.acSetOfResurs " +
                    "WHERE WR.anNo = '$anNo' AND SRT.acResursTypeGroup = 'ATT' AND WR.acResType != ''", null
        ) as ArrayList<WoExItemResourcesWithName>
    }


    /**
     * Keyed variant of `getAllImplementsWithAnNo`.
     */
    fun getAllImplementsWithAnNoAndAcKey(anNo: Int, acKey: String): ArrayList<WoExItemResourcesWithName> {
        return Entity._queryAllDynamic(
            "tHF_WOExItemResources", WoExItemResourcesWithName::class.java, "SELECT SRT.acResursTypeGroup as acResursTypeGroup, R.acName, WR.* FROM $TABLE WR JOIN tHF_SetResurs R ON R.acKey=WR.acResursID JOIN tHF_SetResursType SRT on WR.acResType = SRT.acSetOfResurs " +
                    "WHERE WR.anNo = '$anNo' AND WR.acKey=${DatabaseUtils.sqlEscapeString(acKey)} AND SRT.acResursTypeGroup = 'ATT' AND WR.acResType != ''", null
        ) as ArrayList<WoExItemResourcesWithName>
    }

    /**
     * Starts from the link table and returns the `LBR` child resources whose parent resource id is
     * `anQIdParent`. `DISTINCT` merges rows that repeat across the link and left joins. If
     * `acResursID` is empty, `acName` falls back to the type's name. A null `anQIdParent` is
     * written as `= null`, which in SQL matches no rows, so the list comes back empty.
     */
    fun getAllIWorkersOnSelfPropeled(anNo: Int, acKey: String, anQIdParent: Long?): ArrayList<WoExItemResourcesWithName> {
        return Entity._queryAllDynamic(
            TABLE, WoExItemResourcesWithName::class.java, "SELECT  DISTINCT WR.acResType, WR.ackey, WR.anQty, WR.anVariant, WR.anNo, WR.anSubNo, WR.acResursID ," +
                    " CASE WHEN WR.acResursID<>'' THEN R.acName ELSE RT.acName END AS acName ," +
                    " WR.acNote , WR.adSchedStartDate , WR.adSchedEndDate , WR.anPlanQty , RC.anPlanArea , WR.anQId , WR.anQIdResGroup , RG.acKey AS acKeyResGroup , L.anQIdParentRes \n" +
                    "\tFROM tHF_LinkWoExItemResWoExItemRes L\n" +
                    "\t JOIN tHF_WOExItemResources WR ON WR.anQId=L.anQIdChildRes\n" +
                    "\t LEFT JOIN tHF_WOExItemResourcesCA RC ON RC.anQIdRes=WR.anQId\n" +
                    "\t JOIN tHF_SetResurs R ON R.acKey=WR.acResursID\n" +
                    "\t JOIN tHF_SetResursType RT ON RT.acSetOfResurs=WR.acResType AND RT.acResursTypeGroup='LBR'\n" +
                    "\t LEFT JOIN tHF_ResourceGroup RG ON RG.anQId=WR.anQIdResGroup\n" +
                    "\tWHERE WR.acKey = ${DatabaseUtils.sqlEscapeString(acKey)} AND WR.anNo = $anNo AND anQIdParentRes = $anQIdParent", null
        ) as java.util.ArrayList<WoExItemResourcesWithName>
    }

    /**
     * Returns `ATT` resources linked under the parent resource `anQId`. The link table is
     * left-joined, but the `WHERE` test on `L.anQIdParentRes` keeps only rows that have such a
     * link. `anShift` and `anQty` are fixed at 0 in the result, so the objects built from it carry
     * 0 there whatever the table holds.
     */
    fun getAllImplementsOnSelfPropeled(anNo: Int, acKey: String, anQId: Long?): ArrayList<WoExItemResourcesWithName> {
        return Entity._queryAllDynamic(
            TABLE, WoExItemResourcesWithName::class.java, "SELECT WR.acKey\n" +
                    "\t\t    ,WR.anNo\n" +
                    "\t\t    ,WR.anSubNo\n" +
                    "\t\t    ,WR.anVariant\n" +
                    "\t\t    ,WR.acResType\n" +
                    "\t\t    ,WR.acResursID\n" +
                    "\t\t    ,CASE WHEN WR.acResursID<>'' THEN RES.acName ELSE RT.acName END AS acName\n" +
                    "\t\t    ,WR.acNote\n" +
                    "\t\t    ,WR.adSchedStartDate\n" +
                    "\t\t    ,WR.adSchedEndDate\n" +
                    "\t\t    ,WR.adStartDate\n" +
                    "\t\t    ,WR.adEndDate\n" +
                    "\t\t    ,WR.anPlanQTY\n" +
                    "\t\t    ,RC.anPlanArea\n" +
                    "\t\t    ,WR.anQId\n" +
                    "\t\t    ,0 as anShift\n" +
                    "\t\t    ,0 as anQty\n" +
                    "\t\t    ,L.anQIdParentRes\n" +
                    "\t\t    ,WR.anQIdResGroup\n" +
                    "\t\t    ,RG.acKey AS acKeyResGroup\n" +
                    "\t    FROM tHF_WOExItemResources WR\n" +
                    "\t    LEFT JOIN tHF_WOExItemResourcesCA RC ON RC.anQIdRes = WR.anQId\n" +
                    "\t    LEFT JOIN tHF_LinkWoExItemResWoExItemRes L ON L.anQIdChildRes = WR.anQId\n" +
                    "\t    JOIN tHF_SetResurs RES ON RES.acKey = WR.acResursID\n" +
                    "\t    JOIN tHF_SetResursType RT ON RT.acSetOfResurs = WR.acResType\n" +
                    "\t    LEFT JOIN tHF_ResourceGroup RG ON RG.anQId=WR.anQIdResGroup\n" +
                    "\t    WHERE RT.acResursTypeGroup = 'ATT' AND WR.acKey = ${DatabaseUtils.sqlEscapeString(acKey)} AND WR.anNo = $anNo AND L.anQIdParentRes = $anQId", null
        ) as ArrayList<WoExItemResourcesWithName>
    }

    /**
     * Converts both scheduled timestamps with `DateUtil` and joins them with a bare hyphen and no
     * spaces.
     */
    fun getSchedulerTimeFromTo(): String {
        val dateUtil = DateUtil()
        val fromTime = dateUtil.getDateTimeFromSqlFormat(adSchedStartDate)
        val toTime = dateUtil.getDateTimeFromSqlFormat(adSchedEndDate)
        return "$fromTime-$toTime"
    }

    /**
     * Compares the calendar date of `adSchedStartDate` with today, then tomorrow, then yesterday;
     * `compareTo` equal to 0 means the same day. For example, a start dated today gives the
     * localized "today" string, a comma, then the time range. A date outside those three days puts
     * the time range first, followed by the formatted date.
     */
    fun getUserFriendlyScheduleTimeAndDate(context: Context): String {
        val dateUtil = DateUtil()
        return if (LocalDate.now().compareTo(LocalDate(dateUtil.getSQLStringDateFromDateTime(adSchedStartDate))) == 0)
            "${context.getString(R.string.today)}, ${getSchedulerTimeFromTo()}"
        else if (LocalDate.now().plusDays(1).compareTo(LocalDate(dateUtil.getSQLStringDateFromDateTime(adSchedStartDate))) == 0)
            "${context.getString(R.string.tomorrow)}, ${getSchedulerTimeFromTo()}"
        else if (LocalDate.now().minusDays(1).compareTo(LocalDate(dateUtil.getSQLStringDateFromDateTime(adSchedStartDate))) == 0)
            "${context.getString(R.string.yesterday)}, ${getSchedulerTimeFromTo()}"
        else
            "${getSchedulerTimeFromTo()}, ${dateUtil.getFormattedDateForDocumentSQLFormat(adSchedStartDate)}"
    }

    /**
     * The separator " - " alone is 3 characters. So when both times convert to empty strings the
     * length stays at 3 and the text is left uncoloured. Any longer result is coloured blue over
     * its whole length.
     */
    fun getRealizationTimeFromTo(): SpannableString {
        val dateUtil = DateUtil()
        val fromTime = dateUtil.getDateTimeFromSqlFormat(adStartDate)
        val toTime = dateUtil.getDateTimeFromSqlFormat(adEndDate)
        val spanStr = SpannableString("$fromTime - $toTime")
        if (spanStr.length > 3)
            spanStr.setSpan(ForegroundColorSpan(Color.BLUE), 0, spanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanStr
    }

    /**
     * Counts the non-null `acResursID` values of children linked under `anQIdParent` that belong
     * to the given type group. The group value is escaped like the key. `DbQuery.queryInt` returns
     * that single count.
     */
    fun getNumberOfWorkersOrImplementsOnSelfPropeled(acKey: String, anNo: Int, acResursTypeGroup: String, anQIdParent: Long): Int {
        return DbQuery.queryInt(
            "SELECT ifnull(count(WR.acResursID),0)\n" +
                    "FROM tHF_LinkWoExItemResWoExItemRes L\n" +
                    "JOIN tHF_WOExItemResources WR ON WR.anQId=L.anQIdChildRes\n" +
                    "JOIN tHF_SetResursType RT ON RT.acSetOfResurs=WR.acResType AND RT.acResursTypeGroup=${DatabaseUtils.sqlEscapeString(acResursTypeGroup)}\n" +
                    "WHERE WR.acKey = ${DatabaseUtils.sqlEscapeString(acKey)} AND WR.anNo = $anNo AND anQIdParentRes = $anQIdParent", null
        )
    }

    /**
     * Runs the count on a fresh instance, since the query uses only its arguments. `ci_icon` must
     * not be null: the `!!` throws before any title is set.
     */
    fun setNumberOfWorkersOrImplementsOnSelfPropeled(acKey: String, anNo: Int, acResursTypeGroup: String, anQId: Long, ci_icon: CustomIconWithText?) {
        ci_icon!!.setTitle(WoExItemResourcesWithName().getNumberOfWorkersOrImplementsOnSelfPropeled(acKey, anNo, acResursTypeGroup, anQId).toString())
        ci_icon.visibility = View.VISIBLE
    }

    // Counts material lines when isMaterial is true, otherwise only lines of the fuel article set in tFA_Param.
    fun getNumberOfMaterialOrFuelOnSelfPropeled(acKey: String, anNo: Int, isMaterial: Boolean, anQIdParent: Long): Int {
        // The ident filter applies to the left-joined `vFA_WoExItem` columns, so material links
        // with no matching item row are not counted in either mode. `anQIdParent` is compared with
        // `RM.anQIdRes`, the material's owning resource.
        return DbQuery.queryInt(
            "SELECT count(WI.acIdent)\n" +
                    "FROM tHF_WOExItemResourcesMaterial RM\n" +
                    "JOIN tHF_WOExItemResources R ON R.anQId=RM.anQIdRes\n" +
                    "LEFT JOIN vFA_WoExItem WI ON WI.anQId=RM.anQIdMaterial\n" +
                    "WHERE WI.acIdent${if (isMaterial) "<>" else "="}(SELECT acFuelPartListArticle FROM tFA_Param)" +
                    "AND WI.acKey = ${DatabaseUtils.sqlEscapeString(acKey)} and R.anNo = $anNo AND anQIdRes = $anQIdParent", null
        )
    }

    /**
     * Same pattern as `setNumberOfWorkersOrImplementsOnSelfPropeled`, but shows the material or
     * fuel count. A null icon throws at the `!!`.
     */
    fun setNumberOfMaterialOrFuelOnSelfPropeled(acKey: String, anNo: Int, isMaterial: Boolean, anQId: Long, ci_icon: CustomIconWithText?) {
        ci_icon!!.setTitle(WoExItemResourcesWithName().getNumberOfMaterialOrFuelOnSelfPropeled(acKey, anNo, isMaterial, anQId).toString())
        ci_icon.visibility = View.VISIBLE
    }

    /**
     * The `workerName` argument is compared with `WR.acResursID`, the resource key, not with any
     * name column. The check covers `LBR` children linked under `anQIdParent` for this `acKey` and
     * `anNo`.
     */
    fun isSelectedWorkerOnSelfPropeled(acKey: String, anNo: Int, anQIdParent: Long, workerName: String): Boolean {
        val result = DbQuery.queryInt(
            "SELECT ifnull(count(WR.anQId),0)\n" +
                    "FROM tHF_LinkWoExItemResWoExItemRes L\n" +
                    "JOIN tHF_WOExItemResources WR ON WR.anQId=L.anQIdChildRes\n" +
                    "JOIN tHF_SetResursType RT ON RT.acSetOfResurs=WR.acResType AND RT.acResursTypeGroup='LBR' and WR.acResursID = ${DatabaseUtils.sqlEscapeString(workerName)}\n" +
                    "WHERE WR.acKey = ${DatabaseUtils.sqlEscapeString(acKey)} AND WR.anNo = ${anNo} AND anQIdParentRes = ${anQIdParent}", null
        )
        // Only a count of exactly 1 means selected. No link gives false, and so do duplicate
        // links: a count of 2 returns false.
        return result == 1
    }

    /**
     * Joins the id and name with no separator, so `anQId` 12 and the name Mower give "12Mower". A
     * null name appears as the text "null".
     */
    fun getTransitionName(): String {
        return "${anQId}$acName"
    }

    /**
     * Throws `NullPointerException` when `acName` is null. For example, a row loaded with a null
     * name fails here rather than showing empty text.
     */
    override fun getDescription(): String {
        return acName!!
    }
}
