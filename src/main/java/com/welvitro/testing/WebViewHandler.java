package com.welvitro.testing;

import android.view.View;
import android.webkit.WebView;

import java.util.List;

/**
 * Accepts only WebView instances and schedules their script listener setup as a tracked task.
 */
public class WebViewHandler extends BaseViewWatcher {
	
    ChangeEventListener webEventListener = new ChangeEventListener(this);

	@Override
	public boolean accepts(View v) {
		return v instanceof WebView;
	}
	
	@Override
	public List collectViews(View v) {
		// The listener is attached later by the task, not during view collection.
		WebViewInitTask t = new WebViewInitTask(this, (WebView)v);
		Services.getTaskTracker().post(t);
		return getChildViews(v);
	}

}
