/*
 * Holds one education entry, formats its dates for display, and sorts entries by start date. The
 * date getters turn the stored dash-separated strings into dot-separated ones. compareTo and
 * formatDate instead read the raw start-time field, convert it to a yyyyMMdd number and compare
 * those numbers. The same sixteen fields are written to and read from a Parcel in one fixed order,
 * with the ConfirmInfo list passed through ConfirmInfo.CREATOR.
 */
package com.pelrelia.wanquan.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EducationInfo extends BaseModel implements Parcelable, Comparable<EducationInfo> {

    private String education_end_time;
    private String education_major;
    private String education_school;
    private int confirmcount;
    private boolean can_confirm;
    private String type;
    private String education_start_time;
    private int education_degree;
    private List<ConfirmInfo> confirms;
    private String id;
    private String confirm_by;
    private String alumnus_id;
    private String education_degree_name;
    private String major_id;
    private String school_name;
    private String school_id;

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getMajor_id() {
        return major_id;
    }

    public void setMajor_id(String major_id) {
        this.major_id = major_id;
    }

    public String getEducation_degree_name() {
        return education_degree_name;
    }

    public void setEducation_degree_name(String education_degree_name) {
        this.education_degree_name = education_degree_name;
    }

    public String getAlumnus_id() {
        return alumnus_id;
    }

    public void setAlumnus_id(String alumnus_id) {
        this.alumnus_id = alumnus_id;
    }

    public String getConfirm_by() {
        return confirm_by;
    }

    public void setConfirm_by(String confirm_by) {
        this.confirm_by = confirm_by;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEducation_end_time() {
        // Replaces every dash with a dot, so 2016-07-01 reads as 2016.07.01; the stored field
        // itself is unchanged. A null field throws NullPointerException here.
        return education_end_time.replace("-",".");
    }

    public void setEducation_end_time(String education_end_time) {
        this.education_end_time = education_end_time;
    }

    public String getEducation_major() {
        return education_major;
    }

    public void setEducation_major(String education_major) {
        this.education_major = education_major;
    }

    public String getEducation_school() {
        return education_school;
    }

    public void setEducation_school(String education_school) {
        this.education_school = education_school;
    }

    public int getConfirmcount() {
        return confirmcount;
    }

    public void setConfirmcount(int confirmcount) {
        this.confirmcount = confirmcount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCan_confirm() {
        return can_confirm;
    }

    public void setCan_confirm(boolean can_confirm) {
        this.can_confirm = can_confirm;
    }

    public String getEducation_start_time() {
        return education_start_time.replace("-",".");
    }

    public String getEducation_time() {
        // TextUtils.isEmpty treats both null and an empty string as empty, so a missing end date
        // yields just the start, e.g. 2012.09.01. A start of 2012-09-01 with an end of 2016-07-01
        // gives 2012.09.01 - 2016.07.01. The start time must be non-null in both branches.
        if ((TextUtils.isEmpty(education_end_time))){
            return education_start_time.replace("-",".");
        }else {
            return education_start_time.replace("-",".")+" - "+education_end_time.replace("-",".");
        }
    }

    public void setEducation_start_time(String education_start_time) {
        this.education_start_time = education_start_time;
    }

    public int getEducation_degree() {
        return education_degree;
    }

    public void setEducation_degree(int education_degree) {
        this.education_degree = education_degree;
    }

    public List<ConfirmInfo> getConfirms() {
        return confirms;
    }

    public void setConfirms(List<ConfirmInfo> confirms) {
        this.confirms = confirms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the read order in the Parcel constructor field for field;
        // inserting or moving a line on one side only misaligns every value after it.
        dest.writeString(this.education_end_time);
        dest.writeString(this.education_major);
        dest.writeString(this.education_school);
        dest.writeInt(this.confirmcount);
        dest.writeByte(this.can_confirm ? (byte) 1 : (byte) 0);
        dest.writeString(this.type);
        dest.writeString(this.education_start_time);
        dest.writeInt(this.education_degree);
        // writeTypedList records the list length and then each ConfirmInfo's own data, and a null
        // list comes back as null. The read side needs ConfirmInfo.CREATOR to rebuild the
        // elements.
        dest.writeTypedList(this.confirms);
        dest.writeString(this.id);
        dest.writeString(this.confirm_by);
        dest.writeString(this.alumnus_id);
        dest.writeString(this.education_degree_name);
        dest.writeString(this.major_id);
        dest.writeString(this.school_name);
        dest.writeString(this.school_id);
    }

    public EducationInfo() {
    }

    protected EducationInfo(Parcel in) {
        this.education_end_time = in.readString();
        this.education_major = in.readString();
        this.education_school = in.readString();
        this.confirmcount = in.readInt();
        this.can_confirm = in.readByte() != 0;
        this.type = in.readString();
        this.education_start_time = in.readString();
        this.education_degree = in.readInt();
        this.confirms = in.createTypedArrayList(ConfirmInfo.CREATOR);
        this.id = in.readString();
        this.confirm_by = in.readString();
        this.alumnus_id = in.readString();
        this.education_degree_name = in.readString();
        this.major_id = in.readString();
        this.school_name = in.readString();
        this.school_id = in.readString();
    }

    public static final Parcelable.Creator<EducationInfo> CREATOR = new Parcelable.Creator<EducationInfo>() {
        @Override
        public EducationInfo createFromParcel(Parcel source) {
            return new EducationInfo(source);
        }

        @Override
        public EducationInfo[] newArray(int size) {
            return new EducationInfo[size];
        }
    };


    // Orders by start date, latest first
    @Override
    public int compareTo(EducationInfo info) {

        // Both dates go through formatDate, so an unparseable or null start time counts as 0 and
        // sorts after every valid date.
        String date = formatDate(info.education_start_time);

        String date2 = formatDate(this.education_start_time);

        // Subtracting this from the other gives the latest-first order. With this at 20150901 and
        // the other at 20120901, the result is -30000, so this entry comes first.
        return (Integer.parseInt(date)-Integer.parseInt(date2));
    }

    /**
     * Parses the leading yyyy-MM-dd part of s and reformats it without separators, so 2015-09-01
     * becomes 20150901. With a ParsePosition, a mismatch makes parse return null instead of
     * throwing. Formatting that null then throws, and the catch turns that case, or a null s, into
     * the string 0.
     */
    public static String formatDate(String s){
        // The formatter is local to each call, so concurrent callers never share its state.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d = sdf.parse(s, new ParsePosition(0));
            sdf = new SimpleDateFormat("yyyyMMdd");
            return sdf.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }
}
