/*
 * Holds one wine or olive-oil lot: its item ident and name, where it sits (warehouse and container
 * subject), its serial number, stock and unit, plus a percent and quantity set through setters.
 * The static queries read item, stock-serial and wine-cellar tables through _queryAllDynamic, and
 * each result row is filled by loadFromCursor. copyValues and copyValues2 copy fields from a Wine
 * or from another instance. The getter methods that return Spanned build HTML text for display,
 * and the toStringWithDelimiter methods turn a lot into text fields separated by carriage returns.
 * equalsObject decides whether two instances describe the same lot.
 */
package si.ralsaren.farming.winery.model;

import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;

public class WineProcessed extends Entity implements Serializable
{
	private static final long serialVersionUID = 748551170456929852L;
	private String acName;
	private String acIdent;
	private int anNo;
	private String acUM;
	private String acWineContainerType;
	private String acWineContainerSubject;
	private String acWineType;
	private int anWineColor;
	private int anStock = 0;
	private String acSerialNo;
	private String acDocument;
	private String acWarehouse;
	private int anWarehouseCapacity = 0;
	/**
	 * Defaults to 0. The getProcessedWine queries select a constant 1 into this column, so rows
	 * they return load as 1.
	 */
	private int acIsSelected = 0;
	private String acOriginCode;
	
	/**
	 * percent and quantity are never read from a cursor. They change only through setters and are
	 * used by the output strings and by getWineQuantityHtml.
	 */
	private int percent;
	private double quantity;
	
	/* Internal vars */
	private boolean selected = true;
	/**
	 * fromContainer is carried over by copyValues2; edit is only set and read through its
	 * accessors.
	 */
	private boolean edit;
	private boolean fromContainer;

	public WineProcessed() {

	}

	public WineProcessed(String acName) {
		super();
		this.acName = acName;
	}

	/* Doubles single quotes so the value can be embedded in a quoted SQL literal */
	private static String escapeSql(String value) {
		// String.valueOf turns a null argument into the text null, so the query then compares
		// against that word. Example: O'Brien becomes O''Brien, which stays one literal inside the
		// surrounding quotes.
		return String.valueOf(value).replace("'", "''");
	}


	public static ArrayList<WineProcessed> getAll()
	{
		// Picks items whose classification equals acClassifWineBottled in tFA_Param. Grouping by
		// ident and name with MAX(anQId) aliased as anQId gives one row per item, and
		// loadFromCursor reads its id from that alias.
		String query = "SELECT DISTINCT(acIdent), acName, MAX(item.anQId) as anQId " +
				"FROM tHE_SetItem item," +
				"tFA_Param param " +
				"WHERE item.acClassif = param.acClassifWineBottled " +
				"GROUP BY item.acIdent, item.acName";
		return _queryAllDynamic("tHE_SetItem", WineProcessed.class, query, null);
	}

	/**
	 * Same shape as getAll, but it matches the acClassifOliveOilBottled parameter instead.
	 */
	public static ArrayList<WineProcessed> getAllOil()
	{
		String query = "SELECT DISTINCT(acIdent), acName, MAX(item.anQId) as anQId " +
				"FROM tHE_SetItem item," +
				"tFA_Param param " +
				"WHERE item.acClassif = param.acClassifOliveOilBottled " +
				"GROUP BY item.acIdent, item.acName";
		return _queryAllDynamic("tHE_SetItem", WineProcessed.class, query, null);
	}

	public static ArrayList<WineProcessed> getBlending()
	{
		// The join keeps only serial numbers with positive stock, and grouping yields one row per
		// item, stock, serial, unit and warehouse. acUm is aliased to acUM so that loadFromCursor
		// finds it.
		String query = "select distinct(SI.acIdent), max (SI.anQId) as anQId,SI.acName , SSN.anStock, SSN.acSerialNo, SI.acUm as acUM, SSN.acWarehouse " +
				"from tHE_SetItem SI " +
				"join tHE_StockSerialNo SSN on (SI.acIdent = SSN.acIdent) " +
				"where SSN.anStock > 0 and acClassif = (select acClassifWine from tFA_Param) " +
				"group by SI.acIdent, SI.acName, SSN.anStock, SSN.acSerialNo, acUM, SSN.acWarehouse";
		return _queryAllDynamic("tHE_SetItem", WineProcessed.class, query, null);
	}

