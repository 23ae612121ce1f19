/*
 * Invokes a reflected method on its target with prebuilt args and records the result, with the
 * return type's name, in the owning command's answer. It then signals that command's latch so the
 * command's waiting run() can send the reply.
 */
package com.welvitro.testing;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class InvokeMethodTask implements Runnable {
  final Method method;
  final Object target;
  final Object[] args;
  final InvokeMethodCommand invoker;

  InvokeMethodTask(InvokeMethodCommand invokeMethodCommand, Method method, Object target, Object[] args) {
    super();

    this.invoker = invokeMethodCommand;
    this.method = method;
    this.target = target;
    this.args = args;
  }

  @Override
  public void run() {
    try {
      // Lets private or otherwise inaccessible methods be invoked.
      method.setAccessible(true);
      Object result = method.invoke(this.target, this.args);
      String typeName = method.getReturnType().getName();
      invoker.answer.addValue(result, typeName);
    } catch (IllegalArgumentException ex) {
      invoker.answer.addResult(ErrorCode.TypeMismatch, 0);
    } catch (IllegalAccessException ex) {
      invoker.answer.addResult(ErrorCode.MemberNotFound, null);
    } catch (InvocationTargetException ex) {
      invoker.answer.addResult(ErrorCode.MemberNotFound, null);
    }
    invoker.latch.signal();
  }

}
