// Stand-in for the Baidu map SDK's MapStatusUpdate (the SDK is not served): a change of the map
// status.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

    private final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }

    MapStatus applyTo(MapStatus current) {
        LatLng target = status.target != null ? status.target : current.target;
        float zoom = Float.isNaN(status.zoom) ? current.zoom : Math.max(3f, Math.min(21f, status.zoom));
        Point targetScreen = status.targetScreen != null ? status.targetScreen : current.targetScreen;
        return new MapStatus(current.rotate, target, current.overlook, zoom, targetScreen);
    }
}
