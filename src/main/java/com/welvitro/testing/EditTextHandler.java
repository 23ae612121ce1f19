package com.welvitro.testing;

/**
 * Folds a Touch or SetText on a text control and the SetText calls that follow on it into a single
 * pending SetText.
 */
class EditTextHandler extends BaseEventHandler {
    private ViewTrail editEvent = null;

    EditTextHandler(EventRouter aEventRouter) {
        super(aEventRouter);
    }

    private boolean isTextControl(String name) {
        return matchesControlType(name, ViewKind.EditText) || matchesControlType(name, ViewKind.AutoCompleteTextView) ||
                matchesControlType(name, ViewKind.MultiAutoCompleteTextView) || name.equals("TextBox");
    }

    /**
     * Text fields anywhere inside a SearchView are not handled here.
     */
    private boolean hasSearchViewAncestor(ViewTrail aViewTrail) {
        boolean aResult = false;
        int length = aViewTrail.path.length;
        if (length < 1) return false;
        for (int i = length - 1; i >= 0; i--) {
            if (matchesControlType(aViewTrail.path[i].callName, ViewKind.SearchView)) {
                aResult = true;
                break;
            }
        }
        return aResult;
    }

    @Override
    public boolean canHandle(ViewTrail aViewTrail) {
        boolean aResult = false;

        if (hasSearchViewAncestor(aViewTrail)) return false;

        RecordedCall aTargetCall = aViewTrail.getLastCall();
        // Calls with actual set are skipped.
        if (aTargetCall != null && !aViewTrail.node.actual && isTextControl(aTargetCall.callName)) {
            String aCallName = aViewTrail.node.methodName;
            if ("Touch".equals(aCallName) || "SetText".equals(aCallName)) {
                editEvent = aViewTrail;
                aResult = true;
                // replace pending by edit events
                outer.pending.clear();
                outer.pending.add(editEvent);
            }
        }
        return aResult;
    }

    @Override
    public boolean onNextEvent(ViewTrail aViewTrail) {
        // True means the event is not a SetText on the same control, so the run ends.
        boolean aResult = !aViewTrail.node.methodName.equals("SetText") || !aViewTrail.samePath(editEvent);
        if(aResult) {
            // not interested; dispatch pending and continue
            outer.flushPending();
            editEvent = null;
            currentEvent = aViewTrail;
        } else {
            // keep the index and variable of the earlier SetText
            if(editEvent.node.methodName.equals("SetText")) {
                // The first SetText keeps its variable and index, so the merged call refers to the
                // same object.
                aViewTrail.node.index = editEvent.node.index;
                aViewTrail.node.varName = editEvent.node.varName;
            }
            // replace pending event with this one
            editEvent = aViewTrail;
            outer.pending.clear();
            outer.pending.add(editEvent);
        }
        return aResult;
    }
}
