package com.welvitro.testing;

/**
 * Starts recording with params[1] as the path prefix (answering false, starting nothing and stopping a
 * running recording, when MessageLoop refuses it). The flag is set only when params[2] is "1".
 */
class ConfigureRunnable implements Runnable {
  final DispatchCommand task;

  ConfigureRunnable(DispatchCommand task) {
    super();
    this.task = task;
  }

  @Override
  public void run() {
    String pathPrefix = (String) this.task.request.params.get(1);
    if (!MessageLoop.startRecording(pathPrefix)) {
      // A name mapping the loop refuses starts nothing, and the session it cleared ends a running recording.
      MessageLoop.stopDefaultHook();
      this.task.answer.addValue(false, Boolean.TYPE.getName());
      this.task.latch.signal();
      return;
    }
    // A non-numeric value leaves the flag unset.
    int status;
    try {
      status = Integer.parseInt((String) this.task.request.params.get(2));
    } catch (NumberFormatException e) {
      status = 0;
    }
    boolean flag = status == 1;
    MessageLoop.getRecorderFactory().setShowInternal(flag);
    MessageLoop.startDefaultHook();
    this.task.answer.addValue(true, Boolean.TYPE.getName());
    this.task.latch.signal();
  }
}
