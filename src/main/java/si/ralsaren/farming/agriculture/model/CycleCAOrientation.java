package si.ralsaren.farming.agriculture.model;

/**
 * Details of a cultivation orientation
 */
public class CycleCAOrientation {
    private String acName;
    private String acOrientation;

    /**
     * Returns orientation value name
     *
     * @return Orientation value name
     */
    public String getAcName() {
        return acName;
    }

    /**
     * Returns orientation value
     *
     * @return Orientation value
     */
    public String getAcOrientation() {
        return acOrientation;
    }

    /**
     * Set orientation value name
     *
     * @param acName Orientation value name
     */
    public void setAcName(String acName) {
        this.acName = acName;
    }

    /**
     * Set orientation value
     *
     * @param acOrientation Orientation value
     */
    public void setAcOrientation(String acOrientation) {
        this.acOrientation = acOrientation;
    }
}
