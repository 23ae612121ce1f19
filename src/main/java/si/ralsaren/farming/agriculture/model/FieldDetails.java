/*
 * Holds one field's identity, position and boundary, parses its polygon text into an outer ring
 * and hole rings, and supplies map geometry helpers. getParsedGeometry must run before anything
 * reads getHoles, getNumberOfHoles or getArrayListPolygons, since it fills both lists.
 * checkForIntersection tests the user's drawn markers against the outer ring, each hole and every
 * polygon in arrayListFields. Each hit found by getIntersectionBetweenLines is drawn as a blue
 * marker and collected in the static arrayListOfIntersections, which all instances share. The area
 * helpers turn degree coordinates into planar offsets and sum triangle areas, and isPointInPolygon
 * counts edge crossings of an eastward ray.
 */
package si.ralsaren.farming.agriculture.model;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import si.ralsaren.farming.R;
import si.ralsaren.farming.map.model.PolygonHoles2;
import si.ralsaren.farming.misc.gps.OurLatLng;

public class FieldDetails implements Serializable {

    private static final long serialVersionUID = -2320281756730673574L;
    private OurLatLng ourLatLng;
    private String acField, acName2, acGeometry, fieldGps;
    private Double anLatitude, anLongitude;
    private ArrayList<LatLng> arrayListPolygons;
    private Polygon polygon;
    /**
     * Other map polygons, checked for crossings alongside this field's own rings; it starts empty,
     * so the crossing loops skip it when it is never set.
     */
    private ArrayList<Polygon> arrayListFields = new ArrayList<>();
    /**
     * Blue markers drawn by the latest intersection check; static, so one list serves every
     * instance, and checkForIntersection replaces it at the start of each run.
     */
    public static ArrayList<Marker> arrayListOfIntersections = new ArrayList<>();
    private static final double EARTH_RADIUS = 6371000;

    /**
     * Hole rings cut out of the geometry text; stays null until getParsedGeometry has run.
     */
    private ArrayList<PolygonHoles2> arrayListHoles;

    /**
     * A zero latitude or longitude counts as missing, the same as null.
     */
    public boolean areGpsCoordinatesNull() {
        return anLongitude == null || anLongitude == 0 || anLatitude == null || anLatitude == 0;
    }

    /**
     * Tests the segment from the first to the last drawn marker against consecutive outer-ring
     * points, each hole ring including its closing edge, and each polygon in arrayListFields. It
     * needs a non-empty marker list, non-null holes and non-empty hole and polygon point lists.
     */
    private static void calculateIntersectionFirstAndLastPoint(GoogleMap googleMap, FieldDetails field, ArrayList<Marker> arrayListMarkers) {
        for (int i = 1; i < field.getArrayListPolygons().size(); i++) {
            getIntersectionBetweenLines(googleMap, field.getArrayListPolygons().get(i - 1), field.getArrayListPolygons().get(i), arrayListMarkers.get(0).getPosition(), arrayListMarkers.get(arrayListMarkers.size() - 1).getPosition());
        }

        if (!field.getHoles().isEmpty()) {
            for (int i = 0; i < field.getHoles().size(); i++) {
                ArrayList<LatLng> arrayListHoles = field.getHoles().get(i).getArrayListHoles();

                getIntersectionBetweenLines(googleMap, arrayListHoles.get(0), arrayListHoles.get(arrayListHoles.size() - 1), arrayListMarkers.get(0).getPosition(), arrayListMarkers.get(arrayListMarkers.size() - 1).getPosition());

                for (int j = 0; j < arrayListHoles.size() - 1; j++) {
                    getIntersectionBetweenLines(googleMap, arrayListHoles.get(j), arrayListHoles.get(j + 1), arrayListMarkers.get(0).getPosition(), arrayListMarkers.get(arrayListMarkers.size() - 1).getPosition());
                }
            }
        }

        ArrayList<Polygon> arrayListFields = field.getArrayListFields();
        if (!arrayListFields.isEmpty()) {
            for (int i = 0; i < arrayListFields.size(); i++) {
                List<LatLng> polygonPoints = arrayListFields.get(i).getPoints();

                getIntersectionBetweenLines(googleMap, polygonPoints.get(0), polygonPoints.get(polygonPoints.size() - 1), arrayListMarkers.get(0).getPosition(), arrayListMarkers.get(arrayListMarkers.size() - 1).getPosition());

                for (int j = 0; j < polygonPoints.size() - 1; j++) {
                    getIntersectionBetweenLines(googleMap, polygonPoints.get(j), polygonPoints.get(j + 1), arrayListMarkers.get(0).getPosition(), arrayListMarkers.get(arrayListMarkers.size() - 1).getPosition());
                }
            }
        }
    }

