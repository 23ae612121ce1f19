/*
 * Contract for helpers that are given an event sink, choose which views they handle, and return a
 * list of views for each view they process.
 */
package com.welvitro.testing;

import android.view.View;

import java.util.List;

public interface ChildViewProvider {
	public void attach(PatchTarget sink);
	
	public boolean accepts(View view);
	
	public List collectViews(View view);
}
