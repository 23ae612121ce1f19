/*
 * Represents offline-layer errors as a checked exception that can carry an Android string resource
 * id. The int constructors look up the message text, format any extra arguments into it, and keep
 * the id for getId. The plain-message constructors leave the id at 0. The resource constructors
 * need DataLabFarming.appContext to be set first.
 */
package si.ralsaren.offline;

import si.ralsaren.farming.DataLabFarming;

public class PantheonError extends Exception {
    private static final long serialVersionUID = -3562188718695010238L;

    protected int id = 0;

    public PantheonError(String message) {
        super(message);
    }

    public PantheonError(String message, Throwable cause) {
        super(message, cause);
    }

    public PantheonError(int ix) {
        super(DataLabFarming.appContext.getResources().getString(ix));
        this.id = ix;
    }

    public PantheonError(int ix, Throwable cause) {
        super(DataLabFarming.appContext.getResources().getString(ix), cause);
        this.id = ix;
    }

    public PantheonError(int ix, Object ... objs) {
        super(DataLabFarming.appContext.getResources().getString(ix, objs));
        this.id = ix;
    }

    public PantheonError(int ix, Throwable cause, Object ... objs) {
        super(DataLabFarming.appContext.getResources().getString(ix, objs), cause);
        this.id = ix;
    }

    public int getId() {
        return id;
    }

}
