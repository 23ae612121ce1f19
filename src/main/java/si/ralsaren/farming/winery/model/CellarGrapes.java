/*
 * Lists grape or olive stock still above zero, one entity per stock row, by joining item, stock
 * and the warehouse's subject record, and turns a selected entry into a carriage-return-delimited
 * line. The query methods fill item, stock and warehouse data; itemQuantity is set separately, and
 * it, not anStock, is the quantity toStringWithDelimiter writes.
 */
package si.ralsaren.farming.winery.model;

import android.database.Cursor;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.farming.livestock.model.IDelimiterInterface;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;

public class CellarGrapes extends Entity implements Serializable, IDelimiterInterface {

	private static final long serialVersionUID = -4825038772022774149L;
	private String acName;
	private String acIdent;
	private String acWarehouse;
	private double anStock;
	private String acUM;
	private String acStockInMinus;
	private int itemQuantity;

	
	public CellarGrapes(){}
	
	public CellarGrapes(String acName) {
		this.acName = acName;
	}

	/**
	 * Returns only stock rows with anStock > 0 whose item classification equals
	 * tFA_Param.acClassifGrape; acStockInMinus comes from the subject matching the stock's
	 * warehouse.
	 */
	public static ArrayList<CellarGrapes> getReceivedGrapes() {
		String query = "select SI.acIdent, S.anQId, SI.acName, S.anStock, SI.acUM, S.acWarehouse, SU.acStockInMinus from tHE_SetItem SI join tHE_SetSubj SU on (SU.acSubject = S.acWarehouse) inner join the_stock S on S.acIdent=si.acIdent where S.anStock > 0 and acClassif = (select acClassifGrape from tFA_Param)";
		return _queryAllDynamic("tHE_SetItem", CellarGrapes.class, query, null);
	}
	
	/**
	 * Identical to getReceivedGrapes except that it filters by acClassifOlive.
	 */
	public static ArrayList<CellarGrapes> getReceivedOlives() {
		String query = "select SI.acIdent, S.anQId, SI.acName, S.anStock, SI.acUM, S.acWarehouse, SU.acStockInMinus from tHE_SetItem SI join tHE_SetSubj SU on (SU.acSubject = S.acWarehouse) inner join the_stock S on S.acIdent=si.acIdent where S.anStock > 0 and acClassif = (select acClassifOlive from tFA_Param)";
		return _queryAllDynamic("tHE_SetItem", CellarGrapes.class, query, null);
	}
	
	public String getAcIdent() {
		return acIdent;
	}
	
	public String getAcName() {
		return acName;
	}
	
	public String getAcStockInMinus() {
		return acStockInMinus;
	}
	
	public String getAcUM() {
		return acUM;
	}
	public String getAcWarehouse() {
		return acWarehouse;
	}
	public double getAnStock() {
		return anStock;
	}
	
	public int getItemQuantity() {
		return itemQuantity;
	}

	@Override
	public void loadFromCursor(Cursor c) {
		// The id is the stock row's anQId, not the item's, so one item held in two warehouses
		// yields two entries with different ids.
		this.id = c.getLong(c.getColumnIndex("anQId"));
		this.acIdent = DbUtil.getString(c, "acIdent");
		this.acName = DbUtil.getString(c, "acName");
		this.acUM = DbUtil.getString(c, "acUm");
		// anStock is assigned only for a non-null value, so on a new instance a null leaves it at
		// 0.
		if (DbUtil.getDouble(c, "anStock")!=null){
			this.anStock = DbUtil.getDouble(c, "anStock");
		}
		this.acWarehouse = DbUtil.getString(c, "acWarehouse");
		this.acStockInMinus = DbUtil.getString(c, "acStockInMinus");
	}
	
	public void setAcIdent(String acIdent) {
		this.acIdent = acIdent;
	}

	public void setAcName(String acName) {
		this.acName = acName;
	}

	public void setAcStockInMinus(String acStockInMinus) {
		this.acStockInMinus = acStockInMinus;
	}
	
	public void setAcUM(String acUM) {
		this.acUM = acUM;
	}
	
	public void setAcWarehouse(String acWarehouse) {
		this.acWarehouse = acWarehouse;
	}

	public void setAnStock(double anStock) {
		this.anStock = anStock;
	}
	
	public void setItemQuantity(int itemQuantity) {
		this.itemQuantity = itemQuantity;
	}

	@Override
	public String toString() {
		return acName;
	}

	/**
	 * Divided by \r
	 * First element is Item Code.
	 * Second is Item Quantity.
	 * Third is UM.
	 * Fourth is Warehouse.
	 */
	@Override
	public String toStringWithDelimiter() {
		// For example, code G1, quantity 300, unit kg and warehouse W give
		// G1\r300\rkg\rW\r\rF\r0\r\r0\r0\r0\r\r\r: thirteen fields in the same positions as
		// CellarByproductItem, but the quantity is not negated, and a null warehouse is written as
		// the text null.
		StringBuilder strBuilder = new StringBuilder();
		
		strBuilder.append(acIdent).append("\r")
				  .append(itemQuantity).append("\r")
				  .append(acUM).append("\r")
				  .append(acWarehouse).append("\r\r")
				  .append("F").append("\r")
				  .append(0).append("\r\r")
				  .append(0).append("\r")
				  .append(0).append("\r")
				  .append(0).append("\r")
				  .append("\r")
				  .append("\r");
				  
		return strBuilder.toString();
	}
	
}
