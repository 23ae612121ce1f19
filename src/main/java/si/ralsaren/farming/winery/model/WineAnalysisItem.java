/*
 * Rows come from a UNION ALL query with two branches: items held in cellar containers, marked O,
 * and stocked items with a bottled classification, marked B. loadFromCursor fills each row. Wine
 * type, origin code and the sort flag are not part of the query; they are set through setters.
 * Together with the loaded fields, they leave the object through toStringWithDelimiter as one
 * carriage-return-separated record, while getWineCellarAndSubject builds a display label from the
 * cellar and container subjects.
 */
package si.ralsaren.farming.winery.model;

import android.database.Cursor;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;

public class WineAnalysisItem extends Entity implements Serializable {
    private static final long serialVersionUID = -5109429027008504367L;

    private String acWineCellarSubject, acWineContainerSubject, acIdent, acName, acOriginCode, acContainerType, acSerialNo;
    /**
     * Kept as a String, unlike the int anWineType in Wine, and written into the record as it is.
     */
    private String anWineType ;
    private int anNo, anVintage;
    /**
     * Both start false, and isSort is written into the record as T or F.
     */
    private boolean isSelected, isSort;



    public WineAnalysisItem() {
    }

    public WineAnalysisItem(String ident) {
        this.acIdent = ident;
    }

    public String getAcContainerType() {
        return acContainerType;
    }

    public String getAcIdent() {
        return acIdent;
    }

    public String getAcName() {
        return acName;
    }

    public String getAcOriginCode() {
        return acOriginCode;
    }

    public String getAcSerialNo() {
        return acSerialNo;
    }

    public String getAcWineCellarSubject() {
        return acWineCellarSubject;
    }

    public String getAcWineContainerSubject() {
        return acWineContainerSubject;
    }

    public int getAnNo() {
        return anNo;
    }

    public int getAnVintage() {
        return anVintage;
    }

    public String getAnWineType() {
        return anWineType;
    }

