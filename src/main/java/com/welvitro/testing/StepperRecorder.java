/*
 * Records a stepper's position. For a node containing the stepper object, a CHANGE event whose
 * action is PROPERTY_CHANGED gets the wPosition value stored as STEPPER_POSITION.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;

class StepperRecorder extends ControlRecorder implements RecordingRule {

  StepperRecorder() {
    super(ControlTypeIds.stepperTypeId, "Stepper");
  }

  @Override
  public int evaluate(RecordEvent ev, ISysNodeObject node) {
    IPropertyAccessor obj = findContainedObject(ev, node);
    if (obj == null) {
      return 0;
    } else {
      // Other event kinds on a stepper still return 2, with no data added.
      if (!ev.getEventId().equals(EventKind.CHANGE)) {
        return 2;
      }

      LookupResult actionLR = ev.getArgument(EventAttr.ACTION);
      if (actionLR.getFound()) {
        if (ActionKind.PROPERTY_CHANGED == actionLR.getResult()) {
          // A failed property copy makes the rule return 0.
          if (!recordProperty(obj, "wPosition", ev, EventAttr.STEPPER_POSITION)) {
            return 0;
          }
        }
      }

      return 2;
    }
  }

}
