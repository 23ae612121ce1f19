package com.welvitro.testing;

/**
 * An IndexedName is a name such as "foo_3" which represents the third "foo" member of a class.
 */
public class IndexedName
{
	public String name;
	public int index;

	public IndexedName()
	{
		this.name = null;
		// The defaults mean "not indexed"; parseIndexedName only ever produces indexes of 2 or
		// more.
		this.index = -1;
	}	
}
