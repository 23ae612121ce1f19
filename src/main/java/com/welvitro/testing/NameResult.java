/*
 * Output of buildName: the chosen name, and whether it came from a fallback (value or title
 * attribute).
 */
package com.welvitro.testing;

public class NameResult {
	public String name;
	public boolean usesFallback;
}
