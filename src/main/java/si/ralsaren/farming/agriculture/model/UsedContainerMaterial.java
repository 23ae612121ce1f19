/*
 * Carries the material data of one container line: identifier, subject, quantity, dosage and unit.
 * It is filled mainly by copying fields from a UsedMaterial. Only getters and setters read or
 * write its fields, apart from the issuer, which only setObjectValues writes.
 */
package si.ralsaren.farming.agriculture.model;

public class UsedContainerMaterial {
    private String acDosageUM;

    private String acIdent;

    private String acIssuer;

    private String acSubject;

    private String acWOKey;

    private double anDosage;

    private double anDose;

    private double anQtySel;

    public String getAcDosageUM() {
        return acDosageUM;
    }

    public String getAcIdent() {
        return acIdent;
    }

    public String getAcSubject() {
        return acSubject;
    }

    public String getAcWOKey() {
        return acWOKey;
    }

    public double getAnDosage() {
        return anDosage;
    }

    public double getAnDose() {
        return anDose;
    }

    public double getAnQtySel() {
        return anQtySel;
    }

    public void setAcDosageUM(String acDosageUM) {
        this.acDosageUM = acDosageUM;
    }

    public void setAcIdent(String acIdent) {
        this.acIdent = acIdent;
    }

    public void setAcSubject(String acSubject) {
        this.acSubject = acSubject;
    }

    public void setAcWOKey(String acWOKey) {
        this.acWOKey = acWOKey;
    }

    public void setAnDosage(double anDosage) {
        this.anDosage = anDosage;
    }

    public void setAnDose(double anDose) {
        this.anDose = anDose;
    }

    public void setAnQtySel(double anQtySel) {
        this.anQtySel = anQtySel;
    }

    /**
     * Copies selected fields from a UsedMaterial, renaming some on the way. The wine container
     * subject becomes the subject, the warehouse becomes the issuer, and the wine quantity becomes
     * the selected quantity. Because getWineQuantity returns a Double that is unboxed into a
     * double, it must not be null or a NullPointerException is thrown. Dosage, dose and work-order
     * key are left as they were.
     */
    public void setObjectValues(UsedMaterial source) {
        this.acIdent = source.getAcIdent();
        this.acSubject = source.getAcWineContainerSubject();
        this.acIssuer = source.getAcWarehouse();
        this.anQtySel = source.getWineQuantity();
        this.acDosageUM = source.getAcDosageUM();
    }

}
