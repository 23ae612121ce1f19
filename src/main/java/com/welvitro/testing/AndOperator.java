/*
 * Logical AND for expression evaluation, registered under the name "stdopand" and returning a
 * boolean Variant.
 */
package com.welvitro.testing;

public class AndOperator implements Operator
{
	@Override
	public String getName()
	{
		return "stdopand";
	}

	@Override
	public Operator copy()
	{
		return new AndOperator();
	}

	@Override
	public Variant apply(Variant left, Variant right, boolean caseSensitive)
	{
		// Both sides are converted before combining, and if either conversion throws, the result
		// is false.
		try
		{
			boolean b1 = left.asBoolean();
			boolean b2 = right.asBoolean();
			boolean res = b1 && b2;
			return new Variant(res);
		}
		catch (VariantException ve)
		{
		}
		return new Variant(false);
	}
}
