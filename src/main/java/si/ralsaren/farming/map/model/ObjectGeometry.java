/*
 * Carries the coordinate strings of a geometry together with a flag that tells a multipolygon from
 * a single polygon; both are set and read through plain accessors.
 */
package si.ralsaren.farming.map.model;

public class ObjectGeometry {

    private boolean isMultipolygon = false;
    private String[] arrayCoordinates;

    public String[] getArrayCoordinates() {
        return arrayCoordinates;
    }

    public boolean isMultipolygon() {
        return isMultipolygon;
    }

    public void setArrayCoordinates(String[] arrayCoordinates) {
        this.arrayCoordinates = arrayCoordinates;
    }

    public void setIsMultipolygon(boolean isMultipolygon) {
        this.isMultipolygon = isMultipolygon;
    }
}
