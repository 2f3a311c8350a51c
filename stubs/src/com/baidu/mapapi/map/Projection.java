// Stand-in for the Baidu map SDK's Projection (the SDK is not served): maps a position to the
// map view's pixels with the Web Mercator projection (256-pixel tiles) of the current status.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {

    private final MapStatus status;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = 256 * Math.pow(2, status.zoom);
        int cx = status.targetScreen != null ? status.targetScreen.x : width / 2;
        int cy = status.targetScreen != null ? status.targetScreen.y : height / 2;
        double dx = (worldX(latLng) - worldX(status.target)) * scale;
        double dy = (worldY(latLng) - worldY(status.target)) * scale;
        return new Point((int) Math.round(cx + dx), (int) Math.round(cy + dy));
    }

    private static double worldX(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double worldY(LatLng p) {
        double lat = Math.toRadians(p.latitude);
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }
}
