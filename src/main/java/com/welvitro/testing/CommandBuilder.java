/*
 * Turns web elements into commands. A TargetWalker walks them with a RenderableNodeFilter into a
 * CommandCollector. Each collected command then gets a SimpleCallSpec naming the control call for
 * its kind, and every command is registered with IndexRegistry.
 */
package com.welvitro.testing;

import java.util.ArrayList;

public class CommandBuilder
{
	private TargetWalker walker;
	private NodeFilter resolver;
	
	private CallDescriptor toInvocation(Command command)
	{
		ArrayList params = new ArrayList();
		Object value;
		// kind 5 passes the target's row and cell index instead of the value
		if (command.kind == 5)
		{
			params.add(TableCellIndex.getRowIndex(command.target));
			value = TableCellIndex.getCellIndex(command.target);
		}
		else
			value = command.value;
		params.add(value);
		// Params hold [row, cell] for kind 5 and [value] otherwise; the call name comes from
		// ControlNames.nameOf(kind).
		Object[] a = new Object[params.size()];
		String name = ControlNames.nameOf(command.kind);
		return new SimpleCallSpec(name, params.toArray(a));
	}
	
	private void registerAll(Command[] commands)
	{
		for (int i = 0; i < commands.length; i++)
			IndexRegistry.register(commands[i]);
	}
	
	public Command[] buildCommandsFor(WebElement target)
	{
		// Commands are built from the target's children, not from the target itself.
		return buildCommands(DomNodes.getChildren(target));
	}
	
	public Command[] buildCommands(WebElement[] order)
	{
		CommandCollector collector = new CommandCollector();
		if (order != null && order.length > 0)
			walker.walk(order, collector, resolver);
		Command[] commands = collector.getCommands();
		if (commands != null)
			for (int i = 0; i < commands.length; i++)
				commands[i].setResult(toInvocation(commands[i]));
		registerAll(commands);
		return commands;
	}
	
	public CommandBuilder()
	{
		walker = new TargetWalker();
		resolver = new RenderableNodeFilter();
	}
}
