/*
 * Runs on the main thread for ReflectFieldsCommand. It reads each field named in the request
 * parameters from the target and adds one answer entry per name, in order, before signaling the
 * owner's latch.
 */
package com.welvitro.testing;

import java.util.ArrayList;

class FieldReadRunnable implements Runnable {
	final ReflectFieldsCommand owner;
	final ArrayList<MemberCache> fields;
	final Object target;
	
	FieldReadRunnable(ReflectFieldsCommand owner, ArrayList<MemberCache> fields, Object target) {
		this.owner = owner;
		this.fields = fields;
		this.target = target;
	}

	@Override
	public void run() {
        int count = owner.request.params.size();
        for (int i = 0; i < count; i++) {
            String fieldName = (String) owner.request.params.get(i);
            // A plain name is looked up as its first match; if that yields no field, the name is
            // parsed as an indexed name and looked up again with the parsed index.
            MemberMatch result = ReflectionMemberLookup.findMemberByName(fields, fieldName, 1);
            if (result.field == null)
            {
            	IndexedName indexed = ReflectionMemberLookup.parseIndexedName(fieldName);
            	if (indexed != null) {
            		if (indexed.name == null) {
            			throw new NullPointerException();
            		}
            		result = ReflectionMemberLookup.findMemberByName(fields, indexed.name, indexed.index);
            	}
            }
        	
            if (result.field == null) {
            	owner.answer.addResult(ErrorCode.MemberNotFound, null);
                continue;
            }
            
            Object value;
			try {
				// setAccessible lets private and protected fields be read; the reported type is
				// the field's declared type, not the runtime class of the value.
				result.field.setAccessible(true);
				value = result.field.get(target);
	            String typeName = result.field.getType().getName();
	            owner.answer.addValue(value, typeName);
			} catch (IllegalArgumentException e) {
            	owner.answer.addResult(ErrorCode.TypeMismatch, 0);
			} catch (IllegalAccessException e) {
            	owner.answer.addResult(ErrorCode.MemberNotFound, null);
			}
        }
        owner.latch.signal();
	}
}
