/*
 * Maps rows of the tHE_SetItem table to item objects and writes them back, through query and save
 * helpers inherited from Entity. The static finders pass TABLE, ID and a SQL string to _queryAll
 * or _queryFirst, and each row returned is filled through loadFromCursor. Two of the finders join
 * the_stock, which adds the acWarehouse and anStock columns. putToContainer gives the fields back
 * under their column names, and save sends a ContentValues filled by the inherited
 * putContentValues to _save.
 */
package si.ralsaren.farming.goods.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class tHE_SetItem extends Entity {
    /**
     * TABLE and ID go to every query helper and to _save; the ID column is read both into the
     * inherited id and into anQId.
     */
    public static final String TABLE = "tHE_SetItem";
    public static final String ID = "anQId";

    private long anQId;
    private String acIdent;
    private String acName;
    private String acUm;
    private double anRtPrice; //prodajna
    private double anVat; //DDV
    private String acVatCode;
    private String acDateDue;
    private String acWarehouse;
    /**
     * Filled together with acWarehouse from the joined stock columns; putToContainer writes
     * neither of them back.
     */
    private double anStock;
    private int anWarrenty;
    private String acClassif;
    private String acSetOfItem;
    private String acIdentChild;
    private String acSerialNo;


    public tHE_SetItem() {
    }

    public tHE_SetItem(String acName) {
        this.acName = acName;
    }

    /**
     * Returns every row with no filter or order.
     */
    public static ArrayList<tHE_SetItem> getAll() {
        return _queryAll(TABLE, ID, tHE_SetItem.class, "SELECT * FROM " + TABLE, null);
    }

    public static ArrayList<tHE_SetItem> getAllFromWarehouse(String warehouse) {
        // Inner join, so an item with no stock row in the given warehouse is left out, and an item
        // appears once for each matching stock row.
        return _queryAll(TABLE, ID, tHE_SetItem.class, "SELECT si.*, s.acWarehouse, s.anStock FROM the_setitem si inner join the_stock s on s.acIdent=si.acIdent where acWarehouse = ?", new String[]{warehouse});
    }

    public static ArrayList<tHE_SetItem> getAllMedicines() {
        // Keeps only items whose set code is listed in tFA_Param, sorted by acIdent; if no
        // parameter row matches, the list is empty.
        return _queryAll(TABLE, ID, tHE_SetItem.class, "SELECT * from " + TABLE + " where acSetOfItem in (select acSetOfItemMedical from tFA_Param) order by acIdent", null);
    }

    //SELECT * FROM the_setitem si inner join the_stock s on s.acIdent=si.acIdent where acWarehouse ='PC01' AND s.acIdent ='2'
    public static tHE_SetItem getIdent(String acIdent, String acWarehouse) {
        // Same join as getAllFromWarehouse, narrowed to one ident, and only the first matching row
        // is returned.
        return _queryFirst(TABLE, ID, tHE_SetItem.class, "SELECT si.*, s.acWarehouse, s.anStock FROM the_setitem si inner join the_stock s on s.acIdent=si.acIdent where acWarehouse = ? AND s.acIdent = ?", new String[]{acWarehouse, acIdent});
    }

    public String getAcIdent() {
        return acIdent;
    }

    public String getAcName() {
        return acName;
    }


    public String getAcUm() {
        return acUm;
    }

    public String getAcVatCode() {
        return acVatCode;
    }

    public String getAcWarehouse() {
        return acWarehouse;
    }

    public double getAnRtPrice() {
        return anRtPrice;
    }

    public double getAnStock() {
        return anStock;
    }

    public double getAnVat() {
        return anVat;
    }


    @Override
    public void loadFromCursor(Cursor cursor) {
        // The inherited key comes from the anQId column, which is also copied into anQId below.
        id = cursor.getLong(cursor.getColumnIndex(ID));

        // A column is copied only when DbUtil returns non-null, so a missing or null value leaves
        // the field as it was (its default on a new object); each DbUtil getter is called twice.
        if (DbUtil.getString(cursor, "acIdent") != null)
            acIdent = DbUtil.getString(cursor, "acIdent");
        if (DbUtil.getString(cursor, "acName") != null)
            acName = DbUtil.getString(cursor, "acName");
        if (DbUtil.getString(cursor, "acUm") != null)
            acUm = DbUtil.getString(cursor, "acUm");
        if (DbUtil.getDouble(cursor, "anRtPrice") != null)
            anRtPrice = DbUtil.getDouble(cursor, "anRtPrice");
        if (DbUtil.getDouble(cursor, "anVat") != null)
            anVat = DbUtil.getDouble(cursor, "anVat");
        if (DbUtil.getString(cursor, "acVatCode") != null)
            acVatCode = DbUtil.getString(cursor, "acVatCode");
        if (DbUtil.getString(cursor, "acDateDue") != null)
            acDateDue = DbUtil.getString(cursor, "acDateDue");
        if (DbUtil.getLong(cursor, "anQId") != null)
            anQId = DbUtil.getLong(cursor, "anQId");
        if (DbUtil.getDouble(cursor, "anStock") != null)
            anStock = DbUtil.getDouble(cursor, "anStock");
        if (DbUtil.getString(cursor, "acWarehouse") != null)
            acWarehouse = DbUtil.getString(cursor, "acWarehouse");
        if (DbUtil.getInteger(cursor, "anWarrenty") != null)
            anWarrenty = DbUtil.getInteger(cursor, "anWarrenty");
        if (DbUtil.getString(cursor, "acClassif") != null)
            acClassif = DbUtil.getString(cursor, "acClassif");
        if (DbUtil.getString(cursor, "acSetOfItem") != null)
            acSetOfItem = DbUtil.getString(cursor, "acSetOfItem");
        // Unlike the other columns, this one is assigned without a null check, so a null value
        // overwrites any earlier acIdentChild.
        acIdentChild = DbUtil.getString(cursor, "acIdentChild");
        if (DbUtil.getString(cursor, "acSerialNo") != null)
            acSerialNo = DbUtil.getString(cursor, "acSerialNo");
    }

    @Override
    protected void putToContainer(BundleUtil container, boolean forSave, boolean forEdit) {
        // The keys are column names, and ID carries anQId.
        container.put("acIdent", acIdent);
        container.put("acName", acName);
        container.put("acUm", acUm);
        container.put(ID, anQId);
        container.put("anRtPrice", anRtPrice);
        container.put("anVat", anVat);
        container.put("acVatCode", acVatCode);
        container.put("acDateDue", acDateDue);
        container.put("anWarrenty",anWarrenty);
        container.put("acClassif",acClassif);
        container.put("acSetOfItem",acSetOfItem);
        container.put("acIdentChild",acIdentChild);
        container.put("acSerialNo",acSerialNo);
    }

    @Override
    public void save() {
        ContentValues cv = new ContentValues();
        // The fields are copied into cv by the inherited putContentValues, called with true,
        // before _save writes them under TABLE keyed by ID.
        putContentValues(cv, true);

        _save(TABLE, ID, cv);
    }

    @Override
    public String toString() {
        // With an ident the text is ident, name and price, for example "2 - Milk - 1.5"; an object
        // built only from a name, as by the one-argument constructor, prints just that name.
        if (acIdent != null && !acIdent.isEmpty())
            return acIdent + " - " + acName + " - " + anRtPrice;
        else
            return acName;
    }
}
