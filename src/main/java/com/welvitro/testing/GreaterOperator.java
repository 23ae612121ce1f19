/*
 * Operator "stdopgreater": true only when the left Variant compares greater than the right; any
 * other comparison result gives false.
 */
package com.welvitro.testing;

public class GreaterOperator implements Operator
{
	@Override
	public String getName()
	{
		return "stdopgreater";
	}

	@Override
	public Operator copy()
	{
		return new GreaterOperator();
	}

	@Override
	public Variant apply(Variant left, Variant right, boolean caseSensitive)
	{
		return new Variant(left.compareTo(right, caseSensitive) == CompareResult.CR_GT);
	}
}
