package si.ralsaren.farming.misc.userprefs;

import java.util.ArrayList;

import si.ralsaren.farming.DataLabFarming;

/** One licence of the chosen database, with the number of animals it covers where it counts them. */
public class DatabaseLicense {

    private String licenseName;
    private Integer quantity;

    public String getLicenseName() {
        return licenseName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    /** @return the licences of the database chosen at login; none before a database is chosen */
    public static Iterable<DatabaseLicense> getAllLicences() {
        DatabaseDetails details = new PreferenceManager(DataLabFarming.appContext).getSavedDatabaseDetails();
        if (details == null || details.getLicens() == null) {
            return new ArrayList<>();
        }
        return details.getLicens();
    }

    /** @return the licence of that name, or null */
    public static DatabaseLicense getLicense(String licenseName) {
        for (DatabaseLicense license : getAllLicences()) {
            if (license.getLicenseName().equals(licenseName)) {
                return license;
            }
        }
        return null;
    }
}
