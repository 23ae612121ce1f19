/*
 * Holds one line of a wine specification (a child ident, its quantity, unit and issuing warehouse)
 * and matches it against used materials or wine bottles. toStringWithDelimiter turns the line into
 * a record separated by carriage returns.
 */
package si.ralsaren.farming.winery.model;

import si.ralsaren.farming.agriculture.model.UsedMaterial;

public class WineSpecification {
	private String acName;
	private String acType;
	private String acUM;
	private String acIdentChild;
	private String acIssuerWarehouse;
	private int anQty;
	private int anStock;
	private int quantity;
	private int anNo;
	private int anWineBottle;
	private int anSelected;
	
	
	/**
	 * Matches on child ident and issuing warehouse, with both compared exactly, without trimming.
	 */
	public boolean equalsObject(UsedMaterial usedMaterial){
		
		return acIdentChild.equals(usedMaterial.getAcIdent()) && acIssuerWarehouse.equals(usedMaterial.getAcWarehouse());
	}
	
	public boolean equalsObject2(WineBottle wb){
		
		// Names and warehouses are compared after trimming, so "Merlot " matches "Merlot". A
		// bottle with a null name or warehouse never matches.
		return wb.getAcName() != null &&  wb.getAcWarehouse() != null && acName.trim().equals(wb.getAcName().trim()) && acIssuerWarehouse.trim().equals(wb.getAcWarehouse().trim());
	}

	public String getAcIdentChild() {
		return acIdentChild;
	}

	public String getAcIssuerWarehouse() {
		return acIssuerWarehouse;
	}

	public String getAcName() {
		return acName;
	}

	public String getAcType() {
		return acType;
	}

	public String getAcUM() {
		return acUM;
	}

	public int getAnNo() {
		return anNo;
	}

	public int getAnQty() {
		return anQty;
	}

	public int getAnSelected() {
		return anSelected;
	}

	public int getAnStock() {
		return anStock;
	}

	public int getAnWineBottle() {
		return anWineBottle;
	}

	public void setAnSelected(int anSelected) {
		this.anSelected = anSelected;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	/**
	 * Uses quantity from setQuantity, not anQty, followed by fixed empty and zero fields. Example:
	 * ident A1, quantity 3, unit L and warehouse W give "A1\r3\rL\rW\r\r\r0\r\r0\r0\r0\r\r".
	 */
	public String toStringWithDelimiter(){
		
	  return acIdentChild + "\r"+ quantity + "\r" + acUM + "\r" + acIssuerWarehouse +"\r\r\r0\r\r0\r0\r0\r\r";
	}
}
