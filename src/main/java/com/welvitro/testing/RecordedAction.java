package com.welvitro.testing;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.welvitro.sys.ISysNodeObject;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeoutException;

/**
 * A recorded call on a web element, with bounds, a lazily resolved node and string-keyed extras.
 */
public class RecordedAction extends ElementTarget implements NodeSource {
	private WebElement nativeNode;
	ISysNodeObject node = null;
	private HashMap extras = new HashMap();
	
	/**
	 * Copies bounds into new rects so the copy and source do not share them.
	 */
	private RecordedAction(RecordedAction other)
	{
		this.nativeNode = other.nativeNode;
		this.node = other.node;
		this.selector = other.selector.copy();
		this.viewBounds = new Rect(other.viewBounds);
		this.rootBounds = new Rect(other.rootBounds);
	}
	
	/**
	 * The returned copy has no selector; callers must set one before use.
	 */
	public static RecordedAction copy(RecordedAction other)
	{
		RecordedAction r = new RecordedAction(other);
		r.selector = null;
		return r;
	}

	public RecordedAction (WebElement element, ISysNodeObject sysNode, String methodName, Object[] callArgs, boolean enqueued)
	{
		this.nativeNode = element;

        try {
            // Elements with tag hash 29 use a rect computed from their parent's element instead of
            // their own bounds.
            if(element.getTagNameHash() == 29)
                this.viewBounds = AreaRects.getAreaRect(element, (WebElement)sysNode.getParent().getNativeValue());
            else
            this.viewBounds = this.nativeNode.getBounds();
        } catch (TimeoutException e) {
            // A timeout leaves empty bounds, so relative coordinates then equal the screen
            // coordinates.
            this.viewBounds =  new Rect(0,0,0,0);
        }
		// Root bounds use the root's only child when there is exactly one, else the root itself.
		View owner = this.nativeNode.getDriver().getView().getRootView();
		
		// Use the root view's only child when it has exactly one
		if (owner instanceof ViewGroup && ((ViewGroup)owner).getChildCount() == 1)
			owner = ((ViewGroup)owner).getChildAt(0);
		this.rootBounds = ViewBounds.getScreenRect(owner);
		this.selector = new ElementSelector(methodName, callArgs, enqueued);
		// Ties the action to the current recording state id at creation time.
		this.selector.nodeId = Services.getRecordContext().getCurrentTouch().id;
		this.node = sysNode;
		// Stores the element's sid under a fixed key as an extra.
		this.putExtra("A3A3DF43-0B64-45F1-B23C-C5756ABA73A2", Integer.valueOf(this.nativeNode.getSid()));
	}
	
	/**
	 * Same as the other constructor but with no known node; resolveNode finds it later.
	 */
	public RecordedAction(WebElement element, String methodName, Object[] callArgs, boolean enqueued)
	{
		this.nativeNode = element;

        try {
            this.viewBounds = this.nativeNode.getBounds();
        } catch (TimeoutException e) {
            this.viewBounds =  new Rect(0,0,0,0);
            e.printStackTrace();
        }
		View owner = this.nativeNode.getDriver().getView().getRootView();
		
		// Use the root view's only child when it has exactly one
		if (owner instanceof ViewGroup && ((ViewGroup)owner).getChildCount() == 1)
			owner = ((ViewGroup)owner).getChildAt(0);
		this.rootBounds = ViewBounds.getScreenRect(owner);
		this.selector = new ElementSelector(methodName, callArgs, enqueued);
		this.selector.nodeId = Services.getRecordContext().getCurrentTouch().id;
		
		
		this.putExtra("A3A3DF43-0B64-45F1-B23C-C5756ABA73A2", Integer.valueOf(this.nativeNode.getSid()));
	}

	@Override
	public Object getExtra(String key)
	{
		return this.extras.get(key);
	}
	@Override
	public Set getExtraKeys()
	{
		return this.extras.keySet();
	}
	public void putExtra(String key, Object val)
	{
		this.extras.put(key, val);
	}

	/**
	 * Two actions target the same element when the sids match.
	 */
	public boolean matchesNode(WebElement toFind)
	{
		return this.nativeNode.getSid() == toFind.getSid();
	}

	/**
	 * Looks the node up once and tracks it in the session; a failed lookup is retried on the next
	 * call.
	 */
	@Override
	public ISysNodeObject resolveNode() {
		if (this.node == null)
		{
			NodeTreeProvider nodeFactory = MessageLoop.getRecorderFactory();
			node = nodeFactory.findNode(nativeNode);
			
			NameMappingManager session = MessageLoop.getSession();
			session.track(node);
		}
		return this.node;
	}
	

	@Override
	public boolean isUnavailable() {
		return false;
	}
	
	
	
}
