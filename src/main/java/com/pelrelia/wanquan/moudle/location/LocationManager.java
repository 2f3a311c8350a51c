/*
 * Keeps one Baidu LocationClient in a singleton and sets it up once in the constructor for
 * high-accuracy GPS fixes with address data in bd09ll coordinates. requestLocation starts the
 * client. When a fix arrives, the inner listener writes latitude, longitude, address and city into
 * Global, passes the fix to each registered callback, and then stops the client. Callers add a
 * callback before calling requestLocation and remove it when they no longer want results, often
 * from inside onSuccess.
 */
package com.pelrelia.wanquan.moudle.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.pelrelia.wanquan.app.BaseApplication;
import com.pelrelia.wanquan.app.Global;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LocationManager {

    public static LocationManager getInstance() {
        return ourInstance;
    }

    private String TAG = getClass().getSimpleName();

    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new LocationListener();

    /**
     * Callbacks are keyed by the decimal text of their hashCode. Two callbacks with equal hash
     * codes share one slot, and the later one replaces the earlier.
     */
    private HashMap<String,LocationRequstCallback> callbacks = new HashMap<>();

    /**
     * The instance is built when the class initialises, so the constructor calls
     * BaseApplication.getContext() at that moment.
     */
    private static LocationManager ourInstance = new LocationManager();

    private LocationManager() {
        //声明LocationClient类
        this.mLocationClient = new LocationClient(BaseApplication.getContext());
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);

        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy
        );//可选，设置定位模式，默认高精度
//LocationMode. Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

        option.setScanSpan(1000);//可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效

        option.setIsNeedAddress(true);//可选，设置是否使用地址信息，默认false
//设置是否需要地址信息，默认为无地址

        option.setOpenGps(true);//可选，设置是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true

        option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false

        option.setIgnoreKillProcess(false);//可选，定位SDK内部是一个SERVICE，并放到了独立进程。
//设置是否在stop的时候杀死这个进程

        option.SetIgnoreCacheException(false);//可选，设置是否收集Crash信息，默认收集，即参数为false

        mLocationClient.setLocOption(option);

    }

    /**
     * Each call starts the client again. The listener stops it after dispatching a fix, so the
     * next fix needs another call.
     */
    public void requestLocation() {

        mLocationClient.start();

    }

    public void addCallback(LocationRequstCallback callback) {
        callbacks.put(String.valueOf(callback.hashCode()), callback);
    }

    public void removeCallback(LocationRequstCallback callback) {
        callbacks.remove(String.valueOf(callback.hashCode()));
    }

    private class LocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // 遍历副本，回调中可能会移除自身
            Iterator iterator = new HashMap<>(callbacks).entrySet().iterator();
            double latitude = bdLocation.getLatitude();
            double longitude = bdLocation.getLongitude();

            // Global is written before any callback runs, so callbacks can read the new values
            // from it.
            Global.setLatitude(latitude);
            Global.setLongitude(longitude);
            Global.setAddrStr(bdLocation.getAddrStr());
            Global.setCurrentCityStr(bdLocation.getCity());

            while (iterator.hasNext()) {
                LocationRequstCallback value = (LocationRequstCallback) ((Map.Entry) iterator.next()).getValue();
                value.onSuccess(latitude, longitude,bdLocation,value);
            }
            mLocationClient.stop();
        }

    }

    public interface LocationRequstCallback {

        /**
         * The callback receives itself as the last argument so that an anonymous implementation
         * can pass itself to removeCallback.
         */
        void onSuccess(double latitude, double longitude, BDLocation bdLocation, LocationRequstCallback callback);
    }

}
