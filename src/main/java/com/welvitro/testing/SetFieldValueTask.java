/*
 * Writes a named field on a cached object. It checks that exactly two args were built, finds the
 * field named by params[0] on the target's class, and converts args[1] to the field's type. The
 * converted value is then handed to FieldSetRunnable on the main thread.
 */
package com.welvitro.testing;

import java.lang.reflect.Field;

public class SetFieldValueTask extends AnswerTaskBase{
  private static final String TAG = "com.welvitro.testing.ji";

  @Override
  protected void perform() {
    this.request.buildArgs();
    // The first arg is the field name, read as the raw string from params, and the second is the
    // value to write.
    if (this.request.args == null || this.request.args.length != 2) {
    this.answer.addResult(ErrorCode.InvalidParamCount, null);
    this.latch.signal();
    return;
    }

    Object target = ObjectCacheProvider.getInstance().getObject(this.request.objectId);

    if (target == null) {
    this.reportNullPointer();
    this.latch.signal();
    return;
    }

    String fieldName = (String)this.request.params.get(0);
    Object inArg = this.request.args[1];

    Field field = FieldFinder.findField(target.getClass(), fieldName);
    if (field == null) return;
    field.setAccessible(true);

    Object[] inArgs = new Object[]{inArg};
    Object[] converted = new Object[1];
    Class[] argTypes = new Class[]{field.getType()}; 

    int index = -1;
    try {

    index = ArgumentConverter.convertArguments(argTypes, inArgs, converted);
    } catch(ScriptAbortException ex){
    } catch(ConversionException ex){
    this.answer.addResult(ErrorCode.TypeOverflow, ex.argIndex);
    this.latch.signal();
    return;
    }

    // Any converter return other than -1 is answered as TypeMismatch at index 0.
    if (index >= 0){
    this.answer.addResult(ErrorCode.TypeMismatch, 0);
    this.latch.signal();
    return;
    }

    // the field is written on the main thread, which also signals the latch
    MessageLoop.postToMainThread(new FieldSetRunnable(this, field, target, converted));

    // Returning leaves the latch unsignaled, so the base run() stays blocked after perform() until
    // the main-thread write finishes.
    return ;
  }
}
