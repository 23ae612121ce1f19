/*
 * Gives a scrolling content view below an AppBarLayout in a CoordinatorLayout an exact height when
 * its layout height is MATCH_PARENT. onMeasureChild uses findAppBarLayout to take the first
 * AppBarLayout among the child's dependencies. Once that bar has been laid out, the child is
 * measured to fill the parent minus the part of the bar that cannot scroll away. In every other
 * case onMeasureChild returns false, so the parent's default measuring applies.
 */
package si.ralsaren.farming.misc;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Fixed Scrolling View Behavior
 */
public class FixedScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {
    public FixedScrollingViewBehavior() {
    }

    public FixedScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scans the list in order and returns the first AppBarLayout found, or null when there is
     * none; the size is read once before the loop.
     */
    private static AppBarLayout findAppBarLayout(List<View> views) {
        int size = views.size();

        for(int i = 0; i < size; ++i) {
            View view = views.get(i);
            if(view instanceof AppBarLayout) {
                return (AppBarLayout)view;
            }
        }

        return null;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Only MATCH_PARENT children are resized here; wrap_content or fixed heights fall through
        // to false and get the default measure.
        if(child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT) {
            List<View> dependencies = parent.getDependencies(child);
            // With no dependencies there is no bar to size against, so the default measure is
            // used.
            if(dependencies.isEmpty()) {
                return false;
            }

            AppBarLayout appBarLayout = findAppBarLayout(dependencies);
            // This path runs only after the bar has been laid out at least once; until then the
            // default measure is used.
            if(appBarLayout != null && ViewCompat.isLaidOut(appBarLayout)) {
                // Copies the bar's fitsSystemWindows setting to the child so both handle window
                // insets the same way.
                if(ViewCompat.getFitsSystemWindows(appBarLayout)) {
                    ViewCompat.setFitsSystemWindows(child, true);
                }

                int scrollRange = appBarLayout.getTotalScrollRange();
                // Example: parent 1000, bar 200, scroll range 150, heightUsed 0 gives 1000 - 200 +
                // min(150, 1000) = 950, so only the 50 pixels that stay pinned are taken away.
                int availableHeight = parent.getHeight() - appBarLayout.getMeasuredHeight() + Math.min(scrollRange, parent.getHeight() - heightUsed);
                // EXACTLY forces the child to exactly that height, and returning true tells the
                // parent the child is already measured.
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.EXACTLY), heightUsed);
                return true;
            }
        }

        return false;
    }
}
