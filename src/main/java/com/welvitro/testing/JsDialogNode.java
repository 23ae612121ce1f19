/*
 * Wraps an Alert, Confirm or Prompt dialog raised from JS as a tree node, copying the dialog,
 * title, type and source out of a DialogState at construction. The call name comes from the dialog
 * type, and the node has no name arguments, so buildName yields just that name.
 * JsDialogChildrenBuilder later reads getDialog and getCallName from this node to create its
 * control children.
 */
package com.welvitro.testing;

import android.app.AlertDialog;
import android.view.View;

import com.welvitro.sys.ISysNodeObject;

import java.lang.ref.WeakReference;

/**
 * Node which is displayed as a dialog used from JS code (Alert, Confirm, Prompt).
 */
class JsDialogNode extends BaseSysNode
    implements JSDialogNode, MessageNode, ChildrenAwareObject, DialogViewProvider {
  private final AlertDialog dialog;
  private WeakReference viewRef;
  private final String dialogName;
  private int cachedUid = -1;
  private DialogSource dialogHandler;

  JsDialogNode(ISysNodeObject parentNode, DialogState ds,
               NodeTreeProvider treeBuilder) {
    // Only a weak reference to the view is kept, taken from the state's own reference. If that
    // reference is already cleared, the node starts with no view.
    viewRef = new WeakReference(ds.viewRef.get());
    dialog = ds.dialog;
    dialogName = ds.title;
    JsDialogType dt = ds.type;
    dialogHandler = ds.source;
    String dialogTypeName = getDialogTypeName(dt);
    CallDescriptor desc = new SimpleCallSpec(dialogTypeName, new Object[0]);
    init(parentNode, desc, NodeType.NT_JSDIALOG, treeBuilder);
  }

  /**
   * Maps dialog type to the name which is used to display it in the tree.
   *
   * @return name of the type of dialog (which is used to instantiate the node)
   */
  private static String getDialogTypeName(JsDialogType dt) {
    switch (dt) {
      case JS_ALERT:
        return "Alert";
      case JS_PROMPT:
        return "Prompt";
      case JS_CONFIRM:
        return "Confirm";
    }
    // Any other type gives an empty call name, which the children builder matches to no controls.
    return "";
  }

  @Override
  public boolean canHaveChildren() {
    return true;
  }

  @Override
  public boolean accepts(ISysNodeObject node) {
    // Two nodes match when they have the same node type and wrap the identical view object.
    return node.getNodeType() == this.getNodeType() &&
        (node instanceof DialogViewProvider) &&
        (((DialogViewProvider) node).getView2() == this.getView2());
  }

  @Override
  public int getUid() {
    View vr = (View) viewRef.get();
    if (vr != null) {
      // The uid is refreshed while the view lives, and the last value is kept after the view is
      // collected.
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
    View view = (View) viewRef.get();

    // The class name is read live, so it becomes empty once the view is collected.
    return view != null ? view.getClass().getName() : "";
  }

  @Override
  public String[] getDefaultNMProperties() {
    return new String[]{"ObjectType"};
  }

  @Override
  public String getDefaultName() {
    return buildName();
  }

  /**
   * @return view of the dialog
   */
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
    // With no arguments, the node name is the bare dialog type name, e.g. Alert.
    return new String[0];
  }

  @Override
  public CallDescriptor getDescriptor() {
    return nodeDescriptor;
  }

  @Override
  public AlertDialog getDialog() {
    return dialog;
  }

  @Override
  public String getDialogName() {
    return dialogName;
  }

  @Override
  public DialogSource getDialogHandler() {
    return dialogHandler;
  }
}
