/*
 * Gives static access to an application object, which stays null until assigned.
 */
package com.altenor.geolocationphotocamera.application;

public class GeolocationApplicationHelper {

    static GeolocationApplication application;

    public static GeolocationApplication application() {
        return application;
    }
}
