package com.welvitro.testing;

/**
 * types of controls on JS dialogs
 */
public enum JsDialogControlType {
  /**
   * The constant picks both the caption and the view looked up in the dialog.
   */
  JS_CTRL_BUTTON_POSITIVE,
  JS_CTRL_BUTTON_NEGATIVE,
  JS_CTRL_TEXTBOX_VALUE
}
