/*
 * Holds one animal's register card as a flat set of public String fields, filled in groups from
 * three source objects. addRegister copies the identity and arrival-move fields of a
 * Temp_LivestockRegisterInfo, addRegisterArrival copies the arrival details of a
 * Temp_LivestockRegisterArrival, and addRegisterParrent copies the parent and mother's-father
 * fields of a Temp_LivestockRegisterParent. The three groups of target fields do not overlap, so
 * the methods can run in any order, and each call overwrites only its own group. The remaining
 * fields, such as the elimination and transponder ones, are set only through setters or direct
 * field writes, and every value stays a String with no parsing or checks.
 */
package si.ralsaren.farming.livestock.register.model;

/**
 * The fields are public and also have getters and setters, so callers may read or write either
 * way. The accessors add no logic, so both routes see the same value.
 */
public class LivestockCard {

    public String acAnimal;
    public String acAnimalClassif;

    public String acAnimal_old;
    public String acBirthID;
    public String acBreed;
    public String acBreedFather;
    public String acBreedMother;
    public String acColorAtBirth;
    public String acFatherID;
    public String acFatherName;
    public String acFatherSID;
    public String acGMID;

    /**
     * Set by addRegisterArrival, and kept apart from acGMID, which addRegister fills, and from
     * acMovedToGMID, which no add method writes.
     */
    public String acGMIDArrival;
    public String acGenotype;
    public String acHasCalvesAtArrival;
    public String acHerdCode;
    public String acHornsAtBirth;
	/**
	 * Held as a String like every field here, not a boolean, so any flag text passes through
	 * addRegister unchanged.
	 */
	public String acIsAutoID;	
	public String acIsInsert;
    public String acMotherID;
    public String acMotherName;
    public String acMothersFatherName;
    public String acMothersFatherSID;
    public String acMoveKeyArrival;
    public String acMoveKeyElim;
    public String acMovedToGMID;
    public String acName;
    public String acOrientation;
    public String acSetOfAnimalType;
    public String acSex;
    public String acTransponderCode;
    public String acTypeArrival;
    public String acTypeOfElim;
    public String acTypeOfElimOther;
    /**
     * Dates here are plain Strings taken as given from the source objects, with no format
     * enforced, so comparing or sorting them depends on whatever text the sources hold.
     */
    public String adDateArrival;
    public String adDateBirth;
    public String adDateBirthFather;
    public String adDateBirthMother;
    public String adDateFlag;
    public String adDateMarking;
    public String adDateOfElim;
    public String adMoveDateArrival;
    public String adRegDateCRG;
    public String anMoveNoArrival;
    /**
     * Starts as an empty string rather than null, as anNSP does. No add method writes either one,
     * so getAnMoveNoElim returns "" until setAnMoveNoElim is called, while the other never-filled
     * fields return null.
     */
    public String anMoveNoElim = "";
    public String anMovePriceArrival;
    /**
     * Not filled by addRegisterArrival, unlike the price above, so only its setter or a direct
     * write sets it.
     */
    public String anMoveVATArrival;
    public String anNSP = "";
    /**
     * Filled from the arrival object's Weight field through getWeight, the only copy in this class
     * where the source name differs from the target name.
     */
    public String anWeightArrival;

