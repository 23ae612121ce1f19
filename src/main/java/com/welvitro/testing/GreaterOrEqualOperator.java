/*
 * Operator "stdopgreatereq": true when the left Variant compares greater than or equal to the
 * right; any other comparison result gives false.
 */
package com.welvitro.testing;

public class GreaterOrEqualOperator implements Operator
{
	@Override
	public String getName()
	{
		return "stdopgreatereq";
	}

	@Override
	public Operator copy()
	{
		return new GreaterOrEqualOperator();
	}

	@Override
	public Variant apply(Variant left, Variant right, boolean caseSensitive)
	{
		CompareResult r = left.compareTo(right, caseSensitive);
		return new Variant(r == CompareResult.CR_GT || r == CompareResult.CR_EQUAL);
	}
}
