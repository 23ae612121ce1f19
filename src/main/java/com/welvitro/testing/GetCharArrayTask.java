/*
 * Asks the bridge to recognize the object in args[0] against mappings parsed from the request
 * document, and adds each returned tag as a char array, in order.
 */
package com.welvitro.testing;

import com.welvitro.xfHook.XamarinFormsBridge;

public class GetCharArrayTask extends HookCommand {


	@Override
	protected void perform() {
		String controlImpl = request.args[0];

		String [] tags = XamarinFormsBridge.recognizeObject(controlImpl,
				MappingInfoParser.parseMappings(request.document));
		// A null or empty tag array reports a null pointer instead of an empty answer.
		if (tags != null && tags.length > 0) {
			for (String item : tags)
				answer.addValue(item.toCharArray(), char[].class.getName());
		} else
			reportNullPointer();
		result = answer.getReport();
		latch.signal();
	}
}
