/*
 * Lists sync states, each with a one-letter code and an English name, and maps codes back to
 * states through a table filled when the class loads.
 */
package si.ralsaren.offline.model.sync;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Locale;

import si.ralsaren.farming.DataLabFarming;

public enum SyncStatus implements INamed {
	WORK("W", "Worked"),
	READY("R", "Ready"),
	SENT("S", "Sent");


	private String name;
	private String code;

	SyncStatus(String code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * Must be declared before the static block, which fills it once the constants exist.
	 */
	private static HashMap<String, SyncStatus> map = new HashMap<>();

	static {
		for (int i = 0; i < SyncStatus.values().length; i++) {
			SyncStatus status = SyncStatus.values()[i];
			map.put(status.code, status);
		}
	}

	/**
	 * Returns null for an unknown or null code.
	 */
	public static SyncStatus fromCode(String code) {
		return map.get(code);
	}

	public String getCode() {
		return code;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		Resources res = DataLabFarming.appContext.getResources();
		// Locale.US keeps lower-casing independent of device language, so READY looks up
		// enum_ready.
		int trResId = res.getIdentifier("enum_" + super.toString().toLowerCase(Locale.US), "string", DataLabFarming.appContext.getPackageName());
		if (trResId != 0) {
			return res.getString(trResId);
		} else {
			return name;
		}
	}
}
