package com.welvitro.testing;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Filter out synthetic methods; all fields are accepted
 */
public class NonSyntheticMemberFilter implements MemberFilter
{
	/**
	 * Every field is accepted, synthetic or not.
	 */
	@Override
	public boolean acceptField(Field field) {
		// fields are okay in all cases
		return true;
	}

	@Override
	public boolean acceptMethod(Method method) {
		// no synthetic methods
		return ! method.isSynthetic();
	}

}
