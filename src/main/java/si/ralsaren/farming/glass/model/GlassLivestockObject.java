/*
 * Carries an animal's display values as strings for the card builders in MockData. The livestock
 * card reads name, ID and status; the details card breed, purpose, location and acquisition; the
 * health card health status, diagnosis and withdrawal values; and the reproduction card
 * reproduction status, last insemination, last birth and last result. TestGlassActivity fills only
 * name, ID and status before building the livestock card. A field left null shows up as the text
 * "null" in every cell that goes through MockData's escaping.
 */
package si.ralsaren.farming.glass.model;

/**
 * Basic object for holding model data
 */

public class GlassLivestockObject {
    private String livestockID;
    private String livestockBreed;
    private String livestockBirthDate;
    private String livestockPurpose;
    /**
     * Shown in the details card under the label "WeatherLocation".
     */
    private String livestockLocation;
    private String livestockAcquasition;
    private String livestockStatus;
    private String livestockHealthStatus;
    private String livestockDiagnosis;
    private String livestockReproductionStatus;
    /**
     * Must be null, empty or a whole number within long range: the reproduction card passes it to
     * Long.parseLong, which throws NumberFormatException for text such as "12a"; null and empty
     * use a fixed fallback instead.
     */
    private String livestockLastInsemination;
    /**
     * Same parsing rule as livestockLastInsemination, checked on its own.
     */
    private String livestockLastBirth;
    private String livestockLastResult;
    /**
     * Null is replaced by a fixed fallback before the health card formats it with pattern "dd. MM.
     * yyyy"; an empty string is passed on unchanged.
     */
    private String livestockMeatW;
    /**
     * Treated the same way as livestockMeatW in the health card.
     */
    private String livestockMilkW;

    public String getLivestockName() {
        return livestockName;
    }

    public void setLivestockName(String livestockName) {
        this.livestockName = livestockName;
    }

    /**
     * Set from the room entity's name in TestGlassActivity and shown escaped in the livestock
     * card's Name cell.
     */
    private String livestockName;

    public String getLivestockID() {
        return livestockID;
    }

    public void setLivestockID(String livestockID) {
        this.livestockID = livestockID;
    }

    public String getLivestockBirthDate() {
        return livestockBirthDate;
    }

    public void setLivestockBirthDate(String livestockBirthDate) {
        this.livestockBirthDate = livestockBirthDate;
    }

    public String getLivestockBreed() {
        return livestockBreed;
    }

    public void setLivestockBreed(String livestockBreed) {
        this.livestockBreed = livestockBreed;
    }

    public String getLivestockPurpose() {
        return livestockPurpose;
    }

    public void setLivestockPurpose(String livestockPurpose) {
        this.livestockPurpose = livestockPurpose;
    }

    public String getLivestockLocation() {
        return livestockLocation;
    }

    public void setLivestockLocation(String livestockLocation) {
        this.livestockLocation = livestockLocation;
    }

    public String getLivestockAcquasition() {
        return livestockAcquasition;
    }

    public void setLivestockAcquasition(String livestockAcquasition) {
        this.livestockAcquasition = livestockAcquasition;
    }

    public String getLivestockStatus() {
        return livestockStatus;
    }

    public void setLivestockStatus(String livestockStatus) {
        this.livestockStatus = livestockStatus;
    }

    public String getLivestockHealthStatus() {
        return livestockHealthStatus;
    }

    public void setLivestockHealthStatus(String livestockHealthStatus) {
        this.livestockHealthStatus = livestockHealthStatus;
    }

    public String getLivestockDiagnosis() {
        return livestockDiagnosis;
    }

    public void setLivestockDiagnosis(String livestockDiagnosis) {
        this.livestockDiagnosis = livestockDiagnosis;
    }

    public String getLivestockReproductionStatus() {
        return livestockReproductionStatus;
    }

    public void setLivestockReproductionStatus(String livestockReproductionStatus) {
        this.livestockReproductionStatus = livestockReproductionStatus;
    }

    public String getLivestockLastInsemination() {
        return livestockLastInsemination;
    }

    public void setLivestockLastInsemination(String livestockLastInsemination) {
        this.livestockLastInsemination = livestockLastInsemination;
    }

    public String getLivestockLastBirth() {
        return livestockLastBirth;
    }

    public void setLivestockLastBirth(String livestockLastBirth) {
        this.livestockLastBirth = livestockLastBirth;
    }

    public String getLivestockLastResult() {
        return livestockLastResult;
    }

    public void setLivestockLastResult(String livestockLastResult) {
        this.livestockLastResult = livestockLastResult;
    }

    public String getLivestockMeatW() {
        return livestockMeatW;
    }

    public void setLivestockMeatW(String livestockMeatW) {
        this.livestockMeatW = livestockMeatW;
    }

    public String getLivestockMilkW() {
        return livestockMilkW;
    }

    public void setLivestockMilkW(String livestockMilkW) {
        this.livestockMilkW = livestockMilkW;
    }
}
