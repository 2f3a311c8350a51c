/*
 * Static access point for the client's fixed server paths and role codes, plus a getter and setter
 * pair for each session, profile, phone and location value. The class holds no state of its own:
 * every call goes straight to the preferences singleton. A value set on one screen is therefore
 * seen on every other. isTokenValidity depends on setTokenValidity having stored an expiry in
 * seconds.
 */
package com.pelrelia.wanquan.app;

import com.pelrelia.wanquan.utils.PreferencesUtil;

/**
 * 全局配置与当前会话
 * The server addresses, the role and key constants, and the session, profile and device values
 * of the signed-in user. The values live in PreferencesUtil, so they outlast a restart.
 */
public class Global {

    /** The backend; the replacement server in stubs/server listens here. */
    public static final String ADDRESS_HOST = "http://127.0.0.1:8765/";
    /**
     * Both paths are compile-time constants built by concatenation with ADDRESS_HOST, which ends
     * in a slash. Code that uses them gets the joined value inlined, so changing the host means
     * rebuilding that code.
     */
    public static final String ADDRESS_HOST_API = ADDRESS_HOST + "api/";
    public static final String FILE_DOWNLOAD = ADDRESS_HOST + "file/download";
    /** 新手引导页 */
    public static final String NEW_GUIDANCE = ADDRESS_HOST + "front/guidance";

    /** 微信开放平台 AppID */
    public static final String APP_ID = "wx6a4c1f0e2b8d3579";

    /** 游客的 secretkey */
    public static final String GUSET_SECRETKEY = "guest";

    /** 角色：普通用户 */
    public static final String COMMON_USER = "100";
    /** 角色：游客 */
    public static final String TOURIST_USER = "200";
    /** 角色：只用微信登录、未绑定手机的用户 */
    public static final String WX_USER = "300";
    /** 角色：未实名的用户 */
    public static final String NO_REAL_NAME_USER = "400";
    /** 角色：不能提现的普通用户 */
    public static final String COMMON_USER_NO_WITHDRAW = "500";

    /**
     * Every accessor goes through this, so each read and write reaches the shared preferences
     * instance and nothing is cached in this class.
     */
    private static PreferencesUtil prefs() {
        return PreferencesUtil.getInstance();
    }

    public static String getSecretkey() {
        return prefs().getSecretKey();
    }

    public static void setSecretkey(String secretkey) {
        prefs().setSecretKey(secretkey);
    }

    public static void clearSecretKey() {
        prefs().setSecretKey("");
    }

    /**
     * expiredtime is the moment the secret key stops being valid, in seconds since the epoch.
     */
    public static void setTokenValidity(Number expiredtime) {
        // A null expiry is stored as "0", which isTokenValidity treats as expired. longValue drops
        // any fraction, so 12.9 is stored as "12".
        prefs().setExpiredTime(String.valueOf(expiredtime == null ? 0 : expiredtime.longValue()));
    }

    public static void clearTokenTime() {
        // Writes "0" so that isTokenValidity reports expired until a new expiry is stored.
        prefs().setExpiredTime("0");
    }

    public static boolean isTokenValidity() {
        long expiredtime;
        try {
            // A missing or non-numeric stored value fails to parse (Long.parseLong also throws
            // NumberFormatException on null) and counts as expired.
            expiredtime = Long.parseLong(prefs().getExpiredTime());
        } catch (NumberFormatException e) {
            return false;
        }
        // Seconds times 1000 gives milliseconds to compare with the clock. A stored 0 gives 0 ms,
        // which is never ahead of currentTimeMillis, so the check fails. An expiry 60 seconds past
        // the current time stays valid for the next minute.
        return expiredtime * 1000 > System.currentTimeMillis();
    }

    public static String getRoleId() {
        return prefs().getRoleId();
    }

    public static void setRoleId(String roleId) {
        prefs().setRoleId(roleId);
    }

    /** 环信账号 */
    public static String getUserID() {
        return prefs().getUserId();
    }

    public static void setUserID(String userID) {
        prefs().setUserId(userID);
    }

    public static void clearUserID() {
        prefs().clearUserId();
    }

    /** 环信密码 */
    public static String getEmPwd() {
        return prefs().getEmPwd();
    }

    public static void setEmPwd(String emPwd) {
        prefs().setEmPwd(emPwd);
    }

    public static String getUserName() {
        return prefs().getUserName();
    }

    public static void setUserName(String userName) {
        prefs().setUserName(userName);
    }

    public static String getUserPic() {
        return prefs().getUserPicture();
    }

