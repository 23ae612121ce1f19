/*
 * Wraps a DatePicker's date-changed listener with a recording DatePickerChangeListener.
 * resolveFields runs from each constructor and finds the listener field, on DatePicker or on its
 * delegate class depending on the API level. collectViews then reads the current listener and, if
 * it is not already a wrapper, installs one by calling init again with the current date. It always
 * returns the picker's direct children, even when reflection fails.
 */
package com.welvitro.testing;

import android.os.Build;
import android.view.View;
import android.widget.DatePicker;

import java.lang.reflect.Field;
import java.util.List;

public class DatePickerWatcher extends BaseViewWatcher {

	private static Field listenerField;

	private static Field delegateField;

	public DatePickerWatcher() {
		resolveFields();
	}
	
	private DatePicker.OnDateChangedListener getDateListener(DatePicker view) throws ReflectionException {
		Object delegate;
		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= Build.VERSION_CODES.KITKAT_WATCH) {
			delegate = ReflectionHelper.getFieldValue(delegateField, view);
		} else {
			delegate = view;
		}
		return (DatePicker.OnDateChangedListener) ReflectionHelper.getFieldValueChecked(
				listenerField, delegate);
	}

	/**
	 * Does nothing once the listener field is known. The field is found by scanning declared
	 * fields for either of two names, so whichever name the delegate class declares is used.
	 */
	static void resolveFields() {
		if (listenerField != null)
			return;
		
		Field[] fields = null;
		try {
			int sdk = Build.VERSION.SDK_INT;
			if (sdk > Build.VERSION_CODES.KITKAT) {
				delegateField = DatePicker.class.getDeclaredField("mDelegate");
				delegateField.setAccessible(true);
			}
			fields = getDelegateClass().getDeclaredFields();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		if (fields == null)
			return;
		
		int fcount = fields.length;
		for (int i = 0; i < fcount; i++) {
			Field f = fields[i];
			String name = f.getName();
			if ("mDateChangedListener".equals(name) || "mOnDateChangedListener".equals(name)) {
				listenerField = f;
				break;
			}
		}
		
		if (listenerField != null)
			listenerField.setAccessible(true);
	}
	
	final void replaceListener(DatePicker picker,
			DatePicker.OnDateChangedListener changeListener) {
		if (!isSeen(changeListener)) {
			boolean script = WebViewListenerCheck.isWebViewListener(changeListener);
			DatePicker.OnDateChangedListener wrapper = new DatePickerChangeListener(this, changeListener, script);
			markSeen(wrapper);
			int day = picker.getDayOfMonth();
			int month = picker.getMonth();
			int year = picker.getYear();
			// init is called with the date the picker already shows, so the only change is the new
			// listener.
			picker.init(year, month, day, wrapper);
		}
	}
	
	private static Class getDelegateClass() throws ClassNotFoundException {
		int sdk = Build.VERSION.SDK_INT;
		if (sdk <= Build.VERSION_CODES.KITKAT)
			return DatePicker.class;
		// API 19 and below read the listener from DatePicker itself, API 20 from
		// AbstractTimePickerDelegate, and later releases from AbstractDatePickerDelegate.
		return Class.forName(sdk == Build.VERSION_CODES.KITKAT_WATCH ? "android.widget.DatePicker$AbstractTimePickerDelegate" :
		"android.widget.DatePicker$AbstractDatePickerDelegate");
	}
	
	private boolean isReady() {
		return (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) ? (listenerField != null)
				: (delegateField != null && listenerField != null);
	}
	
	@Override
	public boolean accepts(View view) {
		return view instanceof DatePicker;
	}
	
	@Override
	public List collectViews(View view) {
		if (isReady()) {
			try {
				DatePicker picker = (DatePicker) view;
				replaceListener(picker, getDateListener(picker));
			} catch (ReflectionException e) {
				// Failed to access DatePicker listener
			}
		}
		return getChildViews(view);
	}
}
