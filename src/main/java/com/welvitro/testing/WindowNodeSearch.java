package com.welvitro.testing;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Helper methods used to search over list of {@link RootWindowTracker} instances.
 */
public class WindowNodeSearch {
	public static ViewNode findNodeByView(View view, RootWindowTracker[] roots) {
		ViewNode result = null;
		if (roots == null)
			return result;
		// Windows are searched from the last one in the array, treated as topmost, down to the
		// first.
		for (int i = roots.length - 1; i >= 0; i --)
			if (roots[i] != null) {
				result = roots[i].findNodeFor(view);
				if (result != null) break;
			}
		
		return result;
	}

	public static ViewNode findNodeAt(RootWindowTracker[] roots, int x, int y) {
		ViewNode result = null;
		if (roots == null)
			return result;
		for (int i = roots.length - 1; i >= 0; i --) {
			// Unlike findNodeByView, a null entry in roots throws here.
			result = roots[i].findNodeAt(x, y);
			if (result != null) break;
		}
		
		return result;
	}

	public static boolean hitTest(RootWindowTracker[] roots, View target, int x, int y) {
		if (roots == null)
			return false;
		for (int i = roots.length - 1; i >= 0; i --) {
			if (roots[i].hitTest(target, x, y))
				return true;
		}
		
		return false;
	}
	
	public static ViewNode findNodeAtPoint(RootWindowTracker[] roots, int x, int y) {
		ViewNode result = null;
		if (roots == null)
			return null;
		for (int i = roots.length - 1; i >= 0; i --) {
			// An unstyled leaf in a window takes priority over any clickable node in the same
			// window.
			PointVisibilityMatcher matcher = new PointVisibilityMatcher(x, y);
			//1. If an unstyled node exists at the current coordinates, it is returned as the clicked node
			result = ViewTreeSearch.findUnstyledLeaf(roots[i].getRootNode(), matcher);
			if (result != null) return result;
			//2. Otherwise we will look for normal clickable node
			result = ViewTreeSearch.findLastMatch(roots[i].getRootNode(), matcher);
			if (result != null) break;
		}
		
		return result;
	}
	/**
	 * Searches for the clickable node.
	 * Windows are searched from the top one down; in each, the matching nodes are
	 * checked from last to first, skipping ViewGroups and plain "android.view.View"
	 * instances that have no background drawable.
	 * Return: the first remaining node, or null if none exists.
	 */
	public static ViewNode findClickableNodeAt(RootWindowTracker[] roots, int x, int y) {
		ViewNode result = null;
		if (roots == null){
			return null;
		}
		for (int i = roots.length - 1; i >= 0; i--) {
			PointVisibilityFilter filter = new PointVisibilityFilter(x, y);
			ArrayList<ViewNode> nodes = ViewTreeSearch.findAll(roots[i].getRootNode(), filter);
			for (int j = nodes.size() - 1; j >= 0; j--) {
				ViewNode node = nodes.get(j);
				View view = node.getView();
				Drawable drawable = view.getBackground();
				boolean isViewGroup = view instanceof ViewGroup;
				// True only for a ViewGroup without a background.
				boolean hasNotAndroidBackground = isViewGroup && drawable == null;
				boolean isPlainView = view.getClass().equals(android.view.View.class) && drawable == null;
				//skip background-less ViewGroups and plain Views
				if (!hasNotAndroidBackground && !isPlainView) {
					result = node;
					break;
				}
			}
			if (result != null)
				break;
		}
		return result;
	}

}
