/*
 * Shows short toasts on the activity held by the shared application object, which must be set
 * first.
 */
package com.altenor.geolocationphotocamera.util;

import android.widget.Toast;

import com.altenor.geolocationphotocamera.application.GeolocationApplicationHelper;

public class AppUtil {

    public static void showToast(String message) {
        Toast.makeText(GeolocationApplicationHelper.application().getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
