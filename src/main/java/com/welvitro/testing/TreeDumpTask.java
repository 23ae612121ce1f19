/*
 * Dumps as XML the NT_VIEW children of the recorder node found for the native view of the id in
 * the first parameter. The node must be of type NT_XFVIEW and is refreshed before its children are
 * collected. A missing view, node or type leaves getAnswer returning an empty string; only the
 * node cases log an error.
 */
package com.welvitro.testing;

import android.view.View;

import com.welvitro.sys.ISysNodeObject;
import com.welvitro.xfHook.XamarinFormsBridge;

import java.io.StringWriter;
import java.util.List;

public class TreeDumpTask extends AnswerTaskBase {
	
	private String result;
	
	
	protected String serializeNodes(List nodes) {
		String xml = "";
		NodeXmlWriter writer = new NodeXmlWriter();
		StringWriter stream = new StringWriter();
		// A serialization error is only printed, and the method returns the empty string because
		// xml is assigned only after a successful write.
		try {
			writer.writeNodes(nodes, stream);
			xml = stream.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return xml;
	}
	
	

	@Override
	protected void perform() {
		String viewId = (String)request.params.get(0);
		result = "";
		View view = XamarinFormsBridge.getNativeView(viewId);
		if (view != null) {
			ISysNodeObject rootNode = MessageLoop.getRecorderFactory().findNodeForView(view);
			if (rootNode != null && rootNode.getNodeType() == NodeType.NT_XFVIEW.ordinal()) {
				rootNode.refreshChildren();
				NodeChildrenCollector nodeCollector = new NodeChildrenCollector();
				List nodes = nodeCollector.getChildrenOfType(rootNode, NodeType.NT_VIEW);
				result = serializeNodes(nodes); 
			} else
				Log2.logError("PlayTaskBase", String.format("XF node not found in Sys tree %s", viewId));
		}
		latch.signal();
	}

	@Override
	protected String getAnswer() {
		return result;
	}

}
