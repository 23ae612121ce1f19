package si.ralsaren.offline.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.offline.database.DbSession;
import si.ralsaren.offline.model.DeletedObjects;
import si.ralsaren.offline.util.BundleUtil;

/**
 * Base for persisted entities. Subclasses supply the schema, loading, saving and deleting; these
 * helpers run the SQL and keep the session cache.
 */
public class Entity {
	public static final String LOG = "Entity";
	public Long id;

	/**
	 * Retrieve an entity. If the entity instance already exists in session
	 * cache, return the existing instance. Otherwise, retrieve DB record and,
	 * if it exists, create the entity instance. Add the entity to session
	 * cache.
	 * 
	 * @param table
	 * @param idColumn
	 * @param class1
	 * @param id
	 * @return
	 */
	@SuppressWarnings("unchecked")
	protected static <E extends Entity> E _get(String table, String idColumn, Class<E> class1, long id) {
		DbSession session = DbSession.getSession();
		Log.i("Entity", class1.getSimpleName());
		// A cached instance is returned without touching the database, so unsaved field changes on
		// it stay visible.
		Entity res = session.getEntity(table, id);
		if (res != null)
			return (E) res;
		String sql = "SELECT * FROM " + table + " WHERE " + idColumn + "=" + id;
		Cursor cur = session.soloDb().rawQuery(sql, null);
		if (cur.moveToFirst()) {
			res = _newEntity(class1);
			res.loadFromCursor(cur);
			session.putEntity(table, id, res);
		}
		cur.close();
		// Null when the row does not exist; nothing is cached in that case.
		return (E) res;
	}

	/**
	 * Obtain a first entity from a database using a query on UID.
	 * 
	 * @param table
	 * @param idColumn
	 * @param uidColumn
	 * @param class1
	 * @param uid
	 * @return
	 */
	protected static <E extends Entity> E _getByUid(String table, String idColumn, String uidColumn, Class<E> class1, String uid) {
		String sql = "SELECT * FROM " + table + " WHERE " + uidColumn + " = ?";
		String args[] = new String[] { uid };
		// The UID is passed as a bound argument, and the result goes through the session cache
		// like _queryFirst.
		return _queryFirst(table, idColumn, class1, sql, args);
	}

	/**
	 * Instantiate new entity.
	 * 
	 * @param class1
	 * @return
	 */
	protected static <E extends Entity> E _newEntity(Class<E> class1) {
		try {
			return class1.newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
			throw new RuntimeException("Base._get cannot instantiate entity " + class1);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new RuntimeException("Base._get cannot instantiate entity " + class1);
		}
	}

	/**
	 * Find a list of entities. If an entity instance already exists in session
	 * cache, return the existing instance. Otherwise create new instance and
	 * load data from cursor. Add the entity to session cache.
	 * 
	 * @param table
	 * @param idColumn
	 * @param class1
	 * @param sql
	 * @param args
	 * @return
	 */
	protected static <E extends Entity> EntityList<E> _queryAll(String table, String idColumn, Class<E> class1, String sql, String[] args) {
		EntityList<E> res = new EntityList<E>();
		DbSession session = DbSession.getSession();
		Cursor cur = session.soloDb().rawQuery(sql, args);
		try {
			boolean ok = cur.moveToFirst();
			while (ok) {
				// The query must select idColumn, because the cache lookup happens before the row
				// is loaded.
				long id = cur.getLong(cur.getColumnIndex(idColumn));
				Entity ent = session.getEntity(table, id);
				if (ent == null) {
					ent = _newEntity(class1);
					ent.loadFromCursor(cur);
					// Cached under the id that loadFromCursor set, not the id read from the
					// cursor; the two must match.
					session.putEntity(table, ent.id, ent);
				}
				res.addEntity(ent);
				ok = cur.moveToNext();
			}
		} finally {
			cur.close();
		}
		return res;
	}

