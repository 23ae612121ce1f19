/*
 * Stand-in for ViewPagerIndicator's LinePageIndicator (JakeWharton ViewPagerIndicator 2.4.1),
 * which no reachable registry serves. Only the members the app calls: a row of short lines, one
 * per page of the pager it follows, the current page's line drawn darker. Written from the app's
 * calls, not from the library.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class LinePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePageIndicator(Context context) {
        super(context);
    }

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Follows the pager's page changes from now on. */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    /** The listener told about the followed pager's page changes. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float lineWidth = 40f;
        float gap = 12f;
        float start = (getWidth() - count * lineWidth - (count - 1) * gap) / 2f;
        paint.setStrokeWidth(6f);
        for (int i = 0; i < count; i++) {
            paint.setColor(i == currentPage ? Color.DKGRAY : Color.LTGRAY);
            float x = start + i * (lineWidth + gap);
            canvas.drawLine(x, getHeight() / 2f, x + lineWidth, getHeight() / 2f, paint);
        }
    }
}
