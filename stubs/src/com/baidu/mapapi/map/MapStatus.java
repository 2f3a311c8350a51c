// Stand-in for the Baidu map SDK's MapStatus (the SDK is not served): where the map looks.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    public final float rotate;
    public final LatLng target;
    public final float overlook;
    public final float zoom;
    /**
     * The screen point the target is shown at; null is the centre of the map view.
     */
    public final Point targetScreen;

    MapStatus(float rotate, LatLng target, float overlook, float zoom, Point targetScreen) {
        this.rotate = rotate;
        this.target = target;
        this.overlook = overlook;
        this.zoom = zoom;
        this.targetScreen = targetScreen;
    }

    /**
     * Fields left unset keep the map's current value when the status is applied.
     */
    public static final class Builder {

        private LatLng target;
        private float zoom = Float.NaN;
        private Point targetScreen;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder targetScreen(Point targetScreen) {
            this.targetScreen = targetScreen;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(Float.NaN, target, Float.NaN, zoom, targetScreen);
        }
    }
}
