/*
 * Holds the system parameter row kept in tPA_SysParam: two company print texts, the company name
 * and the primary currency. Reads use the Entity query helpers, either for a whole object or for
 * one column. Writes go through save, which turns the putToContainer values into ContentValues and
 * stores them by anQId. The static save runs that write inside a DbSession and, once it has
 * returned, records the sync date in the sync preferences.
 */
package si.ralsaren.farming.goods.model;

import android.content.ContentValues;
import android.database.Cursor;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.offline.database.DbQuery;
import si.ralsaren.offline.database.DbSession;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class SysParams extends Entity {
	public static final String TABLE = "tPA_SysParam";
	public static final String ID = "anQId";
	
	private String acCompanyPrtTextA;
	private long anQId;
	private String acCompanyPrtTextB;
	private String acOurCompany;
	private String acPrimCurrency;

	/**
	 * Dohvati tekste za izpis dobavnice.
	 */
	public static SysParams getPackingSlipTexts() {
		// The query has no WHERE clause, so the packing slip texts come from whichever row the
		// query returns first.
		return _queryFirst(TABLE, ID, SysParams.class, "SELECT * FROM tPA_SysParam", null);
	}

	/**
	 * Dobis primarno valuto podjetja
	 */
	public static String getPrimCurrency() {
		// Reads only this one column rather than loading the whole entity.
		return DbQuery.queryString("select acPrimCurrency from tPA_SysParam", null);
	}
	
	/**
	 * Shrani sistemske parametre in datum sinhronizacije
	 */
	public static void save(SysParams syspar, String syncDate) {
		try {
			// begin comes before the write and success only after save returns without throwing.
			// end sits in finally, so the session is closed whether or not the save failed.
			DbSession.begin();
			syspar.save();
			DbSession.success();
		} finally {
			DbSession.end();
		}
		
		// dohvati objekt
		PreferenceManager preferenceManager = new PreferenceManager(DataLabFarming.appContext);
		// This line sits after the try/finally, so an exception from save skips it and the stored
		// sync date stays unchanged under "syncDateSysParam".
		preferenceManager.setSyncPrefs("syncDateSysParam", syncDate);
	}

	public String getAcCompanyPrtTextA() {
		return acCompanyPrtTextA;
	}

	public String getAcCompanyPrtTextB() {
		return acCompanyPrtTextB;
	}

	public String getAcOurCompany() {
		return acOurCompany;
	}

	public String getAcPrimCurrency() {
		return acPrimCurrency;
	}

	public long getAnQId() {
		return anQId;
	}

	@Override
	public void loadFromCursor(Cursor cursor) {
		// The inherited id and the anQId field are both filled from the same anQId column, so they
		// hold the same value after loading.
		id = cursor.getLong(cursor.getColumnIndex(ID));
		acCompanyPrtTextB = DbUtil.getString(cursor, "acCompanyPrtTextB");
		anQId = DbUtil.getLong(cursor, "anQId");
		acCompanyPrtTextA = DbUtil.getString(cursor, "acCompanyPrtTextA");
		acOurCompany = DbUtil.getString(cursor, "acOurCompany");
		acPrimCurrency = DbUtil.getString(cursor, "acPrimCurrency");
	}

	@Override
	protected void putToContainer(BundleUtil bundle, boolean includeVersion, boolean includeBase) {
		// The keys written here are the column names that loadFromCursor reads back. Renaming one
		// means changing both places.
		bundle.put("acOurCompany", acOurCompany);
		bundle.put("acCompanyPrtTextA", acCompanyPrtTextA);
		bundle.put("anQId", anQId);
		bundle.put("acCompanyPrtTextB", acCompanyPrtTextB);
		bundle.put("acPrimCurrency", acPrimCurrency);
	}

	@Override
	public void save() {
		ContentValues cv = new ContentValues();
		putContentValues(cv, true);
		_save(TABLE, ID, cv);
	}

	public void setAcCompanyPrtTextA(String acCompanyPrtTextA) {
		this.acCompanyPrtTextA = acCompanyPrtTextA;
	}

	public void setAcCompanyPrtTextB(String acCompanyPrtTextB) {
		this.acCompanyPrtTextB = acCompanyPrtTextB;
	}

	public void setAcOurCompany(String acOurCompany) {
		this.acOurCompany = acOurCompany;
	}

	public void setAcPrimCurrency(String acPrimCurrency) {
		this.acPrimCurrency = acPrimCurrency;
	}

	public void setAnQId(long anQId) {
		this.anQId = anQId;
	}
}
