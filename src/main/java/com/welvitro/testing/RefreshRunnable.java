/*
 * Main-thread step for ViewTreeDumper: it resolves and refreshes the target node, flags a WebView
 * start node as pending, then releases waitLatch.
 */
package com.welvitro.testing;

final class RefreshRunnable implements Runnable {
	final ViewTreeDumper owner;

	RefreshRunnable(ViewTreeDumper owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
        owner.rootNode = owner.resolveTargetNode();
        owner.pendingRefresh = !owner.refreshNodes(owner.rootNode);
        owner.waitLatch.signal();
	}
}
