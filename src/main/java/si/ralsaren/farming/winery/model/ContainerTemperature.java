/*
 * Stores temperature readings for wine containers in tFA_WineContainerTemp, each reading being a
 * date string, a container id and a temperature. Readings are read per container and saved one by
 * one.
 */
package si.ralsaren.farming.winery.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class ContainerTemperature extends Entity implements Serializable{
	
	private static final String TABLE = "tFA_WineContainerTemp";
	private static final String ID = "anQId";
	
	private long anQId;
	private String adDate;
	private int anContainerQid;
	private double anTemp;
	
	public ContainerTemperature(){}
	
	public static ArrayList<ContainerTemperature> getAllTempOfContainer(int anContainerQId){
		// Selects every column of the readings whose anContainerQid equals the argument; with no
		// ORDER BY, the order of readings is whatever the database returns.
		String query = "SELECT * FROM "+ContainerTemperature.TABLE+" WHERE anContainerQid = '"+anContainerQId+"'";
		return ContainerTemperature._queryAll(ContainerTemperature.TABLE, ContainerTemperature.ID, ContainerTemperature.class, query, null);
	}
	
	public static void saveAll(ArrayList<ContainerTemperature> contTemps){
		// A null or empty list saves nothing; otherwise each reading is saved individually, with
		// no session opened here.
		if (contTemps!=null && !contTemps.isEmpty()){
			for (ContainerTemperature containerTemperature : contTemps){
				containerTemperature.save();
			}
		}
		
	}

	public String getAdDate() {
		return adDate;
	}
	public int getAnContainerQid() {
		return anContainerQid;
	}
	public double getAnTemp() {
		return anTemp;
	}
	
	@Override
	public void loadFromCursor(Cursor c) {
		this.id = c.getLong(c.getColumnIndex(ContainerTemperature.ID));
		// Columns are read by name, so the query must supply adDate, anContainerQid and anTemp,
		// which SELECT * does.
		this.adDate = DbUtil.getString(c, "adDate");
		this.anContainerQid = DbUtil.getInteger(c, "anContainerQid");
		this.anTemp = DbUtil.getDouble(c, "anTemp");
	}

	@Override
	protected void putToContainer(BundleUtil bundle, boolean forContext, boolean putMasterTable) {
		bundle.put("anQId", this.anQId);
		bundle.put("adDate", this.adDate);
		bundle.put("anContainerQid", this.anContainerQid);
		bundle.put("anTemp", this.anTemp);
	}
	
	@Override
	public void save() {
		// Writes through putContentValues and _save the same way as the other entities, keyed by
		// anQId.
		ContentValues cv = new ContentValues();
		this.putContentValues(cv, true);
		_save(ContainerTemperature.TABLE, ContainerTemperature.ID, cv);

	}

	public void setAdDate(String adDate) {
		this.adDate = adDate;
	}
	public void setAnContainerQid(int anContainerQid) {
		this.anContainerQid = anContainerQid;
	}
	public void setAnTemp(double anTemp) {
		this.anTemp = anTemp;
	}
}
