package com.welvitro.testing;

import android.app.Activity;
import android.view.View;

/**
 * Waits for a control: completes once an activity or a view whose class name (full or simple)
 * equals the description is hooked.
 */
public class WaitControl extends TimedFlag {
	private final String descr;

	public WaitControl(int timeout, String descr) {
		super(timeout);
		this.descr = descr;
	}

	private void check(Object object) {
		if (object != null && (object.getClass().getName().equals(descr)
				|| object.getClass().getSimpleName().equals(descr))) {
			setFlag(true);
		}
	}

	@Override
	public void reset() {
		setFlag(false);
	}

	@Override
	public void onActivityHooked(Activity activity) {
		check(activity);
	}

	@Override
	public void onViewHooked(View view) {
		check(view);
	}

	@Override
	public void onActivityUnhooked(Activity activity) {
	}

	@Override
	public void onViewUnhooked(View view) {
	}
}
