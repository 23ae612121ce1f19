/*
 * Maps rows of tHE_Stock onto the shared Entity base. getAll loads every row through
 * loadFromCursor, and save writes the columns emitted by putToContainer, keyed on anQId. anStock
 * and anValue are boxed Doubles and so can hold null as well as a number.
 */
package si.ralsaren.farming.goods.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class Stock extends Entity {
    public static final String TABLE = "tHE_Stock";
    public static final String ID = "anQId";

    private long anQId;
    private String acWarehouse;
    private String acIdent;
    private Double anStock;
    private Double anValue;

    public Stock() {
    }

    /**
     * There is no filter or ORDER BY, so every stock row comes back in whatever order the database
     * returns.
     */
    public static ArrayList<Stock> getAll() {
        String query = "SELECT * FROM " + TABLE;
        return _queryAll(TABLE, ID, Stock.class, query, null);
    }

    public String getAcIdent() {
        return acIdent;
    }

    public String getAcWarehouse() {
        return acWarehouse;
    }

    public long getAnQId() {
        return anQId;
    }

    public Double getAnStock() {
        return anStock;
    }

    public Double getAnValue() {
        return anValue;
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        // The base id and the anQId field are both filled from the anQId column.
        id                 = cursor.getLong(cursor.getColumnIndex("anQId"));
        anQId              = id;
        acWarehouse        = DbUtil.getString(cursor, "acWarehouse");
        acIdent            = DbUtil.getString(cursor, "acIdent");
        anStock            = DbUtil.getDouble(cursor, "anStock");
        anValue            = DbUtil.getDouble(cursor, "anValue");
    }

    @Override
    protected void putToContainer(BundleUtil container, boolean isCreateMethod, boolean isAddId) {
        // The anQId field is written as is.
        container.put("anQId", anQId);
        container.put("acWarehouse", acWarehouse);
        container.put("acIdent", acIdent);
        container.put("anStock", anStock);
        container.put("anValue", anValue);
    }

    @Override
    public void save() {
        // Columns come from putToContainer through the base class helper and are stored by _save
        // under the anQId key.
        ContentValues values = new ContentValues();

        putContentValues(values, true);

        _save(TABLE, ID, values);
    }

    public void setAcIdent(String acIdent) {
        this.acIdent = acIdent;
    }

    public void setAcWarehouse(String acWarehouse) {
        this.acWarehouse = acWarehouse;
    }

    /**
     * Only the field changes, not the base id, so the two can differ until the row is reloaded.
     */
    public void setAnQId(long anQId) {
        this.anQId = anQId;
    }

    public void setAnStock(Double anStock) {
        this.anStock = anStock;
    }

    public void setAnValue(Double anValue) {
        this.anValue = anValue;
    }
}
