package com.welvitro.testing;

/**
 * Pauses recording and cancels the reply of the dispatching command.
 */
class StopRunnable implements Runnable {
  final DispatchCommand command;

  StopRunnable(DispatchCommand dispatchTaskKbl) {
    super();
    this.command = dispatchTaskKbl;
  }

  @Override
  public void run() {
    MessageLoop.setDelay(this.command.requestId);
    MessageLoop.pause();
    // A cancelled task returns from run() without waiting or sending an answer.
    this.command.cancelled = true;
    this.command.latch.signal();

  }
}
