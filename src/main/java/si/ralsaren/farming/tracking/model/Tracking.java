/*
 * Stores device location fixes in tFA_UserTracking and reads them back per worker, for all
 * workers, or filtered by date, time and provider. setObject turns an Android Location into a fix
 * whose coordinates are projected to meters, and transform3857to4326 converts a list back to
 * longitude and latitude degrees in place. Offline fixes queued as JSON requests are copied into a
 * TEMP table by saveOfflineTrackingDataToTemporaryTable, which has to run before
 * getTrackingTempTable reads that table. Several queries also compute markerVisualization per
 * worker, and the static distance helpers sum a route in kilometres.
 */
package si.ralsaren.farming.tracking.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LineString;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import si.ralsaren.farming.goods.calculations.PantheonTaxCalculator;
import si.ralsaren.farming.tracking.ProjectionTransformationUtil;
import si.ralsaren.offline.database.DbQuery;
import si.ralsaren.offline.database.DbSession;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.model.request.OfflineRequest;
import si.ralsaren.offline.util.BundleUtil;

public class Tracking extends Entity implements Serializable {

    private static final String TABLE = "tFA_UserTracking";
    private static final String ID = "anQId";


    private static final long serialVersionUID = -6732564356238157638L;
    private double anAccuracy;
    private double anLatitude;
    private double anLongitude;
    private double anAltitude;
    private String adDate;
    private String provider;
    private long anQId;
    private int anUserIns;
    /**
     * Filled only by queries that compute a markerVisualization column, such as getAll and
     * getWorkerColorCombination; putToContainer never writes it.
     */
    private int markerVisualization;
    /**
     * Comes only from the tFA_Workers join in getWorkerColorCombination.
     */
    private String acWorker;

    public static double calculateDistanceBetweenTwoPoints(Tracking pointA, Tracking pointB) {
        float[] results = new float[1];
        // Location.distanceBetween reads the four fields as degrees and writes the distance in
        // meters into results[0]; that value is then passed through PantheonTaxCalculator.round
        // with a precision of 2.
        Location.distanceBetween(pointA.anLatitude, pointA.anLongitude, pointB.anLatitude, pointB.anLongitude, results);
        return PantheonTaxCalculator.round(results[0], 2);
    }

    public static double calculateRouteDistance(ArrayList<Tracking> arrayList) {
        double distanceSum = 0;
        // Adds one leg per consecutive pair in list order, so fixes A, B, C give A-B plus B-C. A
        // list with fewer than two fixes skips the loop and yields 0.
        for (int i = 0; i < arrayList.size() - 1; i++) {
            distanceSum += Tracking.calculateDistanceBetweenTwoPoints(arrayList.get(i), arrayList.get(i + 1));
        }

        // The meter sum is turned into kilometres before the final rounding, so legs of 350.5 m
        // and 900 m give 1.2505 before rounding.
        return PantheonTaxCalculator.round((distanceSum/1000), 2);

    }

    public static ArrayList<Tracking> getAll() {
        // workerNo ranks each distinct anUserIns by counting ids less than or equal to it, so the
        // lowest id gets 1. Multiplying by the integer quotient 359/n spreads workers evenly: with
        // 3 workers 359/3 is 119, giving 119, 238 and 357. With more than 359 workers the quotient
        // is 0 and every row gets 0.
        return _queryAllDynamic(TABLE, Tracking.class, "select t.*, t2.workerNo*(359/(select count(distinct anUserIns) from " + TABLE + ")) as markerVisualization from " + TABLE + " t left join (select anUserIns, (select count(*) from (select distinct anUserIns from " + TABLE + ") b  where a.anUserIns >= b.anUserIns) as workerNo from (select distinct anUserIns from " + TABLE + ") a) t2 on t.anUserIns=t2.anUserIns", null);
    }

    public static ArrayList<Tracking> getAllForWorker(int anUserIns) {
        // Fixes come back in ascending adDate order, which is the order calculateRouteDistance
        // sums legs in; the int id is concatenated directly, so it needs no quoting.
        return _queryAll(TABLE, ID, Tracking.class, "SELECT * FROM " + TABLE + " WHERE anUserIns = " + anUserIns + " ORDER BY adDate asc", null);
    }

