/*
 * Holds an animal's identity, classification and birth data, plus the arrival move key and number,
 * as private Strings behind plain accessors. LivestockCard.addRegister reads each field through
 * its getter and copies it to the same-named card field. The card therefore reflects this object's
 * values at the moment of the call, and setters used here afterwards do not reach the card.
 */
package si.ralsaren.farming.livestock.register.model;

public class Temp_LivestockRegisterInfo {

    private String acAnimal;//animal ID
    private String acAnimalClassif;
    /**
     * Kept beside acAnimal and copied separately, so the card holds both values.
     */
    private String acAnimal_old;
    private String acBirthID;
    private String acBreed;
    private String acColorAtBirth;
    private String acGenotype;
    private String acGMID;
    private String acHerdCode;
    /**
     * A String, not a boolean, so any text passes through to the card unchanged.
     */
    private String acIsAutoID;
	private String acIsInsert;	
    /**
     * These two arrival-move values live here rather than in Temp_LivestockRegisterArrival, so on
     * the card addRegister fills them, not addRegisterArrival.
     */
    private String acMoveKeyArrival;
    private String acName;
    private String acOrientation;
    private String acSetOfAnimalType;
    private String acSex;
    private String adDateBirth;
    private String adDateMarking;
    private String anMoveNoArrival;

    /**
     * The getters are the only path LivestockCard uses to read this object, so removing or
     * renaming one breaks addRegister.
     */
    public String getAcAnimal() {
        return acAnimal;
    }

    public String getAcAnimalClassif() {
        return acAnimalClassif;
    }

    public String getAcAnimal_old() {
        return acAnimal_old;
    }

    public String getAcBirthID() {
        return acBirthID;
    }

    public String getAcBreed() {
        return acBreed;
    }

    public String getAcColorAtBirth() {
        return acColorAtBirth;
    }

    public String getAcGMID() {
        return acGMID;
    }

    public String getAcGenotype() {
        return acGenotype;
    }

    public String getAcHerdCode() {
        return acHerdCode;
    }

    public String getAcIsAutoID() {
        return acIsAutoID;
    }

    public String getAcIsInsert() {
        return acIsInsert;
    }

    public String getAcMoveKeyArrival() {
        return acMoveKeyArrival;
    }

    public String getAcName() {
        return acName;
    }

    public String getAcOrientation() {
        return acOrientation;
    }

    public String getAcSetOfAnimalType() {
        return acSetOfAnimalType;
    }

    public String getAcSex() {
        return acSex;
    }

    public String getAdDateBirth() {
        return adDateBirth;
    }

    public String getAdDateMarking() {
        return adDateMarking;
    }

    public String getAnMoveNoArrival() {
        return anMoveNoArrival;
    }

    /**
     * No setter validates or trims its input, so null and empty values are stored and later copied
     * as they are.
     */
    public void setAcAnimal(String acAnimal) {
        this.acAnimal = acAnimal;
    }

    public void setAcAnimalClassif(String acAnimalClassif) {
        this.acAnimalClassif = acAnimalClassif;
    }

    public void setAcAnimal_old(String acAnimal_old) {
        this.acAnimal_old = acAnimal_old;
    }

    public void setAcBirthID(String acBirthID) {
        this.acBirthID = acBirthID;
    }

    public void setAcBreed(String acBreed) {
        this.acBreed = acBreed;
    }

    public void setAcColorAtBirth(String acColorAtBirth) {
        this.acColorAtBirth = acColorAtBirth;
    }

    public void setAcGMID(String acGMID) {
        this.acGMID = acGMID;
    }

    public void setAcGenotype(String acGenotype) {
        this.acGenotype = acGenotype;
    }

    public void setAcHerdCode(String acHerdCode) {
        this.acHerdCode = acHerdCode;
    }

    public void setAcIsAutoID(String acIsAutoID) {
        this.acIsAutoID = acIsAutoID;
    }

    public void setAcIsInsert(String acIsInsert) {
        this.acIsInsert = acIsInsert;
    }

    public void setAcMoveKeyArrival(String acMoveKeyArrival) {
        this.acMoveKeyArrival = acMoveKeyArrival;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAcOrientation(String acOrientation) {
        this.acOrientation = acOrientation;
    }

    public void setAcSetOfAnimalType(String acSetOfAnimalType) {
        this.acSetOfAnimalType = acSetOfAnimalType;
    }

    public void setAcSex(String acSex) {
        this.acSex = acSex;
    }

    public void setAdDateBirth(String adDateBirth) {
        this.adDateBirth = adDateBirth;
    }

    public void setAdDateMarking(String adDateMarking) {
        this.adDateMarking = adDateMarking;
    }

    /**
     * Read back by addRegister into the card's anMoveNoArrival, the same name on both sides.
     */
    public void setAnMoveNoArrival(String anMoveNoArrival) {
        this.anMoveNoArrival = anMoveNoArrival;
    }
}
