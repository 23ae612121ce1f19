/*
 * Static helpers that read typed values from the current Cursor row by column name, and that run
 * statements on the database from DbSession.getSession().soloDb(). SQL NULL becomes null in most
 * getters, but false in getBoolean and 0 in getDouble0, for callers that need a primitive.
 */
package si.ralsaren.offline.database;

import android.database.Cursor;

import java.util.Date;

import si.ralsaren.offline.util.Format;

public class DbUtil {

	/**
	 * The where clause "1" matches every row, so the table is emptied and the number of deleted
	 * rows is returned.
	 */
	static public long deleteTable(String table) {
		DbSession session = DbSession.getSession();
		return session.soloDb().delete(table, "1", null);
	}

	static public boolean getBoolean(Cursor cur, String column) {
		int ix = cur.getColumnIndex(column);
		if (cur.isNull(ix))
			return false;
		String s = cur.getString(ix);
		return Format.sqlBoolean(s);
	}

	static public Character getCharacter(Cursor cur, String column) {
		// There is no isNull check here: a NULL column yields a null string and so null, otherwise
		// the first character.
		String s = cur.getString(cur.getColumnIndex(column));
		if (s != null)
			return s.charAt(0);
		return null;
	}

	static public Date getDate(Cursor cur, String column) {
		int ix = cur.getColumnIndex(column);
		if (cur.isNull(ix))
			return null;
		String s = cur.getString(ix);
		return Format.sqlDate(s);
	}

	static public Double getDouble(Cursor cur, String column) {
		int ix = cur.getColumnIndex(column);
		if (cur.isNull(ix))
			return null;
		return cur.getDouble(ix);
	}

	static public double getDouble0(Cursor cur, String column) {
		int ix = cur.getColumnIndex(column);
		if (cur.isNull(ix))
			return 0;
		return cur.getDouble(ix);
	}

	static public Integer getInteger(Cursor cur, String column) {
		int ix = cur.getColumnIndex(column);
		if (cur.isNull(ix))
			return null;
		return cur.getInt(ix);
	}

	static public Long getLong(Cursor cur, String column) {
		int ix = cur.getColumnIndex(column);
		if (cur.isNull(ix))
			return null;
		return cur.getLong(ix);
	}

	static public String getString(Cursor cur, String column) {
		int ix = cur.getColumnIndex(column);
		if (cur.isNull(ix))
			return null;
		return cur.getString(ix);
	}

	/**
	 * The query must name its result column "value"; the result is null when no row comes back,
	 * otherwise the first row's value.
	 */
	static public Long longSql(String sql) {
		String[] args = new String[] {};
		DbSession session = DbSession.getSession();
		Cursor cur = session.soloDb().rawQuery(sql, args);
		Long res = null;
		if (cur.moveToFirst())
			res = getLong(cur, "value");
		cur.close();
		return res;
	}
}
