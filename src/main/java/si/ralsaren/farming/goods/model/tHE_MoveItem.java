/*
 * Represents one line of a document, stored in tHE_MoveItem and linked to its header by acKey. A
 * line is either loaded from the database or built from a tHE_SetItem with a chosen quantity. The
 * rebate value, tax value and gross value are not stored. Each of these getters builds a new
 * PantheonTaxCalculator from the price, VAT rate, quantity and rebate, and reads one result from
 * it. The class also implements ParentListItem with no children, so lines can sit in the same
 * expandable list as their headers.
 */
package si.ralsaren.farming.goods.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import si.ralsaren.farming.goods.calculations.PantheonTaxCalculator;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.entity.IJsonifiable;
import si.ralsaren.offline.util.BundleUtil;

public class tHE_MoveItem extends Entity implements ParentListItem, Serializable, IJsonifiable {
	private static final long serialVersionUID = 2602634109693201588L;
	public static final String TABLE = "tHE_MoveItem";
	private static final String ID = "anQId";

	private long anQId;
	private String acKey;
	private int anNo;
	private String acIdent;
	private String acName;
	private double anQty;
	private String acUM;
	private double anPrice;
	private double anStock;
	private String acVATCode;
	private double anVAT;
	private double anRebate;
	
	/**
	 * Needed by the Entity query helpers, which create instances by class and then fill them
	 * through loadFromCursor.
	 */
	public tHE_MoveItem() {
	}

	/**
	 * Copies stock, name, ident, retail price, unit, VAT code and VAT rate from the set item.
	 * acKey, anNo, anQId and anRebate keep their defaults (null or zero) until their setters are
	 * called.
	 */
	public tHE_MoveItem(tHE_SetItem setItem, double quantity) {
		this.anQty = quantity;
		// anStock is neither written by putToContainer nor read by loadFromCursor, so it exists
		// only in memory and is lost after a save and reload.
		this.anStock = setItem.getAnStock();
		this.acName = setItem.getAcName();
		this.acIdent = setItem.getAcIdent();
		this.anPrice = setItem.getAnRtPrice();
		this.acUM = setItem.getAcUm();
		this.acVATCode = setItem.getAcVatCode();
		this.anVAT = setItem.getAnVat();
	}

	public static ArrayList<tHE_MoveItem> getAll() {
		return _queryAll(TABLE, ID, tHE_MoveItem.class, "SELECT * FROM tHE_MoveItem", null);
	}

	/**
	 * Instance method that uses none of this object's fields. It returns the stored line whose
	 * anQId equals the given string.
	 */
	public tHE_MoveItem get(String id) {
		return  _queryFirst(TABLE, ID, tHE_MoveItem.class, "SELECT * FROM tHE_MoveItem WHERE anQId = ?", new String[] {id});
	}

	public String getAcIdent() {
		return acIdent;
	}

	public String getAcKey() {
		return acKey;
	}

	public String getAcName() {
		return acName;
	}

	public String getAcUM() {
		return acUM;
	}
	
	public String getAcVATCode() {
		return acVATCode;
	}

	public int getAnNo() {
		return anNo;
	}

	public double getAnPrice() {
		return anPrice;
	}

	public long getAnQId() {
		return anQId;
	}

	public double getAnQty() {
		return anQty;
	}

	public double getAnRebate() {
		return anRebate;
	}

	public double getAnStock() {
		return anStock;
	}

	public double getAnVAT() {
		return anVAT;
	}
	
	public List<?> getChildItemList() {
		// A line has no children in the expandable list.
		return null;
	}
	
	/**
	 * Prikazi vrednost popusta ki je na pozicijskem nivoju dokumenta
	 */
	public double getOnlyRebateValue (){
		// The calculator is built on every call from the current field values, so later changes to
		// quantity, price, VAT or rebate show in the next result. The arguments 2 and null are the
		// same in all three getters.
		PantheonTaxCalculator ptc = new PantheonTaxCalculator
				(anPrice, anVAT, anQty, anRebate, 2, null);
		return ptc.getNaRabat();
	}

	/**
	 * Prikazi vrednost davka na postavki
	 */
	public double getOnlyVATValue (){
		PantheonTaxCalculator ptc = new PantheonTaxCalculator
				(anPrice, anVAT, anQty, anRebate, 2, null);
		// Same inputs as the rebate getter; only the value read from the calculator differs.
		return ptc.davek();
	}

	/**
	 * Vrednost postavke z davkom
	 */
	public double getValueWithVAT () {
		PantheonTaxCalculator ptc = new PantheonTaxCalculator
				(anPrice, anVAT, anQty, anRebate, 2, null);
		// Same inputs again, reading the gross value that includes tax.
		return ptc.getNaVredBruto();
	}

	public boolean isInitiallyExpanded() {
		return false;
	}

	public void loadFromCursor(Cursor cursor) {
		// The inherited id and anQId both come from the anQId column.
		id = cursor.getLong(cursor.getColumnIndex(ID));
		acKey = DbUtil.getString(cursor, "acKey");
		anNo = DbUtil.getInteger(cursor, "anNo");
		acIdent = DbUtil.getString(cursor, "acIdent");
		acName = DbUtil.getString(cursor, "acName");
		anQty = DbUtil.getDouble(cursor, "anQty");
		acUM = DbUtil.getString(cursor, "acUM");
		anPrice = DbUtil.getDouble(cursor, "anPrice");
		anQId = DbUtil.getLong(cursor, "anQId");
		acVATCode = DbUtil.getString(cursor, "acVATCode");
		anVAT = DbUtil.getDouble(cursor, "anVAT");
		anRebate = DbUtil.getDouble(cursor, "anRebate");
	}

	public void markSent() {
	}

	protected void putToContainer(BundleUtil bundle, boolean includeVersion, boolean includeBase) {
		// The keys are the column names that loadFromCursor reads back. anStock is left out, so it
		// is not stored.
		bundle.put("acKey", acKey);
		bundle.put("anNo", anNo);
		bundle.put("acIdent", acIdent);
		bundle.put("acName", acName);
		bundle.put("anQty", anQty);
		bundle.put("acUM", acUM);
		bundle.put("anPrice", anPrice);
		bundle.put("anQId", anQId);
		bundle.put("acVATCode", acVATCode);
		bundle.put("anVAT", anVAT);
		bundle.put("anRebate", anRebate);
	}

	@Override
	public void save() {
		ContentValues cv = new ContentValues();
		putContentValues(cv, true);
		_save(TABLE, ID, cv);
	}

	public void setAcIdent(String acIdent) {
		this.acIdent = acIdent;
	}

	public void setAcKey(String acKey) {
		this.acKey = acKey;
	}

	public void setAcName(String acName) {
		this.acName = acName;
	}
	
	public void setAcUM(String acUM) {
		this.acUM = acUM;
	}

	public void setAnNo(int anNo) {
		this.anNo = anNo;
	}

	public void setAnPrice(double anPrice) {
		this.anPrice = anPrice;
	}

	public void setAnQId(long anQId) {
		this.anQId = anQId;
	}

	public void setAnQty(double anQty) {
		this.anQty = anQty;
	}

	public void setAnRebate(double anRebate) {
		this.anRebate = anRebate;
	}

	public void setAnStock(double anStock) {
		this.anStock = anStock;
	}
}
