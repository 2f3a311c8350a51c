/*
 * Holds a success flag, an ecode and a list of top-level comments, each with author details, like
 * state, a hot mark and child replies. Only the comment list itself and, per comment, liked,
 * like_count, showHot, showLatest and hasMore have setters. Those are the only values the code can
 * change after the object is filled, and the rest are read-only.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 一级评论列表（动态、需求、文章）
 */
public class CircleCommentBean extends BaseModel {

    private boolean success;
    private int ecode;
    private List<CommentsBean> comments;

    public boolean isSuccess() {
        return success;
    }

    public int getEcode() {
        return ecode;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    /**
     * Replaces the whole list reference rather than merging into it, so a caller that wants to
     * append must build the combined list itself.
     */
    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public static class CommentsBean {

        private String id;
        private String user_id;
        private String user_name;
        private String user_pic;
        private int user_creditscore;
        private int user_degree;
        /**
         * Declared as a long, unlike the int fields, so values beyond the int limit of 2147483647
         * still fit.
         */
        private long past_second;
        private String content;
        private boolean can_delete;
        private boolean liked;
        private int like_count;
        private boolean hot;
        /**
         * Kept separately from comment_children, so it can differ from that list's size. Nothing
         * here ties the two together.
         */
        private int comment_children_count;
        private List<CommentChildrenBean> comment_children;
        /**
         * showHot, showLatest and hasMore stay false until a caller sets them through their
         * setters.
         */
        private boolean showHot;
        private boolean showLatest;
        private boolean hasMore;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public int getUser_creditscore() {
            return user_creditscore;
        }

        public int getUser_degree() {
            return user_degree;
        }

        public long getPast_second() {
            return past_second;
        }

        public String getContent() {
            return content;
        }

        public boolean isCan_delete() {
            return can_delete;
        }

        public boolean isLiked() {
            return liked;
        }

        /**
         * setLiked and setLike_count are independent, so a caller toggling a like must update both
         * to keep them consistent.
         */
        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public boolean isHot() {
            return hot;
        }

        public int getComment_children_count() {
            return comment_children_count;
        }

        public List<CommentChildrenBean> getComment_children() {
            return comment_children;
        }

        public boolean isShowHot() {
            return showHot;
        }

        public void setShowHot(boolean showHot) {
            this.showHot = showHot;
        }

        public boolean isShowLatest() {
            return showLatest;
        }

        public void setShowLatest(boolean showLatest) {
            this.showLatest = showLatest;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        /**
         * A child reply holding only names, a reply_user flag and content, with no id of its own.
         */
        public static class CommentChildrenBean {

            private String user_name;
            private String reply_user_name;
            private boolean reply_user;
            private String content;

            public String getUser_name() {
                return user_name;
            }

            public String getReply_user_name() {
                return reply_user_name;
            }

            public boolean isReply_user() {
                return reply_user;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
