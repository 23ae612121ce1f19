/*
 * Lifts a RelativeLayout so that a Snackbar in the same CoordinatorLayout does not cover it. The
 * layout tracks each SnackbarLayout as it slides and returns to zero translation when the Snackbar
 * is removed.
 */
package si.ralsaren.farming.misc;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * RelativeLayout Behavior class
 */

public class RelativeLayoutBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {
    /**
     * This two-argument constructor lets the behavior be named in layout XML.
     */
    public RelativeLayoutBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        // Example: a 120-pixel Snackbar at translation 0 gives -120, so the child rises fully
        // above it; halfway in, at translation 60, the child rises 60; min stops the value from
        // going above zero.
        float translationY = Math.min(0, (dependency.getTranslationY() - dependency.getHeight()));
        child.setTranslationY(translationY);
        // Returning true tells the parent that the child's position changed.
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
        // Bring the child back down to its original position
        child.setTranslationY(0);
    }
}
