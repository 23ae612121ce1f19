package si.ralsaren.farming.misc.utils;

public class TextUtil {

    /**
     * Use this function to replace first occurrence of one string with some other.
     *
     * @param source The source string to changes characters on
     * @param what   The string to replace with another
     * @param with   The string that will replace the string 'what'
     * @return The source string with replaces the occurrence of the string 'what' with the string 'with'
     */
    public static String replace(String source, String what, String with) {
        // If source is null or empty, what is null or empty, or with is null, source is returned
        // unchanged.
        if (source == null || source.length() <= 0 || what == null || what.length() <= 0 || with == null)
            return source;

        int i = source.indexOf(what);
        if (i < 0)
            return source;

        // For example, replace("a-b-c", "-", "+") gives "a+b-c".
        return source.substring(0, i) + with + source.substring(i + what.length());
    }

    /**
     * Use this function to replace all occurrence of one string with some other.
     *
     * @param source The source string to changes characters on
     * @param what   The string to replace with another
     * @param with   The string that will replace the string 'what'
     * @return The source string with replaces the occurrence of the string 'what' with the string 'with'
     */
    public static String replaceAll(String source, String what, String with) {
        // The check stops early when what equals with, which would otherwise loop forever. A null
        // what throws in contains(). A null with makes replace return unchanged forever, so the
        // loop never ends.
        if (source == null || source.length() <= 0 || !source.contains(what) || what.length() <= 0 || what.equals(with))
            return source;

        // The loop restarts the search from the beginning each time. If with contains what, such
        // as "a" replaced by "aa", it never ends.
        while (source.contains(what))
            source = replace(source, what, with);

        return source;
    }

    /**
     * Replace detected "null" String with a "/" String.
     *
     * @param source String to replace all "null" occurrences with "/"
     * @return Replaced source String if "null" was detected at least once.
     */
    public static String replaceAllNull(String source) {
        return replaceAll(source, "null", "/");
    }
}
