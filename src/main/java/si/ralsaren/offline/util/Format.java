package si.ralsaren.offline.util;

import android.util.Log;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

import si.ralsaren.offline.Settings;

/**
 * Static helpers that convert between Date, numbers, booleans and the string forms used for
 * config, SQL, JSON, fiscal output and display. The SimpleDateFormat and DecimalFormat fields are
 * shared and not synchronized, so concurrent calls from several threads can corrupt results.
 */
public class Format {
    public static final String LOG = "Format";
    public static final NumberFormat LOCAL_NUMBERS = NumberFormat.getInstance();
    /**
     * Only sqlDateFormat, configDateFormat and configDateTimeFormat are switched to UTC in the
     * static block; every other pattern here uses the device default time zone, so the same Date
     * can print differently through two methods with identical patterns.
     */
    private static final SimpleDateFormat sqlDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    private static final SimpleDateFormat fiskalDateTimeFormat = new SimpleDateFormat("dd.MM.yyyy'T'HH:mm:ss", Locale.US);
    private static final SimpleDateFormat fiskalDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
    private static final SimpleDateFormat configDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
    private static final SimpleDateFormat configDateTimeFormat = new SimpleDateFormat("dd.MM.yyyy'T'HH:mm:ss", Locale.US);
    private static final SimpleDateFormat localDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
    private static final SimpleDateFormat localDateTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US);
    private static final SimpleDateFormat localTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    /**
     * Same pattern as sqlDateFormat but left in the default time zone, so jsonDateTime and sqlDate
     * give different text for one Date unless the device runs in UTC.
     */
    private static final SimpleDateFormat jsonDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    private static final SimpleDateFormat filenameDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
    private static final SimpleDateFormat licenseDateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
    private static final SimpleDateFormat licenseDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US);
    /**
     * These four are assigned in the static block at the end of the class, which runs after the
     * field initializers above.
     */
    public static final NumberFormat CONFIG_DOUBLE;
    public static final NumberFormat LOCAL_CURRENCY;
    public static final NumberFormat PERCENTAGE_REDUCED;
    public static final NumberFormat LOCAL_PERCENTAGE;

    /* Pretvori byte polje v hex predstavitev */
    public static String bytesToHex(byte[] bytes) {
        // Each byte yields two upper-case digits, high nibble first; e.g. 0x3F gives "3F" and -1
        // gives "FF".
        final char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF turns a negative byte into 0..255 so the shift and the index stay
            // in range.
            v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    // Sestavi v celoto več polj
    public static <T> T[] concatAll(T[] first, T[]... rest) {
        int totalLength = first.length;
        for (T[] array : rest) {
            totalLength += array.length;
        }
        T[] result = Arrays.copyOf(first, totalLength);
        int offset = first.length;
        for (T[] array : rest) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    public static String configDate(Date date) {
        if (date != null) {
            return configDateFormat.format(date);
        }
        return null;
    }

    /**
     * V Date vrne datum iz niza,ki je shranjen v konfiguracijski datoteki
     */
    public static Date configDate(String date) {
        if (date != null) {
            try {
                return configDateFormat.parse(date);
            } catch (ParseException ex) {
                Log.e(LOG, "configDate " + date + ": " + ex);
            }
        }
        return null;
    }

    /**
     * V String  vrne datum in čas
     * @param dateTime vhodni datum v Date
     */
    public static String configDateTime(Date dateTime) {
        if (dateTime != null) {
            return configDateTimeFormat.format(dateTime);
        }
        return null;
    }

    /**
     * V Date vrne datum in čas, pretvori  niza,ki je shranjen v konfiguracijski datoteki
     * @param dateTime vhodni datum
     */
    public static Date configDateTime(String dateTime) {
        if (dateTime != null) {
            try {
                return configDateTimeFormat.parse(dateTime);
            } catch (ParseException ex) {
                Log.e(LOG, "configDateTime " + dateTime + ": " + ex);
            }
        }
        return null;
    }

    /**
     * v Double vrne niz, ki je shranjen v konfiguracijski datoteki
     * @param s vhodni niz s števili
     *
     */
    public static Double configDouble(String s) {
        if (s == null) {
            return null;
        }
        // Parses with Double.valueOf, so a malformed string throws NumberFormatException here
        // instead of returning null as the other config parsers do.
        return Double.valueOf(s);
    }

    /**
     * V String vrne double, ki shranimo v konfiguracijski datoteki
     * @param d vhodni double
     */
    public static String configDouble(double d) {
        return Double.valueOf(d).toString();
    }

    /**
     * V String vrne double, ki shranimo v konfiguracijski datoteki
     * @param d  Double ki je shranjen v konfiguracijski datoteki
     */
    public static String configDouble(Double d) {
        if (d == null) {
            return null;
        }
        return d.toString();
    }

    /**
     * V Integer vrne string, ki izhaja iz konfiguracijske datoteke
     * @param s  Da v Integer
     */
    public static Integer configInteger(String s) {
        // A null argument also ends in NumberFormatException from Integer.valueOf, so null input
        // logs an error and returns null.
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException ex) {
            Log.e(LOG, "configInteger " + s + ": " + ex);
        }
        return null;
    }

    /**
     * V String vrne Integer, ki shranimo v konfiguracijski datoteki
     * @param i Integer ki shranimo v konfiguracijski datoteki
     */
    public static String configInteger(Integer i) {
        if (i != null) {
            return i.toString();
        }
        return null;
    }

    /**
     * V Long vrne string, ki izhaja iz konfiguracijske datoteke
     * @param s vhodni niz ki vsebuje Long
     */
    public static Long configLong(String s) {
        // As in configInteger, null or malformed input is logged and returns null.
        try {
            return Long.valueOf(s);
        } catch (NumberFormatException ex) {
            Log.e(LOG, "configLong " + s + ": " + ex);
        }
        return null;
    }

    /**
     * V String vrne Long, ki shranimo v konfiguracijski datoteki
     * @param l Long ki ga shranimo v kongiguracijsko datoteko
     */
    public static String configLong(Long l) {
        if (l != null) {
            return l.toString();
        }
        return null;
    }

    /**
     * V obliko primerno za ime datoteke vrne Date
     * @param date vhodni datum
     */
    public static String filenameDate(Date date) {
        if (date == null) {
            return null;
        }
        return filenameDateFormat.format(date);
    }

    /**
     * V fiskalno obliko vrne datum in čas
     * @param dateTime vhodni datum
     */
    public static String fiskalDateTime(Date dateTime) {
        // No null check here, unlike most other formatters, so a null dateTime throws.
        return fiskalDateTimeFormat.format(dateTime);
    }

    public static String fiskalDate(Date date) {
        return fiskalDateFormat.format(date);
    }

    /**
     * V obliko za prikaz dobimo z Double
     * @param vhodni double
     */
    public static String formatDouble(Double vhodni) {
        if (vhodni == null) return "";
        // Whole values print without a fraction, e.g. 3.0 gives "3" while 3.25 stays "3.25".
        // Values beyond the long range clamp in Math.round and so fall through to String.valueOf.
        long rounded = Math.round(vhodni);
        if (vhodni == rounded) {
            return String.valueOf(rounded);
        }
        return String.valueOf(vhodni);
    }

    public static String formatDouble(Double vhodni, int toMax) {
        if (vhodni == null) {
            return "";
        }
        // A toMax of 0 drops to the plain formatter, so no zero-decimal rounding ever happens
        // here.
        if (toMax == 0) {
            return formatDouble(vhodni);
        } else {
            // Uses the default locale, so the decimal separator may be a comma; e.g. 2.5 with
            // toMax 2 gives "2.50" or "2,50".
            return String.format("%." + String.valueOf(toMax) + "f", vhodni);
        }
    }

    /**
     * Ustvari nov enolični identifikator s predpono šifre lokacije
     */
    public static String getNewUid() {
        final String pool = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        UUID uuid = UUID.randomUUID();
        // The two 64-bit halves are combined as low + (high << 64) with signed values, then made
        // non-negative by abs; the number is written in base 62 using pool, most significant digit
        // first after the reverse.
        BigInteger bits = new BigInteger(String.valueOf(uuid.getLeastSignificantBits()));
        bits = bits.add(new BigInteger(String.valueOf(uuid.getMostSignificantBits())).shiftLeft(64));
        bits = bits.abs();
        StringBuffer buf = new StringBuffer();
        // If the combined value is zero the loop never runs and the id is only the site id.
        while (!bits.equals(BigInteger.ZERO)) {
            BigInteger[] divideAndReminder = bits.divideAndRemainder(new BigInteger(String.valueOf(pool.length())));
            bits = divideAndReminder[0];
            buf.append(pool.charAt(divideAndReminder[1].intValue()));
        }
        buf.reverse();
        // The site id is prepended with no separator, so the random part's length, which varies,
        // cannot be recovered from the result alone.
        String val = String.valueOf(Settings.getSiteId()) + buf.toString();
        Log.d(LOG, "New UID: " + val);
        return val;
    }

    /**
     * posekaj niz
     * @param s vhodni niz
     */
    public static String getTrimmed(String s) {
        // Blank input, including whitespace only, becomes null; getTrimmedSafe returns "" instead.
        return (isEmpty(s)) ? null : s.trim();
    }

    /**
     * posekaj niz, ki je lahko tudi prazen
     * @param s vhodni niz
     */
    public static String getTrimmedSafe(String s) {
        return (isEmpty(s)) ? "" : s.trim();
    }

    /**
     * Kdaj je bilo.
     * @param past datum v preteklosti
     */
    public static String humanReadableAgo(Date past) {
        if (past == null) return "Nikada.";
        // A past date in the future gives a negative span, which falls into the minutes branch
        // with negative numbers.
        long howLong = System.currentTimeMillis() - past.getTime();
        long msInDay = 24l * 3600 * 1000;
        if (howLong < msInDay) {
            long msInHour = 3600 * 1000;
            if (howLong < msInHour) {
                long msInMinute = 60 * 1000;
                // E.g. 125000 ms gives "2min 5sec".
                return (howLong / msInMinute) + "min " + (howLong % msInMinute / 1000) + "sec";
            } else {
                return (howLong / msInHour) + "h " + (howLong % msInHour / (60 * 1000)) + "min";
            }
        } else if (howLong < 2 * msInDay) {
            // Between one and two days shows the leftover hours, e.g. 30 h gives "1 dan 6h".
            return "1 dan " + (howLong % msInDay / (3600 * 1000)) + "h";
        }
        return (howLong / msInDay) + " dana";
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isZero(double value) {
        // Treats anything within 1e-7 of zero as zero to absorb floating-point rounding.
        return Math.abs(value) < 1e-7;
    }

    /**
     * V primarni obliki združi v String, kar je v polju
     * @param elements vhodno polje
     * @param delimiter
     */
    public static String join(String[] elements, String delimiter) {
        // Both null and empty arrays give null, not ""; null elements are appended as "null".
        if (elements == null) {
            return null;
        }
        int N = elements.length;
        if (N == 0) {
            return null;
        }
        StringBuilder b = new StringBuilder();
        b.append(elements[0]);
        for (int i = 1; i < N; i++) {
            b.append(delimiter);
            b.append(elements[i]);
        }
        return b.toString();
    }

    public static String joinSkipEmpty(String[] elements, String delimiter) {
        if (elements == null) {
            return null;
        }
        int N = elements.length;
        if (N == 0) {
            return null;
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < N; i++) {
            // Null and whitespace-only elements are skipped without adding a delimiter, so an
            // array of only blanks gives "".
            if (!isEmpty(elements[i])) {
                if (b.length() > 0) {
                    b.append(delimiter);
                }
                b.append(elements[i]);
            }
        }
        return b.toString();
    }

    public static Object jsonDateTime(Date dateTime) {
        if (dateTime == null) {
            // Returns JSONObject.NULL so the caller can put it into a JSONObject as an explicit
            // null; that is why the return type is Object.
            return JSONObject.NULL;
        }
        return jsonDateTimeFormat.format(dateTime);
    }

    public static Date jsonDateTime(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        try {
            return jsonDateTimeFormat.parse(dateTime);
        } catch (ParseException ex) {
            Log.e(LOG, "jsonDateTime " + dateTime + ": " + ex);
        }
        return null;
    }

    public static String licenseDate(Date date){
        if (date == null) {
            return null;
        }
        return licenseDateFormat.format(date);
    }

    public static Date licenseDate(String date){
        if (date == null) {
            return null;
        }
        try {
            return licenseDateFormat.parse(date);
        } catch (ParseException ex){
            Log.e(LOG, "licenseDate " + date + ": " + ex);
        }
        return null;
    }

    public static String licenseDateTime(Date date){
        if (date == null) {
            return null;
        }
        return licenseDateTimeFormat.format(date);
    }

    public static Date licenseDateTime(String dateTime){
        if (dateTime == null) {
            return null;
        }
        try {
            return licenseDateTimeFormat.parse(dateTime);
        } catch (ParseException ex){
            Log.e(LOG, "licenseDateTime " + dateTime + ": " + ex);
        }
        return null;
    }

    public static String localCurrency(Double value) {
        if (value == null) {
            return null;
        }
        return LOCAL_CURRENCY.format(value);
    }

    public static String localCurrencyWithSymbol(Double value) {
        if (value == null) {
            return null;
        }
        // The suffix is appended after the number, e.g. 1234.5 gives "1,234.50€" with the device
        // grouping and decimal symbols.
        return LOCAL_CURRENCY.format(value) + "\u20ac";
    }

    public static String localDate(Date date) {
        if (date == null) {
            return null;
        }
        return localDateFormat.format(date);
    }
    /**
     * vrne lokalno določen format za datum in čas
     * @param dateTime vhodni datum Date
     */
    public static String localDateTime(Date dateTime) {
        if (dateTime == null) {
            return null;
        }
        return localDateTimeFormat.format(dateTime);
    }

    /**
     * vrne lokalno formatiran količnik
     * @param value vhodni količnik
     */
    public static String localPercentage(Double value) {
        if (value == null) {
            return "";
        }
        return LOCAL_PERCENTAGE.format(value);
    }

    /**
     * lokalni format za ura
     * @param time vhodni Date
     */
    public static String localTime(Date time) {
        if (time == null) {
            return null;
        }
        return localTimeFormat.format(time);
    }

    public static String nvl(Object o, String nullValue) {
        if (o == null) {
            return nullValue;
        }
        return o.toString();
    }
    /**
     *
     * vrne število iz niza v lokalnem formatu
     * @param s vhodni niz ki vsebuje v double
     */
    public static Double parseLocalNumber(String s) {
        if (s == null) {
            return null;
        }
        try {
            // Parses the longest valid prefix, so "12abc" yields 12.0; unparseable input returns
            // null without logging.
            return LOCAL_NUMBERS.parse(s).doubleValue();
        } catch (ParseException ex) {
        }
        return null;
    }

    public static String sqlBoolean(Boolean b) {
        if (b == null) {
            return null;
        }
        if (b) {
            return "Y";
        } else {
            return "N";
        }
    }

    public static String sqlBoolean(boolean b) {
        if (b) {
            return "Y";
        } else {
            return "N";
        }
    }

    public static boolean sqlBoolean(String s) {
        if (s == null) return false;
        // Only an exact "Y" is true; "y", "N", null or anything else is false.
        return "Y".equals(s);
    }

    /**
     * vrne vhodni datum pretvorjen v obliko primerno za SQL
     * @param date vhodni datum v Date obliki z uro
     */
    public static String sqlDate(Date date) {
        if (date == null) {
            return null;
        }
        return sqlDateFormat.format(date);
    }

    /**
     * vrne datum iz niza v obliki za SQL
     * @param date vhodni niz z datumom in uro
     */
    public static Date sqlDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            return sqlDateFormat.parse(date);
        } catch (ParseException ex) {
            Log.e(LOG, "sqlDate " + date + ": " + ex);
        }
        return null;
    }


    static {
        TimeZone utc = TimeZone.getTimeZone("UTC");
        sqlDateFormat.setTimeZone(utc);
        configDateTimeFormat.setTimeZone(utc);
        configDateFormat.setTimeZone(utc);
        // The symbols come from the default locale, so CONFIG_DOUBLE, LOCAL_CURRENCY and
        // LOCAL_PERCENTAGE follow device separators while PERCENTAGE_REDUCED is fixed to US
        // symbols.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        CONFIG_DOUBLE = new DecimalFormat("##############0.0#####", symbols);
        LOCAL_CURRENCY = new DecimalFormat("###,###,###,###,##0.00", symbols);
        PERCENTAGE_REDUCED = new DecimalFormat("#.####",new DecimalFormatSymbols(Locale.US));
        LOCAL_PERCENTAGE = new DecimalFormat("#.##",symbols);
        // Any failure while configuring LOCAL_CURRENCY is ignored, so the class still loads with
        // the pattern as given.
        try {
            LOCAL_CURRENCY.setGroupingUsed(true);
            LOCAL_CURRENCY.setMaximumFractionDigits(2);
            LOCAL_CURRENCY.setMinimumFractionDigits(2);
            LOCAL_CURRENCY.setMinimumIntegerDigits(1);
            LOCAL_CURRENCY.setCurrency(Currency.getInstance("EUR"));
        } catch (Exception ex){
            // DO nothing
        }
    }
}
