package com.welvitro.testing;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Buffers trails and hands them to the first handler that accepts them, in list order, so earlier
 * handlers take precedence.
 */
public class EventRouter {
    private RecordController sink = null;
    ArrayList pending = new ArrayList();
    private List queuedInputs = new ArrayList();
    private ArrayList handlers = null;
    private EventHandler activeHandler = null;
    private long lastSequence;

    public EventRouter(RecordController recordController) {
        sink = recordController;
        handlers = new ArrayList();
        handlers.add(new SpinnerEventHandler(this));
        handlers.add(new ListItemTouchHandler(this));
        handlers.add(new ClickRecognizer(this));
        handlers.add(new ZoomRecognizer(this));
        handlers.add(new TabEventHandler(this));
        handlers.add(new DatePickerHandler(this));
        handlers.add(new EditTextHandler(this));
        handlers.add(new ExpandableListHandler(this));
        handlers.add(new ActionBarTabHandler(this));
        handlers.add(new TouchBarHandler(this));
        handlers.add(new SearchEventHandler(this));
        handlers.add(new SelectEventHandler(this));
        handlers.add(new CheckboxClickHandler(this));
        handlers.add(new TextInputHandler2(this));
        handlers.add(new DialogButtonMapper(this));
        handlers.add(new SliderEventHandler(this));
        handlers.add(new WebInputHandler(this));
        handlers.add(new TextBoxHandler(this));
        handlers.add(new KeysEventHandler(this));
        handlers.add(new ListItemHandler(this));
        handlers.add(new PageWaitHandler(this));
        handlers.add(new LongTouchHandler(this));
    }

    private void flushActive() {
        // The handler is cleared first, so the event it returns is routed as a new start.
        ViewTrail currentEvent = activeHandler.getCurrentEvent();
        activeHandler = null;
        if (currentEvent != null) {
            routeRecord(currentEvent);
        }
    }

    /**
     * With no active handler the trail is buffered; if no handler accepts it, everything pending
     * is written at once.
     */
    private void routeRecord(ViewTrail viewTrail) {
        if (activeHandler == null) {
            pending.add(viewTrail);
            selectHandler(viewTrail);
            if (activeHandler == null) {
                flushPending();
                return;
            }
            return;
        }
        if (activeHandler.onNextEvent(viewTrail)) {
            flushActive();
        }
    }

    public void flushPending() {
        int size = pending.size();

        for (int i = 0;i<size;i++) {
            ViewTrail viewTrail = (ViewTrail)pending.get(i);
            try {
                sink.writeRecord(viewTrail);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        pending.clear();
    }

    public void onRecord(ViewTrail viewTrail) {
        // lastSequence is never set here, so it stays 0 and trails with touch id 0 are dropped.
        if (viewTrail.node.touchId != this.lastSequence) {
            routeRecord(viewTrail);
        }
    }

    public void handleWindowEvent(WindowEvent windowEvent) {
        if (activeHandler != null) {
            activeHandler.onWindowEvent(windowEvent);
        }
    }

    public void enqueueInput(RecordedActionPart recordedActionPart) {
        if (activeHandler != null) {
            if (activeHandler.onCommand(recordedActionPart)) {
                flushActive();
                return;
            }
            return;
        }
        // Inputs that arrive with no active handler wait for the next selected handler.
        queuedInputs.add(recordedActionPart);
    }

    protected void selectHandler(ViewTrail viewTrail) {
        int size = handlers.size();

        int i = 0;
        while (i < size) {
            EventHandler eventHandler = (EventHandler) handlers.get(i);
            if (!eventHandler.canHandle(viewTrail)) {
                i++;
            } else {
                activeHandler = eventHandler;
                // The chosen handler receives the queued inputs, which are then cleared.
                activeHandler.onEventList(queuedInputs);
                queuedInputs.clear();
                return;
            }
        }
    }

    /**
     * Pending trails are kept; call flushPending first to keep them.
     */
    public void reset() {
        activeHandler = null;
    }
}
