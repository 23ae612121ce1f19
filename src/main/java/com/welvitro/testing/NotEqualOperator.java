/*
 * Inequality operator "stdopnotequal": negates the by-value comparison of two Variants, honouring
 * case sensitivity, and returns a boolean Variant.
 */
package com.welvitro.testing;

public class NotEqualOperator implements Operator
{
	@Override
	public String getName()
	{
		return "stdopnotequal";
	}

	@Override
	public Operator copy()
	{
		return new NotEqualOperator();
	}

	@Override
	public Variant apply(Variant left, Variant right, boolean caseSensitive)
	{
		boolean res = !left.equalsValue(right, caseSensitive);
		return new Variant(res);
	}
}
