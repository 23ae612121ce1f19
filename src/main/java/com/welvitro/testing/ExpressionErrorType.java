/*
 * Kinds of expression error: invalid syntax or an empty expression.
 */
package com.welvitro.testing;

public enum ExpressionErrorType 
{
	InvalidSyntax,
	EmptyExpression
}
