/*
 * Groups the hole rings of one polygon, each ring a list of map markers, with a number for the
 * polygon they belong to.
 */
package si.ralsaren.farming.map.model;

import com.google.android.gms.maps.model.Marker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PolygonHoles implements Serializable {

    private int polygonNumber;
    private List<List<Marker>> listHoles;

    public List<List<Marker>> getListHoles() {
        // Created on first read, so this getter never returns null even after setListHoles stored
        // null.
        if(listHoles == null){
            listHoles = new ArrayList<>();
        }
        return listHoles;
    }

    public int getPolygonNumber() {
        return polygonNumber;
    }

    public void setListHoles(List<List<Marker>> listHoles) {
        this.listHoles = listHoles;
    }

    public void setPolygonNumber(int polygonNumber) {
        this.polygonNumber = polygonNumber;
    }
}
