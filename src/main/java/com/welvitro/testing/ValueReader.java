/*
 * Reads a Variant after an int type tag: 0 int, 1 string, 2 double, 3 long, and 5 boolean from a
 * nonzero byte. Any other tag gives an empty Variant and reads nothing further.
 */
package com.welvitro.testing;

public class ValueReader extends MemoryStream {
	public ValueReader(byte[] source) {
		super(source);
	}

	@Override
	public Variant readVariant() {
		int variantType = readInt();

		switch (variantType) {
		case 0: 
			return new Variant(readInt());
		case 1: 
			return new Variant(readString());
		case 2: 
			return new Variant(readDouble());
		case 3:
			return new Variant(readLong());
		case 5:
			return new Variant((readByte() != 0) ? true : false);
		}
		
		return new Variant();
	}
}
