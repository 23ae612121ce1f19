/*
 * String constants naming three dialog kinds: alert, confirm and prompt.
 */
package com.welvitro.testing;

public class DialogTypes {
    public static final String DIALOG_ALERT   = "Alert";
    public static final String DIALOG_CONFIRM = "Confirm";
    public static final String DIALOG_PROMPT  = "Prompt";
}
