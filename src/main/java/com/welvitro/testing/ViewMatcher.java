/*
 * Matches the view node whose view equals the View given at construction; the node passed to
 * matches must not be null.
 */
package com.welvitro.testing;

import android.view.View;

class ViewMatcher implements ViewNodeMatcher
{
	final RootWindowTracker owner;
	final View view;
	
	ViewMatcher(RootWindowTracker aOwner, View aView)
	{
		owner = aOwner;
		view = aView;
	}

    @Override
    public boolean matches(ViewNode viewNode) 
    {
        return view.equals(viewNode.getView());
    }	
}
