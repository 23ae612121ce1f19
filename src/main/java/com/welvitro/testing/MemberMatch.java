package com.welvitro.testing;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * An instance of MemberMatch lets other objects know of the field or method that satisfies a particular criterion: 
 * The member matching a name or member matching a name and index.
 *
 */
public class MemberMatch
{
	/**
	 * At most one of method and field is set; both null means no match.
	 */
	public Method method;
	public Field field;

	public MemberMatch()
	{
		method = null;
		field = null;
	}
}
