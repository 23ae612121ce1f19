/*
 * Keeps one numbering row per document type in tFA_PackingSlip: the type, the last document
 * number, the current year, a key and an issuer. Rows are found by document type, listed as a
 * comma-separated string of types, and saved one by one. Each save turns the putToContainer values
 * into ContentValues and stores them under anQId. A row's issuer is the key for looking up the
 * default warehouse in PackingSlipWarehouses.
 */
package si.ralsaren.farming.goods.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class tFA_PackingSlip extends Entity {
	private static final String TABLE = "tFA_PackingSlip";
	private static final String ID = "anQId";

	private String acDocType;
	private int anLastDocumentNumber;
	private long anQId;
	private int anCurrentYear;
	private String acKey;
	private String acIssuer;

	/**
	 * Dobis podatke iz tabele glede posameznega dokumenta
	 */
	public static tFA_PackingSlip getData(String slipType) {
		// Filters only on acDocType and takes the first matching row, bound as a query argument.
		return _queryFirst("tFA_PackingSlip", "anQId", tFA_PackingSlip.class, "SELECT * FROM tFA_PackingSlip WHERE acDocType = ?",
				new String[] {String.valueOf(slipType)});
	}
	
	/**
	 * Dobi sklad za posamezni dokument
	 */
	public static PackingSlipWarehouses getDefaultWarehouse(String slipType) {
		tFA_PackingSlip packingSlip = getData(slipType);
		// Uses the issuer of the matched numbering row as the lookup key for the warehouse.
		return PackingSlipWarehouses.getPackingSlip(packingSlip.acIssuer);
	}
	
	/**
	 * Dobis vse tipe dokumentov, locene z vejico
	 */
	public static String getDocTypes () {
		// Loads every row, in the order the query returns them.
		ArrayList<tFA_PackingSlip> data = _queryAll("tFA_PackingSlip", "anQId", tFA_PackingSlip.class, "SELECT * FROM tFA_PackingSlip", null);
		StringBuilder sb = new StringBuilder();
		 // The flag puts a separator before every type except the first, so no separator is left
		 // at either end. Rows of types A, B and C give "A, B, C"; a single row gives just its
		 // type.
		 boolean firstIteration = true;
		for (tFA_PackingSlip packingSlip : data) {
			if(firstIteration) {
			    firstIteration = false;
			} else {
			    sb.append(", ");
			}
			sb.append(packingSlip.acDocType);
		}
		return sb.toString();
	}
	
	/**
	 * Shrani info o zadnji stevilki glede na leto
	 */
	public static void savePackingSlipNumbers(ArrayList<tFA_PackingSlip> data) {
		// Each row is saved through its own save call in list order, and no DbSession is opened
		// here.
		for (tFA_PackingSlip packingSlip : data) {
			packingSlip.save();
		}
	}

	public String getAcDocType() {
		return acDocType;
	}

	/**
	 * Returns anLastDocumentNumber; the getter name differs from the column name.
	 */
	public int getAnLastPackingSlipNo() {
		return anLastDocumentNumber;
	}

	public long getAnQId() {
		return anQId;
	}

	public int getCurrentYear() {
		return anCurrentYear;
	}

	@Override
	public void loadFromCursor(Cursor cursor) {
		// The inherited id and anQId are both read from the anQId column.
		id = cursor.getLong(cursor.getColumnIndex(ID));
		anLastDocumentNumber = DbUtil.getInteger(cursor, "anLastDocumentNumber");
		anCurrentYear = DbUtil.getInteger(cursor, "anCurrentYear");
		acDocType = DbUtil.getString(cursor, "acDocType");
		anQId = DbUtil.getLong(cursor, "anQId");
		acKey = DbUtil.getString(cursor, "acKey");
		acIssuer = DbUtil.getString(cursor, "acIssuer");
	}

	@Override
	protected void putToContainer(BundleUtil bundle, boolean includeVersion, boolean includeBase) {
		bundle.put("anQId", anQId);
		bundle.put("anLastDocumentNumber", anLastDocumentNumber);
		bundle.put("acDocType", acDocType);
		bundle.put("anCurrentYear", anCurrentYear);
		bundle.put("acKey", acKey);
		bundle.put("acIssuer", acIssuer);
	}

	@Override
	public void save() {
		ContentValues cv = new ContentValues();
		putContentValues(cv, true);
		_save(TABLE, ID, cv);
	}

	public void setAcDocType(String acDocType) {
		this.acDocType = acDocType;
	}

	public void setAnQId(long anQId) {
		this.anQId = anQId;
	}
}
