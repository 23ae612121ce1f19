/*
 * Converts dates between text patterns, Joda DateTime objects, java.util.Date, epoch seconds or
 * milliseconds, and display strings, and supplies localized weekday and month names from string
 * resources. The static methods and the instance methods follow the same scheme: they build a
 * fresh Joda or SimpleDateFormat formatter on each call, parse or print with it, and use the
 * default time zone unless they set UTC. Most parsers return null when the input is null or
 * shorter than two characters. Most formatters return "" or "/" for null or zero input. The
 * SimpleDateFormat converters print the stack trace of a failed parse and return "". The only
 * shared state is the dateFormat field, which is replaced on every call to the two epoch-to-time
 * methods.
 */
package si.ralsaren.farming.misc.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import si.ralsaren.farming.R;

public class DateUtil {

    public static final String TIME_FORMAT = "HH:mm";
    public static final String TIME_FORMAT_SEC = "HH:mm:ss";
    public static final String DATE_FORMAT = "dd. MM. yyyy";
    public final static String DATE_TIME_FORMAT = "dd. MMMM HH:mm";
    public static final String DATE_FORMAL_FOR_SQL = "yyyy-MM-dd HH:mm:ss";
    /**
     * Unlike the other patterns, this one uses uppercase YYYY; in Joda that letter is year-of-era,
     * while in SimpleDateFormat it means week year.
     */
    public static final String DATE_TIME_MILLIS_FORMAT = "YYYY-MM-dd HH:mm:ss.SSS";
    public static final String DATE_SQL = "yyyy-MM-dd";
    /**
     * This is a local timestamp with a literal T and no zone or fraction, e.g.
     * "2024-03-05T14:07:09"; most string parsers here expect exactly this shape.
     */
    public final static String DATE_FORMAT_SQL = "yyyy-MM-dd'T'HH:mm:ss";
    public final static String DATE_FORMAT_ZERO_TIME = "yyyy-MM-dd";
    /**
     * Only getFormattedTime and getFormattedTimeUtc use this field, and each call assigns a new
     * formatter to it before reading it.
     */
    private SimpleDateFormat dateFormat;

    /**
     * The offset comes from the device's default zone at that instant, not from the DateTime's own
     * zone. toHours truncates toward zero, so +2:00 (7,200,000 ms) gives 2, +5:30 gives 5 and
     * -3:30 gives -3.
     */
    public static int getCurrentTimeZoneOffset(DateTime dateTime) {
        Long localTime = dateTime.getMillis();
        long milliDiff = DateTimeZone.getDefault().getOffset(localTime);
        return (int) TimeUnit.MILLISECONDS.toHours(milliDiff);
    }
    /**
     * Parses DATE_FORMAT_SQL text in the default zone. Null, empty and one-character input return
     * null; any other text that does not match makes Joda throw IllegalArgumentException, which is
     * not caught here.
     */
    public static DateTime getDateObjectFromStringWeather(String unformattedDate) {

        DateTime dateTime = null;
        if (unformattedDate != null && !unformattedDate.isEmpty() && unformattedDate.length() > 1) {

            DateTimeFormatter formatter = DateTimeFormat.forPattern(DateUtil.DATE_FORMAT_SQL);
            dateTime = formatter.parseDateTime(unformattedDate);
        }

        return dateTime;

    }

    public static DateTime getDateObjectWithZeroTime(DateTime dateTime) {

        DateTime dt = null;
        if (dateTime != null) {
            // The year, month and day are read in the input's zone, but the new midnight DateTime
            // is built in the default zone, so the result can fall on a different instant than
            // midnight in the input's zone.
            dt = new DateTime(dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth(), 0, 0);
        }
        return dt;
    }

    public static String getDateTimeFromObject(DateTime date, String dateFormat) {

        DateTimeFormatter formatter = DateTimeFormat.forPattern(dateFormat);
        return formatter.print(date);
    }

    /**
     * Gives a weekday name, a line break, then day, month name and year, e.g. "Monday, \n05. March
     * 2024"; every part comes from the DateTime's own zone.
     */
    public static String getDateWithDayName(Context context, DateTime date) {
        DateTimeFormatter dayFormatter = DateTimeFormat.forPattern("dd.");
        DateTimeFormatter yearFormatter = DateTimeFormat.forPattern("YYYY");
        // monthFromInt counts months from 0, so Joda's 1-based month is reduced by one: March,
        // month 3, becomes index 2. Joda's day-of-week constants run from Monday = 1 to Sunday =
        // 7, which is what getDayOfWeek switches on.
        return getDayOfWeek(date.getDayOfWeek(), context, true) + ", \n"
                + date.toString(dayFormatter) + " "
                + monthFromInt(context, date.getMonthOfYear() - 1, true) + " " + date.toString(yearFormatter);
    }

