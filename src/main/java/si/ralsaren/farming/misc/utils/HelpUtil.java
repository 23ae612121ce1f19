/*
 * Builds a help-page URL from a help id and a language code and opens it with an ACTION_VIEW
 * intent. The language comes from the app's "language" preference, or from the device locale when
 * that preference is empty. The two setters choose one of the help ids passed to them, by
 * livestock type or by task type, and store it under the "helpIdKey" preference.
 */
package si.ralsaren.farming.misc.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

public class HelpUtil {

    public static void getHelpPage(String helpId, Context ctx) {

        PreferenceManager preferenceManager = new PreferenceManager(ctx);
        String language = preferenceManager.getStringPrefs("language");
        // An empty preference falls back to the device locale's language code, e.g. "sl" or "de",
        // which getLanguage then maps.
        if(language.isEmpty()){
            language=Locale.getDefault().getLanguage();
        }
        String url = HelpUtil.getHelpUrl(helpId, language);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // REORDER_TO_FRONT brings an existing instance of the target activity forward instead of
        // starting a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        ctx.startActivity(intent);
    }

    public static String getHelpUrl(String helpId, String currLang) {
        // The host is fixed. Only the htmlid and language query values change, and helpId is added
        // as given, with no encoding.
        return "https://help.example" +
                "/DesktopModules/Wiki/mobile.aspx?" +
                "htmlid=" + helpId +
                "&language=" + getLanguage(currLang) ;
    }

    /**
     * Matching is exact and case-sensitive. "sl" and "sl_si" map to "sl-SI"; "mk", "de", "hr" and
     * "en" map to "en-US". Any other code, including "sl_SI", returns "", which leaves the
     * language parameter empty.
     */
    public static String getLanguage(String lang){
        switch (lang){
            case "sl":
            case "sl_si":
                return "sl-SI";
            case "mk":
            case "de":
            case "hr":
            case "en":
                return "en-US";

        }
        return "";
    }




    public static void setLivestockHelp(Context ctx, String livestockType, String liveStockCow, String liveStockHorses, String liveStockPig, String liveStockSheep) {


        // A null type, or a type that matches none of the four Constants values, writes nothing
        // and leaves the stored help id unchanged.
        if (livestockType != null) {

            PreferenceManager pm = new PreferenceManager(ctx);
            if (livestockType.equals(Constants.getLivestockTypeCow())) {
                pm.setStringPrefs("helpIdKey", liveStockCow);
            } else if (livestockType.equals(Constants.getLivestockTypeHorses())) {

                pm.setStringPrefs("helpIdKey", liveStockHorses);
            } else if (livestockType.equals(Constants.getLivestockTypePig())) {

                pm.setStringPrefs("helpIdKey", liveStockPig);
            } else if (livestockType.equals(Constants.getLivestockTypeSheepAndGoats())) {

                pm.setStringPrefs("helpIdKey", liveStockSheep);
            }
        }
    }

    public static void setTaskHelp(Context ctx, String taskType, String helpIDForA, String helpIDForV, String helpIDForO, String helpIDForPasture) {

        PreferenceManager pm = new PreferenceManager(ctx);

        // Cases are exact strings. Any other value writes nothing, and a null taskType throws
        // NullPointerException at the switch, as Java does for a switch on a null String.
        switch (taskType) {

            case "A":
                pm.setStringPrefs("helpIdKey", helpIDForA);
                break;
            case "V":
                pm.setStringPrefs("helpIdKey", helpIDForV);
                break;
            case "O":
                pm.setStringPrefs("helpIdKey", helpIDForO);
                break;
            case "pasture":
                pm.setStringPrefs("helpIdKey", helpIDForPasture);
                break;

        }
    }

}
