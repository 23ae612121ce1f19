/*
 * Reads the current tab and tab count of a TabHost. A non-TabHost view gives -1 for the current
 * tab and 0 for the count, and a TabHost without a TabWidget also reports a count of 0.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;

class TabHostAccessor implements ScrollIndexProvider{

	@Override
	public int getStart(View view) {
		if (view instanceof TabHost) {
			TabHost tabHost = (TabHost) view;
			return tabHost.getCurrentTab();
		}
		return -1;
	}

	@Override
	public int getEnd(View view) {
		Integer result = 0;
		if (view instanceof TabHost) {
			TabHost tabHost = (TabHost) view;
			TabWidget tabWidget = tabHost.getTabWidget();
			if (tabWidget != null) {
				result = Integer.valueOf(tabWidget.getTabCount());
			}
		}
		return result;
	}

}
