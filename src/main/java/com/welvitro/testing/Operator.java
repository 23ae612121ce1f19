/*
 * Binary operator on Variants, with a name and a copy method.
 */
package com.welvitro.testing;

public interface Operator
{
	Variant apply(Variant left, Variant right, boolean caseSensitive);

	Operator copy();

	String getName();
}
