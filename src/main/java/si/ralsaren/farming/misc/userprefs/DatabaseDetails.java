package si.ralsaren.farming.misc.userprefs;

import java.util.ArrayList;

/** The chosen database's build number and licences (GET /api/database/detail). */
public class DatabaseDetails {

    private String anBuildNo;
    private ArrayList<DatabaseLicense> licens;

    public String getAnBuildNo() {
        return anBuildNo;
    }

    public ArrayList<DatabaseLicense> getLicens() {
        return licens;
    }
}
