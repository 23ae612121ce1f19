package si.ralsaren.offline.database;

import android.database.Cursor;
import android.util.Log;

import java.util.Locale;

public class DbQuery {

	/**
	 * Get SQL query arguments that serve as LIKE arguments. Just divide search parts with % characters around search text, 
	 * so we can use single LIKE with multiple search words.
	 * @param search_text
	 */
	public static String[] getArguments(String search_text) {
		String[] args = null;
		if (search_text != null && !search_text.isEmpty()) {
			String[] split = search_text.split(" ");
			for (int j = 0; j < split.length; j++) {
				split[j] = "%" + split[j] + "%";
			}
			args = split;
		}
		return args;
	}
	
	/**
	 * Poišče naslednjo razpoložljivo kodo v SQL tabeli
	 * @param table
	 */
	public static String getNextCode(String table, Character prefix, char defaultprefix) {
		// prefix ima lahko vrednost tudi null
		if (prefix == null) {
			prefix = defaultprefix;
		}

		int next_code = 0;
		// The table name is concatenated into the SQL, so it must be a known table name.
		String rawQl = "SELECT code FROM " + table + " WHERE code like ? ORDER BY CODE DESC LIMIT 1";
		Cursor c = DbSession.getDb().rawQuery(rawQl, new String[] { prefix + "%" });
		String max_code = null;
		if (c.moveToFirst() && !c.isNull(0)) {
			max_code = c.getString(0);
		}
		try {
			// parse first part not to include abstract prefix
			if (max_code != null) {
				// substring(1) drops the single prefix character before parsing.
				next_code = Integer.parseInt(max_code.substring(1, max_code.length()));
			}
		} catch (NumberFormatException e) {
			Log.d("DbQuerry", "Existing code is not a number in " + table + " code: " + max_code, e);
		} finally {
			c.close();
		}

		String code = prefix + String.format(Locale.US, "%05d", next_code + 1);
		return code;
	}

	/**
	 * Build part of WHERE clause that will include search text, split into words, which will match any of provided columns
	 * @param search
	 * @param columns
	 */
	public static String getSearchPart(String search, String... columns) {
		String searchPart = "";
		if (search != null && !search.isEmpty() && columns != null && columns.length > 0) {
			String[] searchParts = search.split(" ");
			StringBuffer searchParts2 = new StringBuffer();
			String search_cols_sep = "";
			for (String c : columns) {
				if (search_cols_sep != "") {
					searchParts2.append(" OR ");
					search_cols_sep = "";
				}

				for (@SuppressWarnings("unused") String part : searchParts) {
					searchParts2.append(search_cols_sep);
					searchParts2.append("(' ' || " + c + " LIKE ?)");
					search_cols_sep = " AND ";
				}
			}
			searchPart = "(" + searchParts2.append(") ").toString();
		}
		return searchPart;
	}
	
	/**
	 * Perform single-column query that returns string
	 * @param sql
	 * @param params
	 */
	public static String queryString(String sql, String[] params) {
		Cursor c = DbSession.getDb().rawQuery(sql, params);
		try {
			if (c.moveToFirst() && !c.isNull(0)) {
				return c.getString(0);
			} else {
				return null;
			}
		} finally {
			c.close();
		}
	}
	
	/**
	 * Perform single-column query that returns double
	 * @param sql
	 * @param params
	 */
	public static Double queryDouble(String sql, String[] params) {
		Cursor c = DbSession.getDb().rawQuery(sql, params);
		try {
			if (c.moveToFirst() && !c.isNull(0)) {
				return c.getDouble(0);
			} else {
				return null;
			}
		} finally {
			c.close();
		}
	}
	/**
	 * Perform single-column query that returns int
	 * @param sql
	 * @param params
	 */
	public static Integer queryInt(String sql, String[] params) {
		Cursor c = DbSession.getDb().rawQuery(sql, params);
		try {
			if (c.moveToFirst() && !c.isNull(0)) {
				return c.getInt(0);
			} else {
				return null;
			}
		} finally {
			c.close();
		}
	}
	/**
	 * Perform single-column query that returns long
	 * @param sql
	 * @param params
	 */
	public static Long queryLong(String sql, String[] params) {
		Cursor c = DbSession.getDb().rawQuery(sql, params);
		try {
			if (c.moveToFirst() && !c.isNull(0)) {
				return c.getLong(0);
			} else {
				return null;
			}
		} finally {
			c.close();
		}
	}
	
	
}
