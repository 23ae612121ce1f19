/*
 * Reads editing state from the first EditText found in the native view for the control id in
 * args[0]. args[1] picks the query: Selection adds the start and end offsets, and IsReadOnly adds
 * the negation of the reflectively read default-editable flag. Any other name, or a view with no
 * EditText, reports a null pointer.
 */
package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.welvitro.xfHook.XamarinFormsBridge;

import java.lang.reflect.Method;

public class EditTextTask extends HookCommand {
	
	private EditText findEditText(View controlImpl) {
		if (controlImpl == null)
			return null;
		return findEditTextIn(controlImpl);
	}
	
	private EditText findEditTextIn(View controlImpl) {
		if (controlImpl instanceof EditText)
			return (EditText)controlImpl;
		if (controlImpl instanceof ViewGroup) {
			ViewGroup group = (ViewGroup)controlImpl;
			int count = group.getChildCount();
			// The search is depth-first in child index order and checks the view itself first, so
			// with nested EditTexts the first one reached wins.
			for (int i=0; i<count; ++i) {
				EditText result = findEditTextIn(group.getChildAt(i));
				if (result != null)
					return result;
			}
		}
		return null;
	}


	@Override
	protected void perform() {
		Object controlImpl = XamarinFormsBridge.getNativeView(request.args[0]);
		EditText tv = findEditText((View)controlImpl);
		if (tv != null) {
			String paramName = request.args[1];
			if ("Selection".equals(paramName)) {
				answer.addValue(Integer.valueOf(tv.getSelectionStart()), int.class.getName());
				answer.addValue(Integer.valueOf(tv.getSelectionEnd()), int.class.getName());
			} else
			if ("IsReadOnly".equals(paramName)) {
				// getDefaultEditable is found and called by reflection, and its value is inverted,
				// so true means the text is not editable by default.
				Method method = ReflectionHelper.findMethod(tv, "getDefaultEditable", boolean.class);
				boolean result = (Boolean)ReflectionHelper.invokeMethod(method, tv);
				answer.addValue(Boolean.valueOf(!result), boolean.class.getName());
			} else
				reportNullPointer();

		} else
			reportNullPointer();
		// The report is stored in result before the latch opens, so a waiting caller sees it as
		// soon as it is released.
		result = answer.getReport();
		latch.signal();
	}
}
