/*
 * Reads a named property of a dialog node behind a cached view and answers its native value.
 * perform rejects missing or non-View objects and nodes that are neither NT_JSDIALOG nor
 * NT_JSDialogCtrl, then builds args and takes the name from params[0]. For JSDialogNode instances
 * it asks getPropertyValue for an accessor and reads getNativeValue. Strings are sent as char
 * arrays, and a missing value is answered as null typed as Object, not as an error.
 */
package com.welvitro.testing;

import android.view.View;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;

import java.util.NoSuchElementException;

public class PropertyValueCommand extends AnswerTaskBase {
	/**
	 * True unless the node type is NT_JSDIALOG or NT_JSDialogCtrl.
	 */
	private boolean isNotDialogNode(ISysNodeObject sysNode) {
		return sysNode.getNodeType() != NodeType.NT_JSDIALOG.ordinal() && sysNode.getNodeType() != NodeType.NT_JSDialogCtrl.ordinal();
	}

	@Override
	protected void perform() {
		ObjectCache cacheProvider = ObjectCacheProvider.getInstance();
		Object obj = cacheProvider.getObject(request.objectId);
		if (obj == null || !(obj instanceof View)) {
			reportNullPointer();
			latch.signal();
			return;
		}
		View view = (View) obj;
		ISysNodeObject sysNode = MessageLoop.getRecorderFactory().findNodeForView(view);
		if (sysNode == null || isNotDialogNode(sysNode)) {
			reportNullPointer();
			latch.signal();
			return;
		}
		request.buildArgs();
		// With no arguments, the answer is an InvalidParamCount error.
		if (request.args.length > 0) {
			String name =  (String) request.params.get(0);
			Object result = null;
			try {
				// Dialog nodes that are not JSDialogNode instances leave result null and are
				// answered as a null Object.
				if (sysNode instanceof  JSDialogNode) {
					IPropertyAccessor propertyAccessor = sysNode.getPropertyValue(name);
					result = (propertyAccessor != null) ? propertyAccessor.getNativeValue() : null;
				}
			} catch (NoSuchElementException ex) {
				result = null;
			}
			if (result != null) {
				// The type name comes from the runtime class; strings are overridden, so "abc" is
				// sent as the chars a, b, c typed as char[].
				String typeName = TypeNames.resolveTypeName(result.getClass().getName());
				if (result.getClass().equals(String.class)) {
					result = ((String)result).toCharArray();
					typeName = char[].class.getName();
				}
				answer.addValue(result, typeName);
			} else {
				answer.addValue(result, Object.class.getName());
			}
		} else {
			// An empty argument list is answered with InvalidParamCount.
			answer.addResult(ErrorCode.InvalidParamCount, null);
		}
		latch.signal();
	}

}
