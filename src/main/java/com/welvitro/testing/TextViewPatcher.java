/*
 * Patches every EditText so that its edits, focus changes and keys are recorded. Each view gets a
 * recording text watcher, or the auto-complete variant for an AutoCompleteTextView. A watcher is
 * added only if none of the seen watchers is already in the view's private watcher list. Focus and
 * key listeners are also wrapped unless already seen. State is shared across calls: the static
 * reflected watcher-list field, the single static popup dismisser, and the recorder that key
 * wrappers report to.
 */
package com.welvitro.testing;

import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TextViewPatcher extends BaseViewWatcher {
    private static String TAG = "TextViewListenerPatcher";
    // TextView's private mListeners list of TextWatchers
    static Field listenersField;
    /**
     * One dismisser serves all auto-complete fields, so only the field attached most recently is
     * polled.
     */
    static PopupDismisser popupDismisser =new PopupDismisser();
    /**
     * KeyListenerWrapper reports key events to this recorder.
     */
    final EventRecorder recorder;

    private void watchAutoComplete(AutoCompleteTextView view) {
        TextChangeWatcher watcher = new AutoCompleteTextWatcher(this, view);
        view.addTextChangedListener(watcher);
        // Marking the watcher as seen is what lets hasPatchedWatcher find it on later passes.
        markSeen(watcher);
    }

    static {
        try {
            // If the field is missing, listenersField stays null, and patchTextChange's catch then
            // skips adding a watcher.
            listenersField = TextView.class.getDeclaredField("mListeners");
            listenersField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    public TextViewPatcher(EventRecorder recorder) {
        this.recorder = recorder;
    }

    private boolean hasPatchedWatcher (TextView view) throws IllegalAccessException {
        ArrayList<TextWatcher> listeners = (ArrayList<TextWatcher>) listenersField.get(view);
        boolean hasWatcher = false;
        // The list is null until a watcher has been added. The scan stops at the first seen
        // watcher.
        if (listeners != null) {
            int count = listeners.size();
            for (int index = 0; index < count && !hasWatcher; index++) {
                TextWatcher watcher = listeners.get(index);
                if (isSeen(watcher))
                    hasWatcher = true;
            }
        }
        return hasWatcher;
    }

    @Override
    public boolean accepts(View view) {
        // AutoCompleteTextView is an EditText, so it is accepted here as well.
        return view instanceof EditText;
    }

    @Override
    public List collectViews(View view) {
        patchTextChange(view);
        patchFocus(view);
        patchKey(view);
        return Collections.emptyList();
    }

    protected void patchFocus(View view) {
        View.OnFocusChangeListener listener = ListenerInfoProvider.getProvider().getFocusChangeListener(view);
        if (!isSeen(listener)) {
            FocusListenerWrapper wrapper = new FocusListenerWrapper(this, listener);
            markSeen(wrapper);
            view.setOnFocusChangeListener(wrapper);
        }
    }

    protected void patchTextChange(View view) {
        TextView editor = (TextView) view;

        try {
            // addTextChangedListener appends to a list rather than replacing, so without this
            // check each pass would stack one more watcher and record every edit again.
            if (hasPatchedWatcher(editor))
                return;

            if (editor instanceof AutoCompleteTextView)
                watchAutoComplete((AutoCompleteTextView) editor);
            else {
                TextChangeWatcher watcher = new TextChangeWatcher(this, editor);

                editor.addTextChangedListener(watcher);
                markSeen(watcher);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the current key listener unless it is already seen. Any failure is printed and the
     * view is left unchanged.
     */
    public void patchKey(View view) {
        TextView editor = (TextView) view;

        try {
            View.OnKeyListener listener = ListenerInfoProvider.getProvider().getKeyListener(editor);
            if (!isSeen(listener)) {
                KeyListenerWrapper wrapper = new KeyListenerWrapper(this, listener);
                editor.setOnKeyListener(wrapper);
                markSeen(wrapper);
            }
        }
         catch(Exception e)
         {
             e.printStackTrace();
         }
    }
}
