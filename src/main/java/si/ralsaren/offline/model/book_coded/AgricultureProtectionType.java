/*
 * Stores protection types from tFA_SetAgroProtectionType, each with a name, a chemical flag string
 * and a number, keyed by anQId. Static getAll and saveAll move whole lists between memory and the
 * table, and get fetches one row by key. The accessors let callers read or build entries, and
 * toString gives the name for display.
 */
package si.ralsaren.offline.model.book_coded;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.entity.IJsonifiable;
import si.ralsaren.offline.util.BundleUtil;

public class AgricultureProtectionType extends Entity implements IJsonifiable {
    private long anQId;
    private String acName;
    private String acIsChemical;
    private int anNo;

    public static final String ID = "anQId";
    public static final String TABLE = "tFA_SetAgroProtectionType";

    public static ArrayList<AgricultureProtectionType> getAll() {
        return _queryAll(TABLE, ID, AgricultureProtectionType.class, "SELECT * FROM " + TABLE, null);
    }

    public static void saveAll(ArrayList<AgricultureProtectionType> types) {
        // A null list writes nothing; otherwise each type is saved in list order.
        if (types != null)   {
            for (AgricultureProtectionType type : types)
                type.save();
        }
    }

    @Override
    public AgricultureProtectionType get(String itemId) {
        return _queryFirst(TABLE, ID, AgricultureProtectionType.class, "SELECT * FROM " + TABLE + " WHERE " + ID + " = ?", new String[] { itemId });
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        // The key is loaded into both the inherited id and anQId.
        id           = cursor.getLong(cursor.getColumnIndex(ID));
        anQId        = id;
        acName       = DbUtil.getString(cursor, "acName");
        acIsChemical = DbUtil.getString(cursor, "acIsChemical");
        // anNo is read as an integer, while the other two columns are read as strings by column
        // name.
        anNo         = DbUtil.getInteger(cursor, "anNo");
    }

    @Override
    public void save() {
        // putContentValues is given true, then _save writes the values to the table keyed by ID.
        ContentValues contentValues = new ContentValues();
        putContentValues(contentValues, true);
        _save(TABLE, ID, contentValues);
    }

    @Override
    protected void putToContainer(BundleUtil bundle, boolean setId, boolean onlyCommit) {
        // anQId is the key written.
        bundle.put(ID, anQId);
        bundle.put("acName", acName);
        bundle.put("acIsChemical", acIsChemical);
        bundle.put("anNo", anNo);
    }

    @Override
    public void markSent() { }

    public String getAcIsChemical() {
        return acIsChemical;
    }

    public String getAcName() {
        return acName;
    }

    public int getAnNo() {
        return anNo;
    }

    /**
     * Holds the key that loadFromCursor copies from id and putToContainer writes.
     */
    public long getAnQId() {
        return anQId;
    }

    public void setAcIsChemical(String acIsChemical) {
        this.acIsChemical = acIsChemical;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAnNo(int anNo) {
        this.anNo = anNo;
    }

    public void setAnQId(long anQId) {
        this.anQId = anQId;
    }

    /**
     * Returns acName alone, so a type shows by its name wherever it is turned into text; a null
     * name gives null.
     */
    @Override
    public String toString() {
        return acName;
    }
}
