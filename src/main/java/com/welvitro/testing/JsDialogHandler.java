/*
 * Tracks one JavaScript dialog at a time. An alert, confirm or prompt callback replaces the state
 * with the dialog's type, title and source. When the view-tree watcher then reports a shown root
 * view, onViewShown finds the AlertDialog behind that view's window and records a weak reference
 * to the matching view node. A later hidden root clears the state, and getState hands out copies.
 */
package com.welvitro.testing;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.welvitro.sys.ISysNodeObject;
import com.welvitro.uibinder.ViewListener;
import com.welvitro.uibinder.WindowCallbackInterceptor;

import java.lang.ref.WeakReference;

public class JsDialogHandler implements DialogListener, ViewVisibilityListener, ViewListener {
	private DialogState state = new DialogState();
	
	/**
	 * Starts from a fresh state so nothing from an earlier dialog survives; dialog stays null
	 * until onViewShown finds it.
	 */
	private void showDialog(final JsDialogType type, final String message, final String title, final String text, final DialogSource source) {
		state = new DialogState();
		state.type = type;
		state.title = title;
		state.dialog = null;
		state.source = source;
	}
	
	private boolean findDialog(final View view) {
		if(!(view instanceof ViewGroup)) return false;
		
		final ViewGroup viewGroup = (android.view.ViewGroup) view;
		try {
			final Window window = PopupWindowAccess.getWindow(viewGroup);
			if(window == null) {
				return false;
			}
			final Window.Callback original = window.getCallback();
			// Unwraps an intercepting callback so that the AlertDialog underneath is still
			// recognized.
			final Window.Callback callback = (original instanceof WindowCallbackInterceptor) ? 
					((WindowCallbackInterceptor)original).getWrappedCallback() : original;
			if(!(callback instanceof AlertDialog)) return false;
			state.dialog = (AlertDialog) callback;
			
			return true;
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace();
		}
		return false;
	}
	
	public JsDialogHandler() {
		// Registers on construction, so show and hide events reach this handler from then on.
		MessageLoop.getViewTreeWatcher().addListener(this);
	}
	
	@Override
	public DialogState getState() {
		// Hands out a new DialogState built from the current one rather than the live object.
		return new DialogState(this.state);
	}
	
	@Override
	public void onViewShown(View decorView) {
		if(state.type == JsDialogType.JS_NONE) return;
		
		if(!findDialog(decorView)) return;
		ISysNodeObject snode = MessageLoop.getRecorderFactory().findNodeByRootView(decorView);
		if(snode != null && snode.getNodeType() == NodeType.NT_VIEW.ordinal()) {
			// Uses a weak reference so the handler does not keep the dialog's view alive.
			state.viewRef = new WeakReference<View> ((View) snode.getNativeValue());
		}
		
	}

	@Override
	public void onAlert(final DialogSource source, final String message, final String result) {
		showDialog(JsDialogType.JS_ALERT, message, result, null, source); 	
	}

	@Override
	public void onPrompt(final DialogSource source, final String message, final String result, final String text) {
		showDialog(JsDialogType.JS_PROMPT, message, result, text , source);
		
	}

	@Override
	public void onViewHidden(final View decorView) {
		// when hiding a view, check that it is actually ours
		if(state.type== JsDialogType.JS_NONE) return;
		// viewRef stays empty until onViewShown found the dialog view; until then any hidden root
		// clears the state.
		final View v = (View) state.viewRef.get();
		// A hidden root that belongs to another view leaves the state untouched.
		if (v != null && v.getRootView() != decorView.getRootView()) return;
		state.clear();
	}

	@Override
	public void onConfirm(DialogSource source, String message, String result) {
		showDialog(JsDialogType.JS_CONFIRM, message, result, null, source);
	}
}
