/*
 * Keeps weather locations in the tFA_WeatherLocation table through the Entity base class, and
 * parses a location's stored JSON forecast into LocationData. Static queries return all rows, rows
 * that are on trial or ordered, or the default row. saveAll writes active locations in one
 * DbSession transaction, records the sync date and, when no location was last selected, stores the
 * default one. loadFromCursor and putToContainer handle the same columns. acLocationData,
 * acLocationMeteoGram, acLocationName, anLocationQId and adLastSynch are not among them, so they
 * exist only in memory or in JSON.
 */
package si.ralsaren.weather.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.misc.utils.GsonUtil;
import si.ralsaren.offline.database.DbSession;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class WeatherLocation extends Entity implements Serializable{

    public static final String TABLE = "tFA_WeatherLocation";
    /**
     * Key column used by every query and by save.
     */
    public static final String ID = "anQId";

    private long anQId;
    private String acLocation;
    private double anLat;
    private double anLon;
    private long anLocationQId;
    private String acOrderStatus;
    private String acLocationName;
    private String acLocationMeteoGram;
    private String acLocationData;
    private String adExpirationDate;
    private int anIsTrial;
    private int anIsOrdered;
    private String adLastSynch;
    private int anIsDefault;
    private int anActive;

    /**
     * Result of the last parse. It is refreshed on each getLocationDataObject call when
     * acLocationData has text; otherwise the earlier value, initially null, is returned.
     */
    private LocationData locationDataObject;


    public WeatherLocation() {
    }

    public WeatherLocation (String location){
        this.acLocation = location;
    }

    public WeatherLocation (String location, double latitude, double longitude){
        this.acLocation = location;
        this.anLat = latitude;
        this.anLon = longitude;
    }


    public static ArrayList<WeatherLocation> getAll() {
        return Entity._queryAll(TABLE, ID, WeatherLocation.class, "SELECT * FROM tFA_WeatherLocation;", null);
    }

    /**
     * "Active" here means trial or ordered; the anActive column is not tested.
     */
    public static ArrayList<WeatherLocation> getAllActive() {
        return Entity._queryAll(TABLE, ID, WeatherLocation.class,
                "SELECT * FROM tFA_WeatherLocation where anIsTrial = 1 or anIsOrdered = 1;", null);
    }

    /**
     * No ORDER BY is given, so if several rows are default and active, which one comes first is up
     * to the database.
     */
    public static WeatherLocation getDefaultLocation(){
        return Entity._queryFirst(TABLE, ID, WeatherLocation.class,
                "SELECT * FROM tFA_WeatherLocation WHERE anIsDefault = 1 AND anActive = 1"
                , null);
    }

    /**
     * Only locations with anActive equal to 1 are saved; inactive ones are skipped, not deleted.
     * The sync date is stored even when the list is null or empty.
     */
    public static void saveAll(ArrayList<WeatherLocation> locations, String syncDate) {
        if(locations!=null && locations.size()>0) {
            // success is reached only when every save returns without throwing, and end always
            // runs through finally.
            DbSession.begin();
            try {
                for(WeatherLocation location:locations){
                    if(location.getAnActive() == 1) {
                        location.save();
                    }
                }
                DbSession.success();
            } finally {
                DbSession.end();
            }
        }
        PreferenceManager pm = new PreferenceManager(DataLabFarming.appContext);
        pm.setSyncPrefs("syncDateWeatherLocation", syncDate);

        String lastSelectedLoc = pm.getStringPrefs("lastSelectedWeatherLocation");
        // The string "null" counts as unset because Gson writes a null object as "null". A missing
        // default stored below therefore leads to another try on the next sync.
        if(lastSelectedLoc ==null || lastSelectedLoc.isEmpty() || lastSelectedLoc.equals("null")) {
            WeatherLocation defaultLocation = getDefaultLocation();
            pm.setStringPrefs("lastSelectedWeatherLocation", new Gson().toJson(defaultLocation));
        }
    }


    public String getAcLocation() {
        return acLocation;
    }

    public String getAcLocationData() {
        return acLocationData;
    }

    public String getAcLocationMeteoGram() {
        return acLocationMeteoGram;
    }

    public String getAcLocationName() {
        return acLocationName;
    }

    public String getAcOrderStatus() {
        return acOrderStatus;
    }

    public String getAdExpirationDate() {
        return adExpirationDate;
    }

    public String getAdLastSynch() {
        return adLastSynch;
    }

    public int getAnActive() {
        return anActive;
    }

    public int getAnIsDefault() {
        return anIsDefault;
    }

    public int getAnIsOrdered() {
        return anIsOrdered;
    }

    public int getAnIsTrial() {
        return anIsTrial;
    }

    public double getAnLat() {
        return anLat;
    }

    public long getAnLocationQId() {
        return anLocationQId;
    }

    public double getAnLon() {
        return anLon;
    }

    public LocationData getLocationDataObject() {
        if(acLocationData!=null && !acLocationData.isEmpty()){
            // Turns escaped quotes back into plain ones before parsing, so {\"units\":…} becomes
            // {"units":…}. The text is parsed again on every call.
            locationDataObject = GsonUtil.fromJson(acLocationData.replace("\\\"", "\""), LocationData.class);
        }
        return locationDataObject;
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        // id and anQId are both read from the anQId column, so they hold the same value.
        this.id = cursor.getLong(cursor.getColumnIndex(WeatherLocation.ID));
        this.anQId = DbUtil.getLong(cursor, "anQId");
        this.acLocation = DbUtil.getString(cursor, "acLocation");
        this.acOrderStatus = DbUtil.getString(cursor, "acOrderStatus");
        this.anActive = DbUtil.getInteger(cursor, "anActive");
        this.anIsDefault = DbUtil.getInteger(cursor, "anIsDefault");
        this.anLat = DbUtil.getDouble(cursor, "anLat");
        this.anLon = DbUtil.getDouble(cursor, "anLon");
        this.adExpirationDate = DbUtil.getString(cursor, "adExpirationDate");
        this.anIsTrial = DbUtil.getInteger(cursor, "anIsTrial");
        this.anIsOrdered = DbUtil.getInteger(cursor, "anIsOrdered");

    }

    /**
     * Writes the same columns that loadFromCursor reads; useTable and ignoreId are not used.
     */
    @Override
    protected void putToContainer(BundleUtil cv, boolean useTable, boolean ignoreId) {
        cv.put("anQId", anQId);
        cv.put("anQId", anQId);
        cv.put("acLocation", acLocation);
        cv.put("acOrderStatus", acOrderStatus);
        cv.put("anActive", anActive);
        cv.put("anIsDefault", anIsDefault);
        cv.put("anLat", anLat);
        cv.put("anLon", anLon);
        cv.put("adExpirationDate", adExpirationDate);
        cv.put("anIsTrial", anIsTrial);
        cv.put("anIsOrdered", anIsOrdered);

    }

    @Override
    public void save() {
        ContentValues contentValues = new ContentValues();
        putContentValues(contentValues, true);

        _save(WeatherLocation.TABLE, WeatherLocation.ID, contentValues);
    }


    public void setAcLocation(String acLocation) {
        this.acLocation = acLocation;
    }

    public void setAcLocationData(String acLocationData) {
        this.acLocationData = acLocationData;
    }

    public void setAcLocationMeteoGram(String acLocationMeteoGram) {
        this.acLocationMeteoGram = acLocationMeteoGram;
    }

    public void setAcLocationName(String acLocationName) {
        this.acLocationName = acLocationName;
    }

    public void setAcOrderStatus(String acOrderStatus) {
        this.acOrderStatus = acOrderStatus;
    }

    public void setAdExpirationDate(String adExpirationDate) {
        this.adExpirationDate = adExpirationDate;
    }

    public void setAdLastSynch(String adLastSynch) {
        this.adLastSynch = adLastSynch;
    }

    public void setAnActive(int anActive) {
        this.anActive = anActive;
    }

    public void setAnIsDefault(int anIsDefault) {
        this.anIsDefault = anIsDefault;
    }

    public void setAnIsOrdered(int anIsOrdered) {
        this.anIsOrdered = anIsOrdered;
    }

    public void setAnIsTrial(int anIsTrial) {
        this.anIsTrial = anIsTrial;
    }

    public void setAnLat(double anLat) {
        this.anLat = anLat;
    }

    public void setAnLocationQId(long anLocationQId) {
        this.anLocationQId = anLocationQId;
    }

    public void setAnLon(double anLon) {
        this.anLon = anLon;
    }

    public void setAnQId(long anQId) {
        this.anQId = anQId;
    }

    /**
     * Fills fields that are not stored in the database from stored ones, and overwrites the stored
     * order status with "U".
     */
    public void setDataForWebRequest() {
        anLocationQId = anQId;
        acLocationName = acLocation;
        acOrderStatus = "U";
    }

    @Override
    public String toString(){
        // Returns null when no location text is set.
        return acLocation;
    }

}
