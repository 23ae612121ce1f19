/*
 * Recognises events beneath a TabHost and merges a tab switch into one queued event. recordTabHost
 * copies the path, except its last call, into pathSoFar up to the first TabHost view. It keeps the
 * event as tabHostEvent only if, below the host, the "tabs" tab widget appears before any
 * "tabcontent" layout. Later events sharing pathSoFar either start tracking when nothing is held,
 * or replace the held event in the queue and inherit its bounds. Anything else flushes the queue
 * and becomes currentEvent.
 */
package com.welvitro.testing;

import java.util.ArrayList;
import java.util.List;

class TabEventHandler extends BaseEventHandler {
    final EventRouter recorder;

    TabEventHandler(EventRouter recorder) {
        super(recorder);
        this.recorder = recorder;
        // These ids are compared against the first argument of layout and tab-widget calls.
        tabContentId = "tabcontent";
        tabsId = "tabs";
        tabHostEvent = null;
        pathSoFar = new ArrayList();
    }

    private final String tabContentId;
    private final String tabsId;
    private ViewTrail tabHostEvent;
    private List pathSoFar;

    // true unless the tab content is reached below the tab host before the tab widget
    private boolean isTabSwitchDone(ViewTrail event, int tabHostPos) {
        boolean hasTabs = false;
        boolean hasTabContent = false;
        // The scan stops at whichever of the two comes first; a path with neither below the host
        // also counts as done.
        for (int i = tabHostPos + 1, len = event.path.length; i < len; ++i) {
            RecordedCall call = event.path[i];
            if (isTabWidget(call)) {
                hasTabs = true;
                break;
            } else if (isTabContent(call)) {
                hasTabContent = true;
                break;
            }
        }
        return hasTabs || !hasTabContent;
    }

    private boolean isTabContent(RecordedCall call) {
        return matchesView(call, ViewKind.Layout, tabContentId);
    }

    private boolean matchesView(RecordedCall call, ViewKind controlType, Object id) {
        return matchesControlType(call.callName, controlType)
                && call.hasArgs() && call.callArgs[0].equals(id);
    }

    private boolean hasNoTabHost() {
        return tabHostEvent == null;
    }

    private boolean isTabWidget(RecordedCall call) {
        return matchesView(call, ViewKind.TabWidget, tabsId);
    }

    /**
     * Drops the queue tail when it has the same method and first argument as the new event; both
     * events must have at least one argument.
     */
    private void removeDuplicate(ViewTrail tabcontentEvent) {
        if (recorder.pending.size() > 0) {
            ElementSelector prevECS = ((ViewTrail) recorder.pending.get(recorder.pending.size() - 1)).node;
            ElementSelector curECS = tabcontentEvent.node;
            if (prevECS.methodName.equals(curECS.methodName) && prevECS.callArgs[0].equals(curECS.callArgs[0]))
                recorder.pending.remove(recorder.pending.size() - 1);
        }
    }

    private boolean pathMatchesPrefix(ViewTrail event) {
        // An empty pathSoFar matches any event.
        boolean result = event.path.length >= pathSoFar.size();
        if (result) {
            for (int i = 0; i < pathSoFar.size(); ++i)
                if (!pathSoFar.get(i).equals(event.path[i])) return false;
        }
        return result;
    }

    private boolean recordTabHost(ViewTrail event) {
        pathSoFar.clear();
        int pathLength = event.path.length;
        // The last call is excluded, and the scan stops at the first TabHost view, so pathSoFar
        // ends at it; a host whose switch is not done ends the search with false.
        for (int i = 0; i < pathLength - 1; ++i) {
            RecordedCall element = event.path[i];
            pathSoFar.add(element);
            if (element.nodeType == NodeType.NT_VIEW && matchesControlType(element.callName, ViewKind.TabHost)) {
                if (isTabSwitchDone(event, i)) {
                    tabHostEvent = event;
                    return true;
                } else
                    break;
            }
        }
        return false;
    }

    @Override
    public boolean canHandle(ViewTrail event) {
        tabHostEvent = null;
        return recordTabHost(event);
    }

    @Override
    public boolean onNextEvent(ViewTrail event) {
        if (pathMatchesPrefix(event)) {
            if (hasNoTabHost()) {
                // With nothing held, an event sharing the prefix may start tracking again; if it
                // is rejected, control falls through to the flush.
                if (recordTabHost(event))
                    return false;
            } else {
                // A replacement needs an event ending at the stored host call and on the same node
                // as the held event.
                if (event.getLastCall().equals(pathSoFar.get(pathSoFar.size() - 1)) && tabHostEvent.sameNode(event)) {
                    // The held event is removed and its bounds copied first, then the new tail is
                    // deduplicated before this event is queued.
                    recorder.pending.remove(tabHostEvent);
                    event.bounds = tabHostEvent.bounds;
                    tabHostEvent = null;
                    removeDuplicate(event);
                    recorder.pending.add(event);
                    return false;
                }
            }
        }
        currentEvent = event;
        recorder.flushPending();
        return true;
    }
}
