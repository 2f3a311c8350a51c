/*
 * One city with a count and a latitude and longitude pair. It is Serializable, so instances can go
 * through standard Java serialization.
 */
package com.pelrelia.wanquan.bean;

import java.io.Serializable;

/**
 * 城市及其人数（地图标记）
 */
public class CityUserBean implements Serializable {

    private String city;
    /**
     * Stored as a String, so callers must parse it before doing arithmetic with it.
     */
    private String count;
    private double latitude;
    private double longitude;

    public String getCity() {
        return city;
    }

    public String getCount() {
        return count;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
