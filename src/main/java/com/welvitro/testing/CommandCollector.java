package com.welvitro.testing;

import java.util.ArrayList;

/**
 * Collects the commands TargetWalker finds, in document order.
 */
public class CommandCollector {
	private final ArrayList commands = new ArrayList();

	void add(Command command) {
		commands.add(command);
	}

	/**
	 * How many commands of the kind were collected so far.
	 */
	int countOf(int kind) {
		int n = 0;
		for (Object c : commands)
			if (((Command) c).kind == kind) n++;
		return n;
	}

	public Command[] getCommands() {
		return (Command[]) commands.toArray(new Command[commands.size()]);
	}
}
