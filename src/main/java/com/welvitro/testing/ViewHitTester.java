/*
 * Finds views under a screen point in a ViewNode tree. Each node's bounds are sorted and widened
 * by one pixel on the bottom and right, because Rect.contains excludes those edges. The point must
 * also lie inside the padding-reduced rect before any children are searched. hitTest returns the
 * deepest visible node at the point, while containsViewAt reports whether a given view lies on a
 * path of nodes that contain it.
 */
package com.welvitro.testing;

import android.graphics.Rect;
import android.view.View;

public class ViewHitTester {

    /**
     * Returns null when the point misses the root. Otherwise it recurses into the first visible
     * child, scanning from last to first, whose widened bounds contain the point, and falls back
     * to root itself. Example: bounds (0,0,99,49) become (0,0,100,50), so the point (99,49) still
     * hits.
     */
    public static ViewNode hitTest(ViewNode root, int x, int y) {
        ViewNode viewAt = root;
        Rect absBounds = root.getBounds();
        absBounds.sort();
        ++absBounds.bottom;
        ++absBounds.right;
        if(absBounds.contains(x,y)) {
            absBounds.top += root.getView().getPaddingTop();
            absBounds.bottom -= root.getView().getPaddingBottom();
            absBounds.left += root.getView().getPaddingLeft();
            absBounds.right -= root.getView().getPaddingRight();
            absBounds.sort();
        }
        else {
            return null;
        }
        // A point that lies only in the padding returns root without any child being examined.
        if(absBounds.contains(x,y) && root.getChildren() != null) {
            int count = root.getChildren().size();
            for(int i = 0; i < count; ++i) {
                int addr = count - 1 - i;
                ViewNode child = (ViewNode)root.getChildren().get(addr);
                View childView = child.getView();
                boolean visible = childView != null && childView.isShown();
                if(visible) {
                    Rect childBounds = child.getBounds();
                    childBounds.sort();
                    ++childBounds.bottom;
                    ++childBounds.right;
                    if(childBounds.contains(x, y)) {
                        return hitTest(child, x, y);
                    }
                }
            }
        }
        return viewAt;
    }

    /**
     * A null target gives false. Children are tried in order without the visibility check used by
     * hitTest, and a node matches when its view equals target and its widened bounds contain the
     * point.
     */
    public static boolean containsViewAt(ViewNode root, View target, int x, int y) {
        if(target != null) {
            Rect absBounds = root.getBounds();
            absBounds.sort();
            ++absBounds.bottom;
            ++absBounds.right;
            boolean rootContained = absBounds.contains(x,y);
            if(rootContained) {
                View rootView = root.getView();
                boolean rootIsTarget = target.equals(rootView);
                if(rootIsTarget) {
                    return true;
                }
                // Padding is removed only after the target test, so the target's own padding never
                // excludes it; unlike hitTest, the rect is not sorted again here.
                absBounds.top += rootView.getPaddingTop();
                absBounds.bottom -= rootView.getPaddingBottom();
                absBounds.left += rootView.getPaddingLeft();
                absBounds.right -= rootView.getPaddingRight();
                rootContained = absBounds.contains(x,y);
                if(rootContained && root.getChildren() != null) {
                    int count = root.getChildren().size();
                    int i = 0;
                    while( i < count) {
                        ViewNode child = (ViewNode)root.getChildren().get(i);
                        boolean containsTarget = containsViewAt(child, target, x, y);
                        if(containsTarget) {
                            return true;
                        }
                        ++i;
                    }
                }
            }
            return false;
        }
        return false;
    }
}
