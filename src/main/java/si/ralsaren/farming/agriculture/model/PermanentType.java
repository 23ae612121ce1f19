/*
 * Pairs a code with a name; toString returns the name, so string conversion shows it rather than
 * the code.
 */
package si.ralsaren.farming.agriculture.model;

public class PermanentType {

    private String acCode, acName;

    public PermanentType(String acCodeNew, String acNameNew) {
        this.acCode = acCodeNew;
        this.acName = acNameNew;
    }

    public String getAcCode() {
        return acCode;
    }

    public String getAcName() {
        return acName;
    }

    public void setAcCode(String acCode) {
        this.acCode = acCode;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    @Override
    public String toString() {
        return acName;
    }
}
