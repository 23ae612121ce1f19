package si.ralsaren.farming.livestock.elimination.model;

/**
 * EliminationReversal class.
 *
 */
public class EliminationReversal {
    /**
     * Holds only the key sent to reverse an elimination; it stays null until set.
     */
    private String acMoveKeyElim;

    /**
     * Returns the value of acMoveKeyElim.
     *
     * @return acMoveKeyElim's value
     */
    public String getAcMoveKeyElim() {
        return acMoveKeyElim;
    }

    /**
     * Sets the value of acMoveKeyElim.
     *
     * @param acMoveKeyElim value to set
     */
    public void setAcMoveKeyElim(String acMoveKeyElim) {
        this.acMoveKeyElim = acMoveKeyElim;
    }
}
