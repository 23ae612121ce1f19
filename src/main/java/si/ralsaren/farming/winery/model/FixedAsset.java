/*
 * Maps tools in tFA_FixedAssets to entities: reads the whole table, saves assets one by one, and
 * gives the tool name as the display string and the tool id as a delimited field.
 */
package si.ralsaren.farming.winery.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class FixedAsset extends Entity implements Serializable{

	private static final long serialVersionUID = 6326283082687462854L;
	private static final String TABLE = "tFA_FixedAssets";
	private static final String ID = "anQId";
	private long anQId;
	private String acToolID;
	private String acToolName;
	private String acInventNum;
	
	public FixedAsset(){}
	/**
	 * Puts the given name into both acToolName and acInventNum and leaves acToolID null.
	 */
	public FixedAsset(String acToolName){
		this.acToolName = acToolName;
		this.acInventNum = acToolName;
	}
	
	public static ArrayList<FixedAsset> getAll(){
		// Selects every row, with no filter or ordering.
		return _queryAll(TABLE, ID, FixedAsset.class, "SELECT * FROM "+TABLE, null);
	}
	
	public static void saveAll(ArrayList<FixedAsset> fixedAssets){
		// Null or empty lists are skipped; each asset is saved on its own.
		if (fixedAssets!=null && !fixedAssets.isEmpty()){
			for (FixedAsset fixedAsset : fixedAssets){
				fixedAsset.save();
			}
		}
	}
	
	public String getAcInventNum() {
		return acInventNum;
	}
	public String getAcToolID() {
		return acToolID;
	}
	public String getAcToolName() {
		return acToolName;
	}
	/**
	 * getInventoryNumber and setInventoryNumber read and write the same acInventNum field as
	 * getAcInventNum and setAcInventNum.
	 */
	public String getInventoryNumber() {
		return acInventNum;
	}
	@Override
	public void loadFromCursor(Cursor c) {
		this.id = c.getLong(c.getColumnIndex(ID));
		this.acToolID = DbUtil.getString(c, "acToolID");
		this.acToolName = DbUtil.getString(c, "acToolName");
		this.acInventNum = DbUtil.getString(c, "acInventNum");
	}
	@Override
	protected void putToContainer(BundleUtil bundle, boolean forContext, boolean putMasterTable) {
		bundle.put("anQId", this.anQId);
		bundle.put("acToolID", this.acToolID);
		bundle.put("acToolName", this.acToolName);
		bundle.put("acInventNum", this.acInventNum);
		
	}
	
	@Override
	public void save() {		
		ContentValues cv = new ContentValues();
		this.putContentValues(cv, true);
		_save(TABLE, ID, cv);		
		
	}
	
	public void setAcInventNum(String acInventNum) {
		this.acInventNum = acInventNum;
	}
	
	public void setAcToolID(String acToolID) {
		this.acToolID = acToolID;
	}
	
	public void setAcToolName(String acToolName) {
		this.acToolName = acToolName;
	}
	public void setInventoryNumber(String acInventNum) {
		this.acInventNum = acInventNum;
	}
	@Override
	public String toString() {
		return this.acToolName;
	}
	
	public String toStringWithDelimiter(){
		// Returns acToolID followed by one \r, so an asset built with the name-only constructor
		// yields the text null and then \r.
		StringBuilder strBuilder = new StringBuilder();
		
		strBuilder.append(this.acToolID).append("\r");
		
		return strBuilder.toString();
	}

	
}
