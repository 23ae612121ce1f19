package com.welvitro.testing;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

/**
 * Reads the parts of an action bar decor view (menu view, spinner, menu, home layout) for one
 * decor class.
 */
abstract class ViewAccessor {
    abstract ViewGroup getMenuView(View view);

    abstract ViewGroup getViewGroup(Object o);

    abstract Spinner getSpinner(View view);

    abstract Menu getMenu(View view);

    abstract View getHomeLayout(View view);
}
