/*
 * Lets a node carry a mark flag and report the DialogSource it belongs to; PageNode implements it.
 */
package com.welvitro.testing;

interface Markable {
	void setMarked(boolean marked);

	DialogSource getKey();

	boolean isMarked();
}
