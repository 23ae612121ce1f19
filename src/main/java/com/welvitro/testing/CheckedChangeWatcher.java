/*
 * Replaces a CompoundButton's checked-change listener with a CompoundButtonCheckListener that
 * wraps the original. The original listener is read through the private mOnCheckedChangeListener
 * field, which is resolved once in the static block. collectViews always returns an empty list, so
 * it never reports any children.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.CompoundButton;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public class CheckedChangeWatcher extends BaseViewWatcher {

	private static Field listenerField;
	
	static {
		try {
			listenerField = CompoundButton.class.getDeclaredField("mOnCheckedChangeListener");
			listenerField.setAccessible(true);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean accepts(View view) {
		return view instanceof CompoundButton;
	}
	
	@Override
	public List collectViews(View view) {
		List tnodes = Collections.emptyList();
		CompoundButton button = (CompoundButton) view;
		
		if (listenerField != null) {
			CompoundButton.OnCheckedChangeListener listener = (CompoundButton.OnCheckedChangeListener) 
					ReflectionHelper.getFieldValue(listenerField, button);
			// A null listener is not seen, so buttons without a listener are wrapped too.
			if (!isSeen(listener)) {
				CompoundButton.OnCheckedChangeListener wrapper = new CompoundButtonCheckListener(this, listener);
				markSeen(wrapper);
			
				button.setOnCheckedChangeListener(wrapper);
			}
		}
		return tnodes;
	}
	
	
}
