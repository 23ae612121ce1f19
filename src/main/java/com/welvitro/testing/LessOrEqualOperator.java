/*
 * Operator "stdoplesseq": true when the left Variant compares less than or equal to the right; any
 * other comparison result gives false.
 */
package com.welvitro.testing;

public class LessOrEqualOperator implements Operator
{
	@Override
	public String getName()
	{
		return "stdoplesseq";
	}

	@Override
	public Operator copy()
	{
		return new LessOrEqualOperator();
	}

	@Override
	public Variant apply(Variant left, Variant right, boolean caseSensitive)
	{
		CompareResult r = left.compareTo(right, caseSensitive);
		return new Variant(r == CompareResult.CR_LESS || r == CompareResult.CR_EQUAL);
	}
}
