/*
 * Holds the details of one get-together activity as a plain data object: private fields, each with
 * one getter and one setter, and no logic that checks, converts or links values. Through BaseModel
 * it is a BaseObservable, but no setter here raises a change notification, so a data-bound view
 * picks up new values only when it reads the object again. Times stay as Strings and are never
 * parsed here. Any primitive field that nothing sets reads as its Java default of 0, 0.0 or false.
 */
package com.pelrelia.wanquan.bean;

/**
 * 联谊活动详情
 *
 */
public class ActiveInfoBean extends BaseModel {

    private boolean istop;
    /**
     * takepart_count and quota are separate ints, and nothing here checks one against the other,
     * so a count above the quota is stored as given.
     */
    private int takepart_count;
    /**
     * Each boolean info_ field is an independent flag with its own isInfo_ getter and setInfo_
     * setter; adding another one needs its own field and a pair of accessors like these.
     */
    private boolean info_schoolname;
    private String cover_pic;
    /**
     * fee is an int, so a fractional amount cannot be held; 0 is both the default and a value that
     * can be set on purpose, and the two cannot be told apart afterwards.
     */
    private int fee;
    /**
     * starttime, endtime and createtime are raw Strings, so no format is enforced and no check
     * keeps endtime after starttime.
     */
    private String starttime;
    private boolean info_schooltime;
    private String title;
    private boolean info_nation;
    private String content;
    private boolean info_age;
    private boolean info_worktitle;
    private boolean info_dept;
    private boolean info_phone;
    private boolean info_workunit;
    private int quota;
    private boolean info_name;
    private String id;
    private String addr;
    /**
     * views is only stored; nothing in this class increments it.
     */
    private int views;
    private String organizer;
    private boolean info_card;
    private String createtime;
    private String endtime;
    private boolean info_degree;
    private boolean isAdmin;
    /**
     * geo_lng and geo_lat are set separately; an object whose coordinates were never set reports
     * 0.0 for both, the same as a real point at latitude 0, longitude 0.
     */
    private double geo_lng;
    private boolean info_class;
    private double geo_lat;
    private boolean info_sex;
    /**
     * success and ecode sit in the same object as the activity fields, so one instance carries
     * both the content and the status values; ecode reads 0 until set.
     */
    private boolean success;
    private int ecode;
    private boolean info_email;
    private boolean info_city;

    public int getTakepart_count() {
        return takepart_count;
    }

    public void setTakepart_count(int takepart_count) {
        this.takepart_count = takepart_count;
    }

    public boolean isInfo_schoolname() {
        return info_schoolname;
    }

    public void setInfo_schoolname(boolean info_schoolname) {
        this.info_schoolname = info_schoolname;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public boolean isInfo_schooltime() {
        return info_schooltime;
    }

    public void setInfo_schooltime(boolean info_schooltime) {
        this.info_schooltime = info_schooltime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isInfo_nation() {
        return info_nation;
    }

    public void setInfo_nation(boolean info_nation) {
        this.info_nation = info_nation;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isInfo_age() {
        return info_age;
    }

    public void setInfo_age(boolean info_age) {
        this.info_age = info_age;
    }

    public boolean isInfo_worktitle() {
        return info_worktitle;
    }

    public void setInfo_worktitle(boolean info_worktitle) {
        this.info_worktitle = info_worktitle;
    }

    public boolean isInfo_dept() {
        return info_dept;
    }

    public void setInfo_dept(boolean info_dept) {
        this.info_dept = info_dept;
    }

    /**
     * The accessor for istop adds is in front of the whole field name, giving isIstop; code that
     * finds accessors by name must use this spelling.
     */
    public boolean isIstop() {
        return istop;
    }

    public void setIstop(boolean istop) {
        this.istop = istop;
    }

    public boolean isInfo_phone() {
        return info_phone;
    }

    public void setInfo_phone(boolean info_phone) {
        this.info_phone = info_phone;
    }

    public boolean isInfo_workunit() {
        return info_workunit;
    }

    public void setInfo_workunit(boolean info_workunit) {
        this.info_workunit = info_workunit;
    }

    public int getQuota() {
        return quota;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public boolean isInfo_name() {
        return info_name;
    }

    public void setInfo_name(boolean info_name) {
        this.info_name = info_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public boolean isInfo_card() {
        return info_card;
    }

    public void setInfo_card(boolean info_card) {
        this.info_card = info_card;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public boolean isInfo_degree() {
        return info_degree;
    }

    public void setInfo_degree(boolean info_degree) {
        this.info_degree = info_degree;
    }

    /**
     * Likewise isAdmin is read through isIsAdmin and written through setIsAdmin.
     */
    public boolean isIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getEcode() {
        return ecode;
    }

    public void setEcode(int ecode) {
        this.ecode = ecode;
    }

    public double getGeo_lng() {
        return geo_lng;
    }

    public void setGeo_lng(double geo_lng) {
        this.geo_lng = geo_lng;
    }

    public boolean isInfo_class() {
        return info_class;
    }

    public void setInfo_class(boolean info_class) {
        this.info_class = info_class;
    }

    public double getGeo_lat() {
        return geo_lat;
    }

    public void setGeo_lat(double geo_lat) {
        this.geo_lat = geo_lat;
    }

    public boolean isInfo_sex() {
        return info_sex;
    }

    public void setInfo_sex(boolean info_sex) {
        this.info_sex = info_sex;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public boolean isInfo_email() {
        return info_email;
    }

    public void setInfo_email(boolean info_email) {
        this.info_email = info_email;
    }

    public boolean isInfo_city() {
        return info_city;
    }

    public void setInfo_city(boolean info_city) {
        this.info_city = info_city;
    }
}
