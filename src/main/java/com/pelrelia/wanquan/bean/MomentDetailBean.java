/*
 * Holds one moment record and turns parts of it into display text for data-bound views. The outer
 * class has plain accessors plus derived getters that join the reward, like and tag lists into
 * single strings. Three counters are @Bindable, and their setters call notifyPropertyChanged from
 * BaseModel so bound views refresh. Nested static classes model the embedded source moment, the
 * reward, dislike, comment and like entries, and group extras. Parcel support writes and reads a
 * fixed set of scalar fields in one shared order.
 */
package com.pelrelia.wanquan.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.pelrelia.wanquan.BR;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseApplication;
import com.pelrelia.wanquan.utils.VeDate;

import java.util.List;

public class MomentDetailBean extends BaseModel implements Parcelable {

    /**
     * Android finds this static CREATOR by name when unparceling. createFromParcel passes the
     * parcel to the protected constructor, and newArray only allocates an empty typed array.
     */
    public static final Creator<MomentDetailBean> CREATOR = new Creator<MomentDetailBean>() {
        @Override
        public MomentDetailBean createFromParcel(Parcel in) {
            return new MomentDetailBean(in);
        }

        @Override
        public MomentDetailBean[] newArray(int size) {
            return new MomentDetailBean[size];
        }
    };

    /**
     * Backs the bindable getTotalCommentCount, which returns it as text.
     */
    private int comment_count;
    private double reward_totalmoney;
    private int fw_count;
    private int like_count;
    private String user_name;
    private boolean can_dislike;
    /**
     * isFwCircle compares this with TYPE_ORIGINAL, so it must be non-null before that call.
     */
    private String type;
    private String content;
    private String post_time;
    private String push_range;
    /**
     * Elapsed seconds that getPastTime passes unchanged to VeDate.formatTimeDuration.
     */
    private int past_second;
    private String user_pic;
    private String user_id;
    private boolean can_like;
    /**
     * Carried through the Parcel as a single byte, like the other booleans written there.
     */
    private boolean success;
    private String id;
    private int dislike_count;
    private int reward_count;
    private SourceMomentStatusBean source_moment_status;
    private int user_creditscore;
    private List<RewardListBean> reward_list;
    private List<String> pic;
    private List<DislikeListBean> dislike_list;
    private List<CommentListBean> comment_list;
    private List<LikeListBean> like_list;
    private boolean can_reward;
    private String link_txt;
    private String link_url;
    private String link_img;
    private Extras extras;
    /**
     * Public, and also exposed through accessors. isShowTag and getTags use it only when truename
     * is also true.
     */
    public List<String> user_tag;
    private boolean truename;
    private String cate;

    /**
     * Only TYPE_ORIGINAL is ever compared against, so any other type value counts as forwarded in
     * isFwCircle.
     */
    private static final String TYPE_ORIGINAL = "TYPE_ORIGINAL";
    private static final String TYPE_FW = "TYPE_FW";

