package com.welvitro.testing;

import android.view.View;

/**
 * Callbacks for a view being shown, hidden or changed.
 */
public interface ViewEventListener {

	public void onViewShown(View view);

	public void onViewHidden(View view);

	public void onViewChanged(View view);
}
