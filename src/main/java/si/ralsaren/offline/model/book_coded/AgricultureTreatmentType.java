/*
 * Keeps treatment types from tFA_SetAgroTrmtType, each a type and a name under key anQId. Reading
 * goes through getAll or get and then loadFromCursor. Writing goes through save or saveAll and the
 * columns that putToContainer supplies.
 */
package si.ralsaren.offline.model.book_coded;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.entity.IJsonifiable;
import si.ralsaren.offline.util.BundleUtil;

public class AgricultureTreatmentType extends Entity implements IJsonifiable {
    private long anQId;
    private String acType;
    private String acName;

    public static final String ID = "anQId";
    public static final String TABLE = "tFA_SetAgroTrmtType";

    public static ArrayList<AgricultureTreatmentType> getAll() {
        return _queryAll(TABLE, ID, AgricultureTreatmentType.class, "SELECT * FROM " + TABLE, null);
    }

    public static void saveAll(ArrayList<AgricultureTreatmentType> items) {
        // Null input writes nothing; otherwise items are saved one at a time.
        if (items != null)   {
            for (AgricultureTreatmentType item : items)
                item.save();
        }
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        // The key from column ID is stored in the inherited id, and acType and acName come from
        // DbUtil by column name.
        id     = cursor.getLong(cursor.getColumnIndex(ID));
        acType = DbUtil.getString(cursor, "acType");
        acName = DbUtil.getString(cursor, "acName");
    }

    @Override
    public AgricultureTreatmentType get(String itemId) {
        return _queryFirst(TABLE, ID, AgricultureTreatmentType.class, "SELECT * FROM " + TABLE + " WHERE " + ID + " = ?", new String[] { itemId });
    }

    @Override
    public void save() {
        ContentValues contentValues = new ContentValues();
        putContentValues(contentValues, true);
        _save(TABLE, ID, contentValues);
    }

    @Override
    protected void putToContainer(BundleUtil bundle, boolean setId, boolean onlyCommit) {
        // Writes anQId under the ID column name, so saved rows can be found again by get.
        bundle.put(ID, anQId);
        bundle.put("acType", acType);
        bundle.put("acName", acName);
    }

    @Override
    public void markSent() { }
}
