/*
 * Builds and migrates the app's SQLite database from SQL scripts kept in the assets folder.
 * SQLiteOpenHelper calls onCreate for a new file, which runs model.sql and then the statements
 * from DbInit.initDatabase. It calls onUpgrade when the stored version is below DATABASE_VERSION;
 * that method runs per-version upgrade scripts through runScriptInTransaction and execFile, and
 * after each step deletes the offline preferences listed for it. The static context kept by the
 * first constructor is used by every script read and preference call, so a helper must be
 * constructed before any of them run.
 */
package si.ralsaren.offline.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import si.ralsaren.farming.misc.userprefs.PreferenceManager;

public class DbHelper extends SQLiteOpenHelper {

	/**
	 * Version stored in the database file; raising it makes SQLiteOpenHelper call onUpgrade with
	 * the stored number as old_version.
	 */
	public static final int DATABASE_VERSION = 18;
	/**
	 * Only the first context passed in is kept; later helpers reuse it, and the static execFile
	 * reads assets through it.
	 */
	public static Context mCtx;
	
	public DbHelper(String filename, Context ctx) {
		super(ctx, filename, null, DATABASE_VERSION);
		Log.d("DbHelper", "Created helper for " + filename);
		if (mCtx == null) {
			mCtx = ctx;
		}
	}

	/**
	 * Each step runs its script from assets by version number. For example, fromVersion = 7 runs
	 * "upgrade7-8.sql".
	 */
	private void runUpgradeStep(SQLiteDatabase db, int fromVersion) {
		runScriptInTransaction(db, "upgrade" + fromVersion + "-" + (fromVersion + 1) + ".sql");
	}
	private void dropTable(SQLiteDatabase db, String table) {
		// The 'if exists' form lets the version-1 wipe run on files that lack some of these
		// tables.
		db.execSQL("drop table if exists " + table);	
	}
	
	private void runScriptInTransaction(SQLiteDatabase db, String script) {
		// If the script throws, setTransactionSuccessful is skipped and endTransaction rolls back
		// every statement the script has run.
		db.beginTransaction();
		try {
			Log.d("DbHelper", "upgradeFromScript: " + script);
			execFile(db, script);
			db.setTransactionSuccessful();
		} catch (Exception ex) {
			// Wrapping turns checked exceptions into unchecked ones, so the failure propagates out
			// of onUpgrade and stops later steps.
			throw new RuntimeException(ex);
		} finally {
			db.endTransaction();
		}
	}
	
	public static void execFile(SQLiteDatabase db, String scriptfile) {
		// Statements run in file order; the first failing one is logged in full and rethrown, so
		// the rest of that script does not run.
		ArrayList<String> lines = DbInit.readCommands(mCtx, scriptfile);
		for (String sql:lines) {
			try {
				Log.d("DbHelper", "execFile try: " + sql.replace('\n', ' '));
				db.execSQL(sql);
			} catch (RuntimeException e) {
				Log.e("DbHelper", "execFile error: " + sql, e);
				throw e;
			}
		}
	}
	

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d("DbHelper", "onCreate DbHelper ===============================================");
		
		// The schema has to exist first, because the init statements run against its tables.
		execFile(db, "model.sql");
		
