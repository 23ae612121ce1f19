package com.welvitro.testing;

import android.view.KeyEvent;

/**
 * Names a key event for the record: the character it types, or else its key code name without
 * the KEYCODE_ prefix.
 */
class KeyEventFormatter {
    static String format(KeyEvent event) {
        int ch = event.getUnicodeChar();
        if (ch != 0)
            return String.valueOf((char) ch);
        String name = KeyEvent.keyCodeToString(event.getKeyCode());
        return name.startsWith("KEYCODE_") ? name.substring(8) : name;
    }
}
