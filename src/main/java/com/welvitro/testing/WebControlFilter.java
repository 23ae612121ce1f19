/*
 * Matches a node's existing web-control children against fresh commands and attaches accessors to
 * new control nodes.
 */
package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;
import java.util.List;

class WebControlFilter {

	/**
	 * For example, children A and B with commands c1, c2, c3, where A refreshes from c2 and B from
	 * none, leave controls [A] and return [c1, c3]. Children of other node types, and `NT_WEBCTRL`
	 * children that are not `WebControlNode`, are kept.
	 */
	ArrayList filterControls(List controls, ArrayList list) {
		 
		  ArrayList<Object> newList = new ArrayList<Object>(list);
	      ArrayList<Object> removeList = new ArrayList<Object>();
	      for (int i = 0; i < controls.size(); i++)
	      {
	    	  ISysNodeObject obj = (ISysNodeObject)controls.get(i);
	    	  if(obj.getNodeType() == NodeType.NT_WEBCTRL.ordinal())
	    	  {
	    		  if(!(obj instanceof WebControlNode))
	    			  continue;
	    		  
	    		  WebControlNode screenCtrl = (WebControlNode)obj;
	    		  boolean found = false;
	    		  Command command = null;
	    		  
	    		  // The scan runs over the original `list`, so two children can both refresh from
	    		  // the same command.
	    		  for(int j = 0; j < list.size(); j++)
	    		  {
	    			  command = (Command)list.get(j);
	    			  if(screenCtrl.refreshFrom(command))
	    			  {
	    				  found = true;
	    				  newList.remove(command);
	    				  break;
	    			  }
	    		  }
	    		  
	    		  if(!found)
    				  removeList.add(controls.get(i));
	    	  }

	      }
	      controls.removeAll(removeList);
	      return newList;
	}

	/**
	 * Registers a `NodeAccessor` on the node under its `TYPE_GUID` key.
	 */
	void attachListener(WebControlNode webControlNode) {
		webControlNode.addNodeExtender(NodeAccessor.TYPE_GUID, new NodeAccessor(webControlNode));
	}

}