    /**
     * Expects Joda ISO numbering from MONDAY (1) to SUNDAY (7). The full flag selects the full or
     * the short string resource, and any value outside 1..7 returns "".
     */
    public static String getDayOfWeek(int day, Context context, boolean full) {
        String day_of_week = "";
        switch (day) {
            case DateTimeConstants.MONDAY:
                day_of_week = full ? context.getResources().getString(R.string.monday) : context.getResources()
                        .getString(R.string.monday_short);
                break;
            case DateTimeConstants.TUESDAY:
                day_of_week = full ? context.getResources().getString(R.string.tuesday) : context.getResources()
                        .getString(R.string.tuesday_short);
                break;
            case DateTimeConstants.WEDNESDAY:
                day_of_week = full ? context.getResources().getString(R.string.wednesday) : context.getResources()
                        .getString(R.string.wednesday_short);
                break;
            case DateTimeConstants.THURSDAY:
                day_of_week = full ? context.getResources().getString(R.string.thursday) : context.getResources()
                        .getString(R.string.thursday_short);
                break;
            case DateTimeConstants.FRIDAY:
                day_of_week = full ? context.getResources().getString(R.string.friday) : context.getResources()
                        .getString(R.string.friday_short);
                break;
            case DateTimeConstants.SATURDAY:
                day_of_week = full ? context.getResources().getString(R.string.saturday) : context.getResources()
                        .getString(R.string.saturday_short);
                break;
            case DateTimeConstants.SUNDAY:
                day_of_week = full ? context.getResources().getString(R.string.sunday) : context.getResources()
                        .getString(R.string.sunday_short);
                break;
        }
        return day_of_week;
    }