    public static void setUserPic(String userPic) {
        prefs().setUserPicture(userPic);
    }

    public static String getFlowerUserPic() {
        return prefs().getFlowerUserPicture();
    }

    public static void setFlowerUserPic(String flowerUserPic) {
        prefs().setFlowerUserPicture(flowerUserPic);
    }

    public static String getWXUserName() {
        return prefs().getWXUserName();
    }

    public static void setWXUserName(String wxUserName) {
        prefs().setWXUserName(wxUserName);
    }

    public static String getWXUserPic() {
        return prefs().getWXUserPicture();
    }

    public static void setWXUserPic(String wxUserPic) {
        prefs().setWXUserPicture(wxUserPic);
    }

    public static String getCredit_score() {
        return prefs().getUserCredit();
    }

    public static void setCredit_score(String credit_score) {
        prefs().setUserCredit(credit_score);
    }

    public static String getIdCardStatus() {
        return prefs().getIdcardStatus();
    }

    public static void setIdCardStatus(String idCardStatus) {
        prefs().setIdcardStatus(idCardStatus);
    }

    public static String getPhoneNumber() {
        return prefs().getPhoneNumber();
    }

    public static void setPhoneNumber(String phoneNumber) {
        prefs().setPhoneNumber(phoneNumber);
    }

    public static String getLoginPwd() {
        return prefs().getLoginPwd();
    }

    public static void setLoginPwd(String loginPwd) {
        prefs().setLoginPwd(loginPwd);
    }

    public static String getLoginSuccessPhone() {
        return prefs().getLoginSuccessPhone();
    }

    public static void setLoginSuccessPhone(String phone) {
        prefs().setLoginSuccessPhone(phone);
    }

    public static void setLoginSuccessPwd(String pwd) {
        prefs().setLoginSuccessPwd(pwd);
    }

    public static String getPhone_without_country() {
        return prefs().getPhoneWithoutCountry();
    }

    public static void setPhone_without_country(String phone) {
        prefs().setPhoneWithoutCountry(phone);
    }

    public static String getPhone_country() {
        return prefs().getPhoneCountryCode();
    }

    public static void setPhone_country(String countryCode) {
        prefs().setPhoneCountryCode(countryCode);
    }

    public static String getTemp_phone_without_country() {
        return prefs().getTempPhoneWithoutCountry();
    }

    public static void setTemp_phone_without_country(String phone) {
        prefs().setTempPhoneWithoutCountry(phone);
    }

    public static String getTemp_country_code() {
        return prefs().getTempPhoneCountryCode();
    }

    public static void setTemp_country_code(String countryCode) {
        prefs().setTempPhoneCountryCode(countryCode);
    }

    /**
     * An int, unlike most values here, which are Strings.
     */
    public static int getRemindNum() {
        return prefs().getRemindNum();
    }

    public static void setRemindNum(int remindNum) {
        prefs().setRemindNum(remindNum);
    }

    public static String getVersionCode() {
        return prefs().getVersionCode();
    }

    public static void setVersionCode(String versionCode) {
        prefs().setVersionCode(versionCode);
    }

    public static String getDeviceName() {
        return prefs().getDeviceName();
    }

    public static void setDeviceName(String deviceName) {
        prefs().setDeviceName(deviceName);
    }

    public static String getAddrStr() {
        return prefs().getAddrStr();
    }

    public static void setAddrStr(String addrStr) {
        prefs().setAddrStr(addrStr);
    }

    public static String getCurrentCityStr() {
        return prefs().getCurrentCityStr();
    }

    public static void setCurrentCityStr(String city) {
        prefs().setCurrentCityStr(city);
    }

    /** 纬度，未定位时为 0 */
    public static double getLatitude() {
        // "0" is passed as the value to use when nothing is stored, and it parses to 0.0. A stored
        // value that is not a number makes Double.parseDouble throw NumberFormatException.
        return Double.parseDouble(prefs().getLatitude("0"));
    }

    public static void setLatitude(double latitude) {
        // Stored as text by String.valueOf, so 31.23 becomes "31.23", which getLatitude parses
        // back to the same double.
        prefs().setLatitude(String.valueOf(latitude));
    }

    /** 经度，未定位时为 0 */
    public static double getLongitude() {
        // Same fallback and parsing as getLatitude, applied to the longitude.
        return Double.parseDouble(prefs().getLongitude("0"));
    }

    public static void setLongitude(double longitude) {
        prefs().setLongitude(String.valueOf(longitude));
    }
}