	public static ArrayList<WineProcessed> getOilBlending()
	{
		// Same as getBlending, but the classification comes from acClassifOliveOil.
		String query = "select distinct(SI.acIdent), max (SI.anQId) as anQId,SI.acName , SSN.anStock, SSN.acSerialNo, SI.acUm as acUM, SSN.acWarehouse " +
				"from tHE_SetItem SI " +
				"join tHE_StockSerialNo SSN on (SI.acIdent = SSN.acIdent) " +
				"where SSN.anStock > 0 and acClassif = (select acClassifOliveOil from tFA_Param) " +
				"group by SI.acIdent, SI.acName, SSN.anStock, SSN.acSerialNo, acUM, SSN.acWarehouse";
		return _queryAllDynamic("tHE_SetItem", WineProcessed.class, query, null);
	}

	public static ArrayList<WineProcessed> getProcessedWine(String acIdent, String acSerialNo)
	{

		// Starts from wine-cellar rows for one ident and serial. The cellar subject is renamed to
		// acWarehouse, the capacity and its unit come from the container subject, and stock comes
		// from the serial-number row in that container, limited to positive stock. acDocument is
		// returned as an empty string.
		String acQuery = "select distinct 1 as acIsSelected, WC.acWineCellarSubject as acWarehouse, WC.acWineContainerSubject, WC.anNo, \n" +
				"\t   SU.anWarehouseCapacity, SSN.anStock, SU.acWarehouseCapacityUM as acUM, WC.acWineType, WC.anWineColor, WC.acWineContainerType, WC.acSerialNo,\n" +
				"\t   '' as acDocument, WC.acIdent, SI.acName, WC.acOriginCode, WC.anQId\n" +
				"from tFA_WineCellar WC\n" +
				"join tHE_SetItem SI on (WC.acIdent = SI.acIdent)\n" +
				"join tHE_SetSubj SU on (SU.acSubject = WC.acWineContainerSubject)\n" +
				"join tHE_StockSerialNo SSN on (SSN.acWarehouse = WC.acWineContainerSubject) and (SSN.acSerialNo = WC.acSerialNo) and (SSN.anStock > 0)\n" +
				"WHERE WC.acIdent = '" + escapeSql(acIdent) + "' and WC.acSerialNo = '" + escapeSql(acSerialNo) + "'";

		return _queryAllDynamic("tHE_SetItem", WineProcessed.class, acQuery, null);
	}

	public static ArrayList<WineProcessed> getProcessedWineBottled(String acIdent, String acSerialNo) {
		// Unlike getAll, this compares acClassif with the literal text WINE BOTTLED rather than a
		// tFA_Param column. It is limited to one ident and serial with positive stock.
		String acQuery = "select distinct 1 as acIsSelected, SI.acIdent, max (SI.anQId) as anQId,SI.acName , SSN.anStock, SSN.acSerialNo, SI.acUm as acUM, SSN.acWarehouse " +
				"from tHE_SetItem SI " +
				"join tHE_StockSerialNo SSN on (SI.acIdent = SSN.acIdent) " +
				"where SSN.anStock > 0 and acClassif = 'WINE BOTTLED' and SI.acIdent = '" + escapeSql(acIdent) + "' and acSerialNo = '" + escapeSql(acSerialNo) + "' " +
				"group by SI.acIdent, SI.acName, SSN.anStock, SSN.acSerialNo, acUM, SSN.acWarehouse";

		return _queryAllDynamic("tHE_SetItem", WineProcessed.class, acQuery, null);
	}

	public static ArrayList<WineProcessed> getProcessedWineOilBottled(String acIdent, String acSerialNo) {
		// Same as getProcessedWineBottled, but it matches the literal classification OLIVE OIL
		// BOTTLE.
		String acQuery = "select distinct 1 as acIsSelected, SI.acIdent, max (SI.anQId) as anQId,SI.acName , SSN.anStock, SSN.acSerialNo, SI.acUm as acUM, SSN.acWarehouse " +
				"from tHE_SetItem SI " +
				"join tHE_StockSerialNo SSN on (SI.acIdent = SSN.acIdent) " +
				"where SSN.anStock > 0 and acClassif = 'OLIVE OIL BOTTLE' and SI.acIdent = '" + escapeSql(acIdent) + "' and acSerialNo = '" + escapeSql(acSerialNo) + "' " +
				"group by SI.acIdent, SI.acName, SSN.anStock, SSN.acSerialNo, acUM, SSN.acWarehouse";

		return _queryAllDynamic("tHE_SetItem", WineProcessed.class, acQuery, null);
	}

