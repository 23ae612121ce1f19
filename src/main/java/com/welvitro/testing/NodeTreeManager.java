/*
 * Owns the runtime node tree. The root process node and the list of node handlers are built
 * together on the first getRootNode and dropped by reset, so the next access rebuilds both. View
 * lookups resolve against that root through NodeResolver, while web-element and dialog-frame
 * lookups go to NodeLocator. processNode hands a node to the first handler whose type matches.
 */
package com.welvitro.testing;

import android.view.View;

import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;
import java.util.List;

public class NodeTreeManager implements NodeTreeProvider
{
	private ISysNodeObject rootNode = null;
	private boolean showInternal = true;
	private CaptureMode captureMode = CaptureMode.COMPRESS_MODE1;
	private NodeResolver nodeBuilder = new NodeResolver();
	private NodeLocator selector = new NodeLocator(this);
	private CommandBuilder pathResolver = new CommandBuilder();
	/**
	 * Stays null until getRootNode has run at least once, so processNode must not be called before
	 * it.
	 */
	private ArrayList handlers;

	/**
	 * Builds the root's call spec: Process, with the current process name as its only argument.
	 */
	private CallDescriptor createCallDescriptor(ApplicationInfoAccessor application)
	{
		String[] callArgs = new String[]{ application.getProcessName() };
		return new SimpleCallSpec("Process", callArgs);
	}

	private ISysNodeObject createRootNode()
	{
		ApplicationInfoAccessor application = new ApplicationInfoAccessor();
		CallDescriptor callSpec = createCallDescriptor(application);
		ProcessNode processNode = new ProcessNode(this, callSpec);
		processNode.addNodeExtender(ApplicationInfoAccessor.applicationTypeId, application);
		return processNode;
	}

	private void createHandlers()
	{
		handlers = new ArrayList();
		handlers.add(new ProcessNodeBuilder(this));
		handlers.add(new ViewTreeNodeBuilder(this));
		// NativeChildrenSync is added only when showInternal is set, which is why setShowInternal
		// resets the tree when the value changes.
		if (showInternal) handlers.add(new NativeChildrenSync(this));
		handlers.add(new PageNodeProcessor(this, pathResolver));
		handlers.add(new JsDialogChildrenBuilder(this));
		handlers.add(new WebControlBuilder(this, pathResolver));
	}

	/**
	 * Finds a runtime node which directly contains the point with screen coordinates.
	 */
	@Override
	public ISysNodeObject findNodeAt(int screenX, int screenY, View view)
	{
		ViewNode tree = ViewTreeBuilder.buildTree(view);
		// Builds a fresh view tree on every call and takes the hit node at the point. No hit, or a
		// hit without a view, yields null.
		ViewNode top = ViewHitTester.hitTest(tree, screenX, screenY);

		ISysNodeObject nodeTree;
		if (top == null || top.getView() == null)
			nodeTree = null;
		else nodeTree = findNodeForView(top.getView());

		return nodeTree;
	}

	@Override
	public ISysNodeObject findNodeAt(int screenX, int screenY, DialogSource jsFrameSource)
	{
		return selector.findNodeAt(screenX, screenY, jsFrameSource);
	}

	@Override
	public ISysNodeObject findNodeForView(View object)
	{
		ISysNodeObject root = getRootNode();
		return nodeBuilder.resolveNode(root, object);
	}

	@Override
	public ISysNodeObject findNode(WebElement element)
	{
		return selector.findNodeFor(element);
	}

	@Override
	public CaptureMode getCaptureMode()
	{
		return captureMode;
	}

	List collectNodes(View view, List list)
	{
		return nodeBuilder.collectNodes(getRootNode(), view, list);
	}

	@Override
	public void processNode(ISysNodeObject node)
	{
		int nodeType = node.getNodeType();
		for (int i = 0; i < handlers.size(); i++)
		{
			NodeHandler handler = (NodeHandler) handlers.get(i);
			// Order matters: the first handler registered for a type wins and the later ones are
			// not run. Unmatched types are ignored.
			if (handler.getHandledNodeType() != nodeType) continue;
			handler.handleNode(node);
			return;
		}
	}

	@Override
	public void setCaptureMode(CaptureMode mode)
	{
		captureMode = mode;
	}

	@Override
	public void setShowInternal(boolean value)
	{
		boolean changed = value != showInternal;
		showInternal = value;
		if (changed) reset();
	}

	@Override
	public ISysNodeObject findNodeByRootView(View view)
	{
		ISysNodeObject root = getRootNode();
		// Children are refreshed first so that newly opened dialogs are present. The match
		// compares root views by identity.
		root.refreshChildren();
		for (int i = 0; i < root.getChildCount(); i++)
		{
			ISysNodeObject child = root.getChildAt(i);
			if (child instanceof DialogViewProvider && ((DialogViewProvider) child).getView2().getRootView() == view)
				return child;
		}
		return null;
	}

	@Override
	public boolean isShowInternal()
	{
		return showInternal;
	}

	@Override
	public void reset()
	{
		rootNode = null;
	}

	@Override
	public ISysNodeObject getRootNode()
	{
		if (rootNode == null)
		{
			rootNode = createRootNode();
			createHandlers();
		}
		return rootNode;
	}
}
