/*
 * Provides the shared state for watchers that replace a view's listener with a recording wrapper.
 * isSeen and markSeen keep the hash codes of installed wrappers, so a view whose current listener
 * is already a wrapper is not wrapped a second time. A null listener never counts as seen.
 */
package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public abstract class BaseViewWatcher implements ChildViewProvider {

	protected HashSet seenHashes = new HashSet();
	
	protected PatchTarget eventSink = null;
	protected ItemLabeler labeler = null;
	
	@Override
	public void attach(PatchTarget sink) {
		this.eventSink = sink;
		if (eventSink instanceof ItemLabeler)
			labeler = (ItemLabeler)eventSink;
	}
	
	protected boolean isSeen(Object object) {
		return object != null ? seenHashes.contains(object.hashCode()) : false;
	}
	
	/**
	 * Returns the direct children of a ViewGroup, or an immutable empty list for other views or a
	 * group with no children.
	 */
	protected List getChildViews(View view) {
		List childNodes = Collections.emptyList();
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup)view;
			int count = group.getChildCount();
			if (count > 0) {
				childNodes = new ArrayList(count);
				for (int i = 0; i < count; i++)
					childNodes.add(group.getChildAt(i));
			}
		}
		return childNodes;
	}
	
	protected void markSeen(Object object) {
		seenHashes.add(object.hashCode());
	}
}
