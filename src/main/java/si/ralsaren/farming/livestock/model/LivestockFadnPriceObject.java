/*
 * Bean pairing an animal's type, orientation, sex and birth date, all held as strings, with an
 * estimated price held as a double. Only the default constructor exists, so each field stays null
 * or 0.0 until its setter runs, and no value is parsed or validated here.
 */
package si.ralsaren.farming.livestock.model;

public class LivestockFadnPriceObject {

    private String acAnimalType;
    private String acOrientation;
    private String acSex;
    /**
     * Birth date is stored as text, with no format enforced.
     */
    private String adDateOfBirth;
    private double anEstimatedPrice;

    public String getAcAnimalType() {
        return acAnimalType;
    }

    public String getAcOrientation() {
        return acOrientation;
    }

    public String getAcSex() {
        return acSex;
    }

    public String getAdDateOfBirth() {
        return adDateOfBirth;
    }

    public double getAnEstimatedPrice() {
        return anEstimatedPrice;
    }

    public void setAcAnimalType(String acAnimalType) {
        this.acAnimalType = acAnimalType;
    }

    public void setAcOrientation(String acOrientation) {
        this.acOrientation = acOrientation;
    }

    public void setAcSex(String acSex) {
        this.acSex = acSex;
    }

    public void setAdDateOfBirth(String adDateOfBirth) {
        this.adDateOfBirth = adDateOfBirth;
    }

    public void setAnEstimatedPrice(double anEstimatedPrice) {
        this.anEstimatedPrice = anEstimatedPrice;
    }
}
