/*
 * Builds tagged date and time strings with Locale.US digits; formatDate adds one to the zero-based
 * month.
 */
package com.welvitro.testing;

import java.util.Locale;

public class FormatUtils {
    public static String formatDate(int year, int month, int day)
    {
        return String.format(Locale.US, "d %d %d %d", year, (month + 1), day);
    }

    public static String formatTime(int hour, int minutes, int seconds)
    {
        return String.format(Locale.US, "t %d %d %d", hour, minutes, seconds);
    }
}
