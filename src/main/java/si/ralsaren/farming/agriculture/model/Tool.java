/*
 * Holds one tool that can be picked in a selection, tracked by an ID, a name and an optional
 * inventory number. It can be serialized into a delimited record through IDelimiterInterface, and
 * that record carries only the tool's ID.
 */
package si.ralsaren.farming.agriculture.model;

import java.io.Serializable;

import si.ralsaren.farming.livestock.model.IDelimiterInterface;

public class Tool implements Serializable, IDelimiterInterface {
    private static final long serialVersionUID = 8564535791533580100L;
    private String acToolID;
    private String acName;
    private String acInventNum;
    /**
     * Selection flag. It is kept only in memory and plays no part in either string form.
     */
    private boolean selected;

    public Tool(String acToolID, String acName) {
        this.acToolID = acToolID;
        this.acName = acName;
    }

    public String getAcInventNum() {
        return acInventNum;
    }

    public String getAcName() {
        return acName;
    }

    public String getAcToolID() {
        return acToolID;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAcInventNum(String acInventNum) {
        this.acInventNum = acInventNum;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAcToolID(String acToolID) {
        this.acToolID = acToolID;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Returns the name rather than the ID, so any place that renders the object as text shows
        // the tool's name.
        return this.acName;
    }

    @Override
    public String toStringWithDelimiter() {

        // Builds the record as the ID followed by a carriage return, which is the delimiter used
        // by the other record builders in this package. For example, ID "T7" gives "T7\r". Name,
        // inventory number and selection are left out.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder
                .append(this.acToolID)
                .append("\r");
        return strBuilder.toString();

    }
}
