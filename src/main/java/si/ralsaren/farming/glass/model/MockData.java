/*
 * Builds the HTML of Glass timeline cards in static methods, each returning one article element
 * with an optional figure and a table or paragraph section. Text from callers passes through
 * encode, which HTML-escapes it and prints null as "null"; withdrawal and reproduction dates go
 * through the shared DateUtil instead. JsonHelper and TestGlassActivity call these builders to get
 * a card's html, and the public html* fields hold fixed sample markup that takes no input. The
 * static fields milkWithdrawal, meatWithdrawal and dateUtil are shared by all callers.
 */
package si.ralsaren.farming.glass.model;

import android.text.TextUtils;
import android.util.Log;

import si.ralsaren.farming.misc.utils.DateUtil;

/**
 * Prepare HTML and CSS for timeline card
 */

public class MockData {
    private static final String TAG = MockData.class.getSimpleName();
    /**
     * Fixed task card markup with sample values; getFertPlan builds the same layout from a
     * FertilizationPlanItem.
     */
    public static String htmlTaskWithPicture = "<article>" +
            "  <figure>" +
            "    <img src=\"http://i60.tinypic.com/2jbrwjp.png\">" +
            "  </figure>" +
            "  <section>" +
            "       <table class=\"text-small align-justify\">" +
            "      <tbody><tr>" +
            "          <td>Field</td>" +
            "          <td class=\"muted\">By the lake</td>" +
            "        </tr> " +
            "        <tr>" +
            "          <td>Task</td>" +
            "          <td class=\"muted\">Fertilizing</td>" +
            "        </tr>" +
            "        <tr>" +
            "          <td>Material</td>" +
            "          <td class=\"muted\">NPK 15-15-15</td>" +
            "        </tr>" +
            "        <tr>" +
            "          <td>Quantity</td>" +
            "          <td class=\"muted\">150kg</td>" +
            "        </tr>" +
            "  </tbody>" +
            "    </table>" +
            "  </section>" +
            "</article>\"";
    /**
     * Fixed consultant card; getConsultantHtmlString produces this layout with the paragraph text
     * supplied by the caller.
     */
    public static String htmlConsultantWithPicture = "<article>" + "\n" +
            " " + "<figure>" + "    <img src=\"http://shrani.si/f/1G/w/29zjE2q9/consultant-glass.png\">" + "  </figure>" + "  <section>" + "\n" +
            "<table class=\"text-small align-justify\">" + "" + "      <tbody>" + "        <tr>" + "          <td><u>Online consultant</u></td>" + "          <td class=\"muted\"></td>" +
            "        </tr>                                       </tbody>" + "   " +
            " </table>" + "\n" +
            "  <p class=\"text-auto-size\">This is wheat rust.To be treated with Sphere 535 SC, 0,4L/ha. Regards, John A. </p>" + "\n" +
            "  </section>" + "\n" +
            "</article>";
    /**
     * Fixed message card with the same text that getWifeMessage returns.
     */
    public static String htmlMessageWithPicture = "<article>" +
            "  <figure>" +
            "    <img src=\"http://shrani.si/f/2W/1R/2rndUfm0/message-glass.png\">" +
            "  </figure>" +
            "  <section>" +
            "            <p class=\"text-auto-size\">Lunch is ready, come home. Luv U </p>\n" +
            "               </section>" +
            "</article>\"";
    /**
     * Private scratch values written and read only by getHealthInformationTimelineItem; being
     * static, every call overwrites them.
     */
    private static String milkWithdrawal, meatWithdrawal;
    /**
     * One instance shared by the health card, which passes a string and a pattern, and the
     * reproduction card, which passes a long.
     */
    private static DateUtil dateUtil = new DateUtil();

    /**
     * The caller's text is escaped before insertion, so "A & B" appears in the paragraph as "A
     * &amp; B" and any markup in the text is shown as characters instead of being rendered.
     */
    public static String getConsultantHtmlString(String text) {

        return "<article>" + "\n" +
                " " + "<figure>" + "    <img src=\"http://shrani.si/f/1G/w/29zjE2q9/consultant-glass.png\">" + "  </figure>" + "  <section>" + "\n" +
                "<table class=\"text-small align-justify\">" + "" + "      <tbody>" + "        <tr>" + "          <td><u>Online consultant</u></td>" + "          <td class=\"muted\"></td>" +
                "        </tr>                                       </tbody>" +
                "    </table>" + "\n" +
                "  <p class=\"text-auto-size\">" + encode(text) + "</p>" + "\n" +
                "  </section>" + "\n" +
                "</article>";


    }

