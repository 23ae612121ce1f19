/*
 * Contract for handlers that NodeTreeManager dispatches to by node type.
 */
package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

interface NodeHandler
{
	public int getHandledNodeType();
	public void handleNode(ISysNodeObject node);
}
