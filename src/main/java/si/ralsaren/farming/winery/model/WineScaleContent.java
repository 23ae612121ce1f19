/*
 * Maps rows of the tFA_SetWineScale table to objects that each hold one set of six readings
 * (Baume, Oechsle, Brix, sugar, alcohol and density), keyed by anQId. It uses the Entity base
 * class's query and save helpers. getAll loads every row through loadFromCursor, and save and
 * saveAll write rows back under the same key column. The select text and valueToShow are never
 * read from or written to the table. They only decide what toString shows, so one list of these
 * objects can display whichever scale the caller picks.
 */
package si.ralsaren.farming.winery.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class WineScaleContent extends Entity implements Serializable{

	private static final long serialVersionUID = 1021040308506998644L;
	private static final String TABLE ="tFA_SetWineScale";
    private static final String ID = "anQId";
        
    private long anQId;
    private double anBaume;
    private double anOechsle;
    private double anBrix;
    private double anSugar;
    private double anAlcohol;
    private double anDensity;
    
    /**
     * Text that toString returns when valueToShow selects none of the three scales. It is null
     * after the no-arg constructor, so toString then returns null.
     */
    private String select;
    /**
     * Defaults to 0, which matches no case in toString's switch and so leaves the select text as
     * the result.
     */
    private int valueToShow;
    
    public WineScaleContent (){
    }
    
    public WineScaleContent(String select){
    	this.select = select;
    }
    
    public static ArrayList<WineScaleContent> getAll(){
		String query = "SELECT * FROM " + TABLE;
		
		return _queryAll(TABLE, ID, WineScaleContent.class, query, null);
	}
    
    /**
     * A null or empty list is skipped; otherwise the rows are saved one at a time in list order.
     */
    public static void saveAll (ArrayList<WineScaleContent> wine_scales){
    	
    	if( wine_scales!=null &&  !wine_scales.isEmpty()){
    		for ( WineScaleContent wine_scale : wine_scales ){
    			wine_scale.save();    	
    		}
    	}
    }
	
	public double getAnAlcohol() {
		return anAlcohol;
	}

	public double getAnBaume() {
		return anBaume;
	}

	public double getAnBrix() {
		return anBrix;
	}

	public double getAnDensity() {
		return anDensity;
	}

	public double getAnOechsle() {
		return anOechsle;
	}

	public double getAnSugar() {
		return anSugar;
	}

	@Override
	public void loadFromCursor(Cursor cursor) {
		// The row key is read into the inherited id and anQId, keyed by the anQId column.
		id = cursor.getLong(cursor.getColumnIndex("anQId"));
		anQId = id;
		
		anBaume = DbUtil.getDouble(cursor, "anBaume");
		anOechsle = DbUtil.getDouble(cursor, "anOechsle");
		anBrix = DbUtil.getDouble(cursor, "anBrix");
		anSugar = DbUtil.getDouble(cursor, "anSugar");
		anAlcohol = DbUtil.getDouble(cursor, "anAlcohol");
		anDensity = DbUtil.getDouble(cursor, "anDensity");

	}
	
	@Override
	protected void putToContainer(BundleUtil b, boolean addId, boolean putNullable) {
		b.put("anQId", anQId);
		
		b.put("anBaume", anBaume);
		b.put("anOechsle", anOechsle);
		b.put("anBrix", anBrix);
		b.put("anSugar", anSugar);
		b.put("anAlcohol", anAlcohol);
		b.put("anDensity", anDensity);
	}
	
	public void save() {
		ContentValues c = new ContentValues();
	    putContentValues(c, true);
	    _save(TABLE, ID, c);
	}
	
	public void setSelect(String select){
		this.select = select;
	}
	
	public void setValueToShow(int valueToShow) {
		this.valueToShow = valueToShow;
	}
	
	// 1 = Baume, 2 = Oechsle, 3 = Brix; anything else shows the select text
	public String toString(){
		// Example: valueToShow 2 with anOechsle 85.0 gives "85.0", while valueToShow 4 keeps the
		// select text.
		String result = select;
		switch (valueToShow){
			case 1:
				result = String.valueOf(this.anBaume);
				break;
			case 2:
				result = String.valueOf(this.anOechsle);
				break;
			case 3:
				result = String.valueOf(this.anBrix);
				break;
		}
		
		return result;
	}
}
