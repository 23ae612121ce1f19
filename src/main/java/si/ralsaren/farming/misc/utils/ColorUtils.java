package si.ralsaren.farming.misc.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

/**
 * Class to handle icon and text coloring.
 */
public class ColorUtils {

    /**
     * Tints a drawable with a color resource.
     * @param context context used to resolve the color.
     * @param drawable and image.
     * @param colorRes, resources of the color.
     * @return the wrapped, tinted drawable.
     */
    public static Drawable ColorIcon(Context context, Drawable drawable, int colorRes) {
        // Wrapping lets the tint apply on all API levels. The result may be a different object
        // than the one passed in, so callers must use the returned drawable.
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }

    /**
     * Converts a BGR color value to an opaque ARGB color.
     * @param databaseColor color in BGR format
     * @return color in, int format..
     */
    public static int getIntRgbColorFromBgr(int databaseColor) {
        // Red sits in the lowest byte. For example, 0x00336699 gives r=0x99, g=0x66, b=0x33.
        int r = (databaseColor) & 0xFF;
        int g = (databaseColor >> 8) & 0xFF;
        int b = (databaseColor >> 16) & 0xFF;
        // The top byte of the input is ignored, and alpha is always 255, so the result is fully
        // opaque.
        return Color.argb(255, r, g, b);
    }


}
