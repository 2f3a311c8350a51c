// Stand-in for the Baidu location SDK's BDLocation (the SDK is not served): one fix with its
// address.
package com.baidu.location;

public class BDLocation {

    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType;
    private double latitude;
    private double longitude;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNumber;

    BDLocation(int locType, double latitude, double longitude, String country, String province,
               String city, String district, String street, String streetNumber) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.streetNumber = streetNumber;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * The whole address, e.g. "中国北京市东城区东长安街1号"; the city is left out when it repeats
     * the province.
     */
    public String getAddrStr() {
        // The address is built here by joining the stored parts, whereas the Baidu SDK returns the
        // address string that came with the fix.
        return country + province + (city.equals(province) ? "" : city) + district + street + streetNumber;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }
}
