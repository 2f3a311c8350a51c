// Stand-in for the Baidu search SDK's PoiSearch (the search server is not here): answers on the
// main thread from the small place list (PlaceList), filtered by city and keyword. The list is
// small enough to be one page, so every match is answered.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        final List<PoiInfo> infos = new ArrayList<>();
        for (String[] place : PlaceList.find(option.mCity, option.mKeyword)) {
            PoiInfo info = new PoiInfo();
            info.city = place[0];
            info.address = place[0] + place[1];
            info.name = place[2];
            info.location = new LatLng(Double.parseDouble(place[3]), Double.parseDouble(place[4]));
            infos.add(info);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(new PoiResult(infos));
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
