/*
 * Response model for a list of likers together with the current user's like state and a like
 * count. The likers can arrive under results or under data, and the count under like_count or
 * likeCount; the model holds both forms. getSuccess is named with get rather than is, unlike the
 * other models.
 */
package com.pelrelia.wanquan.bean;

import com.pelrelia.wanquan.moudle.selection.adapter.PriseMeListAdapter;

import java.util.List;

/**
 * 点赞列表（文章、动态、话题）
 */
public class ArticalLikeList extends BaseModel {

    private boolean success;
    private String message;
    private String auth_uid;
    /**
     * Whether the current user has liked the item; false when absent.
     */
    private boolean i_like;
    private int like_count;
    private int likeCount;
    private List<ResultsBean> results;
    private List<ResultsBean> data;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getAuth_uid() {
        return auth_uid;
    }

    public boolean isI_like() {
        return i_like;
    }

    public int getLike_count() {
        return like_count;
    }

    /**
     * like_count is the only count with a setter, so it is the one that can be changed locally
     * after parsing. likeCount stays as parsed.
     */
    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public List<ResultsBean> getData() {
        return data;
    }

    public static class ResultsBean {

        private String user_id;
        private String user_name;
        private String user_pic;
        /**
         * Degree and credit score are primitives, so a missing value reads as 0.
         */
        private int user_degree;
        private int user_creditscore;
        private String tag1;
        private String tag2;
        /**
         * A primitive, so a missing value reads as not a friend.
         */
        private boolean isfriend;
        // A row from the server is a liker; the list's footer sets TYPE_LOADING.
        private int moreStatus = PriseMeListAdapter.TYPE_PRISE;
        /**
         * Only changed through setHasMore, so it starts false for every parsed liker.
         */
        private boolean hasMore;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_pic() {
            return user_pic;
        }

        /**
         * The only profile value with a setter, so the picture can be replaced after parsing while
         * the name and id stay fixed.
         */
        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        public int getUser_degree() {
            return user_degree;
        }

        public int getUser_creditscore() {
            return user_creditscore;
        }

        public String getTag1() {
            return tag1;
        }

        public String getTag2() {
            return tag2;
        }

        public boolean isIsfriend() {
            return isfriend;
        }

        public int getMoreStatus() {
            return moreStatus;
        }

        public void setMoreStatus(int moreStatus) {
            this.moreStatus = moreStatus;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }
    }
}