    /**
     * Copies all nineteen fields of the info object onto the same-named fields here, overwriting
     * earlier values even with null. A null argument throws NullPointerException at the first
     * getter call, before any field changes.
     */
    public void addRegister(Temp_LivestockRegisterInfo r) {
        this.acAnimal = r.getAcAnimal();
        this.acName = r.getAcName();
        this.acSetOfAnimalType = r.getAcSetOfAnimalType();
        this.acSex = r.getAcSex();
        this.acBreed = r.getAcBreed();
        this.adDateBirth = r.getAdDateBirth();
        this.acOrientation = r.getAcOrientation();
        this.acHerdCode = r.getAcHerdCode();
        this.acColorAtBirth = r.getAcColorAtBirth();
        this.adDateMarking = r.getAdDateMarking();
        this.acGenotype = r.getAcGenotype();
        this.acBirthID = r.getAcBirthID();
        this.acGMID = r.getAcGMID();
        this.acIsInsert = r.getAcIsInsert();
        this.acIsAutoID = r.getAcIsAutoID();
        this.acAnimalClassif = r.getAcAnimalClassif();
        this.acAnimal_old = r.getAcAnimal_old();
        // The arrival move key and number come from the info object, not the arrival object, so
        // addRegister sets them here rather than addRegisterArrival.
        this.acMoveKeyArrival = r.getAcMoveKeyArrival();
        this.anMoveNoArrival = r.getAnMoveNoArrival();
    }

    /**
     * Copies every field of the arrival object. As with addRegister, a null argument throws before
     * anything is written, and fields this method does not cover, such as anMoveVATArrival, keep
     * their current values.
     */
    public void addRegisterArrival(Temp_LivestockRegisterArrival r) {
        this.adDateArrival = r.getAdDateArrival();
        this.anMovePriceArrival = r.getAnMovePriceArrival();
        this.acTypeArrival = r.getAcTypeArrival();
        this.adRegDateCRG = r.getAdRegDateCRG();
        this.acGMIDArrival = r.getAcGMIDArrival();
        this.adMoveDateArrival = r.getAdMoveDateArrival();
        this.acGMIDArrival = r.getAcGMIDArrival();
        this.acHasCalvesAtArrival = r.getAcHasCalvesAtArrival();
        this.anWeightArrival = r.getWeight();
    }

    /**
     * Copies all eleven parent fields. Nothing here ties them to acAnimal, so the caller must pass
     * the parent record that belongs to this card's animal.
     */
    public void addRegisterParrent(Temp_LivestockRegisterParent r) {
        this.acMotherID = r.getAcMotherID();
        this.acBreedMother = r.getAcBreedMother();
        this.adDateBirthMother = r.getAdDateBirthMother();
        this.acMotherName = r.getAcMotherName();

        this.acFatherID = r.getAcFatherID();
        this.acBreedFather = r.getAcBreedFather();
        this.adDateBirthFather = r.getAdDateBirthFather();
        this.acFatherName = r.getAcFatherName();

        this.acMothersFatherName = r.getAcMothersFatherName();
        this.acMothersFatherSID = r.getAcMothersFatherSID();

        this.acFatherSID = r.getAcFatherSID();

        this.acBreedMother = r.getAcBreedMother();
        this.acBreedFather = r.getAcBreedFather();

    }

    /**
     * Getters return each field as stored, so a field never written returns null, except
     * anMoveNoElim and anNSP, which return an empty string.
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

    public String getAcBreedFather() {
        return acBreedFather;
    }

    public String getAcBreedMother() {
        return acBreedMother;
    }

    public String getAcColorAtBirth() {
        return acColorAtBirth;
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

    public String getAcGMID() {
        return acGMID;
    }

    public String getAcGMIDArrival() {
        return acGMIDArrival;
    }

    public String getAcGenotype() {
        return acGenotype;
    }

    public String getAcHasCalvesAtArrival() {
        return acHasCalvesAtArrival;
    }

    public String getAcHerdCode() {
        return acHerdCode;
    }

    /**
     * No add method sets this field, so it stays null unless setAcHornsAtBirth or a direct write
     * fills it.
     */
    public String getAcHornsAtBirth() {
        return acHornsAtBirth;
    }

    public String getAcIsAutoID() {
        return acIsAutoID;
    }

