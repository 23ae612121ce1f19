/*
 * Loads items from tHE_SetItem whose classification matches the wine or olive classification in
 * tFA_Param, and turns a chosen item into a carriage-return-delimited line. The query methods fill
 * code, name, classification, set and unit from the cursor; quantity, warehouse and percent are
 * set afterward through setters and are read only by toStringWithDelimiter.
 */
package si.ralsaren.farming.winery.model;

import android.database.Cursor;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.farming.livestock.model.IDelimiterInterface;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;

public class CellarByproductItem extends Entity implements Serializable, IDelimiterInterface {

	private static final long serialVersionUID = -7175369552888110402L;
	private String acSetOfItem;
	private String acClassif;
	private String acIdent;
	private String acName;
	private String acUM;
	private Double itemQuantity;
	private String acWarehouse;
	private double itemPercent;		
	
	public CellarByproductItem(){}
	
	public CellarByproductItem(String acName, Double itemQuantity, String acUM) {
		this.acName = acName;
		this.itemQuantity = itemQuantity;
		this.acUM = acUM;
	}
	public CellarByproductItem(String acIdent) {
		this.acIdent = acIdent;
	}

	/**
	 * Groups by name, classification and unit, taking the largest anQId of each group as the
	 * entity id; the classification comes from the acClassifWine column of tFA_Param.
	 */
	public static ArrayList<CellarByproductItem> getCellarByproductItem() {
		String query = "SELECT DISTINCT (acIdent), MAX (anQId) as anQId, acName, acClassif, acSetOfItem, acUM from tHE_SetItem WHERE " +
				"acClassif = (select acClassifWine from tFA_Param) group by  acName, acClassif, acUM";
		return _queryAllDynamic("tHE_SetItem", CellarByproductItem.class, query, null);
	}

	/**
	 * Same query as getCellarByproductItem, filtered by acClassifOlive instead.
	 */
	public static ArrayList<CellarByproductItem> getCellarByproductItemOil() {
		String query = "SELECT DISTINCT (acIdent), MAX (anQId) as anQId, acName, acClassif, acSetOfItem, acUM from tHE_SetItem WHERE " +
				"acClassif = (select acClassifOlive from tFA_Param) group by  acName, acClassif, acUM";
		return _queryAllDynamic("tHE_SetItem", CellarByproductItem.class, query, null);
	}

	public String getAcClassif() {
		return acClassif;		
	}
	public String getAcIdent() {
		return acIdent;
	}
	public String getAcName() {
		return acName;
	}
	public String getAcSetOfItem() {
		return acSetOfItem;
	}
	public String getAcUM() {
		return acUM;
	}
	public String getAcWarehouse() {
		return acWarehouse;
	}
	public double getItemPercent() {
		return itemPercent;
	}
	public Double getItemQuantity() {
		return itemQuantity;
	}
	
	@Override
	public void loadFromCursor(Cursor c) {
		// anQId here is the aggregated MAX(anQId) alias from the query, not a single row's key.
		this.id = c.getLong(c.getColumnIndex("anQId"));
		this.acIdent = DbUtil.getString(c, "acIdent");
		this.acName = DbUtil.getString(c, "acName");
		this.acClassif = DbUtil.getString(c, "acClassif");
		this.acSetOfItem = DbUtil.getString(c, "acSetOfItem");
		this.acUM = DbUtil.getString(c, "acUm");
	}

	public void setAcClassif(String acClassif) {
		this.acClassif = acClassif;
	}

	public void setAcIdent(String acIdent) {
		this.acIdent = acIdent;
	}
	
	public void setAcName(String acName) {
		this.acName = acName;
	}

	public void setAcSetOfItem(String acSetOfItem) {
		this.acSetOfItem = acSetOfItem;
	}

	public void setAcUM(String acUM) {
		this.acUM = acUM;
	}
	
	public void setAcWarehouse(String acWarehouse) {
		this.acWarehouse = acWarehouse;
	}

	public void setItemPercent(double itemPercent) {
		this.itemPercent = itemPercent;
	}

	public void setItemQuantity(Double itemQuantity) {
		this.itemQuantity = itemQuantity;
	}

	@Override
	public String toString() {
		// The string form is the item code, not the name, unlike CellarGrapes.
		return acIdent;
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
		// Emits thirteen fields, each ended by \r: the quantity is negated, a null warehouse
		// becomes empty, and the percent is scaled by 10000. For example, quantity 2.5 and percent
		// 0.5 give the fields -2.5 and 5000.0. itemQuantity must be set first, because negating a
		// null Double throws NullPointerException; unlike the warehouse, a null code or unit is
		// written as the text null.
		StringBuilder strBuilder = new StringBuilder();
		
		strBuilder.append(acIdent).append("\r")
				  .append(itemQuantity * -1).append("\r")
				  .append(acUM).append("\r")
				  .append(acWarehouse == null ? "" : acWarehouse).append("\r")
				  .append("").append("\r")
				  .append("F").append("\r")
				  .append(itemPercent * 10000).append("\r")
				  .append("").append("\r")
				  .append(0).append("\r")
				  .append(0).append("\r")
				  .append("\r")
				  .append("\r")
				  .append("\r");
				  
		return strBuilder.toString();
	}
}
