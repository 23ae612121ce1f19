/*
 * Maps rows of the wine-cellar table to Cellar entities. Two static queries return one row per
 * cellar subject for module 'I' or 'W', joined to tHE_SetSubj for the subject name; another reads
 * the highest anNo of a module; saveAll and save write entities back. loadFromCursor fills only
 * the id, subject, subject name and module, while putToContainer emits the full column set.
 */
package si.ralsaren.farming.winery.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.offline.database.DbQuery;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class Cellar extends Entity implements Serializable {

	private static final long serialVersionUID = 4841678768837700839L;
	public static final String TABLE = "tFA_WineCellar";
	public static final String ID = "anQId";
	private long anQId;
	private String acWineCellarSubject;
	private String acWineCellarSubjectName;
	private String acWineContainerSubject;
	private String acIdent;
	private String acSerialNo;
	private String acModule;
	private int anNo;
	private int anVintage;
	private String acWineType;
	private String acWineContainerType;
	private int anWineColor;
	private String acOriginCode;
	
	/**
	 * Grouping by subject, name and module makes each cellar subject appear once, with the largest
	 * anQId of its rows as its id; subjects with no match in tHE_SetSubj drop out of the inner
	 * join.
	 */
	public static ArrayList<Cellar> getAllOilCellar(){
		// check for Olives cellars
		String query = "select distinct acWineCellarSubject, WC.acModule as acModule, max(WC.anQId) as anQId, CL.acName2 as acWineCellarSubjectName from " +
				Cellar.TABLE + " WC join tHE_SetSubj CL on (WC.acWineCellarSubject = CL.acSubject)" +
				" where WC.acModule = 'I' group by acWineCellarSubject, CL.acName2, WC.acModule";
		return _queryAllDynamic(Cellar.TABLE, Cellar.class, query, null);
	}
	
	/**
	 * Same grouped query as getAllOilCellar, but for module 'W'.
	 */
	public static ArrayList<Cellar> getAllWineCellar(){
		// check for Wine cellars
		String query = "select distinct acWineCellarSubject, WC.acModule as acModule, max(WC.anQId) as anQId, CL.acName2 as acWineCellarSubjectName from " +
				Cellar.TABLE + " WC join tHE_SetSubj CL on (WC.acWineCellarSubject = CL.acSubject)" +
				" where WC.acModule = 'W' group by acWineCellarSubject, CL.acName2, WC.acModule";
		return _queryAllDynamic(Cellar.TABLE, Cellar.class, query, null);
	}
	
	/**
	 * Binds the module id as a query parameter and returns max(anNo) over that module's rows.
	 */
	public static int getHighestAnNo(String acModuleId){
		String query = "SELECT max(anNo) FROM " + Cellar.TABLE + " WHERE acModule = ?";
		return DbQuery.queryInt(query, new String[]{String.valueOf(acModuleId)});
		
	}
	
	/**
	 * A null list is ignored; each cellar saves itself in list order, with no session opened here,
	 * so BookCodedOfflineWinery wraps this call in one.
	 */
	public static void saveAll(ArrayList<Cellar> cellars){
		if (cellars!=null){
			for (Cellar cellar : cellars){
				cellar.save();
			}
		}
	}
	
	public String getAcModule() {
		return acModule;
	}
	
	public String getAcWineCellarSubject(){
		return this.acWineCellarSubject;
	}
	
	public String getAcWineCellarSubjectName(){
		return this.acWineCellarSubjectName;
	}
	
	@Override
	public void loadFromCursor(Cursor c) {
		// Each string column is copied only when non-null, so a null value leaves the field's
		// earlier value in place.
		id = c.getLong(c.getColumnIndex(ID));
		if (DbUtil.getString(c, "acWineCellarSubject")!=null){
			acWineCellarSubject = DbUtil.getString(c, "acWineCellarSubject");
		}
		if (DbUtil.getString(c, "acWineCellarSubjectName")!=null){
			acWineCellarSubjectName = DbUtil.getString(c, "acWineCellarSubjectName");
		}
		if (DbUtil.getString(c, "acModule")!=null){
			acModule = DbUtil.getString(c, "acModule");
		}	
		
	}

	@Override
	protected void putToContainer(BundleUtil bundle, boolean forContext, boolean putMasterTable) {
		bundle.put("anQId", this.anQId);
		bundle.put("acWineCellarSubject", this.acWineCellarSubject);
		bundle.put("acWineContainerSubject", this.acWineContainerSubject);
		bundle.put("acIdent", this.acIdent);
		bundle.put("acSerialNo", this.acSerialNo);
		bundle.put("acModule", this.acModule);
		bundle.put("anNo", this.anNo);
		bundle.put("anVintage", this.anVintage);
		bundle.put("acWineType", this.acWineType);
		bundle.put("acWineContainerType", this.acWineContainerType);
		bundle.put("anWineColor", this.anWineColor);
		bundle.put("acOriginCode", this.acOriginCode);
	}

	@Override
	public void save() {

	    // Fills ContentValues through putContentValues and passes them, with the table and key
	    // column, to _save.
	    ContentValues cv = new ContentValues();
		this.putContentValues(cv, true);
		_save(TABLE, ID, cv);		
	}

}
