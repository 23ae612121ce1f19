/*
 * Implements NativeViewEngine by delegating to ViewBounds and ViewProperties once a null view has
 * been ruled out.
 */
package com.welvitro.xfHook;

import android.graphics.Rect;
import android.view.View;

import com.welvitro.testing.ViewBounds;
import com.welvitro.testing.ViewProperties;

public class NativeViewEngineImpl implements NativeViewEngine {
    public NativeViewEngineImpl()
    {
    }

    @Override
    public Rect GetScreenRect(View view) {
        // A null view yields an empty rectangle at the origin instead of reaching the delegate.
        if (view == null)
            return new Rect(0, 0, 0, 0);

        return ViewBounds.getScreenRect(view);
    }

    @Override
    public boolean GetVisibleOnScreen(View view) {
        // A null view counts as not visible.
        if (view == null)
            return false;
        return ViewProperties.isVisibleOnScreen(view);
    }
}
