/*
 * Error codes that ResultsReport.addResult writes out by constant name.
 */
package com.welvitro.testing;

public enum ErrorCode {

	NoError, Exception, MemberNotFound, TypeOverflow, TypeMismatch, InvalidParamCount;

}
