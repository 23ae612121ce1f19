/*
 * A `ByteArrayOutputStream` whose `toByteArray` hands out the internal buffer instead of a copy.
 */
package com.welvitro.testing;

import java.io.ByteArrayOutputStream;

public class ExposedByteArrayOutputStream extends ByteArrayOutputStream {

	public ExposedByteArrayOutputStream()
	{
		super();
	}

	public ExposedByteArrayOutputStream(int size)
	{
		super(size);
	}

	/**
	 * The returned array's length is the capacity, not `size()`, so only its first `size()` bytes
	 * are written data.
	 */
	@Override
	public synchronized byte[] toByteArray()
	{
		return this.buf;
	}

}