    /*Fertilization plan item as a task card
    */
    public static String getFertPlan(FertilizationPlanItem item) {
        // Fills the Field, Material and Quantity cells from the item, while the Task cell is
        // always the fixed text Fertilizing; only the quantity number skips escaping.
        return "<article>" +
                "  <figure>" +
                "    <img src=\"http://i60.tinypic.com/2jbrwjp.png\">" +
                "  </figure>" +
                "  <section>" +
                "       <table class=\"text-small align-justify\">" +
                "      <tbody><tr>" +
                "          <td>Field</td>" +
                "          <td class=\"muted\">" + encode(item.getAcCA()) + "</td>" +
                "        </tr> " +
                "        <tr>" +
                "          <td>Task</td>" +
                "          <td class=\"muted\">Fertilizing</td>" +
                "        </tr>" +
                "        <tr>" +
                "          <td>Material</td>" +
                "          <td class=\"muted\">" + encode(item.getAcFertilizer()) + "</td>" +
                "        </tr>" +
                "        <tr>" +
                "          <td>Quantity</td>" +
                "          <td class=\"muted\">" + item.getAnQtyFertilizer() + encode(item.getAcUMFertilizer()) + "</td>" +
                "        </tr>" +
                "  </tbody>" +
                "    </table>" +
                "  </section>" +
                "</article>\"";
    }

    /*Health information about the animal
    */
    public static String getHealthInformationTimelineItem(GlassLivestockObject livestock) {
        // Null withdrawal values fall back to a fixed string before formatting; unlike the
        // reproduction card, an empty string is not replaced and reaches getFormattedDate as it
        // is. Status and diagnosis are escaped, and both withdrawal cells use the pattern "dd. MM.
        // yyyy".
        meatWithdrawal = livestock.getLivestockMeatW() == null ? "1252540800" : livestock.getLivestockMeatW();
        milkWithdrawal = livestock.getLivestockMilkW() == null ? "1252540800" : livestock.getLivestockMilkW();

        return "<article>" +
                "  <figure>" +
                "    <img src=\"http://shrani.si/f/2Q/4C/2vZ3vtf8/first-aid-.png\">" +
                "  </figure>" +
                "  <section>" +
                "       <table class=\"text-small align-justify\">" +
                "      <tbody><tr>" +
                "          <td>Status</td>" +
                "          <td class=\"muted\">" + encode(livestock.getLivestockHealthStatus()) + "</td>" +
                "        </tr> " +
                "        <tr>" +
                "          <td>Diagnosis</td>" +
                "          <td class=\"muted\">" + encode(livestock.getLivestockDiagnosis()) + "</td>" +
                "        </tr>" +
                "        <tr>" +
                "          <td>Meat W.</td>" +
                "          <td class=\"muted\">" + dateUtil.getFormattedDate(meatWithdrawal, "dd. MM. yyyy") + "</td>" +
                "        </tr> " +
                "<td>Milk W.</td>" +
                "          <td class=\"muted\">" + dateUtil.getFormattedDate(milkWithdrawal, "dd. MM. yyyy") + "</td>" +
                "              </tbody>" +
                "    </table>" +
                "  </section>" +
                "</article>\"";
    }

    /*Animal breed, purpose, location and acquisition
    */
    public static String getLivestockDetailsTimelineItem(GlassLivestockObject livestock) {

        // Four escaped cells taken from the object: breed, purpose, location under the label
        // WeatherLocation, and acquisition.
        return "<article>" +
                "  <figure>" +
                "    <img src=\"http://shrani.si/f/3J/Cy/4nlB5yyv/message-information.png\">" +
                "  </figure>" +
                "  <section>" +
                "       <table class=\"text-small align-justify\">" +
                "      <tbody><tr>" +
                "          <td>Breed</td>" +
                "          <td class=\"muted\">" + encode(livestock.getLivestockBreed()) + "</td>" +
                "        </tr> " +
                "        <tr>" +
                "          <td>Purpose</td>" +
                "          <td class=\"muted\">" + encode(livestock.getLivestockPurpose()) + "</td>" +
                "        </tr>" +
                "        <tr>" +
                "          <td>WeatherLocation</td>" +
                "          <td class=\"muted\">" + encode(livestock.getLivestockLocation()) + "</td>" +
                "        </tr> " +
                "<td>Acquisition</td>" +
                "          <td class=\"muted\">" + encode(livestock.getLivestockAcquasition()) + "</td>" +
                "              </tbody>" +
                "    </table>" +
                "  </section>" +
                "</article>\"";
    }

