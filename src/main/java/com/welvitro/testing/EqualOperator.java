/*
 * Equality operator "stdopequal": compares two Variants by value, honouring the case-sensitivity
 * flag, and returns a boolean Variant.
 */
package com.welvitro.testing;

public class EqualOperator implements Operator
{
	@Override
	public String getName()
	{
		return "stdopequal";
	}

	@Override
	public Operator copy()
	{
		return new EqualOperator();
	}

	@Override
	public Variant apply(Variant left, Variant right, boolean caseSensitive)
	{
		boolean res = left.equalsValue(right, caseSensitive);
		return new Variant(res);
	}
}
