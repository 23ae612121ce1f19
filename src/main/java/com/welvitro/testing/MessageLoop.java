package com.welvitro.testing;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.welvitro.uibinder.ActivityMonitor;
import com.welvitro.uibinder.ViewTreeWatcher;
import com.welvitro.xfHook.IRecordingOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Vector;

/**
 * Static hub that forwards activity, view and input callbacks to the current state object and to
 * the registered listeners, and holds the recording session and handler registries.
 */
public class MessageLoop
{
    private static Handler handler;
    private static MessageQueue messageQueue;
    private static JsDialogHandler windowTracker;
    private static final List listeners;
    private static Map pendingCallbacks;
    static ControllerConnection hookAdapter;
    public static final BooleanLatch idleLock;
    private static BooleanLatch backgroundLock;
    static int pendingDelay;
    private static WeakReference foregroundActivity;
    private static TouchObserver currentState;
    private static EmptyActionListener defaultState;
    private static ViewEventHandler defaultHook;
    private static final Object sessionLock;
    static NameMappingManager recordingSession;
    private static NodeTreeProvider recorderFactory;
    private static XamarinControlSource treeHandler;
    private static PropertyRegistry propertyRegistry;
    private static ViewTreeWatcher viewTreeWatcher;
    private static ReportListener recordingHandler;
    private static Application application;
    private static boolean initialized;

    public MessageLoop() {
      super();
    }

    /**
     * Stores the callback under a random key not yet in use, also registers it as a listener, and
     * returns the key for later lookup or removal.
     */
    public static int registerCallback(TimedAction callback) {
        synchronized (MessageLoop.pendingCallbacks) {
            Random rand = new Random();
            int entry = rand.nextInt(Integer.MAX_VALUE);
            Integer key;
            while (true) {
                key = Integer.valueOf(entry);
                if (!MessageLoop.pendingCallbacks.containsKey(key)) {
                    break;
                }
                // Retries use the unbounded nextInt(), so a key can be negative even though the
                // first draw never is.
                entry = rand.nextInt();
            }

            MessageLoop.pendingCallbacks.put(key, callback);
            MessageLoop.addListener((ViewTouchListener) callback);
            return key.intValue();
        }
    }

    public static DialogListener getTracker() {
        return MessageLoop.windowTracker;
    }

    public static TimedAction getCallback(int entry) {
        synchronized (MessageLoop.pendingCallbacks) {
            Integer key = Integer.valueOf(entry);
            if (!MessageLoop.pendingCallbacks.containsKey(key)) {
                return null;
            }

            return (TimedAction) MessageLoop.pendingCallbacks.get(key);
        }
    }

    public static void onMenuItemSelected(int featureId, MenuItem item) {
        MessageLoop.currentState.onMenuItemSelected(item, featureId);
    }

    /**
     * Clears the object cache and remembers the activity weakly so a destroyed activity can still
     * be collected; the idle latch is signalled before the listeners run and the background latch
     * only at the end.
     */
    public static void onActivityResumed(Activity activity) {
        ObjectCacheProvider.getInstance().clear();
        MessageLoop.foregroundActivity = new WeakReference(activity);
        ((ServiceConnectionManager) MessageLoop.hookAdapter).onActivityResumed(activity);
        MessageLoop.idleLock.signal();
        // Expired callbacks are dropped before the loop, so listeners that have timed out are not
        // notified.
        MessageLoop.removeExpiredCallbacks();
        synchronized (MessageLoop.listeners) {
            for (int i = 0; i < MessageLoop.listeners.size(); ++i) {
                ((ViewTouchListener) MessageLoop.listeners.get(i)).onActivityHooked(activity);
            }
        }

        // Clearing FLAG_SECURE stops the window from being
        // blocked for screenshots and capture.
        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        MessageLoop.currentState.onActivityAttached(activity);
        MessageLoop.backgroundLock.signal();
    }

    /**
     * Runs only once, except that a handler cleared by onStop is recreated; later calls otherwise
     * return at once even if given another Application. The Handler
     * and MessageQueue belong to the calling thread's looper, so this must be called from a looper
     * thread.
     */
    public static void init(Application app) {
        if (MessageLoop.handler == null) {
            MessageLoop.handler = new Handler();
            MessageLoop.messageQueue = Looper.myQueue();
        }

        if (MessageLoop.initialized) {
            return;
        }

        MessageLoop.application = app;

        if (MessageLoop.hookAdapter == null) {
            MessageLoop.hookAdapter = new ServiceConnectionManager();
        }

        ActivityMonitor monitor = new ActivityMonitor();
        app.registerActivityLifecycleCallbacks(monitor);
        MessageLoop.viewTreeWatcher.addListener(monitor);
        // Starts the tree watcher with an interval argument of 100.
        MessageLoop.viewTreeWatcher.start(100);
        MessageLoop.initialized = true;
    }

