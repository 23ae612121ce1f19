/*
 * Reads and writes rows of tFA_SetEcoStatus, each a key anQId with a type and a name. getAll and
 * get query the table through the inherited helpers, which use loadFromCursor to fill each object.
 * save and saveAll go the other way, with putToContainer naming the three columns.
 */
package si.ralsaren.offline.model.book_coded;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.entity.IJsonifiable;
import si.ralsaren.offline.util.BundleUtil;

public class AgricultureEcoStatus extends Entity implements IJsonifiable {
    private long anQId;
    private String acType;
    private String acName;

    public static final String ID = "anQId";
    public static final String TABLE = "tFA_SetEcoStatus";

    public static ArrayList<AgricultureEcoStatus> getAll() {
        return _queryAll(TABLE, ID, AgricultureEcoStatus.class, "SELECT * FROM " + TABLE, null);
    }

    public static void saveAll(ArrayList<AgricultureEcoStatus> items) {
        // Null input is skipped; otherwise items are stored one by one, in list order.
        if (items != null)   {
            for (AgricultureEcoStatus item : items)
                item.save();
        }
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        // The key column goes into the inherited id field, while type and name are read through
        // DbUtil by column name.
        id     = cursor.getLong(cursor.getColumnIndex(ID));
        acType = DbUtil.getString(cursor, "acType");
        acName = DbUtil.getString(cursor, "acName");
    }

    @Override
    public AgricultureEcoStatus get(String itemId) {
        return _queryFirst(TABLE, ID, AgricultureEcoStatus.class, "SELECT * FROM " + TABLE + " WHERE " + ID + " = ?", new String[] { itemId });
    }

    @Override
    public void save() {
        ContentValues contentValues = new ContentValues();
        putContentValues(contentValues, true);
        _save(TABLE, ID, contentValues);
    }

    @Override
    protected void putToContainer(BundleUtil bundle, boolean setId, boolean onlyCommit) {
        bundle.put("anQId", anQId);
        bundle.put("acType", acType);
        bundle.put("acName", acName);
    }

    /**
     * Nothing is recorded after sending for this table.
     */
    @Override
    public void markSent() { }

}
