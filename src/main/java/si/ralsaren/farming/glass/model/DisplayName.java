package si.ralsaren.farming.glass.model;

/**
 * One Mirror API menu value: {"displayName": "..."} (serialised with MenuItemGlass).
 */
public class DisplayName {
    private String displayName;

    public DisplayName(String displayName) {
        this.displayName = displayName;
    }
}