    /**
     * Keeps the element with the smallest anAccuracy value; on ties the first one wins, and an
     * empty list returns null.
     */
    public static Tracking getBestAccuracy(ArrayList<Tracking> positions) {

        Tracking bestAccuracy = null;

        for (Tracking position : positions) {
            if (bestAccuracy == null || bestAccuracy.anAccuracy > position.anAccuracy) {
                bestAccuracy = position;
            }
        }

        return bestAccuracy;

    }

    public static int getNoOfWorkers() {
        // This is the same n that the markerVisualization queries divide 359 by.
        return DbQuery.queryInt("SELECT count(distinct (anUserIns)) FROM " + TABLE, null);
    }

    public static ArrayList<Tracking> getTrackingTempTable(TrackingFilterObject trackingFilterObject) {

        String date = trackingFilterObject.getDate();
        String timeFromLimit = trackingFilterObject.getTimeFrom();
        String timeFrom = trackingFilterObject.getTimeFrom();
        // Spliced into the SQL as the text true or false, which the CASE compares with 'true'.
        boolean onlyGps = trackingFilterObject.isOnlyGpsProvider();
        String timeToLimit = trackingFilterObject.getTimeTo();
        String timeTo = trackingFilterObject.getTimeTo();

        // An empty timeFrom or timeTo widens that bound to 00:00 or 23:59:59, so a filter with
        // only a date returns the whole day. With onlyGps the provider must equal 'g', the first
        // letter setObject keeps from the provider name. Otherwise provider = provider drops only
        // rows whose provider is NULL, because NULL never equals NULL.
        return _queryAllDynamic("tmp_" + TABLE, Tracking.class, "select * from tmp_" + TABLE + "\n" +
                "where date(adDate) = date(" + sqlLiteral(date) + ")\n" +
                "and time(adDate)>=case " + sqlLiteral(timeFromLimit) + " when '' then '00:00' else " + sqlLiteral(timeFrom) + " end\n" +
                "and provider = case '" + onlyGps + "' when 'true' then 'g' else provider end\n" +
                "and time(adDate)<=case " + sqlLiteral(timeToLimit) + " when '' then '23:59:59' else " + sqlLiteral(timeTo) + " end ORDER BY adDate asc", null);

    }

