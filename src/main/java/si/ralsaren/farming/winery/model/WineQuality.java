/*
 * Maps rows of the tFA_SetOfWineQuality table to objects and back. getAll reads every row through
 * _queryAll, keyed on anQId. loadFromCursor copies the key into both id and the anQId field. save
 * turns the fields into ContentValues with putContentValues and passes them to _save with the same
 * table and key column. saveAll saves each element of a list in turn.
 */
package si.ralsaren.farming.winery.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class WineQuality extends Entity
{
	private static final String ID = "anQId";
	private static final String TABLE = "tFA_SetOfWineQuality";

	private String acCode;
	private long anQId;
	private String acName;
	

	public WineQuality() {

	}

	public WineQuality(String acName) {
		super();
		this.acName = acName;
	}

	public static ArrayList<WineQuality> getAll()
	{
		return _queryAll(TABLE, ID, WineQuality.class, "SELECT * FROM " + TABLE, null);
	}

	/**
	 * A null or empty list does nothing; otherwise each element is saved in list order.
	 */
	public static void saveAll(ArrayList<WineQuality> objs)
	{
		if (objs != null && !objs.isEmpty())
		{
			for (WineQuality obj : objs)
			{
				obj.save();
			}
		}
	}



	public String getAcCode() {
		return acCode;
	}

	public String getAcName() {
		return acName;
	}


	public long getAnQId() {
		return anQId;
	}


	@Override
	public void loadFromCursor(Cursor c) {
		// The id is loaded from anQId, and the anQId field is set from it too, so a later save
		// writes the loaded key.
		id = c.getLong(c.getColumnIndex(ID));
		anQId = id;
		acCode = DbUtil.getString(c, "acCode");
		acName = DbUtil.getString(c, "acName");
		this.acName = DbUtil.getString(c, "acName");
	}

	@Override
	protected void putToContainer(BundleUtil container, boolean includeId, boolean enableNullValues)
	{
		// The includeId flag is not consulted, so anQId is written on every call, including the 0
		// it holds for an object made with a constructor.
		container.put("anQId", anQId);
		container.put("acCode", acCode);
		container.put("acName", acName);
		container.put("acName", acName);
	}

	@Override
	public void save() {
		ContentValues cv = new ContentValues();
		putContentValues(cv, true);
		_save(TABLE, ID, cv);
	}


	public void setAcCode(String acCode) {
		this.acCode = acCode;
	}

	public void setAcName(String acName) {
		this.acName = acName;
	}

	/**
	 * Sets the key that the next save writes, because putToContainer always includes anQId.
	 */
	public void setAnQId(long anQId) {
		this.anQId = anQId;
	}

	@Override
	public String toString() {
		return acName;
	}

	
}
