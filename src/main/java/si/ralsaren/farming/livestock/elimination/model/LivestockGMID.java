package si.ralsaren.farming.livestock.elimination.model;

import java.io.Serializable;

/**
 * LivestockGMID class.
 *
 */
public class LivestockGMID implements Serializable {
    /**
     * Fixed serial version so serialized instances stay readable while the class keeps this value.
     */
    private static final long serialVersionUID = -7316961291174714736L;
    private String acGmid;
    private String acName;

    /**
     * No-argument constructor left for code that builds the object by reflection; it leaves both
     * fields null.
     */
    @SuppressWarnings("unused")
    public LivestockGMID() {
    }

    public LivestockGMID(String acGmid, String acName) {
        this.acGmid = acGmid;
        this.acName = acName;
    }

    /**
     * Returns the value of acGmid.
     *
     * @return acGmid's value
     */
    public String getAcGmid() {
        return acGmid;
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
     * Sets the value of acGmid.
     *
     * @param acGmid value to set
     */
    public void setAcGmid(String acGmid) {
        this.acGmid = acGmid;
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
        // Shows "name (gmid)", or the gmid alone when the name is empty; a null name throws here.
        return this.acName.isEmpty() ? this.acGmid : (this.acName + " (" + this.acGmid + ")");
    }
}
