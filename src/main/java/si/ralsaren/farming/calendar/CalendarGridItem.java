package si.ralsaren.farming.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Calendar grid item
 * */
public class CalendarGridItem extends FrameLayout {

    /**
     * Frame whose height is always 70% of its width; it expects exactly one child.
     */
    public CalendarGridItem(Context context) {
        super(context);
    }

    public CalendarGridItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarGridItem(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Measure the Child
        final View childView = getChildAt(0);
        // The width spec is passed for both dimensions so the child is first measured as if
        // square.
        childView.measure(widthMeasureSpec, widthMeasureSpec);

        // Calculate in terms of width
        int size = resolveSize(childView.getMeasuredWidth(), widthMeasureSpec);
        // The resolved size is a plain pixel count, so it is packed into exact MeasureSpecs for the
        // child's width and 70% height.
        childView.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (size * 0.7), View.MeasureSpec.EXACTLY));

        // Set height of container to 70% of its width
        setMeasuredDimension(size, (int) (size * 0.7));
    }
}
