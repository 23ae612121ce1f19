/*
 * Stores one element of a cached array. params give the index and the new value, the value is
 * converted to the array's component type, and Array.set writes it.
 */
package com.welvitro.testing;

import java.lang.reflect.Array;

public class SetArrayElementTask extends AnswerTaskBase{

	@Override
	protected void perform() {
		Object target = ObjectCacheProvider.getInstance().getObject(this.request.objectId);

		// A missing target or a non-array target is answered as a null-pointer error.
		if (target == null || !target.getClass().isArray()){
			this.reportNullPointer();
			this.latch.signal();
			return;
		}

		Class arrayElementType = target.getClass().getComponentType();

		// args[0] must parse to an Integer index, and args[1] holds the value to store.
		this.request.buildArgs();

		Object[] inArgs = new Object[]{this.request.args[1]};
		Object[] converted = new Object[1];
		Class[] argTypes = new Class[]{arrayElementType}; 
		
		int index = -1;
		try {
			index = ArgumentConverter.convertArguments(argTypes, inArgs, converted);
		} catch(ScriptAbortException ex){
		} catch(ConversionException ex){
			this.answer.addResult(ErrorCode.TypeOverflow, ex.argIndex);
			this.latch.signal();
			return;
		}
		
		// Only a return of -1 from the converter lets the store go ahead; any other index is
		// answered as TypeMismatch at 0.
		if (index >= 0){
			this.answer.addResult(ErrorCode.TypeMismatch, 0);
			this.latch.signal();
			return;
		}

		Integer arg = (Integer)this.request.args[0]; 
		Array.set(target, arg, converted[0]);
		answer.addValue(true, Boolean.TYPE.getName());
		this.latch.signal();
	}
}
