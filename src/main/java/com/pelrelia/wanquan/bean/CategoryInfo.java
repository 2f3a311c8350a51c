/*
 * Holds a success flag and a two-level list: each ListBean is a titled group whose children carry
 * an id, a title, a fulltitle and a hearted flag. No method in this file writes any field, so the
 * values stay fixed once the object is filled.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 需求分类
 */
public class CategoryInfo extends BaseModel {

    private boolean success;
    private List<ListBean> list;

    public boolean isSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        /**
         * Stays null unless filled, because nothing here creates an empty list, so callers should
         * check it before iterating.
         */
        private List<ChildrenBean> children;

        public String getTitle() {
            return title;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {

            private String id;
            private String title;
            private String fulltitle;
            private boolean hearted;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getFulltitle() {
                return fulltitle;
            }

            public boolean isHearted() {
                return hearted;
            }
        }
    }
}
