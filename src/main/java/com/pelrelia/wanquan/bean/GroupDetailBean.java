/*
 * Holds the fields of one group record as a mutable bean and lets it travel between Android
 * components as a Parcel. The getters and setters read and write the fields directly with no
 * checks, so every field keeps its Java default (false, 0 or null) until something sets it.
 * writeToParcel writes every field declared here into the Parcel in a fixed sequence. The
 * protected Parcel constructor, reached through CREATOR, reads them back in that same sequence. A
 * new field must go into both methods at the same position, or every later read picks up the wrong
 * bytes.
 */
package com.pelrelia.wanquan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * writeToParcel makes no call to a superclass method, so only the fields declared in this class
 * cross the Parcel.
 */
public class GroupDetailBean extends BaseModel implements Parcelable{

    /**
     * From success through isAdmin, the declaration order matches the Parcel order, but later
     * fields do not: type is declared before desc yet written after isGroupUser. When adding a
     * field, follow the order in writeToParcel, not this list.
     */
    private boolean success;
    private String message;
    private String gid;
    private String name;
    private String createtime;
    private String description;
    /**
     * Primitive ints and booleans have no null state, so callers see a value that was never set
     * and a value set to 0 or false as the same thing, and both are parceled the same way.
     */
    private int fee;
    private int member_count;
    private boolean isOwner;
    private String pic;
    private int pic_width;
    private int pic_height;
    private int fresh_member_count;
    private String owner_id;
    private String owner_name;
    private String owner_pic;
    /**
     * Held by reference: setOwner_tag stores the caller's list and getOwner_tag returns that same
     * list, so a change made through either is seen by the bean. A null list stays null across a
     * Parcel round trip, because writeStringList and createStringArrayList carry null as its own
     * marker.
     */
    private List<String> owner_tag;
    private String owner_idcard_status;
    private boolean isMember;
    private boolean isAdmin;

    private boolean invite_disable;
    private String invite_code;
    private boolean privacy;
    private boolean public_show;
    private String type;
    private String desc;
    private boolean isGroupUser;

    public boolean isIs_complete_alumnus_field() {
        return is_complete_alumnus_field;
    }

    public void setIs_complete_alumnus_field(boolean is_complete_alumnus_field) {
        this.is_complete_alumnus_field = is_complete_alumnus_field;
    }

    private String group_type;
    private boolean is_complete_alumnus_field;

    public String getGroup_type() {
        return group_type;
    }

    public void setGroup_type(String group_type) {
        this.group_type = group_type;
    }

    public boolean isAlumnus_exist_user() {
        return alumnus_exist_user;
    }

    public void setAlumnus_exist_user(boolean alumnus_exist_user) {
        this.alumnus_exist_user = alumnus_exist_user;
    }

    private boolean alumnus_exist_user;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAlumnus_id() {
        return alumnus_id;
    }

    public void setAlumnus_id(String alumnus_id) {
        this.alumnus_id = alumnus_id;
    }

    public String getAlumnus_name() {
        return alumnus_name;
    }

    public void setAlumnus_name(String alumnus_name) {
        this.alumnus_name = alumnus_name;
    }

    public String getAlumnus_pic() {
        return alumnus_pic;
    }

    public void setAlumnus_pic(String alumnus_pic) {
        this.alumnus_pic = alumnus_pic;
    }

    public String getAlumnus_description() {
        return alumnus_description;
    }

    public void setAlumnus_description(String alumnus_description) {
        this.alumnus_description = alumnus_description;
    }

    private String alumnus_id;
    private String alumnus_name;
    private String alumnus_pic;
    private String alumnus_description;


    /**
     * The setters for the isGroupUser, isAdmin, isMember and isOwner flags drop the is prefix
     * (setGroupUser, setAdmin, setMember, setOwner). Fields such as invite_disable keep their full
     * name in both accessors.
     */
    public boolean isGroupUser() {
        return isGroupUser;
    }

