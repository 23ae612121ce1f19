/*
 * Maps rows of tHE_SetSubj onto the shared Entity base. getAll lists active buyers and getSubject
 * finds one row by code, both filling objects through loadFromCursor. putToContainer writes the
 * fields back for save. Three later columns are read inside guards so that one failing read does
 * not abort the load; toString shows the subject code.
 */
package si.ralsaren.farming.goods.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class Subject extends Entity implements Serializable  {

	private static final long serialVersionUID = 8040391456248714287L;

	public static final String TABLE = "tHE_SetSubj";
    public static final String ID = "anQId";


    private String acSubject;
    private long anQId;
    private String acCountry;
    private String acAddress;
    private int anKm;
    private String acPost;
    private String acPhone;
    private String acVATCodePrefix;
    private String acCode;// davcna stevilka
    private String acRegNo;// matična številka
    private String acWarehouse;
    private String acActive;
    private String acBuyer;
    private String acStockManage;
    private String acName2;
    private String acName3;
    private String acStockInMinus;
    private String acPriceRate;
    private double anWarehouseCapacity;
    private String acWarehouseCapacityUM;

    public Subject() {
	}

	public Subject(String acSubject) {
		this.acSubject = acSubject;
	}

	public static ArrayList<Subject> getAll(){
		// Rows whose acActive is NULL are excluded too, because comparing NULL with <> is never
		// true, and acBuyer must be exactly T.
		String query = "SELECT * FROM " + TABLE + " WHERE acActive <> 'F' and acBuyer = 'T'";
		return _queryAll(TABLE, ID, Subject.class, query, null);
	}

    public static Subject getSubject(String acSubject) {
        // Only the column is trimmed, so an argument with spaces around it finds no row. Quotes
        // are doubled, and a null argument becomes the text null.
        String query = "SELECT * FROM " + TABLE + " WHERE trim(acSubject) = '" + String.valueOf(acSubject).replace("'", "''")+"'";
        return _queryFirst(TABLE, ID, Subject.class, query, null);
    }

	public String getAcAddress() {
		return acAddress;
	}

	public String getAcCode() {
		return acCode;
	}

	public String getAcPhone() {
		return acPhone;
	}

	public String getAcPost() {
		return acPost;
	}

	public String getAcPriceRate() {
		return acPriceRate;
	}

	public String getAcSubject() {
		return acSubject;
	}

	public long getAnQId() {
		return anQId;
	}

	@Override
	public void loadFromCursor(Cursor cursor) {
		// The base id and the anQId field are both filled from the anQId column.
		id = cursor.getLong(cursor.getColumnIndex(ID));
		acSubject 	        = DbUtil.getString(cursor, "acSubject");
		anQId 		        = DbUtil.getLong(cursor, "anQId");
		acCountry 	        =  DbUtil.getString(cursor, "acCountry");
		acAddress 	        = DbUtil.getString(cursor, "acAddress");  //Address
		anKm 		        = DbUtil.getInteger(cursor, "anKm");
		acPost 		        = DbUtil.getString(cursor, "acPost");
		acPhone 	        = DbUtil.getString(cursor, "acPhone"); 
		acVATCodePrefix     = DbUtil.getString(cursor, "acVATCodePrefix"); 
		acCode 		        = DbUtil.getString(cursor, "acCode"); //davcna stevilka
		acRegNo 	        = DbUtil.getString(cursor, "acRegNo"); //maticna stevilka
		acWarehouse 	    = DbUtil.getString(cursor, "acWarehouse");
		acActive 	        = DbUtil.getString(cursor, "acActive");
		acBuyer 	        = DbUtil.getString(cursor, "acBuyer");
		acStockManage 	    = DbUtil.getString(cursor, "acStockManage");
		acName3 	        = DbUtil.getString(cursor, "acName3");
		acPriceRate         = DbUtil.getString(cursor, "acPriceRate");
		acName2             = DbUtil.getString(cursor, "acName2");

        // If one of these reads throws NullPointerException, the message is logged at debug level
        // and the field keeps its earlier value, null or 0.0 on a new object, while the remaining
        // reads still run.
        try {
            acStockInMinus = DbUtil.getString(cursor, "acStockInMinus");
        } catch (NullPointerException exception) {
            Log.d("Subject", exception.toString());
        }
        try {
            anWarehouseCapacity = DbUtil.getDouble(cursor, "anWarehouseCapacity");
        } catch (NullPointerException exception) {
            Log.d("Subject", exception.toString());
        }
        try {
            acWarehouseCapacityUM = DbUtil.getString(cursor, "acWarehouseCapacityUM");
        } catch (NullPointerException exception) {
            Log.d("Subject", exception.toString());
        }
    }

    @Override
    protected void putToContainer(BundleUtil container, boolean isCreateMethod, boolean isAddId) {
        container.put("acSubject", acSubject);
        container.put("acAddress", acAddress);
        container.put("anQId", anQId);
        container.put("acCountry", acCountry);
        container.put("acAddress", acAddress);
        container.put("anKm", anKm);
        container.put("acPost", acPost);
        container.put("acPhone", acPhone);
        container.put("acVATCodePrefix", acVATCodePrefix);
        container.put("acCode", acCode);
        container.put("acRegNo", acRegNo);
        container.put("acWarehouse", acWarehouse);
        container.put("acActive", acActive);
        container.put("acBuyer", acBuyer);
        container.put("acStockManage", acStockManage);
        container.put("acName3", acName3);
        container.put("acPriceRate", acPriceRate);
        container.put("acStockInMinus", acStockInMinus);
        container.put("acName2", acName2);
        container.put("anWarehouseCapacity", anWarehouseCapacity);
        container.put("acWarehouseCapacityUM", acWarehouseCapacityUM);
    }

    @Override
    public void save() {
        ContentValues values = new ContentValues();

        putContentValues(values, true);

        _save(TABLE, ID, values);
    }

    public void setAcCode(String acCode) {
        this.acCode = acCode;
    }

    public void setAcSubject(String acSubject) {
		this.acSubject = acSubject;
	}

	/**
	 * The int is widened to long, and the base id is left unchanged.
	 */
	public void setAnQId(int anQId) {
		this.anQId = anQId;
	}

	@Override
	public String toString() {
        // Returns the subject code, or an empty string when it is null.
        if(acSubject!=null) {
            return acSubject;
        }
		return "";
	}
}
