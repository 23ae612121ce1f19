/*
 * Holds one process-wide database session: since MULTITHREADED is false, getSession lazily builds
 * a single DbSession that backs up the database file, creates a DbHelper and opens the database at
 * the first soloDb call. Static begin, success and end wrap SQLiteDatabase transactions and are
 * meant to be called in that order on one thread, with a per-thread counter that forbids nesting.
 * The session also keeps an identity map from table and id to entity objects. closeForDBdelete
 * closes the database and discards the session, which lets restoreDatabase overwrite the file and
 * the next getSession reopen it.
 */
package si.ralsaren.offline.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.offline.Constants;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.FileUtil;
import si.ralsaren.offline.util.WeakValueHashMap;

public class DbSession {

	private static String LOG = "DbSession";
	/**
	 * Log transaction operations
	 */
	public static boolean LOG_TX = false;
	/**
	 * Set to true to make the database enforce foreign keys.
	 */
	public static final boolean PRAGMA_FOREIGN_KEYS = true;
	/**
	 * At the moment this session is single-threaded.
	 */
	public static final boolean MULTITHREADED = false;

	/**
	 * The shared session while MULTITHREADED is false; null until the first getSession call and
	 * again after closeForDBdelete.
	 */
	private static DbSession mSession;
	/**
	 * Per-thread sessions, read only when MULTITHREADED is true.
	 */
	private static ThreadLocal<DbSession> mSessionTL = new ThreadLocal<DbSession>() {
		protected DbSession createSession() {
			return new DbSession(true);
		}

		@Override
		protected DbSession initialValue() {
			return createSession();
		}
	};
	/**
	 * Per-thread transaction depth, starting at 0. soloBegin raises it to 1 and soloEnd lowers it
	 * back; any other value makes those calls throw.
	 */
	private static ThreadLocal<Integer> mCountTL = new ThreadLocal<Integer>() {
		protected Integer initialCount() {
			return 0;
		}

		@Override
		protected Integer initialValue() {
			return initialCount();
		}
	};
	
	/**
	 * Context variable
	 */
	private Context mCtx;
	private DbHelper mDbHelper;
	private SQLiteDatabase mDb;
	private String mDatabaseFilename;
	/**
	 * Accessed only inside synchronized(mIdentityMap) blocks.
	 */
	private WeakValueHashMap<DbKey, Entity> mIdentityMap;

	private DbSession(boolean multithreaded) {
		Log.i(LOG, "DbSession");
		// getSession passes MULTITHREADED itself, so only a caller passing the other value reaches
		// this exception.
		if (multithreaded != MULTITHREADED) {
			throw new RuntimeException("Cannot operate in multithreaded != MULTITHREADED mode: multithreaded=" + multithreaded
					+ ", MULTITHREADED=" + MULTITHREADED);
		}
		mDatabaseFilename = Constants.getDatabaseFilename();
		// AUTO BACKUP
		automaticBackupBeforeOpen(mDatabaseFilename);
		Log.i(DbSession.LOG, "Creating session with database " + mDatabaseFilename + "; stack trace:");
		Thread.currentThread().getStackTrace();
		
		mCtx = DataLabFarming.appContext;
		// The helper is built after the backup. SQLiteOpenHelper opens the file, and runs any
		// onUpgrade, only at the first soloDb call, so the backup holds the file as it was before
		// migration.
		mDbHelper = new DbHelper(mDatabaseFilename, mCtx);
		
		mIdentityMap = new WeakValueHashMap<DbKey, Entity>();
	}


	/**
	 * Pre opening database do automatic backup to separate directory. 
	 * @param dbFilename
	 */
	@SuppressWarnings("unused")
	private void automaticBackupBeforeOpen(String dbFilename) {
		// Any exception is logged and swallowed, so a failed backup does not stop the session from
		// being created.
		try {
			File database = DataLabFarming.appContext.getDatabasePath(dbFilename);

			// On a fresh install there is nothing to copy; the helper creates the file later.
			if (!database.exists()) {
				Log.d(LOG, "Database file " + database + " doesn't exist!");
				return;
			}
			File autobackupdir = DataLabFarming.appContext.getDir(Constants.getAutoDbBackupDirname(),
					Context.MODE_PRIVATE);
			File autobackup = new File(autobackupdir, dbFilename);
			boolean makeBackup = false;
			if (!autobackupdir.exists()) {
				autobackupdir.mkdir();
				makeBackup = true;
				Log.d(LOG, "Database backup directory doesn't exists. Must make backup!");
			} else {
				long databasesize = FileUtil.getFileSize(database);
				if (autobackup.exists()) {
					long autobackupsize = FileUtil.getFileSize(autobackup);
					// The backup is replaced only when it is smaller, or the same size but older.
					// For example, a 120 KB database is copied over a 100 KB backup, while a 150
					// KB backup beside it is kept untouched.
					if (autobackupsize < databasesize) {
						makeBackup = true;
						Log.d(LOG, "Database backup file is smaller than current database file. Must make backup!");
					}
					else if (autobackupsize == databasesize) {
						if (autobackup.lastModified() < database.lastModified()) {
							makeBackup = true;
							Log.d(LOG, "Database backup file is same size but older than current database file. Must make backup!");
						} else {
							Log.d(LOG,
									"Database backup file is same size and same modification date as current database file. Don't make backup!");
						}
					} else {
						// autobackupsize > databasesize 
						Log.d(LOG,
								"Database backup file is larger than current database file. Protect old backup and don't make new backup!");
					}
				} else {
					makeBackup = true;
					Log.d(LOG, "Database backup file doesn't exist. Must make backup!");
				}
			}
			
			if (makeBackup) {
				Log.i(LOG, "Making automatic database backup before we open the database " + database.getAbsolutePath() + " -> " + autobackup.getAbsolutePath());
				FileUtil.copyFile(database, autobackup);
			} else {
				Log.d(LOG, "Skipping automatic database backup");
			}
		} catch (Exception e) {
			Log.e(LOG, "Error making automatic database backup!");
		}
	}