    /**
     * Builds the card that TestGlassActivity posts; the name, ID and status cells are each
     * escaped.
     */
    public static String getLivestockHtmlString(GlassLivestockObject livestock) {

        return "<article>" +
                "  <figure>" +
                "    <img src=\"http://shrani.si/f/2S/AH/oCJCxKQ/cow-glass.png\">" +
                "  </figure>" +
                "  <section>" +
                "       <table class=\"text-small align-justify\">" +
                "      <tbody>" +
                "        <tr>" +
                "          <td>Name</td>" +
                "          <td class=\"muted\">" + encode(livestock.getLivestockName()) + "</td>" +
                "        </tr>" +
                "        <tr>" +
                "          <td>ID</td>" +
                "          <td class=\"muted\">" + encode(livestock.getLivestockID()) + "</td>" +
                "        </tr>" +
                "        <tr>" +
                "          <td>Status</td>" +
                "          <td class=\"muted\">" + encode(livestock.getLivestockStatus()) + "</td>" +
                "        </tr> " +
                "" +
                "<td>Birth Date</td>" +
                "          <td class=\"muted\">" + "24 Apr 2004" + "</td>" +
                "              </tbody>" +
                "    </table>" +
                "  </section>" +
                "</article>\"";


    }

    /*Plain text message card
    */
    public static String getMessage(String text) {
        // Text-only card without a figure; the escaped text is followed by a space inside the
        // paragraph.
        return "<article>" +
                "    <section>" +
                "            <p class=\"text-auto-size\">" + encode(text) + " </p>\n" +
                "               </section>" +
                "</article>\"";
    }

    /* Animal reproduction info
    */
    public static String getReproductionTimelineItem(GlassLivestockObject livestock) {
        // Null or empty values fall back to a fixed number; any other value must parse as a long,
        // so text such as "12a" throws NumberFormatException out of this method.
        long dateInsemination = Long.parseLong(livestock.getLivestockLastInsemination() != null && !livestock.getLivestockLastInsemination().isEmpty() ? livestock.getLivestockLastInsemination() : "1414368000");
        // Same rule for the last birth value, checked independently of the insemination value.
        long dateBirth = Long.parseLong(livestock.getLivestockLastBirth() != null && !livestock.getLivestockLastBirth().isEmpty() ? livestock.getLivestockLastBirth() : "1414368000");
        String html = "<article>" +
                "  <figure>" +
                "    <img src=\"http://shrani.si/f/2C/Rs/1qOb1IuC/dropper-glass.png\">" +
                "  </figure>" +
                "  <section>" +
                "       <table class=\"text-small align-justify\">" +
                "      <tbody><tr>" +
                "          <td>Status</td>" +
                "          <td class=\"muted\">" + encode(livestock.getLivestockReproductionStatus()) + "</td>" +
                "        </tr> " +
                "        <tr>" +
                "          <td>Insem.</td>" +
                "          <td class=\"muted\">" + dateUtil.getFormattedDate(dateInsemination) + "</td>" +
                "        </tr>" +
                "        <tr>" +
                "          <td>Birth</td>" +
                "          <td class=\"muted\">" + dateUtil.getFormattedDate(dateBirth) + "</td>" +
                "        </tr> " +
                "<td>Result</td>" +
                "          <td class=\"muted\">" + encode(livestock.getLivestockLastResult()) + "</td>" +
                "              </tbody>" +
                "    </table>" +
                "  </section>" +
                "</article>\"";
        // Logs only the insemination value, under the tag "date" instead of TAG.
        Log.d("date", String.valueOf(dateInsemination));
        return html;
    }

    /*Task completion card with hours spent and material used
    */
    public static String getTaskCompletedTimelineItem(String time, String material) {

        // Both arguments are escaped and placed in the closing sentence, the time before "hours"
        // and the material before "of NPK15", below a fixed "Task completed" heading.
        return "<article>" + "\n" +
                " " + "<figure>" + "    <img src=\"http://shrani.si/f/2h/Uy/ytOVYs6/check.png\">" + "  </figure>" + "  <section>" + "\n" +
                "<table class=\"text-small align-justify\">" + "" + "      <tbody>" + "        <tr>" + "          <td><u>Task completed</u></td>" + "          <td class=\"muted\"></td>" +
                "        </tr>   " +
                " </tbody>" +
                "    </table>" + "\n" +
                "  <p class=\"text-auto-size\"> Task" +
                "completed in " + encode(time) + "hours. " + encode(material) + " of NPK15 was used</p>" + "\n" +
                "  </section>" + "\n" +
                "</article>";


    }

    /**
     * String.valueOf turns null into "null" and numbers into their decimal text;
     * TextUtils.htmlEncode then escapes angle brackets, ampersands and both quote marks, so "<b>"
     * becomes "&lt;b&gt;".
     */
    private static String encode(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /* Fixed lunch message card
     */
    public static String getWifeMessage() {

        // Takes no input and returns the same markup as htmlMessageWithPicture.
        return "<article>" +
                "  <figure>" +
                "    <img src=\"http://shrani.si/f/2W/1R/2rndUfm0/message-glass.png\">" +
                "  </figure>" +
                "  <section>" +
                "            <p class=\"text-auto-size\">Lunch is ready, come home. Luv U </p>\n" +
                "               </section>" +
                "</article>\"";
    }
}
