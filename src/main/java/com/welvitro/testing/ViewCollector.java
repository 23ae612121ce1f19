/*
 * Finds the ancestors of a view node that are smaller than the child directly below them. The walk
 * runs on the main thread, and a background caller blocks on the latch handed to
 * CollectChildrenRunnable.
 */
package com.welvitro.testing;

import android.graphics.Rect;

import java.util.ArrayList;

public class ViewCollector {
	public static ArrayList collectSmallerViews(ViewNode node) {
		ArrayList views = new ArrayList();
		BooleanLatch latch = new BooleanLatch(false);

		if (MessageLoop.isMainThread()) {
			views.addAll(collectSmallerChain(node));
		} else {
			MessageLoop.postToMainThread(new CollectChildrenRunnable(views, node, latch));
			try {
				latch.awaitSignal();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return views;
	}

	static ArrayList collectSmallerChain(ViewNode root) {
		ViewNode parent = root.getParent();
		ArrayList res = new ArrayList();
		Rect rect = new Rect();
		Rect parentRect = new Rect();

		while (parent != null) {
			ViewBounds.fillScreenRect(root.getView(), rect);
			ViewBounds.fillContentRect(parent.getView(), parentRect);
			// Each ancestor is compared with the child just below it and kept when its content
			// rect is shorter or narrower than that child's screen rect. For example, a 300-high
			// container around a 900-high child is kept.
			if (parentRect.height() < rect.height() || parentRect.width() < rect.width()) {
				res.add(parent);
			}
			root = parent;
			parent = root.getParent();
		}
		return res;
	}
}
