/*
 * Robolectric shadow that replaces Geocoder.getFromLocation, so every lookup, whatever the
 * coordinates or maxResults, returns one Address whose first line is ADDRESS.
 */
package com.altenor.geolocationphotocamera;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Test helper: the geocoder's answer for any fix. */
@Implements(Geocoder.class)
public class KnownAddressGeocoder {

    public static final String ADDRESS = "Champ de Mars, 75007 Paris";

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, ADDRESS);
        return Collections.singletonList(address);
    }
}
