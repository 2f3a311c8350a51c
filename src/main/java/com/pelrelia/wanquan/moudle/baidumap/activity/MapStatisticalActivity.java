/*
 * Shows a Baidu map with one marker per city for the user kind picked by the launch "type" extra
 * (11 sends "pi", 12 sends "partner"), plus a bottom card listing one city's users. getData
 * fetches the city list once and setMarkers draws it; the map's status listener redraws only when
 * the zoom crosses 6.4, switching between large labelled icons and small bare ones. A marker tap
 * stores its city bean and calls getUserData, which loads the first page, slides the card in and
 * pans the marker into the free area above the card; loadMore appends more pages. A touch outside
 * the visible card hides it and pans the marker back.
 */
package com.pelrelia.wanquan.moudle.baidumap.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.CityUserBean;
import com.pelrelia.wanquan.bean.CityUserListBean;
import com.pelrelia.wanquan.bean.PiOrPartnerListBean;
import com.pelrelia.wanquan.databinding.ActivityMapStatistiBinding;
import com.pelrelia.wanquan.moudle.baidumap.adapter.PiAndPartnerAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @description: 地图统计Pi分布，合伙人分布类
 */
public class MapStatisticalActivity extends BaseActivity implements FlipListener {

    private ActivityMapStatistiBinding binding;
    private BaiduMap map;
    private PiAndPartnerAdapter piAndPartnerAdapter;
    private Animation fromBottomAnim;
    private Animation outToBottom;
    /**
     * Launch kind; any value other than 11 or 12 puts no "type" key into either request.
     */
    private int type;
    /**
     * Page size, sent as the "limit" value and parsed back to decide whether a full page arrived.
     */
    private static String PAGE = "20";
    private String start;
    /**
     * City of the last tapped marker; paging in loadMore reuses it, so it must be set before the
     * card can scroll.
     */
    private CityUserBean cityUserBean;
    /**
     * Real display size from getRealSize, including system bar areas, used to place the marker
     * above the card.
     */
    private Point windowPoint;
    private Point point;
    private MapStatus.Builder builder;
    private ArrayList<CityUserBean> cityUserBeanList;
    /**
     * Zoom the markers were last drawn for; starts at the initial 5 so the first crossing of 6.4
     * redraws.
     */
    private float firstZoom;
    /**
     * Marker position and its screen point before the pan, kept so hiding the card can move it
     * back.
     */
    private LatLng markerLatLng;
    private Point markerPoint;

