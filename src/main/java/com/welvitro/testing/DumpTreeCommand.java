/*
 * Serialises the child nodes of a dialog-type node as XML. perform looks up the cached object by
 * request.objectId, finds its system node through the recorder factory and, for NT_JSDIALOG nodes,
 * refreshes and collects the children and writes them with NodeXmlWriter into xmlOutput, which
 * getAnswer returns. Any other object or node type gets a null-pointer report and xmlOutput is
 * left as it was.
 */
package com.welvitro.testing;

import android.view.View;

import com.welvitro.sys.ISysNodeObject;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

public class DumpTreeCommand extends AnswerTaskBase {

	private String xmlOutput;

	@Override
	protected void perform() {
		Object obj = ObjectCacheProvider.getInstance().getObject(request.objectId);

		if (obj instanceof View) {
			View view = (View)obj;
			ISysNodeObject sysNode = MessageLoop.getRecorderFactory().findNodeForView(view);
			if (sysNode != null && sysNode.getNodeType() == NodeType.NT_JSDIALOG.ordinal()) {
				sysNode.refreshChildren();
				final NodeChildrenCollector childrenCollector = new NodeChildrenCollector();
				final List treeNodes = childrenCollector.getChildren(sysNode);
				NodeXmlWriter xmlw = new NodeXmlWriter();
				StringWriter sw = new StringWriter();
				// Write failures are only printed; xmlOutput then holds whatever reached the
				// writer before the exception, possibly nothing.
				try {
					xmlw.writeNodes(treeNodes, sw);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				xmlOutput = sw.toString();
			}
			else  {
				reportNullPointer();
			}
		} else  {
			reportNullPointer();
		}
		// Signalled on every path, including the failure branches.
		latch.signal();
	}

	@Override
	protected String getAnswer() {
		return xmlOutput;
	}
}
