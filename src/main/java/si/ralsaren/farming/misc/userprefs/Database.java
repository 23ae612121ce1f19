package si.ralsaren.farming.misc.userprefs;

import java.io.Serializable;

/** A company database the user may work in (GET /api/database). */
public class Database implements Serializable {

    private String name;
    private String dbId;

    public String getName() {
        return name;
    }

    public String getDbId() {
        return dbId;
    }

    @Override
    public String toString() {
        return name;
    }
}
