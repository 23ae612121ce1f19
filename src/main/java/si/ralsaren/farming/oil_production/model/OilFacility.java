/*
 * Lists the distinct subjects that appear in the wine-cellar table and pairs each with a display
 * name taken from the subject table. The query builds the rows, loadFromCursor copies the two text
 * columns into each object, and putToContainer writes back only the subject code.
 */
package si.ralsaren.farming.oil_production.model;

import android.database.Cursor;

import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class OilFacility extends Entity
{
	private String acWineCellarSubject;
	private String acWineCellarSubjectName;

	/**
	 * Rows are limited to acModule 'W' and grouped by subject and name, so each subject yields one
	 * row carrying the highest anQId in its group.
	 */
	public static ArrayList<OilFacility> getAllWineCellar( )
	{
		return _queryAllDynamic( "tFA_WineCellar", OilFacility.class, "select distinct acWineCellarSubject, max(WC.anQId) as anQId, CL.acName2 as acWineCellarSubjectName from tFA_WineCellar WC " +
			"join tHE_SetSubj CL on (WC.acWineCellarSubject = CL.acSubject) where WC.acModule = 'W' group by acWineCellarSubject, CL.acName2", null );
	}

	@Override
	public void loadFromCursor( Cursor cursor )
	{
		// A null column leaves the field's earlier value in place rather than overwriting it with
		// null.
		if ( DbUtil.getString( cursor, "acWineCellarSubject" ) != null )
			acWineCellarSubject = DbUtil.getString( cursor, "acWineCellarSubject" );

		if ( DbUtil.getString( cursor, "acWineCellarSubjectName" ) != null )
			acWineCellarSubjectName = DbUtil.getString( cursor, "acWineCellarSubjectName" );
	}

	@Override
	protected void putToContainer( BundleUtil bundleUtil, boolean isSaving, boolean isDeleting )
	{
		// The subject name comes from the join and is not put into the container.
		bundleUtil.put( "acWineCellarSubject", acWineCellarSubject );
	}

}
