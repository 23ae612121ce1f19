/*
 * A feeding task with a name and an ident. toString yields the trimmed name, so list widgets that
 * render items through toString show it without padding. toString throws if the name was set to
 * null.
 */
package si.ralsaren.farming.livestock.feeding.model;

public class FeedingTask {

    private String acIdent;
    private String acName;

    public FeedingTask(String acName) {
        this.acName = acName;
    }

    public String getAcIdent() {
        return acIdent;
    }

    public String getAcName() {
        return acName;
    }

    public void setAcIdent(String acIdent) {
        this.acIdent = acIdent;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    @Override
    public String toString() {
        return acName.trim();
    }
}
