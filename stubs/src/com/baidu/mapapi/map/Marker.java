// Stand-in for the Baidu map SDK's Marker (the SDK is not served): an icon at a position.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    private final LatLng position;
    final BitmapDescriptor icon;

    Marker(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    /**
     * Puts this marker above the other overlays.
     */
    public void setToTop() {
        if (map != null) {
            map.toTop(this);
        }
    }
}
