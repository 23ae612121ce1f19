package com.welvitro.testing;

/**
 * Pauses recording and cancels the reply of the dispatching command.
 */
class StopRunnable implements Runnable {
  final DispatchCommand command;

  StopRunnable(DispatchCommand command) {
    super();
    this.command = command;
  }

  @Override
  public void run() {
    MessageLoop.setDelay(this.command.requestId);
    MessageLoop.pause();
    // A cancelled task sends no answer from run(); the reply comes later.
    this.command.cancelled = true;
    this.command.latch.signal();

  }
}
