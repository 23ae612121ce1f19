/*
 * Requests focus on the stored view when run, then calls queueIdle on the owning
 * FocusCheckCommand's waiter once the request has been made.
 */
package com.welvitro.testing;

import android.view.View;

/** Runnable that requests focus on a View.
 */
final class FocusRequester implements Runnable {
    final FocusCheckCommand owner;
    private final View focusView;
    	
    FocusRequester(FocusCheckCommand owner, final View focusView) {
		this.owner = owner;
		this.focusView = focusView;
	}
    
    @Override
    public void run() {
        focusView.requestFocus();
        owner.waiter.queueIdle();
    }
}
