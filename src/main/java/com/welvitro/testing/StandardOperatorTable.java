/*
 * Fixed table of the eight built-in operators, looked up by exact names such as "stdopequal";
 * every lookup hands out a fresh copy, so callers never share the stored instances.
 */
package com.welvitro.testing;

import java.util.Iterator;
import java.util.Vector;

public class StandardOperatorTable implements OperatorGroup
{
	private Vector operators;

	public StandardOperatorTable()
	{
		operators = new Vector();
		operators.add(new EqualOperator());
		operators.add(new NotEqualOperator());
		operators.add(new LessOperator());
		operators.add(new GreaterOperator());
		operators.add(new AndOperator());
		operators.add(new OrOperator());
		operators.add(new GreaterOrEqualOperator());
		operators.add(new LessOrEqualOperator());
	}

	@Override
	public boolean hasOperator(String operatorName)
	{
		Operator op;
		for (Iterator iter = operators.iterator(); iter.hasNext(); )
		{
			op = (Operator) iter.next();
			String name = op.getName();
			// Operators with a null name are skipped, and the name match is case-sensitive.
			if (name != null && name.equals(operatorName))
				return true;
		}
		return false;
	}

	@Override
	public Operator findOperator(String operatorName)
	{
		Operator op;
		for (Iterator iter = operators.iterator(); iter.hasNext(); )
		{
			op = (Operator) iter.next();
			String name = op.getName();
			if (name != null && name.equals(operatorName))
				return op.copy();
		}
		return null;
	}

	@Override
	public int getCount()
	{
		return operators.size();
	}

	@Override
	public Operator getOperator(int i)
	{
		try
		{
			// An out-of-range index gives null instead of throwing.
			return ((Operator) operators.get(i)).copy();
		}
		catch (ArrayIndexOutOfBoundsException aobe)
		{
		}
		return null;
	}
}
