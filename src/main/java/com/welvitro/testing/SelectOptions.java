package com.welvitro.testing;

/**
 * The options of a multiple-choice select, with the indexes of the selected ones.
 */
public class SelectOptions {
	public String[] values;
	public int[] indexes;
}
