/*
 * Hands out view ids from one process-wide atomic counter. It also prepares a date view found in a
 * layout: the view gets the click listener, then a newly generated id, and is then passed to a
 * ReboundUtil instance.
 */
package si.ralsaren.farming.misc.utils;

import android.view.View;
import android.widget.LinearLayout;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    private static final AtomicInteger idCounter = new AtomicInteger(1);

    public static int generateViewId() {
        // This compare-and-set loop retries when another thread has moved the counter between the
        // get and the set, so no two concurrent callers get the same value. Ids run from 1 to
        // 0x00FFFFFF and then wrap back to 1.
        for (; ; ) {
            final int result = idCounter.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (idCounter.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    public static View initializeDateView(LinearLayout baseTaskView, int entryDateViewId,
                                          View.OnClickListener onClickListener) {

        View dateView = baseTaskView.findViewById(entryDateViewId);


        if (dateView != null) {

            dateView.setOnClickListener(onClickListener);
            // After this new id is set, a second findViewById with entryDateViewId no longer finds
            // this view, so each call prepares a given view only once.
            dateView.setId(IdGenerator.generateViewId());
            new ReboundUtil(dateView);
        }

        return dateView;
    }
}
