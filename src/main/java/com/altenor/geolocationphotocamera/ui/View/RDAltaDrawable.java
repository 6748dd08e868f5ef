/*
 * Static helpers that build drawables, either by looking up a drawable resource by name or by
 * making a solid rounded rectangle with a stroke. Name lookups end in RDUIUtil.getDrawable, so a
 * failed lookup returns null instead of throwing.
 */
package com.altenor.geolocationphotocamera.ui.View;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class RDAltaDrawable {

    public static Drawable getDrawable(Context context, String name) {
        return getDrawable(getDrawableId(context, name));
    }

    /**
     * getIdentifier returns 0 for an unknown name; getDrawable then fails on id 0, and RDUIUtil
     * turns that failure into null.
     */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Uses a 2 px stroke. radii must hold eight values, an x and y radius for each corner.
     */
    public static GradientDrawable getRoundedCornerDrawable(int bgColor, int strokeColor, float[] radii) {

        return getRoundedCornerDrawable(bgColor, strokeColor, 2, radii);
    }

    public static GradientDrawable getRoundedCornerDrawable(int bgColor, int strokeColor, int strokeWidth, float[] radii) {
        // The gradient colour array is empty; setColor below replaces it with a solid fill.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{});
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setColor(bgColor);
        drawable.setCornerRadii(radii);
        return drawable;
    }

    public static Drawable getDrawable(int drawableId) {
        return RDUIUtil.getDrawable(drawableId);
    }
}
