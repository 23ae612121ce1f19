/*
 * Builds the web-control children of a node. It asks the `CommandBuilder` for commands describing
 * the node's `WebElement`, and lets `WebControlFilter` refresh matching children and drop stale
 * ones. Then it adds a `WebControlNode`, with a `NodeAccessor` attached, for each unmatched
 * command.
 */
package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class WebControlBuilder implements NodeHandler {

	private NodeTreeProvider context;
	private WebControlFilter filter;
	private CommandBuilder provider;

	WebControlBuilder(NodeTreeProvider context, CommandBuilder provider) {
		this.context = context;
		this.filter = new WebControlFilter();
		this.provider = provider;
	}

	@Override
	public int getHandledNodeType() {
		return NodeType.NT_WEBCTRL.ordinal();
	}

	/**
	 * The node must be a `ChildListOwner`; one whose native value is not a `WebElement` is left
	 * untouched.
	 */
	@Override
	public void handleNode(ISysNodeObject node) {
		ChildListOwner parent = (ChildListOwner)node;
		List children = parent.getChildren();
		WebElement element = null;
		Object nativeObj = node.getNativeValue();
		if (nativeObj instanceof WebElement) {
			element = (WebElement) nativeObj;
		} else{
			return;
		}
		Command[] commands = provider.buildCommandsFor(element);
		ArrayList commandList = new ArrayList();
		Collections.addAll(commandList, commands);
		// This edits `children` in place, dropping stale controls, and returns only the commands
		// no existing child accepted.
		commandList = filter.filterControls(children, commandList);
		 for (Object command : commandList)
		  {
			  WebControlNode webControlNode = new WebControlNode(node, (Command) command, context);
			  filter.attachListener(webControlNode);
			  children.add(webControlNode);
		   }
		parent.setChildren(children);
	}

}
