/*
 * Answers default-name and default-property queries for dialog and dialog-control nodes. perform
 * finds the system node for the cached view, builds args, then dispatches on params[0]:
 * DefaultName answers the node's default name as a char array, DefaultProperty answers the entry
 * at index params[1] of getDefaultNMProperties, and DefaultPropertiesCount answers that array's
 * length. Any other node type or name gives a null-pointer report.
 */
package com.welvitro.testing;

import android.view.View;

import com.welvitro.sys.ISysNodeObject;

public class NodeDefaultsCommand extends AnswerTaskBase {

	@Override
	protected void perform() {
		Object obj = ObjectCacheProvider.getInstance().getObject(request.objectId);
		// A non-View object is passed on as null, and a null node falls to the last else.
		View v = obj instanceof View ? (View) obj : null;
		ISysNodeObject nodeObject = MessageLoop.getRecorderFactory().findNodeForView(v);
		int nodeType = NodeType.NT_PROCESS.ordinal();
		nodeType = nodeObject != null ? nodeObject.getNodeType() : nodeType;

		if (nodeObject != null &&
				(nodeType == NodeType.NT_JSDIALOG.ordinal() ||
						nodeType == NodeType.NT_JSDialogCtrl.ordinal())) {
			request.buildArgs();
			// buildArgs must run before args is tested; the names themselves are read from params.
			if (request.args.length > 0) {
				String name = (String) request.params.get(0);

				if (name.equals("DefaultName")) {
					answer.addValue(nodeObject.getDefaultName().toCharArray(), char[].class.getName());
				} else if (name.equals("DefaultProperty")) {
					if (request.args.length > 1) {
						try {
							int propertyIndex = Integer.parseInt((String) request.params.get(1));
							String[] defaultEnabledProperties = nodeObject.getDefaultNMProperties();
							if (defaultEnabledProperties[propertyIndex] != null) {
								answer.addValue(defaultEnabledProperties[propertyIndex].toCharArray(), char[].class.getName());
								// On success, the latch is signalled here and perform returns, so
								// the reportNullPointer below is skipped.
								latch.signal();
								return;
							}
						} catch (NumberFormatException ex) {
							// A non-numeric index adds an Exception result and then still falls
							// through to the null-pointer report.
							answer.addResult(ErrorCode.Exception, ex.getMessage());
						}
					}
					// Reached for a missing index argument, a null entry or a parse failure.
					reportNullPointer();
				} else if (name.equals("DefaultPropertiesCount")) {
					String[] defaultEnabledProperties = nodeObject.getDefaultNMProperties();
					// For example, three default properties answer 3 with type int.
					answer.addValue(defaultEnabledProperties.length, int.class.getName());
				} else {
					reportNullPointer();
				}
			} else {
				reportNullPointer();
			}
		} else {
			reportNullPointer();
		}
		latch.signal();
	}

}
