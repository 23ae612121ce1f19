/*
 * Describes a movement of animals: an animal list, breed, move code, source subject, target
 * subject and its name, animal type set and move date, all as strings. Every field has a setter,
 * but only breed and animal type set can be read back through getters. No value is parsed or
 * checked when it is set.
 */
package si.ralsaren.farming.livestock.model;

public class LivestockMovementObject {

    /**
     * The animals are held as one string rather than a collection, and no format is imposed on it
     * here.
     */
    private String acAnimalsList;
    private String acBreed;
    private String acMoveCode;
    private String acMovedFromSubject;
    private String acMovedToSubject;
    private String acMovedToSubjectName;
    private String acSetOfAnimalType;
    private String anMoveDate;

    public String getAcBreed() {
        return acBreed;
    }

    public String getAcSetOfAnimalType() {
        return acSetOfAnimalType;
    }

    public void setAcAnimalsList(String acAnimalsList) {
        this.acAnimalsList = acAnimalsList;
    }

    public void setAcBreed(String acBreed) {
        this.acBreed = acBreed;
    }

    public void setAcMoveCode(String acMoveCode) {
        this.acMoveCode = acMoveCode;
    }

    public void setAcMovedFromSubject(String acMovedFromSubject) {
        this.acMovedFromSubject = acMovedFromSubject;
    }

    public void setAcMovedToSubject(String acMovedToSubject) {
        this.acMovedToSubject = acMovedToSubject;
    }

    public void setAcMovedToSubjectName(String acMovedToSubjectName) {
        this.acMovedToSubjectName = acMovedToSubjectName;
    }

    public void setAcSetOfAnimalType(String acSetOfAnimalType) {
        this.acSetOfAnimalType = acSetOfAnimalType;
    }

    public void setAnMoveDate(String anMoveDate) {
        this.anMoveDate = anMoveDate;
    }
}
