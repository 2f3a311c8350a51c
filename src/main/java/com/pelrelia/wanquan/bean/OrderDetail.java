/*
 * Models one order's detail record as a flat set of fields with getters and setters, and lets
 * Android pass it between components as a Parcelable. writeToParcel streams the fields into a
 * Parcel in a fixed order. The protected Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in exactly that order. The two methods share nothing
 * but the field set, so their two sequences are the whole contract: each read must match the write
 * at the same position, in both field and type. Booleans travel as single bytes, and the three
 * string lists travel as string lists.
 */
package com.pelrelia.wanquan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderDetail extends BaseModel implements Parcelable {

    /**
     * Returning 0 declares that the parcel holds no file descriptors, which fits, since only
     * primitives, strings and string lists are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A double, and parcelled first. Its partner addr_geo_lng is parcelled fourth, after can_bid,
     * so the two are not adjacent in the stream.
     */
    private double addr_geo_lat;
    private String user_name;
    private String subject;
    private boolean can_bid;
    private double addr_geo_lng;
    private String finished_date;
    private String content;
    private int feedback_count_to_publisher;
    private String id;
    private int user_creditscore;
    private String user_idcard_status;
    private int type;
    /**
     * A double, not an int, so a fractional value survives parcelling unchanged through
     * writeDouble and readDouble.
     */
    private double left_secends;
    private boolean has_bid;
    private int comment_count;
    private String content_requirement;
    private int user_degree;
    private String distance;
    /**
     * May be null. writeStringList writes a marker for a null list, and createStringArrayList
     * turns that marker back into null, so null round-trips as null rather than as an empty list.
     */
    private List<String> user_tag;
    private String addr;
    private int bidder_count;
    private boolean truename;
    private String createtime;
    private int total_count;
    private int feedback_count_to_bidder;
    private String push_range;
    private int share_count;
    private String user_pic;
    /**
     * A float, so it keeps only about seven significant digits. For example, setMoney(1234567.89f)
     * stores 1234567.875, and that is the value writeFloat sends.
     */
    private float money;
    private String user_id;
    private int bidded_count;
    private boolean success;
    private String category;
    private int view_count;
    private String status;
    private List<String> pic;
    private List<String> tag;
    private String content_time;
    private String content_addr;
    private String  needbid_id;
    private String  needbid_workstatus;
    private boolean is_from_group;

    public boolean isIs_from_group() {
        return is_from_group;
    }

    public void setIs_from_group(boolean is_from_group) {
        this.is_from_group = is_from_group;
    }

    public String getNeedbid_id() {
        return needbid_id;
    }

    public void setNeedbid_id(String needbid_id) {
        this.needbid_id = needbid_id;
    }

    public String getNeedbid_workstatus() {
        return needbid_workstatus;
    }

    public void setNeedbid_workstatus(String needbid_workstatus) {
        this.needbid_workstatus = needbid_workstatus;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public boolean isHas_bid() {
        return has_bid;
    }

    public void setHas_bid(boolean has_bid) {
        this.has_bid = has_bid;
    }

    public double getLeft_secends() {
        return left_secends;
    }

    public void setLeft_secends(double left_secends) {
        this.left_secends = left_secends;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_idcard_status() {
        return user_idcard_status;
    }

    public void setUser_idcard_status(String user_idcard_status) {
        this.user_idcard_status = user_idcard_status;
    }

    public String getContent_requirement() {
        return content_requirement;
    }

    public void setContent_requirement(String content_requirement) {
        this.content_requirement = content_requirement;
    }

    public int getUser_creditscore() {
        return user_creditscore;
    }

    public void setUser_creditscore(int user_creditscore) {
        this.user_creditscore = user_creditscore;
    }

    public int getUser_degree() {
        return user_degree;
    }

    public void setUser_degree(int user_degree) {
        this.user_degree = user_degree;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getContent_time() {
        return content_time;
    }

    public void setContent_time(String content_time) {
        this.content_time = content_time;
    }

    public String getContent_addr() {
        return content_addr;
    }

    public void setContent_addr(String content_addr) {
        this.content_addr = content_addr;
    }

    public double getAddr_geo_lat() {
        return addr_geo_lat;
    }

    public void setAddr_geo_lat(double addr_geo_lat) {
        this.addr_geo_lat = addr_geo_lat;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public boolean isCan_bid() {
        return can_bid;
    }

    public void setCan_bid(boolean can_bid) {
        this.can_bid = can_bid;
    }

    public double getAddr_geo_lng() {
        return addr_geo_lng;
    }

    public void setAddr_geo_lng(double addr_geo_lng) {
        this.addr_geo_lng = addr_geo_lng;
    }

    public String getFinished_date() {
        return finished_date;
    }

    public void setFinished_date(String finished_date) {
        this.finished_date = finished_date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFeedback_count_to_publisher() {
        return feedback_count_to_publisher;
    }

    public void setFeedback_count_to_publisher(int feedback_count_to_publisher) {
        this.feedback_count_to_publisher = feedback_count_to_publisher;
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

    public int getBidder_count() {
        return bidder_count;
    }

    public void setBidder_count(int bidder_count) {
        this.bidder_count = bidder_count;
    }

    public boolean isTruename() {
        return truename;
    }

    public void setTruename(boolean truename) {
        this.truename = truename;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getFeedback_count_to_bidder() {
        return feedback_count_to_bidder;
    }

    public void setFeedback_count_to_bidder(int feedback_count_to_bidder) {
        this.feedback_count_to_bidder = feedback_count_to_bidder;
    }

    public String getPush_range() {
        return push_range;
    }

    public void setPush_range(String push_range) {
        this.push_range = push_range;
    }

    public int getShare_count() {
        return share_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getBidded_count() {
        return bidded_count;
    }

    public void setBidded_count(int bidded_count) {
        this.bidded_count = bidded_count;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this object.
     */
    public List<String> getPic() {
        return pic;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getPic. setTag and setUser_tag behave the same way.
     */
    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public List<String> getUser_tag() {
        return user_tag;
    }

    public void setUser_tag(List<String> user_tag) {
        this.user_tag = user_tag;
    }

    /**
     * Writes the parcelled fields in one fixed sequence, and flags is not used. Any line added,
     * removed or moved here needs the same change in the Parcel constructor. Otherwise every later
     * read is shifted: for example, moving writeInt(type) above writeString(user_idcard_status)
     * would make the constructor read int data where it expects a string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.addr_geo_lat);
        dest.writeString(this.user_name);
        dest.writeString(this.subject);
        // A boolean goes out as one byte, 1 for true and 0 for false. The constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.can_bid ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.addr_geo_lng);
        dest.writeString(this.finished_date);
        dest.writeString(this.content);
        dest.writeInt(this.feedback_count_to_publisher);
        dest.writeString(this.id);
        dest.writeInt(this.user_creditscore);
        dest.writeString(this.user_idcard_status);
        dest.writeInt(this.type);
        dest.writeDouble(this.left_secends);
        dest.writeByte(this.has_bid ? (byte) 1 : (byte) 0);
        dest.writeInt(this.comment_count);
        dest.writeString(this.content_requirement);
        dest.writeInt(this.user_degree);
        dest.writeString(this.distance);
        // writeStringList writes the list size followed by each string, and the reader rebuilds
        // the list from that size.
        dest.writeStringList(this.user_tag);
        dest.writeString(this.addr);
        dest.writeInt(this.bidder_count);
        dest.writeByte(this.truename ? (byte) 1 : (byte) 0);
        dest.writeString(this.createtime);
        dest.writeInt(this.total_count);
        dest.writeInt(this.feedback_count_to_bidder);
        dest.writeString(this.push_range);
        dest.writeInt(this.share_count);
        dest.writeString(this.user_pic);
        // Written as a float to match the field's type. The reader must use readFloat here,
        // because readDouble would consume a different number of bytes and shift every later read.
        dest.writeFloat(this.money);
        dest.writeString(this.user_id);
        dest.writeInt(this.bidded_count);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.category);
        dest.writeInt(this.view_count);
        dest.writeString(this.status);
        dest.writeStringList(this.pic);
        dest.writeStringList(this.tag);
        dest.writeString(this.content_time);
        dest.writeString(this.content_addr);
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument one. It
     * leaves every field at its default (null, 0, 0.0 or false) for code that fills the object
     * through the setters.
     */
    public OrderDetail() {
    }

    /**
     * Rebuilds an instance by reading fields in the same order and with the same types that
     * writeToParcel used. Being protected, it can be called only from this package and from
     * subclasses, so other code gets instances from a Parcel through CREATOR.
     */
    protected OrderDetail(Parcel in) {
        this.addr_geo_lat = in.readDouble();
        this.user_name = in.readString();
        this.subject = in.readString();
        // Any non-zero byte reads as true, so the 1 and 0 bytes written by writeToParcel
        // round-trip exactly.
        this.can_bid = in.readByte() != 0;
        this.addr_geo_lng = in.readDouble();
        this.finished_date = in.readString();
        this.content = in.readString();
        this.feedback_count_to_publisher = in.readInt();
        this.id = in.readString();
        this.user_creditscore = in.readInt();
        this.user_idcard_status = in.readString();
        this.type = in.readInt();
        this.left_secends = in.readDouble();
        this.has_bid = in.readByte() != 0;
        this.comment_count = in.readInt();
        this.content_requirement = in.readString();
        this.user_degree = in.readInt();
        this.distance = in.readString();
        // createStringArrayList builds a new ArrayList from the parcel, so the unparcelled object
        // never shares a list with the object that was written.
        this.user_tag = in.createStringArrayList();
        this.addr = in.readString();
        this.bidder_count = in.readInt();
        this.truename = in.readByte() != 0;
        this.createtime = in.readString();
        this.total_count = in.readInt();
        this.feedback_count_to_bidder = in.readInt();
        this.push_range = in.readString();
        this.share_count = in.readInt();
        this.user_pic = in.readString();
        this.money = in.readFloat();
        this.user_id = in.readString();
        this.bidded_count = in.readInt();
        this.success = in.readByte() != 0;
        this.category = in.readString();
        this.view_count = in.readInt();
        this.status = in.readString();
        this.pic = in.createStringArrayList();
        this.tag = in.createStringArrayList();
        this.content_time = in.readString();
        this.content_addr = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when it unparcels an
     * OrderDetail, so the field must keep that name.
     */
    public static final Creator<OrderDetail> CREATOR = new Creator<OrderDetail>() {
        // Hands the Parcel straight to the protected constructor. The Parcel's read position must
        // be at the start of this object's data.
        @Override
        public OrderDetail createFromParcel(Parcel source) {
            return new OrderDetail(source);
        }

        // Allocates an array of the requested size with every slot null, for when an array of
        // OrderDetail is read from a Parcel.
        @Override
        public OrderDetail[] newArray(int size) {
            return new OrderDetail[size];
        }
    };
}
