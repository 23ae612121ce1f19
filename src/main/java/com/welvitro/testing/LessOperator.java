/*
 * Operator "stdopless": true only when the left Variant compares less than the right; any other
 * comparison result gives false.
 */
package com.welvitro.testing;

public class LessOperator implements Operator
{
	@Override
	public String getName()
	{
		return "stdopless";
	}

	@Override
	public Operator copy()
	{
		return new LessOperator();
	}

	@Override
	public Variant apply(Variant left, Variant right, boolean caseSensitive)
	{
		return new Variant(left.compareTo(right, caseSensitive) == CompareResult.CR_LESS);
	}
}
