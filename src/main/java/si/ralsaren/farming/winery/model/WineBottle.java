/*
 * Maps rows of the bottle table to objects through the inherited Entity helpers. The static
 * queries build SQL text and pass it to _queryAll or _queryAllDynamic, which produce WineBottle
 * objects whose fields loadFromCursor fills. save sends the fields back to the same table keyed by
 * anQId. nrOfBottles is neither loaded nor saved; it is only read by toStringWithDelimiter.
 */
package si.ralsaren.farming.winery.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class WineBottle extends Entity {
	private static final String TABLE = "tFA_SetWineBottle";
	private static final String TABLE2 = "tHE_SetItem";
	private static final String ID = "anQId";
	private int anQId;
	private String acIdent;
	private String acName;
	private String acUM;
	private Double anCapacity;
	private String acCapacityUM;
	private String acWarehouse;
	private Double anStock;
	private int nrOfBottles;

	public WineBottle() {
		super();
	}

	public WineBottle(String aCIdent) {
		super();
		acIdent = aCIdent;
	}

	// Doubles single quotes so the value stays inside its SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static ArrayList<WineBottle> getAll() {
		// Descending by anQId, so rows with higher ids come first.
		String sql = "SELECT * FROM " + TABLE + " ORDER BY " + ID + " desc";
		return _queryAll(TABLE, ID, WineBottle.class, sql, null);
	}

	public static ArrayList<WineBottle> getAllFromWarehouse(String acWarehouse) {
		// The warehouse value goes straight into the SQL text after quote doubling. For example,
		// O'K becomes 'O''K'. A null argument is concatenated as the word null, so it matches the
		// text null and not SQL NULL rows.
		String sql = "SELECT * FROM " + TABLE + " WHERE acWarehouse = '" + escapeSql(acWarehouse) + "' ORDER BY " + ID + " desc";
		return _queryAll(TABLE, ID, WineBottle.class, sql, null);

	}

	public static ArrayList<WineBottle> getAllOilBottled() {
		// Joins items to stock serial numbers, keeping only rows with positive stock and that
		// class. The group by returns one row per ident, name, stock, serial, unit and warehouse
		// combination. max(anQId) is aliased to the id column because loadFromCursor reads that
		// column.
		String sql = "select distinct(SI.acIdent), max (SI.anQId) as " + ID + ",SI.acName , SSN.anStock, SSN.acSerialNo, SI.acUm as acUM, SSN.acWarehouse from "
				+ WineBottle.TABLE2 + " SI join tHE_StockSerialNo SSN on (SI.acIdent = SSN.acIdent) where SSN.anStock > 0 and acClassif = 'OLIVE OIL BOTTLE' group by SI.acIdent, SI.acName, SSN.anStock, "
				+ "SSN.acSerialNo, acUM, SSN.acWarehouse";

		return _queryAllDynamic(WineBottle.TABLE2, WineBottle.class, sql, null);
	}

	public static void saveAll(ArrayList<WineBottle> listWine) {
		// A null or empty list returns without touching the database.
		if (listWine == null || listWine.isEmpty()) {
			return;
		}
		for (WineBottle wb : listWine) {
			// Each bottle is saved on its own in list order, so a failure partway leaves the
			// earlier ones already written.
			wb.save();
		}
	}

	public String getAcCapacityUM() {
		return acCapacityUM;
	}

	public String getAcIdent() {
		return acIdent;
	}

	public String getAcName() {
		return acName;
	}

	public String getAcUM() {
		return acUM;
	}

	public String getAcWarehouse() {
		return acWarehouse;
	}

	public Double getAnCapacity() {
		return anCapacity;
	}

	public Double getAnStock() {
		return anStock;
	}

	@Override
	public void loadFromCursor(Cursor c) {
		// The result set must include an anQId column; the plain SELECT * queries and the alias in
		// getAllOilBottled both supply it.
		id = c.getLong(c.getColumnIndex(ID));
		// Mirrors the loaded id into anQId, so putToContainer writes the same key back. intValue
		// keeps only the low 32 bits of an id beyond int range.
		anQId = id.intValue();
		acIdent = DbUtil.getString(c, "acIdent");
		acName = DbUtil.getString(c, "acName");
		acUM = DbUtil.getString(c, "acUM");
		anCapacity = DbUtil.getDouble0(c, "anCapacity");
		acCapacityUM = DbUtil.getString(c, "acCapacityUM");
		acWarehouse = DbUtil.getString(c, "acWarehouse");
		anStock = DbUtil.getDouble(c, "anStock");
	}

	@Override
	protected void putToContainer(final BundleUtil container, boolean forceId, boolean nullChange) {
		// Writes the anQId field, which loadFromCursor sets from the loaded id.
		container.put(WineBottle.ID, anQId);
		container.put("acIdent", acIdent);
		container.put("acName", acName);
		container.put("acUM", acUM);
		container.put("anCapacity", anCapacity);
		container.put("acCapacityUM", acCapacityUM);
		container.put("acWarehouse", acWarehouse);
		container.put("anStock", anStock);
	}

	@Override
	public void save() {
		ContentValues cv = new ContentValues();
		putContentValues(cv, true);
		// Writes into the bottle table using anQId as the key column.
		_save(WineBottle.TABLE, ID, cv);
	}

	public void setNrOfBottles(int nrOfBottles) {
		this.nrOfBottles = nrOfBottles;
	}

	@Override
	public String toString() {
		return acIdent;
	}

	public String toStringWithDelimiter() {
		// Fields are joined with carriage returns and followed by fixed blank and zero slots. For
		// example, ident A1, 3 bottles, unit BTL and warehouse W give
		// A1\r3\rBTL\rW\r\r\r0\r\r0\r0\r0\r\r\r. Null fields print as null, and nrOfBottles is 0
		// unless setNrOfBottles ran.
		return acIdent + "\r" + nrOfBottles + "\r" + acUM + "\r" + acWarehouse + "\r\r\r0\r\r0\r0\r0\r\r\r";
	}

}
