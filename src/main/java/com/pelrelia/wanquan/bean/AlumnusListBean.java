/*
 * Response model listing alumni groups, with no success flag of its own. Each entry has an id, a
 * name, a picture, a school name and a type.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 可选的校友会列表
 */
public class AlumnusListBean extends BaseModel {

    private List<AlumnusBean> alumnus;

    public List<AlumnusBean> getAlumnus() {
        return alumnus;
    }

    public static class AlumnusBean {

        private String id;
        private String name;
        private String pic;
        private String school_name;
        /**
         * type is a String here, unlike the int type in the album and photo beans, so it is
         * compared as text.
         */
        private String type;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * name and type are the only fields with setters, so they are the only values that can be
         * changed after parsing.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
