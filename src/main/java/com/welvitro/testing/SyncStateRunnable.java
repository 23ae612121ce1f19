/*
 * Resumes MessageLoop, answers true on the DispatchCommand and signals its latch so the reply goes
 * out.
 */
package com.welvitro.testing;

class SyncStateRunnable implements Runnable {
  final DispatchCommand task;

  SyncStateRunnable(DispatchCommand command) {
    super();

    this.task = command;
  }

  @Override
  public void run() {
    MessageLoop.resume();
    this.task.answer.addValue(true, Boolean.TYPE.getName());
    this.task.latch.signal();
  }

}