		// prepare SQL statements for the init function
		ArrayList<String> lines = DbInit.initDatabase(mCtx);
		for (String line:lines) {
			try {
				// Only pieces of length zero are skipped, such as the one between two consecutive
				// ';'; pieces made only of whitespace still reach execSQL.
				if (!line.isEmpty()) {
					db.execSQL(line);
				}
			} catch (RuntimeException e) {
				Log.d("DbHelper", "onCreate error: " + line, e);
				throw e;
			}
		}
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only logs. Overriding keeps the base class from throwing on a lower DATABASE_VERSION, so
        // the file opens with its newer schema left as it is.
        Log.i("DbHelper", "Downgrade database from version " + oldVersion + " to "
                + newVersion);
    }

	// runs the upgrade script of each version step; upgrading from version 1 drops the tables and recreates the schema
	@Override
	public void onUpgrade(SQLiteDatabase db, int old_version, int new_version) {

		Log.i("DbHelper", "onUpgrade database from version " + old_version + " to "
				+ new_version);
		// Returns without changes when the versions are equal or the stored one is newer.
		if (old_version >= new_version) {
			return;
		}

		// Each pass handles the step from version to version + 1. Versions with no case (2 to 6,
		// and 13 upward) do nothing here; steps from 13 on run in the blocks after the loop.
		for (int version = old_version; version < new_version; version++) {
			Log.i("DbHelper", "... upgrading database from version " + version + " to "
					+ (version + 1));
			switch (version) {
			// Version 1 is not migrated. Every table is dropped and onCreate builds the current
			// schema and data, so the method returns and neither later loop steps nor the blocks
			// after the loop run.
			case 1:
				dropTable(db, "tFA_OfflineRequest");
				dropTable(db, "tFA_CalendarEvents");
				dropTable(db, "tFA_Livestock");
				dropTable(db, "tFA_MIlkAcUm");
				dropTable(db, "tFA_LivestockGenotype");
				dropTable(db, "tFA_LivestockArrivalType");
				dropTable(db, "tFA_MIlkWarehouse");
				dropTable(db, "tFA_ItemType");
				dropTable(db, "tFA_Item");
				dropTable(db, "tFA_StableWarehouse");
				dropTable(db, "tFA_LivestockHealth");
				dropTable(db, "tFA_LiveStockHealthMedical");
				dropTable(db, "tFA_LivestockMovements");
				dropTable(db, "tFA_LiveStockReprod");
				dropTable(db, "tFA_LivestockWeighing");
				dropTable(db, "tFA_LivestockPasture");
				dropTable(db, "tFA_SetLiveStockInseminType");
				dropTable(db, "tFA_SetLSReprodResultType");
				dropTable(db, "tFA_SetOfAnimalStatus");
				dropTable(db, "tFA_LivestockEliminationType");
				dropTable(db, "tFA_LivestockMoveType");
				dropTable(db, "tFA_LivestockVeterinarian");
				dropTable(db, "tFA_SetVetEventType");
				dropTable(db, "tFA_LivestockMedicine");
				dropTable(db, "tFA_SetLiveStockOrientation");
				dropTable(db, "tFA_LivestockHerd");
				dropTable(db, "tFA_LivestockBreedsAll");
				dropTable(db, "tFA_LivestockBreedsActive");
				dropTable(db, "tFA_LivestockBreedsGmid");
				dropTable(db, "tFA_LivestockClassif");
				dropTable(db, "tFA_LivestockOurGmid");
				dropTable(db, "tFA_LivestockGmid");
				dropTable(db, "tFA_LivestockFadn");
				dropTable(db, "tFA_Workers");
				dropTable(db, "tFA_Tools");
				dropTable(db, "tFA_CostCenters");
				dropTable(db, "tFA_StableTasks");
				dropTable(db, "tFA_Meals");
				dropTable(db, "tFA_MealFoods");
				dropTable(db, "tFA_FoodWarehouse");
				dropTable(db, "tFA_SetAgroProtectionType");
				dropTable(db, "tFA_SetFieldOrientation");
				dropTable(db, "tFA_SetEcoStatus");
				dropTable(db, "tFA_SetAgroTrmtType");
				dropTable(db, "tFA_SetAgroTask");
				dropTable(db, "tFA_SetProtectOnForecast");
				dropTable(db, "tFA_SetTaskActivities");
				dropTable(db, "tFA_SetOfWineType");
				dropTable(db, "tFA_SetOfWineScale");
				dropTable(db, "tFA_SetWineScale");
				dropTable(db, "tFA_SetOfWineQuality");
				dropTable(db, "tFA_WineAnalysisType");
				dropTable(db, "tFA_WineAnalysisKind");
				onCreate(db);
				
				// delete the offline preferences
				PreferenceManager pm = new PreferenceManager(mCtx);
				pm.deleteOfflinePrefs();
				return;
			case 7:
				runUpgradeStep(db, 7);
				break;
			case 8:
				runUpgradeStep(db, 8);
				pm = new PreferenceManager(mCtx);
				// Preferences are deleted only after the step's script succeeds; if the script
				// throws, they are kept.
				pm.deleteOfflinePref("syncDateBookCoded");
				
				pm.deleteOfflinePref("syncDateSubjects");
				break;
			case 9:
				runUpgradeStep(db, 9);
				pm = new PreferenceManager(mCtx);
				pm.deleteOfflinePref("syncDateLivestockList");
				break;
			case 10:
				runUpgradeStep(db, 10);
				break;
			case 11:
				runUpgradeStep(db, 11);
				pm = new PreferenceManager(mCtx);
				pm.deleteOfflinePref("syncDateSubjects");
				break;
			case 12:
				runUpgradeStep(db, 12);
				pm = new PreferenceManager(mCtx);
				// Case 12 falls into the empty default, and the loop goes on with version 13.
				pm.deleteOfflinePrefsAndDatabase();
			default:
			}

		}
		
		// These blocks are chosen by the starting version, not by the loop. For example, starting
		// at 16, only the blocks for below 17 and below 18 apply, running upgrade16-17.sql and
		// then upgrade17-18.sql.
		if (old_version < 14) {
			runUpgradeStep(db, 13);
			PreferenceManager pm = new PreferenceManager(mCtx);
			pm.deleteOfflinePref("syncDateBookCodedWineOlives");
			pm.deleteOfflinePref("syncDateBookCoded");
			pm.deleteOfflinePref("syncDateSubjects");
			pm.deleteOfflinePref("syncDateIdents");
			pm.deleteOfflinePref("syncDateSysParam");
		}
		
		if (old_version < 16) {
			runUpgradeStep(db, 15);
			PreferenceManager pm = new PreferenceManager(mCtx);
			pm.deleteOfflinePref("syncDateLivestockHealthMedicals");
		}
		
		if (old_version < 17) {
			runUpgradeStep(db, 16);
			PreferenceManager pm = new PreferenceManager(mCtx);
			pm.deleteOfflinePref("syncDateLivestockPasture");
		}
		
		if (old_version < 18) {
			runUpgradeStep(db, 17);
			PreferenceManager pm = new PreferenceManager(mCtx);
			pm.deleteOfflinePref("syncDateBookCoded");
			pm.deleteOfflinePref("syncDateTfaParam");
			pm.deleteOfflinePref("syncDateIdents");
			pm.deleteOfflinePref("syncDateLivestockReproductionRoom");
			pm.deleteOfflinePref("syncDateLivestockList");
			pm.deleteOfflinePref("syncDateWeatherLocation");
			pm.deleteOfflinePref("syncDateSysParam");
		}

	}
	
	

}
