/*
 * Maps rows of tHE_StockSerialNo onto the shared Entity base. getAll loads every row through
 * loadFromCursor, and saveAll saves a list one element at a time through save. The class has no
 * getters or setters, so fields get values only from loadFromCursor.
 */
package si.ralsaren.farming.goods.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class StockSerialNo extends Entity {
    public static final String TABLE = "tHE_StockSerialNo";
    public static final String ID = "anQId";

    private long anQId;
    private String acIdent;
    private String acSerialNo;
    private String acFree;
    private double anStock;
    private String acWarehouse;

    public StockSerialNo() {
    }

    /**
     * There is no filter or ordering; every serial number row is returned.
     */
    public static ArrayList<StockSerialNo> getAll(){
        String query =
                "SELECT * FROM " + TABLE;
        return _queryAll(TABLE, ID, StockSerialNo.class, query, null);
    }

    /**
     * A null list does nothing, while a null element throws NullPointerException when save is
     * called on it. Each element is saved by its own call.
     */
    public static void saveAll(ArrayList<StockSerialNo> serialNoList) {
        if(serialNoList!=null) {
            for (StockSerialNo stockSerialNo : serialNoList) {
                stockSerialNo.save();
            }
        }
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        // Both the base id and the anQId field written back are loaded from the key column.
        id            = cursor.getLong(cursor.getColumnIndex("anQId"));
        anQId         = id;
        acIdent       = DbUtil.getString(cursor, "acIdent");
        acSerialNo    = DbUtil.getString(cursor, "acSerialNo");
        acFree        = DbUtil.getString(cursor, "acFree");
        anStock       = DbUtil.getDouble(cursor, "anStock");
        acWarehouse   = DbUtil.getString(cursor, "acWarehouse");
    }

    @Override
    protected void putToContainer(BundleUtil container, boolean isCreateMethod, boolean isAddId) {
        container.put("anQId", anQId);
        container.put("acIdent", acIdent);
        container.put("acSerialNo", acSerialNo);
        container.put("acFree", acFree);
        container.put("anStock", anStock);
        container.put("acWarehouse", acWarehouse);
    }

    @Override
    public void save() {
        ContentValues values = new ContentValues();

        putContentValues(values, true);

        _save(TABLE, ID, values);
    }
}
