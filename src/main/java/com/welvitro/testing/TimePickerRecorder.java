/*
 * Records a time picker's value. For a node containing the picker object, a CHANGE event whose
 * action is PROPERTY_CHANGED gets the wTime value stored as TIME.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;

class TimePickerRecorder extends ControlRecorder implements RecordingRule {

  TimePickerRecorder() {
    super(ControlTypeIds.timePickerTypeId, "TimePicker");
  }

  @Override
  public int evaluate(RecordEvent ev, ISysNodeObject node) {
    IPropertyAccessor obj = findContainedObject(ev, node);
    if (obj == null) {
      return 0;
    } else {
      // Other event kinds on a time picker still return 2, with no data added.
      if (!ev.getEventId().equals(EventKind.CHANGE)) {
        return 2;
      }

      LookupResult actionLR = ev.getArgument(EventAttr.ACTION);
      if (actionLR.getFound()) {
        if (ActionKind.PROPERTY_CHANGED == actionLR.getResult()) {
          // A failed property copy makes the rule return 0.
          if (!recordProperty(obj, "wTime", ev, EventAttr.TIME)) {
            return 0;
          }
        }
      }

      return 2;
    }
  }

}
