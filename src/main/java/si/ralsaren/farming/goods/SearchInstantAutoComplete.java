/*
 * An autocomplete field that filters on any input length, ignoring the usual threshold. On gaining
 * focus it runs the filter at once for existing text, so suggestions appear without typing. With
 * empty text it closes the dropdown instead.
 */
package si.ralsaren.farming.goods;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;
import android.util.Log;

public class SearchInstantAutoComplete extends AppCompatAutoCompleteTextView {

    private final String TAG = "IdentsInstantAutoCom";

    public SearchInstantAutoComplete(Context context) {
        super(context);
    }


    public SearchInstantAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchInstantAutoComplete(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returning true lets filtering start with zero characters typed.
     */
    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // Only gaining focus triggers this; losing focus falls through to the default handling
        // alone.
        if (focused) {
            if (getText().toString().length() == 0) {
                dismissDropDown();
            } else {
                try {
                    // The filter is run directly on the current text. Any exception is logged at
                    // debug level rather than propagated.
                    performFiltering(getText(), 0);
                } catch (Exception e) {
                    Log.d(TAG, e.toString());
                }
            }
        }
    }
}
