/*
 * Holds one parsed feed response: a success flag, an ecode int and a list of MomentsBean items.
 * Each item can carry several optional nested objects: a status post, a recommended status, an
 * article, a group topic, a group activity and a list of users. Almost every member is a plain
 * field with a getter and setter. A few getters compute display text instead: tag lists joined by
 * spaces or "·", reward and like lists turned into Chinese summaries, and comments given a reply
 * prefix. Every nested class is static and no state is shared between instances, so each object
 * only owns what its setters were given.
 */
package com.pelrelia.wanquan.bean;

import com.pelrelia.wanquan.utils.VeDate;

import java.util.List;

/**
 * Top-level holder that extends BaseModel. The setters store the references they are given without
 * copying them, so a caller that keeps the list it passed in and changes it later also changes
 * what this object returns.
 */
public class DynamicBean extends BaseModel {

    /**
     * Defaults to false until setSuccess is called; nothing in this class ties it to the contents
     * of moments.
     */
    private boolean success;
    /**
     * Plain int that defaults to 0; no range or meaning is enforced here.
     */
    private int ecode;
    /**
     * Null until setMoments runs, and getMoments returns it unchanged, so callers must null-check
     * before iterating.
     */
    private List<MomentsBean> moments;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getEcode() {
        return ecode;
    }

