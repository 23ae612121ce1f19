/*
 * Brings a framework node's child list in line with its native Android child views. handleNode
 * reads the native children, and when there are none it clears the list. Otherwise it collects
 * nodes through the NodeTreeManager and wraps each ViewNodeObject's view in a keyed node. It then
 * reconciles those nodes with the current children and initializes the nodes that reconcileNodes
 * returns. The handler is bound to the NT_XFVIEW node type.
 */
package com.welvitro.testing;

import android.view.View;

import com.welvitro.sys.ISysNodeObject;
import com.welvitro.sys.TPartyFrameWorkNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class NativeChildrenSync implements NodeHandler
{
    private ViewNodeFactory wrapperFactory;
    private NodeTreeProvider nodeFactory;
    
    /**
     * Entries that are not ViewNodeObject are dropped. Keys are paired with views by index, so
     * assignNodeKeys must return one key per view, in the same order.
     */
    private ArrayList wrapChildren(ISysNodeObject aParent, List nativeNodes)
    {
        ArrayList result;
        List nativeViews;
        List keys;

        result = new ArrayList();
        nativeViews = new ArrayList();
        for (int i = 0; i < nativeNodes.size(); i++)
        {
            ISysNodeObject node = (ISysNodeObject) nativeNodes.get(i);
            if (node instanceof ViewNodeObject)
                nativeViews.add(((ViewNodeObject) node).getView());
        }
        keys = wrapperFactory.assignNodeKeys(nativeViews);
        for (int i = 0; i < nativeViews.size(); i++)
        {
            ISysNodeObject wrapper;

            wrapper = wrapperFactory.createViewNode(aParent, (View)nativeViews.get(i), (IndexedCall) keys.get(i), nodeFactory);
            result.add(wrapper);
        }
        return result;
    }	

	@Override
	public int getHandledNodeType() 
	{
		// Uses the enum ordinal, so reordering NodeType changes this value.
		return NodeType.NT_XFVIEW.ordinal();
	}

	@Override
	public void handleNode(ISysNodeObject aParent) 
	{
		TPartyFrameWorkNode owner;
		View[] nativeChildren;
		ArrayList ownerChildren;
		List children;
		View nativeParent;
		ArrayList newChildren;
		
		// aParent must be both a TPartyFrameWorkNode and a ChildListOwner, or a cast fails.
		owner = (TPartyFrameWorkNode) aParent;
		
        nativeChildren = owner.getNativeChildren();
        ownerChildren = new ArrayList();
        Collections.addAll(ownerChildren, nativeChildren);
        children = ((ChildListOwner)aParent).getChildren();
        if (ownerChildren.size() == 0)
        {
        	children.clear();
        	((ChildListOwner)aParent).setChildren(children);
        }
        else
        {
            nativeParent = owner.getWrappedNativeView();
            // Requires nodeFactory to be a NodeTreeManager whose collectNodes returns an
            // ArrayList.
            ownerChildren = (ArrayList) ((NodeTreeManager) nodeFactory).collectNodes(nativeParent, ownerChildren);
            ownerChildren = wrapChildren(aParent, ownerChildren);
            newChildren = wrapperFactory.reconcileNodes(children, ownerChildren);
            for (int i = 0; i < newChildren.size(); i++)
                wrapperFactory.initNode((ViewNodeObject)newChildren.get(i));
            ((ChildListOwner)aParent).setChildren(children);        	
        }		
	}
	
	NativeChildrenSync(NodeTreeProvider factory)
	{
		nodeFactory = factory;
		wrapperFactory = new ViewNodeFactory();
	}

}
