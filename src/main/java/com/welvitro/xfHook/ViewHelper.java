/*
 * Static helpers about navigation buttons and scroll ancestry, built on the toolbar and action bar
 * locators.
 */
package com.welvitro.xfHook;

import android.view.View;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

public class ViewHelper {
    public static View findNavigationButton(View view)
    {
        // The toolbar locator is tried before the action bar locator, and the first visible button
        // found wins. Null means neither locator found one.
        for (NavButtonLocator r : new NavButtonLocator[]{new ToolbarLocator(view), new ActionBarLocator(view)})
        {
            View ret = r.findNavButton();
            if (ret != null)
                return ret;
        }
        return null;
    }

    public static boolean isNavButtonOf(View candidate, View navContainer)
    {
        ToolbarLocator action = new ToolbarLocator(navContainer);
        // Only an ImageButton with no id qualifies. Its direct parent must be a toolbar whose
        // mNavButtonView field holds this same instance, and any view with an id returns false.
        if (candidate.getId() == View.NO_ID)
        {
            if (!(candidate instanceof ImageButton))
                return false;

            ViewParent viewParent = candidate.getParent();
            if (!(viewParent instanceof View))
                return false;

            View parentView = (View)viewParent;
            return action.isNavContainer(parentView) && action.getNavButtonView(parentView) == candidate;
        }
        return false;
    }

    public static boolean isInHorizontalScroll(View view)
    {
        // Walks from the view itself up through its View ancestors and stops at the first parent
        // that is not a View.
        while (view != null)
        {
            if (view instanceof HorizontalScrollView)
                return true;

            ViewParent parentView = view.getParent();
            if (parentView instanceof View)
                view = (View)parentView;
            else
                view = null;
        }
        return false;
    }
}
