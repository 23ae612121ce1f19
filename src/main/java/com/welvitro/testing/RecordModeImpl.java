package com.welvitro.testing;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.welvitro.sys.ISysNodeObject;
import com.welvitro.xfHook.XamarinFormsBridge;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Central recorder: tracks the current touch or key gesture, filters duplicate key events, and
 * turns targets into call chains routed through EventRouter.
 */
public class RecordModeImpl implements RecordController, PatchTarget, TouchListener, ItemLabeler, EventRecorder, RecordSink, ViewEventListener, MotionEventConsumer, ActionRecorder {
    private static String TAG = "RecordModeImpl";
    /**
     * Android key codes treated as control keys rather than text; the hardware subset below (back
     * and volume) is never recorded as a key press.
     */
    static final int[] CONTROL_KEY_CODES = {KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_ESCAPE,
            KeyEvent.KEYCODE_MOVE_HOME, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT,
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_MOVE_END, KeyEvent.KEYCODE_PAGE_UP,
            KeyEvent.KEYCODE_PAGE_DOWN, KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN};
    static final int[] HARDWARE_KEY_CODES = {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN};

    private ArrayList recordListeners;
    private TouchGestureListener keyRecorder;
    private final UUID nilUuid = new UUID(0, 0);
    ActionBarTouchTracker menuTracker;
    int touchCount = 0;
    long lastTime = 0;
    long startTime = 0;
    private RootWindowTracker rootContext = new RootWindowTracker();
    int touchX = 0;
    int touchY = 0;
    boolean recording = false;
    EventRouter dispatcher;
    private RecordWriter writer;
    private LabelResolver tracker;

    public RecordModeImpl() {
        dispatcher = new EventRouter(this);
        menuTracker = null;
        writer = Services.getRecordWriter();
        tracker = new LabelResolver();
        keyDown = false;
        currentTouch = null;
        Services.setRecordContext(this);
        viewFilter = new WebViewTouchHandler();
        keyRecorder = new TouchGestureListener(this);
        recordListeners = new ArrayList();
        recordListeners.add(new ViewRectUpdater());
        recordListeners.add(new XfControlsRecorder());
    }


    /**
     * Walks from the node up to the process node and returns the calls outermost first; a node
     * without a mapping gets the all-zero context id. Every node below the process must be a
     * SysNodeWrapper or the cast fails.
     */
    private static List buildCallChain(ISysNodeObject iSysNodeObject) {
        UUID contextId;
        UUID emptyId = new UUID(0, 0);
        List calls = new ArrayList();
        while (iSysNodeObject != null && iSysNodeObject.getNodeType() != NodeType.NT_PROCESS.ordinal()) {
            SysNodeWrapper sysNodeWrapper = (SysNodeWrapper) iSysNodeObject;
            MappingNodeRef mappingRef = sysNodeWrapper.getMappingRef();
            contextId = mappingRef != null ? mappingRef.node.getId() : emptyId;
            RecordedCall recordedCall = new RecordedCall();
            recordedCall.index = sysNodeWrapper.getIndex();
            recordedCall.callName = iSysNodeObject.getCallName();
            recordedCall.varName = iSysNodeObject.getVarName();
            recordedCall.nodeType = NodeType.values()[iSysNodeObject.getNodeType()];
            recordedCall.callArgs = iSysNodeObject.getCallArgs();
            recordedCall.contextId = contextId;
            calls.add(recordedCall);
            iSysNodeObject = iSysNodeObject.getParent();
        }
        // Collected leaf-first, so reversing gives root-to-leaf order.
        Collections.reverse(calls);
        return calls;
    }

    private void startKeyPress(KeyEvent keyEvent, long time) {
        this.currentTouch = TouchEvent.createKey();
        this.currentTouch.startTime = time;
        this.currentTouch.downTime = keyEvent.getDownTime();
        this.currentTouch.endTime = time;
    }

    private void clearNumberPickerFocus(ViewGroup viewGroup, int x, int y) {
        View focused = viewGroup.findFocus();
        if (focused != null) {
            ViewParent parent = focused.getParent();
            if (focused.getParent() instanceof NumberPicker) {
                // The containment result is discarded; focus is cleared on any focused
                // NumberPicker child whatever the touch point.
                ViewBounds.getScreenRect((NumberPicker) parent).contains(x, y);
                focused.clearFocus();
            }
        }
    }

    private boolean isHardwareKeyCode(int keyCode) {
        for (int i = 0; i < HARDWARE_KEY_CODES.length; i++) {
            if (HARDWARE_KEY_CODES[i] == keyCode) {
                return true;
            }
        }
        return false;
    }

