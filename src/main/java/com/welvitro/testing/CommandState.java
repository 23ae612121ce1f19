/*
 * Holds a done flag and a result value; reset clears both.
 */
package com.welvitro.testing;

class CommandState {

	public void reset()
	{
        this.done = false;
        this.value = null;
	}
	
	public boolean done;
	public Object value;
}
