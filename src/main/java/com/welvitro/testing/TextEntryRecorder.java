/*
 * Identifies text entry controls and, for a CHANGE event whose action is TEXT_CHANGED, copies the
 * control's wText value into the event's TEXT argument.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;

/**
 * Identifies text entry controls and stores the current text for text change events.
 */
class TextEntryRecorder extends ControlRecorder implements RecordingRule {

  TextEntryRecorder() {
    super(ControlTypeIds.textEntryTypeId, "TextEntry");
  }

  @Override
  public int evaluate(RecordEvent ev, ISysNodeObject node) {

    IPropertyAccessor obj = findContainedObject(ev, node);
    if (obj == null) {
      return 0;
    }

    // Other event kinds return 2, with nothing added.
    if (!ev.getEventId().equals(EventKind.CHANGE)) {
      return 2;
    }

    LookupResult actionLR = ev.getArgument(EventAttr.ACTION);
    if (actionLR.getFound()) {
      if (ActionKind.TEXT_CHANGED == actionLR.getResult()) {

        IPropertyAccessor pi = obj.getPropertyValue("wText");
        // Missing text logs and returns 0. A null native value is still stored as TEXT.
        if (pi == null) {
          Log2.logDebug("Recording", "Failed to get [wText] value");
          return 0;
        } else {
          String text = (String)pi.getNativeValue();
          ev.putArgument(EventAttr.TEXT, text);
        }
      }
    }

    return 2;

  }

}
