/*
 * Turns touches on RecyclerView rows into item click and long-click callbacks. A GestureDetector
 * built in the constructor marks single tap-ups, and onInterceptTouchEvent turns those into
 * onItemClick for the row under the finger. Long presses are handled inside the detector's own
 * callback: it collapses all parents when the adapter is a CellarListAdapter, then calls
 * onItemLongClick. Touches are never intercepted, so the RecyclerView keeps its normal scrolling.
 */
package si.ralsaren.farming.misc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import si.ralsaren.farming.winery.CellarListAdapter;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener,
        RecyclerView.RecyclerListener {
    /**
     * May be null; both callbacks check it before use.
     */
    private OnItemClickListener itemClickListener;
    private GestureDetector gestureDetector;

    /**
     * The long-press callback keeps a reference to recyclerView so it can find the row under the
     * press.
     */
    public RecyclerItemClickListener(final Context context, final RecyclerView recyclerView, OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here makes gestureDetector.onTouchEvent return true on the up
                // event of a tap, which is the signal used to fire a click.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Collapsing happens on every long press, even when no row lies under it or no
                // listener is set.
                if (recyclerView.getAdapter() instanceof CellarListAdapter)
                    ((CellarListAdapter) recyclerView.getAdapter()).collapseAllParents();

                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && RecyclerItemClickListener.this.itemClickListener != null) {
                    // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a row that
                    // has no adapter position, and that value is passed on unchanged.
                    RecyclerItemClickListener.this.itemClickListener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        // The condition short-circuits, so events with no row under them or with no listener set
        // never reach gestureDetector.
        if (childView != null && itemClickListener != null && gestureDetector.onTouchEvent(e)) {
            try {
                // A NullPointerException thrown from the callback is caught and ignored.
                itemClickListener.onItemClick(childView, view.getChildAdapterPosition(childView));
            } catch (NullPointerException ex) {
            }
        }
        // Returning false keeps the RecyclerView's normal handling; clicks are reported only as a
        // side effect.
        return false;
    }

    /**
     * Not called, because onInterceptTouchEvent never returns true.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    /**
     * Callback for click events on RecyclerView items
     */
    public interface OnItemClickListener {
        /**
         * position is the adapter position of the touched row.
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