    private boolean isTextKeyEvent(KeyEvent keyEvent) {
        int length = CONTROL_KEY_CODES.length;
        boolean isText = true;
        // An unknown key code from the soft keyboard with Ctrl or Alt held is treated as text even
        // though it has no key code.
        boolean fromSoftKeyboard = (keyEvent.getFlags() & KeyEvent.FLAG_SOFT_KEYBOARD) != 0;
        if (fromSoftKeyboard && keyEvent.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN
                && (keyEvent.getMetaState() & (KeyEvent.META_CTRL_ON | KeyEvent.META_ALT_ON)) != 0) {
            return true;
        }
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            if (CONTROL_KEY_CODES[i] == keyEvent.getKeyCode()) {
                isText = false;
                break;
            }
            i++;
        }
        // A non-control key counts as text only if it maps to a Unicode character.
        if (isText) {
            return keyEvent.getUnicodeChar() != 0;
        }
        return isText;
    }

    private boolean isDropdownShowingFor(View view, AutoCompleteTextView autoCompleteTextView) {
        boolean showing = autoCompleteTextView.isPopupShowing();
        if (showing) {
            PopupWindow popupWindow = PopupLocator.getPopupWindow(autoCompleteTextView);
            // The touch interceptor is installed before the null check, so it receives a null
            // window when none is found.
            PopupUtils.installTouchInterceptor(popupWindow);
            // The dropdown counts only if its popup is the window given; otherwise this returns
            // false.
            if (popupWindow == null || popupWindow.getContentView().getRootView() != view) {
                return false;
            }
        }
        return showing;
    }

    /**
     * Returns null when the target cannot be resolved, so callers skip it. The node is registered
     * with the session before its chain is built.
     */
    private ViewTrail createRecordedAction(ElementTarget elementTarget) {
        ISysNodeObject targetNode = elementTarget.resolveNode();
        if (targetNode == null) {
            return null;
        }
        MessageLoop.getSession().track(targetNode);
        List callChain = buildCallChain(targetNode);
        return new ViewTrail(currentTime(), (RecordedCall[]) callChain.toArray(new RecordedCall[callChain.size()]), elementTarget);
    }

    private void startTouch(MotionEvent motionEvent) {
        // The rounded values also drive the hit test in handleGroupTouch.
        touchX = Math.round(motionEvent.getAxisValue(MotionEvent.AXIS_X));
        touchY = Math.round(motionEvent.getAxisValue(MotionEvent.AXIS_Y));
        this.currentTouch = TouchEvent.createTouch();
        this.currentTouch.startTime = currentTime();
        this.currentTouch.x = touchX;
        this.currentTouch.y = touchY;
        this.currentTouch.downTime = motionEvent.getDownTime();
    }

    private void setDefaultAttribute(RecordEvent recordEvent) {
        recordEvent.putArgument(EventAttr.DEFAULT, null);
    }

    private void updateFocusedView(View view) {
        rootContext.setRootView(view);
        PopupUtils.processWindow(rootContext);
    }

    private boolean isAutoCompletePopupFor(View view) {
        View focusedView = getFocusedView();
        if (focusedView instanceof AutoCompleteTextView) {
            return isDropdownShowingFor(view, (AutoCompleteTextView) focusedView);
        }
        return false;
    }

    private void stopListeners() {
        Iterator it = recordListeners.iterator();
        while (it.hasNext()) {
            ((RecordingSink) it.next()).reset();
        }
    }

    private void startListeners() {
        Iterator it = recordListeners.iterator();
        while (it.hasNext()) {
            ((RecordingSink) it.next()).flush();
        }
    }


    /**
     * Assumes currentTouch is not null; callers check its type first.
     */
    private void finishTouch() {
        currentTouch.endTime = currentTime();
        writer.writeViewRecord(currentTouch);
    }

    /**
     * Writes a text key press only once, when it ends, so consecutive ACTION_UP events extend one
     * record.
     */
    private void flushKeyEvent() {
        if (keyDown) {
            writer.writeViewRecord(currentTouch);
            keyDown = false;
        }
    }

    private static long currentTime() {
        return SystemClock.elapsedRealtime();
    }

    private View getFocusedView() {
        if (rootContext == null || rootContext.getRootNode() == null) {
            return null;
        }
        View view = rootContext.getRootNode().getView();
        if (view instanceof ViewGroup) {
            return ((ViewGroup) view).findFocus();
        }
        return null;
    }

    @Override
    public RecordEvent createEvent(UUID uuid, ISysNodeObject iSysNodeObject) {
        // Throws if no touch or key gesture has started yet.
        return new RecordedEvent(currentTime(), getCurrentTouch().id, uuid, iSysNodeObject);
    }

    @Override
    public TouchEvent getCurrentTouch() {
        return currentTouch;
    }

    private TouchEvent currentTouch = null;

    private WebViewTouchHandler viewFilter;

    @Override
    public RecordedAction findAction(WebElement webElement) {
        // Only the last action recorded by recordAction can match.
        if (this.pendingAction == null || !this.pendingAction.matchesNode(webElement)) {
            return null;
        }
        return this.pendingAction;
    }

    public void onMenuItemSelected(MenuItem menuItem, int featureId) {
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            menuTracker.onMenuItemTouch(menuItem);
        }
    }

    @Override
    public void onMotionEvent(MotionEvent motionEvent) {
        // Any touch first closes a pending text key press so the writer keeps events in order.
        flushKeyEvent();
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_DOWN) {
            startTouch(motionEvent);
        }
        if ((action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) && this.currentTouch != null && this.currentTouch.type == TouchEvent.TYPE_TOUCH) {
            finishTouch();
        }
    }

    private View touchedView = null;

    @Override
    public void setTouchedView(View view) {
        touchedView = view;
    }

    @Override
    public void startSpinnerTouch(View spinnerView, MotionEvent event, SelectionSink handler) {
        spinnerDownTime = event.getDownTime();
        this.activeSpinner = (Spinner) spinnerView;
        // Requires a current touch; the spinner is tied to that touch's id.
        spinnerTouchId = currentTouch.id;
        currentHandler = handler;
    }

    private long spinnerDownTime = 0;
    private Spinner activeSpinner = null;
    SelectionSink currentHandler = null;
    private int spinnerTouchId = 0;

    @Override
    public void writeRecord(ViewTrail viewTrail) throws IOException {
        writer.writeInvocation(viewTrail);
    }

    @Override
    public void handleWindowEvent(WindowEvent windowEvent) {
        // Opening an autocomplete dropdown over the focused field does not move the root context,
        // so later focus lookups still find the field.
        if (windowEvent.name.equals("windowOpened") && windowEvent.view != null && !isAutoCompletePopupFor(windowEvent.view)) {
            updateFocusedView(windowEvent.view);
        }
        dispatcher.handleWindowEvent(windowEvent);
    }

    @Override
    public void dispatch(RecordEvent event) {
        // Any listener returning false stops the event before the default attribute, the call
        // chain and the writer.
        Iterator iter = recordListeners.iterator();

        while (iter.hasNext()) {
            if (!((RecordingSink) iter.next()).handle(event)) {
                return;
            }
        }

        setDefaultAttribute(event);

        if (event.getNode() != null) {
            MessageLoop.getSession().track(event.getNode());
            event.setChildren(buildCallChain(event.getNode()));
        }

        ((EventSink)writer).dispatch(event);
    }

    @Override
    public void recordTarget(ElementTarget target) {
        // Targets arriving while recording is off, or whose view is unavailable, are ignored.
        if (!this.recording) {
            return;
        }
        if (target.isUnavailable()) {
            return;
        }
        ViewTrail trail = createRecordedAction(target);
        if (trail != null) {
            dispatcher.onRecord(trail);
        }
    }

    @Override
    public void handleInputEvent(RecordedActionPart recordedActionPart) {
        dispatcher.enqueueInput(recordedActionPart);
    }

    private RecordedAction pendingAction = null;

    @Override
    public void recordAction(RecordedAction recordedAction) {
        pendingAction = RecordedAction.copy(recordedAction);
    }

    public void recordCommand(String command, Object[] args) {
        long currentTime = currentTime();
        try {
            writer.writeCall(currentTime, command, args);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private long lastKeyEventTime = 0;
    private int lastKeyAction = 0;
    private int lastKeyCode = 0;
    private int lastMetaState = -1;

    @Override
    public boolean handleKeyEvent(KeyEvent event, View view, KeyHandler controller) {
        boolean ret = false;

        // the same key event may be delivered more than once
        if (event.getEventTime() == lastKeyEventTime && event.getAction() == lastKeyAction &&
                event.getKeyCode() == lastKeyCode && event.getMetaState() == lastMetaState)
            return (controller == null || controller.handleKeyEvent(event));

        lastKeyEventTime = event.getEventTime();
        lastKeyAction = event.getAction();
        lastKeyCode = event.getKeyCode();
        lastMetaState = event.getMetaState();

        boolean isText = isTextKeyEvent(event);
        boolean isHardware = isHardwareKeyCode(event.getKeyCode());
        final long now = currentTime();

        // Text keys merge into one press until a non-text key or a touch flushes it. A lone
        // ACTION_UP still starts a press.
        if (isText) {
            if (!keyDown) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    keyDown = true;
                    startKeyPress(event, now);
                }
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyDown) {
                    currentTouch.endTime = now;
                } else {
                    keyDown = true;
                    startKeyPress(event, now);
                }
            }
        } else {
            // A control key first ends any pending text run.
            flushKeyEvent();
            if (!isHardware) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    startKeyPress(event, now);
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    // An UP more than 50 ms of down time from the current key press gets a fresh
                    // record, so an UP without its DOWN is not merged into an older press.
                    if (currentTouch.type != TouchEvent.TYPE_KEY || Math.abs(event.getDownTime() - currentTouch.downTime) > 50) {
                        startKeyPress(event, now);
                    }
                    currentTouch.endTime = now;
                    writer.writeViewRecord(currentTouch);
                }
            }
        }

        // Hardware keys are still dispatched but never reach the gesture recorder.
        if (!isHardware)
            keyRecorder.recordKeyEvent(event, view, isText);

        // A focused WebView takes over dispatch; otherwise a null controller counts as handled.
        if (viewFilter.updateFocusedWebView(view)) {
            ret = viewFilter.dispatchKey(event, controller);
        } else {
            ret = (controller == null || controller.handleKeyEvent(event));
        }

        return ret;
    }

    public boolean handleGroupTouch(MotionEvent event, ViewGroup root, Activity activity,
                                    KeyHandler controller) {
        boolean ret = false;
        View view = null;
        int action = event.getAction() & MotionEvent.ACTION_MASK;

        // Recording runs before dispatch so touchX and touchY are set for the hit test below.
        onMotionEvent(event);
        keyRecorder.recordTouch(event, root);

        if (action == MotionEvent.ACTION_DOWN) {
            if (activity != null) {
                menuTracker.attachToActivity(activity);
            }
            updateFocusedView(root);
            // A new DOWN in the spinner's own window ends the spinner selection.
            if (activeSpinner != null && activeSpinner.getRootView().equals(root)) {
                spinnerDownTime = 0;
                activeSpinner = null;
                currentHandler = null;
            }
            ViewNode treeNode = ViewHitTester.hitTest(ViewTreeBuilder.buildTree((View) root), touchX, touchY);
            if (treeNode != null) {
                view = treeNode.getView();
            }
            clearNumberPickerFocus(root, touchX, touchY);
            if (viewFilter.updateWebView(view)) {
                ret = viewFilter.dispatchTouch(event, controller);
            } else {
                ret = (controller == null || controller.handleTouchEvent(event));
            }
        } else {
            // Only DOWN re-picks the WebView; later events in the gesture follow the earlier
            // choice.
            if (!viewFilter.hasWebView()) {
                ret = (controller == null || controller.handleTouchEvent(event));
            } else {
                ret = viewFilter.dispatchTouch(event, controller);
            }
        }
        return ret;
    }

    @Override
    public View getTouchedView() {
        return touchedView;
    }

    @Override
    public String getTextOf(View view) {
        String text = null;
        if (view instanceof TextView) {
            text = ((TextView) view).getText().toString();
        }
        return text;
    }


    @Override
    public void onViewShown(View view) {
        // The three view callbacks record only XF views and differ only in the action kind.
        if (!recording) {
            return;
        } else {
            ISysNodeObject iSysNodeObject;
            NodeTreeProvider sysNodeFactory = MessageLoop.getRecorderFactory();
            iSysNodeObject = sysNodeFactory.findNodeForView(view);
            if (iSysNodeObject != null) {
                if (iSysNodeObject.getNodeType() == NodeType.NT_XFVIEW.ordinal()) {
                    RecordEvent event = createEvent(EventKind.XF_VIEW_EVENT, iSysNodeObject);
                    event.putArgument(EventAttr.ACTION_KIND, ActionKind.PRIMARY_ACTION);
                    dispatch(event);
                }
            }
            return;
        }
    }

    @Override
    public boolean isSpinnerTouched() {
        // Both must be set; handleGroupTouch clears them together.
        return spinnerDownTime != 0 && activeSpinner != null;
    }

    @Override
    public Spinner getSpinner() {
        return activeSpinner;
    }

    @Override
    public void onViewHidden(View view) {
        if (!recording) {
            return;
        } else {
            ISysNodeObject iSysNodeObject;
            NodeTreeProvider sysNodeFactory = MessageLoop.getRecorderFactory();
            iSysNodeObject = sysNodeFactory.findNodeForView(view);
            if (iSysNodeObject != null) {
                if (iSysNodeObject.getNodeType() == NodeType.NT_XFVIEW.ordinal()) {
                    RecordEvent event = createEvent(EventKind.XF_VIEW_EVENT, iSysNodeObject);
                    event.putArgument(EventAttr.ACTION_KIND, ActionKind.PROPERTY_CHANGED);
                    dispatch(event);
                }
            }
            return;
        }
    }

    @Override
    public SelectionSink getCurrentHandler() {
        return currentHandler;
    }

    @Override
    public void onViewChanged(View view) {
        if (!recording) {
            return;
        } else {
            ISysNodeObject iSysNodeObject;
            NodeTreeProvider sysNodeFactory = MessageLoop.getRecorderFactory();
            iSysNodeObject = sysNodeFactory.findNodeForView(view);
            if (iSysNodeObject != null) {
                if (iSysNodeObject.getNodeType() == NodeType.NT_XFVIEW.ordinal()) {
                    RecordEvent event = createEvent(EventKind.XF_VIEW_EVENT, iSysNodeObject);
                    event.putArgument(EventAttr.ACTION_KIND, ActionKind.TEXT_CHANGED);
                    dispatch(event);
                }
            }
            return;
        }

    }

    /**
     * Listeners are reset before the flag drops; startRecording flushes them before raising it.
     */
    public void stopRecording() {
        stopListeners();
        recording = false;
        XamarinFormsBridge.clearCallback();
    }

    public void startRecording() {
        XamarinFormsBridge.setCallback(keyRecorder);
        startListeners();
        recording = true;
    }

    /**
     * Order matters: pending trails and a pending key press are written before the router resets
     * and the end marker is written.
     */
    public void resetSession() {
        XamarinFormsBridge.stopRecording();
        Services.getTaskTracker().stop();
        dispatcher.flushPending();
        flushKeyEvent();
        stopRecording();
        dispatcher.reset();
        pendingAction = null;
        writer.writeTimestamp(currentTime());
    }


    public void checkPendingTouch() {
        // Closes a touch still open at endTime 0, which happens when no UP or CANCEL arrived.
        if (this.currentTouch != null && this.currentTouch.type == TouchEvent.TYPE_TOUCH && this.currentTouch.endTime == 0) {
            finishTouch();
        }
    }


    public void onResume() {
    }


    /**
     * Must run before touches arrive: handleGroupTouch uses menuTracker without a null check.
     */
    public void registerDefaultHandlers() {
        PopupUtils.setEventSink(this);
        PopupUtils.registerTracker(new ClickPatcher());
        PopupUtils.registerTracker(new TextViewPatcher(this));
        PopupUtils.registerTracker(new AdapterViewHandler());
        PopupUtils.registerTracker(new SeekBarTracker());
        PopupUtils.registerTracker(new CheckedChangeWatcher());
        PopupUtils.registerTracker(new RadioGroupTracker());
        PopupUtils.registerTracker(new NumberPickerTracker());
        PopupUtils.registerTracker(new TabHostTracker());
        PopupUtils.registerTracker(new TabLayoutTracker());
        PopupUtils.registerTracker(new ToolbarPatcher());
        PopupUtils.registerTracker(new ActionMenuViewHandler());
        PopupUtils.registerTracker(new CalendarDateWatcher());
        PopupUtils.registerTracker(new TimePickerPatcher());
        PopupUtils.registerTracker(new DatePickerWatcher());
        PopupUtils.registerTracker(new SpinnerTracker());
        PopupUtils.registerTracker(new SearchViewTracker());
        PopupUtils.registerTracker(new WebViewHandler());
        menuTracker = new ActionBarTouchTracker();
        menuTracker.attach(this);
    }

    public byte[] getRecordedBytes() {
        return writer.toByteArray();
    }

    public void startSession() {
        startTime = currentTime();

        XamarinFormsBridge.startRecording(MessageLoop.getRecordingOptions());
        MessageLoop.getRecorderFactory().reset();
        Services.getTaskTracker().start("TC_WEB_RECORDING_THREAD");

        RootWindowTracker[] windowList = MessageLoop.getWebElements();
        if (windowList != null) {
            int max = windowList.length;
            for (int i = 0; i < max; i++) {
                ViewGroup rootView = ((ViewGroup) windowList[i].getRootNode().getView().getRootView());
                ViewTreeInterceptor.wrapGroup(rootView);

                PopupUtils.processWindow(windowList[i]);
            }
            // The last window becomes the root context. An empty, non-null array throws here.
            rootContext = windowList[max - 1];
        }
        startRecording();
        try {
            writer.begin(startTime);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // key filtering
    private boolean keyDown = false;



}
