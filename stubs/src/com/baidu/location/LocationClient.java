// Stand-in for the Baidu location SDK's LocationClient (the SDK and the device's positioning are
// not here): the fix comes from system properties ("location.latitude", "location.longitude",
// "location.country", "location.province", "location.city", "location.district",
// "location.street", "location.streetNumber", "location.type"), by default a point in Beijing,
// and is handed to the listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = readLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            } else {
                started = false;
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * Starts locating; the first fix follows on the main thread. Does nothing while started.
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private static BDLocation readLocation() {
        return new BDLocation(
                Integer.parseInt(System.getProperty("location.type", String.valueOf(BDLocation.TypeNetWorkLocation))),
                Double.parseDouble(System.getProperty("location.latitude", "39.9087")),
                Double.parseDouble(System.getProperty("location.longitude", "116.3975")),
                System.getProperty("location.country", "中国"),
                System.getProperty("location.province", "北京市"),
                System.getProperty("location.city", "北京市"),
                System.getProperty("location.district", "东城区"),
                System.getProperty("location.street", "东长安街"),
                System.getProperty("location.streetNumber", "1号"));
    }
}
