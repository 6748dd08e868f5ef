/*
 * Application subclass that, at process start, stores itself in
 * GeolocationApplicationHelper.application and calls
 * GeolocationSharedPreference.newInstancePref(). getTypeface loads the asset font on its first
 * call and returns the cached Typeface afterwards.
 */
package com.altenor.geolocationphotocamera.application;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import com.altenor.geolocationphotocamera.util.GeolocationSharedPreference;

public class GeolocationApplication extends Application {

    private Typeface typeface;

    @Override
    public void onCreate() {
        super.onCreate();
        GeolocationApplicationHelper.application = this;
        GeolocationSharedPreference.newInstancePref();
    }

    public Typeface getTypeface() {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(getAssets(), "fontawesome-webfont.ttf");
        }
        return typeface;
    }

    public Context getActivity() {
        return this;
    }
}
