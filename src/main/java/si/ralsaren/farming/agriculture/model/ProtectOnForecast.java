/*
 * Holds a name and a description; string conversion shows the description, not the name.
 */
package si.ralsaren.farming.agriculture.model;

public class ProtectOnForecast {

    private String acDescription, acName;

    public String getAcDescription() {
        return acDescription;
    }
    public String getAcName() {
        return acName;
    }

    public void setAcDescription(String acDescription) {
        this.acDescription = acDescription;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    @Override
    public String toString() {
        // Null when no description is set.
        return acDescription;
    }
}
