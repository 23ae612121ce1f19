package com.welvitro.testing;

/**
 * Drops a repeated wDate call with the same value on the same DatePicker.
 */
class DatePickerHandler extends BaseEventHandler {
    RecordedCall pickerEvent = null;
    int pickerEventIndex = 0;
    Object pickerValue = null;

    DatePickerHandler(EventRouter aEventRouter) {
        super(aEventRouter);
    }

    @Override
    public boolean canHandle(ViewTrail aViewTrail) {
        boolean aResult = false;
        int aLength = aViewTrail.path.length;
        pickerEventIndex = 0;
        pickerEvent = null;
        pickerValue = null;
        if (aLength > 0 && matchesControlType(aViewTrail.path[aLength - 1].callName, ViewKind.DatePicker)
                && aViewTrail.node.methodName.equals("wDate")) {
            pickerEvent = aViewTrail.path[aLength - 1];
            pickerEventIndex = aLength;
            // Assumes a wDate call always carries at least one argument.
            pickerValue = aViewTrail.node.callArgs[0];
            outer.flushPending();
            aResult = true;
        }
        return aResult;
    }

    @Override
    public boolean onNextEvent(ViewTrail aViewTrail) {
        boolean aResult = true;
        int aLength = aViewTrail.path.length;
        if (aLength > 0) {
            RecordedCall aLast = aViewTrail.path[aLength - 1];
            // A duplicate needs the same path length, the same last path entry and an equal first
            // argument; a duplicate is not passed on.
            if (pickerEventIndex == aLength && aLast.equals(pickerEvent)
                    && aViewTrail.node.methodName.equals("wDate")
                    && aViewTrail.node.callArgs[0].equals(pickerValue))
            {
                aResult = false;
            }
        }
        if (aResult) {
            currentEvent = aViewTrail;
        }
        return aResult;
    }
}
