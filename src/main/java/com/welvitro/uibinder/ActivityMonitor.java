package com.welvitro.uibinder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.welvitro.testing.MessageLoop;

/**
 * Passes activity resumes and pauses, and root views that appear or disappear, on to MessageLoop;
 * view changes come from the watcher thread and are handed to the main thread.
 */
public class ActivityMonitor implements Application.ActivityLifecycleCallbacks, ViewListener {

	@Override
	public void onActivityResumed(Activity activity) {
		MessageLoop.onActivityResumed(activity);
	}

	@Override
	public void onActivityPaused(Activity activity) {
		MessageLoop.onActivityPaused(activity);
	}

	@Override
	public void onViewShown(final View view) {
		MessageLoop.postToMainThread(new Runnable() {
			@Override
			public void run() {
				MessageLoop.onViewAdded(view);
			}
		});
	}

	@Override
	public void onViewHidden(final View view) {
		MessageLoop.postToMainThread(new Runnable() {
			@Override
			public void run() {
				MessageLoop.onViewRemoved(view);
			}
		});
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