	/**
	 * Must be followed on the same thread by end, with success in between if the work should be
	 * committed.
	 */
	public static void begin() {
		getSession().soloBegin();
	}

	/**
	 * The boolean overloads let callers skip begin, success and end together by passing false, for
	 * example when an outer caller already holds the transaction.
	 */
	public static void begin(boolean transaction) {
		if (transaction) {
			getSession().soloBegin();
		}
	}

	/**
	 * Does nothing; the database is closed by closeForDBdelete.
	 */
	public static void close() {
	}

	/**
	 * Close database prior to file deletion. 
	 */
	public static void closeForDBdelete() {
		// Close failures are logged, not thrown, and the session is dropped either way. The next
		// getSession then builds a new session, which runs the backup check again and reopens the
		// file through a new helper.
		if (mSession != null) {
			Log.i(DbSession.LOG, "Closing session for " + mSession.mDatabaseFilename);
			if (mSession.mDb != null) {
				try {
					mSession.mDb.close();
				} catch (Exception e) {
					Log.e(DbSession.LOG, "Cannot close database " + mSession.mDatabaseFilename, e);
				}
			}
			if (mSession.mDbHelper != null) {
				try {
					mSession.mDbHelper.close();
				} catch (Exception e) {
					Log.e(DbSession.LOG, "Cannot close database helper " + mSession.mDatabaseFilename, e);
				}
			}
			mSession = null;
		}
	}
	
	/**
	 * Just for debugging purposes we would like to have database on some drive continuously available.
	 * @return path of the copy or an error description
	 */
	public static String debugOnlyCopyDbToSdcard() {
		try {
			// Errors come back as the returned text rather than being thrown, so the caller can
			// show the result directly.
			File sd = new File(Environment.getExternalStorageDirectory(), DataLabFarming.Companion.getAppName());
			sd.mkdirs();
			if (sd.canWrite()) {
				String currentdbPath = DataLabFarming.appContext.getDatabasePath(Constants.getDatabaseFilename()).getAbsolutePath();
				String backupdbPath = Constants.getDatabaseFilename();

				File currentDB = new File(currentdbPath);
				File backupDB = new File(sd, backupdbPath);

				if (currentDB.exists()) {
					FileChannel src = new FileInputStream(currentDB).getChannel();
					FileChannel dst = new FileOutputStream(backupDB).getChannel();
					// Copies src.size() bytes from the start of the source into the file at
					// position 0.
					dst.transferFrom(src, 0, src.size());
					src.close();
					dst.close();
					return backupDB.toString();
				} else {
					return "DB not found";
				}
			} else {
				return "Can't write to SD";
			}
		} catch (Exception e) {
			return e.toString();
		}		
	}

	public static void end() {
		getSession().soloEnd();
	}

	public static void end(boolean transaction) {
		if (transaction) {
			getSession().soloEnd();
		}
	}

	public static SQLiteDatabase getDb() {
		return getSession().soloDb();
	}

	/**
	 * Synchronized so that concurrent first calls build only one session.
	 */
	public static synchronized DbSession getSession() {
		if (MULTITHREADED) {
			return mSessionTL.get();
		} else {
			if (mSession == null) {
				mSession = new DbSession(MULTITHREADED);
			}
			return mSession;
		}
	}

	public static String getstatus() {
		if (MULTITHREADED) {
			DbSession session = mSessionTL.get();
			if (mSession == null) {
				return "closed";
			}
			return "open " + session.mDatabaseFilename;
		} else {
			// Reports "closed" before the first getSession and after closeForDBdelete; it never
			// creates a session itself.
			if (mSession == null) {
				return "closed";
			}
			return "open " + mSession.mDatabaseFilename;
		}
	}
	
	private void logTx(String txn) {
		if (LOG_TX) {
			Log.d(LOG, Thread.currentThread() + ":" + System.identityHashCode(this) + ": " + txn);
		}
	}
	
