/*
 * Wraps a HashMap so it can travel in an Intent as a Parcelable: writeToParcel writes the map, and
 * the Parcel constructor, reached through CREATOR, reads it back.
 */
package com.pelrelia.wanquan.moudle.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * 用于在Intent中传递HashMap。The values must be types a Parcel can write (strings, numbers,
 * booleans and the like).
 */
public class SerializableMap implements Parcelable {

    private HashMap<String, Object> map;

    public SerializableMap() {
    }

    protected SerializableMap(Parcel in) {
        // The class's own loader is passed so that values of app classes inside the map can be
        // rebuilt.
        map = in.readHashMap(SerializableMap.class.getClassLoader());
    }

    public HashMap<String, Object> getMap() {
        return map;
    }

    public void setMap(HashMap<String, Object> map) {
        this.map = map;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(map);
    }

    public static final Creator<SerializableMap> CREATOR = new Creator<SerializableMap>() {
        @Override
        public SerializableMap createFromParcel(Parcel in) {
            return new SerializableMap(in);
        }

        @Override
        public SerializableMap[] newArray(int size) {
            return new SerializableMap[size];
        }
    };
}
