package com.welvitro.testing;

import android.os.Parcel;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.welvitro.sys.ISysNodeObject;

import java.util.concurrent.TimeoutException;

/**
 * Records a key press on the focused web element, then posts key delivery to the main thread
 * either way.
 */
public class KeyEventTask implements Runnable {

	private WebView webView = null;
	byte[] parcelData = null;
	private KeyHandler request = null;
	/**
	 * Shared by all tasks; zero means no key has been recorded yet.
	 */
	private static long lastDownTime = 0;
	
	public KeyEventTask(WebView webView, byte[] parcelData, KeyHandler request)
	{
		this.webView = webView;
		this.parcelData = parcelData;
		this.request = request;
	}
	
	private KeyEvent readKeyEvent()
	{
		Parcel p = Parcel.obtain();
		p.unmarshall(parcelData, 0, parcelData.length);
		p.setDataPosition(0);
		KeyEvent e = (KeyEvent) p.readValue(KeyEvent.class.getClassLoader());	
		p.recycle();
		return e;
	}
	
	private KeyAction buildKeyAction(WebElement n, Object[] callArgs)
	{
		KeyAction result = null;
		
		// This may re-use an action from the last touch event
		ActionRecorder actionRecorder = (ActionRecorder)Services.getRecordContext();
		// Reuses an action recorded for the same element, replacing its selector with a Keys call.
		RecordedAction action = actionRecorder.findAction(n);
		if (action != null)
		{
			action.selector = new ElementSelector("Keys", callArgs, false);
			action.selector.nodeId = Services.getRecordContext().getCurrentTouch().id;
			action.putExtra("A3A3DF43-0B64-45F1-B23C-C5756ABA73A2", Integer.valueOf(n.getSid()));

		}
		else
		{
			action = new RecordedAction(n, "Keys", callArgs, false);
			actionRecorder.recordAction(action);
		}
		
		ISysNodeObject obj = action.resolveNode();
		// Only web controls produce a key action; otherwise null is returned and the key is
		// delivered unrecorded.
		if (obj != null && obj.getNodeType() == NodeType.NT_WEBCTRL.ordinal())
		{
			actionRecorder.recordAction(action);
			result = new KeyAction(action, parcelData, this.request);
		}
		return result;
	}
	
	private WebElement getFocusedNode(DialogSource source)
	{
		WebElement n = null;

		try {
			n = source.getActiveNode();
		}
		catch (TimeoutException e)
		{
			n = null;
			e.printStackTrace();
		}
		return n;
	}
	
	private boolean isReadOnly(WebElement node)
	{
		String value;
		try {
			value = node.getProperty("readOnly");
			return "true".equalsIgnoreCase(value);
		}
		catch (TimeoutException e)
		{
			return false;
		}
	}
	
	@Override
	public void run() {
		KeyEvent e = this.readKeyEvent();
		boolean accept = false;
		KeyAction recAction = null;
		
		// Key downs are always recorded; a key up only when its down time
		// differs from the last recorded one.
		int eventType = e.getAction();
		boolean keyDown = eventType == KeyEvent.ACTION_DOWN;
		if (eventType == KeyEvent.ACTION_UP)
		{
			// A key up is skipped when its down time equals the last recorded one, so a press
			// counted at key down is not recorded twice.
			accept = lastDownTime == 0 || lastDownTime != e.getDownTime();
		}
		else
			accept = keyDown;
		
		if (accept)
		{
			DialogSource source = DialogSource.from(webView);
			if (source != null)
			{
				WebElement n = getFocusedNode(source);
				// Read-only fields, and failed focus lookups, record nothing.
				if (n != null && !isReadOnly(n))
				{
					recAction = buildKeyAction(n, new Object[] {KeyEventFormatter.format(e) });
					// Updated only after a recorded event, so skipped events do not change the
					// duplicate check.
					lastDownTime = e.getDownTime();
				}
			}
		}
		// A null action still delivers the key with no recorded action.
		MessageLoop.postToMainThread(recAction == null ? new KeyAction(null, parcelData, this.request) : recAction);
	}
}
