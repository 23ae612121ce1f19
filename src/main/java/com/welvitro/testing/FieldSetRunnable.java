/*
 * Sets a reflected field on its target to the first argument, reads it back and adds the value,
 * typed by the field's declared type, to the owner's answer. The two caught failures become error
 * results, and the owner's latch is signalled afterwards.
 */
package com.welvitro.testing;

import java.lang.reflect.Field;

class FieldSetRunnable implements Runnable {
	final SetFieldValueTask owner;
	final Field field;
	final Object target;
	final Object [] args;
	
	FieldSetRunnable(SetFieldValueTask owner, Field field, Object target, Object [] args) {
		this.owner = owner;
		this.field = field;
		this.target = target;
		this.args = args;
	}
		
	@Override
	public void run() {
        try {
			field.set(target, args[0]);
			// Reading back reports what the field holds after any unboxing or widening that set
			// performed.
			Object value = field.get(target);
			owner.answer.addValue(value, field.getType().getName());
		} catch (IllegalArgumentException e) {
			// A wrong argument type maps to TypeMismatch, and an inaccessible field maps to
			// MemberNotFound.
			owner.answer.addResult(ErrorCode.TypeMismatch, 0);
		} catch (IllegalAccessException e) {
			owner.answer.addResult(ErrorCode.MemberNotFound, null);
		}
        owner.latch.signal();
	}
}
