/*
 * Request carrying positional string args, typed values and an XML document for hook commands.
 */
package com.welvitro.testing;

import com.welvitro.xfHook.ValueDesc;

import org.w3c.dom.Document;

public class HookRequest extends NodeDescriptor {
		public String[] args;
		public ValueDesc[] values;
		public Document document;
}
