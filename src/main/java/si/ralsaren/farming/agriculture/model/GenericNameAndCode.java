/*
 * Maps rows of the tFA_SetOfWineOrigin table, keyed by anQId, to name-and-code objects through the
 * Entity base-class helpers. Static methods read all rows, read the origins joined to one
 * wine-cellar serial number, or save every item in a list. Each object loads itself from a cursor,
 * writes its fields into a container and saves itself to the same table.
 */
package si.ralsaren.farming.agriculture.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class GenericNameAndCode extends Entity implements Serializable {

    private static final long serialVersionUID = 3222928225002543376L;

    private long anQId;
    private String acCode, acName, acOriginType;

    private static final String TABLE = "tFA_SetOfWineOrigin";
    private static final String ID = "anQId";

    public GenericNameAndCode() {

    }

    public GenericNameAndCode(String acName) {
        this.acName = acName;
    }

    public GenericNameAndCode(String acName, String acCode) {
        this.acName = acName;
        this.acCode = acCode;
    }

    public static ArrayList<GenericNameAndCode> getAll() {
        String query = "SELECT * FROM " + TABLE;

        return _queryAll(TABLE, ID, GenericNameAndCode.class, query, null);
    }

    /**
     * The join matches the origin code stored with the cellar entry, so only origins referenced by
     * that serial number come back. A null serial becomes the text null between the quotes.
     */
    public static ArrayList<GenericNameAndCode> getSpecificOrigin(String serialNo) {
        /* Escape single quotes so the value stays inside the SQL string literal */
        String escapedSerialNo = serialNo != null ? serialNo.replace("'", "''") : null;
        String dynamicQuery = "SELECT o.anQId, o.acCode, o.acOriginType, o.acName FROM tFA_SetOfWineOrigin AS o INNER JOIN tFA_WineCellar AS c ON o.acCode = c.acOriginCode WHERE c.acSerialNo = '" + escapedSerialNo + "'";

        return _queryAllDynamic(TABLE, GenericNameAndCode.class, dynamicQuery, null);
    }

    /**
     * A null or empty list is ignored; otherwise each item is saved on its own through save.
     */
    public static void saveAll(ArrayList<GenericNameAndCode> list) {
        if (list != null && !list.isEmpty()) {
            for (GenericNameAndCode origin : list) {
                origin.save();
            }
        }
    }

    public String getAcCode() {
        return acCode;
    }

    public String getAcName() {
        return acName;
    }

    public String getAcOriginType() {
        return acOriginType;
    }

    public long getAnQId() {
        return anQId;
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        // The key column fills the inherited id; the anQId field is not set here.
        this.id = cursor.getLong(cursor.getColumnIndex(ID));
        this.acCode = DbUtil.getString(cursor, "acCode");
        this.acName = DbUtil.getString(cursor, "acName");
        this.acOriginType = DbUtil.getString(cursor, "acOriginType");
    }

    @Override
    protected void putToContainer(BundleUtil bundle, boolean includePk, boolean jsonArray) {
        // All four values are written, including anQId, whatever includePk and jsonArray are.
        bundle.put("anQId", anQId);
        bundle.put("acCode", acCode);
        bundle.put("acName", acName);
        bundle.put("acOriginType", acOriginType);
    }

    @Override
    public void save() {
        ContentValues cv = new ContentValues();
        putContentValues(cv, true);

        _save(TABLE, ID, cv);
    }

    public void setAcCode(String acCode) {
        this.acCode = acCode;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAcOriginType(String acOriginType) {
        this.acOriginType = acOriginType;
    }

    public void setAnQId(long anQId) {
        this.anQId = anQId;
    }

    /**
     * String conversion shows the name, which is null when none is set.
     */
    @Override
    public String toString() {
        return acName;
    }
}
