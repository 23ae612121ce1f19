/*
 * Represents one material item (identifier, name, unit, stock, warehouse, dosage range, work-order
 * data) used in farm and winery work. Items are read from the local database through the static
 * query methods, which fill each row via loadFromCursor. They can also be filled by copying from
 * another UsedMaterial or a WineSpecification, or from an NFC string. They then leave as
 * carriage-return-delimited records, built by one of several toString variants whose field order
 * and handling of null values differ per use.
 */
package si.ralsaren.farming.agriculture.model;

import android.database.Cursor;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.winery.model.WineSpecification;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;

public class UsedMaterial extends Entity implements Serializable {
    private static final long serialVersionUID = 2419495218336975333L;

    private String acIdent;
    private String acName;
    private String acUM;
    private String acWineContainerSubject;
    private Double wineQuantity;
    private Double anStock;

    /**
     * UI state rather than database data. The selected and delete flags mark the item in a list,
     * and materialQuantity is the quantity that the Material and Wine records emit.
     */
    private boolean selected;
    private boolean delete;
    private Double materialQuantity;
    private String acWarehouse;
    private Double anQty;
    private double anDosage;
    private boolean acIsSelfProduced;
    private String acWineCellarSubject;
    private Double anDosageFrom;
    private Double anDosageTo;
    private String acDosageUM;
    private String acSetOfFADNCode;
    private String acSetOfFADNName;
    private String acSetOfItem;
    private int anWONo;
    private String acWOKey;
    private String acStockInMinus;
    private Double anEmDoze;
    private Double anPricePerEm;

    public UsedMaterial() {
    }

    public UsedMaterial(String acIdent) {
        this.acIdent = acIdent;
    }


    /**
     * Loads items of set '500' joined with the_stock on identifier. An item appears once per
     * matching stock row, each with that row's stock and warehouse, and items with no stock row
     * are dropped by the inner join.
     */
    public static ArrayList<UsedMaterial> getUsedMaterial() {
        return _queryAllDynamic("tHE_SetItem", UsedMaterial.class,
                "SELECT S.anQId, SI.acIdent, SI.acName, SI.acUm, S.anStock, S.acWarehouse FROM tHE_SetItem SI " +
                        "inner join the_stock S on S.acIdent=si.acIdent " +
                        "WHERE acSetOfItem = '500'",
                null);
    }

    /**
     * Loads items of the set returned by Constants.getWineTypeServices. Only anQId, identifier,
     * name and unit are selected; no stock or warehouse columns are read.
     */
    public static ArrayList<UsedMaterial> getUsedMaterialWineServices() {
        String acSetOfItem = Constants.getWineTypeServices();
        return _queryAllDynamic("tHE_SetItem", UsedMaterial.class,
                "SELECT anQId, acIdent, acName, acUm FROM tHE_SetItem " +
                        " WHERE acSetOfItem = '" + acSetOfItem + "'",
                null);
    }

    /**
     * Matches on identifier and name together. Throws NullPointerException if this item's acIdent
     * or acName is null, or if other is null.
     */
    public boolean equalsObject(UsedMaterial other) {
        return this.acIdent.equals(other.getAcIdent())
                && this.acName.equals(other.getAcName());
    }

    /**
     * Matches on name and warehouse, so the same material kept in two warehouses counts as two
     * distinct items. Needs non-null acName and acWarehouse on this object.
     */
    public boolean equalsObject2(UsedMaterial other) {
        return this.acName.equals(other.getAcName())
                && this.acWarehouse.equals(other.getAcWarehouse());
    }

    public String getAcDosageUM() {
        return acDosageUM;
    }

    public String getAcIdent() {
        return acIdent;
    }

    public String getAcName() {
        return acName;
    }

    public String getAcSetOfFADNCode() {
        return acSetOfFADNCode;
    }

    public String getAcSetOfFADNName() {
        return acSetOfFADNName;
    }

    public String getAcSetOfItem() {
        return acSetOfItem;
    }

    public String getAcStockInMinus() {
        return acStockInMinus;
    }

    public String getAcUM() {
        return acUM;
    }

    public String getAcWOKey() {
        return acWOKey;
    }

    public String getAcWarehouse() {
        return acWarehouse;
    }

    public String getAcWineCellarSubject() {
        return acWineCellarSubject;
    }

    public String getAcWineContainerSubject() {
        return acWineContainerSubject;
    }

    public double getAnDosage() {
        return anDosage;
    }

    public Double getAnDosageFrom() {
        return anDosageFrom;
    }

    public Double getAnDosageTo() {
        return anDosageTo;
    }

    public Double getAnEmDoze() {
        return anEmDoze;
    }

    public Double getAnPricePerEm() {
        return anPricePerEm;
    }

    public Double getAnQty() {
        return anQty;
    }

    public Double getAnStock() {
        return anStock;
    }

    public int getAnWONo() {
        return anWONo;
    }

    public Double getMaterialQuantity() {
        return materialQuantity;
    }

