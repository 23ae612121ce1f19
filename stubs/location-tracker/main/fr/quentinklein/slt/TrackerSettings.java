/*
 * Stand-in for fr.quentinklein.slt.TrackerSettings (android-location-tracker, served only from
 * JitPack, not here): which providers LocationTracker listens to and how often.
 * Only the members the app calls.
 */
package fr.quentinklein.slt;

public class TrackerSettings {

    private boolean useGPS = true;
    private boolean useNetwork = true;
    private boolean usePassive = false;
    private long timeBetweenUpdates = 5 * 60 * 1000;
    private float metersBetweenUpdates = 100;

    public TrackerSettings setUseGPS(boolean useGPS) {
        this.useGPS = useGPS;
        return this;
    }

    public TrackerSettings setUseNetwork(boolean useNetwork) {
        this.useNetwork = useNetwork;
        return this;
    }

    public TrackerSettings setUsePassive(boolean usePassive) {
        this.usePassive = usePassive;
        return this;
    }

    public TrackerSettings setTimeBetweenUpdates(long timeBetweenUpdates) {
        this.timeBetweenUpdates = timeBetweenUpdates;
        return this;
    }

    public TrackerSettings setMetersBetweenUpdates(float metersBetweenUpdates) {
        this.metersBetweenUpdates = metersBetweenUpdates;
        return this;
    }

    public boolean shouldUseGPS() {
        return useGPS;
    }

    public boolean shouldUseNetwork() {
        return useNetwork;
    }

    public boolean shouldUsePassive() {
        return usePassive;
    }

    public long getTimeBetweenUpdates() {
        return timeBetweenUpdates;
    }

    public float getMetersBetweenUpdates() {
        return metersBetweenUpdates;
    }
}
