/*
 * Copies a switch's wState into SWITCH_STATE on every event for a node holding the switch object,
 * without checking event kind or action. Returns 0 if the node lacks the object or the copy fails,
 * and 2 otherwise.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;

class SwitchRecorder extends ControlRecorder implements RecordingRule {

  SwitchRecorder() {
    super(ControlTypeIds.switchTypeId, "Switch");
  }

  @Override
  public int evaluate(RecordEvent ev, ISysNodeObject node) {
    IPropertyAccessor obj = findContainedObject(ev, node);
    if (obj == null) {
      return 0;
    } else {
      if (!recordProperty(obj, "wState", ev, EventAttr.SWITCH_STATE)) {
        return 0;
      }

      return 2;
    }
  }

}
