package com.welvitro.xfHook;

import com.welvitro.testing.ReflectionUtils;
import com.welvitro.testing.TcLog;

import java.lang.reflect.Method;

/**
 * Wraps one view-info object from the hook and reads its members through methods resolved once for
 * all instances.
 */
public class XFViewInfoWrapper {
    private static Method getIdMethod;
    private static Method getNameMethod;
    private static Method getCaptionMethod;
    private static Method getClassNameMethod;
    private static Method getClassIdMethod;
    private static Class xfViewInfoClass;

    private Object viewInfo;

    public XFViewInfoWrapper(Object info){
        this.viewInfo = info;
    }

    public String getId(){
        return (String)ReflectionUtils.invokeMethod(getIdMethod, viewInfo);
    }

    public String getName(){
        return (String) ReflectionUtils.invokeMethod(getNameMethod, viewInfo);
    }

    public String getCaption(){
        return (String) ReflectionUtils.invokeMethod(getCaptionMethod, viewInfo);
    }

    public String getClassName(){
        return (String) ReflectionUtils.invokeMethod(getClassNameMethod, viewInfo);
    }

    public String getClassId(){
        return (String) ReflectionUtils.invokeMethod(getClassIdMethod, viewInfo);
    }

    /**
     * Resolves the accessors once and reports whether the view-info class is usable.
     */
    public static boolean initialize() {
        if (xfViewInfoClass == null)
        {
            try {
                xfViewInfoClass = Class.forName("SmartBear.XFAgent.Android.XFViewInfo");
                getIdMethod = xfViewInfoClass.getDeclaredMethod("getID");
                getIdMethod.setAccessible(true);
                getNameMethod = xfViewInfoClass.getDeclaredMethod("getName");
                getNameMethod.setAccessible(true);
                getCaptionMethod = xfViewInfoClass.getDeclaredMethod("getCaption");
                getCaptionMethod.setAccessible(true);
                getClassNameMethod = xfViewInfoClass.getDeclaredMethod("getClassName");
                getClassNameMethod.setAccessible(true);
                getClassIdMethod = xfViewInfoClass.getDeclaredMethod("getClassId");
                getClassIdMethod.setAccessible(true);
            } catch (ClassNotFoundException e) {
                TcLog.logError("AccessByReflection", e );
            } catch (NoSuchMethodException e) {
                TcLog.logError("AccessByReflection", e);
                // Cleared so that a partly resolved set of accessors is never reported as usable,
                // and the next call retries.
                xfViewInfoClass = null;
            }
        }
        return xfViewInfoClass != null;
    }
}
