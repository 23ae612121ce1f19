/*
 * Reads a tab layout through reflection. The tab count comes from getTabCount. Each tab's view
 * comes from the tab object's holder view, falling back to the matching child of the private tab
 * strip, and its label is the first text found in that view. resolveTab turns a tab object into
 * its label when that label is unique, and into its index otherwise.
 */
package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

class TabAccessor {
    private ViewHolderHelper holderHelper = new ViewHolderHelper();
    private LabelResolver labelHelper = new LabelResolver();
    private Method getTabAtMethod;
    private Method getTabCountMethod;
    private Field tabStripField;

    public TabAccessor(Class tabLayoutClass) {
        Exception cachedError = null;
        // All members are looked up on the class passed in. Any lookup failure is logged under
        // AccessByReflection, and members that were not found stay null.
        try {
            getTabAtMethod = tabLayoutClass.getMethod("getTabAt", int.class);
             getTabCountMethod = tabLayoutClass.getMethod("getTabCount");
            tabStripField = tabLayoutClass.getDeclaredField("mTabStrip");
            tabStripField.setAccessible(true);
        }
        catch(NoSuchMethodException e) {
            getTabCountMethod= null;
            getTabCountMethod = null;
            cachedError = e;
        }
        catch(NoSuchFieldException e) {
            cachedError = e;
        }

        if (cachedError != null)
            Log2.logError("AccessByReflection", cachedError);
    }

    public int getTabCount(ViewGroup layout) {
        Object value = ReflectionHelper.invokeMethod(getTabCountMethod, layout);

        // A null result is reported as -1, which getTabLabels treats as no tabs because its loop
        // never runs.
        if (value == null)
            return -1;
        else
            return ((Integer) value).intValue();
    }

    /**
     * Example: with labels Home, News, Home, the tab at position 1 resolves to the text News. The
     * tab at position 0 resolves to the Integer 0, because Home matches twice. A null or empty
     * label also resolves to the index.
     */
    public Object resolveTab(ViewGroup layout, Object tag) {
        List<String> labels = getTabLabels(layout);
        int tagIndex = holderHelper.getPosition(tag);
        String tabLabel = labels.get(tagIndex);
        Object tabAddress = tagIndex;

        if (tabLabel != null && tabLabel.length() != 0) {
            int matchCount = 0;

            for(int i = 0; i < labels.size(); i++)
                if (tabLabel.equals(labels.get(i))) {
                    matchCount++;

                    // The tab's own label is the first match, so the loop returns the index as
                    // soon as a second match is found.
                    if (matchCount > 1)
                        return tabAddress;
                }

            return tabLabel;
        }
        else
            return tabAddress;
    }

    /**
     * getTabAt returns a tab object whose view is read through the holder helper. When that view
     * is null, the index-th child of the tab strip is used, but only if the strip has that many
     * children. If both attempts fail, findFirstText receives null.
     */
    public  String getTabLabel(ViewGroup group, int index) {
        View tabView;
        Object tag = ReflectionHelper.invokeMethod(getTabAtMethod,group, index);
        tabView = holderHelper.getView(tag);

        if (tabView == null) {
            ViewGroup tabStrip =(ViewGroup) ReflectionHelper.getFieldValue(tabStripField, group);

            if (tabStrip != null && tabStrip.getChildCount() > index)
                tabView = tabStrip.getChildAt(index);
        }

        return labelHelper.findFirstText(tabView);
    }

    /**
     * The list has one entry per tab, in tab order. Entries may be null, and the list is empty
     * when the count is -1.
     */
    public List getTabLabels (ViewGroup layout) {
        ArrayList<String> labels = new ArrayList<String>();
        int tabCount = getTabCount(layout);

        for(int i = 0; i < tabCount; i++)
            labels.add(getTabLabel(layout, i));

        return labels;
    }
}
