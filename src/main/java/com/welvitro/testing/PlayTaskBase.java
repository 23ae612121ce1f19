/*
 * Base for reusable request tasks. start() resets the per-request state, and run() calls
 * perform(), blocks on the latch, then sends wrapAnswer(getAnswer()) to the listener under the
 * request id. perform(), or work it hands off, must signal the latch, and setting cancelled before
 * the wait ends suppresses the reply.
 */
package com.welvitro.testing;

public abstract class PlayTaskBase implements Runnable{

	protected ResultsReport answer;
	protected CallArguments request;
	protected int requestId;
	protected BooleanLatch latch;
	protected ControllerConnection listener;
	protected boolean cancelled;
	
	protected abstract String wrapAnswer(String text);
	protected abstract void perform();
	
	
	protected PlayTaskBase(){
		this.latch = new BooleanLatch(false);
		this.cancelled = false;
	}
	
    public void start(ControllerConnection hostConnection, NodeDescriptor request, int requestId){
		this.latch.reset();
		this.cancelled = false;
		this.listener = hostConnection;
    	this.answer = new ResultsReport();
		this.requestId = requestId;
		bindRequest(request);
    }

    protected void bindRequest(NodeDescriptor request){
    	this.request = (CallArguments)request;
    }
    
    protected String getAnswer(){
    	try {
    	  return this.answer.getReport();
    	} catch(NullPointerException ex){
    		Log2.logError("PlayTaskBase", "Not answered task %s.", this.getClass().getName() );
    		throw ex;
    	}
    }

    protected void reportNullPointer(){
        this.answer.addResult(ErrorCode.Exception, "Null Pointer");
    }

    @Override
    public final void run(){
    	this.perform();

    	// An interrupt ends the wait early, and the reply is still built and sent.
    	try {
    		this.latch.awaitSignal();
    	} catch (InterruptedException ex){
    	}

    	if (this.cancelled){
    		return;
    	}

    	// The answer is read before request and answer are cleared. A second run without a new
    	// start() reaches getAnswer with a null answer, which is logged and rethrown.
    	String completeAnswer = this.wrapAnswer( this.getAnswer() );
    	this.request = null;
    	this.answer = null;
    	this.listener.sendString(completeAnswer, this.requestId);
    }
}
