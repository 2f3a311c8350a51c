/*
 * Stores the app's settings and per-user state as key/value pairs in one private preferences file
 * named "config_file", reached through a single lazily created instance. Callers get the instance
 * from getInstance, which binds the inherited sharedPreferences field before any put or get helper
 * can run. They then mostly use paired setters and getters that share one key constant. Some keys
 * are built at call time from Global.getUserID() or Global.getSecretkey(), so the same call reads
 * a different entry once those values change. The pending-accept list is kept as one JSON string
 * that find, save and deleteById read, modify and write back whole.
 */
package com.pelrelia.wanquan.utils;

import android.content.Context;

import com.pelrelia.wanquan.app.BaseApplication;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.WaitForAcceptBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PreferencesUtil extends SharedPrefUtil {

    /**
     * Name of the preferences file opened in getInstance; every key below lives in this one file,
     * so the raw keys passed to setFailedCircleMessage share the same namespace.
     */
    private static final String FILE_BASE_PREFERENCE = "config_file";
    private static final String USER_NAME = "userName";
    private static final String USER_PICTURE = "userPic";

    private static final String WXUSER_NAME = "wxuserName";
    private static final String WXUSER_PICTURE = "wxuserPic";

    private static final String EXPIRED_TIME = "expiredtime";
    private static final String REMIND_NUM = "remindNum";

    private static final String USER_ID = "userID";
    private static final String EM_PWD = "emPwd";
    private static final String SECRET_KEY = "secretkey";
    private static final String ADDR_STR = "AddrStr";
    private static final String CURRENT_CITY_STR = "CurrentCityStr";
    private static final String ROLE_ID = "roleId";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String REWARD = "reward";
    private static final String REWARD_COUNTS = "rewardCounts";
    private static final String PHONE_NUMBER = "phoneNumber";
    private static final String IDCARD_STATUS = "idCardStatus";
    private static final String CARD_ID = "cardId";
    private static final String CARD_ID_PIC = "cardIdPic";
    private static final String FLOWER_USER_PICTURE = "flowerUserPic";
    private static final String CREDIT_SCORE = "credit";
    private static final String CONNECT_CURRENT_TIME_MILLS = "currentTimeMills";
    private static final String UPDATE_CURRENT_TIME_MILLS = "updateCurrentTimeMills";
    private static final String SPLASH_CURRENT_TIME_MILLS = "splashCurrentTimeMills";
    /**
     * Holds the whole pending-accept list as one JSON array string, read and rewritten by find,
     * save and deleteById.
     */
    private static final String ACCEPT_INFO = "accept_info";

    private static final String CHECK_VERSION_TIME = "checkVersionTime";

    private static final String LOGIN_PWD = "login_pwd";
    private static final String IS_SELECT_OTHER = "isSelectOther";
    private static final String VERSION_CODE = "versionCode";
    private static final String DEVICE_NAME = "deviceName";
    private static final String IS_SHOW_MOVE_GUIDE = "isShowMoveGuide";

    /**
     * 是否显示检测升级的Dialog
     */
    private static final String IS_SHOW_UPDATE_ALERT = "isShowUpdateAlert";

    /**
     * 首页展开收缩操作
     */
    private static final String IS_SHOW_SEND_LINK_TINT = "isfold";

    private static final String DISTANCE = "distance";
    private static final String POSITION = "position";
    private static final String SHOW_WELCOME = "welcome_2017_04_07";

    /**是否显示找人，找服务引导*/
    private static final String IS_SHOW_DYNAMIC_GUIDE = "isShowDynamicGuide";

    /**是否加入校友会*/
    private static final String IS_JOINED_ALUMNUS = "isJoinedAlumnus";
    private static final String ALUMNUS_ID = "alumnusId";
    
    /**保存登录成功的密码*/
    private static final String LOGIN_SUCCESS_PWD = "login_success_pwd";

    /**保存登录成功的手机号码*/
    private static final String LOGIN_SUCCESS_PHONE = "login_success_phone";

    /**保存正在使用的手机号码， 去掉国家号码*/
    private static final String PHONE_WITHOUT_COUNTRY = "phone_without_country";

    /**保存正在使用的国家号码： 0086， 0088 */
    private static final String PHONE_COUNTRY_CODE = "phone_country_code";

    /**保存未登录的时候， 输入的手机号码国家码*/
    private static final String TEMP_PHONE_COUNTRY_CODE = "temp_phone_country_code";

    /**保存未登录的时候， 输入的手机号码， 去掉国家号码*/
    private static final String TEMP_PHONE_WITHOUT_COUNTRY = "temp_phone_without_country";


    /**
     * 是否填写过校友会邀请
     * @param groupId
     */
    public void setIsFirstTimeEntranceAlumnus(String groupId){
        // The key is the current user ID, the group ID and a suffix joined directly, e.g. user
        // "42" and group "7" give "427_firsttime", so the flag is kept per user and group. Only
        // true is ever written, and no method in this class writes false to it.
        putBoolean(Global.getUserID()+groupId+"_firsttime", true);
    }
    public boolean isFirstTimeEntranceAlumnus(String groupId){
        // Reads the same built key, so it is false until setIsFirstTimeEntranceAlumnus has run for
        // this user and group; Global.getUserID() must return the same ID as at write time for the
        // flag to be found.
        return getBoolean(Global.getUserID()+groupId+"_firsttime", false);
    }

    /**
     * 是否加入过校友会
     * @param groupId
     */
    public void setIsFirstTimeApplyJoin(String groupId){
        // Same per-user pattern as the entrance flag, with the suffix "_firstapply"; this setter
        // only ever writes true.
        putBoolean(Global.getUserID()+groupId+"_firstapply", true);
    }
    public boolean isFirstTimeApplyJoin(String groupId){
        return getBoolean(Global.getUserID()+groupId+"_firstapply", false);
    }

    /**
     * @param activeId 活动Id
     * 是否申请过校友会活动
     */
    public void setIsFirstTimeApplyActive(String activeId){
        // Keyed by user ID plus activity ID plus "_firstactive", so each activity keeps its own
        // flag for each user.
        putBoolean(Global.getUserID()+activeId+"_firstactive", true);
    }
    public boolean isFirstTimeApplyActive(String activeId){
        return getBoolean(Global.getUserID()+activeId+"_firstactive", false);
    }

    /**
     * 是否为微信未注册用户
     */
    public boolean isWXUserUnRegisted(){
            // Per-user flag under user ID + "_isWXUser"; it defaults to false when it was never
            // set for the current user.
            return getBoolean(Global.getUserID()+"_isWXUser", false);
        }
    public void setIsWXUserUnRegisted(boolean isWXunRegisted){
        putBoolean(Global.getUserID()+"_isWXUser", isWXunRegisted);
    }
    /**
     * The single shared instance; volatile so that a thread seeing it non-null also sees its
     * sharedPreferences field already set.
     */
    private static volatile PreferencesUtil mPreferences;

    /**
     * Private so that instances only come from getInstance, which is the only place the
     * preferences file is bound.
     */
    private PreferencesUtil() {

    }

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second check inside the lock stops two threads from both creating one.
     * BaseApplication.getContext() must already be available on the first call.
     */
    public static PreferencesUtil getInstance() {
        if (mPreferences == null) {
            synchronized (PreferencesUtil.class) {
                if (mPreferences == null) {
                    // Built and bound in a local variable and published last, so mPreferences
                    // never points at an instance whose sharedPreferences is still unset.
                    PreferencesUtil instance = new PreferencesUtil();
                    instance.sharedPreferences = BaseApplication.getContext().getSharedPreferences(FILE_BASE_PREFERENCE, Context.MODE_PRIVATE);
                    mPreferences = instance;
                }
            }
        }
        return mPreferences;
    }


    /**
     * Deserializes the stored JSON through a TypeToken so that Gson knows the element type. A null
     * result, which Gson gives for missing or empty text, becomes a new empty list, so save and
     * deleteById can iterate without a null check.
     */
    public ArrayList<WaitForAcceptBean> find() {
        String array = getString(ACCEPT_INFO);
        Type listType = new TypeToken<ArrayList<WaitForAcceptBean>>() {
        }.getType();
        Gson gson = new Gson();
        ArrayList<WaitForAcceptBean> info = gson.fromJson(array, listType);
        if(info==null) return new ArrayList<WaitForAcceptBean>();
        else return info;
    }

    /**
     * Upserts by username: the loop keeps the last index whose username equals the new one, that
     * entry is removed and the new bean is appended, so an updated entry moves to the end. For
     * example, [a, b, c] with a new b gives [a, c, b], and an unknown username is simply appended.
     */
    public void save(WaitForAcceptBean sortInfo) {
        ArrayList<WaitForAcceptBean> info = find();
        int oldId = -1;
        for (int i=0;i<info.size();i++) {
            if (info.get(i).getUsername().equals(sortInfo.getUsername())) {
                oldId = i;
            }
        }
        if (oldId < 0) {
            info.add(sortInfo);
        } else {
            info.remove(oldId);
            info.add(sortInfo);
        }
        putString(ACCEPT_INFO, new Gson().toJson(info));
    }


    /**
     * Removes at most one entry, the last one whose username equals id; when nothing matches, the
     * unchanged list is still written back.
     */
    public void deleteById(String id) {
        ArrayList<WaitForAcceptBean> info = find();
        int oldId = -1;

        for (int i=0;i<info.size();i++) {
            if (info.get(i).getUsername().equals(id)) {
                oldId = i;
            }
        }

        if(oldId>=0){
            info.remove(oldId);
        }
        putString(ACCEPT_INFO, new Gson().toJson(info));
    }


    /**
     * This setter and getRemindNum share the key "remindNum".
     */
    public void setRemindNum(int num) {
        putInt(REMIND_NUM, num);
    }

    public int getRemindNum() {
        return getInt(REMIND_NUM);
    }

    public void setUserName(String userName) {
        putString(USER_NAME, userName);
    }

    public String getUserName() {
        return getString(USER_NAME);
    }


    public void setUserPicture(String userPic) {
        putString(USER_PICTURE, userPic);
    }

    public String getUserPicture() {
        return getString(USER_PICTURE);
    }
    
    public void setWXUserPicture(String userPic) {
    	// The WeChat name and picture keys are prefixed with Global.getSecretkey(), so the value
    	// is stored per secret key, and reading under a different secret key finds a different
    	// entry.
    	putString(Global.getSecretkey() + WXUSER_PICTURE, userPic);
    }
    
    public String getWXUserPicture() {
        return getString(Global.getSecretkey() + WXUSER_PICTURE);
    }
    
    public void setWXUserName(String wxname) {
    	putString(Global.getSecretkey() + WXUSER_NAME, wxname);
    }

    public String getWXUserName() {

        return getString(Global.getSecretkey() + WXUSER_NAME);
    }

    public void setUserCredit(String credit) {
        putString(CREDIT_SCORE, credit);
    }

    public String getUserCredit() {
        return getString(CREDIT_SCORE);
    }

    public void setFlowerUserPicture(String flowerUserPic) {
        putString(FLOWER_USER_PICTURE, flowerUserPic);
    }

    public String getFlowerUserPicture() {
        return getString(FLOWER_USER_PICTURE);
    }

    public void setUserId(String userId) {
        putString(USER_ID, userId);
    }

    public String getUserId() {
        return getString(USER_ID);
    }

    /**
     * Writes an empty string rather than removing the key, so later getUserId calls return ""
     * instead of whatever getString gives for a missing key.
     */
    public void clearUserId() {
        putString(USER_ID, "");
    }

    public void setEmPwd(String emPwd) {
        putString(EM_PWD, emPwd);
    }

    public String getEmPwd() {
        return getString(EM_PWD);
    }


    public void setExpiredTime(String expiredTime) {
        putString(EXPIRED_TIME, expiredTime);
    }

    public String getExpiredTime() {
        // Falls back to "0" when no expiry time has been stored.
        return getString(EXPIRED_TIME, "0");
    }

    public void setSecretKey(String secretKey) {
        putString(SECRET_KEY, secretKey);
    }

    public String getSecretKey() {
        return getString(SECRET_KEY);
    }

    public void setAddrStr(String addrStr) {
        putString(ADDR_STR, addrStr);
    }

    public String getAddrStr() {
        return getString(ADDR_STR);
    }

    public void setCurrentCityStr(String cityStr) {
        putString(CURRENT_CITY_STR, cityStr);
    }

    public String getCurrentCityStr() {
        return getString(CURRENT_CITY_STR);
    }

    public void setRoleId(String roleId) {
        putString(ROLE_ID, roleId);
    }

    public String getRoleId() {
        return getString(ROLE_ID);
    }

    public void setLatitude(String latitude) {
        putString(LATITUDE, latitude);
    }

    /**
     * The caller supplies the fallback used when no latitude has been stored; getLongitude works
     * the same way.
     */
    public String getLatitude(String defLatitude) {
        return getString(LATITUDE, defLatitude);
    }

    public void setLongitude(String longitude) {
        putString(LONGITUDE, longitude);
    }

    public String getLongitude(String defLongitude) {
        return getString(LONGITUDE, defLongitude);
    }

    public void setReward(float reward) {
        putFloat(REWARD, reward);
    }

    /**
     * Returns the caller's defaultValue when no float is stored under REWARD.
     */
    public float getReward(float defaultValue) {
        return getFloat(REWARD, defaultValue);
    }

    public void clearReward() {
        clearValue(REWARD);
    }

    public void setRewardCount(int counts){
        putInt(REWARD_COUNTS, counts);
    }
    public int getRewardCount(int defCount){
        return getInt(REWARD_COUNTS, defCount);
    }
    public void clearRewardCount(){
        clearValue(REWARD_COUNTS);
    }

    public boolean isShowWelcome() {
        // Defaults to true, so this reads true until setShowWelcome(false) has been stored.
        return getBoolean(SHOW_WELCOME, true);
    }

    public void setShowWelcome(boolean isShow) {
        putBoolean(SHOW_WELCOME, isShow);
    }

    public void setIdcardStatus(String idcardStatus) {
        putString(IDCARD_STATUS, idcardStatus);
    }

    public String getIdcardStatus() {
        return getString(IDCARD_STATUS);
    }

    public void setCardId(String cardId) {
        putString(CARD_ID, cardId);
    }

    public String getCardId() {
        return getString(CARD_ID);
    }

    public void setCardIdPic(String cardIdPic) {
        putString(CARD_ID_PIC, cardIdPic);
    }

    public String getCardIdPic() {
        return getString(CARD_ID_PIC);
    }

    public void setPhoneNumber(String phoneNumber) {
        putString(PHONE_NUMBER, phoneNumber);
    }

    public String getPhoneNumber() {
        return getString(PHONE_NUMBER);
    }

    public void setConnectCurrentTimeMills(long connectCurrentTimeMills){
        putLong(CONNECT_CURRENT_TIME_MILLS, connectCurrentTimeMills);
    }
    public long getConnectCurrentTimeMills(){

        // Uses the one-argument getLong, so an unset value comes from SharedPrefUtil's own
        // default, unlike the getters here that take a caller default.
        return getLong(CONNECT_CURRENT_TIME_MILLS);
    }

    public void setUpdateCurrentTimeMills(long updateCurrentTimeMills){
        putLong(UPDATE_CURRENT_TIME_MILLS, updateCurrentTimeMills);
    }
    public long getUpdateCurrentTimeMills(){

        return getLong(UPDATE_CURRENT_TIME_MILLS);
    }

    public boolean isShowSendLinkTint(){
        // Stored under the key "isfold" and defaults to true when unset.
        return getBoolean(IS_SHOW_SEND_LINK_TINT, true);
    }
    
    public void setShowSendLinkTint(boolean isTint){
        putBoolean(IS_SHOW_SEND_LINK_TINT, isTint);
    }

    public void setDistance(int distance){
        putInt(DISTANCE, distance);
    }

    public int getDistance(int defDistance){
        return getInt(DISTANCE, defDistance);
    }

    public void setPosition(int position){
        putInt(POSITION, position);
    }

    public int getPosition(int defPosition){
        return getInt(POSITION, defPosition);
    }

    public void setSplashCurrentTimeMills(long splashCurrentTimeMills){
        putLong(SPLASH_CURRENT_TIME_MILLS, splashCurrentTimeMills);
    }

    public long getSplashCurrentTimeMills(){
        return getLong(SPLASH_CURRENT_TIME_MILLS);
    }

    /**
     * The caller passes the fallback; this time is stored as an int, while the other time entries
     * use putLong.
     */
    public int getCheckVersionTime(int defTime){
        return getInt(CHECK_VERSION_TIME, defTime);
    }

    public void setCheckVersionTime(int time){
        putInt(CHECK_VERSION_TIME, time);
    }

    public void setLoginPwd(String pwd){
        putString(LOGIN_PWD, pwd);
    }

    public String getLoginPwd(){
       return getString(LOGIN_PWD);
    }

    public boolean isSelectOther(){
        return getBoolean(IS_SELECT_OTHER, false);
    }

    public void setIsSelectOther(boolean isSelectOther){
        putBoolean(IS_SELECT_OTHER, isSelectOther);
    }

    public void setVersionCode(String code){
        putString(VERSION_CODE, code);
    }

    public String getVersionCode(){
        return getString(VERSION_CODE);
    }

    public void setDeviceName(String name){
        putString(DEVICE_NAME, name);
    }

    public String getDeviceName(){
        return getString(DEVICE_NAME);
    }

    public void setIsShowMoveGuide(boolean isShowMoveGuide){
        putBoolean(IS_SHOW_MOVE_GUIDE, isShowMoveGuide);
    }

    public boolean isShowMoveGuide(){
        // Defaults to false, so the guide flag is off until it has been set.
        return getBoolean(IS_SHOW_MOVE_GUIDE, false);
    }

    public void setIsShowUpdateAlert(boolean isShowUpdateAlert){
        putBoolean(IS_SHOW_UPDATE_ALERT, isShowUpdateAlert);
    }

    public boolean isShowUpdateAlert(){
        return getBoolean(IS_SHOW_UPDATE_ALERT, false);
    }

    public void setIsShowDynamicGuide(boolean isShowDynamicGuide){
        putBoolean(IS_SHOW_DYNAMIC_GUIDE, isShowDynamicGuide);
    }

    public boolean isShowDynamicGuide(){
        return getBoolean(IS_SHOW_DYNAMIC_GUIDE, false);
    }

    /**
     * 聊天界面上要保存本地化的内容
     * @param content
     */
    public void setLocalMessage(String content){
        // Keyed by "localMessage_" plus the current user ID, so each signed-in user keeps separate
        // content; getLocalMessage must run under the same user ID to find it.
        putString("localMessage_"+Global.getUserID(), content);
    }

    public String getLocalMessage(){
        return getString("localMessage_"+Global.getUserID());
    }

    /**
     * 保存圈子发送失败的消息id
     * @param content
     */
    public void setFailedCircleMessageList(String content){
        // Same per-user key scheme with the prefix "failedCircleMessage_"; the list is stored as
        // whatever string the caller built.
        putString("failedCircleMessage_"+Global.getUserID(), content);
    }

    /**
     * 获取圈子的消息列表
     */
    public String getFailedCircleMessageList(){
        return getString("failedCircleMessage_"+Global.getUserID());
    }

    /**
     * @param circleContent
     * @param key
     */
    public void setFailedCircleMessage(String key, String circleContent){
        // Writes under the caller's raw key with no prefix, so a key equal to any constant or
        // built key in this file would overwrite that entry.
        putString(key, circleContent);
    }

    /**
     * 获取保存的发送失败的消息
     * @param key
     */
    public String getFailedCircleMessage(String key){
        return getString(key);
    }

    /**
     *
     * @param model
     * @param otherId
     * @param hasConversationItem
     */
    public void setLatestChatTime(String model, String otherId, String hasConversationItem){
        // Stores the current wall-clock time in milliseconds rather than a value from the caller,
        // under the three strings concatenated in order; getLatestChatTime must pass the same
        // three strings to read it back.
        putLong(model+otherId+hasConversationItem, System.currentTimeMillis());
    }

    /**
     * 获取最近一次消息更新的时间
     * @param model
     * @param otherId 私聊为对话人员Id
     * @param hasConversationItem
     */
    public long getLatestChatTime(String model, String otherId, String hasConversationItem){
        return getLong(model+otherId+hasConversationItem);
    }

    /**
     * 是否加入了自己居住的校友会 :false ：从未加入过或者退出了
     */
    public boolean isJoinedAlumnus(){
        // Unlike the first-time flags, this key contains no user ID, so one value is shared by
        // whoever is signed in.
        return getBoolean(IS_JOINED_ALUMNUS, false);
    }

    /**
     * 是否加入了校友会
     * @param isJoinedAlumnus
     */
    public void setIsJoinedAlumnus(boolean isJoinedAlumnus){
        putBoolean(IS_JOINED_ALUMNUS, isJoinedAlumnus);
    }

    /**
     * 保存当前加入的自己居住的校友会Id
     *
     * @param alumnusId
     */
    public void setAlumnusId(String alumnusId) {
        putString(ALUMNUS_ID, alumnusId);
    }

    public String getAlumnusId() {
        return getString(ALUMNUS_ID);
    }

    public void setLoginSuccessPwd(String loginSuccessPwd) {
        // Kept under a key separate from LOGIN_PWD, so setLoginPwd and this setter never overwrite
        // each other.
        putString(LOGIN_SUCCESS_PWD, loginSuccessPwd);
    }

    public String getLoginSuccessPwd() {
        return getString(LOGIN_SUCCESS_PWD);
    }

    public void setLoginSuccessPhone(String loginSuccessPhone) {
        putString(LOGIN_SUCCESS_PHONE, loginSuccessPhone);
    }

    public String getLoginSuccessPhone() {
        return getString(LOGIN_SUCCESS_PHONE);
    }

    public void setPhoneWithoutCountry(String phoneWithoutCountry) {
        putString(PHONE_WITHOUT_COUNTRY, phoneWithoutCountry);
    }

    public String getPhoneWithoutCountry() {
        return getString(PHONE_WITHOUT_COUNTRY);
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        putString(PHONE_COUNTRY_CODE, phoneCountryCode);
    }

    public String getPhoneCountryCode() {
        return getString(PHONE_COUNTRY_CODE);
    }

    public void setTempPhoneCountryCode(String phoneCountryCode) {
        // The temp country code and number use keys separate from PHONE_COUNTRY_CODE and
        // PHONE_WITHOUT_COUNTRY, so setting them never touches the in-use pair.
        putString(TEMP_PHONE_COUNTRY_CODE, phoneCountryCode);
    }

    public String getTempPhoneCountryCode() {
        return getString(TEMP_PHONE_COUNTRY_CODE);
    }

    public void setTempPhoneWithoutCountry(String phoneWithoutCountry) {
        putString(TEMP_PHONE_WITHOUT_COUNTRY, phoneWithoutCountry);
    }

    public String getTempPhoneWithoutCountry() {
        return getString(TEMP_PHONE_WITHOUT_COUNTRY);
    }
}
