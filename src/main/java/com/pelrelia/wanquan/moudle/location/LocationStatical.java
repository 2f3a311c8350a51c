/*
 * Reports the device's location to the server once per sendLocation call, tagged with one of the
 * type codes below. sendLocation registers a one-shot callback with LocationManager and then
 * starts a location request. That callback unregisters itself, builds request parameters from the
 * fix, and posts them through UserAccess.userGPSLog.
 */
package com.pelrelia.wanquan.moudle.location;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.LogUtils;

import java.util.HashMap;

public class LocationStatical {

    public static final String TYPE_START = "1";
    public static final String TYPE_CHANGE = "2";
    public static final String TYPE_LOGIN = "3";

    /**
     * The callback is added before requestLocation so that the first fix from the started client
     * reaches it.
     */
    public static void sendLocation(final String type) {
        LocationManager.getInstance().addCallback( new LocationManager.LocationRequstCallback() {
            @Override
            public void onSuccess(double latitude, double longitude, BDLocation bdLocation, LocationManager.LocationRequstCallback callback) {

                // Removing itself first keeps later fixes from sending duplicate reports. This
                // works during dispatch because the listener iterates over a copy of the callback
                // map.
                LocationManager.getInstance().removeCallback(callback);

                HashMap<String, String> params = new HashMap<>();
                params.put("type", type);
                params.put("secretkey", Global.getSecretkey());
                // On a server-error fix, only type and secretkey are sent. Otherwise the
                // coordinates and address parts are added.
                if (bdLocation.getLocType() != BDLocation.TypeServerError) {
                    // String.valueOf of a double is never empty, so the coordinate is always sent
                    // as its text, for example 116.404 becomes "116.404". The address fields below
                    // map a null or empty value to an empty string.
                    params.put("longitude", TextUtils.isEmpty(String.valueOf(longitude)) ?
                            "" : String.valueOf(longitude));
                    params.put("latitude", TextUtils.isEmpty(String.valueOf(latitude)) ?
                            "" : String.valueOf(latitude));
                    params.put("country", TextUtils.isEmpty(bdLocation.getCountry()) ?
                            "" : String.valueOf(bdLocation.getCountry()));
                    params.put("province", TextUtils.isEmpty(bdLocation.getProvince()) ?
                            "" : String.valueOf(bdLocation.getProvince()));
                    params.put("city", TextUtils.isEmpty(bdLocation.getCity()) ?
                            "" : String.valueOf(bdLocation.getCity()));
                    params.put("district", TextUtils.isEmpty(bdLocation.getDistrict()) ?
                            "" : String.valueOf(bdLocation.getDistrict()));
                    params.put("streetName", TextUtils.isEmpty(bdLocation.getStreet()) ?
                            "" : String.valueOf(bdLocation.getStreet()));
                    params.put("streetNumber", TextUtils.isEmpty(bdLocation.getStreetNumber())?
                            "":String.valueOf(bdLocation.getStreetNumber()));
                }
                LogUtils.e("localmap", params.toString());
                // Both response handlers only defer to the base Response behaviour.
                UserAccess.userGPSLog(params, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse commonResponse) {
                        super.onSuccess(commonResponse);
                    }

                    @Override
                    public void onFaile(String errorMsg) {
                        super.onFaile(errorMsg);
                    }
                });
            }
        });
        LocationManager.getInstance().requestLocation();
    }
}
