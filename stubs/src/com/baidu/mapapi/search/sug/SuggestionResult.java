// Stand-in for the Baidu search SDK's SuggestionResult (the search server is not here).
package com.baidu.mapapi.search.sug;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class SuggestionResult {

    private final List<SuggestionInfo> allSuggestions;

    SuggestionResult(List<SuggestionInfo> allSuggestions) {
        this.allSuggestions = allSuggestions;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return allSuggestions;
    }

    /**
     * One suggested place: key is its name.
     */
    public static class SuggestionInfo implements Parcelable {

        /**
         * Only key, city, district and point are kept here; the library's SuggestionInfo also
         * carries other fields, such as uid.
         */
        public String key;
        public String city;
        public String district;
        public LatLng pt;

        SuggestionInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeParcelable(pt, flags);
        }

        public static final Creator<SuggestionInfo> CREATOR = new Creator<SuggestionInfo>() {
            @Override
            public SuggestionInfo createFromParcel(Parcel source) {
                SuggestionInfo info = new SuggestionInfo();
                info.key = source.readString();
                info.city = source.readString();
                info.district = source.readString();
                info.pt = source.readParcelable(LatLng.class.getClassLoader());
                return info;
            }

            @Override
            public SuggestionInfo[] newArray(int size) {
                return new SuggestionInfo[size];
            }
        };
    }
}
