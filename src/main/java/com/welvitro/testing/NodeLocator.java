/*
 * Finds the object-tree node for a web element, either from a screen point or from a WebElement,
 * under the page node of the owning WebView. Both routes turn the target into a top-down path of
 * element sids and hand it to descendPath, which walks the tree as far as the path allows.
 */
package com.welvitro.testing;

import android.webkit.WebView;

import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeoutException;

class NodeLocator {
	private NodeTreeProvider source;
	
	NodeLocator(NodeTreeProvider source) {
		this.source = source;
	}
	
	/**
	 * Returns the first NT_PAGE child of the view's node, or null when the view has no node or no
	 * page child.
	 */
	private ISysNodeObject findPageNode(WebView owner) {
		ISysNodeObject tmp = source.findNodeForView(owner);
		if (tmp == null)
			return null;
		tmp.refreshChildren();
		int n = tmp.getChildCount();
		ISysNodeObject node = null;
		for (int i=0; i < n; i ++) {
			ISysNodeObject child = tmp.getChildAt(i);
			if (child.getNodeType() == NodeType.NT_PAGE.ordinal()) {
				node = child;
				break;
			}
		}
		
		return node;
	}
	
	private ISysNodeObject descendPath(ISysNodeObject root, int[] path) {
		int n = path.length;
		ISysNodeObject node = root;
		int index = 0;
		// Path entries may be skipped: at each level any web-control child whose sid equals a
		// not-yet-used entry is taken, the last match wins, and index moves past it. Example: path
		// [10,20,30] with a child of sid 20 under root descends there with index 2, then a child
		// of sid 30 ends the walk.
		while ((node != null) && (index < n)) {
			node.refreshChildren();
			int count = node.getChildCount();
			ISysNodeObject tmpNode;
			ISysNodeObject already = null;
			//search direct children for node containing the searched for element
			for (int j=0; j < count; j ++) {
				tmpNode = node.getChildAt(j);
				if (tmpNode.getNodeType() == NodeType.NT_WEBCTRL.ordinal()) {
					WebElement elem = (WebElement)tmpNode.getNativeValue();
					for (int k = index; k < n; k ++)
						if (elem.getSid() == path[k]) {
							already = tmpNode;
							index = k + 1;
						}
				}
			}
			if (already == null)
				break; //keep the deepest node found so far
			node = already;
		}
		
		if (node == null)
			return root;
		
		return node;
	}
	
	private static int[] queryPath(int x, int y, DialogSource dialogSource) {
		int[] path;
		try {
			path = dialogSource.getPathAt(x,y);
		} catch (TimeoutException e) {
			// A timeout gives an empty path, so descendPath returns the page node itself.
			path = new int[0];
		}
		return path;
	}
	
	private static int[] pathOf(WebElement elem) {
		ArrayList<Integer> result = new ArrayList<Integer>();
		WebElement tmp = elem;
		while (tmp != null) {
			result.add(tmp.getSid());
			try {
				tmp = tmp.getParent();
			} catch (TimeoutException e) {
				// On timeout the partial path is dropped, so the result falls back to the page
				// node.
				result.clear();
				e.printStackTrace();
				break;
			}
		}
		Collections.reverse(result);
		int n = result.size();
		int[] path = new int[n];
		for (int i=0; i < n; i ++) {
			path[i] = result.get(i);
		}
		
		return path;
	}
	
	ISysNodeObject findNodeAt(int x, int y, DialogSource dialogSource) {
		ISysNodeObject node = null;
		if (dialogSource == null) return null;
		ISysNodeObject root = findPageNode(dialogSource.getView());
		int[] path = queryPath(x,y, dialogSource);
		if (path != null) {
			node = descendPath(root, path);
		}
		
		return node;
	}
	
	ISysNodeObject findNodeFor(WebElement elem) {
		if (elem == null) return null;
		WebView owner = elem.getDriver().getView();
		ISysNodeObject root = findPageNode(owner);
		if (root == null)
			return null;
		int[] path = pathOf(elem);
		
		return descendPath(root, path);
	}
	
}
