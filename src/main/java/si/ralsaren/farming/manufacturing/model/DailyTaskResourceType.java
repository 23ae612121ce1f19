/*
 * Maps rows of tHF_SetResursType, which links each resource set (acSetOfResurs) to a type group
 * code such as LBR, TNK, ACT or ATT. The static queries return all types, one type per group, or
 * the types in a given group, each built by the inherited _queryAll through loadFromCursor.
 * acGroupName is not a column: callers fill it with setAcGroupName, which picks a localized label
 * from the group code. putToContainer and save write the stored fields back.
 */
package si.ralsaren.farming.manufacturing.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class DailyTaskResourceType extends Entity implements Serializable {

    private static final String TABLE = "tHF_SetResursType";
    private static final String ID = "anQId";
    private String acSetOfResurs;
    private String acName;
    private String acGroupName;
    private String acResursTypeGroup;

    /**
     * Audit columns as stored: the times are kept as strings and the user values as doubles.
     */
    private String adTimeIns;
    private String adTimeChg;
    private long anQId;
    private double anUserChg;
    private double anUserIns;

    public DailyTaskResourceType() {
    }

    public DailyTaskResourceType(String acName) {
        this.acName = acName;
    }

    public static ArrayList<DailyTaskResourceType> getAll() {
        return _queryAll(
                TABLE,
                ID,
                DailyTaskResourceType.class,
                "SELECT * FROM " + TABLE,
                null);
    }

    /**
     * Skips rows whose group is NULL or empty, and GROUP BY keeps one row per group. SQLite fills
     * the other columns from one row of that group. For example, three LBR types and one ATT type
     * yield two objects, one LBR and one ATT, whose acName comes from whichever row SQLite picked.
     */
    public static ArrayList<DailyTaskResourceType> getAllByResourcesGroup() {
        return _queryAll(
                TABLE,
                ID,
                DailyTaskResourceType.class,
                "SELECT * FROM " + TABLE + " WHERE " +
                        "acResursTypeGroup" + " IS NOT NULL AND " +
                        "acResursTypeGroup" + " != '" + "'" +
                        " GROUP BY " + "acResursTypeGroup",
                null);
    }

    /**
     * Quotes the group like the other string filters: a null becomes the text null and single
     * quotes are doubled.
     */
    public static ArrayList<DailyTaskResourceType> getAllWithGroupSelected(String acResursTypeGroup) {
        return _queryAll(
                TABLE,
                ID,
                DailyTaskResourceType.class,
                "SELECT * FROM " + TABLE + " WHERE acResursTypeGroup = '" + String.valueOf(acResursTypeGroup).replace("'", "''") + "'",
                null);
    }

    /**
     * Null until setAcGroupName runs, because loadFromCursor does not set it.
     */
    public String getAcGroupName() {
        return acGroupName;
    }

    public String getAcName() {
        return acName;
    }

    public String getAcResursTypeGroup() {
        return acResursTypeGroup;
    }

    public String getAcSetOfResurs() {
        return acSetOfResurs;
    }

    public String getAdTimeChg() {
        return adTimeChg;
    }

    public String getAdTimeIns() {
        return adTimeIns;
    }

    public long getAnQId() {
        return anQId;
    }

    public double getAnUserChg() {
        return anUserChg;
    }

    public double getAnUserIns() {
        return anUserIns;
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        // id and anQId are both read from the anQId column.
        id = cursor.getLong(cursor.getColumnIndex(ID));
        anUserChg = DbUtil.getDouble(cursor, "anUserChg");
        acSetOfResurs = DbUtil.getString(cursor, "acSetOfResurs");
        acName = DbUtil.getString(cursor, "acName");
        adTimeIns = DbUtil.getString(cursor, "adTimeIns");
        adTimeChg = DbUtil.getString(cursor, "adTimeChg");
        acResursTypeGroup = DbUtil.getString(cursor, "acResursTypeGroup");
        anQId = DbUtil.getLong(cursor, ID);
        anUserIns = DbUtil.getDouble(cursor, "anUserIns");
    }

    @Override
    protected void putToContainer(BundleUtil container, boolean includePk, boolean jsonArray) {
        // Writes the eight stored columns. acGroupName stays out because it is derived, not
        // stored.
        container.put("anQId", this.anQId);
        container.put("anUserChg", this.anUserChg);
        container.put("acName", this.acName);
        container.put("adTimeIns", this.adTimeIns);
        container.put("acSetOfResurs", this.acSetOfResurs);
        container.put("adTimeChg", this.adTimeChg);
        container.put("acResursTypeGroup", this.acResursTypeGroup);
        container.put("anUserIns", this.anUserIns);
    }

    @Override
    public void save() {
        ContentValues cv = new ContentValues();
        putContentValues(cv, true);
        _save(TABLE, ID, cv);
    }

    //setters
    public void setAcGroupName(Context context) {
        // String.valueOf maps a null group to the text null, which matches no case. Any unmatched
        // code leaves acGroupName as it was. Each matching code reads its label from the Context's
        // string resources.
        switch (String.valueOf(this.acResursTypeGroup)) {
            case "LBR":
                this.acGroupName = context.getString(R.string.labor);
                break;
            case "TNK":
                this.acGroupName = context.getString(R.string.tank);
                break;
            case "ACT":
                this.acGroupName = context.getString(R.string.machine_group_implements);
                break;
            case "ATT":
                this.acGroupName = context.getString(R.string.attachments);
                break;
        }
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAcResursTypeGroup(String acResursTypeGroup) {
        this.acResursTypeGroup = acResursTypeGroup;
    }

    public void setAcSetOfResurs(String acSetOfResurs) {
        this.acSetOfResurs = acSetOfResurs;
    }

    public void setAdTimeChg(String adTimeChg) {
        this.adTimeChg = adTimeChg;
    }

    public void setAdTimeIns(String adTimeIns) {
        this.adTimeIns = adTimeIns;
    }

    public void setAnQId(long anQId) {
        this.anQId = anQId;
    }

    public void setAnUserChg(double anUserChg) {
        this.anUserChg = anUserChg;
    }

    public void setAnUserIns(double anUserIns) {
        this.anUserIns = anUserIns;
    }

    @Override
    public String toString() {
        // Returns only the name, which is null until it is set or loaded.
        return acName;
    }
}
