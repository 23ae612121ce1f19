/*
 * Static geometry helpers for positions: projecting a point onto a segment, measuring great-circle
 * distance in metres and picking the smallest of a list of distances.
 */
package si.ralsaren.farming.misc.gps;

import java.util.ArrayList;

public class PositionUtil {

    public static ArrayList<Integer> polygonsIndex;
    public static ArrayList<Double> distances;
    private static double minDistance;
    public static double distanceToPolygon;

    /**
     * Treats latitude and longitude as flat x and y and projects C onto the line AB, clamping to
     * the end points. Example: A (0,0), B (2,0), C (1,1) gives ab2 4, ap_ab 2 and t 0.5, so the
     * point (1,0) is returned.
     */
    public static OurLatLng getClosestPointOnSegment(OurLatLng segmentA,OurLatLng segmentB,OurLatLng position) {
        double Ax = segmentA.latitude;
        double Ay = segmentA.longitude;
        double Bx = segmentB.latitude;
        double By = segmentB.longitude;
        double Cx = position.getLatitude();
        double Cy = position.getLongitude();

        // vector A->B
        double[] vectorAB = {Bx-Ax,By-Ay};

        // vector A->C
        double[] vectorAC = {Cx-Ax,Cy-Ay};

        // Square of the length of vector AB
        double ab2=vectorAB[0]*vectorAB[0]+vectorAB[1]*vectorAB[1];

        // dot product vectorAB and vectorAC
        double ap_ab=vectorAC[0]*vectorAB[0]+vectorAC[1]*vectorAB[1];

        // When A and B coincide both products are 0, so t is NaN, neither check below matches and
        // the result has NaN coordinates.
        double t=ap_ab/ab2;

        // past the segment ends the nearest end point itself is returned
        if (t > 1.0) {return segmentB;}
        if (t < 0.0) {return segmentA;}

        double x=Ax+vectorAB[0]*t;
        double y=Ay+vectorAB[1]*t;

        return new OurLatLng(x,y);
    }
    
    /**
     * Haversine distance on a sphere of radius 6367000 m, rounded to whole metres; two points one
     * degree of latitude apart give about 111125.
     */
    public static double getDistance(OurLatLng startPosition,OurLatLng endPosition) {
        double radius_earth =6367000;

        // in rad
        double dlat=(endPosition.getLatitude()-startPosition.getLatitude())*(Math.PI/180);
        double dlong=(endPosition.getLongitude()-startPosition.getLongitude())*(Math.PI/180);
        double a=Math.pow(Math.sin(dlat/2),2)
                +Math.cos(startPosition.getLatitude()*(Math.PI/180))
                *Math.cos(endPosition.getLatitude()*(Math.PI/180))
                *Math.pow(Math.sin(dlong/2),2);
        double c=2*Math.atan2(Math.sqrt(a),Math.sqrt(1-a));
        double d=radius_earth*c;
        return Math.round(d);
    }

    /**
     * Returns Double.MAX_VALUE for an empty list; the result is also left in the static
     * minDistance.
     */
    public static double getShortestDistance(ArrayList<Double> calculatedDistances) {
        minDistance=Double.MAX_VALUE;
        for (int counterB = 0; counterB<calculatedDistances.size(); counterB++) {
            if (minDistance > calculatedDistances.get(counterB)) {
                minDistance = calculatedDistances.get(counterB);
            }
        }
        return minDistance;
    }

}
