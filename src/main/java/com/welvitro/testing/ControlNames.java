/*
 * Maps small integer kinds (1 through 0x3A) to control type names in a static SparseArray that is
 * filled once when the class loads. nameOf looks up a single kind, allNames lists every name in
 * key order, and the four shortcut methods call nameOf with fixed kinds. All members are static,
 * so every caller shares the one table.
 */
package com.welvitro.testing;

import android.util.SparseArray;

import java.security.InvalidParameterException;

public class ControlNames {
    /**
     * Holds 58 entries, keyed 0x1 to 0x3A, and is never changed after the static block runs; the
     * initial capacity of 60 leaves room for all of them.
     */
    static SparseArray names = new SparseArray(60);

    static {
        // Keys are appended in strictly rising order, so each append adds to the end and keyAt(i)
        // later yields the keys in that same order.
        names.append(0x1, "TextNode");
        names.append(0x2, "Applet");
        names.append(0x3, "Button");
        names.append(0x4, "Caption");
        names.append(0x5, "Cell");
        names.append(0x6, "Checkbox");
        names.append(0x7, "Fieldset");
        names.append(0x8, "File");
        names.append(0x9, "Form");
        names.append(0xA, "Frame");
        names.append(0xB, "Image");
        names.append(0xC, "ImageButton");
        names.append(0xD, "Label");
        names.append(0xE, "Legend");
        names.append(0xF, "Link");
        names.append(0x10, "Marquee");
        names.append(0x11, "Object");
        names.append(0x12, "Panel");
        names.append(0x13, "PasswordBox");
        names.append(0x14, "RadioButton");
        names.append(0x15, "ResetButton");
        names.append(0x16, "Select");
        names.append(0x17, "SubmitButton");
        names.append(0x18, "Table");
        names.append(0x19, "Textarea");
        names.append(0x1A, "Textbox");
        names.append(0x1B, "Area");
        names.append(0x1C, "SVG");
        names.append(0x1D, "Math");
        names.append(0x1E, "Article");
        names.append(0x1F, "Aside");
        names.append(0x20, "Details");
        names.append(0x21, "Figure");
        names.append(0x22, "Footer");
        names.append(0x23, "Header");
        names.append(0x24, "HGroup");
        names.append(0x25, "Nav");
        names.append(0x26, "Output");
        names.append(0x27, "Section");
        names.append(0x28, "Summary");
        names.append(0x29, "Time");
        names.append(0x2A, "Audio");
        names.append(0x2B, "Canvas");
        names.append(0x2C, "Meter");
        names.append(0x2D, "Progress");
        names.append(0x2E, "Video");

        names.append(0x2F, "ColorBox");
        names.append(0x30, "DateInput");
        names.append(0x31, "DateTimeInput");
        names.append(0x32, "EmailInput");
        names.append(0x33, "MonthInput");
        names.append(0x34, "NumberInput");
        names.append(0x35, "Slider");
        names.append(0x36, "SearchBox");
        names.append(0x37, "PhoneInput");
        names.append(0x38, "TimeInput");
        names.append(0x39, "URLInput");
        names.append(0x3A, "WeekInput");
    }

    public static String nameOf(int kind) {
        // The check lets 0 through although no entry has key 0, so nameOf(0) gets null back from
        // SparseArray.get; negative kinds and kinds above 0x3A throw instead.
        if (kind < 0 || kind > 0x3A) {
            throw new InvalidParameterException();
        }
        else {
            return (String) names.get(kind);
        }
    }

    /**
     * SparseArray keeps its keys sorted, so result[0] is "TextNode" (key 0x1) and result[57] is
     * "WeekInput" (key 0x3A).
     */
    public static String[] allNames() {
        int count = names.size();
        String[] result = new String[count];

        for (int i = 0; i < count; ++i) {
            int key = names.keyAt(i);
            result[i] = (String) names.get(key);
        }

        return result;
    }

    /**
     * Each shortcut passes a fixed kind to nameOf; for example 0xA gives "Frame" and 0x1B gives
     * "Area".
     */
    public static String frameName() {
        return nameOf(0xA);
    }

    public static String cellName() {
        return nameOf(5);
    }

    public static String imageName() {
        return nameOf(0xB);
    }

    public static String areaName() {
        return nameOf(0x1B);
    }
}
