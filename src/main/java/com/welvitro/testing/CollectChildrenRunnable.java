/*
 * Appends the children that collectSmallerChain returns for a node to a caller's list, then
 * signals the latch, so a waiting caller reads the list only once it is filled.
 */
package com.welvitro.testing;

import java.util.ArrayList;

final class CollectChildrenRunnable implements Runnable {
	final ArrayList children;
	final ViewNode node;
	final BooleanLatch latch;
	
	CollectChildrenRunnable(ArrayList children, ViewNode node, BooleanLatch latch) {
		this.children = children;
		this.node = node;
		this.latch = latch;
	}

	@Override
	public void run() {
		children.addAll(ViewCollector.collectSmallerChain(node));
		latch.signal();
	}
}
