/*
 * Answers with the object-cache id of the picker alert view for args[0], or -1 when the bridge
 * finds no such view.
 */
package com.welvitro.testing;

import android.view.View;

import com.welvitro.xfHook.XamarinFormsBridge;

/**
 * Returns index of the View instance in the object cache
 *
 */
public class ViewIndexTask extends HookCommand {
	@Override
	protected void perform() {
		View controlImpl = XamarinFormsBridge.getPickerAlertView(request.args[0]);
		int index = -1;
		if (controlImpl != null)
			index = ObjectCacheProvider.getInstance().getObjectId(controlImpl);
		answer.addValue(Integer.valueOf(index), int.class.getName());
		result = answer.getReport();
		latch.signal();
	}
}
