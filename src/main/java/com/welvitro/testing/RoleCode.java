/*
 * Pairs a role id with a role type as public ints. The constructor checks both against
 * RoleIds.maxValue and RoleTypes.maxValue, but only while Log2 debug logging is on, and throws
 * InvalidParameterException when either is out of range. The no-argument constructor leaves both
 * at 0.
 */
package com.welvitro.testing;

import java.security.InvalidParameterException;

public class RoleCode {

	public int roleValue = 0;
	public int typeValue = 0;

	public RoleCode() {
	}
	
	public RoleCode(int role, int type) {
		if (Log2.isDebugEnabled()) {
            if (role < 0 || role > RoleIds.maxValue()) {
                throw new InvalidParameterException();
            }

            if (type < 0 || type > RoleTypes.maxValue()) {
                throw new InvalidParameterException();
            }
		}
		roleValue = role;
		typeValue = type;
	}
}
