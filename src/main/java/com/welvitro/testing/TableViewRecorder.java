/*
 * Turns a tap on a table view into a cell address. It takes the view saved in the event's
 * VIEW_AT_POINT, finds its list item, asks the table object for that item's cell path, and writes
 * section, item index, screen rect, control type and PRIMARY_ACTION into the event. A failed step
 * logs and returns 0; success returns 2.
 */
package com.welvitro.testing;

import android.view.View;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;


class TableViewRecorder extends ListItemRecorder implements RecordingRule {

  TableViewRecorder() {
    super(ControlTypeIds.tableViewTypeId, "TableView");
  }

  @Override
  public int evaluate(RecordEvent ev, ISysNodeObject node) {

    // The table object is looked up directly by the id string, not through findContainedObject.
    IPropertyAccessor obj = node.getContainedObject(ControlTypeIds.tableViewTypeId.toString());
    if (obj == null) {
      // presumably not a table view
      return 0;
    }

    // take the view data out of the event
    LookupResult lr = ev.getArgument(EventAttr.VIEW_AT_POINT);
    // VIEW_AT_POINT is cleared before any check, so the view is removed from the event even when
    // this rule returns 0.
    ev.putArgument(EventAttr.VIEW_AT_POINT, null);

    if (!lr.getFound()) {
      // no data attached to the event
      Log2.logDebug("Recording", "TableViewRecorder: VIEW_AT_POINT data not found");
      return 0;
    }

    // get the ListItemInfo from the stored data
    ListItemInfo lii = findListItem((View) lr.getResult());
    if (lii == null) {
      Log2.logDebug("Recording", "TableViewRecorder: ListItemInfo not found");
      return 0;
    }

    // look up the cell path of the item
    String tablePath = "{09E384EC-797B-4CE2-8365-EC1D80CDAA1A}" + lii.getPosition();
    IPropertyAccessor cellPathInst = obj.getPropertyValue(tablePath);
    if (cellPathInst == null) {
      Log2.logDebug("Recording", "TableViewRecorder: cellPathInst not found");
      return 0;
    }

    // store the section
    IPropertyAccessor sectionNameInst = cellPathInst.getPropertyValue("wSectionName");
    // A section name is preferred. The numeric section index is used only when no name exists, and
    // the rule returns 0 if neither is found.
    if (sectionNameInst == null) {
      IPropertyAccessor sectionIndexInst = cellPathInst.getPropertyValue("wSectionIndex");
      if (sectionIndexInst == null) {
        Log2.logDebug("Recording", "TableViewRecorder: section not found");

        return 0;
      } else {
        ev.putArgument(EventAttr.SECTION, (Integer) sectionIndexInst.getNativeValue());
      }
    } else {
      ev.putArgument(EventAttr.SECTION, (String) sectionNameInst.getNativeValue());
    }

    // the item index is the native value of this property
    IPropertyAccessor itemIndexInst = cellPathInst.getPropertyValue("wItemIndex");
    if (itemIndexInst == null) {
      Log2.logDebug("Recording", "TableViewRecorder: itemIndex not found");
      return 0;
    } else {
      Integer itemIndex = (Integer) itemIndexInst.getNativeValue();
      ev.putArgument(EventAttr.ITEM_INDEX, itemIndex);
    }

    // These arguments are written only after the item index is found, yet SECTION is set earlier,
    // so an event that fails at the item index still carries SECTION.
    ev.putArgument(EventAttr.SCREEN_RECT, lii.getScreenRect());
    ev.putArgument(EventAttr.CONTROL_TYPE, ControlTypeIds.tableViewTypeId);
    ev.putArgument(EventAttr.ACTION, ActionKind.PRIMARY_ACTION);

    Log2.logDebug("Recording", "xfControls recorder: node is TableView");

    return 2;
  }

}
