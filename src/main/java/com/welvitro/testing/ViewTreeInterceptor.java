package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.welvitro.uibinder.WindowCallbackInterceptor;

import java.lang.reflect.Field;

public class ViewTreeInterceptor {
	public static void wrapGroup(ViewGroup view) {
		String className = view.getClass().getName();
		if (PopupWindowAccess.isDecorViewClass(className)) {
			hookWindowCallback(view);
			return;
		}
		if (PopupWindowAccess.isPopupContainerClass(className)) {
			hookPopupWindow(view);
			return;
		}
		view = asGroup(view);
		// A first child with the wrapper id means this group was already wrapped; wrapping again
		// would nest a second interceptor. This reads child 0, so a group without children is left
		// unwrapped.
		if (view.getChildCount() > 0 && !isWrapperView(view.getChildAt(0))) {
			wrapChildren(view, view);
		}
	}

	protected static void wrapChildren(ViewGroup target, ViewGroup actual) {
		// Children are copied out before removeAllViews, because afterwards getChildAt no longer
		// returns them.
		View[] children = new View[target.getChildCount()];

		for (int i = 0; i < children.length; i++) {
			children[i] = target.getChildAt(i);
		}
		target.removeAllViews();

		TouchInterceptorView wrapper = new TouchInterceptorView(target.getContext());
		wrapper.setRootViewGroup(actual);
		// The id 2013 is the marker that isWrapperView tests; both places must keep the same
		// value.
		wrapper.setId(2013);
		wrapper.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// The wrapper becomes the only direct child and the old children are re-added under it in
		// their original order, so drawing order is kept.
		target.addView(wrapper);

		for (int i = 0; i < children.length; i++) {
			wrapper.addView(children[i]);
		}
	}

	/**
	 * Any view whose id happens to equal the marker value is also taken for a wrapper.
	 */
	public static boolean isWrapperView(View view) {
		return view.getId() == 2013;
	}

	protected static ViewGroup asGroup(ViewGroup view) {
		return view;
	}

	/**
	 * Wraps the <code>OnTouchListener</code> of the <code>PopupWindow</code> 
	 * behind a popup container, unless it is already wrapped or the popup 
	 * shows the list of the recorded <code>AutoCompleteTextView</code>.
	 * @param view A popup container class instance mentioned in 
	 * {@link PopupWindowAccess}
	 */
	protected static void hookPopupWindow(View view) {
		try {
			PopupWindow window = PopupWindowAccess.getPopupWindow(view);
			if (window == null) {
				return;
			}
			if (window.getContentView() instanceof ListView) {
				ListAdapter adapter = ((ListView)window.getContentView()).getAdapter();
				PatchTarget info = Services.getRecordContext();
				if (info != null) {
					View record = info.getTouchedView();
					if (record instanceof AutoCompleteTextView) {
						Field adapterField = AutoCompleteTextView.class.getDeclaredField("mAdapter");
						adapterField.setAccessible(true);
						if (adapterField.get(record) == adapter) {
							// The drop-down of the recorded AutoCompleteTextView is left alone.
							return;
						}
					}
				}
			}

			// A listener that is already a TouchListenerWrapper is not wrapped again, so repeated
			// passes over the same popup never stack wrappers.
			View.OnTouchListener listener = PopupTouchInterceptors.getTouchInterceptor(window);
			if (! PopupTouchInterceptors.isWrapped(listener)) {
				window.setTouchInterceptor(new TouchListenerWrapper(listener));
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

	}

	/**
	 * The existing callback is kept inside the interceptor, and is not replaced when it is already
	 * an interceptor, so hooking twice is harmless.
	 */
	private static void hookWindowCallback(ViewGroup view) {
		Window window = PopupWindowAccess.getWindow(view);
		if (window != null) {
			Window.Callback c = window.getCallback();
			if (!(c instanceof WindowCallbackInterceptor)) {
				window.setCallback(new WindowCallbackInterceptor(c, view));
			}
		}
	}

}