    public void setEcode(int ecode) {
        this.ecode = ecode;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object's state.
     */
    public List<MomentsBean> getMoments() {
        return moments;
    }

    public void setMoments(List<MomentsBean> moments) {
        this.moments = moments;
    }

    /**
     * One feed item. Each field points to a different kind of nested payload, and this class
     * neither fills them nor checks which one is set, so any of them may be null and callers must
     * check before use.
     */
    public static class MomentsBean extends BaseModel {

        /**
         * Fullest status payload type, holding the like, reward and comment lists used by the
         * summary getters of MomentStatusBean.
         */
        private MomentStatusBean moment_status;
        /**
         * Plain flag with the accessor pair isHasMore/setHasMore; no code here changes it.
         */
        private boolean hasMore;
        /**
         * Free-form String with no validation; comparing it against expected values is left to
         * callers.
         */
        private String moment_type;
        /**
         * Another unvalidated String, stored and returned as given.
         */
        private String favorite_type;
        /**
         * Article payload; its getTags and getUser_tag return joined strings rather than lists.
         */
        private MomentChoicestArticleBean moment_choicest_article;
        /**
         * Raw list of MomentUsers. Unlike the user_tag fields elsewhere, nothing here joins or
         * converts it.
         */
        private List<MomentUsers> moment_users;
        /**
         * Group topic payload; its past_second is a long, unlike the int used by the other payload
         * classes.
         */
        private RecommendGroupTopicBean recommend_group_topic;
        private RecommendGroupActivityBean recommend_group_activity;
        /**
         * Reduced status payload. Its class does not extend BaseModel, while MomentStatusBean
         * does.
         */
        private RecommendMomentStatusBean recommend_moment_status;

        /**
         * Explicit no-argument constructor that leaves every field at its default (null, false or
         * 0), so instances start empty and are filled through the setters.
         */
        public MomentsBean() {

        }



        public String getFavorite_type() {
            return favorite_type;
        }

        public void setFavorite_type(String favorite_type) {
            this.favorite_type = favorite_type;
        }

        /**
         * Returns the stored list reference, or null if none was set.
         */
        public List<MomentUsers> getMoment_users() {
            return moment_users;
        }

        public void setMoment_users(List<MomentUsers> moment_users) {
            this.moment_users = moment_users;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public MomentStatusBean getMoment_status() {
            return moment_status;
        }

        public void setMoment_status(MomentStatusBean moment_status) {
            this.moment_status = moment_status;
        }

        public String getMoment_type() {
            return moment_type;
        }

        public void setMoment_type(String moment_type) {
            this.moment_type = moment_type;
        }

        public MomentChoicestArticleBean getMoment_choicest_article() {
            return moment_choicest_article;
        }

        public void setMoment_choicest_article(MomentChoicestArticleBean moment_choicest_article) {
            this.moment_choicest_article = moment_choicest_article;
        }

        public RecommendGroupTopicBean getRecommend_group_topic() {
            return recommend_group_topic;
        }

        public void setRecommend_group_topic(RecommendGroupTopicBean recommend_group_topic) {
            this.recommend_group_topic = recommend_group_topic;
        }

        public RecommendGroupActivityBean getRecommend_group_activity() {
            return recommend_group_activity;
        }

        public void setRecommend_group_activity(RecommendGroupActivityBean recommend_group_activity) {
            this.recommend_group_activity = recommend_group_activity;
        }

        public RecommendMomentStatusBean getRecommend_moment_status() {
            return recommend_moment_status;
        }

        public void setRecommend_moment_status(RecommendMomentStatusBean recommend_moment_status) {
            this.recommend_moment_status = recommend_moment_status;
        }


        /**
         * Status payload that shares most of MomentStatusBean's scalar fields but has no like,
         * reward or comment lists and no summary getters. It adds istop and the two empty-typed
         * lists. It does not extend BaseModel.
         */
        public static class RecommendMomentStatusBean {
            /**
             * id :
             * user_name :
             * user_pic :
             * user_degree : 0
             * user_creditscore : 0
             * user_id :
             * user_followed : false
             * dislike_count : 0
             * like_count : 0
             * comment_count : 0
             * reward_count : 0
             * reward_totalmoney : 0.0
             * fw_count : 0
             * content :
             * link_img :
             * link_txt :
             * link_url :
             * addr :
             * geo_lat :
             * geo_lng :
             * cate :
             * post_time :
             * past_second : 0
             * push_range :
             * istop : false
             * can_like : false
             * can_dislike : false
             * can_reward : false
             * type :
             * user_tag : []
             * pic : []
             * source_moment_status : []
             * from_moment_status : []
             */

            private String id;
            private String user_name;
            private String user_pic;
            /**
             * Stored as an int with no range check; the setter accepts any value.
             */
            private int user_degree;
            private int user_creditscore;
            private String user_id;
            private boolean user_followed;
            private int dislike_count;
            private int like_count;
            private int comment_count;
            /**
             * Plain count; nothing in this class keeps it in step with any list length.
             */
            private int reward_count;
            /**
             * A float, as in MomentStatusBean, since the total can hold a fraction.
             */
            private float reward_totalmoney;
            /**
             * Plain int count, defaulting to 0, stored as given.
             */
            private int fw_count;
            private String content;
            private String link_img;
            private String link_txt;
            private String link_url;
            private String addr;
            /**
             * Coordinates are kept as Strings, so any numeric parsing and its failure handling
             * happen outside this class.
             */
            private String geo_lat;
            private String geo_lng;
            private String cate;
            private String post_time;
            /**
             * Raw int seconds. This class offers no formatted version, unlike
             * CommentListBean.getPastTime.
             */
            private int past_second;
            private String push_range;
            /**
             * Flag read through isIstop, placed before the other getters.
             */
            private boolean istop;
            private boolean can_like;
            private boolean can_dislike;
            private boolean can_reward;
            private String type;
            /**
             * Stored as a list but readable only as a joined String through getUser_tag, so the
             * individual entries cannot be recovered through the getter.
             */
            private List<String> user_tag;
            /**
             * Returned as the same list reference by getPic; null if never set.
             */
            private List<String> pic;
            /**
             * Element type declares no fields, so each element carries no readable data through
             * this class.
             */
            private List<SourceMomentStatusBean> source_moment_status;
            private List<FromMomentStatusBean> from_moment_status;

            public boolean isIstop() {
                return istop;
            }

            public void setIstop(boolean istop) {
                this.istop = istop;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public int getUser_degree() {
                return user_degree;
            }

            public void setUser_degree(int user_degree) {
                this.user_degree = user_degree;
            }

            public int getUser_creditscore() {
                return user_creditscore;
            }

            public void setUser_creditscore(int user_creditscore) {
                this.user_creditscore = user_creditscore;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public boolean isUser_followed() {
                return user_followed;
            }

            public void setUser_followed(boolean user_followed) {
                this.user_followed = user_followed;
            }

            public int getDislike_count() {
                return dislike_count;
            }

            public void setDislike_count(int dislike_count) {
                this.dislike_count = dislike_count;
            }

            public int getLike_count() {
                return like_count;
            }

            public void setLike_count(int like_count) {
                this.like_count = like_count;
            }

            public int getComment_count() {
                return comment_count;
            }

            public void setComment_count(int comment_count) {
                this.comment_count = comment_count;
            }

            public int getReward_count() {
                return reward_count;
            }

            public void setReward_count(int reward_count) {
                this.reward_count = reward_count;
            }

            public float getReward_totalmoney() {
                return reward_totalmoney;
            }

            public void setReward_totalmoney(float reward_totalmoney) {
                this.reward_totalmoney = reward_totalmoney;
            }

            public int getFw_count() {
                return fw_count;
            }

            public void setFw_count(int fw_count) {
                this.fw_count = fw_count;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getLink_img() {
                return link_img;
            }

            public void setLink_img(String link_img) {
                this.link_img = link_img;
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

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public String getGeo_lat() {
                return geo_lat;
            }

            public void setGeo_lat(String geo_lat) {
                this.geo_lat = geo_lat;
            }

            public String getGeo_lng() {
                return geo_lng;
            }

            public void setGeo_lng(String geo_lng) {
                this.geo_lng = geo_lng;
            }

            public String getCate() {
                return cate;
            }

            public void setCate(String cate) {
                this.cate = cate;
            }

            public String getPost_time() {
                return post_time;
            }

            public void setPost_time(String post_time) {
                this.post_time = post_time;
            }

            public int getPast_second() {
                return past_second;
            }

            public void setPast_second(int past_second) {
                this.past_second = past_second;
            }

            public String getPush_range() {
                return push_range;
            }

            public void setPush_range(String push_range) {
                this.push_range = push_range;
            }

            public boolean isCan_like() {
                return can_like;
            }

            public void setCan_like(boolean can_like) {
                this.can_like = can_like;
            }

            public boolean isCan_dislike() {
                return can_dislike;
            }

            public void setCan_dislike(boolean can_dislike) {
                this.can_dislike = can_dislike;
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

            //空格分隔
            public String getUser_tag() {
                StringBuilder builder = new StringBuilder();
                // The null check keeps the loop from throwing; a null list returns "" instead of
                // an exception.
                if (user_tag != null) {
                    for (int i = 0; i < user_tag.size(); i++) {
                        // String concatenation turns a null entry into the text "null", so ["a",
                        // null] yields "a null ".
                        builder.append(user_tag.get(i) + " ");
                    }
                    return builder.toString();
                } else return "";
            }

            /**
             * Takes a List while the getter returns a String, so the getter/setter pair is not
             * symmetric: the value read back is the joined text, not the list that was passed in.
             */
            public void setUser_tag(List<String> user_tag) {
                this.user_tag = user_tag;
            }

            /**
             * Returns the stored list reference directly; changing it changes this object.
             */
            public List<String> getPic() {
                return pic;
            }

            public void setPic(List<String> pic) {
                this.pic = pic;
            }

            public List<SourceMomentStatusBean> getSource_moment_status() {
                return source_moment_status;
            }

            public void setSource_moment_status(List<SourceMomentStatusBean> source_moment_status) {
                this.source_moment_status = source_moment_status;
            }

            /**
             * Returns the list as stored, possibly null; its elements have no fields.
             */
            public List<FromMomentStatusBean> getFrom_moment_status() {
                return from_moment_status;
            }

            public void setFrom_moment_status(List<FromMomentStatusBean> from_moment_status) {
                this.from_moment_status = from_moment_status;
            }

            public static class SourceMomentStatusBean {

            }

            public static class FromMomentStatusBean {
            }
        }

        /**
         * Fullest status holder and a subclass of BaseModel. Alongside the plain post fields it
         * holds client-side flags (fake data, publish failure, percent) and three lists.
         * getRewardName and getLikeName turn the reward and like lists into single display
         * strings.
         */
        public static class MomentStatusBean extends BaseModel {

            private String id;
            private String user_id;
            private String user_name;
            private String user_pic;
            private int user_degree;
            private int user_creditscore;
            /**
             * Plain count; getLikeName works from like_list and never reads or updates this
             * number.
             */
            private int like_count;
            private int reward_count;
            /**
             * A float here, while each reward entry's money is a double, so summing entries in a
             * caller mixes the two types.
             */
            private float reward_totalmoney;
            /**
             * Not derived from comment_list; the two can differ unless callers keep them in step.
             */
            private int comment_count;
            private int fw_count;
            private String content;
            private String link_img;
            private String link_txt;
            private String link_url;
            private String addr;
            private String geo_lat;
            private String geo_lng;
            private String cate;
            private String post_time;
            private int past_second;
            private String push_range;
            private boolean can_like;
            private boolean can_dislike;
            private boolean can_reward;
            /**
             * Declared after the other counts but accessed like them; defaults to 0.
             */
            private int dislike_count;
            private String type;
            private boolean user_followed;
            /**
             * Separate from DynamicBean's success flag; both default to false and neither sets the
             * other.
             */
            private boolean success;
            private boolean isFakeData;//用来判断是否是假数据
            /**
             * Its type declares no fields, so it holds no data readable through this class.
             */
            private ExtrasBean extras;
            private boolean favorited;
            private List<String> user_tag;
            /**
             * The element types of this list and the two below come from MomentDetailBean, not
             * from the same-named classes nested further down in this class; code building these
             * lists must use MomentDetailBean's types.
             */
            private List<MomentDetailBean.CommentListBean> comment_list;
            /**
             * getRewardName reads getUser_name() and getMoney() from each element.
             */
            private List<MomentDetailBean.RewardListBean> reward_list;
            /**
             * getLikeName calls getUser_name() on each element and compares it to a fixed text.
             */
            private List<MomentDetailBean.LikeListBean> like_list;
            private List<String> pic;
            /**
             * Stored as an int despite its name; kept and returned as given.
             */
            private int publish_thread_name;
            /**
             * Flag with accessor pair isIs_publish_fail/setIs_publish_fail; defaults to false.
             */
            private boolean is_publish_fail;
            /**
             * Any int is accepted; the setter checks no range.
             */
            private int percent;


            public boolean isIs_publish_fail() {
                return is_publish_fail;
            }

            public void setIs_publish_fail(boolean is_publish_fail) {
                this.is_publish_fail = is_publish_fail;
            }

            public int getPercent() {
                return percent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }

            public int getPublish_thread_name() {
                return publish_thread_name;
            }

            public void setPublish_thread_name(int publish_thread_name) {
                this.publish_thread_name = publish_thread_name;
            }

            /**
             * The accessor pair for the isFakeData field is named isFakeData/setFakeData, which
             * drops the field's "is" prefix on the setter.
             */
            public boolean isFakeData() {
                return isFakeData;
            }

            public void setFakeData(boolean fakeData) {
                isFakeData = fakeData;
            }

            public boolean isFavorited() {
                return favorited;
            }

            public void setFavorited(boolean favorited) {
                this.favorited = favorited;
            }

            /**
             * Builds one line from reward_list. Each entry becomes "<name>支持<money>元、", and the
             * final "、" is removed. Two entries (A, 5.0) and (B, 0.5) give "A支持5.0元、B支持0.5元". A
             * null list gives "".
             */
            public String getRewardName() {
                if (reward_list == null) {
                    return "";
                }
                // StringBuffer is synchronized; the text it builds is the same as a StringBuilder
                // would produce.
                StringBuffer stringBuffer = new StringBuffer();
                for (MomentDetailBean.RewardListBean bean : reward_list) {
                    // Since money is a double, concatenation always prints a decimal part, so 5
                    // becomes "5.0". A null user name prints as "null".
                    stringBuffer.append(bean.getUser_name() + "支持" + bean.getMoney() + "元、");
                }
                String names = stringBuffer.toString();
                // For an empty list names is "" and does not end with "、", so it is returned
                // unchanged.
                if (names.endsWith("、")) {

                    // Drops exactly one character, the trailing separator, keeping the separators
                    // between entries.
                    return names.substring(0, names.length() - 1);
                } else {
                    return names;
                }
            }

            /**
             * Summarises like_list. Entries whose name is exactly "好友的好友" are counted rather than
             * listed, and the rest are joined with "、". For ["A","好友的好友","B","好友的好友"] the buffer
             * becomes "A、B、" with count 2, and the result is "A、B及2位好友的好友". A null list gives "".
             */
            public String getLikeName() {
                if (like_list == null) {
                    return "";
                }
                StringBuffer stringBuffer = new StringBuffer();
                int count = 0;//名字为“好友的好友”的人数
                // Each entry is seen once, in list order, so named users keep the order they have
                // in like_list.
                for (int i = 0; i < like_list.size(); i++) {
                    // equals is called on the entry's name, so each user name must be non-null or
                    // this throws NullPointerException. The match is exact: extra spaces or other
                    // text make the entry a named user.
                    if (like_list.get(i).getUser_name().equals("好友的好友")) {
                        count++;
                    } else {
                        // Each named user is followed by "、", leaving a trailing separator that
                        // the later steps either replace or strip.
                        stringBuffer.append(like_list.get(i).getUser_name() + "、");
                    }
                }
                // The grouped phrase with a number is used only when two or more counted entries
                // exist; a single one is handled by the count == 1 branch.
                if (count > 1) {
                    // contains("、") tests whether any named user was appended, since only that
                    // step writes the separator. A user name that itself contains "、" would also
                    // make this true.
                    if (stringBuffer.toString().contains("、")) {
                        // Removes the trailing "、" so that "及" follows the last name directly, for
                        // example "A、B" then "及2位好友的好友".
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                        stringBuffer.append("及" + count + "位好友的好友");
                    } else {
                        // No named users precede, so the phrase stands alone: three counted
                        // entries give "3位好友的好友".
                        stringBuffer.append(count + "位好友的好友");
                    }
                } else if (count == 1) {
                    // Appended after the trailing "、" without "及" or a number, so ["A","好友的好友"]
                    // gives "A、好友的好友", and ["好友的好友"] alone gives "好友的好友".
                    stringBuffer.append("好友的好友");
                }
                String names = stringBuffer.toString();
                // Only the count == 0 case can still end in "、"; for example ["A","B"] leaves
                // "A、B、", which is trimmed to "A、B". An empty list gives "".
                if (names.endsWith("、")) {

                    return names.substring(0, names.length() - 1);
                } else {
                    return names;
                }
            }

            /**
             * Returns the list reference itself; the summaries are recomputed from it on each
             * call, so changes show up in the next call.
             */
            public List<MomentDetailBean.CommentListBean> getComment_list() {
                return comment_list;
            }

            public void setComment_list(List<MomentDetailBean.CommentListBean> comment_list) {
                this.comment_list = comment_list;
            }

            /**
             * Reads this status's own flag, separate from the outer response's success.
             */
            public boolean isSuccess() {
                return success;
            }

            public void setSuccess(boolean success) {
                this.success = success;
            }

            public int getComment_count() {
                return comment_count;
            }

            public void setComment_count(int comment_count) {
                this.comment_count = comment_count;
            }

            /**
             * Returns the stored total; nothing here recomputes it from reward_list.
             */
            public float getReward_totalmoney() {
                return reward_totalmoney;
            }

            public void setReward_totalmoney(float reward_totalmoney) {
                this.reward_totalmoney = reward_totalmoney;
            }

            public boolean isUser_followed() {
                return user_followed;
            }

            public void setUser_followed(boolean user_followed) {
                this.user_followed = user_followed;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            /**
             * May be null; its type exposes no members.
             */
            public ExtrasBean getExtras() {
                return extras;
            }

            public void setExtras(ExtrasBean extras) {
                this.extras = extras;
            }

            public String getLink_img() {
                return link_img;
            }

            public void setLink_img(String link_img) {
                this.link_img = link_img;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Raw seconds value; this class does not format it, though CommentListBean does
             * through VeDate.
             */
            public int getPast_second() {
                return past_second;
            }

            public void setPast_second(int past_second) {
                this.past_second = past_second;
            }

            public boolean isCan_like() {
                return can_like;
            }

            public void setCan_like(boolean can_like) {
                this.can_like = can_like;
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

            public int getUser_degree() {
                return user_degree;
            }

            public void setUser_degree(int user_degree) {
                this.user_degree = user_degree;
            }

            public int getReward_count() {
                return reward_count;
            }

            public void setReward_count(int reward_count) {
                this.reward_count = reward_count;
            }

            public int getFw_count() {
                return fw_count;
            }

            public void setFw_count(int fw_count) {
                this.fw_count = fw_count;
            }

            public String getCate() {
                return cate;
            }

            public void setCate(String cate) {
                this.cate = cate;
            }

            public int getLike_count() {
                return like_count;
            }

            public void setLike_count(int like_count) {
                this.like_count = like_count;
            }

            public boolean isCan_dislike() {
                return can_dislike;
            }

            public void setCan_dislike(boolean can_dislike) {
                this.can_dislike = can_dislike;
            }

            public boolean isCan_reward() {
                return can_reward;
            }

            public void setCan_reward(boolean can_reward) {
                this.can_reward = can_reward;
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

            public String getGeo_lng() {
                return geo_lng;
            }

            public void setGeo_lng(String geo_lng) {
                this.geo_lng = geo_lng;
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

            public String getGeo_lat() {
                return geo_lat;
            }

            public void setGeo_lat(String geo_lat) {
                this.geo_lat = geo_lat;
            }

            public int getUser_creditscore() {
                return user_creditscore;
            }

            public void setUser_creditscore(int user_creditscore) {
                this.user_creditscore = user_creditscore;
            }

            public int getDislike_count() {
                return dislike_count;
            }

            public void setDislike_count(int dislike_count) {
                this.dislike_count = dislike_count;
            }

            //空格分隔
            public String getUser_tag() {
                StringBuilder builder = new StringBuilder();
                if (user_tag != null) {
                    for (int i = 0; i < user_tag.size(); i++) {
                        builder.append(user_tag.get(i) + " ");
                    }
                    return builder.toString();
                } else return "";

            }

            /**
             * Setter takes a List while the getter returns joined text, so what is read back is
             * not the list that was stored.
             */
            public void setUser_tag(List<String> user_tag) {
                this.user_tag = user_tag;
            }


            /**
             * Returns the stored picture list directly, or null if unset.
             */
            public List<String> getPic() {
                return pic;
            }

            public void setPic(List<String> pic) {
                this.pic = pic;
            }


            /**
             * Nested like entry. The like_list field above uses MomentDetailBean.LikeListBean
             * instead, so instances of this class are not what getLikeName reads.
             */
            public static class LikeListBean {

                private String id;
                private String user_id;
                private String user_name;
                private String user_pic;
                private String post_time;
                /**
                 * Raw int seconds, stored and returned without conversion.
                 */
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
             * Nested reward entry with the same fields as the like entry plus money. getRewardName
             * reads MomentDetailBean.RewardListBean, not this class.
             */
            public static class RewardListBean {

                private String id;
                private String user_id;
                private String user_name;
                private String user_pic;
                private String post_time;
                /**
                 * A double, printed with a decimal part when concatenated into text, so 10 appears
                 * as "10.0".
                 */
                private double money;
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

            public static class ExtrasBean {
            }

            /**
             * Comment entry whose getContent adds a reply prefix and whose getPastTime formats the
             * age. The comment_list field above holds MomentDetailBean.CommentListBean elements,
             * not this class.
             */
            public static class CommentListBean {

                private String id;
                private String user_id;
                private String user_name;
                private String user_pic;
                private String post_time;
                private boolean can_delete;
                private String content;
                private int user_creditscore;
                /**
                 * Read by getContent only when reply_user is true; otherwise it is ignored.
                 */
                private String reply_user_name;
                private int past_second;
                /**
                 * Decides whether getContent prefixes the text; defaults to false, which returns
                 * content unchanged.
                 */
                private boolean reply_user;
                /**
                 * Field named isHasMore with accessors isHasMore/setHasMore; defaults to false.
                 */
                private boolean isHasMore;
                /**
                 * Plain flag, stored as given.
                 */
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
                 * Despite the "is" prefix, this returns the stored String unchanged, with no
                 * boolean test.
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

                /**
                 * Builds the display text on each call. If reply_user is true the result is "回复" +
                 * reply_user_name + ":" + content, so name "A" and content "hi" give "回复A:hi".
                 * Otherwise content is returned as is.
                 */
                public String getContent() {
                    if (reply_user) {

                        // Concatenation turns a null reply_user_name or content into the text
                        // "null" instead of throwing.
                        return "回复" + reply_user_name + ":" + content;
                    }
                    // May be null when no content was set and reply_user is false.
                    return content;
                }

                /**
                 * Passes past_second to VeDate.formatTimeDuration and returns whatever text it
                 * produces; the result changes only when past_second is reset.
                 */
                public String getPastTime() {
                    return VeDate.formatTimeDuration(past_second);
                }

                /**
                 * Stores raw text only. Passing getContent()'s output back in for a reply would
                 * store the prefix, and the next getContent call would add a second one.
                 */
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
        }

        /**
         * User entry, a subclass of BaseModel. It keeps its tags as a raw list and exposes them as
         * a list, unlike the joined user_tag getters in the other classes.
         */
        public static class MomentUsers extends BaseModel {

            private String user_id;
            private String true_name;
            /**
             * A String here, while the credit score fields in the other classes are ints; callers
             * comparing them must convert.
             */
            private String creditscore;
            /**
             * Plain int stored as given.
             */
            private int degree;
            private String pic_truename;
            private boolean followed;
            /**
             * getTag returns this list reference directly, so null and empty lists reach callers
             * unchanged.
             */
            private List<String> tag;

            public String getPic_truename() {
                return pic_truename;
            }

            public void setPic_truename(String pic_truename) {
                this.pic_truename = pic_truename;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getTrue_name() {
                return true_name;
            }

            public void setTrue_name(String true_name) {
                this.true_name = true_name;
            }

            public String getCreditscore() {
                return creditscore;
            }

            public void setCreditscore(String creditscore) {
                this.creditscore = creditscore;
            }

            public int getDegree() {
                return degree;
            }

            public void setDegree(int degree) {
                this.degree = degree;
            }


            public List<String> getTag() {
                return tag;
            }

            public void setTag(List<String> tag) {
                this.tag = tag;
            }

            public boolean isFollowed() {
                return followed;
            }

            public void setFollowed(boolean followed) {
                this.followed = followed;
            }
        }

        /**
         * Article payload. Two computed getters join its tag lists: user_tag with a space after
         * each entry and tags with "·" between entries.
         */
        public static class MomentChoicestArticleBean {

            private String id;
            private String subject;
            private String user_id;
            private String user_name;
            private String user_pic;
            private int user_degree;
            private int user_creditscore;
            /**
             * Stored as an unvalidated String.
             */
            private String user_idcard_status;
            private boolean user_followed;
            private boolean favorited;
            private String category;
            private String cover_pic;
            /**
             * Plain int count, defaulting to 0.
             */
            private int views;
            private int comment_count;
            private int like_count;
            private boolean can_like;
            private String carousel_pic;
            private String desc;
            /**
             * Raw seconds paired with modifytime, as createtime_past_second is with createtime.
             * This class does not format either value.
             */
            private int modifytime_past_second;
            private String modifytime;
            /**
             * Flag with accessors isIs_group_user/setIs_group_user.
             */
            private boolean is_group_user;
            private String favorite_id;
            /**
             * Read back only as joined text through getUser_tag.
             */
            private List<String> user_tag;
            /**
             * Read back only through getTags as one "·"-joined string.
             */
            private List<String> tags;
            private String createtime;
            private int createtime_past_second;
            /**
             * Stored as given; nothing checks it against article_group_name or article_group_id.
             */
            private boolean article_from_group;
            private String article_group_name;
            private String article_group_id;

            public boolean isIs_group_user() {
                return is_group_user;
            }

            public void setIs_group_user(boolean is_group_user) {
                this.is_group_user = is_group_user;
            }

            public boolean isArticle_from_group() {
                return article_from_group;
            }

            public void setArticle_from_group(boolean article_from_group) {
                this.article_from_group = article_from_group;
            }

            public String getArticle_group_name() {
                return article_group_name;
            }

            public void setArticle_group_name(String article_group_name) {
                this.article_group_name = article_group_name;
            }

            public String getArticle_group_id() {
                return article_group_id;
            }

            public void setArticle_group_id(String article_group_id) {
                this.article_group_id = article_group_id;
            }

            public boolean isCan_like() {
                return can_like;
            }

            public void setCan_like(boolean can_like) {
                this.can_like = can_like;
            }

            public int getComment_count() {
                return comment_count;
            }

            public void setComment_count(int comment_count) {
                this.comment_count = comment_count;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getCarousel_pic() {
                return carousel_pic;
            }

            public void setCarousel_pic(String carousel_pic) {
                this.carousel_pic = carousel_pic;
            }

            public int getLike_count() {
                return like_count;
            }

            public void setLike_count(int like_count) {
                this.like_count = like_count;
            }

            public boolean isUser_followed() {
                return user_followed;
            }

            public void setUser_followed(boolean user_followed) {
                this.user_followed = user_followed;
            }

            public String getModifytime() {
                return modifytime;
            }

            public void setModifytime(String modifytime) {
                this.modifytime = modifytime;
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

            public String getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }

            public String getUser_idcard_status() {
                return user_idcard_status;
            }

            public void setUser_idcard_status(String user_idcard_status) {
                this.user_idcard_status = user_idcard_status;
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

            public int getModifytime_past_second() {
                return modifytime_past_second;
            }

            public void setModifytime_past_second(int modifytime_past_second) {
                this.modifytime_past_second = modifytime_past_second;
            }

            public int getCreatetime_past_second() {
                return createtime_past_second;
            }

            public void setCreatetime_past_second(int createtime_past_second) {
                this.createtime_past_second = createtime_past_second;
            }

            public int getUser_creditscore() {
                return user_creditscore;
            }

            public void setUser_creditscore(int user_creditscore) {
                this.user_creditscore = user_creditscore;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFavorite_id() {
                return favorite_id;
            }

            public void setFavorite_id(String favorite_id) {
                this.favorite_id = favorite_id;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public int getUser_degree() {
                return user_degree;
            }

            public void setUser_degree(int user_degree) {
                this.user_degree = user_degree;
            }

            public int getViews() {
                return views;
            }

            public void setViews(int views) {
                this.views = views;
            }

            public boolean isFavorited() {
                return favorited;
            }

            public void setFavorited(boolean favorited) {
                this.favorited = favorited;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            //空格分隔
            public String getUser_tag() {
                StringBuilder builder = new StringBuilder();
                if (user_tag != null) {
                    for (int i = 0; i < user_tag.size(); i++) {
                        builder.append(user_tag.get(i) + " ");
                    }
                    return builder.toString();
                } else return "";
            }

            /**
             * Takes a List while the getter returns a String, so the original list cannot be read
             * back through getUser_tag.
             */
            public void setUser_tag(List<String> user_tag) {
                this.user_tag = user_tag;
            }

            //“·”分隔
            public String getTags() {
                StringBuilder builder = new StringBuilder();
                if (tags != null) {
                    for (int i = 0; i < tags.size(); i++) {
                        // A null tag is appended as the text "null", since
                        // StringBuilder.append(String) does that for null.
                        builder.append(tags.get(i));
                        builder.append("·");
                    }
                    // An empty list leaves the builder empty. Without this check, substring(0, -1)
                    // would throw StringIndexOutOfBoundsException, so the check returns ""
                    // instead.
                    if (builder.length() > 0) {
                        // Only the final separator is removed, because the loop adds exactly one
                        // "·" after each tag.
                        return builder.substring(0, builder.length() - 1);
                    } else {
                        return "";
                    }
                } else return "";
            }

            /**
             * Stores the list as given; getTags rebuilds the joined string on every call.
             */
            public void setTags(List<String> tags) {
                this.tags = tags;
            }
        }

        /**
         * Group activity payload with no computed getters apart from getUser_tag. Its cover
         * picture size is kept as text.
         */
        public static class RecommendGroupActivityBean {

            /**
             * Flag read through isIstop; defaults to false.
             */
            private boolean istop;
            private String gaid;
            private String title;
            private String cover_pic_id;
            /**
             * Width and height are Strings, so any numeric use needs parsing by the caller.
             */
            private String cover_pic_width;
            private String cover_pic_height;
            /**
             * Unformatted String; no conversion happens in this class.
             */
            private String time;
            private String addr;
            private String user_id;
            private String user_name;
            private String user_pic;
            private int user_creditscore;
            private int user_degree;
            private boolean user_followed;
            private String user_idcard_status;
            private List<String> user_tag;
            private String group_id;
            private String group_name;
            /**
             * Flag with accessors isIs_group_user/setIs_group_user, stored as given.
             */
            private boolean is_group_user;


            public boolean isIs_group_user() {
                return is_group_user;
            }

            public void setIs_group_user(boolean is_group_user) {
                this.is_group_user = is_group_user;
            }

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

            public boolean isUser_followed() {
                return user_followed;
            }

            public void setUser_followed(boolean user_followed) {
                this.user_followed = user_followed;
            }


            public String getGaid() {
                return gaid;
            }

            public void setGaid(String gaid) {
                this.gaid = gaid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }


            public String getCover_pic_id() {
                return cover_pic_id;
            }

            public void setCover_pic_id(String cover_pic_id) {
                this.cover_pic_id = cover_pic_id;
            }

            public String getCover_pic_width() {
                return cover_pic_width;
            }

            public void setCover_pic_width(String cover_pic_width) {
                this.cover_pic_width = cover_pic_width;
            }

            public String getCover_pic_height() {
                return cover_pic_height;
            }

            public void setCover_pic_height(String cover_pic_height) {
                this.cover_pic_height = cover_pic_height;
            }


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

            //空格分隔
            public String getUser_tag() {
                StringBuilder builder = new StringBuilder();
                if (user_tag != null) {
                    for (int i = 0; i < user_tag.size(); i++) {
                        builder.append(user_tag.get(i) + " ");
                    }
                    return builder.toString();
                } else return "";
            }

            /**
             * Stores a List that the getter returns only as joined text.
             */
            public void setUser_tag(List<String> user_tag) {
                this.user_tag = user_tag;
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

            public boolean isIstop() {
                return istop;
            }

            public void setIstop(boolean istop) {
                this.istop = istop;
            }
        }


        /**
         * Group topic payload. Its past_second is a long and its user_followed getter uses a "get"
         * prefix, unlike the matching members of the other payload classes.
         */
        public static class RecommendGroupTopicBean {

            private boolean istop;
            /**
             * Plain int count stored as given; nothing here derives it.
             */
            private int post_count;
            private String id;
            private String subject;
            private String content;
            private String link_img;
            private String link_txt;
            private String link_url;
            /**
             * A long, unlike the int past_second in the other classes, so code shared across these
             * classes must widen or cast.
             */
            private long past_second;
            private String user_id;
            private String user_name;
            private String user_pic;
            private int user_degree;
            private int user_creditscore;
            private String user_idcard_status;
            private String group_id;
            private String group_name;
            private String createtime;
            private boolean user_followed;
            private boolean is_group_user;
            private List<String> user_tag;
            /**
             * Returned as the stored list by getPic; null if never set.
             */
            private List<String> pic;


            public boolean isIs_group_user() {
                return is_group_user;
            }

            public void setIs_group_user(boolean is_group_user) {
                this.is_group_user = is_group_user;
            }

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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            //空格分隔
            public String getUser_tag() {
                StringBuilder builder = new StringBuilder();
                if (user_tag != null) {
                    for (int i = 0; i < user_tag.size(); i++) {
                        builder.append(user_tag.get(i) + " ");
                    }
                    return builder.toString();
                } else return "";
            }

            /**
             * Takes a List while getUser_tag returns a String.
             */
            public void setUser_tag(List<String> user_tag) {
                this.user_tag = user_tag;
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

            /**
             * A boolean getter with a "get" prefix rather than "is"; it returns the stored flag
             * unchanged.
             */
            public boolean getUser_followed() {
                return user_followed;
            }

            public void setUser_followed(boolean user_followed) {
                this.user_followed = user_followed;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            /**
             * Returns the long value unchanged; assigning it to an int needs an explicit cast.
             */
            public long getPast_second() {
                return past_second;
            }

            public void setPast_second(long past_second) {
                this.past_second = past_second;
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

            public String getLink_txt() {
                return link_txt;
            }

            public void setLink_txt(String link_txt) {
                this.link_txt = link_txt;
            }


            /**
             * Returns the picture list reference directly; changes through it change this object.
             */
            public List<String> getPic() {
                return pic;
            }

            public void setPic(List<String> pic) {
                this.pic = pic;
            }

            /**
             * Flag read through isIstop; defaults to false.
             */
            public boolean isIstop() {
                return istop;
            }

            public void setIstop(boolean istop) {
                this.istop = istop;
            }
        }


    }

}
