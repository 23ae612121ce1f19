/*
 * Name and pattern helpers. matches tests a whole candidate against a mask in which '?' stands for
 * one character and '*' for a run, optionally ignoring case. A mask that starts but does not end
 * with '*' is matched on reversed strings, so '*.txt' against 'a.txt' becomes 'txt.*' against
 * 'txt.a'.
 */
package com.welvitro.testing;

public class WildcardUtils {
	static int countTrailingDigits(String value) {
		if (value == null) {
			return 0;
		}
		
		int index = 0;
		int length = value.length();
		
		// Scans back from the end until a non-digit, so 'item042' gives 3 and '12' gives 2.
		while (index < length) {
			if (!Character.isDigit(value.charAt(length - index - 1))) {
				break;
			}
			
			++index;
		}
		
		return index;
	}
	
	/**
	 * limit counts source characters, not kept ones: ('A-b_C9', 4) looks only at 'A-b_' and
	 * returns 'ab'. A negative limit never stops the loop.
	 */
	public static String normalizeName(String source, int limit) {
		StringBuilder sb = new StringBuilder();
		
		for (int ii = 0; ii < source.length(); ++ii) {
			if (ii == limit) {
				break;
			}
			
			Character current = source.charAt(ii);
			
			if (!isAlphanumeric(current)) {
				current = null;
			}
			
			if (current != null) {
				sb.append(Character.toLowerCase(current.charValue()));
			}
		}
		
		return sb.toString();
	}
	
	private static boolean isAlphanumeric(Character current) {
		return (
				(current.compareTo('0') >= 0 && current.compareTo('9') <= 0) ||
				(current.compareTo('a') >= 0 && current.compareTo('z') <= 0) ||
				(current.compareTo('A') >= 0 && current.compareTo('Z') <= 0)
			);
	}

	public static boolean matches(String mask, String candidate, boolean ignoreCase) {
		if (ignoreCase) {
			mask = mask.toLowerCase();
			candidate = candidate.toLowerCase();
		}
		
		if ((mask.length() > 0) && (mask.charAt(0) == '*') && (mask.charAt(mask.length() - 1) != '*')) { // *<custom_text>
			// сравниваем перевернутые маску и строку
			return matchFrom(reverse(mask), reverse(candidate), ignoreCase);
		}
		
		return matchFrom(mask, candidate, ignoreCase);
	}
	
	private static char charAtOrNul(String candidate, int index) {
		if (index < 0 || index >= candidate.length()) {
			return '\0';
		}
		
		return candidate.charAt(index);
	}
	
	private static String reverse(String sequence) {
		return new StringBuilder(sequence).reverse().toString();
	}
	
	private static boolean matchFrom(String mask, String candidate, boolean ignoreCase) {
		// mask == "test"
		// candidate == _test_
		
        int maskLength = mask.length();
        int index = 0; 
        int jndex = 0; 
        boolean skipStep = false;

        // index walks the mask and jndex the candidate. charAtOrNul gives '\0' past either end, so
        // the final pass at index == maskLength succeeds only when the candidate is also
        // exhausted.
        for (;index <= maskLength; ++index, ++jndex) {
            if (skipStep) {
            	skipStep = false;
            	++index;
            }

            // Example: mask 'a*c' against 'abc'. At the '*', the rest 'c' is tried against the
            // suffixes 'bc', which fails, and 'c', which matches, so the result is true.
            if (charAtOrNul(mask, index) == '*') {
            	int next = index + 1;
            	// For '**', skipStep makes the next pass move the mask index one extra place while
            	// the candidate index moves by one.
            	if (charAtOrNul(mask, next) == '*') { // **
            		skipStep = true;
            	} else {
            		int suffixCount = candidate.length() - jndex;
                    for (int offset = 0; offset < suffixCount + 1; ++offset) { // +1 is for empty suffix
                        if (matchFrom(mask.substring(next), 
                        		      candidate.substring(offset + index),
                        		      ignoreCase)) {               
                            return true;
                        }
                    }
            	}
            }
            
            if (charAtOrNul(mask, index) == charAtOrNul(candidate, jndex)) {
            	continue;
            }
            
            // '?' consumes a character only while both strings still have one left.
            if (charAtOrNul(mask, index) == '?' && jndex != candidate.length() && 
            						               index != mask.length()) {
            	continue;
            }

            return false;
        }
        
        return true;	
	}
}
