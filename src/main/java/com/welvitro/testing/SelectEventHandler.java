/*
 * Turns a ClickItem or Multiselect on a web "Select" control into one recorded selection.
 * canHandle stores the event and empties the recorder queue. A matching "change" command parses
 * the space-separated selected indices. The event's argument becomes the selected texts joined by
 * '|', a single index when texts are ambiguous, or a series of SelectItem steps that select or
 * deselect items. ListView TouchItem events that follow copy their arguments, touch id and bounds
 * into the held event and are absorbed, and other events flush the queue.
 */
package com.welvitro.testing;

import java.util.ArrayList;
import java.util.HashSet;

class SelectEventHandler extends BaseEventHandler {

    final EventRouter recorder;
    private ViewTrail selectEvent = null;
    private ViewTrail firstItemEvent = null;
    private boolean multiSelect = false;

    SelectEventHandler(EventRouter recorder) {
        super(recorder);
        this.recorder = recorder;
    }

    /**
     * Options may be a plain String array or a SelectOptions with values. Each index is looked up
     * and appended, with '|' between entries; for example, items [Red, Green, Blue] with indices
     * [0, 2] give "Red|Blue". Returns null as soon as one selected text is null or appears more
     * than once.
     */
    private StringBuilder buildSelectedText(int[] indices) {
        StringBuilder selected = new StringBuilder();
        String[] items;
        Object options = selectEvent.node.options;
        if (options instanceof String[])
            items = (String[]) options;
        else
            items = ((SelectOptions) options).values;
        for (int i = 0; i < indices.length; ++i) {
            if (i > 0) selected.append('|');
            String itemText = items[indices[i]];
            if (isUniqueOption(itemText, items)) {
                selected.append(itemText);
            } else {
                // Non-unique selected item is encountered
                selected = null;
                break;
            }
        }
        return selected;
    }

    /**
     * Options must be a SelectOptions here, because its indexes give the current selection. Select
     * steps carry the item index alone, while deselect steps also pass false.
     */
    private void addSelectItems(ArrayList steps, int[] selectedIndices) {
        int[] wasSelected = ((SelectOptions) selectEvent.node.options).indexes;

        ArrayList selectItems = new ArrayList();
        ArrayList deselectItems = new ArrayList();
        splitIndices(selectedIndices, wasSelected, selectItems, deselectItems);
        // countDown shrinks by one per step, so the steps get consecutive indices ending one below
        // the original; for example, two selects and one deselect from index 10 give 7, 8 and 9.
        int countDown = selectItems.size() + deselectItems.size();
        for (int j = 0; j < selectItems.size(); ++j) {
            ViewTrail selectItemsEvent = new ViewTrail(selectEvent);
            steps.add(selectItemsEvent);
            selectItemsEvent.node.methodName = "SelectItem";
            selectItemsEvent.node.callArgs = new Object[]{selectItems.get(j)};

            selectItemsEvent.node.index -= countDown;
            --countDown;
        }
        for (int j = 0; j < deselectItems.size(); ++j) {
            ViewTrail deselectEvents = new ViewTrail(selectEvent);
            steps.add(deselectEvents);
            deselectEvents.node.methodName = "SelectItem";
            deselectEvents.node.callArgs = new Object[]{deselectItems.get(j), false};

            deselectEvents.node.index -= countDown;
            --countDown;
        }
    }

    /**
     * Computes two set differences: items to select are the wanted ones not currently selected,
     * and items to deselect are the current ones not wanted. For example, wanted {1, 3} and
     * current {3, 4} give select [1] and deselect [4]. The order follows HashSet iteration.
     */
    private void splitIndices(int[] selectedIndices, int[] wasSelected, ArrayList selectItems, ArrayList deselectItems) {
        HashSet shouldBeSelected = new HashSet();
        HashSet currentlySelected = new HashSet();
        for (int i = 0; i < selectedIndices.length; ++i)
            shouldBeSelected.add(selectedIndices[i]);
        for (int wasSelectedItem : wasSelected)
            currentlySelected.add(wasSelectedItem);

        // selectItems = shouldBeSelected except currentlySelected
        ArrayList asArray = new ArrayList();
        // The wanted set is saved to asArray and restored after removeAll, because removeAll
        // mutates it and the second difference needs the full set.
        asArray.addAll(shouldBeSelected);
        shouldBeSelected.removeAll(currentlySelected);
        selectItems.addAll(shouldBeSelected);
        shouldBeSelected.clear();
        shouldBeSelected.addAll(asArray);

        // deselectItems = currentlySelected except shouldBeSelected
        currentlySelected.removeAll(shouldBeSelected);
        deselectItems.addAll(currentlySelected);
    }

