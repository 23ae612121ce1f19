/*
 * Wine rows describe containers in cellars. They are built by hand or by the two static queries,
 * which join the cellar table with warehouse subjects, container types and stock; loadFromCursor
 * then fills each row. Equality and hashing follow only the container subject, so hash-based
 * collections treat rows for the same container as one. Quantity, percent, sort ident, serial
 * number, wine colour and image are never filled by loadFromCursor. They are set through setters,
 * and all but the image leave the object only through toStringWithDelimiter, which writes one
 * carriage-return-separated record.
 */
package si.ralsaren.farming.winery.model;

import android.database.Cursor;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.farming.livestock.model.IDelimiterInterface;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;

public class Wine extends Entity implements  Serializable, IDelimiterInterface {

    private static final long serialVersionUID = 1236368093742551494L;
    private String acWineCellarSubject, acWineContainerSubject, acWineType;
    private String acWineContainerType, acSerialNo, acIsDouble, acCode, acWineSortIdent, acWarehouseCapacityUM;
    private int anNo, anWineType, anAvailableCapacity, anWarehouseCapacity, wineQuantity, anQId;
    private int anImageID, anWineColor;
    /**
     * New objects start selected, and only setSelected changes that.
     */
    private boolean selected = true;
    private String select;
    private double winePercent;

    public Wine() {};

    /**
     * The single value fills both the cellar and the container subject, so equals and toString
     * both see it.
     */
    public Wine(String acWineCellarSubject) {
        this.acWineCellarSubject = acWineCellarSubject;
        this.acWineContainerSubject = acWineCellarSubject;
    }

    /**
     * The quantity is truncated toward zero by intValue, so 12.7 becomes 12, and a null quantity
     * throws when it is unboxed.
     */
    public Wine(String container, Double quantity) {
        this.acWineContainerSubject = container;
        this.wineQuantity = quantity.intValue();
    }

    /**
     * Returns every active container row for one module and cellar. Free capacity is computed as
     * warehouse capacity minus stock, with missing stock counted as 0: a capacity of 1000 with
     * stock 400 gives 600. Both arguments pass through escapeSql before they are quoted into the
     * SQL. The acModule column is unqualified here, while getWine qualifies it with WC.
     */
    public static ArrayList<Wine> getContainersFromCellar(String module, String cellarSubject) {
        return _queryAllDynamic("tFA_WineCellar", Wine.class,
                "select distinct WC.acWineCellarSubject, WC.acWineContainerSubject, WC.anNo, WC.acWineType, WC.acWineContainerType, \n                WB.anWarehouseCapacity, (WB.anWarehouseCapacity - IFNULL(ST.anStock, 0)) as anAvailableCapacity, WB.acWarehouseCapacityUM, WC.anQId, \n                CT.acCode, CT.acIsDouble \n                from \n                tFA_WineCellar WC \n                join tHE_SetSubj WB on (WB.acSubject = WC.acWineContainerSubject and WB.acActive = 'T') \n                join tFA_SetWineContainerType CT on (WC.acWineContainerType = CT.acCode) \n                left outer join tHE_Stock ST on (ST.acWarehouse = WC.acWineContainerSubject) and (ST.acIdent = WC.acIdent)\n                where \n\t\t\t\tacModule = '" + escapeSql(module) + "' and acWineCellarSubject = '" + escapeSql(cellarSubject) + "'",
                null);
    }