    public static String getFormattedDateFromDateObject(DateTime dateTime) {

        String formattedTime = "";
        if (dateTime != null) {
            // Printing uses the DateTime's own zone: 5 March 2024 becomes "05. 03. 2024". A null
            // input skips this and returns "".
            DateTimeFormatter formatter = DateTimeFormat.forPattern(DateUtil.DATE_FORMAT);
            try {
                formattedTime = dateTime.toString(formatter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return formattedTime;
    }

    public static String getLocalStringFromObjectNew(DateTime date, Context context) {

        // The medium date format is chosen by the device settings. The cast needs it to be a
        // SimpleDateFormat to get its pattern, and the pattern text is then read by Joda, whose
        // pattern letters are close to SimpleDateFormat's but not the same.
        SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getMediumDateFormat(context.getApplicationContext());
        String fallbackPattern = sdf.toLocalizedPattern();

        // The formatter is built before the null check, so an unusable pattern throws even when
        // date is null.
        DateTimeFormatter fmt = DateTimeFormat.forPattern(fallbackPattern);

        if (date != null) {

            return fmt.print(date);

        } else {

            return "";
        }
    }

    public static String getMonthAndYear(Context context, DateTime date) {

        // The full month name is upper-cased with the default locale, and the year follows after
        // one space, e.g. month 3 of 2024 gives the resource for index 2 in capitals, followed by
        // " 2024".
        return monthFromInt(context, date.getMonthOfYear() - 1, true).toUpperCase(Locale.getDefault()) + " " + date.getYear();
    }

    public static String getStringDateFromObject(DateTime dateTime) {

        if (dateTime != null) {

            // The output matches getFormattedDateFromDateObject, but there is no try block around
            // the printing.
            DateTimeFormatter dtForLocalJava = DateTimeFormat.forPattern("dd. MM. yyyy");
            return dateTime.toString(dtForLocalJava);

        } else {
            return "";
        }
    }

    /**
     * Both SimpleDateFormat objects use the default zone and locale, so the time of day comes back
     * as written: "2024-03-05T14:07:09" gives "14:07:09". DateFormat.parse(String) does not need
     * to consume the whole text, so trailing text such as ".123" is ignored. A mismatch prints the
     * stack trace and returns "".
     */
    public static String getStringTimeSecFromDate(String unformattedDate) {

        SimpleDateFormat unformatted = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        String formatted = "";

        try {

            Date dateTime = unformatted.parse(unformattedDate);

            formatted = formatter.format(dateTime);

        } catch (ParseException e) {

            e.printStackTrace();
        }

        return formatted;
    }

    /**
     * monthInt is 0-based, from 0 for January to 11 for December. Any other value, such as 12 or
     * -1, falls to the default case and returns the December name.
     */
    public static String monthFromInt(Context context, int monthInt, boolean full) {
        String month;
        switch (monthInt) {
            case 0:
                month = full ? context.getString(R.string.january) : context.getString(R.string.january_short);
                break;
            case 1:
                month = full ? context.getString(R.string.february) : context.getString(R.string.february_short);
                break;
            case 2:
                month = full ? context.getString(R.string.march) : context.getString(R.string.march_short);
                break;
            case 3:
                month = full ? context.getString(R.string.april) : context.getString(R.string.april_short);
                break;
            case 4:
                month = full ? context.getString(R.string.may) : context.getString(R.string.may_short);
                break;
            case 5:
                month = full ? context.getString(R.string.june) : context.getString(R.string.june_short);
                break;
            case 6:
                month = full ? context.getString(R.string.july) : context.getString(R.string.july_short);
                break;
            case 7:
                month = full ? context.getString(R.string.august) : context.getString(R.string.august_short);
                break;
            case 8:
                month = full ? context.getString(R.string.september) : context.getString(R.string.september_short);
                break;
            case 9:
                month = full ? context.getString(R.string.october) : context.getString(R.string.october_short);
                break;
            case 10:
                month = full ? context.getString(R.string.november) : context.getString(R.string.november_short);
                break;
            case 11:
                month = full ? context.getString(R.string.december) : context.getString(R.string.december_short);
                break;
            default:
                month = full ? context.getString(R.string.december) : context.getString(R.string.december_short);
                break;
        }
        return month;
    }

    public static DateTime setDateTimeToZero(DateTime dateTime) {

        if (dateTime != null) {
            // This sets the time to midnight in the DateTime's own zone.
            DateTime noTimeDate = dateTime.withHourOfDay(0)
                    .withMinuteOfHour(0)
                    .withSecondOfMinute(0)
                    .withMillisOfSecond(0);

            // The default-zone offset in hours is then added. For a DateTime in a default zone at
            // +2, 00:00+02 (22:00 UTC the day before) becomes 02:00+02, which is 00:00 UTC on the
            // same calendar date.
            noTimeDate = noTimeDate.plusHours(getCurrentTimeZoneOffset(noTimeDate));
            return noTimeDate;
        } else {
            return null;
        }
    }

    /**
     * The milliseconds are cleared and then set to 1, so the result is one millisecond past
     * midnight on day 1: 17 March 10:20 becomes 1 March 00:00:00.001.
     */
    public DateTime firstMillisecondOfMonth(DateTime date) {
        return date.withDayOfMonth(1)
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0)
                .withMillisOfSecond(1);
    }

    public String getDateFormatted(long millis) {
        String formattedDateString = "";
        SimpleDateFormat sf = new SimpleDateFormat("dd. MM. yyyy");

        // The Calendar and the SimpleDateFormat both use the default zone and locale, so the date
        // shown is the local calendar date of the instant.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);

        formattedDateString = sf.format(cal.getTime());
        return formattedDateString;
    }

    /**
     * The direction is reversed compared with the neighbouring converters: the input is
     * "dd.MM.yyyy HH:mm:ss" and the output is the SQL timestamp, so "05.03.2024 14:07:09" gives
     * "2024-03-05T14:07:09". A parse failure returns "".
     */
    public String getDateFromStringFormat(String unformattedDate) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat unformatted = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

        String formatted = "";

        try {
            Date dateTime = unformatted.parse(unformattedDate);

            formatted = formatter.format(dateTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formatted;
    }

    /**
     * This behaves the same as the static getDateObjectFromStringWeather: DATE_FORMAT_SQL is
     * parsed in the default zone, and null or short input gives null.
     */
    public DateTime getDateObjectFromString(String unformattedDate) {

        DateTime dateTime = null;
        if (unformattedDate != null && !unformattedDate.isEmpty() && unformattedDate.length() > 1) {

            DateTimeFormatter formatter = DateTimeFormat.forPattern(DateUtil.DATE_FORMAT_SQL);
            dateTime = formatter.parseDateTime(unformattedDate);
        }

        return dateTime;

    }
    public DateTime getDateObjectFromStringLarger(String unformattedDate) {

        DateTime dateTime = null;
        if (unformattedDate != null && !unformattedDate.isEmpty() && unformattedDate.length() > 1) {
            String dateFormat=DATE_FORMAT_SQL;
            // The pattern is chosen by length. Exactly 19 characters, e.g. "2024-03-05T14:07:09",
            // keeps the base pattern. 20 to 23 characters add .SSS milliseconds. Longer text such
            // as "2024-03-05T14:07:09.123Z" (24 characters) also expects a trailing Z.
            if(unformattedDate.length()>19&&unformattedDate.length()<=23){
                dateFormat="yyyy-MM-dd'T'HH:mm:ss.SSS";
            } else if(unformattedDate.length()>23){
                // Here Z is quoted, so it is matched as literal text rather than read as a zone,
                // and the result stays in the default zone.
                dateFormat="yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            }
            DateTimeFormatter formatter = DateTimeFormat.forPattern(dateFormat);
            dateTime = formatter.parseDateTime(unformattedDate);
        }

        return dateTime;

    }

    /**
     * Date-only parse to midnight in the default zone, e.g. "2024-03-05" becomes 00:00 on that
     * day. It behaves the same as getDateWithZeroTime.
     */
    public DateTime getDateObjectFromStringShort(String unformattedDate) {

        DateTime dateTime = null;
        if (unformattedDate != null && !unformattedDate.isEmpty() && unformattedDate.length() > 1) {

            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
            dateTime = formatter.parseDateTime(unformattedDate);
        }

        return dateTime;

    }

    /**
     * The SQL timestamp is reduced to hours and minutes: "2024-03-05T14:07:09" gives "14:07". Null
     * input skips parsing and returns "".
     */
    public String getDateTimeFromSqlFormat(String unformattedDate) {

        SimpleDateFormat unformatted = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String formatted = "";

        if (unformattedDate != null) {

            try {
                Date dateTime = unformatted.parse(unformattedDate);
                formatted = formatter.format(dateTime);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatted;
    }

    public DateTime getDateTimeFromString(String unformatDate, String format) {

        // Only the input is normalized: "05. 03. 2024" becomes "05.03.2024". The caller's format
        // must therefore use "." without a following space, e.g. "dd.MM.yyyy", or it will not
        // match.
        unformatDate = unformatDate.replace(". ", ".");

        DateTime dateTime = null;
        if (unformatDate != null) {
            DateTimeFormatter formatter = DateTimeFormat.forPattern(format);
            dateTime = formatter.parseDateTime(unformatDate);
        }

        return dateTime;
    }

    public DateTime getDateTimeObjectFromTimeString(String unformattedDate) {

        // Slashes become colons, so "14/30" is parsed as "14:30" with the HH:mm pattern. The text
        // holds no date fields, so Joda fills the date part with its parser defaults.
        unformattedDate = unformattedDate.replace("/", ":");

        DateTime dateTime = null;
        if (unformattedDate != null && !unformattedDate.isEmpty() && unformattedDate.length() > 1) {

            DateTimeFormatter formatter = DateTimeFormat.forPattern(DateUtil.TIME_FORMAT);
            dateTime = DateTime.parse(unformattedDate, formatter);
        }

        return dateTime;

    }

    public String getDateTimeWithoutMilliseconds(DateTime dateTime) {

        // Milliseconds and zone are dropped, and the DateTime is printed in its own zone, e.g.
        // "2024-03-05T14:07:09".
        DateTimeFormatter formatter = DateTimeFormat.forPattern(DATE_FORMAT_SQL);

        return formatter.print(dateTime);

    }

    public DateTime getDateWithZeroTime(String unformatDate) {

        DateTime dateTime = null;
        if (unformatDate != null && !unformatDate.isEmpty() && unformatDate.length() > 1) {

            DateTimeFormatter formatter = DateTimeFormat.forPattern(DATE_FORMAT_ZERO_TIME);
            dateTime = formatter.parseDateTime(unformatDate);
        }
        return dateTime;

    }


    /**
     * The argument is in seconds and is multiplied by 1000 before it becomes a DateTime in the
     * default zone, so 86400 becomes 86,400,000 ms, one day after the epoch. 0 is taken to mean no
     * value and returns "/".
     */
    public String getFormattedDate(long unixSeconds) {

        DateTimeFormatter formatter = DateTimeFormat.forPattern(DATE_FORMAT);
        if (unixSeconds == 0) {

            return "/";

        } else {

            try {
                long milliseconds = unixSeconds * 1000L;
                DateTime dateTime = new DateTime(milliseconds);
                return dateTime.toString(formatter);

            } catch (Exception e) {
                return "";
            }

        }
    }

    /**
     * The input must be DATE_FORMAT_SQL text, which is reprinted with the caller's pattern, e.g.
     * "HH:mm" turns "2024-03-05T14:07:09" into "14:07". Null or short input returns "/". Text that
     * does not match throws, because nothing here catches it.
     */
    public String getFormattedDate(String unformattedDate, String format) {
        String formatted = "/";
        if (unformattedDate != null && !unformattedDate.isEmpty() && unformattedDate.length() > 1) {


            DateTimeFormatter formatter = DateTimeFormat.forPattern(format);

            DateTime dateTime = DateTimeFormat.forPattern(DateUtil.DATE_FORMAT_SQL).parseDateTime(unformattedDate);

            formatted = dateTime.toString(formatter);
        }


        return formatted;

    }

    /**
     * Takes milliseconds, unlike getFormattedDate(long), which takes seconds; 0 prints "/".
     */
    public String getFormattedDateAndTime(long millis) {

        // MMMM prints the full month name from the default locale's Joda symbols, not the app's
        // string resources used by monthFromInt.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd. MMMM yyyy HH:mm");
        if (millis == 0) {

            return "/";

        } else {

            DateTime dateTime = new DateTime(millis);
            return dateTime.toString(formatter);

        }
    }

    /**
     * Converts a date-only SQL string to the display pattern: "2024-03-05" gives "05. 03. 2024". A
     * parse failure returns "".
     */
    public String getFormattedDateForDocument(String unformattedDate) {

        SimpleDateFormat formatter = new SimpleDateFormat("dd. MM. yyyy");
        SimpleDateFormat unformatted = new SimpleDateFormat("yyyy-MM-dd");
        String formatted = "";

        try {
            Date dateTime = unformatted.parse(unformattedDate);

            formatted = formatter.format(dateTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formatted;
    }

    public String getFormattedDateForDocumentSQLFormat(String unformattedDate) {

        SimpleDateFormat formatter = new SimpleDateFormat("dd. MM. yyyy");
        SimpleDateFormat unformatted = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        String formatted = "";
        // Any exception is caught here, not only ParseException, so a failed parse of the input
        // returns "".
        try {

            Date dateTime = unformatted.parse(unformattedDate);

            formatted = formatter.format(dateTime);

        } catch (Exception e) {

            e.printStackTrace();
        }

        return formatted;
    }

    public String getFormattedDateForWebservice(String unformatDate, Context context) {
        // The device's short date format sets the pattern that the user's input is expected to
        // follow. The result is converted back to "yyyy-MM-dd" for sending.
        java.text.DateFormat localFormat = DateFormat.getDateFormat(context);

        SimpleDateFormat sdf = (SimpleDateFormat) localFormat;
        String fallbackPattern = sdf.toLocalizedPattern();
        String newPattern;

        // A two-digit year is widened when it follows "/", ". " or ".". indexOf > 0 means a
        // pattern that begins with "yy" is left alone.
        if ((fallbackPattern.indexOf("/yy") > 0) || (fallbackPattern.indexOf(". yy") > 0) || (fallbackPattern.indexOf(".yy") > 0)) {
            newPattern = fallbackPattern.replace("yy", "yyyy");
        } else {
            newPattern = fallbackPattern;
        }

        // Spaces after dots are removed from the pattern. For example, "d. MM. yy" becomes "d. MM.
        // yyyy" and then "d.MM.yyyy", so the input "5.03.2024" gives "2024-03-05".
        newPattern = newPattern.replace(". ", ".");

        SimpleDateFormat formatter = new SimpleDateFormat(newPattern);
        SimpleDateFormat unformatted = new SimpleDateFormat("yyyy-MM-dd");

        String formatted;
        try {
            Date dateTime = formatter.parse(unformatDate);

            formatted = unformatted.format(dateTime);

        } catch (ParseException e) {
            e.printStackTrace();
            formatted = "";
        }

        return formatted;

    }

    public String getFormattedTime(long unixSeconds) {

        dateFormat = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
        // The argument is in seconds. The time is shown in the default zone and locale, e.g. 3600
        // gives "01:00" only where the offset is zero.
        return dateFormat.format(new Date(unixSeconds * 1000L));
    }

    public String getFormattedTimeUtc(long unixSeconds) {

        dateFormat = new SimpleDateFormat(TIME_FORMAT);
        // With UTC fixed, 3600 seconds always gives "01:00", whatever the device zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        return dateFormat.format(new Date(unixSeconds * 1000L));

    }

    public String getLocaleStringFromDateTime(DateTime dateTime, String format) {

        String formattedTime;

        // The pattern is compiled before the null check, so an invalid pattern throws
        // IllegalArgumentException even when dateTime is null. Exceptions during printing give "".
        DateTimeFormatter fmt = DateTimeFormat.forPattern(format);
        if (dateTime != null) {
            try {
                formattedTime = fmt.print(dateTime);
            } catch (Exception e) {
                formattedTime = "";
            }

        } else {
            formattedTime = "";
        }

        return formattedTime;
    }

    /**
     * Keeps only the date part of an SQL timestamp: "2024-03-05T14:07:09" gives "2024-03-05". A
     * parse failure returns "".
     */
    public String getSQLStringDateFromDateTime(String unformattedDate) {

        SimpleDateFormat unformatted = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String formatted = "";

        try {
            Date dateTime = unformatted.parse(unformattedDate);

            formatted = formatter.format(dateTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formatted;
    }

    public String getStringDateOnlyFromObject(DateTime dateTime) {

        return dateTime != null ? dateTime.toString(DateTimeFormat.forPattern("yyyy-MM-dd")) : "";
    }

    public String getStringFromDateObject(DateTime dateTime) {

        return dateTime != null ? dateTime.toString(DateTimeFormat.forPattern(DATE_FORMAT_SQL)) : "";

    }

    public String getStringTimeFromObject(DateTime dateTime) {

        // Unlike the two methods above, this one has no null check and calls toString on dateTime
        // directly.
        return dateTime.toString(DateTimeFormat.forPattern(TIME_FORMAT_SEC));

    }

    public String getTimeFromDateObject(DateTime dateTime) {

        String formattedTime = "";
        if (dateTime != null) {
            // Prints hours and minutes in the DateTime's own zone, e.g. 14:07:09 gives "14:07".
            // Null input returns "".
            DateTimeFormatter formatter = DateTimeFormat.forPattern(DateUtil.TIME_FORMAT);
            try {
                formattedTime = dateTime.toString(formatter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return formattedTime;


    }

    /**
     * This gives you the ability to validate dates in our client using our own formatting.
     *
     * @param dateToValidate The date that we want to check for.
     * @param dateFormat     The pattern that we want to match. E.g. "dd/MM/yyyy"
     * @return True if the format matches, false if we find any exception.
     */
    public boolean isValidDate(String dateToValidate, String dateFormat) {
        boolean isValid = true;

        try {
            DateTimeFormatter formatter = DateTimeFormat.forPattern(dateFormat);
            DateTime dateTime = formatter.parseDateTime(dateToValidate);
            // The round trip rejects text that parses but prints differently. With "dd/MM/yyyy",
            // "5/03/2024" parses but prints "05/03/2024", so the result is false. Impossible
            // values such as "31/04/2024" make Joda throw, which is also caught and gives false.
            isValid = dateToValidate.equals(formatter.print(dateTime));
        } catch (Exception e) {
            e.printStackTrace();
            isValid = false;
        }

        return isValid;
    }

    public boolean isValidTime(String timeToValidate) {

        boolean isValid = true;

        try {
            DateTimeFormatter formatter = DateTimeFormat.forPattern(DateUtil.TIME_FORMAT);
            DateTime dateTime = formatter.parseDateTime(timeToValidate);
            // The same round-trip rule applies with HH:mm: "9:05" prints back as "09:05" and is
            // rejected, and "24:00" throws and is rejected.
            isValid = timeToValidate.equals(formatter.print(dateTime));
        } catch (Exception e) {
            e.printStackTrace();
            isValid = false;
        }

        return isValid;
    }

    public DateTime lastMillisecondOfMonth(DateTime date) {
        // The result is midnight on day 1 of the next month, the first instant after the month,
        // not an instant inside it. For example, 17 March 10:20 gives 1 April 00:00:00.000.
        // Setting day 1 also removes any day clamping done by plusMonths.
        return date.plusMonths(1)
                .withDayOfMonth(1)
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0);
    }

}
