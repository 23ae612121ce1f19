/*
 * Reads an options tree from bytes. The four signature bytes must match and be followed by the int
 * 1, or null is returned; after that the root node is read.
 */
package com.welvitro.testing;

import java.util.Arrays;

public class OptionsParser {
	private static final byte[] signature = {'a', 'q', 's', 'o'};
	
	public static OptionsNode parse(byte[] source) {
		ValueReader reader = new ValueReader(source);
		
		if (false == checkSignature(reader)) {
			return null;
		}
		
		return OptionsNode.readNode(reader);
	}
	
	private static boolean checkSignature(ValueReader reader) { 
		if (Arrays.equals(signature, reader.readBytes(signature.length))) {
			return (1 == reader.readInt());
		}
		
		return false;
	}
}
