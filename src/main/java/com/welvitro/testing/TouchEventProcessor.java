package com.welvitro.testing;

import android.graphics.Rect;
import android.os.Parcel;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;
import java.util.concurrent.TimeoutException;

/**
 * Turns a parcelled touch into a recorded web click, then posts replay of the motion event to the
 * main thread.
 */
public class TouchEventProcessor implements Runnable {

	KeyHandler request = null;
	byte[] parcelData = null;
	private WebView webView = null;
	private boolean clearAfter = false;


	public TouchEventProcessor(KeyHandler request, byte[] parcelData, WebView webView)
	{
		this.webView = webView;
		this.parcelData = parcelData;
		this.request = request;

	}

	public TouchEventProcessor(KeyHandler request, byte[] parcelData, boolean clearAfter)
	{
		this.clearAfter = clearAfter;
		this.parcelData = parcelData;
		this.request = request;
	}

	/**
	 * Shared across all instances and never read in these files.
	 */
	static long lastEventTime = 0;

	/**
	 * Picks the call name and value from the node's web type; anything not matched keeps "Click".
	 */
	private void configureAction(WebElement node, RecordedAction action, ISysNodeObject objectNode)
	{
		String webType = objectNode.getCallName();
		if (("RadioButton".equals(webType) || "Button".equals(webType) ||
			"ResetButton".equals(webType) || "SubmitButton".equals(webType))) {
			action.selector.methodName = "ClickButton";
		}
		if (webType.equals("Select"))
		{
			String[] options = getOptionValues(node);

			action.selector.options = options;

			action.selector.methodName = "ClickItem";
			String val;
			try {
				// A "multiple" attribute that is absent or the text "null" keeps the single-choice
				// ClickItem form.
				val = node.getAttribute("multiple");

				if (val != null && !val.equals("null"))
				{
					action.selector.methodName = "Multiselect";
					// The selected values as an array
					SelectOptions selected = new SelectOptions();
					selected.values = options;

					selected.indexes = DomNodes.getSelectedIndexes(node);
					action.selector.options = selected;
				}
			}
			catch (TimeoutException e) {
				e.printStackTrace();
			}

		}
		if (webType.equals("Textbox")) {
			int inputType = node.getInputTypeHash();
			action.putExtra("input_type", inputType);
		}

	}

	/**
	 * Appends option texts, descending into nested groups; a null child list adds nothing.
	 */
	private void collectOptions(ArrayList arr, WebElement elem)
	{
		WebElement[] options = DomNodes.getChildren(elem);
		if (options == null)
			return;
		for (int i=0; i < options.length; i++)
		{
			String tag = options[i].getTagName();
			if (tag.equalsIgnoreCase("OPTION"))
				arr.add(DomNodes.getTextContent(options[i]));
			else if (tag.equalsIgnoreCase("OPTGROUP"))
				collectOptions(arr, options[i]);
		}
	}

	private final static String[] linkCallNames = new String[]{"Link", "Label"};

	private static boolean isLinkOrLabel(String name)
	{
		for (String callName : linkCallNames)
			if (callName.equals(name))
				return true;
		return false;
	}

	/**
	 * Returns option texts in document order, with grouped options in place; assumes getChildren
	 * is not null here.
	 */
	private String[] getOptionValues(WebElement node) {
		WebElement[] options = DomNodes.getChildren(node);

		ArrayList values = new ArrayList();
		for (int i=0; i < options.length; i++)
		{
			WebElement option = options[i];
			if (option.getTagName().equalsIgnoreCase("OPTGROUP"))
			{
				collectOptions(values, option);
				continue;
			}
			if (!option.getTagName().equalsIgnoreCase("OPTION"))
				continue;
			values.add(DomNodes.getTextContent(option));
		}
		return (String[])values.toArray(new String[values.size()]);
	}

	private final static String[] textboxCallNames =
			new String[]{"Textbox", "PasswordBox", "SearchBox"};

	private static boolean isTextInput(String name)
	{
		for (String callName : textboxCallNames)
		{
			if (callName.equals(name))
				return true;
		}
		return false;
	}

	@Override
	public void run() {
		Parcel p = Parcel.obtain();
		// The parcel must be rewound after unmarshall before the event can be read back.
		p.unmarshall(parcelData, 0, parcelData.length);
		p.setDataPosition(0);
		MotionEvent e = (MotionEvent) p.readValue(MotionEvent.class.getClassLoader());
		// The parcel is released once the event is read; the event object stays valid.
		p.recycle();
		ISysNodeObject node = null;

		int x = 0;
		int y = 0;
		// Without a WebView, no node is searched and only the clear and replay steps run.
		if (webView != null)
		{
			Rect rootRect = ViewBounds.getScreenRect(webView.getRootView());
			// Convert to screen coordinates
			x = (int)(e.getX() + rootRect.left);
			y = (int)(e.getY() + rootRect.top);
			// Map the coordinates to a node
			DialogSource source = DialogSource.from(webView);
			NodeTreeProvider nodeFactory = MessageLoop.getRecorderFactory();
			node = nodeFactory.findNodeAt(x, y, source);
		}
		e.recycle();
		if (node != null)
		{
			WebElement webNode = null;
			Object obj = node.getNativeValue();
			// Disabled elements, or ones whose state times out, are not recorded.
			if (obj instanceof WebElement)
			{
				webNode = (WebElement)obj;
				try {
					if (!webNode.isEnabled())
						webNode = null;
				}
				catch (TimeoutException ex)
				{
					webNode = null;
				}
			}
			if (webNode != null)
			{
				NameMappingManager session = MessageLoop.getSession();
				session.track(node);
				RecordedAction action = new RecordedAction(webNode, node, "Click", null, false);
				configureAction(webNode, action, node);
				// Arguments are set after recording, so they are added to the same action object.
				ActionRecorder actionRecorder = (ActionRecorder)Services.getRecordContext();
				actionRecorder.recordAction(action);
				// Plain clicks on anything but links and labels store the point relative to the
				// element, e.g. 140 with a left edge of 100 gives 40.
				if (action.selector.methodName.equals("Click") && !isLinkOrLabel(node.getCallName()))
					action.selector.callArgs = new Object[] {x - action.viewBounds.left, y - action.viewBounds.top};
				// Keep the action pending until the next event
				Services.currentTarget = action;
			}
		}

		RecordedAction actionToDiscard = null;
		// A pending click on a text input is kept and not discarded; any other pending action is
		// handed to the replayer to discard.
		if (this.clearAfter)
		{
			RecordedAction clearBefore = (RecordedAction)Services.currentTarget;
			if (clearBefore != null)
			{
				ISysNodeObject currentNode = clearBefore.resolveNode();
				if (clearBefore.selector.methodName.equals("Click") && isTextInput(currentNode.getCallName())) {
					clearBefore = null;
				}
				actionToDiscard = clearBefore;
			}
			// The pending action is always cleared when clearAfter is set, kept or not.
			Services.currentTarget = null;
		}
		// Replay is posted even when nothing was recorded.
		MessageLoop.postToMainThread(new MotionEventReplayer(this, actionToDiscard));
	}
}
