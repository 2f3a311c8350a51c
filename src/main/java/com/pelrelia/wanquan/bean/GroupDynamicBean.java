/*
 * Holds one page of a group's feed as mutable beans: the outer object carries group-level fields
 * and a list of ListBean items, each with the fields of one post plus author, link, cover image
 * and need_ fields. Each member is a plain field whose getter and setter store and return values
 * directly, with no validation or copying. Callers build the outer bean, attach the items through
 * setList and read them back in list order. The list and every String field stay null until set.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * Unlike GroupDetailBean, this class declares no writeToParcel or CREATOR of its own.
 */
public class GroupDynamicBean extends BaseModel {

    /**
     * success and message are plain stored values; nothing here sets one from the other or checks
     * them before the rest of the fields are read.
     */
    private boolean success;
    private String message;
    private String gid;
    private String name;
    private int member_count;
    private boolean isOwner;
    private String pic;
    private String owner_id;

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    /**
     * isAdmin and isOwner are independent flags; nothing here keeps them consistent with each
     * other or with owner_id.
     */
    private boolean isAdmin;
    private String owner_name;
    /**
     * Null until setList is called. getList returns the stored reference itself, so adding or
     * removing items through it changes this bean's list, and callers must check for null before
     * iterating.
     */
    private List<ListBean> list;

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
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

