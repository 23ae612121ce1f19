/*
 * A collection of operators, searchable by name or by index.
 */
package com.welvitro.testing;

public interface OperatorGroup
{
	boolean hasOperator(String name);

	Operator findOperator(String name);

	int getCount();

	Operator getOperator(int index);
}