    /**
     * Builds the label as the cellar alone when the container is empty or equal to it, the
     * container alone when the cellar is empty, and otherwise the cellar with the container in
     * parentheses. For C1 and T5 this gives "C1 (T5)", for C1 and C1 just "C1", for a null cellar
     * and T5 just "T5", and with both empty "".
     */
    public String getWineCellarAndSubject() {

        String
                cellar = "",
                container = "";

        if (acWineCellarSubject != null && !acWineCellarSubject.isEmpty())
            cellar = acWineCellarSubject;

        // Setting container to the cellar first makes an empty container subject fall back to the
        // cellar text.
        container = cellar;

        if (acWineContainerSubject != null && !acWineContainerSubject.isEmpty()) {

            container = acWineContainerSubject;

            // Returning early keeps an empty cellar from producing a label like " (T5)".
            if (cellar.isEmpty())
                return acWineContainerSubject;

            if (!container.equals(cellar))
                container = cellar + " (" + acWineContainerSubject + ")";
        }

        return container;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSort() {
        return isSort;
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        // The id comes from the item table's anQId column, which both branches select.
        id = cursor.getLong(cursor.getColumnIndex("anQId"));
        acContainerType = DbUtil.getString(cursor, "acContainerType");
        acWineCellarSubject = DbUtil.getString(cursor, "acWineCellarSubject");
        acWineContainerSubject = DbUtil.getString(cursor, "acWineContainerSubject");
        // The B branch selects NULL for anNo and anVintage. When the value is null, intValue
        // throws, the exception is logged, and the field keeps its current value, which is 0 on a
        // fresh object.
        try {
            anNo = DbUtil.getInteger(cursor, "anNo").intValue();
        } catch (NullPointerException e) {
            Log.d("WineAnalysisItem", e.toString());
        }
        try {
            anVintage = DbUtil.getInteger(cursor, "anVintage").intValue();
        } catch (NullPointerException e) {
            Log.d("WineAnalysisItem", e.toString());
        }
        // In the B branch this column has no alias, but an SQLite compound SELECT takes its column
        // names from the first SELECT, so it is still read as acIdent.
        acIdent = DbUtil.getString(cursor, "acIdent");
        acName = DbUtil.getString(cursor, "acName");
        acSerialNo = DbUtil.getString(cursor, "acSerialNo");
    }

    public void setAcContainerType(String acContainerType) {
        this.acContainerType = acContainerType;
    }

    public void setAcIdent(String acIdent) {
        this.acIdent = acIdent;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAcOriginCode(String acOriginCode) {
        this.acOriginCode = acOriginCode;
    }

    public void setAcSerialNo(String acSerialNo) {
        this.acSerialNo = acSerialNo;
    }

    public void setAcWineCellarSubject(String acWineCellarSubject) {
        this.acWineCellarSubject = acWineCellarSubject;
    }

    public void setAcWineContainerSubject(String acWineContainerSubject) {
        this.acWineContainerSubject = acWineContainerSubject;
    }

    public void setAnNo(int anNo) {
        this.anNo = anNo;
    }

    public void setAnVintage(int anVintage) {
        this.anVintage = anVintage;
    }

    public void setAnWineType(String anWineType) {
        this.anWineType = anWineType;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setIsSort(boolean isSort) {
        this.isSort = isSort;
    }

    /***
     * Returns wine cellar items ('O') and bottled items ('B') that are in stock
     * @param containerType 'O', 'B', or empty for both
     * @return
     */
    public static ArrayList<WineAnalysisItem> getAllWineAnalysisItems(String containerType) {

        // The literal comparisons make O return only the first SELECT, B only the second, an empty
        // string both, and any other value no rows. An O row needs a serial-number stock row with
        // positive stock for the same container, ident and serial number as the cellar row. A B
        // row needs a classification matching one of three from the cross-joined parameter table
        // and positive stock in either stock table. Its cellar is the serial-number warehouse,
        // which is null when there is no such row, while its container falls back to the plain
        // stock warehouse. Trailing blanks are trimmed from subjects and idents.
        return _queryAllDynamic(
                "tHE_SetItem",
                WineAnalysisItem.class,

                "SELECT " +
                        "'O' as acContainerType, " +
                        "SI.anQId, " +
                        "RTRIM(WC.acWineCellarSubject) as acWineCellarSubject, " +
                        "RTRIM(WC.acWineContainerSubject) as acWineContainerSubject, " +
                        "WC.anNo, " +
                        "WC.anVintage, " +
                        "RTRIM(WC.acIdent) as acIdent, " +
                        "SI.acName, " +
                        "WC.acSerialNo\n" +
                        "FROM tFA_WineCellar WC\n" +
                        "JOIN tHE_SetItem SI on (WC.acIdent = SI.acIdent)\n" +
                        "JOIN tHE_StockSerialNo SSN on (SSN.acWarehouse = WC.acWineContainerSubject) and (SSN.acIdent = WC.acIdent) and (SSN.acSerialNo = WC.acSerialNo) and (SSN.anStock > 0)\n" +
                        "WHERE ('O' ='" + containerType + "' OR '' = '" + containerType + "') and SSN.anStock > 0\n" +

                        "\nUNION ALL\n\n" +

                        "SELECT " +
                        "'B' as acContainerType, " +
                        "SI.anQId, " +
                        "RTRIM(SSN.acWarehouse) as acWineCellarSubject, " +
                        "RTRIM(COALESCE(SSN.acWarehouse, ST.acWarehouse)) as acWineContainerSubject, " +
                        "NULL as anNo, " +
                        "NULL as anVintage, " +
                        "RTRIM(SI.acIdent), " +
                        "SI.acName, " +
                        "SSN.acSerialNo\n" +
                        "FROM\n" +
                        "  tHE_SetItem SI\n" +
                        "  left outer JOIN tHE_Stock ST on (ST.acIdent = SI.acIdent)\n" +
                        "  left outer JOIN tHE_StockSerialNo SSN on (SSN.acIdent = SI.acIdent), \n" +
                        "  tFA_Param P\n" +
                        "WHERE\n" +
                        "  ('B' = '" + containerType + "'  OR '' = '" + containerType + "')\n" +
                        "  and  SI.acClassif in (P.acClassifWineBottled, P.acClassifWineMustBottled, P.acClassifOliveOilBottled)\n" +
                        "  and (SSN.anStock > 0 or ST.anStock > 0)",
                null
        );
    }

    /**
     * Same two branches as getAllWineAnalysisItems, each further limited to items whose
     * classification equals classif. A B row therefore appears only when classif is also one of
     * the three parameter classifications, so for any other classif only O rows can come back.
     */
    public static ArrayList<WineAnalysisItem> getAllWineOilAnalysisItems(String containerType, String classif) {

        return _queryAllDynamic(
                "tHE_SetItem",
                WineAnalysisItem.class,

                "SELECT " +
                        "'O' as acContainerType, " +
                        "SI.anQId, " +
                        "RTRIM(WC.acWineCellarSubject) as acWineCellarSubject, " +
                        "RTRIM(WC.acWineContainerSubject) as acWineContainerSubject, " +
                        "WC.anNo, " +
                        "WC.anVintage, " +
                        "RTRIM(WC.acIdent) as acIdent, " +
                        "SI.acName, " +
                        "WC.acSerialNo\n" +
                        "FROM tFA_WineCellar WC\n" +
                        "JOIN tHE_SetItem SI on (WC.acIdent = SI.acIdent)\n" +
                        "JOIN tHE_StockSerialNo SSN on (SSN.acWarehouse = WC.acWineContainerSubject) and (SSN.acIdent = WC.acIdent) and (SSN.acSerialNo = WC.acSerialNo) and (SSN.anStock > 0)\n" +
                        "WHERE ('O' ='" + containerType + "' OR '' = '" + containerType + "') and SSN.anStock > 0 AND SI.acClassif = '" + classif + "'\n" +

                        "\nUNION ALL\n\n" +

                        "SELECT " +
                        "'B' as acContainerType, " +
                        "SI.anQId, " +
                        "RTRIM(SSN.acWarehouse) as acWineCellarSubject, " +
                        "RTRIM(COALESCE(SSN.acWarehouse, ST.acWarehouse)) as acWineContainerSubject, " +
                        "NULL as anNo, " +
                        "NULL as anVintage, " +
                        "RTRIM(SI.acIdent), " +
                        "SI.acName, " +
                        "SSN.acSerialNo\n" +
                        "FROM\n" +
                        "  tHE_SetItem SI\n" +
                        "  left outer JOIN tHE_Stock ST on (ST.acIdent = SI.acIdent)\n" +
                        "  left outer JOIN tHE_StockSerialNo SSN on (SSN.acIdent = SI.acIdent), \n" +
                        "  tFA_Param P\n" +
                        "WHERE\n" +
                        "  ('B' = '" + containerType + "'  OR '' = '" + containerType + "')\n" +
                        "  and  SI.acClassif in (P.acClassifWineBottled, P.acClassifWineMustBottled, P.acClassifOliveOilBottled)\n" +
                        "  and (SSN.anStock > 0 or ST.anStock > 0) AND SI.acClassif = '" + classif + "'",
                null
        );
    }

    /**
     * The display text is the item identifier alone.
     */
    @Override
    public String toString() {
        return acIdent;
    }

    /**
     * @return fields joined by carriage returns
     */
    public String toStringWithDelimiter() {
        // The record order is container type, container subject, ident, serial number, wine type,
        // origin code, sort flag, then vintage, each followed by \r, so the record ends with a
        // separator. Only a null serial number becomes an empty string; other null strings appear
        // as the text null, and the vintage is written as 0 unless it was set.
        String isSortStatus = (isSort) ? "T" : "F";
        return new StringBuilder()
                .append(acContainerType)
                .append("\r")
                .append(acWineContainerSubject)
                .append("\r")
                .append(acIdent)
                .append("\r")
                .append(acSerialNo != null ? acSerialNo : "")
                .append("\r")
                .append(anWineType)
                .append("\r")
                .append(acOriginCode)
                .append("\r")
                .append(isSortStatus)
                .append("\r")
                .append(anVintage)
                .append("\r")
                .toString();
    }

}
