/*
 * Maps rows of the tHF_SetResurs table to objects, with queries that filter resources by key, by
 * set, or by the resource-type group joined from tHF_SetResursType. Each query hands a SQL string
 * to the inherited _queryAll, which builds the objects through loadFromCursor. putToContainer and
 * save write the stored fields back out. The selected flag lives only in memory, because neither
 * loading nor saving touches it.
 */
package si.ralsaren.farming.manufacturing.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class DailyTaskResource extends Entity implements Serializable {

    /**
     * Table and key column used by every query here and by save.
     */
    private static final String TABLE = "tHF_SetResurs";
    private static final String ID = "anQId";
    private static final String RESOURCE_TYPE_TABLE = "tHF_SetResursType";
    private String acSetOfResurs;
    private String acKey;
    private String acName;
    private String acType;
    private int anHourPerShift;
    private int anMaxHourPerShift;
    private int anNoOfShifts;
    private long anQId;

    private long mainMaterialAnQId;
    private boolean isOriginal;
    /**
     * In-memory selection state: loadFromCursor does not read it and putToContainer does not write
     * it.
     */
    private boolean selected;

    public DailyTaskResource() {
    }

    public DailyTaskResource(String acName) {
        this.acName = acName;
    }

    public static ArrayList<DailyTaskResource> getAll() {
        return _queryAll(
                TABLE,
                ID,
                DailyTaskResource.class,
                "SELECT * FROM " + TABLE + ";",
                null);
    }

    /**
     * Joins each resource to its type by acSetOfResurs and keeps rows whose type group is 'ATT'.
     * The explicit column list names all eight columns that loadFromCursor reads. getAllLaborers
     * and getAllSelfPropelled run the same query with 'LBR' and 'ACT'.
     */
    public static ArrayList<DailyTaskResource> getAllAttachments() {
        return _queryAll(
                TABLE,
                ID,
                DailyTaskResource.class,
                "SELECT r.anQId, r.acKey, r.acType, r.acSetOfResurs, r.anNoOfShifts, r.anHourPerShift, r.anMaxHourPerShift, r.acName FROM " + TABLE + " r INNER JOIN " + RESOURCE_TYPE_TABLE + " t ON r." + "acSetOfResurs = t.acSetOfResurs WHERE acResursTypeGroup = 'ATT'",
                null);
    }

    /**
     * String.valueOf turns a null key into the text null, and every single quote is doubled so the
     * value stays one SQL literal, e.g. a'b becomes 'a''b'.
     */
    public static ArrayList<DailyTaskResource> getAllFromAcKey(String acKey) {
        return _queryAll(
                TABLE,
                ID,
                DailyTaskResource.class,
                "SELECT * FROM " + TABLE + " WHERE acKey = '" + String.valueOf(acKey).replace("'", "''") + "'",
                null);
    }

    public static ArrayList<DailyTaskResource> getAllLaborers() {
        return _queryAll(
                TABLE,
                ID,
                DailyTaskResource.class,
                "SELECT r.anQId, r.acKey, r.acType, r.acSetOfResurs, r.anNoOfShifts, r.anHourPerShift, r.anMaxHourPerShift, r.acName FROM " + TABLE + " r INNER JOIN " + RESOURCE_TYPE_TABLE + " t ON r." + "acSetOfResurs = t.acSetOfResurs WHERE acResursTypeGroup = 'LBR'",
                null);
    }

    public static ArrayList<DailyTaskResource> getAllSelfPropelled() {
        return _queryAll(
                TABLE,
                ID,
                DailyTaskResource.class,
                "SELECT r.anQId, r.acKey, r.acType, r.acSetOfResurs, r.anNoOfShifts, r.anHourPerShift, r.anMaxHourPerShift, r.acName FROM " + TABLE + " r INNER JOIN " + RESOURCE_TYPE_TABLE + " t ON r." + "acSetOfResurs = t.acSetOfResurs WHERE acResursTypeGroup = 'ACT'",
                null);
    }

    /**
     * Quotes the value the same way as getAllFromAcKey and returns every resource in the given
     * set.
     */
    public static ArrayList<DailyTaskResource> getAllWithGroupSelected(String acSetOfResurs) {
        return _queryAll(
                TABLE,
                ID,
                DailyTaskResource.class,
                "SELECT * FROM " + TABLE + " WHERE acSetOfResurs = '" + String.valueOf(acSetOfResurs).replace("'", "''") + "'",
                null);
    }

    public String getAcKey() {
        return acKey;
    }

    public String getAcName() {
        return acName;
    }

    public String getAcType() {
        return acType;
    }

    /**
     * Lists labor resources that tHF_WOExItemResources rows reference, where the row has a
     * non-empty acResType and its type group is 'LBR'. DISTINCT collapses a resource referenced by
     * several rows into one object, since every selected column comes from R.
     */
    public ArrayList<DailyTaskResource> getAllWorkersWOEx() {
        return _queryAll(
                TABLE,
                ID,
                DailyTaskResource.class,
                "SELECT  distinct R.acName, R.* FROM tHF_WOExItemResources WR \n" +
                        "JOIN tHF_SetResurs R ON R.acKey=WR.acResursID \n" +
                        "JOIN tHF_SetResursType SRT on WR.acResType = SRT.acSetOfResurs \n" +
                        "WHERE SRT.acResursTypeGroup = 'LBR' " +
                        "AND WR.acResType != ''",
                null);
    }

    public long getAnQId() {
        return anQId;
    }

    /**
     * Narrows the getAllWorkersWOEx query to one acKey, quoted as in getAllFromAcKey. The list is
     * empty when that key has no matching row.
     */
    public ArrayList<DailyTaskResource> getWorkerFromAcKey(String acKey) {
        return _queryAll(
                TABLE,
                ID,
                DailyTaskResource.class,
                "SELECT  distinct R.acName, R.* FROM tHF_WOExItemResources WR \n" +
                        "JOIN tHF_SetResurs R ON R.acKey=WR.acResursID \n" +
                        "JOIN tHF_SetResursType SRT on WR.acResType = SRT.acSetOfResurs \n" +
                        "WHERE SRT.acResursTypeGroup = 'LBR' " +
                        "AND WR.acResType != '' " +
                        "AND R.acKey = '" + String.valueOf(acKey).replace("'", "''") + "'",
                null);
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        // id and anQId both come from the anQId column: id is read through the raw cursor, anQId
        // through DbUtil.
        id = cursor.getLong(cursor.getColumnIndex(ID));
        anNoOfShifts = DbUtil.getInteger(cursor, "anNoOfShifts");
        acKey = DbUtil.getString(cursor, "acKey");
        acName = DbUtil.getString(cursor, "acName");
        acType = DbUtil.getString(cursor, "acType");
        acSetOfResurs = DbUtil.getString(cursor, "acSetOfResurs");
        anHourPerShift = DbUtil.getInteger(cursor, "anHourPerShift");
        anMaxHourPerShift = DbUtil.getInteger(cursor, "anMaxHourPerShift");
        anQId = DbUtil.getLong(cursor, ID);
    }

    @Override
    protected void putToContainer(BundleUtil container, boolean includePk, boolean jsonArray) {
        // Writes the eight persisted columns, leaving out the selected flag.
        container.put("anQId", this.anQId);
        container.put("anNoOfShifts", this.anNoOfShifts);
        container.put("acName", this.acName);
        container.put("acType", this.acType);
        container.put("acKey", this.acKey);
        container.put("anMaxHourPerShift", this.anMaxHourPerShift);
        container.put("acSetOfResurs", this.acSetOfResurs);
        container.put("anHourPerShift", this.anHourPerShift);
    }

    @Override
    public void save() {
        ContentValues cv = new ContentValues();
        // Fills the values through the inherited putContentValues, passing true, and then _save
        // writes them to tHF_SetResurs keyed by anQId.
        putContentValues(cv, true);
        _save(TABLE, ID, cv);
    }

    //setters


    public void setAcKey(String acKey) {
        this.acKey = acKey;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAcType(String acType) {
        this.acType = acType;
    }

    public void setAnQId(long anQId) {
        this.anQId = anQId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // The display text is the name alone, so it is null for an object built with the empty
        // constructor until a name is set or loaded.
        return acName;
    }
}
