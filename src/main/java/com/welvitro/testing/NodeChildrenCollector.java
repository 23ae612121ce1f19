/*
 * Copies a node's children into a new list, either all of them in order or only those of one
 * NodeType.
 */
package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;
import java.util.List;

public class NodeChildrenCollector
{
	public List getChildren(ISysNodeObject node)
	{
		ArrayList result = new ArrayList();
		for (int i = 0; i < node.getChildCount(); i++)
			result.add(node.getChildAt(i));
		return result;
	}

	public List getChildrenOfType(ISysNodeObject node, NodeType nodeType)
	{
		ArrayList result = new ArrayList();
		for (int i = 0; i < node.getChildCount(); i++)
		{
			ISysNodeObject child = node.getChildAt(i);
			// Node types are plain ints compared against the enum ordinal.
			if (child.getNodeType() == nodeType.ordinal())
				result.add(node.getChildAt(i));
		}
		return result;
	}
}