    public static void onViewAdded(View view) {
        MessageLoop.currentState.onViewAttached(view);
    }

    public static void addListener(ViewTouchListener listener) {
        synchronized (MessageLoop.listeners) {
            MessageLoop.listeners.add(listener);
        }
    }

    /**
     * Posts are silently dropped before init and after onStop, while the handler is null.
     */
    public static void postToMainThread(Runnable runnable) {
        if (MessageLoop.handler != null) {
            MessageLoop.handler.post(runnable);
        }
    }

    /**
     * A hidden-view change is always forwarded; a shown view is ignored while there is no
     * foreground activity.
     */
    public static void onViewVisibilityChanged(boolean hidden, View view) {
        Activity activity = MessageLoop.getForegroundActivity();
        if (!hidden && activity == null) {
            return;
        }

        MessageLoop.currentState.onFocusChanged(hidden, view);
    }

    public static void onGroupVisibilityChanged(boolean visible, ViewGroup group) {
        MessageLoop.currentState.onFocusChanged(visible, group);
    }

    public static boolean onKeyEvent(KeyEvent event, View target, KeyHandler nextHandler) {
        return MessageLoop.currentState.onKeyEvent(event, target, nextHandler);
    }

    public static boolean onTouchEvent(MotionEvent event, View target, KeyHandler defaultSink) {
        Activity activity = MessageLoop.getForegroundActivity();
        // The activity is passed on only when the event targets its decor view; touches on other
        // windows get null.
        if (activity != null && activity.getWindow().getDecorView() != target) {
            activity = null;
        }

        return MessageLoop.currentState.onMotionEvent(event, target, activity, defaultSink);
    }

    /**
     * The previous session is cleared first, so a parse failure or missing root node leaves no
     * session at all.
     */
    public static boolean startRecording(String data) {
        synchronized (MessageLoop.sessionLock) {
            MessageLoop.recordingSession = null;
            NameMappingParser parser = new NameMappingParser();
            if (!parser.parse(data)) {
                return false;
            }

            NameMappingItem rootNode = parser.getRootNode();
            if (rootNode == null) {
                return false;
            }

            MessageLoop.recordingSession = new NameMappingManager(rootNode, parser.getProject(), parser.getTemplates());
            return true;
        }
    }

    public static ViewVisibilityListener getWaiter() {
        return MessageLoop.windowTracker;
    }

    /**
     * Resets the action and unregisters it as a listener before removing it; returns null for an
     * unknown key.
     */
    public static TimedAction removeCallback(int index) {
        synchronized (MessageLoop.pendingCallbacks) {
            Integer key = Integer.valueOf(index);
            if (!MessageLoop.pendingCallbacks.containsKey(key)) {
                return null;
            }

            TimedAction action = (TimedAction) MessageLoop.pendingCallbacks.get(key);
            action.reset();
            MessageLoop.removeListener(action);
            return (TimedAction) MessageLoop.pendingCallbacks.remove(key);
        }
    }

    /**
     * Mirrors onActivityResumed in reverse and resets the background latch, so waiters block until
     * the next resume.
     */
    public static void onActivityPaused(Activity activity) {
        // Sets the pending delay to 99999 while no activity is in the foreground.
        MessageLoop.setDelay(99999);
        MessageLoop.currentState.onActivityDetached(activity);
        ((ServiceConnectionManager) MessageLoop.hookAdapter).onActivityPaused(activity);
        ObjectCacheProvider.getInstance().clear();
        MessageLoop.foregroundActivity.clear();
        MessageLoop.removeExpiredCallbacks();
        synchronized (MessageLoop.listeners) {
            for (int i = 0; i < MessageLoop.listeners.size(); ++i) {
                ((ViewTouchListener) MessageLoop.listeners.get(i)).onActivityUnhooked(activity);
            }
        }

        MessageLoop.backgroundLock.reset();
    }

