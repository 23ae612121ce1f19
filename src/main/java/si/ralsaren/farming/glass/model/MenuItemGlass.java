/*
 * Describes one card menu action; JsonHelper serializes a list of these with Gson into the
 * menuItems array, and TimelineItem uses the same type for menu items read back.
 */
package si.ralsaren.farming.glass.model;

import java.util.ArrayList;

/**
 * Class for populating menuItems array for JSON object
 */

public class MenuItemGlass {
    private String id;
    private ActionEnum action;
    /**
     * Display names for the action; the list is kept by reference, not copied.
     */
    private ArrayList<DisplayName> values;

    public MenuItemGlass(String id, ActionEnum action, ArrayList<DisplayName> values) {
        this.id = id;
        this.action = action;
        this.values = values;
    }

    public ActionEnum getAction() {
        return action;
    }

    public void setAction(ActionEnum action) {
        this.action = action;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<DisplayName> getValues() {
        return values;
    }

    public void setValues(ArrayList<DisplayName> values) {
        this.values = values;
    }

    /**
     * Gson writes and reads these by constant name, e.g. "READ_ALOUD".
     */
    public enum ActionEnum {
        REPLY,
        CUSTOM,
        NAVIGATE,
        PLAY,
        DELETE,
        READ_ALOUD
    }
}
