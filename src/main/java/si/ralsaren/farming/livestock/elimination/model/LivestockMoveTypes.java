package si.ralsaren.farming.livestock.elimination.model;

/**
 * LivestockMoveTypes class.
 *
 */
public class LivestockMoveTypes {
    private String acName;
    private String acCode;
    private String acGroupCode;
    private String acGroupName;

    /**
     * Creates an empty move type.
     */
    @SuppressWarnings("unused")
    public LivestockMoveTypes() {
    }

    /**
     * Creates a move type with the given name and empty code and group.
     *
     * @param acName acName to set
     */
    public LivestockMoveTypes(String acName) {
        // Only the name is given; code and group fields start empty rather than null.
        this.acName = acName;
        this.acCode = "";
        this.acGroupCode = "";
        this.acGroupName = "";
    }

    /**
     * Returns the value of acCode.
     *
     * @return acCode's value
     */
    public String getAcCode() {
        return acCode;
    }

    /**
     * Returns the value of acGroupCode.
     *
     * @return acGroupCode's value
     */
    public String getAcGroupCode() {
        return acGroupCode;
    }

    /**
     * Returns the value of acGroupName.
     *
     * @return acGroupName's value
     */
    public String getAcGroupName() {
        return acGroupName;
    }

    /**
     * Returns the value of acName.
     *
     * @return acName's value
     */
    public String getAcName() {
        return acName;
    }

    /**
     * Sets the value of acCode.
     *
     * @param acCode value to set
     */
    public void setAcCode(String acCode) {
        this.acCode = acCode;
    }

    /**
     * Sets the value of acGroupCode.
     *
     * @param acGroupCode value to set
     */
    public void setAcGroupCode(String acGroupCode) {
        this.acGroupCode = acGroupCode;
    }

    /**
     * Sets the value of acGroupName.
     *
     * @param acGroupName value to set
     */
    public void setAcGroupName(String acGroupName) {
        this.acGroupName = acGroupName;
    }

    /**
     * Sets the value of acName.
     *
     * @param acName value to set
     */
    public void setAcName(String acName) {
        this.acName = acName;
    }

    @Override
    public String toString() {
        // Returns the name alone so list widgets display it; it returns null if the name was never
        // set.
        return getAcName();
    }
}