    public void setGroupUser(boolean groupUser) {
        isGroupUser = groupUser;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isPublic_show() {
        return public_show;
    }

    public void setPublic_show(boolean public_show) {
        this.public_show = public_show;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public boolean isInvite_disable() {
        return invite_disable;
    }

    public void setInvite_disable(boolean invite_disable) {
        this.invite_disable = invite_disable;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isOwner() {
        return isOwner;
    }

    /**
     * Takes a flag and sets only isOwner; owner_id, owner_name and owner_pic have their own
     * setters.
     */
    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMember_count() {
        return member_count;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getOwner_idcard_status() {
        return owner_idcard_status;
    }

    public void setOwner_idcard_status(String owner_idcard_status) {
        this.owner_idcard_status = owner_idcard_status;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public int getPic_width() {
        return pic_width;
    }

    public void setPic_width(int pic_width) {
        this.pic_width = pic_width;
    }

    public int getPic_height() {
        return pic_height;
    }

    public void setPic_height(int pic_height) {
        this.pic_height = pic_height;
    }

    public int getFresh_member_count() {
        return fresh_member_count;
    }

    public void setFresh_member_count(int fresh_member_count) {
        this.fresh_member_count = fresh_member_count;
    }

    public String getOwner_pic() {
        return owner_pic;
    }

    public void setOwner_pic(String owner_pic) {
        this.owner_pic = owner_pic;
    }

    public void setOwner_tag(List<String> owner_tag) {
        this.owner_tag = owner_tag;
    }

    public List<String> getOwner_tag() {
        return owner_tag;
    }

    public boolean isPrivacy() {
        return privacy;
    }

    public void setPrivacy(boolean privacy) {
        this.privacy = privacy;
    }

    /**
     * Leaves every field at its default for callers to fill through setters. It has to be declared
     * explicitly because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public GroupDetailBean() {
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild a GroupDetailBean
     * from a Parcel. createFromParcel passes the Parcel on to the protected constructor, which
     * reads from the current position.
     */
    public static final Creator<GroupDetailBean> CREATOR = new Creator<GroupDetailBean>() {
        @Override
        public GroupDetailBean createFromParcel(Parcel in) {
            return new GroupDetailBean(in);
        }

        @Override
        public GroupDetailBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return new GroupDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is the only special content this
        // flag reports.
        return 0;
    }
    /**
     * Each boolean is written as one byte, 1 for true and 0 for false, because the code uses
     * writeByte. writeString records a null String so that readString later returns null. The
     * flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
        dest.writeString(this.gid);
        dest.writeString(this.name);
        dest.writeString(this.createtime);
        dest.writeString(this.description);
        dest.writeInt(this.fee);
        dest.writeInt(this.member_count);
        dest.writeByte(this.isOwner ? (byte) 1 : (byte) 0);
        dest.writeString(this.pic);
        dest.writeInt(this.pic_width);
        dest.writeInt(this.pic_height);
        dest.writeInt(this.fresh_member_count);
        dest.writeString(this.owner_id);
        dest.writeString(this.owner_name);
        dest.writeString(this.owner_pic);
        dest.writeStringList(this.owner_tag);
        dest.writeString(this.owner_idcard_status);
        dest.writeByte(this.isMember ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAdmin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.invite_disable ? (byte) 1 : (byte) 0);
        dest.writeString(this.invite_code);
        dest.writeByte(this.privacy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.public_show ? (byte) 1 : (byte) 0);
        // desc and isGroupUser go out before type, not in declaration order, and the constructor
        // reads them in this same order.
        dest.writeString(this.desc);
        dest.writeByte(this.isGroupUser ? (byte) 1 : (byte) 0);
        dest.writeString(this.type);
        dest.writeString(this.alumnus_id);
        dest.writeString(this.alumnus_name);
        dest.writeString(this.alumnus_pic);
        dest.writeString(this.alumnus_description);
        dest.writeString(this.group_type);
        dest.writeByte(this.alumnus_exist_user ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_complete_alumnus_field ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, and compares each readByte
     * with 0, so any nonzero byte becomes true. Example: a bean written with success = true and
     * isOwner = false yields bytes 1 and 0 at those positions and reads back as true and false.
     * Reading one field too few or too many shifts every field after it.
     */
    protected GroupDetailBean(Parcel in) {
        this.success = in.readByte() != 0;
        this.message = in.readString();
        this.gid = in.readString();
        this.name = in.readString();
        this.createtime = in.readString();
        this.description = in.readString();
        this.fee = in.readInt();
        this.member_count = in.readInt();
        this.isOwner = in.readByte() != 0;
        this.pic = in.readString();
        this.pic_width = in.readInt();
        this.pic_height = in.readInt();
        this.fresh_member_count = in.readInt();
        this.owner_id = in.readString();
        this.owner_name = in.readString();
        this.owner_pic = in.readString();
        // createStringArrayList builds a new ArrayList, so the rebuilt bean does not share its tag
        // list object with the sender.
        this.owner_tag = in.createStringArrayList();
        this.owner_idcard_status = in.readString();
        this.isMember = in.readByte() != 0;
        this.isAdmin = in.readByte() != 0;
        this.invite_disable = in.readByte() != 0;
        this.invite_code = in.readString();
        this.privacy = in.readByte() != 0;
        this.public_show = in.readByte() != 0;
        this.desc = in.readString();
        this.isGroupUser = in.readByte() != 0;
        this.type = in.readString();
        this.alumnus_id = in.readString();
        this.alumnus_name = in.readString();
        this.alumnus_pic = in.readString();
        this.alumnus_description = in.readString();
        this.group_type = in.readString();
        this.alumnus_exist_user = in.readByte() != 0;
        this.is_complete_alumnus_field = in.readByte() != 0;
    }
}
