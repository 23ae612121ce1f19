/*
 * Static gateway to a hook class that is loaded by name at run time. isActive resolves every hook
 * method once and registers a native view engine and an event forwarder with the hook. After that,
 * each public method passes its arguments to the matching reflected static method. Every
 * forwarding method calls isActive first, so the first call of any of them triggers loading, and
 * each call also asks the hook whether it is active right now. When the hook is absent or
 * inactive, each method returns a fixed fallback instead: null, false, an empty Rect or an empty
 * string.
 */
package com.welvitro.xfHook;

import android.graphics.Rect;
import android.view.View;

import com.welvitro.sys.ISysNodeObject;
import com.welvitro.testing.ReflectionHelper;
import com.welvitro.testing.Log2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class XamarinFormsBridge {

    /**
     * Non-null only when every hook method and the view info wrapper's methods were resolved. This
     * is the flag that all other methods test through isActive.
     */
    private static Class monoHookClass;
    private static Method isActiveMethod;
    private static Method getNativeViewMethod;
    private static Method getChildViewsMethod;
    private static Method getNativeChildrenMethod;
    private static Method getViewRectMethod;
    private static Method isViewEnabledMethod;
    private static Method isViewVisibleMethod;
    private static Method isViewExistsMethod;
    private static Method isVisibleOnScreenMethod;
    private static Method getTypeInfoMethod;
    private static Method getObjectPropertyValueMethod;
    private static Method getObjectFieldValueMethod;
    private static Method setObjectFieldValueMethod;
    private static Method setObjectPropertyValueMethod;
    private static Method invokeObjectMethodMethod;
    private static Method getArrayItemsMethod;
    private static Method getPropertiesBatchMethod;

    private static Method releaseObjectMethod;
    private static Method clearObjectsCacheMethod;
    private static Method startRecordingMethod;
    private static Method stopRecordingMethod;
    private static Method getRootSysNodeMethod;
    private static Method recognizeObjectMethod;
    private static Method findXFTreePathMethod;
    private static Method isRootLayoutMethod;
    private static Method getPickerAlertViewMethod;
    private static Method getControlCaptionMethod;

    /**
     * Set before the first lookup, so a failed load is not attempted again while the class stays
     * loaded.
     */
    private static boolean loadAttempted;
    private static Method initHookMethod;
    /**
     * Created during loading and handed to the hook's init. The forwarder stays the single
     * instance the hook calls, while its target is swapped through setCallback and clearCallback.
     */
    private static NativeViewEngine nativeViewEngine;
    private static CallbackForwarder callbackForwarder;

    public static boolean isActive() {
        if (monoHookClass == null && !loadAttempted) {
            try {
                loadAttempted = true;
                Class hook = Class.forName(
                        "SmartBear.XFAgent.Android.MonoHook");

                // getDeclaredMethod finds methods of any access declared on the class itself,
                // while getMethod finds public ones, including inherited ones. Each parameter list
                // must match the hook exactly, or NoSuchMethodException ends loading and the
                // Throwable handler logs it.
                isActiveMethod = hook.getDeclaredMethod("isActive");
                getChildViewsMethod = hook.getDeclaredMethod("getXFChildViews", String.class);
                isViewExistsMethod = hook.getDeclaredMethod("getXFViewExists", String.class);
                isViewVisibleMethod = hook.getDeclaredMethod("getXFViewVisible", String.class);
                isVisibleOnScreenMethod = hook.getDeclaredMethod("getXFVisibleOnScreen", String.class);
                isViewEnabledMethod = hook.getDeclaredMethod("getXFViewEnabled", String.class);
                getViewRectMethod = hook.getDeclaredMethod("getXFViewRect", String.class);
                getNativeViewMethod = hook.getDeclaredMethod("getNativeView", String.class);
                initHookMethod = hook.getMethod("init", NativeViewEngine.class, NotificationCallback.class);
                getTypeInfoMethod = hook.getDeclaredMethod("getTypeInfo", String.class);
                getObjectPropertyValueMethod = hook.getDeclaredMethod("getObjectPropertyValue", String.class,
                        String.class, ValueSpecsCollection.class);
                getObjectFieldValueMethod = hook.getDeclaredMethod("getObjectFieldValue", String.class, String.class);
                setObjectPropertyValueMethod = hook.getMethod("setObjectPropertyValue", String.class, String.class,
                        ValueSpecsCollection.class, ValueDesc.class);
                setObjectFieldValueMethod = hook.getMethod("setObjectFieldValue", String.class, String.class,
                        ValueDesc.class);
                invokeObjectMethodMethod = hook.getMethod("invokeObjectMethod", String.class, String.class,
                        ValueSpecsCollection.class);
                getArrayItemsMethod = hook.getMethod("getArrayItems", String.class);
                getPropertiesBatchMethod = hook.getMethod("getPropertiesBatch", String.class, List.class);
                releaseObjectMethod = hook.getMethod("releaseXFObject", List.class);
                clearObjectsCacheMethod = hook.getMethod("clearObjectsCache");
                findXFTreePathMethod = hook.getDeclaredMethod("findXFTreePath", View.class);
                isRootLayoutMethod = hook.getDeclaredMethod("isXFRootLayout", View.class);
                getNativeChildrenMethod = hook.getMethod("getXFNativeChildren", String.class);
                startRecordingMethod = hook.getMethod("startRecording", IRecordingOptions.class);
                stopRecordingMethod = hook.getMethod("stopRecording");
                getRootSysNodeMethod = hook.getMethod("getRootSysNode");
                recognizeObjectMethod = hook.getMethod("recognizeXFObject", String.class, List.class);
                getPickerAlertViewMethod = hook.getMethod("getPickerAlertView", String.class);
                getControlCaptionMethod = hook.getMethod("getControlCaption", String.class);

                // The wrapper's methods must also resolve. Otherwise monoHookClass stays null and
                // isActive reports false, even though every hook method was found.
                if (XFViewInfoWrapper.initialize())
                {
                    monoHookClass = hook;
                }

                nativeViewEngine = new NativeViewEngineImpl();
                callbackForwarder = new CallbackForwarder();

                init(nativeViewEngine, callbackForwarder);
            } catch (ClassNotFoundException ex) {
                Log2.logInfo("XamarinFormsSupport", ex.toString());
            } catch (Throwable ex) {
                Log2.logError("XamarinFormsSupport", ex);
            }

            if (monoHookClass == null) {
                Log2.logInfo("XamarinFormsSupport", "this is not Xamarin.Forms Application");
            }
        }

        // Both conditions are checked on every call: the load must have succeeded, and the hook's
        // own isActive is invoked each time instead of caching its answer.
        return monoHookClass != null && (Boolean)ReflectionHelper.invokeMethod(isActiveMethod, null);
    }

    /**
     * Passes the engine and callback to the hook's public init method; the null receiver makes it
     * a static call.
     */
    private static void init(NativeViewEngine nativeViewEngine, NotificationCallback callback)
    {
        ReflectionHelper.invokeMethod(initHookMethod, null, nativeViewEngine, callback);
    }

    /**
     * A null view is rejected before isActive runs, so it never triggers loading.
     */
    public static boolean isRootLayout(android.view.View view)
    {
        if (view == null)
            return false;

        if (isActive())
            return (Boolean) ReflectionHelper.invokeMethod(isRootLayoutMethod, null, view);

        return false;
    }

    /**
     * startRecording, stopRecording and clearObjectsCache do nothing when inactive, and any value
     * the hook returns is ignored.
     */
    public static void startRecording(IRecordingOptions recordingOptions)
    {
        if (isActive())
            ReflectionHelper.invokeMethod(startRecordingMethod, null, recordingOptions);
    }

    public static void stopRecording()
    {
        if (isActive())
            ReflectionHelper.invokeMethod(stopRecordingMethod, null);
    }

    /**
     * Returns the hook's string array for a native id and a list of mappings, or null when
     * inactive.
     */
    public static String[] recognizeObject(String nativeId, List mappings)
    {
        if (isActive()) {
            return (String[]) ReflectionHelper.invokeMethod(recognizeObjectMethod, null, nativeId, mappings);
        }
        return null;
    }

    /**
     * The root node object comes straight from the hook, or null when inactive.
     */
    public static ISysNodeObject getRootSysNode()
    {
        if (isActive()) {
            return (ISysNodeObject) ReflectionHelper.invokeMethod(getRootSysNodeMethod, null);
        }
        return null;
    }

    /**
     * The tree path object for a view comes from the hook, or null when inactive.
     */
    public static ObjectTreePath findTreePath(View view)
    {
        if (isActive()) {
            return (ObjectTreePath) ReflectionHelper.invokeMethod(findXFTreePathMethod, null, view);
        }
        return null;
    }

    /**
     * Returns the hook's type description string for an id, or null when inactive.
     */
    public static String getTypeInfo(String viewId)
    {
        if (!isActive())
            return null;

        return (String) ReflectionHelper.invokeMethod(getTypeInfoMethod, null, viewId);
    }

    /**
     * This and the following get, set and invoke methods share one pattern: null when inactive,
     * otherwise the hook's RetValueDesc, whose isSucceed and error fields carry the outcome.
     */
    public static RetValueDesc getObjectPropertyValue(String viewID, String name, ValueSpecsCollection params){
        if (!isActive())
            return null;

        return (RetValueDesc) ReflectionHelper.invokeMethod(getObjectPropertyValueMethod, null,
                viewID, name, params);
    }

    public static RetValueDesc getObjectFieldValue(String viewID, String name) {
        if (!isActive())
            return null;

        return (RetValueDesc) ReflectionHelper.invokeMethod(getObjectFieldValueMethod, null,
                viewID, name);
    }

    public static RetValueDesc setObjectPropertyValue(String viewID, String name,
                                                ValueSpecsCollection params, ValueDesc newValue) {
        if (!isActive())
            return null;

        return (RetValueDesc) ReflectionHelper.invokeMethod(setObjectPropertyValueMethod, null,
                viewID, name, params, newValue);
    }

    public static RetValueDesc setObjectFieldValue(String viewID, String name, ValueDesc newValue) {
        if (!isActive())
            return null;

        return (RetValueDesc) ReflectionHelper.invokeMethod(setObjectFieldValueMethod, null,
                viewID, name, newValue);
    }

    public static RetValueDesc invokeObjectMethod(String viewID, String methodName, ValueSpecsCollection params) {
        if (!isActive())
            return null;

        return (RetValueDesc) ReflectionHelper.invokeMethod(invokeObjectMethodMethod, null,
                viewID, methodName, params);
    }

    public static RetValueDesc getArrayItems(String objectID) {
        if (!isActive())
            return null;

        return (RetValueDesc) ReflectionHelper.invokeMethod(getArrayItemsMethod, null, objectID);
    }

    public static RetValueDesc getPropertiesBatch(String objectID, List properties) {
        if (!isActive())
            return null;

        return (RetValueDesc) ReflectionHelper.invokeMethod(getPropertiesBatchMethod, null,
                objectID, properties);
    }

    /**
     * Returns the hook's string for the release of the listed ids, or null when inactive.
     */
    public static String releaseObject(List objectsId) {
        if (!isActive())
            return null;

        return (String) ReflectionHelper.invokeMethod(releaseObjectMethod, null, objectsId);
    }

    public static void clearObjectsCache() {
        if (isActive())
            ReflectionHelper.invokeMethod(clearObjectsCacheMethod, null);
    }

    /**
     * Resolves a native id to a View through the hook, or null when inactive.
     */
    public static android.view.View getNativeView(String nativeId) {
        if (isActive())
            return (android.view.View) ReflectionHelper.invokeMethod(getNativeViewMethod, null, nativeId);
        else
            return null;
    }

    /**
     * When inactive, this returns a fresh all-zero Rect instead of null.
     */
    public static Rect getViewRect(String path) {
        if (isActive())
            return (Rect) ReflectionHelper.invokeMethod(getViewRectMethod, null, path);
        return new Rect();
    }

    /**
     * This and the boolean queries below unbox the hook's Boolean result, and each one answers
     * false when inactive.
     */
    public static boolean isViewEnabled(String path){
        if (isActive())
            return (Boolean) ReflectionHelper.invokeMethod(isViewEnabledMethod, null, path);
        return false;
    }

    public static boolean isViewVisible(String path) {
        if (isActive())
            return (Boolean) ReflectionHelper.invokeMethod(isViewVisibleMethod, null, path);
        return false;
    }

    public static boolean isViewExists(String path){
        if (isActive())
            return (Boolean) ReflectionHelper.invokeMethod(isViewExistsMethod, null, path);
        return false;
    }

    public static boolean isVisibleOnScreen(String path) {
        if (isActive())
            return (Boolean) ReflectionHelper.invokeMethod(isVisibleOnScreenMethod, null, path);

        return false;
    }

    /**
     * Clears outViews first, so it is empty whenever false is returned. On true it holds one
     * wrapper per element of the hook's array, in array order. The wrappers can be read at once,
     * because an active bridge implies XFViewInfoWrapper.initialize has succeeded.
     */
    public static boolean getChildViews(String path, ArrayList<XFViewInfoWrapper> outViews){
        outViews.clear();
        if (isActive()) {
            Object arrViews = ReflectionHelper.invokeMethod(getChildViewsMethod, null, path);
            Class arrClass = arrViews.getClass();
            // A result that is not an array returns false and leaves outViews empty.
            if (arrClass.isArray()) {
                Object[] elems = (Object[]) arrViews;
                for (Object elem : elems) {
                    XFViewInfoWrapper wrap = new XFViewInfoWrapper(elem);
                    outViews.add(wrap);
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Same contract as getChildViews, except that elements which are not View instances are
     * skipped. For example, an array of three with one non-View fills res with two views and still
     * returns true.
     */
    public static boolean getNativeChildren(String path, ArrayList<View> res) {
        res.clear();
        if (isActive()) {
            Object arrViews = ReflectionHelper.invokeMethod(getNativeChildrenMethod, null, path);
            Class arrClass = arrViews.getClass();
            if (arrClass.isArray()) {
                final Object[] elems = (Object[]) arrViews;
                for (Object elem : elems) {
                    if (elem instanceof View) {
                        res.add((View) elem);
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing until isActive has created the forwarder. After that it only drops the target
     * and leaves the hook's registration of the forwarder in place.
     */
    public static void clearCallback() {
        if (callbackForwarder != null)
            callbackForwarder.clearTarget();
    }

    /**
     * A callback set before the first isActive call is ignored, because the forwarder does not
     * exist yet, so isActive must run first.
     */
    public static void setCallback(NotificationCallback callback)
    {
        if (callbackForwarder != null)
            callbackForwarder.setTarget(callback);
    }

	/**
	 * Returns the view the hook gives for a view path, or null when inactive.
	 */
	public static View getPickerAlertView(String viewPath) {
        if (isActive()) {
			return (android.view.View) ReflectionHelper.invokeMethod(getPickerAlertViewMethod, null, viewPath);
        }else{
            return null;
        }
	}

    /**
     * Unlike the other string queries, an inactive bridge yields an empty string here instead of
     * null.
     */
    public static String getControlCaption(String viewPath) {
        if (isActive()) {
            return (String)ReflectionHelper.invokeMethod(getControlCaptionMethod, null, viewPath);
        }else{
            return "";
        }
    }
}
