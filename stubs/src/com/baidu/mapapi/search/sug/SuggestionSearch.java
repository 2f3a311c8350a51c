// Stand-in for the Baidu search SDK's SuggestionSearch (the search server is not here): answers
// on the main thread from the small place list (PlaceList), filtered by city and keyword.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceList;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {

    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        final List<SuggestionResult.SuggestionInfo> infos = new ArrayList<>();
        for (String[] place : PlaceList.find(option.mCity, option.mKeyword)) {
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.city = place[0];
            info.district = place[1];
            info.key = place[2];
            info.pt = new LatLng(Double.parseDouble(place[3]), Double.parseDouble(place[4]));
            infos.add(info);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(new SuggestionResult(infos));
                }
            }
        });
        // Always true in this stub, even when nothing matches; in the library the returned boolean
        // tells whether the request could be started.
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
