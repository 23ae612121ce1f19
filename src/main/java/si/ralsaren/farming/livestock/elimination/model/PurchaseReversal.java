package si.ralsaren.farming.livestock.elimination.model;

/**
 * PurchaseReversal class.
 *
 */
public class PurchaseReversal {
    /**
     * Holds only the key sent to reverse a purchase; it stays null until set.
     */
    private String acMoveKeyArrival;

    /**
     * Returns the value of acMoveKeyArrival.
     *
     * @return acMoveKeyArrival's value
     */
    public String getAcMoveKeyArrival() {
        return acMoveKeyArrival;
    }

    /**
     * Sets the value of acMoveKeyArrival.
     *
     * @param acMoveKeyArrival value to set
     */
    public void setAcMoveKeyArrival(String acMoveKeyArrival) {
        this.acMoveKeyArrival = acMoveKeyArrival;
    }
}
