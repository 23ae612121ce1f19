/*
 * Reads a named property of a cached View through PropertyLookup and answers with its value,
 * passing any arguments after the name along as extra inputs.
 */
package com.welvitro.testing;

import android.view.View;

import java.util.Arrays;
import java.util.NoSuchElementException;

public class ObjectMappingCommand extends AnswerTaskBase {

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
		
		request.buildArgs();
		if (request.args.length < 1)
		{
			// With no arguments, the answer is an InvalidParamCount error.
			answer.addResult(ErrorCode.InvalidParamCount, null);
			latch.signal();
			return;
		}
		
		String name = (String) request.params.get(0);
		// With only the name, properties is null rather than an empty array; with the name plus
		// two arguments, it holds those two.
		Object[] properties = request.args.length > 1 ? Arrays.copyOfRange(request.args, 1, request.args.length) : null;
		Object value = null;
		try {
			value = PropertyLookup.readProperty(name, (View) object, properties);
		} catch (NoSuchElementException e) {
			Log2.logError("ObjectMapping", e);
		}
		
		if (value != null) {
            String typeName = TypeNames.resolveTypeName(value.getClass().getName());
            // Strings are sent as char arrays and other values carry the resolved type name; a
            // null value carries Object's type name.
            if (!value.getClass().equals(String.class)) {
            	answer.addValue(value, typeName);
            }
            else {
            	answer.addValue(((String) value).toCharArray(), char[].class.getName());
            }
        }
        else {
            answer.addValue(value, Object.class.getName());
        }

		latch.signal();
	}

}
