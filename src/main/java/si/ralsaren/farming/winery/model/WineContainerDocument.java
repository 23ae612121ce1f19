/*
 * A serializable bean for one document entry listed under a WineContainer in the expandable list.
 * It implements ParentListItem but returns no child list and is never initially expanded, so it
 * acts as a leaf row. All other methods only read or store fields, with no checks or conversions.
 * Quantities, stock and vintage are primitives and read 0 when unset. Dates are kept as raw
 * strings.
 */
package si.ralsaren.farming.winery.model;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.io.Serializable;
import java.util.List;

public class WineContainerDocument implements ParentListItem, Serializable {

	/**
	 * Fixed for the same reason as in WineContainer: serialized documents nested in a container
	 * must match this class when read back.
	 */
	private static final long serialVersionUID = 8980330960541188725L;
	private String acDocType;
	private String acIdent;
	private String acIssuer;
	private String acKey;
	private String acReceiver;
	private String acSerialNo;
	private String acServiceIdent;
	private String acUM;
	private String acWineCellarSubject;
	private String acWineContainerSubjectName;
	private String acWineContainerType;
	private String acWineType;
	private String adDate;
	/**
	 * Like adDate and adDateStart, kept as text with no parsing, so nothing checks that the end
	 * comes after the start.
	 */
	private String adDateEnd;
	private String adDateStart;
	private int anGroupCount;
	private int anNo;
	/**
	 * Primitive double, so an unset quantity reads 0.0 and can't be told apart from a real zero;
	 * anStock behaves the same.
	 */
	private double anQty;
	private double anStock;
	/**
	 * Primitive, unlike the nullable Integer vintage on WineContainer, so a missing vintage reads
	 * as 0 here.
	 */
	private int anVintage;
	private int anWarehouseCapacity;
	private int anWineColor;

	public String getAcDocType() {
		return acDocType;
	}

	public String getAcIdent() {
		return acIdent;
	}

	public String getAcIssuer() {
		return acIssuer;
	}

	public String getAcKey() {
		return acKey;
	}

	public String getAcReceiver() {
		return acReceiver;
	}

	public String getAcSerialNo() {
		return acSerialNo;
	}

	public String getAcServiceIdent() {
		return acServiceIdent;
	}

	public String getAcUM() {
		return acUM;
	}

	public String getAcWineCellarSubject() {
		return acWineCellarSubject;
	}

	public String getAcWineContainerSubjectName() {
		return acWineContainerSubjectName;
	}

	public String getAcWineContainerType() {
		return acWineContainerType;
	}

	public String getAcWineType() {
		return acWineType;
	}

	public String getAdDate() {
		return adDate;
	}

	public String getAdDateEnd() {
		return adDateEnd;
	}

	public String getAdDateStart() {
		return adDateStart;
	}

	public int getAnGroupCount() {
		return anGroupCount;
	}

	public int getAnNo() {
		return anNo;
	}

	public double getAnQty() {
		return anQty;
	}

	public double getAnStock() {
		return anStock;
	}

	public int getAnVintage() {
		return anVintage;
	}

	public int getAnWarehouseCapacity() {
		return anWarehouseCapacity;
	}

	public int getAnWineColor() {
		return anWineColor;
	}

	@Override
	public List<?> getChildItemList() {
		// Returns null rather than an empty list, so any caller that walks children must handle
		// null for these rows.
		return null;
	}

	@Override
	public boolean isInitiallyExpanded() {
		// Always false, so together with the null child list the row never shows as expanded.
		return false;
	}

	public void setAcDocType(String acDocType) {
		// Setters store values as given; no field is derived from another or validated.
		this.acDocType = acDocType;
	}

	public void setAcIdent(String acIdent) {
		this.acIdent = acIdent;
	}

	public void setAcIssuer(String acIssuer) {
		this.acIssuer = acIssuer;
	}

	public void setAcKey(String acKey) {
		this.acKey = acKey;
	}

	public void setAcReceiver(String acReceiver) {
		this.acReceiver = acReceiver;
	}

	public void setAcSerialNo(String acSerialNo) {
		this.acSerialNo = acSerialNo;
	}

	public void setAcServiceIdent(String acServiceIdent) {
		this.acServiceIdent = acServiceIdent;
	}

	public void setAcUM(String acUM) {
		this.acUM = acUM;
	}

	public void setAcWineCellarSubject(String acWineCellarSubject) {
		this.acWineCellarSubject = acWineCellarSubject;
	}

	public void setAcWineContainerSubjectName(String acWineContainerSubjectName) {
		this.acWineContainerSubjectName = acWineContainerSubjectName;
	}

	public void setAcWineContainerType(String acWineContainerType) {
		this.acWineContainerType = acWineContainerType;
	}

	public void setAcWineType(String acWineType) {
		this.acWineType = acWineType;
	}

	public void setAdDate(String adDate) {
		this.adDate = adDate;
	}

	public void setAdDateEnd(String adDateEnd) {
		this.adDateEnd = adDateEnd;
	}

	public void setAdDateStart(String adDateStart) {
		this.adDateStart = adDateStart;
	}

	public void setAnGroupCount(int anGroupCount) {
		this.anGroupCount = anGroupCount;
	}

	public void setAnNo(int anNo) {
		this.anNo = anNo;
	}

	public void setAnQty(double anQty) {
		this.anQty = anQty;
	}

	public void setAnStock(double anStock) {
		this.anStock = anStock;
	}

	public void setAnVintage(int anVintage) {
		this.anVintage = anVintage;
	}

	public void setAnWarehouseCapacity(int anWarehouseCapacity) {
		this.anWarehouseCapacity = anWarehouseCapacity;
	}

	public void setAnWineColor(int anWineColor) {
		this.anWineColor = anWineColor;
	}

}
