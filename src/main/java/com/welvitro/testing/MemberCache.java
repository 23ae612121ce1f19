package com.welvitro.testing;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Methods and fields of one class
 */
public class MemberCache
{
	/**
	 * Both arrays stay null until they are filled. The arrays may be sorted in place by lookups.
	 */
	public Method [] methods;
	public Field [] fields;
	
	public MemberCache()
	{
		methods = null;
		fields = null;
	}
}
