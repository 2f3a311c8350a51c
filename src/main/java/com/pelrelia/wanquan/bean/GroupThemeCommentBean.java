/*
 * Carries one themed post together with its comment list and author details, and lets Android pass
 * it between components as a Parcelable. writeToParcel and the Parcel constructor form a pair that
 * must keep the same order and matching types, because Parcel values carry no names and are read
 * back by position. Only part of the state travels: author fields, counts, ids, like state and
 * canDelete are sent, while comments, pic, pic_widh_width_height, themeId, ishasMore, message,
 * success, cid, need_id, aid, truename and can_delete come back at their Java defaults. Nested
 * CommentsBean and PicWidhWidthHeightBean follow the same pattern.
 */
package com.pelrelia.wanquan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupThemeCommentBean extends BaseModel implements Parcelable {

    /**
     * Not written to the parcel, so a copy rebuilt from a Parcel holds null here even when the
     * sender held comments.
     */
    private List<CommentsBean> comments;

    private String user_id;
    private String user_name;
    private List<String> user_tag;
    private String user_pic;
    private String user_idcard_status;
    private String createtime;
    private String content;
    private int comment_count;

    private String id;

    private String themeId;

    /**
     * Written by both setHasMore and setIshasMore and read by ishasMore(); the two setters share
     * this field, so a call to either one overwrites the value the other set.
     */
    private boolean ishasMore = false;

    private String message;

    private boolean success;

    private String user_creditscore;

    private int user_degree;

    /**
     * Kept as a long and sent with writeLong and readLong, so values beyond the int range survive
     * a parcel round trip.
     */
    private long past_second;

    private List<String> pic;

    /**
     * Reached through getPic_with_width_height and setPic_with_width_height, whose names differ
     * from the field name, so tools that map by accessor and tools that map by field see different
     * property names.
     */
    private List<PicWidhWidthHeightBean> pic_widh_width_height;

    private String pid;

    private String mid;

    private boolean isLiked;

    private int like_count;

    /**
     * Separate from can_delete: each has its own accessors and neither setter touches the other.
     * Only canDelete is parcelled, so a bean with both set to true comes back from a round trip
     * with canDelete true and can_delete false.
     */
    private boolean canDelete;

    private String cid;

    private String need_id;

    public boolean isTruename() {
        return truename;
    }

    public void setTruename(boolean truename) {
        this.truename = truename;
    }

    /**
     * Not parcelled, so it reads false on any copy rebuilt from a Parcel.
     */
    private boolean truename;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getNeed_id() {
        return need_id;
    }

    public void setNeed_id(String need_id) {
        this.need_id = need_id;
    }

    /**
     * Not written to the parcel, so it reads false on any copy rebuilt from a Parcel, whatever the
     * sender held.
     */
    private boolean can_delete;

    public boolean isCan_delete() {
        return can_delete;
    }

    public void setCan_delete(boolean can_delete) {
        this.can_delete = can_delete;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    private String aid;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public long getPast_second() {
        return past_second;
    }

    public void setPast_second(long past_second) {
        this.past_second = past_second;
    }

    public String getUser_creditscore() {
        return user_creditscore;
    }

    public void setUser_creditscore(String user_creditscore) {
        this.user_creditscore = user_creditscore;
    }

    public int getUser_degree() {
        return user_degree;
    }

    public void setUser_degree(int user_degree) {
        this.user_degree = user_degree;
    }


    public List<PicWidhWidthHeightBean> getPic_with_width_height() {
        return pic_widh_width_height;
    }

    public void setPic_with_width_height(List<PicWidhWidthHeightBean> pic_widh_width_height) {
        this.pic_widh_width_height = pic_widh_width_height;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public boolean ishasMore() {
        return ishasMore;
    }

    public void setHasMore(boolean ishasMore) {
        this.ishasMore = ishasMore;
    }

    public void setIshasMore(boolean ishasMore) {
        this.ishasMore = ishasMore;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Declared explicitly because the class also has a Parcel constructor, and Java then supplies
     * no default one. It leaves every field at its default, with ishasMore false from its
     * initializer.
     */
    public GroupThemeCommentBean() {
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }



    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public String getUser_idcard_status() {
        return user_idcard_status;
    }

    public void setUser_idcard_status(String user_idcard_status) {
        this.user_idcard_status = user_idcard_status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public List<String> getUser_tag() {
        return user_tag;
    }

    public void setUser_tag(List<String> user_tag) {
        this.user_tag = user_tag;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }



    /**
     * One comment, optionally a reply to another user. reply and reply_user are separate flags,
     * and neither is derived from the reply_user_* fields. The parcel form carries the user
     * fields, the reply-target fields, id, past_second, reply_user and canDelete, so a rebuilt
     * copy has cid, hasMore, truename, can_delete, isLiked and like_count at their defaults.
     */
    public static class CommentsBean implements Parcelable {

        private String user_id;
        private String user_name;
        private List<String> user_tag;
        private String user_pic;
        private String user_idcard_status;
        private String createtime;
        private String content;
        private boolean reply;

        private String reply_user_id;
        private String reply_user_name;
        private List<String> reply_user_tag;
        private String reply_user_pic;
        private String reply_user_idcard_status;
        private String id;

        private long past_second;

        private boolean reply_user;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        private String cid;
        private boolean hasMore;

        public boolean isTruename() {
            return truename;
        }

        public void setTruename(boolean truename) {
            this.truename = truename;
        }

        private boolean truename;

        private boolean can_delete;

        private boolean canDelete;

        private boolean isLiked;
        private int like_count;

        public boolean isCan_delete() {
            return can_delete;
        }

        public void setCan_delete(boolean can_delete) {
            this.can_delete = can_delete;
        }

        public boolean isCanDelete() {
            return canDelete;
        }

        public void setCanDelete(boolean canDelete) {
            this.canDelete = canDelete;
        }

        public boolean isLiked() {
            return isLiked;
        }

        public void setLiked(boolean liked) {
            isLiked = liked;
        }

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public boolean isReply_user() {
            return reply_user;
        }

        public void setReply_user(boolean reply_user) {
            this.reply_user = reply_user;
        }

        public long getPast_second() {
            return past_second;
        }

        public void setPast_second(long past_second) {
            this.past_second = past_second;
        }

        public CommentsBean() {
        }

        /**
         * Reads values in exactly the order writeToParcel writes them: seven user values, reply,
         * five reply-target values, id, past_second, reply_user, canDelete. Adding or moving a
         * read without the matching write shifts every later value onto the wrong field.
         */
        protected CommentsBean(Parcel in) {
            user_id = in.readString();
            user_name = in.readString();
            // createStringArrayList gives null when the writer passed a null list, so user_tag can
            // still be null after reading.
            user_tag = in.createStringArrayList();
            user_pic = in.readString();
            user_idcard_status = in.readString();
            createtime = in.readString();
            content = in.readString();
            // Booleans travel as one byte: writeToParcel stores 1 or 0, and any non-zero byte
            // reads back as true.
            reply = in.readByte() != 0;
            reply_user_id = in.readString();
            reply_user_name = in.readString();
            reply_user_tag = in.createStringArrayList();
            reply_user_pic = in.readString();
            reply_user_idcard_status = in.readString();
            id = in.readString();
            past_second = in.readLong();
            reply_user = in.readByte() != 0;
            canDelete = in.readByte() != 0;


        }

        /**
         * Android's Parcel handling looks for a static field named CREATOR to rebuild instances;
         * createFromParcel hands off to the Parcel constructor, and newArray only allocates an
         * array of nulls.
         */
        public static final Creator<CommentsBean> CREATOR = new Creator<CommentsBean>() {
            @Override
            public CommentsBean createFromParcel(Parcel in) {
                return new CommentsBean(in);
            }

            @Override
            public CommentsBean[] newArray(int size) {
                return new CommentsBean[size];
            }
        };

        /**
         * Returns 0, which flags no file descriptors or other special objects in the parcelled
         * data.
         */
        @Override
        public int describeContents() {
            return 0;
        }



        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        public String getUser_idcard_status() {
            return user_idcard_status;
        }

        public void setUser_idcard_status(String user_idcard_status) {
            this.user_idcard_status = user_idcard_status;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isReply() {
            return reply;
        }

        public void setReply(boolean reply) {
            this.reply = reply;
        }

        public String getReply_user_id() {
            return reply_user_id;
        }

        public void setReply_user_id(String reply_user_id) {
            this.reply_user_id = reply_user_id;
        }

        public String getReply_user_name() {
            return reply_user_name;
        }

        public void setReply_user_name(String reply_user_name) {
            this.reply_user_name = reply_user_name;
        }

        public String getReply_user_pic() {
            return reply_user_pic;
        }

        public void setReply_user_pic(String reply_user_pic) {
            this.reply_user_pic = reply_user_pic;
        }

        public String getReply_user_idcard_status() {
            return reply_user_idcard_status;
        }

        public void setReply_user_idcard_status(String reply_user_idcard_status) {
            this.reply_user_idcard_status = reply_user_idcard_status;
        }

        public List<String> getUser_tag() {
            return user_tag;
        }

        public void setUser_tag(List<String> user_tag) {
            this.user_tag = user_tag;
        }

        public List<String> getReply_user_tag() {
            return reply_user_tag;
        }

        public void setReply_user_tag(List<String> reply_user_tag) {
            this.reply_user_tag = reply_user_tag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * This write order is the read order of the Parcel constructor above. flags is ignored,
         * and any field left out of this list is simply not sent.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(user_id);
            dest.writeString(user_name);
            // writeStringList accepts null and marks it so that createStringArrayList on the
            // reading side returns null again.
            dest.writeStringList(user_tag);
            dest.writeString(user_pic);
            dest.writeString(user_idcard_status);
            dest.writeString(createtime);
            dest.writeString(content);
            dest.writeByte((byte) (reply ? 1 : 0));
            dest.writeString(reply_user_id);
            dest.writeString(reply_user_name);
            dest.writeStringList(reply_user_tag);
            dest.writeString(reply_user_pic);
            dest.writeString(reply_user_idcard_status);
            dest.writeString(id);
            dest.writeLong(past_second);
            dest.writeByte((byte) (reply_user ? 1 : 0));
            dest.writeByte((byte) (canDelete ? 1 : 0));

        }


    }


    /**
     * Public, unlike the nested classes' protected Parcel constructors. It reads seventeen values
     * in the order writeToParcel writes them. For example, comment_count is the eighth value and
     * an int; reading it with readLong would take too many bytes and misalign user_creditscore and
     * every value after it.
     */
    public GroupThemeCommentBean(Parcel in) {
        user_id = in.readString();
        user_name = in.readString();
        user_tag = in.createStringArrayList();
        user_pic = in.readString();
        user_idcard_status = in.readString();
        createtime = in.readString();
        content = in.readString();
        comment_count = in.readInt();
        user_creditscore = in.readString();
        user_degree = in.readInt();
        past_second = in.readLong();
        pid = in.readString();
        id = in.readString();
        mid = in.readString();
        // One byte per boolean, as written by the (isLiked ? 1 : 0) step in writeToParcel; any
        // non-zero byte reads back as true.
        isLiked = in.readByte() != 0;
        like_count = in.readInt();
        canDelete = in.readByte() != 0;

    }

    /**
     * Looked up by name when an instance is unparcelled; createFromParcel calls the public Parcel
     * constructor, so any field that constructor skips stays at its default.
     */
    public static final Creator<GroupThemeCommentBean> CREATOR = new Creator<GroupThemeCommentBean>() {
        @Override
        public GroupThemeCommentBean createFromParcel(Parcel in) {
            return new GroupThemeCommentBean(in);
        }

        @Override
        public GroupThemeCommentBean[] newArray(int size) {
            return new GroupThemeCommentBean[size];
        }
    };



    /**
     * Writes the same seventeen values, in the same order, that the Parcel constructor reads;
     * comments, pictures and the other unlisted fields are not sent.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(user_name);
        dest.writeStringList(user_tag);
        dest.writeString(user_pic);
        dest.writeString(user_idcard_status);
        dest.writeString(createtime);
        dest.writeString(content);
        dest.writeInt(comment_count);
        dest.writeString(user_creditscore);
        dest.writeInt(user_degree);
        dest.writeLong(past_second);
        dest.writeString(pid);
        dest.writeString(id);
        dest.writeString(mid);
        dest.writeByte((byte) (isLiked ? 1 : 0));
        dest.writeInt(like_count);
        dest.writeByte((byte) (canDelete ? 1 : 0));

    }

    /**
     * Returns 0: no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A picture's width and height paired with a file id. Only a protected Parcel constructor is
     * declared, so there is no no-argument constructor, and code outside this package and its
     * subclasses obtains instances through CREATOR. Lists of it are not part of the outer bean's
     * parcel.
     */
    public static  class PicWidhWidthHeightBean implements  Parcelable{

        private int width;
        /**
         * Read and written through getId and setId, so the accessor name differs from the field
         * name.
         */
        private String fileID;
        private int height;

        /**
         * Reads width, fileID and height in the same order writeToParcel writes them; swapping the
         * two int reads would silently exchange width and height.
         */
        protected PicWidhWidthHeightBean(Parcel in) {
            width = in.readInt();
            fileID = in.readString();
            height = in.readInt();
        }

        public static final Creator<PicWidhWidthHeightBean> CREATOR = new Creator<PicWidhWidthHeightBean>() {
            @Override
            public PicWidhWidthHeightBean createFromParcel(Parcel in) {
                return new PicWidhWidthHeightBean(in);
            }

            @Override
            public PicWidhWidthHeightBean[] newArray(int size) {
                return new PicWidhWidthHeightBean[size];
            }
        };

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public String getId() {
            return fileID;
        }

        public void setId(String fileID) {
            this.fileID = fileID;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order here must match the Parcel constructor: int, String, int.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(width);
            dest.writeString(fileID);
            dest.writeInt(height);
        }
    }
}
