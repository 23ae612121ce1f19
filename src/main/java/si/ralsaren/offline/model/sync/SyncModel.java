/*
 * Holds the start and end times of a sync as plain strings, set and read through accessors without
 * checks.
 */
package si.ralsaren.offline.model.sync;

public class SyncModel {
	private String timeFromSync;
	private String timeToSync;


	public String getTimeFromSync() {
		return timeFromSync;
	}

	public String getTimeToSync() {
		return timeToSync;
	}

	public void setTimeFromSync(String timeFromSync) {
		this.timeFromSync = timeFromSync;
	}

	public void setTimeToSync(String timeToSync) {
		this.timeToSync = timeToSync;
	}
}
