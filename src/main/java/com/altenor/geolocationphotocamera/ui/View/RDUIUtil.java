/*
 * Resource lookups through the application object. getDrawable and getColor catch any failure and
 * return null or 0, which callers treat as "nothing to apply". The dimension lookups do not catch
 * errors, so a bad id throws to the caller.
 */
package com.altenor.geolocationphotocamera.ui.View;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.altenor.geolocationphotocamera.application.GeolocationApplicationHelper;

public class RDUIUtil {
    public static Drawable getDrawable(int id) {
        try {
            return GeolocationApplicationHelper.application().getDrawable(id);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * On API 23 and up, the colour is resolved through the activity context with ContextCompat;
     * older versions use the application resources. Any exception returns 0, which callers cannot
     * tell apart from a real transparent colour.
     */
    public static int getColor(int id) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

                return ContextCompat.getColor(GeolocationApplicationHelper.application().getActivity(), id);
            } else {
                return GeolocationApplicationHelper.application().getResources().getColor(id);
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public static float getDimension(int id) {
        return GeolocationApplicationHelper.application().getResources().getDimension(id);
    }

    /**
     * Truncates toward zero, so 12.7px becomes 12.
     */
    public static int getDimensionInt(int id) {
        return (int) getDimension(id);
    }
}
