package com.welvitro.uibinder;

import android.view.View;

/**
 * Told of root views that appear or disappear.
 */
public interface ViewListener {
	void onViewShown(View view);
	void onViewHidden(View view);
}
