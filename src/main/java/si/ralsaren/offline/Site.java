/*
 * Tracks the known sites and which one is current, in static state shared across the app. Lookups
 * scan detectedSites for a matching prefix or ref. getPrefix supplies the prefix for site-specific
 * names such as the backup directory and throws when no site or prefix is set, while
 * getMonitorDirname falls back to the unprefixed name instead. setCurrentBySiteRef clears the
 * cached Settings and closes the DbSession before it changes currentSite.
 */
package si.ralsaren.offline;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.R;
import si.ralsaren.offline.database.DbSession;

public class Site {
	public static final String SETTINGS_SIG = "settings.sig";
	public static final String MONITOR_DIR = "monitor";
	public static final String AUTO_DB_BACKUP_DIR = "auto_db_backup";
	public static final String PICTURES_DIR = "Pictures";

	/**
	 * The lookups, numberOfSites and setCurrentBySiteRef iterate or size this list directly, so
	 * they need it non-null; needsRegistration is the only method that tolerates null.
	 */
	private static ArrayList<Site> detectedSites;
	private static Site currentSite;

	private static boolean multiSite = false;

	private static String logTag = "Site";


	public String siteRef;
	public String sitePrefix;


	/**
	 * With prefix "s1_" this gives s1_auto_db_backup; it throws through getPrefix when no site is
	 * current.
	 */
	public static String getAutoDbBackupDirname() {
		return Site.getPrefix() + AUTO_DB_BACKUP_DIR;
	}

	/**
	 * Returns the first match, so if several sites share a prefix only the earliest is found;
	 * returns null when none matches.
	 */
	public static Site getBySitePrefix(String prefix) {
		for(Site site : detectedSites){
			if (site.sitePrefix.equals(prefix)){
				return site;
			}
		}
		return null;
	}

	public static Site getBySiteRef(String siteRefName) {
		for(Site site : detectedSites){
			if (site.siteRef.equals(siteRefName)){
				return site;
			}
		}
		return null;
	}


	public static Site getCurrent() {
		return currentSite;
	}

	public static ArrayList<Site> getDetectedSites() {
		return detectedSites;
	}

	public static String getMonitorDirname() {
		if (currentSite == null) {
			Log.w(logTag, "Returning default monitor dir");
			return MONITOR_DIR;
		} else {
			return currentSite.sitePrefix + MONITOR_DIR;
		}
	}


	public static String getPrefix() {
		if (currentSite == null){
			Log.e(logTag, "Jo\u0161 niste odabrali site u kojem \u017eelite raditi");
			// Logs the whole call stack before throwing, so the log shows which caller asked for a
			// prefix before a site was chosen.
			for (StackTraceElement stackLine : Thread.currentThread().getStackTrace()){
				Log.w(logTag,"^ " + stackLine);
			}
			throw new RuntimeException(DataLabFarming.appContext.getString(R.string.error_no_current_site));
		} else {
			if (currentSite.sitePrefix == null) {
				Log.e(logTag, "Nedefinirani (null) site prefix");
				throw new RuntimeException(DataLabFarming.appContext.getString(R.string.error_undefined_site_prefix));
			} else {
				return currentSite.sitePrefix;
			}
		}
	}


	public static JSONObject getSiteForSync() throws JSONException {
		return null;
	}

	public static boolean isMultiSite() {
		return multiSite;
	}


	/**
	 * Also true when detectedSites was never filled and is still null.
	 */
	public static boolean needsRegistration() {
		return detectedSites == null || detectedSites.size() == 0;
	}



	public static int numberOfSites() {
		return detectedSites.size();
	}

	/**
	 * An unknown ref only logs an error and leaves the current site, the Settings cache and the
	 * database session as they were.
	 */
	public static void setCurrentBySiteRef(String siteRef) {
		for(Site site : detectedSites){
			if (site.siteRef.equals(siteRef)){
				Log.i(logTag,"On demand set current site by ref: " +siteRef);
				Settings.clear();
				DbSession.close();

				currentSite = site;
				return;
			}
		}
		Log.e(logTag,"Cannot set current site by ref: " +siteRef);
	}

	public Site(String prefix, String ref) {
		sitePrefix = prefix;
		siteRef = ref;
	}


	@Override
	public String toString() {
		return "Site(" +
			"siteRef='" + siteRef + '\'' +
			", sitePrefix='" + sitePrefix + '\'' +
			')';
	}
}
