/*
 * Serializable photo record; its toString joins date-time, latitude and longitude with spaces.
 */
package com.altenor.geolocationphotocamera.entity;

import java.io.Serializable;

public class EvidenceModel implements Serializable {

    public int aId;
    public String userId;
    public String dateTime;
    public String lat;
    public String lng;
    public String file;

    @Override
    public String toString() {
        return dateTime + " " + lat + " " + lng;
    }
}
