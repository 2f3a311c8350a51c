/*
 * Holds a success flag and a content_list of activity entries with ids, title, start and end
 * times, address, status, sign_in and hasMore. Only hasMore has a setter, and the rest are
 * read-only.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 我参加的活动
 */
public class MyActivityInfo extends BaseModel {

    private boolean success;
    private List<ContentListBean> content_list;

    public boolean isSuccess() {
        return success;
    }

    public List<ContentListBean> getContent_list() {
        return content_list;
    }

    public static class ContentListBean {

        private String content_id;
        private String modular_id;
        private String title;
        /**
         * start_time and end_time are Strings, so comparing them compares text rather than time
         * values.
         */
        private String start_time;
        private String end_time;
        private String address;
        /**
         * status and sign_in are ints whose values this class does not define, and they are zero
         * when absent.
         */
        private int status;
        private int sign_in;
        private boolean hasMore;

        public String getContent_id() {
            return content_id;
        }

        public String getModular_id() {
            return modular_id;
        }

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getAddress() {
            return address;
        }

        public int getStatus() {
            return status;
        }

        public int getSign_in() {
            return sign_in;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }
    }
}
