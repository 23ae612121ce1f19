/*
 * Represents one control on a JS dialog, an OK or Cancel button or the text field, as a leaf tree
 * node. The constructor turns the control kind into a call name, Button or TextBox, and a
 * one-element caption argument, OK, Cancel or Value. buildName later joins the call name with the
 * cleaned caption after an underscore. The view is held only weakly: once it is collected, the uid
 * falls back to the last cached value and the native value becomes null.
 */
package com.welvitro.testing;

import android.view.View;

import com.welvitro.sys.ISysNodeObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Controls represented like buttons, edits on JS dialogs.
 */
class JsDialogControlNode extends BaseSysNode
    implements JSDialogNode, ChildrenAwareObject, DialogViewProvider {
  /**
   * A weak reference doesn't stop the view from being collected.
   */
  private WeakReference viewRef;
  /**
   * The class name is captured at construction, so getViewName still answers after the view is
   * collected.
   */
  private String viewClassName;
  /**
   * Stays -1 until a uid is first read from a live view.
   */
  private int cachedUid = -1;

  JsDialogControlNode(ISysNodeObject parentNode, View controlView,
                      JsDialogControlType dialogControl,
                      NodeTreeProvider treeBuilder) {
    viewRef = new WeakReference(controlView);
    viewClassName = controlView.getClass().getName();
    String controlName = getControlTypeName(dialogControl);
    Object[] caption = getControlCaption(dialogControl);
    CallDescriptor desc = new SimpleCallSpec(controlName, caption);
    init(parentNode, desc, NodeType.NT_JSDialogCtrl, treeBuilder);
  }

  /**
   * @return name of the type of dialog control to use to instantiate the control
   */
  private static String getControlTypeName(JsDialogControlType dialogControl) {
    switch (dialogControl) {
      case JS_CTRL_BUTTON_POSITIVE:
      case JS_CTRL_BUTTON_NEGATIVE:
        return "Button";
      case JS_CTRL_TEXTBOX_VALUE:
        return "TextBox";
    }
    // Only a value outside the three cases above reaches here, giving an empty call name.
    return "";
  }

  private static Object[] getControlCaption(JsDialogControlType dialogControl) {
    Object[] result = new Object[1];
    switch (dialogControl) {
      case JS_CTRL_BUTTON_POSITIVE:
        result[0] = "OK";
        return result;
      case JS_CTRL_BUTTON_NEGATIVE:
        result[0] = "Cancel";
        return result;
      case JS_CTRL_TEXTBOX_VALUE:
        result[0] = "Value";
        return result;
    }
    // The array always has one slot, left null for any kind not listed above.
    return result;
  }

  /**
   * A leaf node: it never has children and accepts no node.
   */
  @Override
  public boolean canHaveChildren() {
    return false;
  }

  @Override
  public boolean accepts(ISysNodeObject node) {
    return false;
  }

  @Override
  public int getUid() {
    View vr = (View) viewRef.get();
    if (vr != null) {
      // The uid is refreshed from the object cache while the view is alive. After collection, the
      // last uid seen is returned, or -1 if none was ever read.
      cachedUid = ObjectCacheProvider.getInstance().getObjectId(vr);
    }
    return cachedUid;
  }

  @Override
  public View getView2() {
    return (View) viewRef.get();
  }

  @Override
  public String getViewName() {
    return viewClassName;
  }

  @Override
  public String[] getDefaultNMProperties() {
    // ObjectType and ObjectIdentifier are the default NM property names for a dialog control.
    ArrayList props = new ArrayList();

    props.add("ObjectType");
    props.add("ObjectIdentifier");

    return (String[]) props.toArray(new String[props.size()]);
  }

  @Override
  public String getDefaultName() {
    return buildName();
  }

  @Override
  public Object getNativeValue() {
    return viewRef.get();
  }

  @Override
  public String getVarName() {
    return getCallName();
  }

  @Override
  protected String[] getNameArgs() {
    ArrayList result = new ArrayList();
    Object firstArg = null;
    Object[] callParams = getCallArgs();
    if (callParams != null && callParams.length > 0) {
      firstArg = callParams[0];
    }

    // Only a String first argument counts. The caption set in the constructor is a String, so
    // buildName gets at most this one argument.
    if (firstArg instanceof String) {
      result.add((String) firstArg);
    }

    return (String[]) (result.toArray(new String[result.size()]));
  }

  @Override
  public CallDescriptor getDescriptor() {
    return nodeDescriptor;
  }
}
