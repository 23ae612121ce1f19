/*
 * Maps one row of the tFA_WineWorkOrder table to an object and back for local storage. The static
 * helpers run SQL through the inherited Entity query methods, which build instances and fill them
 * through loadFromCursor. save goes the other way, collecting field values into ContentValues and
 * handing them to the inherited _save, keyed on the anQId column. loadFromCursor and
 * putToContainer use the same thirteen column names, since one reads what the other writes.
 */
package si.ralsaren.farming.winery.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class WineWorkOrderData extends Entity {

    //region DATABASE
    private static final String TABLE = "tFA_WineWorkOrder";
    /**
     * Key column name. It is passed to every query and to _save, and is also read directly in
     * loadFromCursor.
     */
    private static final String ID = "anQId";

    /**
     * Returns the first row whose acIssuer matches, and LIMIT 1 keeps it to at most one row. The
     * issuer is bound to the placeholder rather than concatenated into the SQL, and a null issuer
     * passes a null argument array instead.
     */
    public static WineWorkOrderData get(String acIssuer) {
        return _queryFirst(TABLE, ID, WineWorkOrderData.class,
                "SELECT * FROM " + TABLE + " WHERE acIssuer = ? LIMIT 1",
                acIssuer != null ? new String[]{acIssuer} : (String[]) null);
    }

    /**
     * Loads every row with no filter and no ORDER BY, so list order is whatever the database
     * returns.
     */
    public static ArrayList<WineWorkOrderData> getAll() {
        return _queryAll(TABLE, ID, WineWorkOrderData.class,
                "SELECT * FROM " + TABLE, (String[]) null);
    }

    /**
     * A null list is ignored; otherwise each element is saved separately, in list order, through
     * its own save call.
     */
    public static void saveAll(ArrayList<WineWorkOrderData> entites) {
        if (entites != null) {
            for (WineWorkOrderData entity: entites) {
                entity.save();
            }
        }
    }
    //endregion

    //region Database fields
    private long anQId;
    /**
     * Measurements are boxed Doubles so an unset value can be held as null, unlike the primitive
     * key.
     */
    private Double anSugarLevel;
    private String acSugarLevelUM;
    private Double anAcidLevel;
    private Double anPHLevel;
    private String acInitialSulph;
    private String acNote;
    /**
     * The two ad fields are kept as raw strings; this class does no parsing or format check on
     * them.
     */
    private String adTempStart;
    private String adTempEnd;
    private Double anTempStart;
    private Double anTempEnd;
    private String acWoKey;
    private String acIssuer;
    //endregion

    //region Getters
    public String getAcInitialSulph() {
        return acInitialSulph;
    }

    public String getAcIssuer() {
        return acIssuer;
    }

    public String getAcNote() {
        return acNote;
    }

    public String getAcSugarLevelUM() {
        return acSugarLevelUM;
    }

    public String getAcWoKey() {
        return acWoKey;
    }

    public String getAdTempEnd() {
        return adTempEnd;
    }

    public String getAdTempStart() {
        return adTempStart;
    }

    public Double getAnAcidLevel() {
        return anAcidLevel;
    }

    public Double getAnPHLevel() {
        return anPHLevel;
    }

    public long getAnQId() {
        return anQId;
    }

    public Double getAnSugarLevel() {
        return anSugarLevel;
    }

    public Double getAnTempEnd() {
        return anTempEnd;
    }

    public Double getAnTempStart() {
        return anTempStart;
    }
    //endregion

    //region Entity implementation
    @Override
    public void loadFromCursor(Cursor c) {
        // The inherited id and the anQId field are both filled from the anQId column.
        id = c.getLong(c.getColumnIndex(ID));
        anQId = id;
        // Each remaining column is read by name through DbUtil. These names must match the keys
        // written in putToContainer for a saved row to load back into the same fields.
        anSugarLevel = DbUtil.getDouble(c, "anSugarLevel");
        acSugarLevelUM = DbUtil.getString(c, "acSugarLevelUM");
        anAcidLevel = DbUtil.getDouble(c, "anAcidLevel");
        anPHLevel = DbUtil.getDouble(c, "anPHLevel");
        acInitialSulph = DbUtil.getString(c, "acInitialSulph");
        acNote = DbUtil.getString(c, "acNote");
        adTempStart = DbUtil.getString(c, "adTempStart");
        adTempEnd = DbUtil.getString(c, "adTempEnd");
        anTempStart = DbUtil.getDouble(c, "anTempStart");
        anTempEnd = DbUtil.getDouble(c, "anTempEnd");
        acWoKey = DbUtil.getString(c, "acWoKey");
        acIssuer = DbUtil.getString(c, "acIssuer");
    }

    @Override
    protected void putToContainer(BundleUtil container, boolean forceCapture, boolean fromLayers) {
        // anQId is taken from the field rather than the inherited id, so the two must agree
        // whenever setAnQId is used.
        container.put("anQId", anQId);
        container.put("anSugarLevel", anSugarLevel);
        container.put("acSugarLevelUM", acSugarLevelUM);
        container.put("anAcidLevel", anAcidLevel);
        container.put("anPHLevel", anPHLevel);
        container.put("acInitialSulph", acInitialSulph);
        container.put("acNote", acNote);
        container.put("adTempStart", adTempStart);
        container.put("adTempEnd", adTempEnd);
        container.put("anTempStart", anTempStart);
        container.put("anTempEnd", anTempEnd);
        container.put("acWoKey", acWoKey);
        container.put("acIssuer", acIssuer);
    }

    @Override
    public void save() {
        // Builds a fresh ContentValues on each call and fills it through the inherited
        // putContentValues with its flag set to true. It then passes the values to _save along
        // with the table and key column.
        ContentValues values = new ContentValues();
        putContentValues(values, true);
        _save(TABLE, ID, values);
    }
    //endregion

    //region Setters
    public void setAcInitialSulph(String acInitialSulph) {
        this.acInitialSulph = acInitialSulph;
    }

    public void setAcIssuer(String acIssuer) {
        this.acIssuer = acIssuer;
    }

    public void setAcNote(String acNote) {
        this.acNote = acNote;
    }

    public void setAcSugarLevelUM(String acSugarLevelUM) {
        this.acSugarLevelUM = acSugarLevelUM;
    }

    public void setAcWoKey(String acWoKey) {
        this.acWoKey = acWoKey;
    }

    public void setAdTempEnd(String adTempEnd) {
        this.adTempEnd = adTempEnd;
    }

    public void setAdTempStart(String adTempStart) {
        this.adTempStart = adTempStart;
    }

    public void setAnAcidLevel(Double anAcidLevel) {
        this.anAcidLevel = anAcidLevel;
    }

    public void setAnPHLevel(Double anPHLevel) {
        this.anPHLevel = anPHLevel;
    }

    /**
     * Changes only this field, not the inherited id that loadFromCursor sets alongside it.
     */
    public void setAnQId(long anQId) {
        this.anQId = anQId;
    }

    public void setAnSugarLevel(Double anSugarLevel) {
        this.anSugarLevel = anSugarLevel;
    }

    public void setAnTempEnd(Double anTempEnd) {
        this.anTempEnd = anTempEnd;
    }

    public void setAnTempStart(Double anTempStart) {
        this.anTempStart = anTempStart;
    }
    //endregion
}
