/*
 * Holds a protection type's name, number and a text flag for whether it is chemical; string
 * conversion returns the name.
 */
package si.ralsaren.farming.agriculture.model;

public class ProtectionType {

    /**
     * acIsChemical is kept as a String, not a boolean.
     */
    private String acName, acIsChemical;
    private int anNo;

    public String getAcIsChemical() {
        return acIsChemical;
    }

    public String getAcName() {
        return acName;
    }

    public int getAnNo() {
        return anNo;
    }

    public void setAcIsChemical(String acIsChemical) {
        this.acIsChemical = acIsChemical;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAnNo(int anNo) {
        this.anNo = anNo;
    }

    @Override
    public String toString() {
        return acName;
    }
}