    /**
     * Solves both segments in parametric form: uA and uB are the fractions along the first and
     * second segment where their lines meet, and a hit counts only when both lie in 0..1,
     * endpoints included. For example, start1 (0,0), end1 (2,2), start2 (0,2) and end2 (2,0) as
     * (lat, lng) give denominator 8, uA = uB = 0.5 and the point (1,1). A hit is drawn and added
     * to arrayListOfIntersections before it is returned; otherwise the result is null.
     */
    public static LatLng getIntersectionBetweenLines(GoogleMap googleMap, LatLng start1, LatLng end1, LatLng start2, LatLng end2) {
        double intersectionPointX, intersectionPointY,
                uA, uB, denominator;
        LatLng intersectionMarker = null;

        denominator = ((end2.latitude - start2.latitude) * (end1.longitude - start1.longitude)) - ((end2.longitude - start2.longitude) * (end1.latitude - start1.latitude));
        // A zero denominator means the segments are parallel or collinear, so there is no single
        // crossing point.
        if (denominator == 0) {
            intersectionMarker = null;
        } else {
            uA = ((end2.longitude - start2.longitude) * (start1.latitude - start2.latitude) - (end2.latitude - start2.latitude) * (start1.longitude - start2.longitude)) / denominator;
            uB = ((end1.longitude - start1.longitude) * (start1.latitude - start2.latitude) - (end1.latitude - start1.latitude) * (start1.longitude - start2.longitude)) / denominator;

            if (!(uA < 0 || uA > 1 || uB < 0 || uB > 1)) {
                intersectionPointX = start1.longitude + uA * (end1.longitude - start1.longitude);
                intersectionPointY = start1.latitude + uA * (end1.latitude - start1.latitude);

                // LatLng takes latitude first, so the Y value comes before the X value.
                intersectionMarker = new LatLng(intersectionPointY, intersectionPointX);
                drawMarkerOnIntersection(intersectionMarker, googleMap);
            }
        }
        return intersectionMarker;
    }

    /**
     * Takes the previous result off the map and starts a new list, so markers from an older
     * drawing do not linger. Each pair of consecutive drawn markers forms one segment. The
     * first-to-last segment is added only from three markers on, because with two markers it would
     * be the segment already tested and every hit would be drawn twice.
     */
    public static void checkForIntersection(GoogleMap googleMap, FieldDetails field, ArrayList<Marker> arrayListMarkers) {
        removeIntersectionMarkers();
        arrayListOfIntersections = new ArrayList<>();

        /* Getting intersection points between consecutive drawn markers and the polygon sides */
        for (int j = 0; j < arrayListMarkers.size() - 1; j++) {
            getIntersections(googleMap, field, arrayListMarkers.get(j).getPosition(), arrayListMarkers.get(j + 1).getPosition());
        }
        /* Getting intersection points between the first and last drawn marker and the polygon sides */
        if (arrayListMarkers.size() >= 3) {
            calculateIntersectionFirstAndLastPoint(googleMap, field, arrayListMarkers);
        }
    }

