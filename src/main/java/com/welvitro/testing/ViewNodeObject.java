/*
 * A UI tree node for one Android `View`, held through a `WeakReference` so the node does not keep
 * it alive. Accessors fall back to null, -1, cached values or `android.view.View` once the view is
 * collected. The view's kind and name are fixed at construction, while uid, root index and window
 * flags are read on demand and cached. Property reads go through `PropertyLookup`, whose
 * `NoSuchElementException` marks a property the view lacks.
 */
package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.welvitro.sys.ISysNodeObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.NoSuchElementException;

class ViewNodeObject extends BaseSysNode implements ChildrenAwareObject, DialogViewProvider, ViewNodeInfo {

	private ViewKind viewKind = ViewKind.View;
	/**
	 * Last id returned by `ObjectCacheProvider`, kept after the view is collected.
	 */
	private int viewId = -1;
	private int rootIndex = -1;
	/**
	 * Zero means the window flags have not been read yet.
	 */
	private int windowFlags = 0;
	private WeakReference viewRef;
	private String viewName;

	ViewNodeObject(ISysNodeObject parent, View view,
			IndexedCall descriptor, NodeTreeProvider context) {
		this.viewRef = new WeakReference(view);
		this.viewKind = ViewKindMapper.getKind(view);
		this.viewName = ViewIdNames.getViewName(view, viewKind);
		init(parent, descriptor, NodeType.NT_VIEW, context);
	}
	
	/**
	 * A `ControlText` read that does not throw means the view supports it; its value is not used
	 * here.
	 */
	private boolean hasControlText() {
		View view = (View)viewRef.get();
		if (view == null)
			return false;
		try {
			PropertyLookup.readProperty("ControlText", view, null);
		} catch (NoSuchElementException e) {
			return false;
		}
		return true;
	}

	@Override
	public boolean canHaveChildren() {
		View view = (View)viewRef.get();
		return view instanceof ViewGroup;
	}

	/**
	 * Compares views by identity. On a match this node takes the other node's descriptor.
	 */
	@Override
	public boolean accepts(ISysNodeObject obj) {
		if (obj instanceof ViewNodeObject) {
			ViewNodeObject vno = (ViewNodeObject) obj;
			if (getView() == vno.getView()) {
				this.nodeDescriptor = vno.getDescriptor();
				return true;
			}
		}
		return false;
	}

	/**
	 * Refreshes the id while the view is alive; afterwards it returns the last id, or -1 if none
	 * was ever read.
	 */
	@Override
	public int getUid() {
		View view = (View)viewRef.get();
		if (view != null) {
			viewId = ObjectCacheProvider.getInstance().getObjectId(view);
		}
		return viewId;
	}

	@Override
	public View getView2() {
		return (View)viewRef.get();
	}

	public String getViewName() {
		return viewName;
	}

	/**
	 * `ObjectType` and `ViewID` are always included, `ControlText` only when it is readable, and
	 * `Index` when the descriptor is flagged indexed. The descriptor must be an `IndexedCall`.
	 */
	@Override
	public String[] getDefaultNMProperties() {
		ArrayList<String> props = new ArrayList<String>();
		props.add("ObjectType");
		props.add("ViewID");
		if (hasControlText()) {
			props.add("ControlText");
		}
		if (((IndexedCall)nodeDescriptor).isIndexed()) {
			props.add("Index");
		}
		return props.toArray(new String[props.size()]);
	}
	
	@Override
	public String getDefaultName() {
		return super.buildName();
	}

	@Override
	public Object getNativeValue() {
		return viewRef.get();
	}

	@Override
	public String getVarName() {
		return getCallName();
	}

	/**
	 * Example: with text "OK", view name "SubmitButton" and kind text "Button", this gives ["OK",
	 * "Submit"]. A collected view gives only the name element.
	 */
	@Override
	protected String[] getNameArgs() {

		View view = (View)viewRef.get();
		ArrayList<String> list = new ArrayList<String>();


		if(view != null) {
			try {
				String controlText = (String)PropertyLookup.readProperty("ControlText", view, null);
				list.add(controlText);
			} catch (NoSuchElementException e) {
				list.add("");
			}
		}
		// `replaceAll` treats the kind text as a regex and removes every occurrence.
		list.add(viewName.replaceAll(viewKind.toString(), ""));
		return list.toArray(new String[list.size()]);
	}

	@Override
	public CallDescriptor getDescriptor() {
		return nodeDescriptor;
	}

	/**
	 * One argument gives 1; two give the second argument, which must be an `Integer`; any other
	 * count gives -1.
	 */
	@Override
	public int getChildIndex() {
		Object[] args = nodeDescriptor.getArguments();
		if(args.length == 1)
			return 1;
		else if(args.length == 2)
			return (Integer)args[1];

		return -1;
	}

	/**
	 * Returns the index of this view's root among the visible views.
	 * @return The root index, -1 if the view is gone or its root was never found.
	 */
	@Override
	public int getRootIndex() {
		// Root views are compared by identity; a miss keeps the index found by an earlier call.
		View view = (View)viewRef.get();
		if (view == null)
			return -1;

		View rv = view.getRootView();
		View[] vv = MessageLoop.getVisibleViews();
		for (int i = 0; i < vv.length; i++) {
			if (vv[i] == rv) {
				rootIndex = i;
				break;
			}
		}
		return rootIndex;
	}

	/**
	 * Reads the flags from the root's `WindowManager` layout params until a nonzero value is
	 * cached. A window with neither `FLAG_NOT_TOUCH_MODAL` nor `FLAG_NOT_FOCUSABLE` set counts as
	 * visible, so unreadable flags also count as visible.
	 */
	@Override
	public boolean isVisible() {
		View view = (View)viewRef.get();
		if (windowFlags == 0 && view != null) {
			View root = view.getRootView();
			if (root != null) {
				ViewGroup.LayoutParams params = root.getLayoutParams();
				if (WindowManager.LayoutParams.class.isInstance(params)) {
					WindowManager.LayoutParams lp = (WindowManager.LayoutParams) params;
					windowFlags = lp.flags;
				}
			}

		}
		return (windowFlags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
	}
	
	@Override
	public View getView() {
		return (View)viewRef.get();
	}
	
	/**
	 * A `RootLayout` reports `ViewGroup`, and a collected view reports `View`.
	 */
	@Override
	public String getClassName() {
		Class<?> clazz;
		if(this.viewKind == ViewKind.RootLayout)
			clazz = ViewGroup.class;
		else {
			View view = (View)viewRef.get();
			clazz = view != null ? view.getClass() : View.class; 
		}
		return clazz.getName();
	}

}
