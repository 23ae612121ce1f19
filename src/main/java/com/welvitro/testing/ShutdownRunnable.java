package com.welvitro.testing;

/**
 * Stops the default hook and cancels this command's reply, as StopRunnable does.
 */
class ShutdownRunnable implements Runnable {
  final DispatchCommand task;
  ShutdownRunnable(DispatchCommand command) {
    super();

    this.task = command;
  }

  @Override
  public void run() {
    // The request id is handed to MessageLoop so the reply can come later.
    MessageLoop.setDelay(this.task.requestId);
    MessageLoop.stopDefaultHook();
    this.task.cancelled = true;
    this.task.latch.signal();
  }

}
