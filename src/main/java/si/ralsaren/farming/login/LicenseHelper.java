package si.ralsaren.farming.login;

import java.util.Iterator;

import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.userprefs.DatabaseLicense;

/** Helper class for licence checking */
public class LicenseHelper {

    /**
     * Licence codes known to the app; the name string equals the constant name.
     */
    public enum LicensesEnum{
        PAFA("PAFA"), PAFB("PAFB"), PAFC("PAFC"), PAFE("PAFE"), PAFG("PAFG"), PAFI("PAFI"), PAFJ("PAFJ"), PAFK("PAFK"), PAFN("PAFN"),
        PAMB("PAMB");

        private String licenseName;

        LicensesEnum(String licenseName) {
            this.licenseName = licenseName;
        }

        public String getLicenseName() {
            return this.licenseName;
        }
    }

    /**
     * Check if the current user has the given licence.
     * @param enumLicenses {@link LicensesEnum}
     * @return if the licence exists
     */
    public static boolean existsLicense(LicensesEnum enumLicenses){
        boolean exists = false;
        for(DatabaseLicense licenseItem : DatabaseLicense.getAllLicences()){
            // Because each constant's name equals its own code, a match means the user holds a
            // licence whose code is contained in that name.
            LicensesEnum[] licenseEnewMembers = LicensesEnum.values();
            for(LicensesEnum licenenum : licenseEnewMembers){
                // contains, not equals, so a stored code that is a substring, such as "PAF", also
                // counts for every enum whose name includes it.
                if(licenenum.getLicenseName().contains(licenseItem.getLicenseName()) && licenenum == enumLicenses ) {
                    exists = true;
                    break;
                }
            }
        }

        return exists;
    }

    /**
     * Return licence name (ID) used, for the current Livestock type.
     * @param acAnimalType Animal type as it is saved in the database.
     * @return Licence name the user needs to use the product
     */
    public static String getLicenseName(String acAnimalType) {
        LicensesEnum licensesEnum = null;

        // acAnimalType must be non-null, or equals throws.
        if (acAnimalType.equals(Constants.getLivestockTypeCow()) ||
                acAnimalType.equals(Constants.getLivestockTypeHorses())) {
            licensesEnum = LicensesEnum.PAFG;
        } else if (acAnimalType.equals(Constants.getLivestockTypeSheepAndGoats())) {
            licensesEnum = LicensesEnum.PAFI;
        } else if (acAnimalType.equals(Constants.getLivestockTypePig())) {
            licensesEnum = LicensesEnum.PAFN;
        } else {
            return ""; //Not supported
        }
        // toString of the enum gives its constant name, e.g. "PAFG", the same as getLicenseName.
        return licensesEnum.toString();
    }

    /**
     * Checks whether both an old licence (PAFA, PAFL or PASE) and a new licence
     * (the given one or PAFM) exist.
     *
     * @param licenseName new PAF licence that is used for the specific Livestock
     * @return returns if both old and new licences exist
     */
    public static boolean oldLicenses(String licenseName) {

        boolean oldLicenceExists = false;
        boolean newLicenseExists = false;

        for (DatabaseLicense license : DatabaseLicense.getAllLicences()) {

            // A licence counts as old or new, never both, because of the else branch; PAFA is
            // taken as old here.
            if (license.getLicenseName().equals("PAFA")
                    || license.getLicenseName().equals("PAFL")
                    || license.getLicenseName().equals("PASE")) {
                oldLicenceExists = true;
            } else if (license.getLicenseName().equals(licenseName) ||
                    license.getLicenseName().equals("PAFM")) {
                newLicenseExists = true;
            }

            // Returns as soon as both kinds have been seen, without reading the rest of the list.
            if (oldLicenceExists && newLicenseExists) {
                return true;
            }
        }
        return false;
    }
}