	/**
	 * A null argument leaves the object unchanged. Otherwise the Wine's available capacity goes
	 * into anStock, its cellar subject into acWarehouse, and selected is cleared.
	 */
	public void copyValues(Wine extObj)
	{
		if (extObj != null)
		{
			this.acSerialNo = extObj.getAcSerialNo();
			this.acWineType = extObj.getAcWineType();
			this.acWarehouse = extObj.getAcWineCellarSubject();
			this.acWineContainerSubject = extObj.getAcWineContainerSubject();
			this.anStock = extObj.getAnAvailableCapacity();
			this.anWarehouseCapacity = extObj.getAnWarehouseCapacity();
			this.acUM = extObj.getAcWarehouseCapacityUM();
			this.selected = false;
		}
	}

	/**
	 * Has no null check on the argument. anNo, acOriginCode, acIsSelected, percent, quantity,
	 * selected and edit are not copied.
	 */
	public void copyValues2(WineProcessed extObj) {
		this.acSerialNo = extObj.getAcSerialNo();
		this.acDocument = extObj.getAcDocument();
		this.acIdent = extObj.getAcIdent();
		this.acName = extObj.getAcName();
		this.acWineType = extObj.getAcWineType();
		this.anWineColor = extObj.getAnWineColor();
		this.acUM = extObj.getAcUM();
		this.acWarehouse = extObj.getAcWarehouse();
		this.anWarehouseCapacity = extObj.getAnWarehouseCapacity();
		this.acWineContainerSubject = extObj.getAcWineContainerSubject();
		this.acWineContainerType = extObj.getAcWineContainerType();
		this.anStock = extObj.getAnStock();
		this.acIdent = extObj.getAcIdent();
		this.fromContainer = extObj.isFromContainer();
	}