	/*
	 * Currently only for default database
	 */
	public static void restoreAutoBackup() throws IOException {
		String dbFilename = Constants.getDatabaseFilename();
		File autobackupdir = DataLabFarming.appContext.getDir(Constants.getAutoDbBackupDirname(),
				Context.MODE_PRIVATE);
		File autobackup = new File(autobackupdir, dbFilename);
		restoreDatabase(autobackup);
	}
	
	public static void restoreDatabase(File backup) throws IOException {
		String databaseFilename = Constants.getDatabaseFilename();
		File currentDB = DataLabFarming.appContext.getDatabasePath(databaseFilename);
		if (!backup.exists()) {
			throw new IOException("Backup file doesn't exist: " + backup.getAbsolutePath());
		}

		Log.i(LOG, "Closing settings, config, tax calculator and database " + currentDB);
		// The session is closed before the copy so no open connection holds the old file. The next
		// getSession opens the restored copy and, if its stored version is older, upgrades it.
		closeForDBdelete();
		Log.i(LOG, "Restoring " + backup + " -> " + currentDB);
		FileUtil.copyFile(backup, currentDB);
	}
	
	
	/**
	 * Runs the runnable in a new thread inside a single database transaction.
	 * @param runnable
	 */
	public static void runInThread(final Runnable runnable) {
		// Returns as soon as the thread starts, so the caller is not told when or whether the work
		// committed. The new thread's counter starts at 0, so it can begin even while the calling
		// thread is inside a transaction.
		Thread t;
			Log.d(LOG, "runInThread");
			t = new Thread() {
				@Override
				public void run() {
					Log.d(LOG, "runInThread run");
					DbSession session = DbSession.getSession();
					session.soloBegin();
					try {
						runnable.run();
						session.soloSuccess();
					} catch (Exception e) {
						// soloSuccess was skipped, so soloEnd in the finally block rolls the
						// transaction back.
						Log.e(DbSession.LOG, "Error while running a threaded transaction", e);
					} finally {
						session.soloEnd();
					}
					Log.d(LOG, "runInThread end");
				}
			};
			t.start();
	}

	public static void success() {
		getSession().soloSuccess();
	}

	public static void success(boolean transaction) {
		if (transaction) {
			getSession().soloSuccess();
		}
	}

	public synchronized void clear() {
		synchronized (mIdentityMap) {
			// Afterwards, getEntity returns null for every key until entities are registered
			// again.
			mIdentityMap.clear();
		}
	}

	@SuppressWarnings("unchecked")
	public <E extends Entity> E getEntity(String table, long id) {
		synchronized (mIdentityMap) {
			// Returns null when nothing is registered for the key. The cast is unchecked, so
			// asking for the wrong entity type fails with a ClassCastException at the caller.
			return (E) mIdentityMap.get(new DbKey(table, id));
		}
	}
	
	/**
	 * Every object should be registered here, so that we prevent duplicate objects with the same ID in the same identity map
	 * @param table
	 * @param id
	 * @param entity
	 */
	public <E extends Entity> void putEntity(String table, long id, E entity) {
		synchronized (mIdentityMap) {
			// Replaces any entity registered earlier under the same table and id.
			mIdentityMap.put(new DbKey(table, id), entity);
		}
	}
	
	public void removeEntity(String table, long id) {
		synchronized (mIdentityMap) {
			mIdentityMap.remove(new DbKey(table, id));
		}
	}
	
	public void soloBegin() {
		int count = mCountTL.get();
		// For example, calling begin twice on one thread: the second call sees count 1 and throws
		// before touching the database.
		if (count > 0) {
			throw new RuntimeException("Transaction nesting is not allowed. Simplify your code!");
		}
		mCountTL.set(++count);
		logTx("begin");
		if (MULTITHREADED) {
			SQLiteDatabase db = soloDb();
			db.beginTransaction();
		} else {
			soloDb().beginTransaction();
		}
		logTx("begun");
	}
	
	public synchronized SQLiteDatabase soloDb() {
		if (mDb == null) {
			mDb = mDbHelper.getWritableDatabase();
			if (PRAGMA_FOREIGN_KEYS) {
				mDb.execSQL("PRAGMA foreign_keys = ON;");
			}
		}
		return mDb;
	}
	
	public void soloEnd() {
		int count = mCountTL.get();
		// Exactly one open transaction on this thread is required. The counter is lowered before
		// endTransaction, which commits if soloSuccess was called and otherwise rolls back.
		if (count != 1) {
			throw new RuntimeException("Transaction end without transaction.");
		}
		mCountTL.set(--count);
		logTx("end");
		if (MULTITHREADED) {
			SQLiteDatabase db = soloDb();
			db.endTransaction();
		} else {
			soloDb().endTransaction();
		}
		logTx("ended");
	}
	
	public void soloSuccess() {
		int count = mCountTL.get();
		// Marks the open transaction for commit without changing the counter, so end must still
		// follow.
		if (count != 1) {
			throw new RuntimeException("Transaction success without transaction.");
		}
		logTx("success");
		if (MULTITHREADED) {
			SQLiteDatabase db = soloDb();
			db.setTransactionSuccessful();
		} else {
			soloDb().setTransactionSuccessful();
		}
		logTx("successful");
	}

}
