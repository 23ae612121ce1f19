/*
 * Gives a View a springy shrink while it is pressed. Touch down sets a Rebound spring's target to
 * 0.8, and release or cancel sets it back to 0. A ScaleSpringListener maps each spring value onto
 * the view's X and Y scale. The listener is added when the view attaches to a window. Each
 * instance creates its own SpringSystem and spring.
 */
package si.ralsaren.farming.misc.utils;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;

public class ReboundUtil {

    private View view;
    /**
     * Its value runs from 0 (at rest) toward 0.8 (pressed); ScaleSpringListener turns it into a
     * scale factor.
     */
    private Spring spring;

    /**
     * Use this class to add View scaling pop when user touches the View.
     * User of this class must only provide the View you want to apply pop animation to.
     *
     * @param view The view you want to pop when user touches it.
     */
    public ReboundUtil(View view) {
        this.view = view;

        SpringSystem springSystem = SpringSystem.create();

        spring = springSystem.createSpring();

        attachListeners();
    }

    private void attachListeners() {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // A new listener is added on every attach, so the scale only follows the spring
                // once the view is in a window.
                spring.addListener(new ScaleSpringListener());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                spring.removeListener(new ScaleSpringListener());
            }
        });

        // setOnFocusChangeListener keeps a single listener, so this replaces any focus listener
        // set on the view before.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    spring.removeListener(new ScaleSpringListener());
            }
        });

        // setOnTouchListener also replaces any earlier touch listener on the view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Spring target 0.8 maps to a scale of 0.6 (see onSpringUpdate).
                        spring.setEndValue(0.8);
                        break;
                    case MotionEvent.ACTION_UP:
                        spring.setEndValue(0);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        spring.setEndValue(0);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click and press
                // handling still runs.
                return false;
            }
        });
    }

    private class ScaleSpringListener extends SimpleSpringListener {
        public ScaleSpringListener() {
            super();
        }

        @Override
        public void onSpringUpdate(Spring spring) {
            // A linear map from 0..1 onto 1..0.5. For example 0 gives scale 1.0, and 0.8 gives 1 +
            // 0.8 × (0.5 − 1) = 0.6.
            float mappedValue = (float) SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(), 0, 1, 1, 0.5);
            view.setScaleX(mappedValue);
            view.setScaleY(mappedValue);
        }
    }
}
