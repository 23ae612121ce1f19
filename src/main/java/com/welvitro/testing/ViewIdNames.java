/*
 * Produces a display name for a view. A RootLayout kind gives an empty string. Otherwise the name
 * is the resource entry name of the view's id, the class name when the id has no resource, or
 * "NO_ID" when there is no id or no Resources object.
 */
package com.welvitro.testing;

import android.content.res.Resources;
import android.view.View;

public class ViewIdNames {

    private static String getViewIdName(View v) {
        int id = v.getId();
        Resources r = v.getResources();
        if(r != null && id != View.NO_ID) {
            try {
                return stripResourcePackage(r.getResourceName(v.getId()));
            } catch (Resources.NotFoundException e) {
                return v.getClass().getName();
            }
        } else {
            return "NO_ID";
        }
    }

    public static String getViewName(View v, ViewKind kind) {
        if(kind==ViewKind.RootLayout){
            return "";
        }else{
            return getViewIdName(v);
        }
    }

    /**
     * Keeps the text after the last '/', so "pkg:id/button_ok" becomes "button_ok"; without a '/',
     * lastIndexOf gives -1 and the whole string is returned.
     */
    protected static String stripResourcePackage(String resourceName) {
        return resourceName.substring(resourceName.lastIndexOf('/') + 1, resourceName.length());
    }
}