    public String getAcIsInsert() {
        return acIsInsert;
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

    public String getAcMoveKeyArrival() {
        return acMoveKeyArrival;
    }

    /**
     * Like acTypeOfElim, acTypeOfElimOther, adDateOfElim, anMoveNoElim and acMovedToGMID, this
     * field is filled only from outside the three add methods.
     */
    public String getAcMoveKeyElim() {
        return acMoveKeyElim;
    }

    public String getAcMovedToGMID() {
        return acMovedToGMID;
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

    public String getAcTransponderCode() {
        return acTransponderCode;
    }

    public String getAcTypeArrival() {
        return acTypeArrival;
    }

    public String getAcTypeOfElim() {
        return acTypeOfElim;
    }

    public String getAcTypeOfElimOther() {
        return acTypeOfElimOther;
    }

    public String getAdDateArrival() {
        return adDateArrival;
    }

    public String getAdDateBirth() {
        return adDateBirth;
    }

    public String getAdDateBirthFather() {
        return adDateBirthFather;
    }

    public String getAdDateBirthMother() {
        return adDateBirthMother;
    }

    public String getAdDateFlag() {
        return adDateFlag;
    }

    public String getAdDateMarking() {
        return adDateMarking;
    }

    public String getAdDateOfElim() {
        return adDateOfElim;
    }

    public String getAdMoveDateArrival() {
        return adMoveDateArrival;
    }

    public String getAdRegDateCRG() {
        return adRegDateCRG;
    }

    public String getAnMoveNoArrival() {
        return anMoveNoArrival;
    }

    public String getAnMoveNoElim() {
        return anMoveNoElim;
    }

    public String getAnMovePriceArrival() {
        return anMovePriceArrival;
    }

    public String getAnMoveVATArrival() {
        return anMoveVATArrival;
    }

    public String getAnNSP() {
        return anNSP;
    }

    public String getAnWeightArrival() {
        return anWeightArrival;
    }

    /**
     * Setters store the argument unchecked, null included. A later add method call overwrites
     * every field in its group, so set such fields after that call if the set value must survive.
     */
    public void setAcAnimal(String AcAnimal) {
        this.acAnimal = AcAnimal;
    }

    public void setAcAnimalClassif(String AcAnimalClassif) {
        this.acAnimalClassif = AcAnimalClassif;
    }

    public void setAcAnimal_old(String acAnimal_old) {
        this.acAnimal_old = acAnimal_old;
    }

    public void setAcBirthID(String AcBirthID) {
        this.acBirthID = AcBirthID;
    }

    public void setAcBreed(String AcBreed) {
        this.acBreed = AcBreed;
    }

    public void setAcBreedFather(String AcBreedFather) {
        this.acBreedFather = AcBreedFather;
    }

    public void setAcBreedMother(String AcBreedMother) {
        this.acBreedMother = AcBreedMother;
    }

    public void setAcColorAtBirth(String AcColorAtBirth) {
        this.acColorAtBirth = AcColorAtBirth;
    }

    public void setAcFatherID(String AcFatherID) {
        this.acFatherID = AcFatherID;
    }

    public void setAcFatherName(String AcFatherName) {
        this.acFatherName = AcFatherName;
    }

    public void setAcFatherSID(String AcFatherSID) {
        this.acFatherSID = AcFatherSID;
    }

    public void setAcGMID(String AcGMID) {
        this.acGMID = AcGMID;
    }

    public void setAcGMIDArrival(String AcGMIDArrival) {
        this.acGMIDArrival = AcGMIDArrival;
    }

    public void setAcGenotype(String AcGenotype) {
        this.acGenotype = AcGenotype;
    }

    public void setAcHasCalvesAtArrival(String AcHasCalvesAtArrival) {
        this.acHasCalvesAtArrival = AcHasCalvesAtArrival;
    }

    public void setAcHerdCode(String AcHerdCode) {
        this.acHerdCode = AcHerdCode;
    }

    public void setAcHornsAtBirth(String AcHornsAtBirth) {
        this.acHornsAtBirth = AcHornsAtBirth;
    }

    public void setAcIsAutoID(String acIsAutoID) {
        this.acIsAutoID = acIsAutoID;
    }

    public void setAcIsInsert(String acIsInsert) {
        this.acIsInsert = acIsInsert;
    }

    public void setAcMotherID(String AcMotherID) {
        this.acMotherID = AcMotherID;
    }

    public void setAcMotherName(String AcMotherName) {
        this.acMotherName = AcMotherName;
    }

    public void setAcMothersFatherName(String AcMothersFatherName) {
        this.acMothersFatherName = AcMothersFatherName;
    }

    public void setAcMothersFatherSID(String AcMothersFatherSID) {
        this.acMothersFatherSID = AcMothersFatherSID;
    }

    public void setAcMoveKeyArrival(String AcMoveKeyArrival) {
        this.acMoveKeyArrival = AcMoveKeyArrival;
    }

    public void setAcMoveKeyElim(String AcMoveKeyElim) {
        this.acMoveKeyElim = AcMoveKeyElim;
    }

    public void setAcMovedToGMID(String AcMovedToGMID) {
        this.acMovedToGMID = AcMovedToGMID;
    }

    public void setAcName(String AcName) {
        this.acName = AcName;
    }

    public void setAcOrientation(String AcOrientation) {
        this.acOrientation = AcOrientation;
    }

    public void setAcSetOfAnimalType(String AcSetOfAnimalType) {
        this.acSetOfAnimalType = AcSetOfAnimalType;
    }

    public void setAcSex(String AcSex) {
        this.acSex = AcSex;
    }

    public void setAcTransponderCode(String AcTransponderCode) {
        this.acTransponderCode = AcTransponderCode;
    }

    public void setAcTypeArrival(String AcTypeArrival) {
        this.acTypeArrival = AcTypeArrival;
    }

    public void setAcTypeOfElim(String AcTypeOfElim) {
        this.acTypeOfElim = AcTypeOfElim;
    }

    public void setAcTypeOfElimOther(String AcTypeOfElimOther) {
        this.acTypeOfElimOther = AcTypeOfElimOther;
    }

    public void setAdDateArrival(String AdDateArrival) {
        this.adDateArrival = AdDateArrival;
    }

    public void setAdDateBirth(String AdDateBirth) {
        this.adDateBirth = AdDateBirth;
    }

    public void setAdDateBirthFather(String AdDateBirthFather) {
        this.adDateBirthFather = AdDateBirthFather;
    }

    public void setAdDateBirthMother(String AdDateBirthMother) {
        this.adDateBirthMother = AdDateBirthMother;
    }

    public void setAdDateFlag(String AdDateFlag) {
        this.adDateFlag = AdDateFlag;
    }

    public void setAdDateMarking(String AdDateMarking) {
        this.adDateMarking = AdDateMarking;
    }

    public void setAdDateOfElim(String AdDateOfElim) {
        this.adDateOfElim = AdDateOfElim;
    }

    public void setAdMoveDateArrival(String AdMoveDateArrival) {
        this.adMoveDateArrival = AdMoveDateArrival;
    }

    public void setAdRegDateCRG(String AdRegDateCRG) {
        this.adRegDateCRG = AdRegDateCRG;
    }

    public void setAnMoveNoArrival(String AnMoveNoArrival) {
        this.anMoveNoArrival = AnMoveNoArrival;
    }

    public void setAnMoveNoElim(String AnMoveNoElim) {
        this.anMoveNoElim = AnMoveNoElim;
    }

    public void setAnMovePriceArrival(String AnMovePriceArrival) {
        this.anMovePriceArrival = AnMovePriceArrival;
    }

    public void setAnMoveVATArrival(String AnMoveVATArrival) {
        this.anMoveVATArrival = AnMoveVATArrival;
    }

    /**
     * Passing null here replaces the empty-string default, after which getAnNSP returns null.
     */
    public void setAnNSP(String AnNSP) {
        this.anNSP = AnNSP;
    }

    /**
     * A later addRegisterArrival call replaces this value with the arrival object's Weight.
     */
    public void setAnWeightArrival(String AnWeightArrival) {
        this.anWeightArrival = AnWeightArrival;
    }

}
