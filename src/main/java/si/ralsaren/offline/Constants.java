/*
 * Holds fixed file and directory names for the offline store. The getters return the database,
 * backup-directory and settings names unchanged, with no site prefix.
 */
package si.ralsaren.offline;

public class Constants {
	public static final String SETTINGS_JSON = "settings.json";
	public static final String SETTINGS_SIG = "settings.sig";
	public static final String PANTHEON_FA_DB = "pantheonfa.db";
	public static final String MONITOR_DIR = "monitor";
	public static final String AUTO_DB_BACKUP_DIR = "auto_db_backup";
	public static final String PICTURES_DIR = "Pictures";




	public static String getDatabaseFilename() {
		return PANTHEON_FA_DB;
	}

	public static String getAutoDbBackupDirname() {
		return AUTO_DB_BACKUP_DIR;
	}

	public static String getSettingsFilename() {
		return SETTINGS_JSON;
	}

}
