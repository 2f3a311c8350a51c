/*
 * Holds one work-experience entry (industry, position, start and end dates, details, enterprise,
 * type, confirmation count and list) and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must write and read the fields in the same order,
 * because Parcel data is read by position. id is not among the parceled fields, so a copy rebuilt
 * from a Parcel has id null. compareTo runs both start dates through formatDate and compares them
 * as yyyyMMdd numbers, so sorted lists run newest first.
 */
package com.pelrelia.wanquan.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Ordering depends only on work_start_time, so two entries that start on the same day compare as 0
 * whatever their other fields hold.
 */
public class WorkExperienceInfo extends BaseModel implements Parcelable ,Comparable<WorkExperienceInfo> {

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    private String industry;//行业
    private String position;//职位
    private String id;
    private String work_start_time;
    private String work_end_time;
    private String work_detail;
    private String work_position;
    private int confirmcount;
    private String work_enterprise;
    private String type;
    private boolean can_confirm;
    private List<ConfirmInfo> confirms;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWork_start_time() {
        return work_start_time;
    }

    /**
     * Replaces dashes with dots: start "2015-03-01" and end "2018-07-15" give "2015.03.01 -
     * 2018.07.15", and a null or empty end gives just "2015.03.01". work_start_time must be
     * non-null, since both branches call replace on it.
     */
    public String getWork_time() {
        if (TextUtils.isEmpty(work_end_time)){
            return work_start_time.replace("-",".");
        }else{
            return work_start_time.replace("-",".")+" - "+work_end_time.replace("-",".");
        }
    }

    public void setWork_start_time(String work_start_time) {
        this.work_start_time = work_start_time;
    }

    public String getWork_detail() {
        return work_detail;
    }

    public void setWork_detail(String work_detail) {
        this.work_detail = work_detail;
    }

    public String getWork_position() {
        return work_position;
    }

    public void setWork_position(String work_position) {
        this.work_position = work_position;
    }

    public int getConfirmcount() {
        return confirmcount;
    }

    public void setConfirmcount(int confirmcount) {
        this.confirmcount = confirmcount;
    }

    public String getWork_end_time() {
        return work_end_time;
    }

    public void setWork_end_time(String work_end_time) {
        this.work_end_time = work_end_time;
    }

    public String getWork_enterprise() {
        return work_enterprise;
    }

    public void setWork_enterprise(String work_enterprise) {
        this.work_enterprise = work_enterprise;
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

    public List<ConfirmInfo> getConfirms() {
        return confirms;
    }

    public void setConfirms(List<ConfirmInfo> confirms) {
        this.confirms = confirms;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.work_start_time);
        dest.writeString(this.work_detail);
        dest.writeString(this.work_position);
        dest.writeInt(this.confirmcount);
        dest.writeString(this.work_end_time);
        dest.writeString(this.work_enterprise);
        dest.writeString(this.type);
        // The flag is written as byte 1 or 0, and the constructor reads any non-zero byte as true.
        dest.writeByte(this.can_confirm ? (byte) 1 : (byte) 0);
        // Written as a typed list so the constructor can rebuild it with ConfirmInfo.CREATOR;
        // industry and position come after it and must stay after it on both sides.
        dest.writeTypedList(this.confirms);
        dest.writeString(this.industry);
        dest.writeString(this.position);
    }

    public WorkExperienceInfo() {
    }

    protected WorkExperienceInfo(Parcel in) {
        this.work_start_time = in.readString();
        this.work_detail = in.readString();
        this.work_position = in.readString();
        this.confirmcount = in.readInt();
        this.work_end_time = in.readString();
        this.work_enterprise = in.readString();
        this.type = in.readString();
        this.can_confirm = in.readByte() != 0;
        this.confirms = in.createTypedArrayList(ConfirmInfo.CREATOR);
        this.industry = in.readString();
        this.position = in.readString();
    }

    public static final Creator<WorkExperienceInfo> CREATOR = new Creator<WorkExperienceInfo>() {
        @Override
        public WorkExperienceInfo createFromParcel(Parcel source) {
            return new WorkExperienceInfo(source);
        }

        @Override
        public WorkExperienceInfo[] newArray(int size) {
            return new WorkExperienceInfo[size];
        }
    };

    @Override
    public int compareTo(WorkExperienceInfo another) {
        String other_start = formatDate(another.getWork_start_time());
        String this_start = formatDate(this.getWork_start_time());

        // Subtracts this from other, so later start dates sort first. For example, this 2015-03-01
        // (20150301) against other 2018-07-15 (20180715) gives 565414, which places this after
        // other. An unparsable date becomes 0 and sorts last.
        return Integer.parseInt(other_start)-Integer.parseInt(this_start);
    }

    /**
     * 把固定格式的 yyyy-MM-dd 时间格式转换为  yyyyMMdd 格式，主要是为了比较
     */
    public static String formatDate(String date) {
        try {
            // With a ParsePosition, parse returns null on bad input instead of throwing, and it
            // ignores any text after the date. A null result makes format throw, so null or
            // malformed input reaches the catch and yields "0".
            java.util.Date date_format = new SimpleDateFormat("yyyy-MM-dd").parse(date,
                    new ParsePosition(0));
            return new SimpleDateFormat("yyyyMMdd").format(date_format);
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the mask is 0.
        return 0;
    }
}
