/*
 * Holds a location's ID and name, and its toString builds the text shown for it.
 */
package si.ralsaren.farming.location.model;

/**
 * Holds Location information.
 */
public class Location {

    private String acLocationID;
    private String acLocationName;

    private static final long serialVersionUID = -7984237202496210525L;

    public Location() {}

    public Location(String acLocationID, String acLocationName) {
        this.acLocationID = acLocationID;
        this.acLocationName = acLocationName;
    }

    public String getAcLocationID() {
        return acLocationID;
    }

    public String getAcLocationName() {
        return acLocationName;
    }

    public void setAcLocationID(String acLocationID) {
        this.acLocationID = acLocationID;
    }

    public void setAcLocationName(String acLocationName) {
        this.acLocationName = acLocationName;
    }

    @Override
    public String toString() {
        // Example: ID "L1" with name "Field" gives "L1 (Field)", while a null or empty name gives
        // just "L1".
        if(this.acLocationName != null && !this.acLocationName.isEmpty()) {
            return this.acLocationID + " (" + this.acLocationName + ")";
        } else {
            return this.acLocationID;
        }
    }
}