	/**
	 * Return a list of entity values from a select query
	 * 
	 * @param table
	 * @param class1
	 * @param sql
	 * @param args
	 * @return
	 */
	protected static <E extends Entity> EntityList<E> _queryAllDynamic(String table, Class<E> class1, String sql, String[] args) {
		EntityList<E> res = new EntityList<E>();
		DbSession session = DbSession.getSession();
		Cursor cur = session.soloDb().rawQuery(sql, args);
		try {
			boolean ok = cur.moveToFirst();
			while (ok) {
				// Every row becomes a new instance that replaces any cached one, so rows without a
				// real id can still be listed.
				Entity ent = _newEntity(class1);
				ent.loadFromCursor(cur);
				session.putEntity(table, ent.id, ent);
				res.addEntity(ent);
				ok = cur.moveToNext();
			}
		} finally {
			cur.close();
		}
		return res;
	}

	/**
	 * Find a 1st entity. If an entity instance already exists in session cache,
	 * return the existing instance. Otherwise create new instance and load data
	 * from cursor. Add the entity to session cache.
	 * 
	 * @param table
	 * @param idColumn
	 * @param class1
	 * @param sql
	 * @param args
	 * @return
	 */
	@SuppressWarnings("unchecked")
	protected static <E extends Entity> E _queryFirst(String table, String idColumn, Class<E> class1, String sql, String[] args) {
		DbSession session = DbSession.getSession();
		Cursor cur = session.soloDb().rawQuery(sql, args);
		Entity res = null;
		try {
			// Only the first row is used; with no rows the result is null.
			if (cur.moveToFirst()) {
				long id = cur.getLong(cur.getColumnIndex(idColumn));
				res = session.getEntity(table, id);
				if (res == null) {
					res = _newEntity(class1);
					res.loadFromCursor(cur);
					session.putEntity(table, res.id, res);
				}
			}
		} finally {
			cur.close();
		}
		return (E) res;
	}

	protected void _deletePantheonChanges(ArrayList<DeletedObjects> DelObjs) {
		DbSession session = DbSession.getSession();

		for (DeletedObjects delObj : DelObjs) {
			if (delObj.getDeletedAnQId() != null) {
				String tbl_Name = delObj.getName();

				// Deleted-object names from the server are mapped to the local tables that hold
				// their rows.
				if (tbl_Name.equals("tHF_WOExItem"))
					tbl_Name = "vFA_WoExItem";
				else if (tbl_Name.equals("tHF_WOEx"))
					tbl_Name = "vFA_WoEx";

				String farmingTable = tbl_Name;

				String ids = TextUtils.join(",", delObj.getDeletedAnQId());

				if (!ids.isEmpty()) {
					try {
						StringBuilder idList = new StringBuilder();
						// Each id is parsed as a long before it goes into the IN list, so a bad
						// value throws and that table's delete is skipped.
						for (String part : TextUtils.split(ids, ",")) {
							if (idList.length() > 0)
								idList.append(',');
							idList.append(Long.valueOf(part.trim()).longValue());
						}
						// Only local rows whose anQId appears in the list are deleted.
						session.soloDb().execSQL("DELETE FROM " + quoteIdentifier(farmingTable) + " WHERE anQId IN (" + idList + ")");
						// Observers of this table's content URI are told to reload after the
						// delete.
						DataLabFarming.appContext.getContentResolver().notifyChange(Uri.parse("content://farming/" + farmingTable), null);
					} catch (Exception e) {
						Log.d(LOG, e.toString());
					}

				}
			}
		}

	}