    /**
     * Counts exact matches and stops early at two; a null item counts as not unique.
     */
    private boolean isUniqueOption(String item, String[] items) {
        if (item == null) return false;

        int count = 0;
        for (String anItem : items) {
            if (item.equals(anItem))
                ++count;
            if (count > 1) break;
        }
        return count == 1;
    }

    /**
     * A blank string gives an empty array. Tokens must be separated by exactly one space, because
     * an empty token, such as one produced by two adjacent spaces, makes parseInt throw
     * NumberFormatException.
     */
    private int[] parseIndices(String indicesString) {
        if (indicesString.trim().isEmpty()) return new int[0];
        String[] indices = indicesString.split(" ");
        int[] result = new int[indices.length];
        for (int i = 0; i < indices.length; ++i)
            result[i] = Integer.parseInt(indices[i]);
        return result;
    }

    @Override
    public boolean canHandle(ViewTrail event) {

        selectEvent = null;
        firstItemEvent = null;
        multiSelect = false;

        RecordedCall lastStep = event.getLastCall();
        if (lastStep.nodeType == NodeType.NT_WEBCTRL
                && lastStep.callName.equals("Select")
                && (event.node.methodName.equals("ClickItem") || event.node.methodName.equals("Multiselect"))) {
            selectEvent = event;
            // The queue is emptied as soon as a select is claimed; onCommand later queues the
            // finished selection.
            recorder.pending.clear();
            return true;
        }
        return false;
    }

    @Override
    public boolean onCommand(RecordedActionPart part) {
        // A command that does not match the held select just empties the queue.
        boolean isTextView = EventMatcher.matches(selectEvent, part);
        ArrayList steps = new ArrayList();
        if (isTextView) {
            if (part.methodName.equals("change")) {
                String selectedText = (String) part.callArgs[0];
                int[] selectedIndices = null;
                // A null selected text leaves the event's arguments as they were, but the event is
                // still queued again.
                if (selectedText != null) {
                    selectedIndices = parseIndices(selectedText);
                    // An empty index list is recorded as SelectItem(-1, false).
                    if (selectedIndices.length > 0) {
                        StringBuilder selected = buildSelectedText(selectedIndices);
                        // In priority order: joined texts, then a single index when one ambiguous
                        // item is chosen, otherwise expanded steps that replace the event in the
                        // queue.
                        if (selected != null)
                            selectEvent.node.callArgs = new Object[]{selected.toString()};
                        else if (selectedIndices.length == 1)
                            selectEvent.node.callArgs = new Object[]{selectedIndices[0]};
                        else // There are non-unique entries selected, so need to check and deselect/select subset of items
                            addSelectItems(steps, selectedIndices);
                    } else {
                        selectEvent.node.methodName = "SelectItem";
                        selectEvent.node.callArgs = new Object[]{-1, false};
                    }
                }
                recorder.pending.clear();
                if (steps.size() > 0)
                    recorder.pending.addAll(steps);
                else
                    recorder.pending.add(selectEvent);
                return false;
            }
        } else {
            recorder.pending.clear();
        }
        return false;
    }

    @Override
    public boolean onNextEvent(ViewTrail event) {
        boolean result = false;

        int len = event.path.length;
        RecordedCall lastStep = event.path[len - 1];
        // Each list touch overwrites the held event's data, so the last touch wins, while
        // firstItemEvent keeps the first touch.
        if (lastStep.nodeType == NodeType.NT_VIEW && matchesControlType(lastStep.callName, ViewKind.ListView) && event.node.methodName.equals("TouchItem")) {
            selectEvent.node.callArgs = event.node.callArgs;
            selectEvent.node.touchId = event.node.touchId;
            selectEvent.clipBounds = event.clipBounds;
            selectEvent.bounds = event.bounds;

            if (firstItemEvent == null)
                firstItemEvent = event;
            return false;
        } else if (lastStep.nodeType == NodeType.NT_VIEW && firstItemEvent != null && event.path[0].index == firstItemEvent.path[0].index && matchesControlType(lastStep.callName, ViewKind.Button) && event.node.methodName.equals("TouchButton")) {
            if (multiSelect) {
                recorder.flushPending();
                return true;
            } else
                return false;
        } else {
            // Any other event ends handling: the queue is flushed and the event becomes
            // currentEvent.
            result = true;
            recorder.flushPending();
            currentEvent = event;
        }
        return result;
    }
}
