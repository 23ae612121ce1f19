/*
 * Reads and writes sort records from the vFA_SetWineSort view, filtered by the acModule letter:
 * 'W' for the wine lists and 'I' for the oil lists. It also builds sort lists from stock in two
 * ways. The bottled queries group tHE_SetItem items by serial number with positive stock for one
 * classification. The with-stock queries join sorts to cellar entries whose serial still has
 * positive stock. Every query feeds loadFromCursor, which tolerates missing columns, so each
 * object carries only what its query selected. equals compares serial numbers alone.
 */
package si.ralsaren.farming.winery.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class WineSort  extends Entity implements Serializable{
	private static final long serialVersionUID = 7144299678940407210L;
	private static final String TABLE ="vFA_SetWineSort";
	private static final String TABLE2 ="tHE_SetItem";
    private static final String ID = "anQId";
       
    private long anQId;
    private String acIdent;
    private String acName;
    private String acUM;
    private String acSerialNo;
    private int anWineType;
    private int anColor;
    private String acModule;
    
    public WineSort(){
	}
    
    public WineSort(String acName){
    	this.acName = acName;
	}
    
    public static ArrayList<WineSort> getAllOilSorts() {
		String query = "SELECT * FROM " + TABLE + " WHERE acModule = 'I'";
		
		return _queryAll(TABLE, ID, WineSort.class, query, null);
	}
    
    public static ArrayList<WineSort> getAllWineSorts() {
		String query = "SELECT * FROM " + TABLE + " WHERE acModule = 'W'";
		
		return _queryAll(TABLE, ID, WineSort.class, query, null);
	}
    
    /**
     * Grouping by ident, name, stock, serial, unit and warehouse gives one row per in-stock serial
     * number per warehouse. max(SI.anQId) is aliased anQId so that loadFromCursor finds its key
     * column. Example: one item with two serials in stock yields two rows.
     */
    public static ArrayList<WineSort> getOilSortOilBottled() {
		String query = "select distinct(SI.acIdent), max (SI.anQId) as anQId,SI.acName "
				+ ", SSN.anStock, SSN.acSerialNo, SI.acUm as acUM, SSN.acWarehouse"   
				+" from " + TABLE2 + " SI join tHE_StockSerialNo SSN on (SI.acIdent = SSN.acIdent)"
				+" where SSN.anStock > 0 and acClassif = 'OLIVE OIL BOTTLE'"
				+" group by SI.acIdent, SI.acName, SSN.anStock, SSN.acSerialNo, acUM, SSN.acWarehouse";
		return _queryAllDynamic(TABLE2, WineSort.class, query, null);
	}
    
    /**
     * distinct removes repeated rows that several matching stock entries for the same ident and
     * serial would otherwise produce. Only sorts whose cellar serial still has stock above 0
     * appear.
     */
    public static ArrayList<WineSort> getOilSortWithStock() {
		String query = "select distinct WC.acIdent, acName, WS.anQId, WC.acSerialNo from " + TABLE+" WS join tFA_WineCellar WC on (WC.acIdent = WS.acIdent)"
			 + " join tHE_StockSerialNo SSN on (SSN.acIdent = WS.acIdent and SSN.acSerialNo = WC.acSerialNo and SSN.anStock > 0)"
			 + " WHERE WS.acModule = 'I'";
		return _queryAllDynamic(TABLE, WineSort.class, query, null);
	}
    
    /**
     * Same shape as getOilSortOilBottled, but for the 'WINE BOTTLED' classification.
     */
    public static ArrayList<WineSort> getWineSortWineBottled() {
		String query2 = "select distinct(SI.acIdent), max (SI.anQId) as anQId,SI.acName "
				+ ", SSN.anStock, SSN.acSerialNo, SI.acUm as acUM, SSN.acWarehouse"   
				+" from " + TABLE2 + " SI join tHE_StockSerialNo SSN on (SI.acIdent = SSN.acIdent)"
				+" where SSN.anStock > 0 and acClassif = 'WINE BOTTLED'"
				+" group by SI.acIdent, SI.acName, SSN.anStock, SSN.acSerialNo, acUM, SSN.acWarehouse";
		return _queryAllDynamic(TABLE2, WineSort.class, query2, null);
	}
    
    /**
     * Same joins as getOilSortWithStock, but limited to acModule 'W'.
     */
    public static ArrayList<WineSort> getWineSortWithStock() {
		String query2 = "select distinct WC.acIdent, acName, WS.anQId, WC.acSerialNo from " + TABLE+" WS join tFA_WineCellar WC on (WC.acIdent = WS.acIdent)"
			 + " join tHE_StockSerialNo SSN on (SSN.acIdent = WS.acIdent and SSN.acSerialNo = WC.acSerialNo and SSN.anStock > 0)"
			 + " WHERE WS.acModule = 'W'";
		return _queryAllDynamic(TABLE, WineSort.class, query2, null);
	}
    
    /**
     * Null or empty lists are skipped; otherwise each sort is saved in list order.
     */
    public static void saveAll (ArrayList<WineSort> wine_sorts){
    	
    	if( wine_sorts!=null &&  !wine_sorts.isEmpty()){
    		for ( WineSort wine_sort : wine_sorts ){
    			wine_sort.save();    	
    		}
    	}
    }

    
    /**
     * Two sorts are equal when their serial numbers match, or when both are null, whatever their
     * names or idents. As a result, contains and indexOf on lists of these objects match by serial
     * number.
     */
    @Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		WineSort wineSort = (WineSort) o;

		return acSerialNo != null ? acSerialNo.equals(wineSort.acSerialNo) : wineSort.acSerialNo == null;

	}
    
    
    public String getAcIdent() {
		return acIdent;
	}
    
    public String getAcName() {
		return acName;
	}
    
    public String getAcSerialNo() {
		return acSerialNo;
	}
    
    
    public String getAcUM() {
		return acUM;
	}
    
    public int getAnColor() {
		return anColor;
	}
    
    public int getAnWineType() {
		return anWineType;
	}
    
    /**
     * Folds the serial number's hash, or 0 when it is null, into the base class's hash using the
     * usual factor of 31.
     */
    @Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (acSerialNo != null ? acSerialNo.hashCode() : 0);
		return result;
	}
    
    // columns differ between the queries, so each one is read on its own
    @Override
	public void loadFromCursor(Cursor cursor) {
		// This read is not guarded, so every query that feeds this class must return an anQId
		// column. The bottled queries supply it by aliasing max(SI.anQId).
		id = cursor.getLong(cursor.getColumnIndex(ID));
		// If a read throws, the exception is logged at debug level and the field keeps its earlier
		// value, which is 0 or null on a new object. For example, the bottled queries select no
		// anWineType, anColor or acModule.
		try{
			acIdent = DbUtil.getString(cursor, "acIdent");
		}catch(Exception e){
			Log.d("WineSort", e.toString());
		}
		try{
			acName = DbUtil.getString(cursor, "acName");
		}catch(Exception e){
			Log.d("WineSort", e.toString());
		}
		try{
			acUM = DbUtil.getString(cursor, "acUM");	
		}catch(Exception e){
			Log.d("WineSort", e.toString());
		}
		try{
			anWineType = DbUtil.getInteger(cursor, "anWineType");
		}catch(Exception e){
			Log.d("WineSort", e.toString());
		}
		try{
			anColor = DbUtil.getInteger(cursor, "anColor");
		}catch(Exception e){
			Log.d("WineSort", e.toString());
		}
		try{
			acSerialNo = DbUtil.getString(cursor, "acSerialNo");		
		}catch(Exception e){
			Log.d("WineSort", e.toString());
		}
		try{
			acModule = DbUtil.getString(cursor, "acModule");		
		}catch(Exception e){
			Log.d("WineSort", e.toString());
		}
		
	}
    
    @Override
	protected void putToContainer(BundleUtil b, boolean addId, boolean putNullable) {
		b.put("anQId", anQId);
		b.put("acIdent", acIdent);
		b.put("acName", acName);
		b.put("acUM", acUM);
		b.put("anWineType", anWineType);
		b.put("anColor", anColor);
		b.put("acModule", acModule);
		
	}
    
    /**
     * Fills ContentValues through the inherited putContentValues and saves them under the name in
     * TABLE, keyed by the anQId column.
     */
    public void save() {
		ContentValues c = new ContentValues();
	    putContentValues(c, true);
	    _save(TABLE, ID, c);
	}
    
    public void setAcIdent(String acIdent) {
		this.acIdent = acIdent;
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
    
    public void setAnColor(int anColor) {
		this.anColor = anColor;
	}
    
    public void setAnWineType(int anWineType) {
		this.anWineType = anWineType;
	}
    
    /**
     * Returns the name, which is null on an object built by the no-arg constructor until setAcName
     * runs.
     */
    @Override
    public String toString(){
    	return acName;
    }
}
