/*
 * Classifies a View into a ViewKind. A static table keyed by simple class names is filled once,
 * when the class loads. getKind first checks whether the view is the content host directly under
 * the app window's decor view, returning RootLayout. Otherwise it walks the class hierarchy upward
 * from the view's own class and returns the kind of the first class whose simple name is in the
 * table. Because keys are simple names, custom subclasses resolve through their framework
 * ancestors, and classes from any package with a matching simple name match too. A few entries use
 * string literals for classes that are not imported here.
 */
package com.welvitro.testing;

import android.inputmethodservice.ExtractEditText;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AbsSeekBar;
import android.widget.AbsSpinner;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.AdapterViewAnimator;
import android.widget.AdapterViewFlipper;
import android.widget.AnalogClock;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.DialerFilter;
import android.widget.DigitalClock;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.MultiAutoCompleteTextView;
import android.widget.NumberPicker;
import android.widget.OverScroller;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.QuickContactBadge;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.SeekBar;
import android.widget.ShareActionProvider;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.StackView;
import android.widget.Switch;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextClock;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;
import android.widget.TwoLineListItem;
import android.widget.VideoView;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;
import android.widget.ZoomButton;
import android.widget.ZoomControls;

import java.util.HashMap;
import java.util.Iterator;

public class ViewKindMapper {
    /**
     * Maps a simple class name String to a ViewKind. It is written only in the static block during
     * class initialisation, and a later put for the same key would replace the earlier kind.
     */
    private static HashMap kindByClass = new HashMap();

