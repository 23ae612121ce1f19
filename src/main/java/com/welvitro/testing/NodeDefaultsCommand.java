package com.welvitro.testing;

import android.view.View;

import com.welvitro.sys.ISysNodeObject;

/**
 * Answers DefaultName, DefaultProperty by index, or DefaultPropertiesCount for dialog nodes only;
 * every other case reports a null pointer.
 */
public class NodeDefaultsCommand extends AnswerTaskBase {

	@Override
	protected void perform() {
		Object obj = ObjectCacheProvider.getInstance().get(params.objectId);
		View v = obj instanceof View ? (View) obj : null;
		ISysNodeObject nodeObject = MessageLoop.getRecorderFactory().nodeFor(v);
		int nodeType = NodeType.NT_PROCESS.ordinal();
		// A null node leaves the process type in place, which the dialog check below rejects.
		nodeType = nodeObject != null ? nodeObject.getNodeType() : nodeType;

		if (nodeObject != null &&
				(nodeType == NodeType.NT_JSDIALOG.ordinal() ||
						nodeType == NodeType.NT_JSDialogCtrl.ordinal())) {
			// The arguments must be loaded before argArray and args can be read.
			params.load();
			if (params.argArray.length > 0) {
				String name = (String) params.args.get(0);

				if (name.equals("DefaultName")) {
					report.addValue(nodeObject.getDefaultName().toCharArray(), char[].class.getName());
				} else if (name.equals("DefaultProperty")) {
					if (params.argArray.length > 1) {
						try {
							int propertyIndex = Integer.parseInt((String) params.args.get(1));
							String[] defaultEnabledProperties = nodeObject.getDefaultNMProperties();
							// The index is not range-checked; an out-of-range index throws instead
							// of reporting.
							if (defaultEnabledProperties[propertyIndex] != null) {
								report.addValue(defaultEnabledProperties[propertyIndex].toCharArray(), char[].class.getName());
								// Completes early so the trailing null-pointer report is not added
								// on success.
								completion.complete();
								return;
							}
						} catch (NumberFormatException ex) {
							// A non-numeric index records the exception and then also falls
							// through to the null-pointer report.
							report.addResult(ErrorCode.Exception, ex.getMessage());
						}
					}
					reportNullPointer();
				} else if (name.equals("DefaultPropertiesCount")) {
					String[] defaultEnabledProperties = nodeObject.getDefaultNMProperties();
					report.addValue(defaultEnabledProperties.length, int.class.getName());
				} else {
					reportNullPointer();
				}
			} else {
				reportNullPointer();
			}
		} else {
			reportNullPointer();
		}
		completion.complete();
	}

}
