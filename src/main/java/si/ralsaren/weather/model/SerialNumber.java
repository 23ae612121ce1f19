/*
 * Holds a serial number string, and setPreferences stores a whole SerialNumber as Gson JSON under
 * the "companySerialNumber" preference through the app-wide context.
 */
package si.ralsaren.weather.model;

import com.google.gson.Gson;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

public class SerialNumber {

    private String acSerialNo;

    public static void setPreferences(SerialNumber serialNumber){
        Gson gson = new Gson();
        new PreferenceManager(DataLabFarming.appContext).setStringPrefs("companySerialNumber", gson.toJson(serialNumber));
    }

    public String getAcSerialNo() {
        return acSerialNo;
    }
}
