/*
 * Gives a view's screen rectangle and whether it is visible on screen.
 */
package com.welvitro.xfHook;

public interface NativeViewEngine {
    public abstract android.graphics.Rect GetScreenRect(android.view.View view);
    public abstract boolean GetVisibleOnScreen(android.view.View view);
}