    /**
     * Keeps every container of the module that holds no stock, plus containers that still have
     * room and hold the given product and serial number. An empty string for productIdentifier or
     * acSerialNo turns that filter off, because the '' = '' comparison is then true. Results are
     * ordered by cellar subject, then by anNo.
     */
    public static ArrayList<Wine> getWine(String productIdentifier, String acSerialNo, String currentModule) {
        return _queryAllDynamic("tFA_WineCellar", Wine.class,
                "select \n" +
                        "  distinct WC.acWineCellarSubject, WC.acWineContainerSubject, WC.anNo, WC.acWineType, WC.acWineContainerType, \n" +
                        "  WB.anWarehouseCapacity, (WB.anWarehouseCapacity - IFNULL(ST.anStock, 0)) as anAvailableCapacity, WB.acWarehouseCapacityUM, WC.anQId, \n" +
                        "  CT.acCode, CT.acIsDouble\n" +
                        "from \n" +
                        "  tFA_WineCellar WC\n" +
                        "  join tHE_SetSubj WB on (WB.acSubject = WC.acWineContainerSubject and WB.acActive = 'T')\n" +
                        "  join tFA_SetWineContainerType CT on (WC.acWineContainerType = CT.acCode)\n" +
                        "  left outer join tHE_Stock ST on (ST.acWarehouse = WC.acWineContainerSubject) and (ST.acIdent = WC.acIdent)\n" +
                        "where \n" +
                        "   (IFNULL (ST.anStock, 0) = 0\n" +
                        "   or (\n" +
                        "      (WC.acIdent = '" + escapeSql(productIdentifier) + "' or '" + escapeSql(productIdentifier) + "' = '') and  (WC.acSerialNo = '" + escapeSql(acSerialNo) + "' or '" + escapeSql(acSerialNo) + "' = '')\n" +
                        "      and WB.anWarehouseCapacity > IFNULL (ST.anStock, 0)\n" +
                        "      ))\n" +
                        "   and WC.acModule = '" + escapeSql(currentModule) + "'\n" +
                        "order by \n" +
                        "  WC.acWineCellarSubject, WC.anNo",
                null);
    }

    /**
     * Doubles each single quote so the value stays one SQL string literal, turning it's into
     * it''s. A null input is returned as null, and string concatenation then writes it as the text
     * null.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Two rows are equal when their container subjects are equal or both null; cellar, type and
     * number are ignored. hashCode uses the same single field, which keeps the two methods
     * consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Wine wine = (Wine) o;

        if (acWineContainerSubject != null ? !acWineContainerSubject.equals(wine.acWineContainerSubject) : wine.acWineContainerSubject != null)
            return false;

        return true;
    }

    /**
     * A stricter comparison over cellar, container, container type, wine type and anNo. This
     * object's four string fields must be non-null because equals is called on them, while the
     * other object's fields may be null.
     */
    public boolean equalsObject(Wine object) {
        return this.acWineCellarSubject.equals(object.getAcWineCellarSubject()) &&
                this.acWineContainerSubject.equals(object.getAcWineContainerSubject()) &&
                this.acWineContainerType.equals(object.getAcWineContainerType()) &&
                this.acWineType.equals(object.getAcWineType()) &&
                this.anNo == object.getAnNo();
    }

    public String getAcCode() {
        return acCode;
    }

    public String getAcIsDouble() {
        return acIsDouble;
    }

    public String getAcSerialNo() {
        return acSerialNo;
    }

    public String getAcWarehouseCapacityUM() {
        return acWarehouseCapacityUM;
    }

    public String getAcWineCellarSubject() {
        return acWineCellarSubject;
    }

    public String getAcWineContainerSubject() {
        return acWineContainerSubject;
    }

    public String getAcWineContainerType() {
        return acWineContainerType;
    }

    public String getAcWineSortIdent() {
        return acWineSortIdent;
    }

    public String getAcWineType() {
        return acWineType;
    }

    public int getAnAvailableCapacity() {
        return anAvailableCapacity;
    }

    public int getAnImageID() {
        return anImageID;
    }

    public int getAnNo() {
        return anNo;
    }

    public int getAnQId() {
        return anQId;
    }

    public int getAnWarehouseCapacity() {
        return anWarehouseCapacity;
    }

    public int getAnWineColor() {
        return anWineColor;
    }

    public int getAnWineType() {
        return anWineType;
    }

    public double getWinePercent() {
        return winePercent;
    }

    public int getWineQuantity() {
        return wineQuantity;
    }

