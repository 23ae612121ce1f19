/*
 * Maps key names such as KEYCODE_ENTER to Android key codes and back, using KeyEvent's own string
 * conversions.
 */
package com.welvitro.testing;

import android.view.KeyEvent;

class KeyCodeMapper implements NameIndexMapper {
    final StringIdRegistry owner;

    KeyCodeMapper(StringIdRegistry owner) {
        this.owner = owner;
    }

    @Override
    public int indexOf(String name) {
        return KeyEvent.keyCodeFromString(name);
    }

    @Override
    public String nameAt(int index) {
        return KeyEvent.keyCodeToString(index);
    }
}
