/*
 * Runs one field, property or method operation on a native object through XamarinFormsBridge,
 * chosen by invokeType, using args[0] as the object id and args[1] as the member name. Extra
 * arguments come from the owner request's values. Every run ends by passing the bridge's result,
 * possibly null, to the owner's handleResult, which signals the waiting latch.
 */
package com.welvitro.testing;

import com.welvitro.xfHook.RetValueDesc;
import com.welvitro.xfHook.ValueDesc;
import com.welvitro.xfHook.XamarinFormsBridge;

class InvokeRunnable implements Runnable {

	final InvokeCommand owner;
	/**
	 * Must be set before run; a null value makes the switch throw NullPointerException.
	 */
	InvokeType invokeType;

	InvokeRunnable(InvokeCommand owner) {
		this.owner = owner;
	}

	/**
	 * Appends values from index skipFirst onward, e.g. three values with skipFirst 1 add values[1]
	 * and values[2]; null values add nothing.
	 */
	private void appendArguments(ValueDescList valueDescList, int skipFirst) {
		if (owner.request.values != null) {
			for (int i = skipFirst; i < owner.request.values.length; i++) {
				valueDescList.add(owner.request.values[i]);
			}
		}
	}

	@Override
	public void run() {
		String nativeId = owner.request.args[0];
		String name = owner.request.args[1];
		RetValueDesc valueDesc = null;
		ValueDescList valueDescList = new ValueDescList();
		switch(invokeType) {
			case FIELD_GET :
				valueDesc = XamarinFormsBridge.getObjectFieldValue(nativeId, name);
				break;
			case FIELD_SET :
				// FIELD_SET takes values[0] directly and ignores the remaining values.
				valueDesc = XamarinFormsBridge.setObjectFieldValue(nativeId, name, owner.request.values[0]);
				break;
			case PROPERTY_GET :
				appendArguments(valueDescList, 0);
				valueDesc = XamarinFormsBridge.getObjectPropertyValue(nativeId, name, valueDescList);
				break;
			case PROPERTY_SET :
				// values[0] is the new value, so only values from index 1 go into the argument
				// list.
				ValueDesc newValue = owner.request.values[0];
				appendArguments(valueDescList, 1);
				valueDesc = XamarinFormsBridge.setObjectPropertyValue(nativeId, name, valueDescList, newValue);
				break;
			case CALL_METHOD :
				appendArguments(valueDescList, 0);
				valueDesc = XamarinFormsBridge.invokeObjectMethod(nativeId, name, valueDescList);
				break;
		}
		// Reached for every invokeType, including one with no case, which passes null.
		owner.handleResult(valueDesc);
	}
}