    /**
     * Starts the map with the kind passed as the "type" extra, read back in initView.
     */
    public static void skipTo(Context context, int type) {
        Intent intent = new Intent(context, MapStatisticalActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_statisti);
        initView();
        getData();
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置decorview
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //设置状态栏颜色
            this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        type = getIntent().getIntExtra("type", 0);

        map = binding.mvMap.getMap();
        map.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        LatLng latLng = new LatLng(28.4230, 104.2115);
        MapStatus mapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(5f)
                .build();
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

        // Seeds the zoom tracker before the listener below can fire.
        firstZoom = mapStatus.zoom;

        map.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                float zoom = mapStatus.zoom;
                // Redraws only when the zoom crosses 6.4 in either direction, e.g. from 5 to 7
                // draws big markers and sets the tracker to 7, a later 8 does nothing, and a
                // return to 6 draws small ones again.
                if (zoom >= 6.4 && firstZoom < 6.4) {
                    setMarkers(cityUserBeanList, zoom);
                    firstZoom = zoom;
                }

                if (zoom < 6.4 && firstZoom >= 6.4) {
                    setMarkers(cityUserBeanList, zoom);
                    firstZoom = zoom;
                }

            }
        });

        binding.piPeople.rv.setLayoutManager(new LinearLayoutManager(this));
        piAndPartnerAdapter = new PiAndPartnerAdapter(this);
        binding.piPeople.rv.setAdapter(piAndPartnerAdapter);

        fromBottomAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom);
        outToBottom = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_bottom);

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        windowPoint = new Point();
        display.getRealSize(windowPoint);

        point = new Point();
        builder = new MapStatus.Builder();

        map.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The extra info bundle was attached in setMarkers under "markers"; returning true
                // marks the tap as handled by this listener.
                marker.setToTop();
                Bundle bundle = marker.getExtraInfo();
                cityUserBean = (CityUserBean) bundle.get("markers");
                getUserData(marker, false);
                return true;
            }
        });

        // The list calls loadMore through FlipListener when it needs more items and loading is
        // enabled.
        binding.piPeople.rv.setListener(this);

        // The empty listener makes the card clickable, so taps on it are handled by the card and
        // not by the map behind it.
        binding.piPeople.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    private void getUserData(final Marker marker, final boolean isLoad) {
        // First-page requests always start at 0; only paging uses the current list size as offset,
        // e.g. 40 shown items send start "40".
        start = "0";
        if (isLoad) {
            if (piAndPartnerAdapter.getPiOrPartnerBeanList() != null && piAndPartnerAdapter.getPiOrPartnerBeanList().size() > 0) {
                start = piAndPartnerAdapter.getPiOrPartnerBeanList().size() + "";
            }
        }
        HashMap<String, String> hashMap = new HashMap<>();
        if (type == 11) {
            hashMap.put("type", "pi");
        } else if (type == 12) {
            hashMap.put("type", "partner");
        }
        hashMap.put("city", cityUserBean.getCity());
        hashMap.put("start", start);
        hashMap.put("limit", PAGE);

        UserAccess.getPiOrPartner(hashMap, new Response<PiOrPartnerListBean>() {
            @Override
            public void onSuccess(PiOrPartnerListBean result) {
                super.onSuccess(result);
                // Paging stays enabled only after a full page, e.g. 20 results of limit 20; fewer
                // or null turns it off.
                if (result.getData() != null && result.getData().size() >= Integer.valueOf(PAGE)) {
                    binding.piPeople.rv.setLoadEnable(true);
                } else {
                    binding.piPeople.rv.setLoadEnable(false);
                }

                // An empty result only shows a toast, so the card and map stay as they were; with
                // isLoad the new items are appended, otherwise the card is filled and shown.
                if (result.getData() != null && result.getData().size() > 0) {

                    if (isLoad) {
                        piAndPartnerAdapter.addDatas(result.getData());
                    } else {
                        binding.piPeople.tvCity.setText(cityUserBean.getCity());
                        if (type == 11) {
                            binding.piPeople.tvPeopleCount.setText("共有PI " + cityUserBean.getCount() + "人");
                        } else if (type == 12) {
                            binding.piPeople.tvPeopleCount.setText("共有合伙人 " + cityUserBean.getCount() + "人");
                        }

                        piAndPartnerAdapter.setDatas(result.getData());
                        binding.piPeople.rl.startAnimation(fromBottomAnim);
                        binding.piPeople.rl.setVisibility(View.VISIBLE);

                        // Captured before any panning so mapToScreen can later return the marker
                        // to this exact screen point.
                        markerLatLng = marker.getPosition();
                        markerPoint = map.getProjection().toScreenLocation(markerLatLng);

                        // Waits 100 ms after making the card visible so its height can be read
                        // once it has been laid out.
                        binding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                int cardHeight = binding.piPeople.rl.getHeight();
                                // For a 2000 px screen, an 800 px card and a dip2px(66) of 198 px,
                                // freeHeight is 1398 and the marker is centred at y 699, midway
                                // across the width.
                                int freeHeight = windowPoint.y - cardHeight + UiUtils.dip2px(66);

                                point.x = windowPoint.x / 2;
                                point.y = freeHeight / 2;

                                mapToScreen(point, markerLatLng);

                            }
                        }, 100);
                    }
                } else {
                    ToastUtils.showShortToast("该地区校友隐藏了个人信息，暂时无法查看");
                }
            }

            @Override
            public void onFaile(String err) {
                super.onFaile(err);
            }
        });
    }

    private void getData() {
        HashMap<String, String> hashMap = new HashMap<>();

        if (type == 11) {
            hashMap.put("type", "pi");
        } else if (type == 12) {
            hashMap.put("type", "partner");
        }

        UserAccess.getCityUserList(hashMap, new Response<CityUserListBean>() {
            @Override
            public void onSuccess(CityUserListBean result) {
                super.onSuccess(result);
                cityUserBeanList = result.getData();
                // Markers are drawn for the zoom the map has when the list arrives.
                setMarkers(cityUserBeanList, map.getMapStatus().zoom);
            }

            @Override
            public void onFaile(String err) {
                super.onFaile(err);
            }
        });
    }

    /**
     * An empty or null list returns before map.clear, so markers already on the map stay.
     */
    private void setMarkers(ArrayList<CityUserBean> cityUserBeans, float currentZoom) {
        if (cityUserBeans == null || cityUserBeans.size() <= 0) {
            return;
        }

        // Removes every overlay so each redraw starts from an empty map.
        map.clear();

        for (int i = 0; i < cityUserBeans.size(); i++) {
            // A fresh view is inflated per city because BitmapDescriptorFactory.fromView turns
            // each into its own marker image.
            View view = LayoutInflater.from(this).inflate(R.layout.item_map_markers, null, false);
            TextView tvProvinceCity = view.findViewById(R.id.tv_province_city);
            TextView tvPeopleCount = view.findViewById(R.id.tv_people_count);
            RelativeLayout rlMarker = view.findViewById(R.id.rl_marker);
            // Uses the same 6.4 threshold as the status listener, so icon size and label
            // visibility match the crossing logic.
            if (currentZoom >= 6.4) {
                rlMarker.setBackgroundResource(R.mipmap.icon_marker_big);
                tvProvinceCity.setVisibility(View.VISIBLE);
                tvPeopleCount.setVisibility(View.VISIBLE);
            } else {
                rlMarker.setBackgroundResource(R.mipmap.icon_marker_small);
                tvProvinceCity.setVisibility(View.GONE);
                tvPeopleCount.setVisibility(View.GONE);
            }
            tvProvinceCity.setText(cityUserBeans.get(i).getCity());
            tvPeopleCount.setText(cityUserBeans.get(i).getCount());

            LatLng llA = new LatLng(cityUserBeans.get(i).getLatitude(), cityUserBeans.get(i).getLongitude());
            //构建Marker图标View
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromView(view);
            //构建MarkerOption，用于在地图上添加Marker
            MarkerOptions option = new MarkerOptions()
                    .position(llA)
                    .icon(bitmap);
            //在地图上添加Marker，并显示
            Overlay marker = map.addOverlay(option);

            // The city bean rides on the marker so the click listener can read it back without a
            // lookup.
            Bundle bundle = new Bundle();
            bundle.putSerializable("markers", cityUserBeans.get(i));
            marker.setExtraInfo(bundle);
        }

    }

    /**
     * Puts the map's centre at the given screen point, then animates so latLng lands there, which
     * keeps the marker at that point instead of the screen middle.
     */
    public void mapToScreen(Point point, LatLng latLng) {
        builder.targetScreen(point);
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //动画移动到目标位置
        map.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN while the card is visible; the event is always passed on to
        // super afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (binding.piPeople.rl.getVisibility() == View.VISIBLE) {
                hideCardIfTouchedOutside(ev);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    private void hideCardIfTouchedOutside(MotionEvent ev) {
        int[] location = new int[]{0, 0};
        binding.piPeople.rl.getLocationInWindow(location);
        int left = location[0],
                top = location[1],
                right = left + binding.piPeople.rl.getWidth(),
                bottom = top + binding.piPeople.rl.getHeight();
        // A touch beyond the card's window bounds slides it out and pans the marker back to where
        // it was before the card opened.
        if (ev.getRawX() < left || ev.getRawX() > right || ev.getY() < top || ev.getRawY() > bottom) {
            // 隐藏卡片
            binding.piPeople.rl.startAnimation(outToBottom);
            binding.piPeople.rl.setVisibility(View.GONE);
            //地图移回标记原位置
            mapToScreen(markerPoint, markerLatLng);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mvMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mvMap.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the overlays before the map view itself is destroyed.
        map.clear();
        binding.mvMap.onDestroy();
    }

    @Override
    public void loadMore() {
        // Passes no marker because the paging path only appends items and never reads the marker.
        getUserData(null, true);
    }
}