    static {

        // Six layout classes share Layout, so getKindNames reports "Layout" six times.
        kindByClass.put(simpleNameOf(LinearLayout.class), ViewKind.Layout);
        kindByClass.put(simpleNameOf(FrameLayout.class), ViewKind.Layout);
        kindByClass.put(simpleNameOf(TableLayout.class), ViewKind.Layout);
        kindByClass.put(simpleNameOf(RelativeLayout.class), ViewKind.Layout);
        kindByClass.put(simpleNameOf(GridLayout.class), ViewKind.Layout);
        kindByClass.put(simpleNameOf(AbsoluteLayout.class), ViewKind.Layout);

        // Acts as the fallback for any View subclass without a closer entry, because the upward
        // walk reaches View before Object.
        kindByClass.put(simpleNameOf(View.class), ViewKind.View);
        kindByClass.put(simpleNameOf(AbsListView.class), ViewKind.AbsListView);
        kindByClass.put(simpleNameOf(AbsSeekBar.class), ViewKind.AbsSeekBar);
        kindByClass.put(simpleNameOf(AbsSpinner.class), ViewKind.AbsSpinner);
        // String keys match any class with this simple name, whatever its package.
        kindByClass.put("ActionBarView", ViewKind.ActionBar);
        kindByClass.put(simpleNameOf(AdapterView.class), ViewKind.AdapterView);
        kindByClass.put(simpleNameOf(AdapterViewAnimator.class), ViewKind.AdapterViewAnimator);
        kindByClass.put(simpleNameOf(AdapterViewFlipper.class), ViewKind.AdapterViewFlipper);
        kindByClass.put(simpleNameOf(AnalogClock.class), ViewKind.AnalogClock);
        kindByClass.put(simpleNameOf(AutoCompleteTextView.class), ViewKind.AutoCompleteTextView);
        kindByClass.put(simpleNameOf(Button.class), ViewKind.Button);
        kindByClass.put(simpleNameOf(CalendarView.class), ViewKind.CalendarView);
        kindByClass.put(simpleNameOf(CheckBox.class), ViewKind.CheckBox);
        kindByClass.put(simpleNameOf(CheckedTextView.class), ViewKind.CheckedTextView);
        kindByClass.put(simpleNameOf(Chronometer.class), ViewKind.Chronometer);
        kindByClass.put(simpleNameOf(CompoundButton.class), ViewKind.CompoundButton);
        kindByClass.put(simpleNameOf(DatePicker.class), ViewKind.DatePicker);
        kindByClass.put(simpleNameOf(DialerFilter.class), ViewKind.DialerFilter);
        kindByClass.put(simpleNameOf(DigitalClock.class), ViewKind.DigitalClock);
        kindByClass.put(simpleNameOf(EditText.class), ViewKind.EditText);
        kindByClass.put(simpleNameOf(ExpandableListView.class), ViewKind.ExpandableListView);
        kindByClass.put(simpleNameOf(ExtractEditText.class), ViewKind.ExtractEditText);
        kindByClass.put(simpleNameOf(Gallery.class), ViewKind.Gallery);
        kindByClass.put(simpleNameOf(GridView.class), ViewKind.GridView);
        kindByClass.put(simpleNameOf(HeaderViewListAdapter.class), ViewKind.HeaderViewListAdapter);
        kindByClass.put(simpleNameOf(HorizontalScrollView.class), ViewKind.HorizontalScrollView);
        kindByClass.put(simpleNameOf(ImageButton.class), ViewKind.ImageButton);
        kindByClass.put(simpleNameOf(ImageSwitcher.class), ViewKind.ImageSwitcher);
        kindByClass.put(simpleNameOf(ImageView.class), ViewKind.ImageView);
        kindByClass.put(simpleNameOf(ListPopupWindow.class), ViewKind.ListPopupWindow);
        kindByClass.put(simpleNameOf(ListView.class), ViewKind.ListView);
        kindByClass.put(simpleNameOf(MediaController.class), ViewKind.MediaController);
        kindByClass.put(simpleNameOf(MultiAutoCompleteTextView.class), ViewKind.MultiAutoCompleteTextView);
        kindByClass.put(simpleNameOf(NumberPicker.class), ViewKind.NumberPicker);
        kindByClass.put(simpleNameOf(OverScroller.class), ViewKind.OverScroller);
        kindByClass.put(simpleNameOf(PopupMenu.class), ViewKind.PopupMenu);
        kindByClass.put(simpleNameOf(PopupWindow.class), ViewKind.PopupWindow);
        kindByClass.put(simpleNameOf(ProgressBar.class), ViewKind.ProgressBar);
        kindByClass.put(simpleNameOf(QuickContactBadge.class), ViewKind.QuickContactBadge);
        kindByClass.put(simpleNameOf(RadioButton.class), ViewKind.RadioButton);
        kindByClass.put(simpleNameOf(RadioGroup.class), ViewKind.RadioGroup);
        kindByClass.put(simpleNameOf(RatingBar.class), ViewKind.RatingBar);
        kindByClass.put(simpleNameOf(ScrollView.class), ViewKind.ScrollView);
        kindByClass.put(simpleNameOf(SearchView.class), ViewKind.SearchView);
        kindByClass.put(simpleNameOf(SeekBar.class), ViewKind.SeekBar);
        kindByClass.put(simpleNameOf(ShareActionProvider.class), ViewKind.ShareActionProvider);
        kindByClass.put(simpleNameOf(Space.class), ViewKind.Space);
        kindByClass.put(simpleNameOf(Spinner.class), ViewKind.Spinner);
        kindByClass.put(simpleNameOf(StackView.class), ViewKind.StackView);
        kindByClass.put(simpleNameOf(Switch.class), ViewKind.Switch);
        kindByClass.put(simpleNameOf(TabHost.class), ViewKind.TabHost);
        // A class simply named TabLayout is classified as TabHost.
        kindByClass.put("TabLayout", ViewKind.TabHost);
        kindByClass.put(simpleNameOf(TableRow.class), ViewKind.TableRow);
        kindByClass.put(simpleNameOf(TabWidget.class), ViewKind.TabWidget);
        // Added only on API level 17 (JELLY_BEAN_MR1) and above, where TextClock exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            kindByClass.put(simpleNameOf(TextClock.class), ViewKind.TextClock);
        }
        // Matches any class whose simple name is Toolbar, regardless of package.
        kindByClass.put("Toolbar", ViewKind.Toolbar);
        kindByClass.put("ActionMenuView", ViewKind.Bar);
        kindByClass.put(simpleNameOf(TextSwitcher.class), ViewKind.TextSwitcher);
        kindByClass.put(simpleNameOf(TextView.class), ViewKind.TextView);
        kindByClass.put(simpleNameOf(TimePicker.class), ViewKind.TimePicker);
        kindByClass.put(simpleNameOf(ToggleButton.class), ViewKind.ToggleButton);
        kindByClass.put(simpleNameOf(TwoLineListItem.class), ViewKind.TwoLineListItem);
        kindByClass.put(simpleNameOf(VideoView.class), ViewKind.VideoView);
        kindByClass.put(simpleNameOf(ViewAnimator.class), ViewKind.ViewAnimator);
        kindByClass.put(simpleNameOf(ViewFlipper.class), ViewKind.ViewFlipper);
        kindByClass.put(simpleNameOf(ViewSwitcher.class), ViewKind.ViewSwitcher);
        kindByClass.put(simpleNameOf(WebView.class), ViewKind.WebView);
        kindByClass.put(simpleNameOf(ZoomButton.class), ViewKind.ZoomButton);
        kindByClass.put(simpleNameOf(ZoomControls.class), ViewKind.ZoomControls);
    }

    private static String simpleNameOf(Class aClass) {
        return aClass.getSimpleName();
    }

    /**
     * True only when all of these hold: the view is a direct child of its root view; the root sits
     * in an app window according to RootWindowTracker; the root's class name passes
     * PopupWindowAccess.isDecorViewClass; the view's class is exactly FrameLayout or LinearLayout,
     * or its name ends with ActionBarOverlayLayout; and one of its children has the id
     * android.R.id.content. Exact class equality means subclasses of FrameLayout or LinearLayout
     * do not qualify.
     */
    public static boolean isContentHostRoot(View view) {
        boolean contentFound = false;
        View rootView = view.getRootView();
        ViewGroup.LayoutParams wrp = rootView.getLayoutParams();
        // A root without WindowManager.LayoutParams keeps SUB_WINDOW, which fails the APP_WINDOW
        // test below, so the method returns false.
        WindowType wt = WindowType.SUB_WINDOW;
        if(wrp instanceof WindowManager.LayoutParams) {
            wt = RootWindowTracker.updateWindowType((WindowManager.LayoutParams) rootView.getLayoutParams());
        }
        String className = rootView.getClass().getName();
        if( (wt == WindowType.APP_WINDOW) &&
                PopupWindowAccess.isDecorViewClass(className) &&
                (rootView == (view.getParent()))) {
            Class currentClass = view.getClass();
            if(currentClass.equals(FrameLayout.class)
                    || currentClass.equals(LinearLayout.class)
                    || currentClass.getName().endsWith("ActionBarOverlayLayout")
                    ) {
                ViewGroup vg = (ViewGroup)view;
                int cc = vg.getChildCount();
                for(int i = 0; i < cc; i++) {
                    View child = vg.getChildAt(i);
                    // Null children are skipped, and every remaining child is checked for the
                    // content id.
                    if(child == null) {
                        continue;
                    }
                    if(child.getId() == android.R.id.content) {
                        contentFound = true;
                    }
                }
            }
        }
        return contentFound;
    }

    /**
     * Returns one name per table entry, not per distinct kind, so duplicates such as Layout
     * appear. The order is whatever HashMap iteration gives, which is unspecified. The array
     * length comes from size(), which equals the number of values iterated.
     */
    public static String[] getKindNames(){
        String [] ret = new String[kindByClass.size()];
        Iterator it = kindByClass.values().iterator();
        int i = 0;
        while(it.hasNext()){
            ViewKind kind = (ViewKind)it.next();
            ret[i] = kind.toString();
            i++;
        }

        return ret;
    }

    /**
     * Example: for a class MyButton that extends Button, "MyButton" is not a key, so the walk
     * moves to Button and returns ViewKind.Button. Every View's hierarchy includes View, whose
     * simple name is a key, so a View argument always gets a non-null kind.
     */
    public static ViewKind getKind(View view) {
        if(isContentHostRoot(view)) {
            return ViewKind.RootLayout;
        }
        boolean found = false;
        Class currentClass = view.getClass();
        ViewKind res = null;
        // The Object.class check ends the walk if no ancestor's simple name is in the table.
        while (!currentClass.equals(Object.class) && !found) {
            ViewKind vk = (ViewKind) kindByClass.get(simpleNameOf(currentClass));
            if (vk != null) {
                found = true;
                res = vk;
            } else {
                currentClass = currentClass.getSuperclass();
            }
        }
        return res;
    }
}
