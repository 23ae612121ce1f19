/*
 * Wraps a list of hole coordinates; the constructor keeps the passed list itself, so later changes
 * to it show through the getter.
 */
package si.ralsaren.farming.map.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class PolygonHoles2 {

    private ArrayList<LatLng> arrayListHoles;

    public PolygonHoles2(ArrayList<LatLng> polygonHolesList) {
        arrayListHoles = polygonHolesList;
    }

    public ArrayList<LatLng> getArrayListHoles() {
        return arrayListHoles;
    }
}
