package com.welvitro.testing;

import android.view.View;

/**
 * A recording step run against a view when a patched listener fires.
 */
interface  ViewAction {
	void perform(View v);	
}
