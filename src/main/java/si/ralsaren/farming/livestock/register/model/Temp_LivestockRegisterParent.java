/*
 * Holds one animal's parentage data as private Strings with plain accessors: identifiers, names,
 * breeds and birth dates of mother and father, plus the mother's father's name and SID.
 * LivestockCard.addRegisterParrent reads every getter and copies each value into the same-named
 * card field. No object here refers to the animal itself, so pairing it with the right card is
 * left to the caller.
 */
package si.ralsaren.farming.livestock.register.model;

public class Temp_LivestockRegisterParent {

    private String acBreedFather;
    private String acBreedMother;
    private String acFatherID;
    private String acFatherName;
    private String acFatherSID;
    private String acMotherID;
    private String acMotherName;
    private String acMothersFatherName;
    private String acMothersFatherSID;
    /**
     * Birth dates are Strings with no format enforced, and the card stores them exactly as given.
     */
    private String adDateBirthFather;
    private String adDateBirthMother;

    /**
     * Getter names must match the calls in LivestockCard.addRegisterParrent, which reads all
     * eleven of them.
     */
    public String getAcBreedFather() {
        return acBreedFather;
    }

    public String getAcBreedMother() {
        return acBreedMother;
    }

    public String getAcFatherID() {
        return acFatherID;
    }

    public String getAcFatherName() {
        return acFatherName;
    }

    public String getAcFatherSID() {
        return acFatherSID;
    }

    public String getAcMotherID() {
        return acMotherID;
    }

    public String getAcMotherName() {
        return acMotherName;
    }

    public String getAcMothersFatherName() {
        return acMothersFatherName;
    }

    public String getAcMothersFatherSID() {
        return acMothersFatherSID;
    }

    public String getAdDateBirthFather() {
        return adDateBirthFather;
    }

    public String getAdDateBirthMother() {
        return adDateBirthMother;
    }

    /**
     * Setters store values unchecked, so a null left here becomes null on the card at the next
     * addRegisterParrent call.
     */
    public void setAcBreedFather(String acBreedFather) {
        this.acBreedFather = acBreedFather;
    }

    public void setAcBreedMother(String acBreedMother) {
        this.acBreedMother = acBreedMother;
    }

    public void setAcFatherID(String acFatherID) {
        this.acFatherID = acFatherID;
    }

    public void setAcFatherName(String acFatherName) {
        this.acFatherName = acFatherName;
    }

    public void setAcFatherSID(String acFatherSID) {
        this.acFatherSID = acFatherSID;
    }

    public void setAcMotherID(String acMotherID) {
        this.acMotherID = acMotherID;
    }

    public void setAcMotherName(String acMotherName) {
        this.acMotherName = acMotherName;
    }

    public void setAcMothersFatherName(String acMothersFatherName) {
        this.acMothersFatherName = acMothersFatherName;
    }

    public void setAcMothersFatherSID(String acMothersFatherSID) {
        this.acMothersFatherSID = acMothersFatherSID;
    }

    public void setAdDateBirthFather(String adDateBirthFather) {
        this.adDateBirthFather = adDateBirthFather;
    }

    public void setAdDateBirthMother(String adDateBirthMother) {
        this.adDateBirthMother = adDateBirthMother;
    }

}
