/*
 * On the main thread, takes the first text LabelResolver finds in the view and stores it on the
 * owner. It then answers with that text as a char array, which is empty when no text is found.
 */
package com.welvitro.testing;

import android.view.View;

class ViewTextRunnable implements Runnable {
	final ViewTextCommand owner;
	final View view;
	
	ViewTextRunnable(ViewTextCommand owner, View view) {
		this.owner = owner;
		this.view = view;
	}

	@Override
	public void run() {
        LabelResolver textReader = new LabelResolver();
        owner.text = textReader.findFirstText(view);
        String resultText = owner.text != null ? owner.text : "";
        char[] resultArray = resultText.toCharArray();
		owner.answer.addValue(resultArray, resultArray.getClass().getName());
		owner.latch.signal();
	}
}