    public MomentDetailBean() {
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

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    public boolean isTruename() {
        return truename;
    }

    public void setTruename(boolean truename) {
        this.truename = truename;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, including can_reward right
     * after can_dislike. Booleans travel as one byte, and any nonzero byte means true. Moving one
     * read without moving the matching write shifts every later value. Fields not read here keep
     * their Java defaults in the rebuilt object.
     */
    protected MomentDetailBean(Parcel in) {
        comment_count = in.readInt();
        reward_totalmoney = in.readDouble();
        fw_count = in.readInt();
        like_count = in.readInt();
        user_name = in.readString();
        can_dislike = in.readByte() != 0;
        can_reward = in.readByte() != 0;
        type = in.readString();
        content = in.readString();
        post_time = in.readString();
        push_range = in.readString();
        past_second = in.readInt();
        user_pic = in.readString();
        user_id = in.readString();
        can_like = in.readByte() != 0;
        success = in.readByte() != 0;
        id = in.readString();
        dislike_count = in.readInt();
        reward_count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(comment_count);
        dest.writeDouble(reward_totalmoney);
        dest.writeInt(fw_count);
        dest.writeInt(like_count);
        dest.writeString(user_name);
        dest.writeByte((byte) (can_dislike ? 1 : 0));
        dest.writeByte((byte) (can_reward ? 1 : 0));
        dest.writeString(type);
        dest.writeString(content);
        dest.writeString(post_time);
        dest.writeString(push_range);
        dest.writeInt(past_second);
        dest.writeString(user_pic);
        dest.writeString(user_id);
        dest.writeByte((byte) (can_like ? 1 : 0));
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(id);
        dest.writeInt(dislike_count);
        dest.writeInt(reward_count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCate() {
        return cate;
    }

    /**
     * True for every author except one fixed assistant account name. user_name must be non-null,
     * or equals throws a NullPointerException.
     */
    public boolean isShowReward() {
        return !user_name.equals("万圈小助手");
    }

    public List<String> getUser_tag() {
        return user_tag;
    }

    /**
     * Tags show only when the list is non-null and non-empty and truename is set. getTags applies
     * the same test and returns empty text when it fails.
     */
    public boolean isShowTag() {
        return user_tag != null && !user_tag.isEmpty() && isTruename();
    }

    /**
     * Puts a space after each tag, so [a, b] gives "a b " with a trailing space.
     */
    public String getTags() {
        if (user_tag == null) {
            return "";
        }
        if (user_tag == null || user_tag.isEmpty() || !isTruename()) {
            return "";
        }
        StringBuffer sb = new StringBuffer();

        for (String tag : user_tag) {
            sb.append(tag + " ");
        }
        return sb.toString();
    }

    public void setUser_tag(List<String> user_tag) {
        this.user_tag = user_tag;
    }

    public int getComment_count() {
        return comment_count;
    }

    @Bindable
    public String getTotalCommentCount() {
        return comment_count + "";
    }

    /**
     * Changes to comment_count should go through this setter so bound views refresh.
     */
    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
        notifyPropertyChanged(BR.totalCommentCount);
    }

    /**
     * True for any type other than TYPE_ORIGINAL, including values outside the two constants. A
     * null type throws.
     */
    public boolean isFwCircle() {
        return !type.equals(TYPE_ORIGINAL);
    }

    public double getReward_totalmoney() {
        return reward_totalmoney;
    }

    public void setReward_totalmoney(double reward_totalmoney) {
        this.reward_totalmoney = reward_totalmoney;
    }

    public int getFw_count() {
        return fw_count;
    }

    /**
     * Puts a fixed label and a space before the forward count, so 3 gives the label followed by "
     * 3".
     */
    public String getTotalForwardCount() {
        return "转发 " + fw_count;
    }

    public void setFw_count(int fw_count) {
        this.fw_count = fw_count;
    }

    public int getLike_count() {
        return like_count;
    }

    @Bindable
    public String getLikeTotalCount() {
        return like_count + "";
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
        // Without this notification, a view bound to likeTotalCount keeps showing the old number.
        notifyPropertyChanged(BR.likeTotalCount);
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public boolean isCan_dislike() {
        return can_dislike;
    }

    public void setCan_dislike(boolean can_dislike) {
        this.can_dislike = can_dislike;
    }

    public SourceMomentStatusBean getSource_moment_status() {
        return source_moment_status;
    }

    public void setSource_moment_status(SourceMomentStatusBean source_moment_status) {
        this.source_moment_status = source_moment_status;
    }

    public boolean isCan_reward() {
        return can_reward;
    }

    public void setCan_reward(boolean can_reward) {
        this.can_reward = can_reward;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        // Trims surrounding whitespace on every read while the stored value stays untrimmed.
        // content must be non-null.
        return content.trim();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPost_time() {
        return post_time;
    }

    public void setPost_time(String post_time) {
        this.post_time = post_time;
    }

    public String getPush_range() {
        return push_range;
    }

    public void setPush_range(String push_range) {
        this.push_range = push_range;
    }

    public int getPast_second() {
        return past_second;
    }

    public String getPastTime() {
        // All formatting is done by VeDate.formatTimeDuration on the raw past_second.
        return VeDate.formatTimeDuration(past_second);
    }

    public void setPast_second(int past_second) {
        this.past_second = past_second;
    }

    public String getUser_pic() {
        // Appends a size parameter with &, so the stored URL is expected to already carry a query
        // string. A null stored value gives the text null followed by the suffix.
        return user_pic + "&type=tiny";
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isCan_like() {
        return can_like;
    }

    public void setCan_like(boolean can_like) {
        this.can_like = can_like;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDislike_count() {
        return dislike_count;
    }

    @Bindable
    public String getDisLikeTotalCount() {
        return dislike_count + "";
    }

    public void setDislike_count(int dislike_count) {
        this.dislike_count = dislike_count;
        notifyPropertyChanged(BR.disLikeTotalCount);
    }

    public int getReward_count() {
        return reward_count;
    }

    public void setReward_count(int reward_count) {
        this.reward_count = reward_count;
    }

    public String getUser_creditscore() {
        // Returns the score as text with a unit suffix, e.g. 85 gives "85分". No getter returns the
        // raw int.
        return user_creditscore + "分";
    }

    public void setUser_creditscore(int user_creditscore) {
        this.user_creditscore = user_creditscore;
    }

    public List<RewardListBean> getReward_list() {
        return reward_list;
    }

    /**
     * Writes each reward as its name, a fixed word, the amount and a currency unit, with each
     * entry followed by 、. A null or empty list gives empty text. Amounts print as Java doubles,
     * so [(Ann, 5.0), (Bob, 2.5)] gives "Ann支持5.0元、Bob支持2.5元".
     */
    public String getRewardName() {
        if (reward_list == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (RewardListBean rewardListBean : reward_list) {
            stringBuffer.append(rewardListBean.getUser_name() + "支持" + rewardListBean.getMoney() + "元、");
        }
        String name = stringBuffer.toString();
        // Every appended entry ends in 、, so this removes only the final separator.
        if (name.endsWith("、")) {
            return name.substring(0, name.length() - 1);
        }
        return name;
    }

    public void setReward_list(List<RewardListBean> reward_list) {
        this.reward_list = reward_list;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public List<DislikeListBean> getDislike_list() {
        return dislike_list;
    }

    public void setDislike_list(List<DislikeListBean> dislike_list) {
        this.dislike_list = dislike_list;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentListBean> comment_list) {
        this.comment_list = comment_list;
    }

    public List<LikeListBean> getLike_list() {
        return like_list;
    }

    /**
     * Named likers keep list order. Entries whose name equals the placeholder are only counted,
     * then summarized at the end. [Ann, placeholder, Bob, placeholder] gives "Ann、Bob及2位好友的好友".
     * Ann plus one placeholder gives "Ann、好友的好友", and a lone placeholder gives just the
     * placeholder.
     */
    public String getLikeName() {
        // A null list returns empty text. An empty list also ends up empty, because neither the
        // loop nor the summary appends anything.
        if (like_list == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        int count = 0;
        for (int i = 0; i < like_list.size(); i++) {
            // equals is called on each name, so every entry needs a non-null user_name.
            // Placeholder entries are only counted and add nothing to the buffer.
            if (like_list.get(i).getUser_name().equals("好友的好友")) {
                count++;
            } else {
                stringBuffer.append(like_list.get(i).getUser_name() + "、");
            }
        }
        if (count > 1) {
            // The buffer holds 、 only if some named liker was appended, since each name ends with
            // one. That last mark is removed so that 及 joins the names without a doubled
            // separator.
            if (stringBuffer.toString().contains("、")) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                stringBuffer.append("及" + count + "位好友的好友");
            } else {
                stringBuffer.append(count + "位好友的好友");
            }
        } else if (count == 1) {
            // With one placeholder, the trailing 、 left by any names serves as the join. No names
            // gives the placeholder alone.
            stringBuffer.append("好友的好友");
        }

        String name = stringBuffer.toString();
        // Only a list without placeholders can still end in 、 here, e.g. [Ann, Bob] leaves
        // "Ann、Bob、" and returns "Ann、Bob".
        if (name.endsWith("、")) {
            return name.substring(0, name.length() - 1);
        }
        return name;
    }

    public void setLike_list(List<LikeListBean> like_list) {
        this.like_list = like_list;
    }

    /**
     * The embedded moment: author, text, link, pictures and a deleted flag, with plain accessors
     * plus one formatted reply getter.
     */
    public static class SourceMomentStatusBean {

        private String user_pic;
        private String user_name;
        private String user_id;
        private String id;
        private String content;
        private boolean deleted;

        private String link_txt;
        private String link_url;
        private String link_img;
        private List<String> pic;

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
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

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public CharSequence getReplyContent() {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("@");
            builder.append(user_name + "：");
            int count = builder.length();
            // Looks up the color from application resources on every call, so
            // BaseApplication.getContext() must already be available.
            builder.setSpan(new
                    ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.btn_longin_purple)),
                    0, count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!TextUtils.isEmpty(content)) {
                builder.append(content);
            }
            return builder;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getPic() {
            return pic;
        }

        public void setPic(List<String> pic) {
            this.pic = pic;
        }
    }

    /**
     * One reward entry. getRewardName reads its user_name and money.
     */
    public static class RewardListBean {

        private double money;
        private String user_pic;
        private String user_name;
        private String user_id;
        private String id;
        private String post_time;
        private int past_second;

        public int getPast_second() {
            return past_second;
        }

        public void setPast_second(int past_second) {
            this.past_second = past_second;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPost_time() {
            return post_time;
        }

        public void setPost_time(String post_time) {
            this.post_time = post_time;
        }
    }

    public static class DislikeListBean {

        private String user_pic;
        private String user_name;
        private String user_id;
        private String id;
        private String post_time;
        private int past_second;

        public int getPast_second() {
            return past_second;
        }

        public void setPast_second(int past_second) {
            this.past_second = past_second;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPost_time() {
            return post_time;
        }

        public void setPost_time(String post_time) {
            this.post_time = post_time;
        }
    }

    /**
     * One comment. Setting reply_user switches getContent to a reply form addressed to
     * reply_user_name.
     */
    public static class CommentListBean {
        private String user_pic;
        private String user_name;
        private String user_id;
        private String id;
        private String content;
        private boolean can_delete;
        private boolean reply_user;
        private String reply_user_name;
        private String post_time;
        private int user_creditscore;
        private int past_second;
        private boolean isHasMore;
        private boolean truename;

        public boolean isTruename() {
            return truename;
        }

        public void setTruename(boolean truename) {
            this.truename = truename;
        }

        public boolean isHasMore() {
            return isHasMore;
        }

        public void setHasMore(boolean hasMore) {
            isHasMore = hasMore;
        }

        public int getUser_creditscore() {
            return user_creditscore;
        }

        public void setUser_creditscore(int user_creditscore) {
            this.user_creditscore = user_creditscore;
        }

        public boolean isReply_user() {
            return reply_user;
        }

        public void setReply_user(boolean reply_user) {
            this.reply_user = reply_user;
        }

        /**
         * Returns the reply target's name even though it has an is prefix. getContent reads the
         * field directly.
         */
        public String isReply_user_name() {
            return reply_user_name;
        }

        public void setReply_user_name(String reply_user_name) {
            this.reply_user_name = reply_user_name;
        }

        public int getPast_second() {
            return past_second;
        }

        public void setPast_second(int past_second) {
            this.past_second = past_second;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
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

        public boolean isCan_delete() {
            return can_delete;
        }

        public void setCan_delete(boolean can_delete) {
            this.can_delete = can_delete;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            // Reply comments get a fixed prefix, so reply_user_name Bob and content ok give
            // "回复Bob:ok". A null name or null content prints as null.
            if (reply_user) {
                return "回复" + reply_user_name + ":" + content;
            }
            return content;
        }

        public String getPastTime() {
            return VeDate.formatTimeDuration(past_second);
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPost_time() {
            return post_time;
        }

        public void setPost_time(String post_time) {
            this.post_time = post_time;
        }
    }

    /**
     * getLikeName compares each user_name here with the placeholder text, so these names must be
     * non-null.
     */
    public static class LikeListBean {

        private String user_pic;
        private String user_name;
        private String user_id;
        private String id;
        private String post_time;
        private int past_second;

        public int getPast_second() {
            return past_second;
        }

        public void setPast_second(int past_second) {
            this.past_second = past_second;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPost_time() {
            return post_time;
        }

        public void setPost_time(String post_time) {
            this.post_time = post_time;
        }
    }

    /**
     * Group details attached to a moment, read and written only through plain accessors.
     */
    public static class Extras {

        private String group_name;
        private String group_id;
        private String group_desc;
        private String group_pic;

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_desc() {
            return group_desc;
        }

        public void setGroup_desc(String group_desc) {
            this.group_desc = group_desc;
        }

        public String getGroup_pic() {
            return group_pic;
        }

        public void setGroup_pic(String group_pic) {
            this.group_pic = group_pic;
        }
    }
}
