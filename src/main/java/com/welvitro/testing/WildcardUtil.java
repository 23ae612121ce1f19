/*
 * Rewrites a wildcard pattern into a Java regular expression by in-place replacements on a
 * StringBuilder. Parentheses become non-capturing groups, each ! wraps the following token in a
 * negative lookahead, braces become capturing alternatives and backslash shortcuts become
 * character classes; the order of these passes matters because later passes see the output of
 * earlier ones.
 */
package com.welvitro.testing;

import java.util.Arrays;

public class WildcardUtil {
    static final String[] BRACKET_PAIRS = new String[] {"{}", "()", "[]"};
    private static final char[] QUANTIFIER_CHARS = new char[] {'*', '+', '?'};

    static {
        // binarySearch in isQuantifier requires the array sorted.
        Arrays.sort(QUANTIFIER_CHARS);
    }

    /**
     * Returns the index of the token's last character: the matching closer for a bracket, pos + 1
     * for an escape or a character followed by a quantifier, otherwise pos.
     */
    private static int skipToken(StringBuilder sb, int pos) {
        char curr = sb.charAt(pos);
        String bracket = null;
        for (int i = 0; i < BRACKET_PAIRS.length; i ++) {
            if (BRACKET_PAIRS[i].charAt(0) == curr) {
                bracket = BRACKET_PAIRS[i];
                break;
            }
        }
        if (bracket != null) {
            return findClosingIndex(sb, bracket, pos + 1);
        }
        else {
            if (curr == '\\' || isQuantifier(sb.charAt(pos + 1)))
                return pos + 1;

            return pos;
        }
    }

    private static int findClosingIndex(StringBuilder sb, String bracket, int start) {
        // If the bracket is never closed, the token runs to the end of the text.
        int result = sb.length() - 1;
        int count = 1;
        for (int i = start; i < sb.length(); i ++) {
            char ch = sb.charAt(i);
            if (ch == bracket.charAt(0))
                count ++;
            else if (ch == bracket.charAt(1))
                count --;
            if (count == 0) {
                result = i;
                break;
            }
        }
        return result;
    }

    public static String toRegex(String substPattern) {
        StringBuilder sb = new StringBuilder(substPattern);

        // Groups ( ) become non-capturing
        replaceAll(sb, "(", "(?:");
        // Negation
        replaceNegations(sb);
        // Alternatives { }
        replaceAll(sb, "{", "(");
        replaceAll(sb, "}", ")");

        // These run after the brace conversion so the braces inside the inserted \p{...} classes
        // are kept.
        replaceAll(sb, "\\h", "\\p{XDigit}");
        replaceAll(sb, "\\a", "\\p{Alnum}");
        replaceAll(sb, "\\b", "\\p{Blank}");
        replaceAll(sb, "\\c", "\\p{Alpha}");
        replaceAll(sb, "\\n", "(?:\\r|(?:\\r?\\n)");
        replaceAll(sb, "\\q", "(?:\\\"[^\\\"]*\\\")|(?:\\'[^\\']*\\')");
        replaceAll(sb, "\\w", "(?:[a-zA-Z]+)");
        replaceAll(sb, "\\z", "(?:[0-9]+)");

        return sb.toString();
    }

    private static void replaceNegations(StringBuilder sb) {
        for (int index = sb.indexOf("!"); index != -1; ) {
            int pos = skipToken(sb, index + 1);
            // Example: "!abc" has its token end at 1; after this replacement the ) goes in at 4,
            // giving "(?!a)bc".
            sb.replace(index, index + 1, "(?!");
            // "!" grew by two characters into "(?!"
            sb.insert(pos + 3, ')');
            index = sb.indexOf("!", index + 3);
        }
    }

    private static void replaceAll(StringBuilder sb, String substring, String replacement) {
        int index = sb.indexOf(substring);
        int length = substring.length();
        while (index != -1) {
            sb.replace(index, index + length, replacement);
            // The search resumes past the inserted text, so its own characters, such as the (
            // inside (?:, are not replaced again.
            index = sb.indexOf(substring, index + replacement.length() + 1);
        }
    }

    private static boolean isQuantifier(char ch) {
        return Arrays.binarySearch(QUANTIFIER_CHARS, ch) > -1;
    }
}