    /**
     * The marker is blue and cannot be dragged; keeping it in the static list lets
     * removeIntersectionMarkers take it off the map later.
     */
    private static void drawMarkerOnIntersection(LatLng intersectionMarker, GoogleMap googleMap) {
        Marker markerOnIntersection = googleMap.addMarker(new MarkerOptions()
                .position(intersectionMarker)
                .draggable(false)
                .visible(true)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));
        arrayListOfIntersections.add(markerOnIntersection);
    }

    /**
     * Half the 2D cross product of two offsets from the shared first point, which is the signed
     * area of the triangle they span. The sign follows the turn direction, and the caller drops
     * it. For offsets (10, 0) then (0, 10) as (x, y), the result is (0*0 - 10*10)/2 = -50.
     */
    public static Double getAreaInSquareMeters(double earthLongDiffPrevious, double earthLongDiff, double earthLatDiffPrevious, double earthLatDiff) {
        return (earthLatDiffPrevious * earthLongDiff - earthLongDiffPrevious * earthLatDiff) / 2;
    }

    /**
     * Turns each later point into planar x and y offsets from the first point, then sums the fan
     * of triangles that share that point, giving the area whatever the winding. Fewer than three
     * points cannot enclose anything and return 0. Offsets for points 1 and 2 form the first
     * triangle, so n points yield n-2 triangles.
     */
    public static double getAreaOnEarthInSquareMeters(ArrayList<LatLng> decodedGeometry) {
        double area = 0;
        int i;
        if (decodedGeometry.size() < 3)
            return 0;
        List<Double> longitudesOnEarth = new ArrayList<>();
        List<Double> latitudesOnEarth = new ArrayList<>();

        /* Coordinates are taken relative to the first point */
        double lastLatitude = decodedGeometry.get(0).latitude, lastLongitude = decodedGeometry.get(0).longitude, currentLatitude;

        for (i = 1; i < decodedGeometry.size(); i++) {
            currentLatitude = decodedGeometry.get(i).latitude;
            // x scales the longitude difference by the cosine of the current point's latitude,
            // since meridians converge; the constant is passed as EQUATOR_CIRCUMFERENCE.
            longitudesOnEarth.add((getXSegment(lastLongitude, decodedGeometry.get(i).longitude, currentLatitude, 4.003017359204114E07)));
            latitudesOnEarth.add(getYSegment(lastLatitude, currentLatitude, 4.003017359204114E07));
        }

        for (i = 1; i < longitudesOnEarth.size(); i++) {
            area += getAreaInSquareMeters(longitudesOnEarth.get(i - 1), longitudesOnEarth.get(i), latitudesOnEarth.get(i - 1), latitudesOnEarth.get(i));
        }

        // abs removes the sign that depends on whether the ring runs clockwise.
        return Math.abs(area);
    }

    /* Rounds to two decimals, or to three if two decimals give zero */
    public static double getHectaresRounded(double squareMeters) {
        // Divides by 10000 to get hectares, then rounds using a power-of-ten factor. For example,
        // 12345 m² scales to 123.45, which rounds to 123 and gives 1.23 ha. 40 m² scales to 0.4,
        // which rounds to 0, so the three-decimal pass gives 4/1000 = 0.004 ha. Below 5 m², even
        // that pass returns 0.
        double hectares;
        int place = 2;

        long factor = (long) Math.pow(10, place);
        hectares = squareMeters / 10000 * factor;
        long tmp = Math.round(hectares);
        hectares = (double) tmp / factor;

        if (hectares == 0) {
            place = 3;
            factor = (long) Math.pow(10, place);
            hectares = squareMeters / 10000 * factor;
            tmp = Math.round(hectares);
            hectares = (double) tmp / factor;
        }

        return hectares;
    }

    /**
     * Tests one drawn segment against every edge of the outer ring, starting with the closing edge
     * from last to first point, then against each hole ring and each polygon in arrayListFields.
     * The outer ring must be non-empty and getHoles non-null.
     */
    private static void getIntersections(GoogleMap googleMap, FieldDetails field, LatLng segmentStart, LatLng segmentEnd) {

        ArrayList<LatLng> arrayListPolygons = field.getArrayListPolygons();

        getIntersectionBetweenLines(googleMap, arrayListPolygons.get(0), arrayListPolygons.get(arrayListPolygons.size() - 1), segmentStart, segmentEnd);
        for (int i = 1; i < arrayListPolygons.size(); i++) {
            getIntersectionBetweenLines(googleMap, arrayListPolygons.get(i - 1), arrayListPolygons.get(i), segmentStart, segmentEnd);
        }

        if (!field.getHoles().isEmpty()) {
            for (int i = 0; i < field.getHoles().size(); i++) {
                ArrayList<LatLng> arrayListHoles = field.getHoles().get(i).getArrayListHoles();

                getIntersectionBetweenLines(googleMap, arrayListHoles.get(0), arrayListHoles.get(arrayListHoles.size() - 1), segmentStart, segmentEnd);
                for (int j = 0; j < arrayListHoles.size() - 1; j++) {
                    getIntersectionBetweenLines(googleMap, arrayListHoles.get(j), arrayListHoles.get(j + 1), segmentStart, segmentEnd);
                }
            }
        }

        ArrayList<Polygon> arrayListFields = field.getArrayListFields();

        if (!arrayListFields.isEmpty()) {
            for (int i = 0; i < arrayListFields.size(); i++) {
                List<LatLng> polygonPoints = arrayListFields.get(i).getPoints();

                getIntersectionBetweenLines(googleMap, polygonPoints.get(0), polygonPoints.get(polygonPoints.size() - 1), segmentStart, segmentEnd);

                for (int j = 0; j < polygonPoints.size() - 1; j++) {
                    getIntersectionBetweenLines(googleMap, polygonPoints.get(j), polygonPoints.get(j + 1), segmentStart, segmentEnd);
                }
            }
        }
    }

    /**
     * The longitude difference as a share of 360, times the given circumference and the cosine of
     * currentLatitude. At 60 degrees the cosine is 0.5, so one degree counts half as much as at
     * the equator.
     */
    public static double getXSegment(double earthLongitudePrevious, double earthLongitude, double currentLatitude, double EQUATOR_CIRCUMFERENCE) {
        return (earthLongitude - earthLongitudePrevious) * EQUATOR_CIRCUMFERENCE * Math.cos(Math.toRadians(currentLatitude)) / 360;
    }

    /**
     * The latitude difference as a share of 360, times the circumference; no cosine is needed
     * because degrees of latitude are evenly spaced.
     */
    public static double getYSegment(double earthLatitudePrevious, double earthLatitude, double EQUATOR_CIRCUMFERENCE) {
        return (earthLatitude - earthLatitudePrevious) * EQUATOR_CIRCUMFERENCE / 360;
    }

    /**
     * Decides whether an eastward ray from point crosses the edge between the two polygon points.
     * Edges wholly north, wholly south or wholly west of the point are rejected. The comparisons
     * are strict, so an edge ending exactly on the point's latitude still goes on to the slope
     * test. For point (lat 1, lng 0) and edge (0, 1) to (2, 3), a = 1, b = -1 and x = 2, which
     * lies east, so the edge counts.
     */
    private static boolean isLineIntersecting(LatLng point, LatLng previousPolygon, LatLng currentPolygon) {
        double a, b;

        double polygonLatitude1 = previousPolygon.latitude;
        double polygonLatitude2 = currentPolygon.latitude;
        double polygonLongitude1 = previousPolygon.longitude;
        double polygonLongitude2 = currentPolygon.longitude;
        double latitudePoint = point.latitude;
        double longitudePoint = point.longitude;

        if ((polygonLatitude1 > latitudePoint && polygonLatitude2 > latitudePoint) || (
                polygonLatitude1 < latitudePoint && polygonLatitude2 < latitudePoint) || (
                polygonLongitude1 < longitudePoint && polygonLongitude2 < longitudePoint)) {
            return false;
        }

        // A vertical edge has no finite slope; it lies east of the point when its longitude does.
        if (polygonLongitude1 == polygonLongitude2) {
            return polygonLongitude1 > longitudePoint;
        }

        // Slope of the edge in latitude per longitude. A horizontal edge gives a slope of 0 and
        // x becomes infinite or NaN.
        a = (polygonLatitude1 - polygonLatitude2) / (polygonLongitude1 - polygonLongitude2);
        b = polygonLatitude1 - a * polygonLongitude1;

        // The longitude where the edge reaches the point's latitude, found by solving latitude = a
        // * longitude + b.
        double x = (latitudePoint - b) / a;

        return x > longitudePoint;
    }

    /**
     * Even-odd rule: each edge crossed east of the point adds one, and an odd total means inside.
     * The last index tests the closing edge between the first and last points. A null list leaves
     * count at 0 and gives false.
     */
    public static boolean isPointInPolygon(ArrayList<LatLng> arrayList, LatLng point) {

        int count = 0;
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (i == arrayList.size() - 1) {
                    if (isLineIntersecting(point, arrayList.get(0), arrayList.get(arrayList.size() - 1))) {
                        count++;
                    }
                } else {
                    if (isLineIntersecting(point, arrayList.get(i), arrayList.get(i + 1))) {
                        count++;
                    }
                }
            }
        }
        return count % 2 == 1;
    }

    /**
     * Reads arrayListHoles, which only getParsedGeometry sets.
     */
    public boolean isPolygonWithHoles() {
        return !arrayListHoles.isEmpty();
    }

    private void removeHoleAndSave() {
        // Removing each ', (' shortens the string by three characters, so this value is three
        // times the hole count. Once every hole is cut out, indexOf returns -1 and the remaining
        // passes do nothing.
        int numberOfHoles = fieldGps.length() - fieldGps.replace(", (", "").length();
        int startIndex;
        arrayListHoles = new ArrayList<>();
        for (int i = 0; i < numberOfHoles; i++) {
            startIndex = fieldGps.indexOf(", (");
            /* A hole starts with ", (" and ends at the following ")" */
            if (startIndex != 0 && startIndex != -1) {
                for (int j = startIndex; j < fieldGps.length(); j++) {
                    String character = String.valueOf(fieldGps.charAt(j));
                    if (character.equals(")")) {
                        String hole = fieldGps.substring(startIndex, j);
                        // Cutting the hole text out leaves only the outer ring in fieldGps for
                        // getParsedGeometry to parse.
                        fieldGps = fieldGps.replace(hole, "");
                        // Strips the brackets, the leading comma and the space after it, so ', (14
                        // 46, 15 46' becomes '14 46, 15 46'.
                        hole = hole.replace(")", "").replace("(", "").replaceFirst(",", "").replaceFirst(" ", "");
                        ArrayList<LatLng> arrayListSingleHole = new ArrayList<>();
                        String[] latLongFinal = hole.split(", ");
                        for (String latLong : latLongFinal) {
                            String[] lngLat = latLong.split(" ");

                            // Hole points are read as "longitude latitude", the same as the
                            // outer ring order in getParsedGeometry.
                            double latitude = Double.parseDouble(lngLat[1]);
                            double longitude = Double.parseDouble(lngLat[0]);

                            LatLng marker = new LatLng(latitude, longitude);

                            arrayListSingleHole.add(marker);
                        }
                        PolygonHoles2 polygonHole = new PolygonHoles2(arrayListSingleHole);
                        arrayListHoles.add(polygonHole);
                    }
                }
            }
        }
    }

    /**
     * Takes each marker off the map but leaves the list unchanged; checkForIntersection replaces
     * the list right after calling this.
     */
    public static void removeIntersectionMarkers() {
        for (Marker markerCheck : arrayListOfIntersections) {
            markerCheck.remove();
        }
    }

    /**
     * True when the last check drew at least one marker.
     */
    public static boolean areThereIntersections() {
        return !arrayListOfIntersections.isEmpty();
    }

    /**
     * Unboxes both coordinates, so a null value throws; check areGpsCoordinatesNull first.
     */
    public LatLng getLatLng() {
        return new LatLng(anLatitude, anLongitude);
    }

    public MarkerOptions getMarkerOptions() {
        // The title is the name and the snippet is the field ID; the position comes from
        // getLatLng, so its null rule applies here too.
        return new MarkerOptions().title(getAcName2()).snippet("ID: " + getAcField()).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_launcher)).position(getLatLng());
    }

    public void setPolygon(Polygon polygon) {
        this.polygon = polygon;
    }

    public void setArrayListPolygons(ArrayList<LatLng> arrayListPolygons) {
        this.arrayListPolygons = arrayListPolygons;
    }

    public void setArrayListFields(ArrayList<Polygon> arrayListFields) {
        this.arrayListFields = arrayListFields;
    }

    public Double getAnLongitude() {
        return anLongitude;
    }

    public Double getAnLatitude() {
        return anLatitude;
    }

    /**
     * Parses 'POLYGON ((lng lat, ...), (hole ...))' text into LatLng points. The prefix is
     * removed, removeHoleAndSave extracts the holes, and the rest is split into pairs read
     * longitude first. The points become the outer ring and are returned as an array. Null or
     * empty geometry returns null and leaves both lists unchanged. Malformed numbers or pairs make
     * the parse throw.
     */
    public LatLng[] getParsedGeometry() throws Exception {

        ArrayList<LatLng> parsedGeometry = new ArrayList<>();

        if (acGeometry != null && !acGeometry.isEmpty()) {
            double latitude;
            double longitude;
            // Without the POLYGON marker, fieldGps keeps whatever it held before this call.
            if (acGeometry.contains("POLYGON")) {
                fieldGps = acGeometry.replace("POLYGON ((", "");
            }
            /* Extracting holes into arrayListHoles and removing them from fieldGps */
            removeHoleAndSave();


            // For '14 46, 15 46, 15 47))', this yields three pairs, and the first becomes
            // LatLng(46, 14).
            String[] latLongFinal = fieldGps.replace(")", "").replace(")", "").split(", ");
            for (String latLong : latLongFinal) {
                String[] lngLat = latLong.split(" ");

                latitude = Double.parseDouble(lngLat[1]);
                longitude = Double.parseDouble(lngLat[0]);

                LatLng marker = new LatLng(latitude, longitude);

                parsedGeometry.add(marker);
            }
            setArrayListPolygons(parsedGeometry);

            return parsedGeometry.toArray(new LatLng[parsedGeometry.size()]);
        }
        return null;
    }

    public String getAcField() {
        return acField;
    }

    public String getAcName2() {
        return acName2;
    }

    /**
     * Null until getParsedGeometry has run.
     */
    public ArrayList<PolygonHoles2> getHoles() {
        return arrayListHoles;
    }

    public Polygon getPolygon() {
        return polygon;
    }

    public int getNumberOfHoles() {
        return arrayListHoles.size();
    }

    public ArrayList<LatLng> getArrayListPolygons() {
        return arrayListPolygons;
    }

    public ArrayList<Polygon> getArrayListFields() {
        return arrayListFields;
    }
}