    public static void onViewRemoved(View view) {
        synchronized (MessageLoop.listeners) {
            for (int i = 0; i < MessageLoop.listeners.size(); ++i) {
                ((ViewTouchListener) MessageLoop.listeners.get(i)).onViewUnhooked(view);
            }
        }

        MessageLoop.currentState.onViewDetached(view);
    }

    public static void removeListener(ViewTouchListener listener) {
        synchronized (MessageLoop.listeners) {
            if (MessageLoop.listeners.contains(listener)) {
                MessageLoop.listeners.remove(listener);
            }
        }
    }

    public static NameMappingManager getSession() {
        synchronized (MessageLoop.sessionLock) {
            return MessageLoop.recordingSession;
        }
    }

    public static void setDelay(int delay) {
        pendingDelay = delay;
    }

    public static void onViewUpdated(View view) {
        synchronized (MessageLoop.listeners) {
            for (int i = 0; i < MessageLoop.listeners.size(); ++i) {
                ((ViewTouchListener) MessageLoop.listeners.get(i)).onViewHooked(view);
            }
        }

        MessageLoop.currentState.onViewUpdated(view);
    }

    /**
     * Expired keys are collected first and removed afterwards, because removing inside the keySet
     * iteration would break the iterator. An action counts as expired once elapsed plus timeout is
     * earlier than now.
     */
    public static void removeExpiredCallbacks() {
        synchronized (MessageLoop.pendingCallbacks) {
            Vector expired = new Vector();
            long now = System.currentTimeMillis();
            Iterator keys = MessageLoop.pendingCallbacks.keySet().iterator();
            while (keys.hasNext()) {
                Object key = keys.next();
                TimedAction action = (TimedAction) MessageLoop.pendingCallbacks.get(key);
                if (action.getStartTime() + action.getTimeout() < now) {
                    expired.add(key);
                }
            }

            keys = expired.iterator();
            while (keys.hasNext()) {
                // Re-entering the monitor in removeCallback is allowed because Java locks are
                // reentrant.
                MessageLoop.removeCallback(((Integer) keys.next()).intValue());
            }
        }
    }

    /**
     * Waits at most 5 seconds; an interrupt ends the wait early and is swallowed.
     */
    public static void waitForIdle() {
        try {
            MessageLoop.idleLock.awaitSignalTimeout(5000L);
        }
        catch (InterruptedException e) {
        }
    }

    public static PropertyProvider getRecordingHandler() {
        return ((PropertyProvider) MessageLoop.recordingHandler);
    }

    public static Collection getRecordingHandlers() {
        ArrayList handlers = new ArrayList();
        handlers.add(MessageLoop.recordingHandler);
        handlers.add(MessageLoop.treeHandler);
        return handlers;
    }

    public static IRecordingOptions getRecordingOptions() {
        return new RecordingOptions(MessageLoop.treeHandler.getControls());
    }

