/*
 * Maps rows of tFA_SetCAOrientation, keyed by anQId, to objects holding a type and a name. Static
 * getAll reads every row, and saveAll writes a list one item at a time. loadFromCursor fills an
 * object from a row, and putToContainer supplies the columns that save writes.
 */
package si.ralsaren.offline.model.book_coded;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.entity.IJsonifiable;
import si.ralsaren.offline.util.BundleUtil;

public class AgricultureCAOrientation extends Entity implements IJsonifiable {
    private long anQId;
    private String acType;
    private String acName;

    public static final String ID = "anQId";
    public static final String TABLE = "tFA_SetCAOrientation";

    public static ArrayList<AgricultureCAOrientation> getAll() {
        return _queryAll(TABLE, ID, AgricultureCAOrientation.class, "SELECT * FROM " + TABLE, null);
    }

    public static void saveAll(ArrayList<AgricultureCAOrientation> items) {
        // A null list writes nothing; otherwise each item is stored by its own save call.
        if (items != null)   {
            for (AgricultureCAOrientation item : items)
                item.save();
        }
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        id     = cursor.getLong(cursor.getColumnIndex(ID));
        acType = DbUtil.getString(cursor, "acType");
        acName = DbUtil.getString(cursor, "acName");
    }

    @Override
    public AgricultureCAOrientation get(String itemId) {
        // itemId is bound to the ? placeholder rather than joined into the SQL text.
        return _queryFirst(TABLE, ID, AgricultureCAOrientation.class, "SELECT * FROM " + TABLE + " WHERE " + ID + " = ?", new String[] { itemId });
    }

    @Override
    public void save() {
        ContentValues contentValues = new ContentValues();
        // putContentValues is called with true before _save writes the values to TABLE under the
        // key column ID.
        putContentValues(contentValues, true);
        _save(TABLE, ID, contentValues);
    }

    @Override
    protected void putToContainer(BundleUtil bundle, boolean setId, boolean onlyCommit) {
        bundle.put("anQId", anQId);
        bundle.put("acType", acType);
        bundle.put("acName", acName);
    }

    @Override
    public void markSent() { }
}
