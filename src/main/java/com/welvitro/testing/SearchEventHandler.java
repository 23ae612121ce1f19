/*
 * Rewrites events whose path contains a SearchView so the recorder's pending queue holds a compact
 * search sequence. canHandle starts a session from such an event and remembers its path up to the
 * last SearchView as a prefix. onNextEvent feeds events sharing that prefix through process, which
 * drops autocomplete touches, keeps only the newest SetText, turns a close-button touch into a
 * Close, and collapses collected events into a Submit. The private pending list tracks events
 * added during the session so Close and Submit can remove them from the recorder queue. The first
 * event outside the prefix flushes the queue and becomes currentEvent.
 */
package com.welvitro.testing;

import java.util.ArrayList;
import java.util.Arrays;

class SearchEventHandler extends BaseEventHandler {
    final EventRouter recorder;

    // Events collected while a SearchView is part of the event path
    private ArrayList pending = new ArrayList();
    private RecordedCall[] matchedPrefix = null;

    SearchEventHandler(EventRouter recorder) {
        super(recorder);
        this.recorder = recorder;
    }

    private void reset() {
        pending.clear();
        matchedPrefix = null;
        currentEvent = null;
    }

    /**
     * Returns the tail of the recorder's queue, or null when the queue is empty.
     */
    private ViewTrail lastEvent() {
        if (recorder.pending.size() > 0)
            return (ViewTrail) recorder.pending.get(recorder.pending.size() - 1);
        else
            return null;
    }

    private boolean hasSearchView(ViewTrail event) {
        int scopeIndex = findSearchViewIndex(event);
        return scopeIndex >= 0;
    }

    /**
     * Scans the whole path and keeps the last match, so the highest SearchView index wins; returns
     * -1 when there is none.
     */
    private int findSearchViewIndex(ViewTrail event) {
        int result = -1;
        for (int i = 0, len = event.path.length; i < len; ++i) {
             if (matchesControlType(event.path[i].callName, ViewKind.SearchView))
                 result = i;
        }
        return result;
    }

    /**
     * When the last two queued events have the same path, the same method and equal argument
     * arrays, the earlier one is removed and the newer one kept; a trailing Close is never
     * deduplicated.
     */
    private void dropDuplicateLast() {
        int count = recorder.pending.size();
        if (count > 1) {
            ViewTrail currentEvent = (ViewTrail) recorder.pending.get(count - 1);
            ViewTrail prevEvent = (ViewTrail) recorder.pending.get(count - 2);
            if (currentEvent.node.methodName.equals("Close")) return;
            if (currentEvent.samePath(prevEvent)) {
                if (currentEvent.node.methodName.equals(prevEvent.node.methodName)) {
                    if (Arrays.equals(currentEvent.node.callArgs, prevEvent.node.callArgs))
                        recorder.pending.remove(prevEvent);
                }
            }
        }
    }

    private boolean recordPrefix(ViewTrail event) {
        int searchViewPos = findSearchViewIndex(event);
        if (searchViewPos >= 0) {
            // The prefix includes the SearchView itself; for example, path [A, SearchView, B]
            // gives prefix [A, SearchView].
            matchedPrefix = Arrays.copyOfRange(event.path, 0, searchViewPos + 1);
            return true;
        }
        return false;
    }

    /**
     * Compares each prefix position with equals; a null path or one shorter than the prefix fails.
     */
    private boolean matchesPrefix(ViewTrail event) {
        if (event.path != null) {
            if (event.path.length < matchedPrefix.length)
                return false;
            for (int i = 0; i < matchedPrefix.length; ++i)
                if (!matchedPrefix[i].equals(event.path[i]))
                    return false;
            return true;
        }
        return false;
    }

    /**
     * Changes the given event in place: its path is cut just past the SearchView and it becomes a
     * Close with no arguments.
     */
    private ViewTrail convertToClose(ViewTrail event) {
        int searchViewPos = findSearchViewIndex(event);
        if (searchViewPos == -1) return null;
        event.path = Arrays.copyOfRange(event.path, 0, searchViewPos + 1);
        event.node.methodName = "Close";
        event.node.callArgs = new Object[0];
        return event;
    }

    private boolean isSearchButtonTouch(ViewTrail event) {
        RecordedCall lastCall = event.getLastCall();
        return "Touch".equals(event.node.methodName) && "search_button".equals(lastCall.callArgs[0]);
    }

    private boolean isAutoCompleteTouch(ViewTrail event) {
        return matchesControlType(event.getLastCall().callName, ViewKind.AutoCompleteTextView) && "Touch".equals(event.node.methodName);
    }

    private boolean isSearchCloseTouch(ViewTrail event) {
        RecordedCall lastCall = event.getLastCall();
        return "Touch".equals(event.node.methodName) && "search_close_btn".equals(lastCall.callArgs[0]);
    }

    private boolean isSetText(ViewTrail event) {
        return "SetText".equals(event.node.methodName);
    }

    private boolean isSearchGoTouch(ViewTrail event) {
        return ("Touch".equals(event.node.methodName) && "search_go_btn".equals(event.getLastCall().callArgs[0]) );
    }

    private boolean isSubmit(ViewTrail event) {
        return "Submit".equals(event.node.methodName);
    }

    private void process(ViewTrail event) {
        if (isSearchButtonTouch(event)) {
            pending.add(event);
        } else if (isAutoCompleteTouch(event)) {
            // Autocomplete touches are taken out of the queue and not added back.
            recorder.pending.remove(event);
            return;
        } else if (isSetText(event)) {
            ViewTrail last = lastEvent();
            if (last != null && last.node.methodName.equals("Close") && "".equals(event.node.callArgs[0]) && last.sameNode(event)) {
                // empty SetText right after a Close on the same view is skipped
                return;
            } else {
                last = lastEvent();
                // Only the newest consecutive SetText survives, because a SetText at the queue's
                // tail is removed before this one is added.
                if (last != null && isSetText(last))
                    recorder.pending.remove(last);
                pending.add(event);
            }
        } else if (isSearchCloseTouch(event)) {
            // The close touch removes every event collected in this session, and is itself
            // replaced by a Close on the SearchView path.
            recorder.pending.remove(event);
            recorder.pending.removeAll(pending);
            pending.clear();
            event = convertToClose(event);
            recorder.pending.add(event);
            return;
        } else if (isSearchGoTouch(event)) {
            pending.add(event);
        } else if (isSubmit(event)) {
            // Submit likewise removes the session's collected events, so the Submit stands in for
            // them in the queue.
            recorder.pending.removeAll(pending);
            pending.clear();
            recorder.pending.add(event);
            return;
        }
        // Search-button, go, SetText and unmatched events arrive here; addIfNotLast avoids a
        // second copy when this same object is already the queue's tail.
        addIfNotLast(event);
    }

    private void addIfNotLast(ViewTrail event) {
        if (lastEvent() != event)
            recorder.pending.add(event);
    }

    @Override
    public boolean canHandle(ViewTrail event) {
        // Each new session starts from an empty state, with no prefix, no collected events and no
        // currentEvent.
        reset();
        if (hasSearchView(event)) {
            recordPrefix(event);
            process(event);
            return true;
        } else
            return false;
    }

    @Override
    public boolean onNextEvent(ViewTrail event) {
        currentEvent = null;
        if (hasSearchView(event) && matchesPrefix(event)) {
            process(event);
            dropDuplicateLast();
            // Events inside the session are absorbed: the queue is not flushed and currentEvent
            // stays null.
            return false;
        }
        recorder.flushPending();
        currentEvent = event;
        return true;
    }
}
