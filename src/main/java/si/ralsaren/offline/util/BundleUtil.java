package si.ralsaren.offline.util;

import android.content.ContentValues;
import android.os.Bundle;

/**
 * Writes an entity's values either into ContentValues (for the database) or into a Bundle, so one
 * putToContainer serves both. A null value is stored as null under its key.
 */
public class BundleUtil {
	private final ContentValues values;
	private final Bundle bundle;

	public BundleUtil(ContentValues values) {
		this.values = values;
		this.bundle = null;
	}

	public BundleUtil(Bundle bundle) {
		this.values = null;
		this.bundle = bundle;
	}

	public void put(String key, String value) {
		if (values != null) {
			values.put(key, value);
		} else {
			bundle.putString(key, value);
		}
	}

	public void put(String key, long value) {
		put(key, Long.valueOf(value));
	}

	public void put(String key, Long value) {
		if (values != null) {
			values.put(key, value);
		} else if (value == null) {
			bundle.putSerializable(key, null);
		} else {
			bundle.putLong(key, value);
		}
	}

	public void put(String key, int value) {
		put(key, Integer.valueOf(value));
	}

	public void put(String key, Integer value) {
		if (values != null) {
			values.put(key, value);
		} else if (value == null) {
			bundle.putSerializable(key, null);
		} else {
			bundle.putInt(key, value);
		}
	}

	public void put(String key, double value) {
		put(key, Double.valueOf(value));
	}

	public void put(String key, Double value) {
		if (values != null) {
			values.put(key, value);
		} else if (value == null) {
			bundle.putSerializable(key, null);
		} else {
			bundle.putDouble(key, value);
		}
	}
}
