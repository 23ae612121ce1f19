/*
 * Package-private enum with the two constants gtAnd and gtOr.
 */
package com.welvitro.testing;

enum LogicOperator { 
	gtAnd, 
	gtOr;
}