    private static String sqlLiteral(String value) {
        // Produces a single-quoted SQL literal with embedded quotes doubled, so O'Hara becomes
        // 'O''Hara'.
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    public static ArrayList<Tracking> getWorkerColorCombination() {
        // Grouping by anUserIns and its markerVisualization leaves one row per worker, joined to
        // tFA_Workers by anUserId to pick up the worker name in acWorker.
        return _queryAllDynamic(TABLE, Tracking.class, "select distinct t.anUserIns, w.acWorker, t.*,  t2.workerNo*(359/(select count(distinct anUserIns) from " + TABLE + ")) as markerVisualization from\n" +
                TABLE + " t left join (select anUserIns, (select count(*) from (select distinct anUserIns from " + TABLE + ") b  where a.anUserIns >= b.anUserIns) as workerNo from (select distinct anUserIns from " + TABLE + ") a) t2 on t.anUserIns=t2.anUserIns\n" +
                "left join tFA_Workers w on w.anUserId=t.anUserIns group by t.anUserIns,  t2.workerNo*(359/(select count(distinct anUserIns) from " + TABLE + "))", null);
    }

    public static void saveOfflineTrackingDataToTemporaryTable() {

        Gson gson = new Gson();

        Type trackingType = new TypeToken<Tracking>() {
        }.getType();

        SQLiteDatabase db = DbSession.getDb();

        Tracking offlineTracking;

        // A TEMP table exists only for the SQLite connection that created it, so the reader has to
        // use the same DbSession database.
        db.execSQL("CREATE TEMP TABLE " +
                "IF NOT EXISTS " +
                "tmp_" + Tracking.TABLE +
                " (anQId integer primary key autoincrement, adDate varchar(50), anAccuracy float, anLatitude float, anLongitude float, anAltitude float, provider varchar(50), anUserIns int)");
        // Emptied on every call so that repeated calls don't duplicate the queued fixes.
        db.execSQL("DELETE FROM tmp_" + Tracking.TABLE);

        // Each insertOfflineTrackingUser request holds one serialized Tracking in its JSON.
        ArrayList<OfflineRequest> offlineRequests = _queryAll(TABLE, ID, OfflineRequest.class, "SELECT * FROM tFA_OfflineRequest WHERE requestOperationName = 'insertOfflineTrackingUser'", null);

        for (int i = 0; i < offlineRequests.size(); i++) {
            // Gson fills fields by matching JSON keys to field names; keys it doesn't match leave
            // fields at 0 or null.
            offlineTracking = gson.fromJson(offlineRequests.get(i).getJson(), trackingType);
            // Values are passed as bind arguments, not spliced into the SQL; anQId is left out, so
            // the temp table assigns its own key.
            db.execSQL("INSERT INTO tmp_" + Tracking.TABLE + " (adDate, anAccuracy, anLatitude, anLongitude, anAltitude, provider, anUserIns) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{offlineTracking.getAdDate(), offlineTracking.getAnAccuracy(), offlineTracking.getAnLatitude(), offlineTracking.getLongitude(), offlineTracking.getAnAltitude(), offlineTracking.getProvider(), offlineTracking.getAnUserIns()});

        }


    }

    /**
     * Converts every fix from EPSG:3857 meters to longitude and latitude and writes the results
     * back into the same objects, then returns the same list.
     */
    public static ArrayList<Tracking> transform3857to4326(ArrayList<Tracking> positions) {

        // With more than two fixes, all points go through one LineString and one metersToLngLat
        // call and are written back by index, relying on the geometry keeping input order. With
        // two or fewer fixes, each point is converted on its own.
        if (positions.size() > 2) {
            Coordinate[] coordinates = new Coordinate[positions.size()];

            for (int i = 0; i < positions.size(); i++) {
                // Coordinate takes x then y, so longitude goes first.
                coordinates[i] = new Coordinate(positions.get(i).getLongitude(), positions.get(i).getAnLatitude());
            }
            GeometryFactory geometryFactory = new GeometryFactory();
            LineString sourceLineString = geometryFactory.createLineString(coordinates);
            Geometry geom = new ProjectionTransformationUtil().metersToLngLat(sourceLineString);

            for (int i = 0; i < geom.getCoordinates().length; i++) {
                positions.get(i).setAnLatitude(geom.getCoordinates()[i].y);
                positions.get(i).setAnLongitude(geom.getCoordinates()[i].x);
            }
        } else {
            for (int i = 0; i < positions.size(); i++) {
                //EPSG:3857
                Coordinate sourceCoordinate = new Coordinate(positions.get(i).getLongitude(), positions.get(i).getAnLatitude());
                Coordinate geom = new ProjectionTransformationUtil().metersToLngLat(sourceCoordinate);
                positions.get(i).setAnLatitude(geom.y);
                positions.get(i).setAnLongitude(geom.x);
            }
        }
        return positions;
    }

    public String getAcWorker() {
        return acWorker;
    }

    public String getAdDate() {
        return adDate;
    }

    public double getAnAccuracy() {
        return anAccuracy;
    }

    public double getAnAltitude() {
        return anAltitude;
    }

    public double getAnLatitude() {
        return anLatitude;
    }

    public int getAnUserIns() {
        return anUserIns;
    }

    public double getLongitude() {
        return anLongitude;
    }

    public int getMarkerVisualization() {
        return markerVisualization;
    }

    public String getProvider() {
        return provider;
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        // Each column is copied only when DbUtil returns a non-null value; otherwise the field
        // keeps its value, 0 or null on a new object. Rows from getAllForWorker, for example,
        // never set markerVisualization or acWorker.
        id = cursor.getLong(cursor.getColumnIndex(ID));

        if (DbUtil.getDouble(cursor, "anAccuracy") != null) {
            anAccuracy = DbUtil.getDouble(cursor, "anAccuracy");
        }

        if (DbUtil.getDouble(cursor, "anLatitude") != null) {
            anLatitude = DbUtil.getDouble(cursor, "anLatitude");
        }

        if (DbUtil.getDouble(cursor, "anLongitude") != null) {
            anLongitude = DbUtil.getDouble(cursor, "anLongitude");
        }

        if (DbUtil.getString(cursor, "provider") != null) {
            provider = DbUtil.getString(cursor, "provider");
        }

        if (DbUtil.getString(cursor, "adDate") != null) {
            adDate = DbUtil.getString(cursor, "adDate");
        }
        if (DbUtil.getDouble(cursor, "anAltitude") != null) {
            anAltitude = DbUtil.getDouble(cursor, "anAltitude");
        }

        if (DbUtil.getLong(cursor, "anQId") != null) {
            anQId = DbUtil.getLong(cursor, "anQId");
        }

        if (DbUtil.getInteger(cursor, "anUserIns") != null) {
            anUserIns = DbUtil.getInteger(cursor, "anUserIns");
        }

        if (DbUtil.getInteger(cursor, "markerVisualization") != null) {
            markerVisualization = DbUtil.getInteger(cursor, "markerVisualization");
        }

        if ((DbUtil.getString(cursor, "acWorker") != null)) {
            acWorker = DbUtil.getString(cursor, "acWorker");

        }

    }


    @Override
    protected void putToContainer(BundleUtil c, boolean includePk, boolean jsonArray) {
        // Writes the eight stored columns; markerVisualization and acWorker come from queries and
        // are not written.
        c.put("anQId", anQId);
        c.put("anAccuracy", anAccuracy);
        c.put("anLatitude", anLatitude);
        c.put("anLongitude", anLongitude);
        c.put("adDate", adDate);
        c.put("provider", provider);
        c.put("anAltitude", anAltitude);
        c.put("anUserIns", anUserIns);

    }

    @Override
    public void save() {
        ContentValues cv = new ContentValues();
        // The true argument asks putContentValues to include the primary key, so the anQId set on
        // this object goes into the row.
        putContentValues(cv, true);
        this._save(TABLE, Tracking.ID, cv);
    }

    public void saveAll(ArrayList<Tracking> trackingList) {
        // Clears the whole table first, so afterwards it holds only the given list; an empty list
        // leaves the table empty.
        _deleteTableData(TABLE);
        for (Tracking tracking : trackingList) {
            tracking.save();
        }
    }

    public void setAnLatitude(double anLatitude) {
        this.anLatitude = anLatitude;
    }

    public void setAnLongitude(double longitude) {
        this.anLongitude = longitude;
    }

    public void setAnQId(long anQId) {
        this.anQId = anQId;
    }

    public Tracking setObject(Location lastLocation) {

        Coordinate sourceCoordinate = new Coordinate(lastLocation.getLongitude(), lastLocation.getLatitude());
        // Latitude and longitude are projected to meters and stored that way, so
        // transform3857to4326 is needed before treating the fields as degrees.
        Coordinate geom = new ProjectionTransformationUtil().lngLatToMeters(sourceCoordinate);

        this.anAccuracy = lastLocation.getAccuracy();
        this.anLongitude = geom.x;
        this.anLatitude = geom.y;
        // Formatted in the device's default time zone with no offset, so a fix at 8:05:09 local
        // time ends in T08:05:09.
        this.adDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(lastLocation.getTime()));
        this.anAltitude = lastLocation.getAltitude();

        String provider = lastLocation.getProvider();

        // Only the first letter is kept, so gps gives g, which the GPS-only filter in
        // getTrackingTempTable matches. A null or empty provider leaves the previous value.
        if (provider != null && !provider.isEmpty()) {
            this.provider = String.valueOf(provider.charAt(0));
        }

        return this;
    }
}
