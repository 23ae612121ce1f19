/*
 * Builds an XML listing of a node's children in a cached WebView and hands it back through
 * getAnswer. For a page request it refreshes the view's node, takes its first page-type child and
 * collects that child's refreshed children. For a web control it wraps each command built for the
 * element in a SysNodeAdapter. NodeXmlWriter then writes the list; if writing throws, the answer
 * is an empty string.
 */
package com.welvitro.testing;

import android.webkit.WebView;

import com.welvitro.sys.ISysNodeObject;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

public class GetChildrenXmlTask extends WebTaskBase
{	
	private CommandBuilder childBuilder = new CommandBuilder();
	/**
	 * Set by perform and returned by getAnswer; the early error returns leave it untouched.
	 */
	private String result;
	
	@Override
	protected void perform()
	{
		TaskParams params = getParams();
		int nodeId = params.getFirstNodeId();
		Object obj = ObjectCacheProvider.getInstance().getObject(nodeId);
		WebView wb = null;
		DialogSource dialog = null;
		if(obj instanceof WebView){
			wb = (WebView) obj;
			dialog = DialogSource.from(wb);
		}
		else{
			reportNullPointer();
			latch.signal();
			return;			
		}
			
		if(dialog == null){
			reportNullPointer();
			latch.signal();
			return;
		}
		
		int elNodeId = params.getNodeId();
		
		List<ISysNodeObject> children = new ArrayList<ISysNodeObject>();
		
		NodeTreeProvider nodeFactory = MessageLoop.getRecorderFactory();
		try 
		{
			// Any other node type leaves children empty, so an empty node list is written.
			if(request.nodeType == NodeType.NT_PAGE){
				//refresh the view's node
				ISysNodeObject parent = nodeFactory.findNodeForView(wb);
				parent.refreshChildren();
				//find the page child node
				int childCount = parent.getChildCount();
				ISysNodeObject pagesNode = null;
				// Only the first page-type child is used; the loop stops there.
				for (int index = 0; index < childCount; ++index)
				{
					ISysNodeObject child = parent.getChildAt(index);
					if (child.getNodeType() == NodeType.NT_PAGE.ordinal())
					{
						pagesNode = parent.getChildAt(index);
						break;
					}
				}
				if(pagesNode != null){
					pagesNode.refreshChildren();
					int pageChildCount = pagesNode.getChildCount();
					for (int index = 0; index < pageChildCount; ++index)
						children.add(pagesNode.getChildAt(index));
				}
			}else if(request.nodeType == NodeType.NT_WEBCTRL){
				WebElement wbElem = dialog.getElement(elNodeId);
				if(wbElem != null){
					Command [] cmdChildren = childBuilder.buildCommandsFor(wbElem);
					if(cmdChildren != null){
						for(Command ch: cmdChildren){
							SysNodeAdapter adapter = new SysNodeAdapter(ch);
							children.add(adapter);
						}
					}
				}
			}
		}catch(TimeoutException e)
		{}
		
		//create xml string
		StringWriter writer = new StringWriter();
		NodeXmlWriter xmlWriter = new NodeXmlWriter();
		try 
		{
			xmlWriter.writeNodes(children, writer);
			result = writer.toString();
		} 
		catch (Throwable e)
		{
			result = "";
			e.printStackTrace();
		}
		
		latch.signal();			
	}
	
	/**
	 * Replaces the base answer with the XML text built in perform.
	 */
	@Override
	protected String getAnswer() {
		return result;
	}
}
