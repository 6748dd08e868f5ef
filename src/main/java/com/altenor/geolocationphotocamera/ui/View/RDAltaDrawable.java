package com.altenor.geolocationphotocamera.ui.View;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class RDAltaDrawable {

    public static Drawable getDrawable(Context context, String name) {
        return getDrawable(getDrawableId(context, name));
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static GradientDrawable getRoundedCornerDrawable(int bgColor, int strokeColor, float[] color) {

        return getRoundedCornerDrawable(bgColor, strokeColor, 2, color);
    }

    public static GradientDrawable getRoundedCornerDrawable(int bgColor, int strokeColor, int strokWidth, float[] color) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{});
        drawable.setStroke(strokWidth, strokeColor);
        drawable.setColor(bgColor);
        drawable.setCornerRadii(color);
        return drawable;
    }

    public static Drawable getDrawable(int drawableId) {
        return RDUIUtil.getDrawable(drawableId);
    }
}
