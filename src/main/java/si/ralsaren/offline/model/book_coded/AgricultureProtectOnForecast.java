/*
 * Persists forecast-protection entries from tFA_SetProtectOnForecast, each with key anQId, a name
 * and a description. Lists come in through saveAll and go out through getAll. get fetches single
 * rows, loadFromCursor turns a cursor row into an object, and putToContainer lists the columns
 * that save writes.
 */
package si.ralsaren.offline.model.book_coded;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.entity.IJsonifiable;
import si.ralsaren.offline.util.BundleUtil;

public class AgricultureProtectOnForecast extends Entity implements IJsonifiable {
    private long anQId;
    private String acName;
    private String acDescription;

    public static final String ID = "anQId";
    public static final String TABLE = "tFA_SetProtectOnForecast";

    public static ArrayList<AgricultureProtectOnForecast> getAll() {
        return _queryAll(TABLE, ID, AgricultureProtectOnForecast.class, "SELECT * FROM " + TABLE, null);
    }

    public static void saveAll(ArrayList<AgricultureProtectOnForecast> items) {
        if (items != null)   {
            for (AgricultureProtectOnForecast item : items)
                item.save();
        }
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        // The row key is taken from the column named by ID and stored in the inherited id.
        id           = cursor.getLong(cursor.getColumnIndex(ID));
        acName        = DbUtil.getString(cursor, "acName");
        acDescription = DbUtil.getString(cursor, "acDescription");
    }

    @Override
    public AgricultureProtectOnForecast get(String itemId) {
        // Returns the first row whose key equals itemId, which is bound as a query argument.
        return _queryFirst(TABLE, ID, AgricultureProtectOnForecast.class, "SELECT * FROM " + TABLE + " WHERE " + ID + " = ?", new String[] { itemId });
    }

    @Override
    public void save() {
        ContentValues contentValues = new ContentValues();
        putContentValues(contentValues, true);
        _save(TABLE, ID, contentValues);
    }

    @Override
    protected void putToContainer(BundleUtil bundle, boolean setId, boolean onlyCommit) {
        // The key is written under the ID constant, so it matches the column that get and
        // loadFromCursor use.
        bundle.put(ID, anQId);
        bundle.put("acName", acName);
        bundle.put("acDescription", acDescription);
    }

    @Override
    public void markSent() { }
}
