/*
 * Declares an empty public interface; implementing it adds no methods or behaviour.
 */
package com.altenor.geolocationphotocamera.fragment;

public interface GetAddressBackground {
}
