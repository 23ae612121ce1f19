/*
 * Maps rows of the tFA_SetOfWineScale table to objects and back. getAll reads every row through
 * _queryAll, keyed on anQId. loadFromCursor sets the id and the anQId field from that key, along
 * with the scale code and name. save turns the fields into ContentValues through putContentValues
 * and writes them with _save. The class is Serializable, so instances can be passed around whole.
 */
package si.ralsaren.farming.winery.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class WineScale extends Entity implements Serializable
{
	private static final String ID = "anQId";
	private static final String TABLE = "tFA_SetOfWineScale";
	private static final long serialVersionUID = 1344488477923523849L;
	private long anQId;
	private String acSetOfWineScale;
	private String acName;
	

	public WineScale() {

	}

	/**
	 * Only the name is set, so anQId stays 0 until a cursor load, and a save from here writes key
	 * 0.
	 */
	public WineScale(String acName) {
		super();
		this.acName = acName;
	}

	public static ArrayList<WineScale> getAll()
	{
		return _queryAll(TABLE, ID, WineScale.class, "SELECT * FROM " + TABLE, null);
	}

	/**
	 * Null or empty input is ignored; otherwise each scale is saved individually in list order.
	 */
	public static void saveAll(ArrayList<WineScale> objs)
	{
		if (objs != null && !objs.isEmpty())
		{
			for (WineScale obj : objs)
			{
				obj.save();
			}
		}
	}


	public String getAcName() {
		return acName;
	}


	public String getAcSetOfWineScale() {
		return acSetOfWineScale;
	}


	@Override
	public void loadFromCursor(Cursor c) {
		// The entity id comes from anQId, and the anQId field is loaded with the same value.
		id = c.getLong(c.getColumnIndex(ID));
		anQId = id;
		acSetOfWineScale = DbUtil.getString(c, "acSetOfWineScale");
		acName = DbUtil.getString(c, "acName");
	}

	@Override
	protected void putToContainer(BundleUtil container, boolean includeId, boolean enableNullValues)
	{
		// The anQId field is written; it holds the loaded id.
		container.put("anQId", anQId);
		// Neither the includeId flag nor the enableNullValues flag affects which columns are put.
		container.put("acSetOfWineScale", acSetOfWineScale);
		container.put("acName", acName);
	}

	@Override
	public void save() {
		ContentValues cv = new ContentValues();
		putContentValues(cv, true);
		_save(TABLE, ID, cv);
	}


	public void setAcName(String acName) {
		this.acName = acName;
	}

	public void setAcSetOfWineScale(String acSetOfWineScale) {
		this.acSetOfWineScale = acSetOfWineScale;
	}

	@Override
	public String toString() {
		return acName;
	}

}
