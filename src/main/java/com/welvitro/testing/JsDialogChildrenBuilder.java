/*
 * Fills a JS dialog node with child nodes for its buttons and edit field when the tree provider
 * hands it a node of type NT_JSDIALOG. handleNode reads the dialog's call name to choose which
 * controls to look up and builds a JsDialogControlNode for each view that exists. It attaches a
 * node extender and a view extender to each child, then stores the list through
 * ChildListOwner.setChildren. A node that already has children is left untouched, so repeated
 * refreshes keep the same child objects.
 */
package com.welvitro.testing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;

class JsDialogChildrenBuilder implements NodeHandler {
  private NodeTreeProvider nodeFactory;

  JsDialogChildrenBuilder(NodeTreeProvider nodeFactory) {
    this.nodeFactory = nodeFactory;
  }

  @Override
  public int getHandledNodeType() {
    return NodeType.NT_JSDIALOG.ordinal();
  }

  /**
   * adds to specified list a single control node for the dialog
   *
   * @param parentNode    a parent node for control nodes
   * @param dialog        the dialog to get controls from
   * @param res        list to add control nodes to
   * @param dialogControl type of dialog control to get
   */
  private void addButtonControl(ISysNodeObject parentNode, AlertDialog dialog, ArrayList res,
                                JsDialogControlType dialogControl) {
    View controlView = null;
    switch (dialogControl) {
      case JS_CTRL_BUTTON_POSITIVE:
        controlView = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        break;
      case JS_CTRL_BUTTON_NEGATIVE:
        controlView = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        break;
      case JS_CTRL_TEXTBOX_VALUE:
        // The edit field is taken to be whatever view holds focus; if nothing is focused, no text
        // box node is added.
        controlView = dialog.getCurrentFocus(); //we expect a single edit field on such dialog
        break;
    }

    // A button the dialog doesn't have yet gives null and is skipped, so a dialog can end up with
    // fewer children than its type lists.
    if (controlView != null) {
      ISysNodeObject sysNode = new JsDialogControlNode(parentNode, controlView, dialogControl, nodeFactory);
      res.add(sysNode);
    }
  }

  @Override
  public void handleNode(ISysNodeObject node) {
    // Both casts assume the node is a dialog node implementing MessageNode and ChildListOwner, as
    // NT_JSDIALOG nodes here do.
    MessageNode dialogNode = (MessageNode) node;
    ChildListOwner chp = (ChildListOwner) node;

    if (chp.getChildren().size() > 0) {
      //children already defined
      return;
    }

    AlertDialog dialog = dialogNode.getDialog();
    ArrayList cachedControls = new ArrayList();
    String dialogType = node.getCallName();

    // Alert gets OK only, Confirm gets OK and Cancel, and Prompt gets those plus the text box. Any
    // other call name stores an empty list, so the next call tries again.
    if ("Alert".equals(dialogType)) {
      addButtonControl(node, dialog, cachedControls, JsDialogControlType.JS_CTRL_BUTTON_POSITIVE);
    } else if ("Confirm".equals(dialogType)) {
      addButtonControl(node, dialog, cachedControls, JsDialogControlType.JS_CTRL_BUTTON_POSITIVE);
      addButtonControl(node, dialog, cachedControls, JsDialogControlType.JS_CTRL_BUTTON_NEGATIVE);
    } else if ("Prompt".equals(dialogType)) {
      addButtonControl(node, dialog, cachedControls, JsDialogControlType.JS_CTRL_BUTTON_POSITIVE);
      addButtonControl(node, dialog, cachedControls, JsDialogControlType.JS_CTRL_BUTTON_NEGATIVE);
      addButtonControl(node, dialog, cachedControls, JsDialogControlType.JS_CTRL_TEXTBOX_VALUE);
    }

    ArrayList res = new ArrayList();
    for (int i = 0; i < cachedControls.size(); ++i) {
      JsDialogControlNode sn = (JsDialogControlNode) cachedControls.get(i);
      (sn).addNodeExtender(NodePropertyAccessor.NODE_UUID, new NodePropertyAccessor(sn));
      // Extenders are added in this order, and BaseSysNode tries them in insertion order, so the
      // node accessor answers a property before the view accessor.
      View v = (View) sn.getNativeValue();
      sn.addNodeExtender(ViewPropertyAccessor.uuid, new ViewPropertyAccessor(v));
      res.add(sn);
    }
    chp.setChildren(res);
  }
}
