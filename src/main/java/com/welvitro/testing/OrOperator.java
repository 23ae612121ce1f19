/*
 * Logical OR for expression evaluation, registered under the name "stdopor" and returning a
 * boolean Variant.
 */
package com.welvitro.testing;

public class OrOperator implements Operator
{
	@Override
	public String getName()
	{
		return "stdopor";
	}

	@Override
	public Operator copy()
	{
		return new OrOperator();
	}

	@Override
	public Variant apply(Variant left, Variant right, boolean caseSensitive)
	{
		// Both sides are converted first, so if either conversion throws, the result is false even
		// when the left side is true.
		try
		{
			boolean b1 = left.asBoolean();
			boolean b2 = right.asBoolean();
			boolean res = b1 || b2;
			return new Variant(res);
		}
		catch (VariantException ve)
		{
		}
		return new Variant(false);
	}
}
