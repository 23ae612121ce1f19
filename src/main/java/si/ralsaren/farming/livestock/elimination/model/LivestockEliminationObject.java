package si.ralsaren.farming.livestock.elimination.model;

import java.util.HashMap;

/**
 * LivestockEliminationObject class.
 *
 */

public class LivestockEliminationObject {

    /**
     * Fields are public and also have setters, so they can be written either way; most have no
     * getter.
     */
    public String acMovedFromSubject;
    public String acMovedToSubject;
    public String acMovedToSubjectName;
    public String acMoveType;
    public String acSetOfAnimalType;
    public String acTypeOfElimOther;
    public String acWeightInAnimalsList;
    /**
     * Dates are held as strings; this class does no parsing or format check.
     */
    public String adDateOfElim;
    public String adDateInvoice;
    public String acAnimalsList;
    /**
     * Primitive count, so it reads 0 rather than null when never set.
     */
    public int anAnimalCount;
    /**
     * Declared as HashMap rather than Map, so callers must pass that concrete type; the setter
     * stores the given map itself.
     */
    public HashMap<String, String> acAnimalsListDictionary;

    /**
     * Returns the value of acSetOfAnimalType.
     *
     * @return acSetOfAnimalType's value
     */
    public String getAcSetOfAnimalType() {
        return acSetOfAnimalType;
    }

    /**
     * Returns the value of adDateOfElim.
     *
     * @return adDateOfElim's value
     */
    public String getAdDateOfElim() {
        return adDateOfElim;
    }

    /**
     * Sets the value of acAnimalsList.
     *
     * @param acAnimalList value to set
     */
    public void setAcAnimalsList(String acAnimalList) {
        this.acAnimalsList = acAnimalList;
    }

    /**
     * Sets the value of acAnimalsListDictionary.
     *
     * @param acAnimalsListDictionary value to set
     */
    public void setAcAnimalsListDictionary(HashMap<String, String> acAnimalsListDictionary) {
        this.acAnimalsListDictionary = acAnimalsListDictionary;
    }

    /**
     * Sets the value of acMoveType.
     *
     * @param acMoveType value to set
     */
    public void setAcMoveType(String acMoveType) {
        this.acMoveType = acMoveType;
    }

    /**
     * Sets the value of acMovedFromSubject.
     *
     * @param acMovedFromSubject value to set
     */
    public void setAcMovedFromSubject(String acMovedFromSubject) {
        this.acMovedFromSubject = acMovedFromSubject;
    }

    /**
     * Sets the value of acMovedToSubject.
     *
     * @param acMovedToSubject value to set
     */
    public void setAcMovedToSubject(String acMovedToSubject) {
        this.acMovedToSubject = acMovedToSubject;
    }

    /**
     * Sets the value of acMovedToSubjectName.
     *
     * @param acMovedToSubjectName value to set
     */
    public void setAcMovedToSubjectName(String acMovedToSubjectName) {
        this.acMovedToSubjectName = acMovedToSubjectName;
    }

    /**
     * Sets the value of acSetOfAnimalType.
     *
     * @param acSetOfAnimalType value to set
     */
    public void setAcSetOfAnimalType(String acSetOfAnimalType) {
        this.acSetOfAnimalType = acSetOfAnimalType;
    }

    /**
     * Sets the value of acTypeOfElimOther.
     *
     * @param acTypeOfElimOther value to set
     */
    public void setAcTypeOfElimOther(String acTypeOfElimOther) {
        this.acTypeOfElimOther = acTypeOfElimOther;
    }

    /**
     * Sets the value of acWeightInAnimalsList.
     *
     * @param acWeightInAnimalsList value to set
     */
    public void setAcWeightInAnimalsList(String acWeightInAnimalsList) {
        this.acWeightInAnimalsList = acWeightInAnimalsList;
    }

    /**
     * Sets the value of adDateInvoice.
     *
     * @param adDateInvoice value to set
     */
    public void setAdDateInvoice(String adDateInvoice) {
        this.adDateInvoice = adDateInvoice;
    }

    /**
     * Sets the value of adDateOfElim.
     *
     * @param adDateOfElim value to set
     */
    public void setAdDateOfElim(String adDateOfElim) {
        this.adDateOfElim = adDateOfElim;
    }

    /**
     * Sets the value of anAnimalCount.
     *
     * @param anAnimalCount value to set
     */
    public void setAnAnimalCount(int anAnimalCount) {
        this.anAnimalCount = anAnimalCount;
    }

}
