package com.welvitro.testing;

import android.app.Activity;
import android.view.View;

/**
 * Listener for hooked Activities and touchable Views
 *
 */
public interface ViewTouchListener {
	/** Invoked after an Activity was hooked */
    void onActivityHooked(Activity activity);
    /** Invoked after a touchable View was hooked */
    void onViewHooked(View view);
    
    /** Invoked before an Activity is going to be unhooked */
    void onActivityUnhooked(Activity activity);
    /** Invoked before a touchable View is going to be unhooked */
    void onViewUnhooked(View view);
}
