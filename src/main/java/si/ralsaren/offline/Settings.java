/*
 * Reads license and device settings from a JSON file in the app's private storage and exposes them
 * through static typed getters. loadSettingsJson parses settings.json once and caches the object,
 * and every getter reads through one of the read*Setting helpers. Those helpers return false or
 * null when the file is missing or unparsable, when the key is absent or JSON null, or when the
 * value has the wrong type. clear drops the cache so that the next read parses the file again, and
 * Site calls it when switching sites.
 */
package si.ralsaren.offline;

import android.util.Log;

import java.io.InputStream;
import java.security.PrivateKey;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.offline.util.Format;

public class Settings {

	private static String logTag = "Settings";

	private static JSONObject cachedSettings;
	private static PrivateKey apiKey;

	/**
	 * A failed load is not cached, so the next call tries the file again. A missing file makes
	 * read return null, and new String(null) then throws into the same catch.
	 */
	private static JSONObject loadSettingsJson() {
		if (cachedSettings != null) {
			return cachedSettings;
		}

		try {
			byte[] data = readCurrentSettings();
			String json = new String(data);
			cachedSettings = new JSONObject(json);
			return cachedSettings;
		} catch (Exception e1) {
			return null;
		}
	}


	public static String getIdentifier() {
		return readStringSetting("identifier");
	}

	public static boolean isDebug() {
		return readBooleanSetting("is_debug");
	}

	public static boolean isInCloud() {
		return readBooleanSetting("license_cloud");
	}

	/**
	 * Widens the Integer to long and maps a missing or invalid site_id to 0.
	 */
	public static long getSiteId(){
		Integer site = readIntSetting("site_id");
		if (site != null){
			return site;
		} else {
			return 0;
		}
	}

	public static String getDeviceCode() {
		return readStringSetting("device_code");
	}


	public static String getDeviceUid() {
		return readStringSetting("device_uid");
	}


	public static Integer getDeviceNumber() {
		return readIntSetting("device_number");
	}


	public static Date getExpiryDate() {
		return readDateSetting("expiry_date");
	}


	public static PrivateKey getApiKey() throws PantheonError {
		if (apiKey == null) {
			String bitKey = readStringSetting("api_key");
		}
		return apiKey;
	}



	public static Integer getLicenseInvoiceMonthlyCount() {
		return readIntSetting("license_invoice_monthly_count");
	}


	public static String getSiteRef() {
		return readStringSetting("site_ref");
	}

	public static boolean isMasterDevice() {
		return readBooleanSetting("is_master_device");
	}

	/**
	 * folder is prepended by plain concatenation, so it acts as a file-name prefix: "a_" opens
	 * a_settings.json. The result is not cached, and any failure is logged and gives null.
	 */
	public static JSONObject loadJsonSettings(String folder) {
		try {
			byte[] data = read(folder + Constants.getSettingsFilename());
			String json = new String(data);
			return new JSONObject(json);
		} catch (Exception e) {
			Log.d(logTag, "cannot open settings " +folder+ Constants.getSettingsFilename());
		}
		return null;
	}

	


	/**
	 * Also resets apiKey, so neither cached value outlives a site switch.
	 */
	public static void clear() {
		Log.d(logTag, "Clear");

		cachedSettings = null;
		apiKey = null;
	}



	
	private static boolean readBooleanSetting(String name) {
		JSONObject settings = loadSettingsJson();
		if (settings != null && settings.has(name) && !settings.isNull(name)) {
			try {
				return settings.getBoolean(name);
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
		} else {
			return false;
		}
	}


	/**
	 * Opens the file in the app's private files directory and sizes the buffer with available().
	 * Any exception, including a missing file, gives null instead of propagating.
	 */
	public static byte[] read(String fname) {

		try {
			InputStream is = DataLabFarming.appContext.openFileInput(fname);
			byte[] data;

			try {
				data = new byte[is.available()];
				is.read(data);
				is.close();
			} finally {
				is.close();
			}

			return data;
		} catch (Exception e) {
			return null;
		}
	}
	
	public static byte[] readCurrentSettings() {
		return read(Constants.getSettingsFilename());
	}

	private static String readStringSetting(String name) {
		JSONObject settings = loadSettingsJson();
		if (settings != null && settings.has(name) && !settings.isNull(name)) {
			try {
				return settings.getString(name);
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * org.json's getInt also converts numeric strings and truncates decimals, so "7" and 7.9 both
	 * give 7. Any other value gives null.
	 */
	private static Integer readIntSetting(String name) {
		JSONObject settings = loadSettingsJson();
		if (settings != null && settings.has(name) && !settings.isNull(name)) {
			try {
				return settings.getInt(name);
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * The stored string is converted by Format.licenseDate; only JSON lookup errors are caught
	 * here.
	 */
	private static Date readDateSetting(String name) {
		JSONObject settings = loadSettingsJson();
		if (settings != null && settings.has(name) && !settings.isNull(name)) {
			try {
				return Format.licenseDate(settings.getString(name));
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		} else {
			return null;
		}
	}


}