    public static PropertyRegistry getPropertyRegistry() {
        return MessageLoop.propertyRegistry;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    static MessageQueue getMessageQueue() {
        return MessageLoop.messageQueue;
    }

    public static ControllerConnection getHookAdapter() {
        return MessageLoop.hookAdapter;
    }

    public static NodeTreeProvider getRecorderFactory() {
        if (MessageLoop.recorderFactory == null) {
            MessageLoop.recorderFactory = new NodeTreeManager();
        }

        return MessageLoop.recorderFactory;
    }

    /**
     * Returns null, not an empty array, when there is no foreground activity.
     */
    public static RootWindowTracker[] getWebElements() {
        if (MessageLoop.getForegroundActivity() == null) {
            return null;
        }

        View[] views = MessageLoop.getVisibleViews();
        RootWindowTracker[] trackers = new RootWindowTracker[views.length];
        for (int i = 0; i < views.length; ++i) {
            RootWindowTracker tracker = new RootWindowTracker();
            tracker.setRootView(views[i]);
            trackers[i] = tracker;
        }

        return trackers;
    }

    /**
     * Order matters: start at the activity's own window, drop toasts and non-ViewGroup roots, keep
     * only the activity's base window and move it to the front, then drop selection-handle popups.
     */
    public static View[] getVisibleViews() {
        ArrayList visible = new ArrayList();
        Activity activity = MessageLoop.getForegroundActivity();
        if (activity != null) {
            View[] roots = ViewRootFinder.getRootViews();
            if (roots != null) {
                IBinder activityToken = TokenUtils.getActivityToken(activity);
                // find the first root that belongs to the activity's window; start from 0 if none does
                int index = 0;
                while (true) {
                    if (index >= roots.length) {
                        index = 0;
                        break;
                    }

                    ViewGroup.LayoutParams params = roots[index].getLayoutParams();
                    if ((params instanceof WindowManager.LayoutParams)
                            && TokenUtils.tokensEqual(activityToken, TokenUtils.getWindowToken((WindowManager.LayoutParams) params))) {
                        break;
                    }

                    ++index;
                }

                // skip toast windows (type 2005)
                for (; index < roots.length; ++index) {
                    ViewGroup.LayoutParams params = roots[index].getLayoutParams();
                    if ((params instanceof WindowManager.LayoutParams)
                            && ((WindowManager.LayoutParams) params).type != WindowManager.LayoutParams.TYPE_TOAST
                            && (roots[index] instanceof ViewGroup)) {
                        visible.add(roots[index]);
                    }
                }

                // base application windows (type 1): keep only the activity's own, moved to the front
                for (int i = 0; i < visible.size(); ++i) {
                    ViewGroup.LayoutParams params = ((View) visible.get(i)).getLayoutParams();
                    if (params instanceof WindowManager.LayoutParams) {
                        WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) params;
                        // After remove(i) the next element shifts into index i, so i is stepped
                        // back unless the removed window was put back at the front.
                        if (windowParams.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                            View view = (View) visible.remove(i);
                            if (TokenUtils.tokensEqual(TokenUtils.getWindowToken(windowParams), activityToken)) {
                                visible.add(0, view);
                            } else {
                                --i;
                            }
                        }
                    }
                }

                Iterator iterator = visible.iterator();
                while (iterator.hasNext()) {
                    if (PopupWindowAccess.isSelectionHandlePopup((View) iterator.next())) {
                        iterator.remove();
                    }
                }
            }
        }

        View[] result = new View[visible.size()];
        visible.toArray(result);
        return result;
    }

    public static ViewTreeWatcher getViewTreeWatcher() {
        return MessageLoop.viewTreeWatcher;
    }

    public static Application getApplication() {
        return MessageLoop.application;
    }

    protected static void onReset() {
    }

    /**
     * Nulling the handler makes later postToMainThread calls no-ops until init runs again.
     */
    protected static void onStop() {
        MessageLoop.currentState.onStop();
        MessageLoop.handler = null;
    }

    public static Activity getForegroundActivity() {
        if (MessageLoop.foregroundActivity == null) {
            return null;
        }

        return (Activity) MessageLoop.foregroundActivity.get();
    }

    public static void pause() {
        MessageLoop.stopDefaultHook();
    }

    public static void resume() {
        MessageLoop.startDefaultHook();
    }

    /**
     * Reports whether the view event handler is currently the active state.
     */
    public static boolean isDefaultState() {
        return MessageLoop.currentState == MessageLoop.defaultHook;
    }

    public static void startDefaultHook() {
        if (MessageLoop.defaultHook == null) {
            MessageLoop.defaultHook = new ViewEventHandler();
        }

        MessageLoop.currentState = MessageLoop.defaultHook;
        MessageLoop.currentState.onStart();
    }

    /**
     * Stops the current state and falls back to the empty listener, which ignores events.
     */
    public static void stopDefaultHook() {
        MessageLoop.currentState.onStop();
        MessageLoop.currentState = MessageLoop.defaultState;
    }

    static {
        // The idle latch starts signalled and the background latch unsignalled; currentState is
        // never null because it starts as the empty listener.
        MessageLoop.pendingDelay = -1;
        idleLock = new BooleanLatch(true);
        MessageLoop.backgroundLock = new BooleanLatch(false);
        sessionLock = new Object();
        MessageLoop.defaultState = new EmptyActionListener();
        MessageLoop.currentState = MessageLoop.defaultState;
        MessageLoop.recordingHandler = new ControlRegistry();
        MessageLoop.treeHandler = new XamarinControlSource();
        MessageLoop.propertyRegistry = new PropertyRegistry();
        MessageLoop.viewTreeWatcher = new ViewTreeWatcher();
        MessageLoop.windowTracker = new JsDialogHandler();
        listeners = new LinkedList();
        MessageLoop.pendingCallbacks = new LinkedHashMap();
    }
}
