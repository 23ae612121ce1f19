/*
 * Lists app activity events, each paired with a readable label. toString returns that label rather
 * than the constant name, so printing or concatenating a constant yields text such as Read NFC
 * instead of NFC_READ.
 */
package si.ralsaren.farming.fabric;

/**
 * Enum for all possible fabric activity events that happened
 */
public enum FabricEvent {

    NFC_WRITE("Write NFC"),
    NFC_READ("Read NFC"),
    LIVESTOCK_READ("Read livestock"),
    LIVESTOCK_ELIMINATION("Eliminate livestock"),
    LIVESTOCK_REPRODUCTION("Read livestock reproduction"),
    AGRICULTURE_LIST("Open agriculture"),
    CYCLE_DETAILS("Cycle details"),
    AGRICULTURE_TASKS("Agriculture tasks"),
    AGRICULTURE_TASKS_EDIT_ADD("Agriculture tasks edit add"),
    LIVESTOCK_HEALTH("Read livestock health"),
    LOGIN("Login"),
    LIVESTOCK_DETAILS("Read livestock details"),
    LIVESTOCK_LIST("Read livestock details"),
    LIVESTOCK_FATTENING("Read livestock fattening"),
    LIVESTOCK_PASTURE("Read livestock pasture"),
    LIVESTOCK_MILK_CONTROL("Read livestock milk control"),
    LIVESTOCK_MILK_DIARY("Read livestock milk diary"),
    LIVESTOCK_EDIT_CARD("Read livestock edit"),
    LIVESTOCK_ELIMINATION_CANCEL("Livestock elimination cancel"),
    LIVESTOCK_ELIMINATION_REVERSAL("Livestock elimination reversal"),
    LIVESTOCK_PURCHASE_REVERSAL("Livestock purchase reversal"),
    LIVESTOCK_MILK_PRODUCTION("Livestock milk production"),
    LIVESTOCK_MILK_REPRODUCTION("Livestock reproduction"),
    LIVESTOCK_MOVE_HISTORY("Livestock move history"),
    LIVESTOCK_CREATE_RECORD("Livestock create record"),
    LIVESTOCK_WEIGHING("Livestock weighing"),
    LIVESTOCK_TASK("Livestock task"),
    LIVESTOCK_GROUP_ADD("Livestock group add"),
    LIVESTOCK_GROUP_ELIMINATION("Livestock group elimination"),
    LIVESTOCK_GROUP_MOVEMENT("Livestock group movement"),
    LIVESTOCK_GROUP_VET_DIARY("Livestock group diary"),
    LIVESTOCK_GROUP_WEIGHING("Livestock group weighing"),
    LIVESTOCK_GROUP_FEEDING("Livestock group feeding"),
    PEST_MONITORING("Read pest monitoring"),
    METOS("Read metos");

    /**
     * Set once per constant when the enum is loaded, and final so it cannot change afterwards.
     */
    private final String label;

    /**
     * Enum constructors are implicitly private, so labels come only from the constants declared
     * above.
     */
    FabricEvent(String label) {
        this.label = label;
    }

    /**
     * Code that needs the constant's own identifier must call name(), because toString is replaced
     * by the label.
     */
    @Override
    public String toString() {
        return this.label;
    }

}