	/**
	 * Takes the first test whenever name, warehouse, container subject and container type are all
	 * set on this object, and then the second test is never tried. Only if one of those is null
	 * does the second test compare ident, warehouse, container subject and serial number. If
	 * neither set of fields is complete, the result is false.
	 */
	public boolean equalsObject(WineProcessed obj) {
		if (this.acName != null && this.acWarehouse != null && this.acWineContainerSubject != null && this.acWineContainerType != null)
		{
			if (this.acName.equals(obj.getAcName()) && this.acWineContainerSubject.equals(obj.getAcWineContainerSubject()) && this.acWarehouse.equals(obj.getAcWarehouse()) && this.acWineContainerType.equals(obj.getAcWineContainerType()))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		if (
				this.acIdent != null &&
				this.acWarehouse != null &&
				this.acWineContainerSubject != null &&
				this.acSerialNo != null
		) {
			if (
					this.acIdent.equals(obj.getAcIdent()) &&
					this.acWarehouse.equals(obj.getAcWarehouse()) &&
					this.acWineContainerSubject.equals(obj.getAcWineContainerSubject()) &&
					this.acSerialNo.equals(obj.getAcSerialNo())
			) {
				return true;
			} else {
				return false;
			}
		}
		else {
			return false;
		}
	}

	public String getAcDocument() {
		return acDocument;
	}

	public String getAcIdent() {
		return acIdent;
	}

	public int getAcIsSelected() {
		return acIsSelected;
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

	public String getAcUM() {
		return acUM;
	}

	public String getAcWarehouse() {
		return acWarehouse;
	}

	public String getAcWineContainerSubject() {
		return acWineContainerSubject;
	}

	public String getAcWineContainerType() {
		return acWineContainerType;
	}

	public String getAcWineType() {
		return acWineType;
	}


	public int getAnNo() {
		return anNo;
	}

	public int getAnStock() {
		return anStock;
	}

	public int getAnWarehouseCapacity() {
		return anWarehouseCapacity;
	}

	public int getAnWineColor() {
		return anWineColor;
	}

	public Spanned getNameAndWarehouseHtml(boolean winery) {
		// With winery set, the name appears above the warehouse in small type; otherwise the
		// warehouse appears above the container subject.
		if (winery)
		{
			return Html.fromHtml(acName + "<br/>" + "<small>" + acWarehouse + "</small>");
		}
		else
		{
			return Html.fromHtml(acWarehouse + "<br/>" + "<small>" + acWineContainerSubject + "</small>");
		}
	}

	public int getPercent() {
		return percent;
	}

	public double getQuantity() {
		return quantity;
	}

	public Spanned getWineQuantityHtml(Context ctx, boolean tip, boolean batchSelect) {
		// A null unit prints as an empty string rather than the word null.
		String um = acUM != null ? acUM : "";
		// With batchSelect false, tip true, anStock 500, acUM "L" and quantity 120.0, the text is
		// the volume string, then ": 500 L", a line break, then the quantity string and " 120.0
		// L". With batchSelect true, the stock label replaces both volume labels.
		return  Html.fromHtml(
				(batchSelect
						? (ctx.getString(R.string.stock_colon) + " ")
						: ((tip
						? ctx.getString(R.string.volume)
						: ctx.getString(R.string.available_volume)
				) + ": ")) + anStock + " " + um + "<br/>" +
				ctx.getString(R.string.quantity_colon) + " " + quantity + " " + um
		);
	}

	public boolean isEdit() {
		return edit;
	}

	public boolean isFromContainer() {
		return fromContainer;
	}


	public boolean isSelected() {
		return selected;
	}

	@Override
	public void loadFromCursor(Cursor c) {
		// Each column is read in its own try, so a read that fails is logged and leaves only that
		// field at its previous value. This lets the queries above, which select different column
		// sets, share one loader.
		try {
			id = c.getLong(c.getColumnIndex("anQId"));
		} catch (Exception e) {
			Log.d("WineProcessed", e.toString());
		}
		try {
			this.acIdent = DbUtil.getString(c, "acIdent");
		} catch (Exception e) {
			Log.d("WineProcessed", e.toString());
		}
		try {
			this.acName = DbUtil.getString(c, "acName");
		} catch (Exception e) {
			Log.d("WineProcessed", e.toString());
		}
		try {
			this.anStock = DbUtil.getInteger(c, "anStock");
		} catch (Exception e) {
			Log.d("WineProcessed", e.toString());
		}
		try {
			this.acSerialNo = DbUtil.getString(c, "acSerialNo");
		} catch (Exception e) {
			Log.d("WineProcessed", e.toString());
		}
		try {
			this.acUM = DbUtil.getString(c, "acUM");
		} catch (Exception e) {
			Log.d("WineProcessed", e.toString());
		}
		try {
			this.acWarehouse = DbUtil.getString(c, "acWarehouse");
		} catch (Exception e) {
			Log.d("WineProcessed", e.toString());
		}
		try {
			this.acWineContainerSubject = DbUtil.getString(c, "acWineContainerSubject");
		} catch (Exception e) {
			Log.d("WineProcessed", e.toString());
		}
		try {
			this.anWarehouseCapacity = DbUtil.getInteger(c, "anWarehouseCapacity");
		} catch (Exception e) {
			Log.d("WineProcessed", e.toString());
		}
		try {
			this.acWineType = DbUtil.getString(c, "acWineType");
		} catch (Exception e) {
			Log.d("WineProcessed", e.toString());
		}
		try {
			this.anWineColor = DbUtil.getInteger(c, "anWineColor");
		} catch (Exception e) {
			Log.d("WineProcessed", e.toString());
		}
		try {
			this.acWineContainerType = DbUtil.getString(c, "acWineContainerType");
		} catch (Exception e) {
			Log.d("WineProcessed", e.toString());
		}
		try {
			this.anNo = DbUtil.getInteger(c, "anNo");
		} catch (Exception e) {
			Log.d("WineProcessed", e.toString());
		}
		try {
			this.acOriginCode = DbUtil.getString(c, "acOriginCode");
		} catch (Exception e) {
			Log.d("WineProcessed", e.toString());
		}
		try {
			// The null check keeps a null Integer from being unboxed into the int field. For the
			// other integer columns, a null would fail in unboxing and be caught by that column's
			// own try.
			if (DbUtil.getInteger(c, "acIsSelected") != null)
			{
				this.acIsSelected = DbUtil.getInteger(c, "acIsSelected");
			}
		} catch (Exception e) {
			Log.d("WineProcessed", e.toString());
		}
	}

	public void setAcDocument(String acDocument) {
		this.acDocument = acDocument;
	}

	public void setAcIdent(String acIdent) {
		this.acIdent = acIdent;
	}

	public void setAcIsSelected(int acIsSelected) {
		this.acIsSelected = acIsSelected;
	}

	public void setAcName(String acName) {
		this.acName = acName;
	}

	public void setAcSerialNo(String acSerialNo) {
		this.acSerialNo = acSerialNo;
	}

	public void setAcUM(String acUM) {
		this.acUM = acUM;
	}

	public void setAcWarehouse(String acWarehouse) {
		this.acWarehouse = acWarehouse;
	}

	public void setAcWineContainerSubject(String acWineContainerSubject) {
		this.acWineContainerSubject = acWineContainerSubject;
	}

	public void setAcWineContainerType(String acWineContainerType) {
		this.acWineContainerType = acWineContainerType;
	}

	public void setAcWineType(String acWineType) {
		this.acWineType = acWineType;
	}

	public void setAnNo(int anNo) {
		this.anNo = anNo;
	}

	public void setAnStock(int anStock) {
		this.anStock = anStock;
	}

	public void setAnWarehouseCapacity(int anWarehouseCapacity) {
		this.anWarehouseCapacity = anWarehouseCapacity;
	}

	public void setAnWineColor(int anWineColor) {
		this.anWineColor = anWineColor;
	}

	public void setEdit(boolean edit) {
		this.edit = edit;
	}

	public void setFromContainer(boolean fromContainer) {
		this.fromContainer = fromContainer;
	}

	public void setPercent(int percent) {
		this.percent = percent;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public String toString() {
		return acName;
	}

	public String toStringWithDelimiter() {
		// Thirteen carriage-return-separated slots followed by an empty one. For acIdent "A1",
		// anStock 50, acUM "L", container "C3" and serial "S9", it starts "A1\r50\rL\rC3\r \r
		// \r0\rS9\r". A null wine type becomes an empty slot, and the string ends with a doubled
		// carriage return.
		return  acIdent + "\r" + anStock + "\r" + acUM + "\r" + acWineContainerSubject + "\r" + " " + "\r" + " " + "\r" + "0" + "\r" + acSerialNo + "\r" + (acWineType != null ? acWineType : "") + "\r" + anWineColor + "\r" + "0" + "\r" + " " + "\r" + "\r";
	}

	public String toStringWithDelimiterOutput() {
		// Ten slots. The stock is negated (50 becomes -50), and percent takes the seventh slot
		// where the input format has a fixed 0.
		return acIdent + "\r" + -anStock + "\r" + acUM + "\r" + acWineContainerSubject + "\r" + " " + "\r" + " " + "\r" + percent + "\r" + acSerialNo + "\r" + (acWineType != null ? acWineType : "") + "\r" + anWineColor + "\r";
	}

	public String toStringWithDelimiterOutputBottling() {
		// Like the output format, but the seventh slot holds the fixed text 1000000, and the wine
		// type and color slots are single spaces.
		return acIdent + "\r" + -anStock + "\r" + acUM + "\r" + acWineContainerSubject + "\r" + " " + "\r" + " " + "\r" + "1000000" + "\r" + acSerialNo + "\r" + " " + "\r" + " " + "\r";
	}

	public String toStringWithDelimiterOutputRacking() {
		// Uses the negated quantity rather than the stock, so a quantity of 120.5 is written as
		// -120.5.
		return acIdent + "\r" + -quantity + "\r" + acUM + "\r" + acWineContainerSubject + "\r" + " " + "\r" + " " + "\r" + percent + "\r" + acSerialNo + "\r" + (acWineType != null ? acWineType : "") + "\r" + anWineColor + "\r";
	}

	public String toStringWithDelimiterRacking() {
		// Same layout as toStringWithDelimiter, with the quantity (a double, such as 120.5) in
		// place of the integer stock.
		return acIdent + "\r" + quantity + "\r" + acUM + "\r" + acWineContainerSubject + "\r" + " " + "\r" + " " + "\r" + "0" + "\r" + acSerialNo + "\r" + (acWineType != null ? acWineType : "") + "\r" + anWineColor + "\r" + "0" + "\r" + " " + "\r" + "\r";
	}

	
}
