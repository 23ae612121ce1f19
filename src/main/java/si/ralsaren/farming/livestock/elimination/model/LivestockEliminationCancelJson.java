package si.ralsaren.farming.livestock.elimination.model;

/**
 * LivestockEliminationCancelJson class.
 *
 */
public class LivestockEliminationCancelJson {
    /**
     * All four values are plain strings, the count included, and each stays null until its setter
     * is called.
     */
    private String acAnimalList;
    private String acSetOfAnimalType;
    /**
     * Stored as text, unlike the int count in LivestockEliminationObject, so any conversion
     * happens outside this class.
     */
    private String anAnimalCount;
    private String acKey;

    /**
     * Returns the value of acAnimalList.
     *
     * @return acAnimalList's value
     */
    public String getAcAnimalList() {
        return acAnimalList;
    }

    /**
     * Returns the value of acKey.
     *
     * @return acKey's value
     */
    public String getAcKey() {
        return acKey;
    }

    /**
     * Returns the value of acSetOfAnimalType.
     *
     * @return acSetOfAnimalType's value
     */
    public String getAcSetOfAnimalType() {
        return acSetOfAnimalType;
    }

    /**
     * Returns the value of anAnimalCount.
     *
     * @return anAnimalCount's value
     */
    public String getAnAnimalCount() {
        return anAnimalCount;
    }

    /**
     * Sets the value of acAnimalList.
     *
     * @param acAnimalList value to set
     */
    public void setAcAnimalList(String acAnimalList) {
        this.acAnimalList = acAnimalList;
    }

    /**
     * Sets the value of acKey.
     *
     * @param acKey value to set
     */
    public void setAcKey(String acKey) {
        this.acKey = acKey;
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
     * Sets the value of anAnimalCount.
     *
     * @param anAnimalCount value to set
     */
    public void setAnAnimalCount(String anAnimalCount) {
        this.anAnimalCount = anAnimalCount;
    }
}