    @Override
    public int hashCode() {
        // Starting from 0, the result is just the container subject's hash, or 0 when the subject
        // is null.
        int result = 0;
        result = 31 * result + (acWineContainerSubject != null ? acWineContainerSubject.hashCode() : 0);
        return result;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        // The entity id comes from the anQId column, which both queries select from the cellar
        // table; the anQId field itself is not set here.
        id = cursor.getLong(cursor.getColumnIndex("anQId"));
        this.acWineCellarSubject = DbUtil.getString(cursor, "acWineCellarSubject");
        this.acWineContainerSubject = DbUtil.getString(cursor, "acWineContainerSubject");
        this.acWineContainerType = DbUtil.getString(cursor, "acWineContainerType");
        this.acWineType = DbUtil.getString(cursor, "acWineType");
        // If anNo comes back null, the intValue call throws. The exception is logged and the field
        // keeps its current value, which is 0 on a fresh object.
        try {
            this.anNo = DbUtil.getInteger(cursor, "anNo").intValue();
        } catch (NullPointerException e) {
            Log.d("Wine", e.toString());
        }
        // Same guard as for anNo: a null value leaves anWineType unchanged.
        try {
            this.anWineType = DbUtil.getInteger(cursor, "anWineType").intValue();
        } catch (NullPointerException e) {
            Log.d("Wine", e.toString());
        }

        // Unlike the two guarded fields, a null capacity here is not caught, so the exception
        // reaches the caller.
        this.anWarehouseCapacity = DbUtil.getInteger(cursor, "anWarehouseCapacity").intValue();
        this.anAvailableCapacity = DbUtil.getInteger(cursor, "anAvailableCapacity").intValue();
        this.acWarehouseCapacityUM = DbUtil.getString(cursor, "acWarehouseCapacityUM");
        this.acCode = DbUtil.getString(cursor, "acCode");
        this.acIsDouble = DbUtil.getString(cursor, "acIsDouble");
    }

    public void setAcCode(String acCode) {
        this.acCode = acCode;
    }

    public void setAcIsDouble(String acIsDouble) {
        this.acIsDouble = acIsDouble;
    }

    public void setAcSerialNo(String acSerialNo) {
        this.acSerialNo = acSerialNo;
    }

    public void setAcWarehouseCapacityUM(String acWarehouseCapacityUM) {
        this.acWarehouseCapacityUM = acWarehouseCapacityUM;
    }

    public void setAcWineCellarSubject(String acWineCellarSubject) {
        this.acWineCellarSubject = acWineCellarSubject;
    }

    public void setAcWineContainerSubject(String acWineContainerSubject) {
        this.acWineContainerSubject = acWineContainerSubject;
    }

    public void setAcWineContainerType(String acWineContainerType) {
        this.acWineContainerType = acWineContainerType;
    }

    public void setAcWineSortIdent(String acWineSortIdent) {
        this.acWineSortIdent = acWineSortIdent;
    }

    public void setAcWineType(String acWineType) {
        this.acWineType = acWineType;
    }

    public void setAnAvailableCapacity(int anAvailableCapacity) {
        this.anAvailableCapacity = anAvailableCapacity;
    }

    public void setAnImageID(int anImageID) {
        this.anImageID = anImageID;
    }

    public void setAnNo(int anNo) {
        this.anNo = anNo;
    }

    public void setAnQId(int anQId) {
        this.anQId = anQId;
    }

    public void setAnWarehouseCapacity(int anWarehouseCapacity) {
        this.anWarehouseCapacity = anWarehouseCapacity;
    }

    public void setAnWineColor(int anWineColor) {
        this.anWineColor = anWineColor;
    }

    public void setAnWineType(int anWineType) {
        this.anWineType = anWineType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setWinePercent(double winePercent) {
        this.winePercent = winePercent;
    }

    public void setWineQuantity(int wineQuantity) {
        this.wineQuantity = wineQuantity;
    }

    /**
     * The display text is the cellar subject alone, so every row from the same cellar prints
     * alike.
     */
    @Override
    public String toString() {
        return acWineCellarSubject;
    }


    /***
     * @return String in IDelimiterInterface format
     */
    @Override
    public String toStringWithDelimiter() {
        // The fields come in this order: sort ident, negated quantity (20 becomes -20), capacity
        // unit, container subject, an empty field, the literal F, winePercent times 10000 (0.05
        // gives 500.0, because the product is a double), serial number, wine type, wine colour,
        // three empty fields and a trailing separator. Null strings are written as the text null.
        return this.acWineSortIdent
                + "\r" + this.wineQuantity * -1
                + "\r" + this.acWarehouseCapacityUM
                + "\r" + this.acWineContainerSubject
                + "\r" + "\r"
                + "F"
                + "\r" + this.winePercent * 10000
                + "\r" + this.acSerialNo
                + "\r" + this.anWineType
                + "\r" + this.anWineColor
                + "\r" + "\r" + "\r" + "\r";
    }


}
