/*
 * Base search for a navigation button, run through findNavButton. It first finds a container in
 * the hierarchy around the given view, then asks the subclass to pull the button out of that
 * container. The button is kept only when it is visible on screen. Subclasses decide which views
 * are containers and how the button is read, and they may override findNavButtonInRoot to change
 * where the search starts.
 */
package com.welvitro.xfHook;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.welvitro.testing.ViewProperties;

abstract class NavButtonLocator {
    protected final View view;

    NavButtonLocator(View view)
    {
        this.view = view;
    }

    /**
     * Climbs from the given view to its outermost ViewGroup ancestor. A start view that is not
     * itself a ViewGroup yields null, so no search runs.
     */
    private ViewGroup findTopGroup()
    {
        ViewGroup parent = null;
        if (view instanceof ViewGroup)
            parent = (ViewGroup) view;

        while (parent != null)
        {
            ViewParent grandParent = parent.getParent();
            if (!(grandParent instanceof ViewGroup))
                break;

            parent = (ViewGroup)grandParent;
        }
        return parent;
    }

    View findNavButton()
    {
        View navContainer = findNavButtonInRoot();
        if (navContainer == null)
            return null;

        View navButton = getNavButtonView(navContainer);

        if (navButton != null && ViewProperties.isVisibleOnScreen(navButton))
            return navButton;

        return null;
    }

    protected View searchNavButton(View root, Boolean directChildrenOnly)
    {
        if (isNavContainer(root))
            return root;

        if (root instanceof ViewGroup)
        {
            ViewGroup parentGroup = (ViewGroup) root;

            for (int i = 0; i < parentGroup.getChildCount(); i++)
            {
                View subView = parentGroup.getChildAt(i);

                if (directChildrenOnly)
                {
                    if (isNavContainer(subView))
                        return subView;
                }
                else
                {
                    // When the recursion reaches the original view, its children get a shallow
                    // check: each child and that child's own children are tested, but nothing
                    // deeper below the original view.
                    View ret = searchNavButton(subView, root.equals(view));
                    if (ret != null)
                        return ret;
                }
            }
        }
        return null;
    }

    protected abstract boolean isNavContainer(View view);

    protected View findNavButtonInRoot()
    {
        ViewGroup parent = findTopGroup();
        if (parent == null)
            return null;

        return searchNavButton(parent, false);
    }

    protected abstract View getNavButtonView(View navContainer);
}
