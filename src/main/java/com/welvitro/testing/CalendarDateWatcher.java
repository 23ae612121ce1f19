/*
 * Wraps a CalendarView's date-change listener with a recording CalendarDateListener. The static
 * block resolves the listener field once, through the mDelegate object above KitKat or on
 * CalendarView itself otherwise, and isReady checks which fields that path needs. collectViews
 * reads the current listener, wraps it if it is not already a wrapper, and returns the calendar's
 * direct children.
 */
package com.welvitro.testing;

import android.os.Build;
import android.view.View;
import android.widget.CalendarView;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public class CalendarDateWatcher extends BaseViewWatcher {

	private static Field delegateField;

	private static Field listenerField;

	static {
		try {
			Class delegateClass = CalendarView.class;
			int sdk = Build.VERSION.SDK_INT;
			// sdk > KITKAT is the same test as sdk >= KITKAT_WATCH in isReady and getDateListener,
			// so all three agree on when the delegate is used. If the delegate class cannot be
			// loaded, the listener field is looked up on CalendarView instead.
			if (sdk > Build.VERSION_CODES.KITKAT) {
				delegateField = CalendarView.class
						.getDeclaredField("mDelegate");
				delegateField.setAccessible(true);
				try {
					delegateClass = Class.forName(getDelegateClassName());
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
			listenerField = delegateClass
					.getDeclaredField("mOnDateChangeListener");
			listenerField.setAccessible(true);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	private boolean isReady() {
		return (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) ? (listenerField != null)
				: (delegateField != null && listenerField != null);
	}

	private static String getDelegateClassName() {
		// Releases above Lollipop use the top-level delegate class name, and KitKat Watch and
		// Lollipop use the nested class name.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
			return "android.widget.CalendarViewLegacyDelegate";
		else
			return "android.widget.CalendarView$LegacyCalendarViewDelegate";
	}

	private CalendarView.OnDateChangeListener getDateListener(View view)
			throws ReflectionException {
		Object delegate;
		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= Build.VERSION_CODES.KITKAT_WATCH) {
			delegate = ReflectionHelper.getFieldValue(delegateField, view);
		} else {
			delegate = view;
		}
		return (CalendarView.OnDateChangeListener) ReflectionHelper.getFieldValueChecked(
				listenerField, delegate);
	}

	@Override
	public boolean accepts(View view) {
		return view instanceof CalendarView;
	}

	@Override
	public List collectViews(View view) {
		List childNodes = Collections.emptyList();
		if (isReady()) {
			try {
				CalendarView.OnDateChangeListener changeListener = getDateListener(view);
				if (!isSeen(changeListener)) {
					CalendarView.OnDateChangeListener wrapper = new CalendarDateListener(
							this, changeListener);
					markSeen(wrapper);
					((CalendarView) view).setOnDateChangeListener(wrapper);
				}
				// The children are returned whether or not a new wrapper was installed. The empty
				// list is returned only when the fields are missing or reading them fails.
				return getChildViews(view);
			} catch (ReflectionException e) {
				Log2.logError("AccessByReflection", e);
			}
		}
		return childNodes;
	}
}
