package si.ralsaren.farming.test.support.model;

/**
 * Class which stores the user code of the current supporter
 */

public class SupporterID {
    /**
     * Null until setIslUsrCode is called.
     */
    private String islUsrCode;

    public String getIslUsrCode() {
        return islUsrCode;
    }

    public void setIslUsrCode(String islUsrCode) {
        this.islUsrCode = islUsrCode;
    }
}
