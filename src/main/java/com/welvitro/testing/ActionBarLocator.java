package com.welvitro.testing;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

class ActionBarLocator {

	/**
	 * Returns the action bar layout's child index in a decor view, 0 when it is not found or there
	 * is at most one child, and -1 when rootView is not a decor ViewGroup.
	 */
	static int indexOfActionBarLayout(View rootView) {
		if (rootView instanceof ViewGroup && PopupWindowAccess.isDecorView(rootView)) {
			ViewGroup vg = (ViewGroup) rootView;
			int childCount = vg.getChildCount();

			if (childCount > 1) {
				for (int i = 0; i < childCount; i++) {
					View child = vg.getChildAt(i);

					// Matched by class name suffix, so any package holding that simple name
					// counts.
					if (child.getClass().getName().endsWith(getActionBarLayoutName())) {
						return i;
					}
				}
			} 
			
			return 0;
		}

		return -1;
	}
	
	private static String getActionBarLayoutName() {
		// Above API 17 the action bar child is looked for as ActionBarOverlayLayout, otherwise as
		// LinearLayout.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
			return "ActionBarOverlayLayout";
		} else {
			return "LinearLayout";
		}
	}
	
}
