/*
 * Maps rows of tFA_SetOfOilQuality to objects keyed by anQId. getAll loads every row through
 * loadFromCursor, and save gathers the fields into ContentValues before handing them to _save with
 * the same table and key column. saveAll simply saves each item in turn.
 */
package si.ralsaren.farming.oil_production.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class OilQuality extends Entity
{
	private String acOilQuality;
	private String acOilQualityName;
	private long anQId;

	private static final String ID = "anQId";
	private static final String TABLE = "tFA_SetOfOilQuality";

	public OilQuality( )
	{
	}

	/**
	 * Builds an object with only a name; anQId stays 0 and the code text stays null until set.
	 */
	public OilQuality( String acOilQualityName )
	{
		this.acOilQualityName = acOilQualityName;
	}

	public static ArrayList<OilQuality> getAll( )
	{
		// Selects every column of every row, with no filter or ordering.
		return _queryAll( TABLE, ID, OilQuality.class, "SELECT * FROM " + TABLE, null );
	}

	public static void saveAll( ArrayList<OilQuality> oilQualities )
	{
		// A null or empty list does nothing; otherwise each item is saved on its own, one call
		// after another.
		if ( oilQualities != null && !oilQualities.isEmpty() )
			for ( OilQuality oilQuality : oilQualities )
				oilQuality.save();
	}

	public String getAcOilQuality( )
	{
		return acOilQuality;
	}

	public String getAcOilQualityName( )
	{
		return acOilQualityName;
	}

	public long getAnQId( )
	{
		return anQId;
	}

	@Override
	public void loadFromCursor( Cursor cursor )
	{
		// The loaded key goes into both the inherited id and anQId.
		id = cursor.getLong( cursor.getColumnIndex( ID ) );
		anQId = id;
		acOilQuality = DbUtil.getString( cursor, "acOilQuality" );
		acOilQualityName = DbUtil.getString( cursor, "acOilQualityName" );
	}

	@Override
	protected void putToContainer( BundleUtil bundleUtil, boolean isSaving, boolean isDeleting )
	{
		// The container takes anQId, not the inherited id; an object built from a cursor writes
		// the loaded key here.
		bundleUtil.put( ID, Long.valueOf( anQId ) );
		bundleUtil.put( "acOilQuality", acOilQuality );
		bundleUtil.put( "acOilQualityName", acOilQualityName );
	}

	@Override
	public void save( )
	{
		// The true argument is passed on to putContentValues, which fills the values saved under
		// the anQId key column.
		ContentValues contentValues = new ContentValues();
		putContentValues( contentValues, true );
		_save( TABLE, ID, contentValues );
	}

	public void setAcOilQuality( String acOilQuality )
	{
		this.acOilQuality = acOilQuality;
	}

	public void setAcOilQualityName( String acOilQualityName )
	{
		this.acOilQualityName = acOilQualityName;
	}

	public void setAnQId( long anQId )
	{
		this.anQId = anQId;
	}

	@Override
	public String toString( )
	{
		// Returns the display name, which is null for an object whose name was never set or loaded
		// as null.
		return ( this.acOilQualityName );
	}
}