    public int getMember_count() {
        return member_count;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    /**
     * The isOwner accessors here are named isIsOwner and setIsOwner, not setOwner as in
     * GroupDetailBean, so code that copies the flag between the two beans must call each by its
     * own name.
     */
    public boolean isIsOwner() {
        return isOwner;
    }

    public void setIsOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so instances are built without any outer GroupDynamicBean, one per
     * entry in list. Its fields form prefixed groups (user_, link_, need_, cover_pic_) with no
     * logic tying them together, so a single item may have any mix of them set.
     */
    public static class ListBean {
        private String time;
        private String addr;
        private String link_txt;
        private String link_url;
        private String link_img;
        private String id;
        private String fw_content;
        private String gnid;
        private String type;
        private String user_id;
        private String user_name;
        private String user_pic;
        private String user_idcard_status;
        /**
         * Both ints default to 0, so an item whose author fields were never set reports a credit
         * score and degree of 0, not a missing value.
         */
        private int user_creditscore;
        private int user_degree;
        private String createtime;
        private int post_count;// the number of response
        private String subject;
        private String content;
        private String cover_pic_id;
        /**
         * isFw has two accessor pairs, isIsFw/setIsFw and isFw/setFw. Both read and write this one
         * field, so a value set through either pair is returned by both getters.
         */
        private boolean isFw;
        private String gaid;

        private boolean isTop;// 是否是置顶
        /**
         * left_second and past_second are stored as long, separately from the String time and
         * createtime fields. Nothing here derives one from another, so they can disagree if they
         * are set separately.
         */
        public long getLeft_second() {
            return left_second;
        }

        public void setLeft_second(long left_second) {
            this.left_second = left_second;
        }

        public long getPast_second() {
            return past_second;
        }

        public void setPast_second(long past_second) {
            this.past_second = past_second;
        }

        private long left_second;
        private long past_second;
        /**
         * The explicit false equals the boolean default, so every new ListBean starts with hasMore
         * false.
         */
        private boolean hasMore = false;
        private boolean need_truename;
        private boolean is_fake_data;//是否是假数据
        private boolean is_publish_failed;

        /**
         * need_distance and need_money are doubles, so values such as 0.1 are not stored exactly;
         * format them for display rather than comparing them with ==.
         */
        private double need_distance;//需求活动与我的距离
        private String need_id;
        private String need_subject;
        private String need_content;
        private double need_money;
        private String need_status;
        private String need_user_id;
        private String need_user_name;
        private String need_user_pic;
        private String need_user_idcard_status;
        private int need_user_creditscore;
        private int need_user_degree;
        private String need_finished_date;
        /**
         * Null until set, like user_tag and pic, and stored by reference, so the caller's list and
         * the bean's list are the same object.
         */
        private List<String> need_user_tag;
        private String need_category_level_1;
        private String need_category_level_2;
        public String getNeed_category_level_1() {
            return need_category_level_1;
        }

        public void setNeed_category_level_1(String need_category_level_1) {
            this.need_category_level_1 = need_category_level_1;
        }

        public String getNeed_category_level_2() {
            return need_category_level_2;
        }

        public void setNeed_category_level_2(String need_category_level_2) {
            this.need_category_level_2 = need_category_level_2;
        }

        /**
         * Despite the is prefix, this returns the String finish_days, declared below, and returns
         * null when it was never set.
         */
        public String isFinish_days() {
            return finish_days;
        }

        public void setFinish_days(String finish_days) {
            this.finish_days = finish_days;
        }

        private String finish_days;
        private String mapStr;// 存储图文混合布局图片的位置集合


        public String getMapStr() {
            return mapStr;
        }

        public void setMapStr(String mapStr) {
            this.mapStr = mapStr;
        }

        public int getThread_name() {
            return thread_name;
        }

        public void setThread_name(int thread_name) {
            this.thread_name = thread_name;
        }

        private int thread_name;// 线程名称，上传说说的时候使用

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        /**
         * setPercent stores any int without a range check, negatives included, and the field
         * starts at 0.
         */
        private int percent;

        public boolean isIs_publish_failed() {
            return is_publish_failed;
        }

        public void setIs_publish_failed(boolean is_publish_failed) {
            this.is_publish_failed = is_publish_failed;
        }

        public boolean isIs_fake_data() {
            return is_fake_data;
        }

        public void setIs_fake_data(boolean is_fake_data) {
            this.is_fake_data = is_fake_data;
        }

        public String getCover_pic_id() {
            return cover_pic_id;
        }

        public void setCover_pic_id(String cover_pic_id) {
            this.cover_pic_id = cover_pic_id;
        }

        public String getGaid() {
            return gaid;
        }

        public void setGaid(String gaid) {
            this.gaid = gaid;
        }

        public int getCover_pic_height() {
            return cover_pic_height;
        }

        public void setCover_pic_height(int cover_pic_height) {
            this.cover_pic_height = cover_pic_height;
        }

        public int getCover_pic_width() {
            return cover_pic_width;
        }

        public void setCover_pic_width(int cover_pic_width) {
            this.cover_pic_width = cover_pic_width;
        }

        /**
         * Both default to 0 when never set, so a ratio taken from them, such as height / width,
         * must check width for 0 first.
         */
        private int cover_pic_height;
        private int cover_pic_width;
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String title;
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public boolean isTop() {
            return isTop;
        }

        public void setTop(boolean top) {
            isTop = top;
        }

        public String getLink_txt() {
            return link_txt;
        }

        public void setLink_txt(String link_txt) {
            this.link_txt = link_txt;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public String getLink_img() {
            return link_img;
        }

        public void setLink_img(String link_img) {
            this.link_img = link_img;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public boolean isNeed_truename() {
            return need_truename;
        }

        public void setNeed_truename(boolean need_truename) {
            this.need_truename = need_truename;
        }

        public String getNeed_id() {
            return need_id;
        }

        public void setNeed_id(String need_id) {
            this.need_id = need_id;
        }

        public String getFw_content() {
            return fw_content;
        }

        public void setFw_content(String fw_content) {
            this.fw_content = fw_content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGnid() {
            return gnid;
        }

        public void setGnid(String gnid) {
            this.gnid = gnid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getPost_count() {
            return post_count;
        }

        public void setPost_count(int post_count) {
            this.post_count = post_count;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isIsFw() {
            return isFw;
        }

        public void setIsFw(boolean isFw) {
            this.isFw = isFw;
        }

        public String getNeed_subject() {
            return need_subject;
        }

        public void setNeed_subject(String need_subject) {
            this.need_subject = need_subject;
        }

        public String getNeed_content() {
            return need_content;
        }

        public void setNeed_content(String need_content) {
            this.need_content = need_content;
        }

        public String getNeed_finished_date() {
            return need_finished_date;
        }

        public void setNeed_finished_date(String need_finished_date) {
            this.need_finished_date = need_finished_date;
        }

        public double getNeed_money() {
            return need_money;
        }

        public void setNeed_money(double need_money) {
            this.need_money = need_money;
        }

        public boolean isFw() {
            return isFw;
        }

        public void setFw(boolean fw) {
            isFw = fw;
        }

        public double getNeed_distance() {
            return need_distance;
        }

        public void setNeed_distance(double need_distance) {
            this.need_distance = need_distance;
        }

        public String getNeed_status() {
            return need_status;
        }

        public void setNeed_status(String need_status) {
            this.need_status = need_status;
        }

        public String getNeed_user_id() {
            return need_user_id;
        }

        public void setNeed_user_id(String need_user_id) {
            this.need_user_id = need_user_id;
        }

        public String getNeed_user_name() {
            return need_user_name;
        }

        public void setNeed_user_name(String need_user_name) {
            this.need_user_name = need_user_name;
        }

        public String getNeed_user_pic() {
            return need_user_pic;
        }

        public void setNeed_user_pic(String need_user_pic) {
            this.need_user_pic = need_user_pic;
        }

        public String getNeed_user_idcard_status() {
            return need_user_idcard_status;
        }

        public void setNeed_user_idcard_status(String need_user_idcard_status) {
            this.need_user_idcard_status = need_user_idcard_status;
        }

        public int getNeed_user_creditscore() {
            return need_user_creditscore;
        }

        public void setNeed_user_creditscore(int need_user_creditscore) {
            this.need_user_creditscore = need_user_creditscore;
        }

        public int getNeed_user_degree() {
            return need_user_degree;
        }

        public void setNeed_user_degree(int need_user_degree) {
            this.need_user_degree = need_user_degree;
        }

        /**
         * Stored and returned by reference with no copy; setUser_tag(null) leaves the field null
         * rather than empty.
         */
        private List<String> user_tag;

        public List<String> getUser_tag() {
            return user_tag;
        }

        public void setUser_tag(List<String> user_tag) {
            this.user_tag = user_tag;
        }

        /**
         * Here pic is a List of Strings, while the outer GroupDynamicBean's pic is a single
         * String; the same name has a different type at each level.
         */
        private List<String> pic;

        public List<String> getPic() {
            return pic;
        }

        public void setPic(List<String> pic) {
            this.pic = pic;
        }

        public List<String> getNeed_user_tag() {
            return need_user_tag;
        }

        public void setNeed_user_tag(List<String> need_user_tag) {
            this.need_user_tag = need_user_tag;
        }

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        /**
         * liked and like_count are set independently: setLiked does not change like_count, so a
         * caller that records a like must update both. Example: liked false with like_count 3
         * needs setLiked(true) and setLike_count(4).
         */
        private boolean liked;

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        private int like_count;
    }
}
