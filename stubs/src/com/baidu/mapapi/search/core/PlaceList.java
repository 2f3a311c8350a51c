// Part of the Baidu search SDK stand-ins (the search server is not here): the small list of
// places in places.txt beside this class, which PoiSearch and SuggestionSearch answer from.
package com.baidu.mapapi.search.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PlaceList {

    private static List<String[]> places;

    /**
     * Rows {city, district, name, latitude, longitude} in the city (any city when empty; "北京"
     * matches "北京市") whose city, district or name contains the keyword.
     */
    public static synchronized List<String[]> find(String city, String keyword) {
        if (places == null) {
            places = load();
        }
        String c = city == null ? "" : trimCity(city);
        String k = keyword == null ? "" : trimCity(keyword);
        List<String[]> found = new ArrayList<>();
        for (String[] place : places) {
            if ((c.isEmpty() || trimCity(place[0]).equals(c))
                    && (place[0] + place[1] + place[2]).contains(k)) {
                found.add(place);
            }
        }
        return found;
    }

    private static String trimCity(String name) {
        name = name.trim();
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    private static List<String[]> load() {
        List<String[]> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                PlaceList.class.getResourceAsStream("places.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    list.add(line.split("\t"));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