	private static String quoteIdentifier(String name) {
		// Wraps the name in double quotes and doubles any quote inside it, e.g. a"b becomes
		// "a""b".
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	void _deleteRelation(String tableName, String uidColumn, String idColumn, String baseClassIdColumn, Long baseClassId) {
		if (this.id == null || baseClassId == null)
			throw new RuntimeException("Cannot delete null relation " + getClass().getName());
		DbSession session = DbSession.getSession();
		Log.d(LOG, "delete relation " + tableName + ": " + this.id + "," + baseClassId);
		// Exactly one link row must match; zero or more than one is an error.
		int x = session.soloDb().delete(tableName, idColumn + "=" + this.id + " AND " + baseClassIdColumn + "=" + baseClassId, null);
		if (x != 1)
			throw new RuntimeException("Cannot delete relation " + getClass().getName());
	}

	/**
	 * Total delete a table data
	 * 
	 * @param tableName
	 */

	protected void _deleteTableData(String tableName) {
		DbSession session = DbSession.getSession();

		try {
			session.soloDb().execSQL("DELETE FROM " + tableName);
		} catch (Exception e) {
			Log.d(LOG, e.toString());
		}
	}

	protected void _save(String tableName, String idColumn, ContentValues values) {
		DbSession session = DbSession.getSession();
		// Zero means no row was found, so an existing id of 0 is treated as a new row.
		long existingId = 0;

		Long idValue = 0L;
		if (values.get(idColumn) != null) {
			try {
				// A non-numeric id is logged and falls back to 0, which leads to an insert.
				idValue = Long.valueOf(values.get(idColumn).toString());
			} catch (Exception e) {
				Log.d(LOG, e.toString());
			}
		}

		String sql = "SELECT " + idColumn + " FROM " + tableName + " WHERE " + idColumn + "=" + idValue;

		Cursor cur = session.soloDb().rawQuery(sql, null);
		if (cur.moveToFirst()) {
			existingId = cur.getLong(0);
		}
		cur.close();

		if (existingId == 0) {
			// The id column stays in values, so the supplied id is inserted as given; this.id is
			// not updated here.
			long id = session.soloDb().insertOrThrow(tableName, null, values);
			if (id == -1)
				throw new RuntimeException("Cannot create " + getClass().getName());
			session.putEntity(tableName, id, this);
		} else {
			int x = session.soloDb().update(tableName, values, idColumn + "=" + idValue, null);
			if (x != 1)
				throw new RuntimeException("Cannot update " + getClass().getName());
		}

	}

	/**
	 * Save autoincrement ID values.
	 * 
	 * @param table
	 * @param idColumn
	 * @param values
	 */
	protected void _saveAutoincrement(String table, String idColumn, ContentValues values) {
		DbSession session = DbSession.getSession();
		long existingId = 0;

		// values must hold a Long under idColumn; a missing value throws NullPointerException on
		// unboxing.
		long idValue = (Long) values.get(idColumn);

		String sql = "SELECT " + idColumn + " FROM " + table + " WHERE " + idColumn + "=" + idValue;

		Cursor cur = session.soloDb().rawQuery(sql, null);
		if (cur.moveToFirst()) {
			existingId = cur.getLong(0);
		}
		cur.close();

		if (existingId == 0) {
			// Removing the id before inserting lets the database assign a new autoincrement id.
			// It is not written to this instance, so the instance is not cached: a later query
			// loads the row with its id.
			values.remove(idColumn);
			Log.d(LOG, "insert " + table + ": " + values);
			long id = session.soloDb().insertOrThrow(table, null, values);
			if (id == -1)
				throw new RuntimeException("Cannot create " + getClass().getName());
		} else {
			Log.d(LOG, "update " + table + ": " + idValue + ", " + values);
			// The update must touch exactly one row.
			int x = session.soloDb().update(table, values, idColumn + "=" + idValue, null);
			if (x != 1)
				throw new RuntimeException("Cannot update " + getClass().getName());
		}
	}

	void _saveRelation(String tableName, String uidColumn, String idColumn, String baseClassIdColumn, Long baseClassId) {
		if (this.id == null || baseClassId == null)
			throw new RuntimeException("Cannot insert null relation " + getClass().getName());
		DbSession session = DbSession.getSession();
		Log.d(LOG, "insert relation " + tableName + " relation: " + this.id + "," + baseClassId);
		ContentValues values = new ContentValues();
		values.put(idColumn, this.id);
		values.put(baseClassIdColumn, baseClassId);
		// insertOrThrow throws on a constraint error; the -1 check covers a failed insert that
		// does not throw.
		long x = session.soloDb().insertOrThrow(tableName, null, values);
		if (x == -1)
			throw new RuntimeException("Cannot create relation " + getClass().getName());
	}

	protected void _save_old(String tableName, String idColumn, ContentValues values) {
		DbSession session = DbSession.getSession();
		// A null id means insert; the new rowid becomes this.id and is cached.
		if (this.id == null) {
			Log.d(LOG, "insert " + tableName + ": " + values);
			long id = session.soloDb().insertOrThrow(tableName, null, values);
			if (id == -1)
				throw new RuntimeException("Cannot create " + getClass().getName());
			this.id = id;
			session.putEntity(tableName, id, this);
		} else {
			Log.d(LOG, "update " + tableName + ": " + this.id + ", " + values);
			int x = session.soloDb().update(tableName, values, idColumn + "=" + this.id, null);
			if (x != 1)
				throw new RuntimeException("Cannot update " + getClass().getName());
		}
	}

	public void delete() {
		throw new RuntimeException("Entity must override delete() method");
	}

	public void delete(ArrayList<DeletedObjects> DelObjs) {
		throw new RuntimeException("Entity must override delete() method");
	}

	/**
	 * Delete instance and commit changes.
	 */
	public void deleteAndCommit() {
		// delete() runs inside a session transaction, which commits only when success() was
		// reached before end().
		DbSession.begin();
		try {
			delete();
			DbSession.success();
		} finally {
			DbSession.end();
		}
	}

	public void deleteRelation(Long baseClassId) {
		throw new RuntimeException("Entity must override deleteRelation() method");
	}

	/**
	 * Delete relation and commit changes.
	 * 
	 * @param baseClassId
	 */
	public void deleteRelationAndCommit(Long baseClassId) {
		DbSession.begin();
		try {
			deleteRelation(baseClassId);
			DbSession.success();
		} finally {
			DbSession.end();
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof Entity))
			return false;
		Entity other = (Entity) obj;
		// Two entities with null ids count as equal, whatever their class.
		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!this.id.equals(other.id))
			return false;
		return true;
	}

	/**
	 * Get the ID value. If ID is null, save instance and generate new ID.
	 * 
	 * @return
	 */
	public Long getOrMakeId() {
		if (this.id == null) {
			try {
				// save() must set id; if it does not, null is returned.
				this.save();
			} catch (RuntimeException e) {
				throw new RuntimeException("Cannot generate ID because save has failed. Probably not all data is prepared for save: " + e, e);
			}
		}
		return id;
	}

	public DbSchema<?> getSchema() {
		throw new RuntimeException("Entity must override getSchema() method");
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hash depends only on id, matching equals; a null id hashes to 31.
		result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
		return result;
	}

	public void loadFromBundle(Bundle b, boolean pantheon) {
		throw new RuntimeException("Entity must override loadFromBundle() method");
	}

	public void loadFromCursor(Cursor cur) {
		throw new RuntimeException("Entity must override loadFromCursor() method");
	}

	/**
	 * Fills ContentValues container from data in current entity.
	 * 
	 * @param values
	 * @param includePk
	 */
	public void putContentValues(ContentValues values, boolean includePk) {
		BundleUtil container = new BundleUtil(values);
		// ContentValues are filled with jsonArray false; bundles use true.
		putToContainer(container, includePk, false);
	}

	/**
	 * Fills bundle from data in current entity.
	 * 
	 * @param bundle
	 * @param includePk
	 */
	public void putToBundle(Bundle bundle, boolean includePk) {
		BundleUtil container = new BundleUtil(bundle);
		putToContainer(container, includePk, true);
	}

	protected void putToContainer(BundleUtil container, boolean includePk, boolean jsonArray) {
		throw new RuntimeException("Entity must override putToContainer() method");
	}

	public void save() {
		throw new RuntimeException("Entity must override save() method");
	}

	/**
	 * Save instance and commit changes.
	 */
	public void saveAndCommit() {
		DbSession.begin();
		try {
			save();
			DbSession.success();
		} finally {
			DbSession.end();
		}
	}

	public void saveRelation(Long baseClassId) {
		throw new RuntimeException("Entity must override saveRelation() method");
	}

	/**
	 * Save relation and commit changes.
	 * 
	 * @param baseClassId
	 */
	public void saveRelationAndCommit(Long baseClassId) {
		DbSession.begin();
		try {
			saveRelation(baseClassId);
			DbSession.success();
		} finally {
			DbSession.end();
		}
	}
}
