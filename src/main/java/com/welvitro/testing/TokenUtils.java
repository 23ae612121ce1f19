/*
 * Reads Android's hidden window tokens by reflection, from the Activity's mToken field or the
 * LayoutParams token field. Either read returns null when the field is missing, unreadable or not
 * an IBinder. A third method compares two tokens.
 */
package com.welvitro.testing;

import android.app.Activity;
import android.os.IBinder;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class TokenUtils {
    public static IBinder getActivityToken(Activity a) {
        try {
            // getDeclaredField on Activity.class itself finds the field whatever subclass the
            // passed activity is.
            Field mToken = Activity.class.getDeclaredField("mToken");
            mToken.setAccessible(true);
            Object curMToken = mToken.get(a);
            if (curMToken instanceof IBinder) {
                return (IBinder) curMToken;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  null;
    }

    public static IBinder getWindowToken(WindowManager.LayoutParams attrs) {
        try {
            Field token = WindowManager.LayoutParams.class.getDeclaredField("token");
            token.setAccessible(true);
            Object curToken = token.get(attrs);
            if (curToken instanceof IBinder) {
                return (IBinder) curToken;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  null;
    }

    /**
     * A null first token throws inside the try and yields false, and a null second token gives
     * false through equals.
     */
    public static boolean tokensEqual(IBinder ib1, IBinder ib2) {
        try {
            return ib1.equals(ib2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
