/*
 * Maps rows of tFA_SetOfWineType, each a wine type label with a numeric code keyed by anQId,
 * through the Entity base class's query and save helpers. getAll and getUndefined load rows via
 * loadFromCursor, and save and saveAll write them back. toString returns the label, so a list of
 * these objects shows the labels directly.
 */
package si.ralsaren.farming.winery.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class WineType extends Entity implements Serializable{
	
	private static final long serialVersionUID = 3610003570956194078L;
	private static final String TABLE ="tFA_SetOfWineType";
    private static final String ID = "anQId";
    
    private long anQId;
    private String acWineType;
    private int anWineType;
    
    public WineType(){
    }
    
    /**
     * Sets only the label and leaves anQId and anWineType at 0; toString then returns that label.
     */
    public WineType(String ac){
    	this.acWineType = ac;
    }
    
    public static ArrayList<WineType> getAll(){
		String query = "SELECT * FROM " + TABLE;
				
		return _queryAll(TABLE, ID, WineType.class, query, null);
	}
    
    /**
     * Returns the first row whose anWineType is 2, with the value written in the query as a quoted
     * literal.
     */
    public static WineType getUndefined(){
		String query = "SELECT * FROM " + TABLE + " WHERE anWineType = '2'";
				
		return _queryFirst(TABLE, ID, WineType.class, query, null);
	}
    
    /**
     * Null or empty lists are skipped; otherwise each type is saved in list order.
     */
    public static void saveAll (ArrayList<WineType> wine_types){
    	
    	if( wine_types!=null &&  !wine_types.isEmpty()){
    		for ( WineType wine_type : wine_types ){
    			wine_type.save();    	
    		}
    	}
    }
	public String getAcWineType() {
		return acWineType;
	}
	
	public long getAnQId() {
		return anQId;
	}
	
	public int getAnWineType() {
		return anWineType;
	}

	@Override
	public void loadFromCursor(Cursor cursor) {
		// The key goes into both the inherited id and anQId.
		id = cursor.getLong(cursor.getColumnIndex(ID));
		anQId = id;
		
		acWineType = DbUtil.getString(cursor, "acWineType");
		anWineType = DbUtil.getInteger(cursor, "anWineType");
		
	}
	@Override
	protected void putToContainer(BundleUtil b, boolean addId, boolean putNullable) {
		// anQId is written as held in the field, which loadFromCursor sets from the loaded key.
		b.put("anQId", anQId);
		b.put("acWineType", acWineType);
		b.put("anWineType", anWineType);
		
	}
	public void save() {
		ContentValues c = new ContentValues();
	    putContentValues(c, true);
	    _save(TABLE, ID, c);
	}
	public void setAcWineType(String acWineType) {
		this.acWineType = acWineType;
	}
	/**
	 * Changes the key value that putToContainer writes; the inherited id is left as it was.
	 */
	public void setAnQId(long anQId) {
		this.anQId = anQId;
	}
	public void setAnWineType(int anWineType) {
		this.anWineType = anWineType;
	}
	
	@Override
	public String toString(){
		return acWineType;
	}

}
