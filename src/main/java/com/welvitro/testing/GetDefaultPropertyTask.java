/*
 * Reports default naming data for a page or web element of a cached WebView, chosen by the first
 * string parameter: All, DefaultName, DefaultPropertiesCount or DefaultProperty. A page id
 * resolves to the single page-type child of the view's node, and any other id to the recorder node
 * of its web element. A missing object, node or argument, or an unknown kind, goes through fail.
 */
package com.welvitro.testing;

import android.view.View;
import android.webkit.WebView;

import com.welvitro.sys.ISysNodeObject;

import java.util.List;
import java.util.concurrent.TimeoutException;

public class GetDefaultPropertyTask extends WebTaskBase
{
	@Override
	protected void perform()
	{
		TaskParams params = getParams();		
		Object _testedObject = ObjectCacheProvider.getInstance().getObject(params.getFirstNodeId());		
		if(!(_testedObject instanceof WebView)){
			fail();
			return;
		}
		DialogSource dlgs = DialogSource.from((WebView)_testedObject);
			
		if(dlgs == null){
			fail();
			return;
		}
		
		//read parameter values
		params.buildArgs();
		int nodeid = params.getNodeId();
		
		WebElement wbEl = null;
		ISysNodeObject node = null;
			
		boolean pageNode = dlgs.isPageNode(nodeid);
		if(pageNode){
			//the node is the page itself
			//so try to get it
			ContentLoader loader = dlgs.getContentLoader();
			// A page without a content loader fails before the node tree is searched.
			if(loader == null){
				fail();
				return;
			}
			 //get page's dom
			ISysNodeObject root = MessageLoop.getRecorderFactory().findNodeForView((View)_testedObject);
			List<ISysNodeObject> ndsList = new NodeChildrenCollector().getChildrenOfType(root, NodeType.NT_PAGE);
			// Exactly one page child is required; none or several leave node null, which leads to
			// fail.
			if(ndsList.size() == 1)
				node = ndsList.get(0);
		}else
		{
			wbEl = null;
			try {
				wbEl = dlgs.getElement(nodeid);
			} catch (TimeoutException e) {
			}
			if(wbEl == null){
				fail();
				return;
			}
			node = MessageLoop.getRecorderFactory().findNode(wbEl);	
		}
		
		// args is filled by buildArgs above; with none there is no kind to read.
		if(node == null || params.args.length < 1){
			fail();
			return;
		}
		
		String kind = (String)params.params.get(0);
		if(kind.equals("All")){
			String  defName = node.getDefaultName();
			String [] defProperties = node.getDefaultNMProperties();
			StringBuilder builder = new StringBuilder();
			builder.append(defName);
			// For example, a default name "btn" with properties "id" and "text" gives "btn id
			// text".
			for(int i =0; i < defProperties.length; i++){
				builder.append(" ");
				builder.append(defProperties[i]);
			}
			answer.addValue(builder.toString().toCharArray(), char[].class.getName()); 
		}
		else if(kind.equals("DefaultName")){
			answer.addValue(node.getDefaultName().toCharArray(), char[].class.getName()); 
		}else if(kind.equals("DefaultPropertiesCount")){
			String [] defProperties = node.getDefaultNMProperties();
			answer.addValue(defProperties.length, int.class.getName()); 
		}
		else if(kind.equals("DefaultProperty")){
			// The index comes from the second string parameter; a non-number or an out-of-range
			// index lands in fail().
			if(params.args.length > 1){
				try{
					int index = Integer.parseInt((String)params.params.get(1));
					String [] defProperties = node.getDefaultNMProperties();
					String defName = (index >= 0 && index < defProperties.length) ? defProperties[index] : null;
					if(defName != null){
						answer.addValue(defName.toCharArray(), char[].class.getName());
						latch.signal();		
						return;
					}
				}catch(NumberFormatException e){				
				}
			}
			fail();
			return;
		}else{
			fail();
			return;
		}
		
		// Reached only by the All, DefaultName and DefaultPropertiesCount branches; every other
		// branch has already returned.
		latch.signal();		
	}
	
	/**
	 * Shared error exit; it reports a null pointer and signals the latch, so callers must return
	 * straight after it.
	 */
	void fail()
	{
		reportNullPointer();
		latch.signal();
	}
}
