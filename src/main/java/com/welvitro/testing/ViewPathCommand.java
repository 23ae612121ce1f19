/*
 * Finds the view node under a screen point and answers with a path to it: either Xamarin.Forms
 * view ids with a native index tail, or a root-first list of integers. The latch is signaled once
 * whether or not a node was found.
 */
package com.welvitro.testing;

import android.view.View;
import android.webkit.WebView;

import com.welvitro.sys.ISysNodeObject;
import com.welvitro.xfHook.ObjectTreePath;
import com.welvitro.xfHook.XamarinFormsBridge;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeoutException;

public class ViewPathCommand extends AnswerTaskBase {

	private void collectPathIds(ViewNode startNode, int screenX, int screenY) {
        // Ids are gathered leaf-first and sent in reverse, so the answer runs from the root down
        // to the web element.
        List<Integer> pathIds = new LinkedList<Integer>();

        ViewNode node = startNode;
        if (node.getView() instanceof WebView) {
            DialogSource source = DialogSource.from((WebView)node.getView());
            if (source != null) {
                try {
                    WebElement element = source.findElementAt(screenX, screenY);
                    if (element != null) {
                        int[] path = source.findPathIds(element.getSid());
                        if (path != null) {
                            // Web path entries are added from the last down to index 1, so path[0]
                            // is left out.
                            for (int i = path.length - 1; i > 0; i--)
                                pathIds.add(path[i]);
                        }
                    }
                } catch (TimeoutException e) {
                    // nothing useful to do.
                }
			}
		}
		
    	DialogState state = MessageLoop.getWaiter().getState();
    	
    	// Without a JS dialog, each view node from the start up to the root adds its index. With a
    	// web path ending in 5, 7 and a start node at index 2 under a root at index 0, the list is
    	// 7, 5, 2, 0 and the answer is 0, 2, 5, 7.
    	if (state.type == JsDialogType.JS_NONE) {
            do {
                pathIds.add(node.getIndex());
                node = node.getParent();
            } while (node != null);
    	} else {
    		// On a JS dialog, collect the uids of the node tree's ancestors instead.
    		NodeTreeProvider nodeTree = MessageLoop.getRecorderFactory();
    		for (ISysNodeObject object = nodeTree.findNodeForView(startNode.getView()); object != null; object = object.getParent()) {
    			// Each ancestor is cast to ChildrenAwareObject for its uid, and its node type is
    			// read as an ordinal of NodeType.
    			int uid = ((ChildrenAwareObject) object).getUid();
    			NodeType type = NodeType.values()[object.getNodeType()];
    			// Skip pages
    			if (type != NodeType.NT_PAGE) {
    				pathIds.add(uid);
    			}
    		}
    	}

        int count = pathIds.size();
        // count is taken before the loop because each removal shortens the list.
        for (int i = 0; i < count; i++) {
            int pathId = pathIds.remove(pathIds.size() - 1);
            answer.addValue(pathId, Integer.TYPE.getName());
        }
	}

	/*
	 * Adds the Xamarin.Forms path of the view, if it has one.
	 */
	private boolean collectNativePath(ViewNode startNode) {
		ObjectTreePath xfPath = XamarinFormsBridge.findTreePath(startNode.getView());
		
		if (xfPath != null) {
			// An empty id list counts as no Xamarin path, so the caller falls back to
			// collectPathIds.
			if (xfPath.viewIds().length == 0)
				return false;

			for (String viewId : xfPath.viewIds()) {
				answer.addValue(viewId.toCharArray(), char[].class.getName());
			}
			
			View tail = xfPath.nativeTail();
			if (tail != null) {
				// There are native Android views on this Xamarin path. Return
				// indexes of those views as part of the path.
				
				List<Integer> tailPath = new LinkedList<Integer>();
				// Walks up from the start node to the tail view, inserting at the front, so the
				// indexes come out from the tail down to the start node and include the tail's own
				// index; if the tail is never reached, the walk ends at the root.
				ViewNode node = startNode;
				while (node != null) {
					tailPath.add(0, node.getIndex());
					if (tail == node.getView())
						break;
					node = node.getParent();
				}
				for (int i = 0; i < tailPath.size(); i++) {
			    	answer.addValue(tailPath.get(i), Integer.TYPE.getName());
				}
			}
			return true;
		}
		return false;
	}
	
	@Override
	protected void perform() {
        int screenX = Integer.parseInt((String) request.params.get(0));
        int screenY = Integer.parseInt((String) request.params.get(1));
        // Boolean.parseBoolean gives true only for "true" in any letter case; anything else,
        // including null, disables the Xamarin attempt.
        boolean internalXamarinCheck = Boolean.parseBoolean((String)request.params.get(2));

        ViewNode startNode = WindowNodeSearch.findNodeAtPoint(MessageLoop.getWebElements(), screenX, screenY);
        if (startNode != null) {
        	
        	/*
        	 * Try to find an internal Xamarin location first (if supported), fall back
        	 * to the native index path algorithm if that fails. 
        	 */
        	if (!internalXamarinCheck || !XamarinFormsBridge.isActive() || !collectNativePath(startNode))  {
        		collectPathIds(startNode, screenX, screenY);
        	}
        } else {
            reportNullPointer();
        }
        latch.signal();
	}
}
