/*
 * Output of validateName: valid is true only when the filtered name is null or empty, and error
 * holds that filtered name.
 */
package com.welvitro.testing;

public class NameCheck {
	public boolean valid = false;
	public String error = null;
}
