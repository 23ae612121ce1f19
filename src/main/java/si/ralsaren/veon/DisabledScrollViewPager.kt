/*
 * A ViewPager that consumes no touch input, so swipes never change the page. Pages change only
 * when code selects them, for example through setCurrentItem.
 */
package si.ralsaren.veon

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

class DisabledScrollViewPager : ViewPager {

    /**
     * Generates Java overloads taking one to three arguments. Only context and attrs reach the
     * superclass, so defStyleAttr has no effect.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs)

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs)


    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Never allow swiping to switch between pages
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Never allow swiping to switch between pages
        return false
    }
}
