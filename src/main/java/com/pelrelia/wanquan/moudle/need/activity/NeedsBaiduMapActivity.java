/*
 * Lets the user pick a location on a Baidu map and hands it back to the caller. On creation it
 * sets up the title bar, asks for fine-location permission, zooms the map and requests the device
 * location; the location callback labels the city and moves the marker. Picking a search
 * suggestion or a city also moves the marker through switchTo, but only a suggestion is queued.
 * The confirm button polls that queue and returns the pick through setResult and EventBus. The map
 * view and the POI search follow the activity lifecycle and are released in onDestroy.
 */
package com.pelrelia.wanquan.moudle.need.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityNeedsBaiduMapBinding;
import com.pelrelia.wanquan.message.PushSignal;
import com.pelrelia.wanquan.moudle.location.LocationManager;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;

public class NeedsBaiduMapActivity extends BaseActivity {
    /**
     * Extra key under which finishWithResult stores the whole chosen SuggestionInfo parcelable.
     */
    public static String EXTRA_CITY_NAME = "cityName";
    protected BaiduMap baiduMap;
    private TitleDisplay mDisplay;
    private ActivityNeedsBaiduMapBinding binding;
    /**
     * Holds at most one pick, because onActivityResult clears it before each offer and
     * finishWithResult polls it.
     */
    private Queue<SuggestionResult.SuggestionInfo> currentPostionQueue = new LinkedList<>();
    PoiSearch poiSearch = PoiSearch.newInstance();
    private LocationManager.LocationRequstCallback locationCallback;
    /**
     * Centers the map on the first POI returned by the city search; a null or empty result, or a
     * first POI with no location, leaves the map where it is.
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {

        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            if (poiResult != null) {
                List<PoiInfo> infos = poiResult.getAllPoi();
                if (infos != null && infos.size() > 0) {
                    PoiInfo info = infos.get(0);
                    if (info.location != null) {
                        switchTo(info.location.latitude, info.location.longitude);
                    }
                }
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    /**
     * The caller receives the pick in its onActivityResult under reqCode, with RESULT_OK and the
     * EXTRA_CITY_NAME extra.
     */
    public static void skipTo(Activity activity, int reqCode) {
        Intent intent = new Intent(activity, NeedsBaiduMapActivity.class);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * Opens this app's detail page in system settings; the NEW_TASK flag lets it start from a
     * non-activity context. API 9 and above use the application-details action with a package URI,
     * and older releases target the settings component directly.
     */
    public static void toSelfSetting(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_needs_baidu_map);
        // On API 21 and 22, except on devices flagged by the two DeviceUtils checks, the white
        // status bar is set with alpha 100; everywhere else it uses 0.
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23 && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitleFinish(true);
        mDisplay.setShowTitle(true);
        mDisplay.setShowComplete(true);
        mDisplay.setTitle("选择位置");
        mDisplay.setComplete("确定");
        // The permission request does not wait for an answer, because locate() runs right after;
        // if that callback gets an empty city, a permission dialog is shown.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0x65);
        }
        binding.titleBar.setDisplay(mDisplay);
        // All four views route to onClick below.
        setClick(binding.titleBar.titleFinish, binding.titleBar.titleComplete, binding.search, binding.cityName);
        baiduMap = binding.bmapView.getMap();
        // Zoom is set only here, while switchTo just moves the location marker that FOLLOWING mode
        // in locate() keeps in view.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15f));
        locate();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.title_complete:
                finishWithResult();
                break;
            case R.id.city_name:
                // The city picker answers with result code 0x63, equal to this request code, and
                // onActivityResult checks both.
                startActivityForResult(new Intent(this, NeedsSelectCityActivity.class), 0x63);
                break;
            case R.id.search:
                NeedsMapDetailActivity.skipTo(this, 0x64);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x64 && resultCode == RESULT_OK) {
            SuggestionResult.SuggestionInfo info = data.getParcelableExtra("RESULT_KEY");
            LatLng latLng = info.pt;
            if (latLng != null) {
                switchTo(latLng.latitude, latLng.longitude);
            }
            // Queued and shown even when pt is null, so the city label updates without moving the
            // map. A new pick replaces the one before it.
            currentPostionQueue.clear();
            currentPostionQueue.offer(info);
            binding.cityName.setText(info.city);
        } else if (requestCode == 0x63 && resultCode == 0x63) {
            String cityName = data.getStringExtra("lngCityName");
            binding.cityName.setText(cityName);
            searchPositionByCityName(cityName);
        }
    }

    private void searchPositionByCityName(String cityName) {
        poiSearch.setOnGetPoiSearchResultListener(poiListener);
        // Searches a fixed keyword within the chosen city, first page only, and poiListener takes
        // the first hit as the new center.
        poiSearch.searchInCity(new PoiCitySearchOption().city(cityName).keyword("政府").pageNum(0));
    }

    @Override
    public void finish() {
        super.finish();
    }

    private void finishWithResult() {
        // Polling empties the queue; with nothing queued, no result is set, so the caller sees the
        // default canceled result and nothing is posted.
        SuggestionResult.SuggestionInfo info = currentPostionQueue.poll();
        if (info != null) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_CITY_NAME, info);
            setResult(RESULT_OK, intent);
        }
        if (info != null) {
            // Posted in addition to the activity result, so EventBus subscribers elsewhere also
            // receive the pick.
            EventBus.getDefault().post(info);
        }
        super.finish();
    }

    private void locate() {
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.pin);
        // FOLLOWING mode keeps the map centered on each MyLocationData set in switchTo, drawn with
        // the pin marker.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, mCurrentMarker);
        baiduMap.setMyLocationConfigeration(config);
        locationCallback = new LocationManager.LocationRequstCallback() {
            @Override
            public void onSuccess(double lat, double lng, BDLocation bdLocation, LocationManager.LocationRequstCallback callback) {
                // The callback unregisters itself on the first fix, so later location updates do
                // not relabel the city.
                LocationManager.getInstance().removeCallback(callback);
                String cityName = bdLocation.getCity();
                if (!TextUtils.isEmpty(cityName)) {
                    binding.cityName.setText(cityName);
                    ToastUtils.showShortToast("定位成功");
                    EventBus.getDefault().post(PushSignal.LOCATE);
                } else {
                    EventBus.getDefault().post(PushSignal.LOCATE_FAILED);
                    CommonAlertDialog.creatPermissionDialog(NeedsBaiduMapActivity.this, "获取不到位置信息", "请在系统设置或手机安全软件中\n允许万圈访问位置信息");
                }
                // The marker moves to the fix even when the city name came back empty.
                switchTo(lat, lng);
            }
        };
        LocationManager.getInstance().addCallback(locationCallback);
        LocationManager.getInstance().requestLocation();
    }

    private void switchTo(double lat, double lng) {
        // Enabling the location layer here means whichever call comes first, from the locate
        // callback or a search result, makes the marker visible.
        baiduMap.setMyLocationEnabled(true);
        MyLocationData locationData = new MyLocationData.Builder()
                .latitude(lat)
                .longitude(lng)
                .build();
        baiduMap.setMyLocationData(locationData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the case where no fix arrived before destruction, so LocationManager stops
        // holding a callback into this activity.
        if (locationCallback != null) {
            LocationManager.getInstance().removeCallback(locationCallback);
        }
        // The POI search and the map view both need explicit teardown when the activity goes away.
        poiSearch.destroy();
        binding.bmapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs its host's resume and pause forwarded to it, here and in onPause.
        binding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.bmapView.onPause();
    }
}
