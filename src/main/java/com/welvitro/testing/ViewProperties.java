/*
 * Resolves a fixed set of basic View properties by name and reports through PropertyResult whether
 * the name was recognised. VisibleOnScreen is the involved case. The view must be shown and have a
 * global visible rectangle. When ViewCollector returns any nodes for its place in the window tree,
 * at least one of five sample points must hit-test to the view. Finally, no visible, opaque later
 * sibling at any ancestor level may cover its whole rectangle. getPropertyNames lists the names
 * getProperty accepts.
 */
package com.welvitro.testing;

import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public class ViewProperties {

    public static PropertyResult getProperty(View view, String propertyName) {
        PropertyResult result = new PropertyResult();
        Object value = null;
        // Names match ignoring case. Left and ScreenLeft give the same screen coordinate, and so
        // do Top and ScreenTop.
        if ("Enabled".equalsIgnoreCase(propertyName)) {
            value = view.isEnabled();
        } else if ("Height".equalsIgnoreCase(propertyName)) {
            value = view.getHeight();
        } else if ("Width".equalsIgnoreCase(propertyName)) {
            value = view.getWidth();
        } else if ("Left".equalsIgnoreCase(propertyName)
                || "ScreenLeft".equalsIgnoreCase(propertyName)) {
            value = ViewBounds.getScreenRect(view).left;
        } else if ("ScreenTop".equalsIgnoreCase(propertyName)
                || "Top".equalsIgnoreCase(propertyName)) {
            value = ViewBounds.getScreenRect(view).top;
        } else if ("Visible".equalsIgnoreCase(propertyName)) {
            value = view.isShown();
        } else if ("VisibleOnScreen".equalsIgnoreCase(propertyName)) {
            result.found = true;
            result.value = isVisibleOnScreen(view);
            return result;
        } else return result;
        result.value = value;
        result.found = true;
        return result;
    }

    public static boolean isVisibleOnScreen(View view) {
        boolean result = view.isShown();
        if (result) {
            Rect screenRect = new Rect();
            result = view.getGlobalVisibleRect(screenRect);
            if (result) {
                RootWindowTracker[] rootTrackers = MessageLoop.getWebElements();
                ViewNode node = WindowNodeSearch.findNodeByView(view, rootTrackers);
                // A view not found in any tracked window counts as not visible.
                if (node == null) {
                    return false;
                }
                List occludingNodes = ViewCollector.collectSmallerViews(node);
                if (occludingNodes.size() > 0) {
                    // The five points are the centre and four corners. For a rect (10,20)-(50,60)
                    // they are (30,40), (10,20), (50,60), (10,60) and (50,20).
                    int[] x = new int[]{screenRect.left + screenRect.width() / 2, // center
                                        screenRect.left, screenRect.right, screenRect.left,
                                        screenRect.right
                    };
                    int[] y = new int[]{screenRect.top + screenRect.height() / 2, // center
                                        screenRect.top, screenRect.bottom, screenRect.bottom,
                                        screenRect.top
                    };
                    // One hit is enough; if no point hits the view, it is reported as not visible.
                    result = false;
                    for (int i = 0; i < x.length; i++) {
                        result = WindowNodeSearch.hitTest(rootTrackers, view, x[i], y[i]);
                        if (result) {
                            break;
                        }
                    }
                }
                // When no nodes were collected, the hit tests are skipped and result stays true
                // from getGlobalVisibleRect.
                if (result) {
                    return isNotOccluded(view, screenRect);
                }
            }
        }
        return result;
    }

    /**
     * Walks up the parent chain. A non-visible parent group fails the check, and reaching a parent
     * that is null or not a ViewGroup succeeds. At each level, a sibling drawn after the view
     * fails the check when it is visible, has an opaque background and has a visible rectangle
     * that fully contains the view's.
     */
    private static boolean isNotOccluded(View view, Rect viewScreenRect) {
        ViewParent parent = view.getParent();
        if (parent == null) return true;
        if (!(parent instanceof ViewGroup)) return true;
        ViewGroup parentGroup = (ViewGroup) view.getParent();
        if (parentGroup.getVisibility() != View.VISIBLE) return false;

        Rect siblingViewScreenRect = new Rect();
        // Scanning from the last child down and stopping at the view itself limits the check to
        // siblings drawn above it.
        for (int i = parentGroup.getChildCount() - 1; i >= 0; i--) {
            View sibling = parentGroup.getChildAt(i);
            if (sibling == view) {
                break;
            }
            if (sibling.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (sibling.getBackground() == null) {
                continue;
            }
            if (sibling.getBackground().getOpacity() == PixelFormat.OPAQUE) {
                // The rect is reused across siblings, so it is cleared before each sibling's
                // bounds are read into it.
                siblingViewScreenRect.setEmpty();
                boolean isSiblingVisible = sibling
                        .getGlobalVisibleRect(siblingViewScreenRect);
                if (isSiblingVisible && siblingViewScreenRect.contains(viewScreenRect)) {
                    return false;
                }
            }
        }
        // The recursion passes the original screen rect, so each ancestor's siblings are tested
        // against the same area.
        return isNotOccluded(parentGroup, viewScreenRect);
    }

    static String[] getPropertyNames() {
        return new String[]{
                            "Enabled", "Height", "Width", "Left", "ScreenLeft", "ScreenTop", "Top",
                            "Visible", "VisibleOnScreen"
        };
    }
}
