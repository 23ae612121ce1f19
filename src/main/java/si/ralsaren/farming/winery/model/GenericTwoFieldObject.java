/*
 * Reads and writes rows of tPA_SysIrisItem, each holding a caption, description, number and
 * help-context value. Static queries pick subsets by fixed anHelpContext and anNo values for
 * analysis kinds, analysis types, oil analysis kinds and single items, and toString returns the
 * description.
 */
package si.ralsaren.farming.winery.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

//tPA_SysIrisItem (anQId, acCaption, acDescr)
public class GenericTwoFieldObject extends Entity{

	private static final String TABLE = "tPA_SysIrisItem";
	private static final String ID = "anQId";
	private long anQId;
	private String acCaption;
	private String acDescr;
	private int anNo;
	private int anHelpContext;
	
	public GenericTwoFieldObject(){}
	/**
	 * Sets only the description, which is also what toString shows.
	 */
	public GenericTwoFieldObject(String acDescr){
		this.acDescr = acDescr;
	}
	
	public static ArrayList<GenericTwoFieldObject> getAll(){
		return _queryAll(TABLE, ID, GenericTwoFieldObject.class, "SELECT * FROM "+TABLE, null);
	}
	
	public static ArrayList<GenericTwoFieldObject> getAnalysisKind(){
		// Returns the rows with anHelpContext 1004381 and anNo 4 or 5; getAnalysisType uses the
		// same context with 6 or 7.
		String query = "SELECT * FROM "+TABLE+" WHERE anHelpContext = 1004381 AND anNo in (4,5)";
		return _queryAll(TABLE, ID, GenericTwoFieldObject.class, query, null);
	}
	
	public static ArrayList<GenericTwoFieldObject> getAnalysisType(){
		String query = "SELECT * FROM "+TABLE+" WHERE anHelpContext = 1004381 AND anNo in (6,7)";
		return _queryAll(TABLE, ID, GenericTwoFieldObject.class, query, null);
	}
	
	public static GenericTwoFieldObject getItemByAnNo(int anNo){
		// anNo is concatenated into the SQL, and with no ORDER BY, which matching row in help
		// context 1004157 comes first is up to the database.
		String query = "SELECT * FROM "+TABLE+" WHERE anNo = "+ anNo +" AND anHelpContext = 1004157";
		return _queryFirst(TABLE, ID, GenericTwoFieldObject.class, query, null);
	}
	
	public static ArrayList<GenericTwoFieldObject> getOilAnalysisKind(){
		// Same shape as getAnalysisKind, but for help context 1005606 and anNo 0 or 1.
		String query = "SELECT * FROM "+TABLE+" WHERE anHelpContext = 1005606 AND anNo in (0,1)";
		return _queryAll(TABLE, ID, GenericTwoFieldObject.class, query, null);
	}
	
	public static void saveAll(ArrayList<GenericTwoFieldObject> fields){
		// Null or empty lists save nothing; otherwise each entry saves itself.
		if (fields!=null && !fields.isEmpty()){
			for (GenericTwoFieldObject field : fields){
				field.save();
			}
		}
	}

	public String getAcCaption() {
		return acCaption;
	}
	public String getAcDescr() {
		return acDescr;
	}
	public int getAnNo() {
		return anNo;
	}
	
	@Override
	public void loadFromCursor(Cursor c) {
		this.id = c.getLong(c.getColumnIndex(ID));
		// Unlike the other model classes, the anQId field is also set from the loaded id, so
		// putToContainer writes back the row's own key after a load.
		this.anQId = this.id;
		this.acCaption = DbUtil.getString(c, "acCaption");
		this.acDescr =  DbUtil.getString(c, "acDescr");
		this.anNo = DbUtil.getInteger(c, "anNo");
		this.anHelpContext = DbUtil.getInteger(c, "anHelpContext");
	}
	@Override
	protected void putToContainer(BundleUtil bundle, boolean forContext, boolean putMasterTable) {
		bundle.put("anQId", this.anQId);
		bundle.put("acCaption", this.acCaption);
		bundle.put("acDescr", this.acDescr);
		bundle.put("anNo", this.anNo);
		bundle.put("anHelpContext", this.anHelpContext);
		
	}

	@Override
	public void save() {
		ContentValues cv = new ContentValues();
		this.putContentValues(cv, true);
		_save(TABLE, ID, cv);	
	}

	public void setAcCaption(String acCaption) {
		this.acCaption = acCaption;
	}
	public void setAcDescr(String acDescr) {
		this.acDescr = acDescr;
	}
	public void setAnNo(int anNo) {
		this.anNo = anNo;
	}
	
	@Override
	public String toString() {
		return this.acDescr;
	}
	
}
