package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.welvitro.sys.ISysNodeObject;

/**
 * A wait target on a web view's content, with no recording state id.
 */
public class WebNodeWaiter extends ElementTarget {
	private ContentLoader source;
	private ISysNodeObject foundNode = null;
	boolean searched = false;
	public WebNodeWaiter(ContentLoader source, String methodName, Object[] callArgs, boolean enqueued)
	{
		this.source = source;
		

		WebView nativeNode = this.source.getContent().getView();

		this.viewBounds = ViewBounds.getScreenRect(nativeNode);
		View owner = nativeNode.getRootView();
		
		// Use the root view's only child when it has exactly one
		if (owner instanceof  ViewGroup && ((ViewGroup)owner).getChildCount() == 1)
			owner = ((ViewGroup)owner).getChildAt(0);
		this.rootBounds = ViewBounds.getScreenRect(owner);
		this.selector = new ElementSelector(methodName, callArgs, enqueued);
		// -1 marks the action as not bound to a recording state.
		this.selector.nodeId = -1;
		
		
	}
	

	@Override
	public ISysNodeObject resolveNode() {
		if (foundNode == null)
		{
			if (!searched)
			{
				searched = true;
				NodeTreeProvider nodeFactory = MessageLoop.getRecorderFactory();
				ISysNodeObject parent = nodeFactory.findNodeForView(source.getContent().getView());
				if (parent != null)
				{
					parent.refreshChildren();
					if (parent.getChildCount() == 1)
					{
						foundNode = parent.getChildAt(0);
						NameMappingManager session = MessageLoop.getSession();
						session.track(foundNode);
					}
				}
				
			}
		}
		return foundNode;
	}
	
	@Override
	public boolean isUnavailable()
	{
		return false;
	}
}