    /**
     * Prefixes "stockIdent" directly to the identifier, with no delimiter between them, then adds
     * a carriage return and the unit. For example, "A1" with unit "kg" gives "stockIdentA1\rkg".
     */
    public String getNfcString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("stockIdent");
        strBuilder.append(acIdent).append("\r").append(acUM);
        return strBuilder.toString();
    }

    public Double getWineQuantity() {
        return wineQuantity;
    }

    public boolean isAcIsSelfProduced() {
        return acIsSelfProduced;
    }

    public boolean isDelete() {
        return delete;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        // anQId becomes the inherited entity id. It is read with getColumnIndex, so every query
        // that fills this class must select that column.
        this.id = cursor.getLong(cursor.getColumnIndex("anQId"));
        this.acIdent = DbUtil.getString(cursor, "acIdent");
        this.acName = DbUtil.getString(cursor, "acName");
        // Unit, stock and warehouse are assigned only when the helper returns non-null. A value
        // already set on the object is therefore kept rather than overwritten by null.
        if (DbUtil.getString(cursor, "acUm") != null) {
            this.acUM = DbUtil.getString(cursor, "acUm");
        }
        if (DbUtil.getDouble(cursor, "anStock") != null) {
            this.anStock = DbUtil.getDouble(cursor, "anStock");
        }
        if (DbUtil.getString(cursor, "acWarehouse") != null) {
            this.acWarehouse = DbUtil.getString(cursor, "acWarehouse");
        }

    }

    public void setAcDosageUM(String acDosageUM) {
        this.acDosageUM = acDosageUM;
    }

    public void setAcIdent(String acIdent) {
        this.acIdent = acIdent;
    }

    public void setAcIsSelfProduced(boolean acIsSelfProduced) {
        this.acIsSelfProduced = acIsSelfProduced;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAcSetOfFADNCode(String acSetOfFADNCode) {
        this.acSetOfFADNCode = acSetOfFADNCode;
    }

    public void setAcSetOfFADNName(String acSetOfFADNName) {
        this.acSetOfFADNName = acSetOfFADNName;
    }

    public void setAcSetOfItem(String acSetOfItem) {
        this.acSetOfItem = acSetOfItem;
    }

    public void setAcStockInMinus(String acStockInMinus) {
        this.acStockInMinus = acStockInMinus;
    }

    public void setAcUM(String acUM) {
        this.acUM = acUM;
    }

    public void setAcWOKey(String acWOKey) {
        this.acWOKey = acWOKey;
    }

    public void setAcWarehouse(String acWarehouse) {
        this.acWarehouse = acWarehouse;
    }

    public void setAcWineCellarSubject(String acWineCellarSubject) {
        this.acWineCellarSubject = acWineCellarSubject;
    }

    public void setAcWineContainerSubject(String acWineContainerSubject) {
        this.acWineContainerSubject = acWineContainerSubject;
    }

    public void setAnDosage(double anDosage) {
        this.anDosage = anDosage;
    }

    public void setAnDosageFrom(Double anDosageFrom) {
        this.anDosageFrom = anDosageFrom;
    }

    public void setAnDosageTo(Double anDosageTo) {
        this.anDosageTo = anDosageTo;
    }

    public void setAnEmDoze(Double anEmDoze) {
        this.anEmDoze = anEmDoze;
    }

    public void setAnPricePerEm(Double anPricePerEm) {
        this.anPricePerEm = anPricePerEm;
    }

    public void setAnQty(Double anQty) {
        this.anQty = anQty;
    }

    public void setAnStock(Double anStock) {
        this.anStock = anStock;
    }

    public void setAnWONo(int anWONo) {
        this.anWONo = anWONo;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setMaterialQuantity(Double materialQuantity) {
        this.materialQuantity = materialQuantity;
    }

    /**
     * Parses "identifier\runit". A null or empty string leaves the object unchanged.
     */
    public void setNfcObjectValues(String str) {
        if (str == null || str.isEmpty()) {
            return;
        }
        String[] values = str.split("\r");
        // Any other number of parts is ignored. For example, "A1\rkg" sets acIdent "A1" and acUM
        // "kg", while "A1" alone or "A1\rkg\rx" changes nothing.
        if (values.length == 2) {
            this.acIdent = values[0];
            this.acUM = values[1];
        }
    }

    /**
     * Copies catalog and dosage fields only. Quantities, selection state, wine data and work-order
     * data are not copied.
     */
    public void setObjectValues(UsedMaterial source) {
        this.acIdent = source.getAcIdent();
        this.acName = source.getAcName();
        this.acUM = source.getAcUM();
        this.acSetOfItem = source.getAcSetOfItem();
        this.acWarehouse = source.getAcWarehouse();
        this.anStock = source.getAnStock();
        this.anDosageFrom = source.getAnDosageFrom();
        this.anDosageTo = source.getAnDosageTo();
        this.acDosageUM = source.getAcDosageUM();
    }

    /**
     * Takes the specification's child identifier as this item's identifier and its issuer
     * warehouse as the warehouse. Stock and quantity are converted to double; quantity goes into
     * materialQuantity, not anQty.
     */
    public void setObjectValues2(WineSpecification specification) {
        this.acIdent = specification.getAcIdentChild();
        this.acName = specification.getAcName();
        this.acUM = specification.getAcUM();
        this.acWarehouse = specification.getAcIssuerWarehouse();
        this.anStock = (double) specification.getAnStock();
        this.materialQuantity = (double) specification.getAnQty();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setWineQuantity(Double wineQuantity) {
        this.wineQuantity = wineQuantity;
    }

    @Override
    public String toString() {
        return this.acIdent;
    }

    /**
     * Same 13-field layout as toStringWithDelimiter, except that the fourth field holds the wine
     * container subject instead of the warehouse. Every field, the last included, ends with a
     * carriage return.
     */
    public String toStringServicesWithDelimiter() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder
                .append(this.acIdent).append("\r")
                .append(this.anQty == null ? "" : this.anQty).append("\r")
                .append(this.acUM).append("\r")
                .append(this.acWineContainerSubject == null ? "" : this.acWineContainerSubject).append("\r")
                .append(this.acSetOfFADNCode == null ? "" : this.acSetOfFADNCode).append("\r")
                .append(this.acIsSelfProduced ? "T" : "F").append("\r")
                .append(0).append("\r")
                .append("").append("\r")
                .append(0).append("\r")
                .append(0).append("\r")
                .append(0).append("\r")
                .append("").append("\r")
                .append(this.anPricePerEm == null ? "" : this.anPricePerEm).append("\r");
        return strBuilder.toString();
    }

    /**
     * Emits 13 fields, each ending in "\r": identifier, anQty, unit, warehouse, FADN code,
     * self-produced T or F, then fixed 0, "", 0, 0, 0, "", and the price per unit. Null quantity,
     * warehouse, code and price become empty fields. A null unit is written as the text "null" by
     * StringBuilder. For example, A1, 2.5, kg, W1, no code, not self-produced, no price gives
     * "A1\r2.5\rkg\rW1\r\rF\r0\r\r0\r0\r0\r\r\r".
     */
    public String toStringWithDelimiter() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder
                .append(this.acIdent).append("\r")
                .append(this.anQty == null ? "" : this.anQty).append("\r")
                .append(this.acUM).append("\r")
                .append(this.acWarehouse == null ? "" : this.acWarehouse).append("\r")
                .append(this.acSetOfFADNCode == null ? "" : this.acSetOfFADNCode).append("\r")
                .append(this.acIsSelfProduced ? "T" : "F").append("\r")
                .append(0).append("\r")
                .append("").append("\r")
                .append(0).append("\r")
                .append(0).append("\r")
                .append(0).append("\r")
                .append("").append("\r")
                .append(this.anPricePerEm == null ? "" : this.anPricePerEm).append("\r");
        return strBuilder.toString();
    }

    /**
     * Shorter six-field record ending after the self-produced flag. Quantity and warehouse are
     * appended without null checks, so a null value appears as the text "null".
     */
    public String toStringWithDelimiterAgro() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder
                .append(this.acIdent).append("\r")
                .append(this.anQty).append("\r")
                .append(this.acUM).append("\r")
                .append(this.acWarehouse).append("\r")
                .append(this.acSetOfFADNCode == null ? "" : this.acSetOfFADNCode).append("\r")
                .append(this.acIsSelfProduced ? "T" : "F").append("\r");
        return strBuilder.toString();
    }

    /**
     * 13-field layout like toStringWithDelimiter, but the quantity comes from materialQuantity and
     * the last field is always empty. A null materialQuantity or warehouse is written as "null".
     */
    public String toStringWithDelimiterMaterial() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder
                .append(this.acIdent).append("\r")
                .append(this.materialQuantity).append("\r")
                .append(this.acUM).append("\r")
                .append(this.acWarehouse).append("\r")
                .append(this.acSetOfFADNCode == null ? "" : this.acSetOfFADNCode).append("\r")
                .append(this.acIsSelfProduced ? "T" : "F").append("\r")
                .append(0).append("\r")
                .append("").append("\r")
                .append(0).append("\r")
                .append(0).append("\r")
                .append(0).append("\r")
                .append("").append("\r")
                .append("").append("\r");
        return strBuilder.toString();
    }

    /**
     * Wine layout with quantity from materialQuantity. The filler fields are the strings "0", " ",
     * " " and "0", spaces included. Fields 11 and 12 carry the lower dosage bound and its unit,
     * each empty when null, and the last field is empty.
     */
    public String toStringWithDelimiterWine() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder
                .append(this.acIdent).append("\r")
                .append(this.materialQuantity).append("\r")
                .append(this.acUM).append("\r")
                .append(this.acWarehouse == null ? "" : this.acWarehouse).append("\r")
                .append(this.acSetOfFADNCode == null ? "" : this.acSetOfFADNCode).append("\r")
                .append(this.acIsSelfProduced ? "T" : "F").append("\r")
                .append("0").append("\r")
                .append(" ").append("\r")
                .append(" ").append("\r")
                .append("0").append("\r")
                .append(this.anDosageFrom == null ? "" : this.anDosageFrom).append("\r")
                .append(this.acDosageUM == null ? "" : this.acDosageUM).append("\r")
                .append("").append("\r");
        return strBuilder.toString();
    }


}
