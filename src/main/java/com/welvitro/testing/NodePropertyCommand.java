/*
 * Reads a property of the node-tree object behind a cached View. After the main loop goes idle,
 * the view is matched to its node, and the first parameter selects the default name, one default
 * property by index, or the count of default properties. Each failure handled here, including an
 * unknown action, is reported as a null pointer.
 */
package com.welvitro.testing;

import android.view.View;

import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NodePropertyCommand extends AnswerTaskBase {

	@Override
	protected void perform() {
		ObjectCache cacheProvider = ObjectCacheProvider.getInstance();		
		Object object = cacheProvider.getObject(request.objectId);
		if (object == null || !(object instanceof View))
		{
			reportNullPointer();
			latch.signal();
			return;
		}
		
		View view = (View)object;
		MessageLoop.waitForIdle();
		NodeTreeProvider nodeProvider = MessageLoop.getRecorderFactory();
		ISysNodeObject node = nodeProvider.findNodeForView(view);
		
		request.buildArgs();
		if (node == null || request.args.length < 1) {
			reportNullPointer();
			latch.signal();
			return;
		}

		String action = (String) request.params.get(0);
		if (action.equals("DefaultName")) {
			answer.addValue(node.getDefaultName().toCharArray(), char[].class.getName());
		}
		else if (action.equals("DefaultProperty")) {
			// DefaultProperty needs a second argument holding the zero-based index into the node's
			// default property list.
			if (request.args.length < 2) {
				reportNullPointer();
				latch.signal();
				return;
			}
			try {
				// A non-numeric index is caught below and reported as a null pointer.
				int index = Integer.parseInt((String) request.params.get(1));
				List<String> propList = new ArrayList<String>(Arrays.asList(node.getDefaultNMProperties()));
				if (propList.get(index) != null) {
					answer.addValue(propList.get(index).toCharArray(), char[].class.getName());
				}
				else {
					reportNullPointer();
					latch.signal();
					return;
				}				
			} catch (NumberFormatException e) {
				reportNullPointer();
				latch.signal();
				return;
			}
		}
		else if (action.equals("DefaultPropertiesCount")) {
			// Answers with the length of the default property array as an int.
			List<String> propList = new ArrayList<String>(Arrays.asList(node.getDefaultNMProperties()));			
			answer.addValue(propList.size(), int.class.getName());
		}
		else {
			reportNullPointer();
			latch.signal();
			return;
		}

		latch.signal();
	}
}
