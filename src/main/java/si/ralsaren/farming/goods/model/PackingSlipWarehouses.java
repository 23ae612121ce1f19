/*
 * Maps rows of tFA_PackingSlipWarehouses, holding a subject code and a stock-in-minus flag, onto
 * the shared Entity base. The static queries build SQL and load rows through the base helpers,
 * using loadFromCursor. save writes back the columns that putToContainer emits. toString supplies
 * the display label, falling back to a localized prompt when only a Context was given.
 */
package si.ralsaren.farming.goods.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.model.book_coded.Tfa_Param;
import si.ralsaren.offline.util.BundleUtil;

public class PackingSlipWarehouses extends Entity implements Serializable {
    public static final String TABLE = "tFA_PackingSlipWarehouses";
    public static final String ID = "anQId";
    private static final long serialVersionUID = -7850705621379096151L;

    private long anQId;
    private String acSubject;
    private String acStockInMinus;

    /**
     * Used only by toString, and set only by the Context constructor.
     */
    private Context context;

    public PackingSlipWarehouses() {
    }

    public PackingSlipWarehouses(Context context) {
        this.context=context;
    }

    public PackingSlipWarehouses(String acSubject) {
        this.acSubject = acSubject;
    }

    public static ArrayList<PackingSlipWarehouses> getAll() {
        // Rows with an empty acSubject are excluded, and so are NULL ones, because comparing NULL
        // with <> is never true in SQL.
        String query = "SELECT * FROM " + TABLE + " WHERE acSubject <> ''";
        return _queryAll(TABLE, ID, PackingSlipWarehouses.class, query, null);
    }

    public static ArrayList<PackingSlipWarehouses> getDefaultWarehouse() {
        String acDefaultWarehouse = Tfa_Param.getAcMedicineDefaultWarehouse();
        String query = "SELECT anQId, acSubject FROM tHE_SetSubj " +
                "WHERE acSubject = '" + String.valueOf(acDefaultWarehouse).replace("'", "''") + "'";
        return _queryAllDynamic(Subject.TABLE, PackingSlipWarehouses.class, query, null);
    }

    public static PackingSlipWarehouses getPackingSlip(String acSubject) {
        // Quoting works as in getDefaultWarehouse, and only the first matching row is returned.
        String query = "SELECT * FROM " + TABLE + " WHERE acSubject='" + String.valueOf(acSubject).replace("'", "''")+"'";
        return _queryFirst(TABLE, ID, PackingSlipWarehouses.class, query, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Equality requires super.equals and then the same acSubject, and hashCode combines the
        // same two parts, so the two stay consistent; context plays no part.
        if (!super.equals(o)) return false;

        PackingSlipWarehouses that = (PackingSlipWarehouses) o;

        return acSubject != null ? acSubject.equals(that.acSubject) : that.acSubject == null;
    }

    public String getAcStockInMinus() {
        return acStockInMinus;
    }

    public String getAcSubject() {
        return acSubject;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (acSubject != null ? acSubject.hashCode() : 0);
        return result;
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        // The base id and the anQId field are both filled from the anQId column.
        id = cursor.getLong(cursor.getColumnIndex(ID));
        acSubject = DbUtil.getString(cursor, "acSubject");
        anQId = DbUtil.getLong(cursor, "anQId");
        acStockInMinus = DbUtil.getString(cursor, "acStockInMinus");
    }

    @Override
    protected void putToContainer(BundleUtil container, boolean isCreateMethod, boolean isAddId) {
        container.put("acSubject", acSubject);
        container.put("acStockInMinus", acStockInMinus);
        container.put("anQId", anQId);
    }

    @Override
    public void save() {
        ContentValues values = new ContentValues();
        putContentValues(values, true);
        _save(TABLE, ID, values);
    }

    public void setAcStockInMinus(String acStockInMinus) {
        this.acStockInMinus = acStockInMinus;
    }

    public void setAcSubject(String acSubject) {
        this.acSubject = acSubject;
    }

    @Override
    public String toString() {
        // Returns an empty string when there is neither a subject nor a context, as with the
        // no-argument constructor.
        if(acSubject!=null) {
            return acSubject;
        } else if(context!=null){
            return context.getResources().getString(R.string.select_warehouse);
        }
        return "";
    }
}
