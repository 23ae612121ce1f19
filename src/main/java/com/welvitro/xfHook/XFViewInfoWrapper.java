/*
 * Wraps an object of a class loaded by name and reads five string properties from it through
 * reflected methods. The Method fields are static and shared by every instance, while each
 * instance holds only the wrapped object. initialize must have succeeded before any getter is
 * used, because the getters invoke those static fields. The bridge's isActive calls initialize
 * during loading and activates only when it returns true.
 */
package com.welvitro.xfHook;

import com.welvitro.testing.ReflectionHelper;
import com.welvitro.testing.Log2;

import java.lang.reflect.Method;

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
        return (String)ReflectionHelper.invokeMethod(getIdMethod, viewInfo);
    }

    public String getName(){
        return (String) ReflectionHelper.invokeMethod(getNameMethod, viewInfo);
    }

    public String getCaption(){
        return (String) ReflectionHelper.invokeMethod(getCaptionMethod, viewInfo);
    }

    public String getClassName(){
        return (String) ReflectionHelper.invokeMethod(getClassNameMethod, viewInfo);
    }

    public String getClassId(){
        return (String) ReflectionHelper.invokeMethod(getClassIdMethod, viewInfo);
    }

    /**
     * Lookups run only while the class field is null. After one success, every later call returns
     * true at once without reflection.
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
                Log2.logError("AccessByReflection", e );
            } catch (NoSuchMethodException e) {
                Log2.logError("AccessByReflection", e);
                xfViewInfoClass = null;
            }
        }
        return xfViewInfoClass != null;
    }
}
