/*
 * Holds the detail page data of an alumni group as a tree of plain objects. The outer bean carries
 * the group name and picture, two status flags, the success and ecode pair, and three lists of
 * nested beans. The top modules, the bottom modules (each with its own list of content entries)
 * and the banners are separate static nested classes, and of all these only the outer class
 * extends BaseModel. Every list field starts as null and is filled only through its setter.
 * Getters hand back the stored list itself rather than a copy, so a caller that edits a returned
 * list edits this bean's data.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 校友联谊详情规整
 */
public class AlumnusDetailBean extends BaseModel {

    /**
     * is_complete_alumnus_field appears here and again on each top-module entry; nothing keeps the
     * copies equal, so code reading one should not assume the others match.
     */
    private boolean is_complete_alumnus_field;
    /**
     * existUser reads false both when it was set false and when it was never set, since a
     * primitive boolean has no missing state.
     */
    private boolean existUser;
    private String alumnus_name;
    private String alumnus_pic;
    /**
     * success and ecode travel with the page data in the same object; ecode reads 0 until its
     * setter runs.
     */
    private boolean success;
    private int ecode;
    /**
     * The three lists stay null until set, so callers must check for null before iterating; here
     * an empty list and a missing one are different states.
     */
    private List<ModularTopListBean> modular_top_list;
    private List<ModularBottomListBean> modular_bottom_list;
    private List<BannerArrayBean> bannerArray;

    public boolean isIs_complete_alumnus_field() {
        return is_complete_alumnus_field;
    }

    public void setIs_complete_alumnus_field(boolean is_complete_alumnus_field) {
        this.is_complete_alumnus_field = is_complete_alumnus_field;
    }

    public boolean isExistUser() {
        return existUser;
    }

    public void setExistUser(boolean existUser) {
        this.existUser = existUser;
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

    public List<ModularTopListBean> getModular_top_list() {
        return modular_top_list;
    }

    public void setModular_top_list(List<ModularTopListBean> modular_top_list) {
        this.modular_top_list = modular_top_list;
    }

    public List<ModularBottomListBean> getModular_bottom_list() {
        return modular_bottom_list;
    }

    public void setModular_bottom_list(List<ModularBottomListBean> modular_bottom_list) {
        this.modular_bottom_list = modular_bottom_list;
    }

    public List<BannerArrayBean> getBannerArray() {
        return bannerArray;
    }

    public void setBannerArray(List<BannerArrayBean> bannerArray) {
        this.bannerArray = bannerArray;
    }

    /**
     * One entry of the top module list. Besides its own modular_id, name, sort and pic, it repeats
     * alumnus-level values (alumnus_id, alumnus_name and two membership flags), so an entry
     * carries them even when it is passed around without the outer bean.
     */
    public static class ModularTopListBean {

        private boolean is_complete_alumnus_field;
        private boolean is_alumnus_member;
        private String alumnus_id;
        /**
         * pass_status, type and index_type are bare int codes with no constants or checks here; an
         * unset value reads as 0, which cannot be told apart from a code of 0.
         */
        private int pass_status;
        /**
         * modular_id is an int here and in the bottom list, while a banner refers to a module
         * through the String banner_modular_id, so matching a banner to a module needs a
         * conversion between the two forms, for example "7" against 7.
         */
        private int modular_id;
        private String name;
        /**
         * sort is only stored; nothing in these classes orders any list by it, so list order is
         * whatever the setter received.
         */
        private int sort;
        private String pic;
        private String content_id;
        private int type;
        private String alumnus_name;
        private int index_type;
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isIs_complete_alumnus_field() {
            return is_complete_alumnus_field;
        }

        public void setIs_complete_alumnus_field(boolean is_complete_alumnus_field) {
            this.is_complete_alumnus_field = is_complete_alumnus_field;
        }

        public String getAlumnus_name() {
            return alumnus_name;
        }

        public void setAlumnus_name(String alumnus_name) {
            this.alumnus_name = alumnus_name;
        }

        public String getContent_id() {
            return content_id;
        }

        public void setContent_id(String content_id) {
            this.content_id = content_id;
        }

        public boolean isIs_alumnus_member() {
            return is_alumnus_member;
        }

        public void setIs_alumnus_member(boolean is_alumnus_member) {
            this.is_alumnus_member = is_alumnus_member;
        }

        public String getAlumnus_id() {
            return alumnus_id;
        }

        public void setAlumnus_id(String alumnus_id) {
            this.alumnus_id = alumnus_id;
        }

        public int getPass_status() {
            return pass_status;
        }

        public void setPass_status(int pass_status) {
            this.pass_status = pass_status;
        }

        public int getModular_id() {
            return modular_id;
        }

        public void setModular_id(int modular_id) {
            this.modular_id = modular_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIndex_type() {
            return index_type;
        }

        public void setIndex_type(int index_type) {
            this.index_type = index_type;
        }
    }

    /**
     * One entry of the bottom module list. It shares the module fields of the top entries, but
     * instead of alumnus data it holds its own nested content_list.
     */
    public static class ModularBottomListBean {

        private int pass_status;
        private int modular_id;
        private String name;
        private int sort;
        private String pic;
        private int type;
        private int index_type;
        /**
         * Null until setContent_list runs, and returned by reference like the outer lists.
         */
        private List<ContentListBean> content_list;

        public int getPass_status() {
            return pass_status;
        }

        public void setPass_status(int pass_status) {
            this.pass_status = pass_status;
        }

        public int getModular_id() {
            return modular_id;
        }

        public void setModular_id(int modular_id) {
            this.modular_id = modular_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIndex_type() {
            return index_type;
        }

        public void setIndex_type(int index_type) {
            this.index_type = index_type;
        }

        public List<ContentListBean> getContent_list() {
            return content_list;
        }

        public void setContent_list(List<ContentListBean> content_list) {
            this.content_list = content_list;
        }

        /**
         * One content item under a bottom module. Its fields are declared in two groups, with
         * message through isMember placed after the first accessors, which has no effect on
         * behaviour.
         */
        public static class ContentListBean {

            /**
             * moudler_id is a String, whereas the enclosing module keeps modular_id as an int;
             * comparing them needs a conversion, for example the String "12" against the int 12.
             */
            private String moudler_id;
            private String content_title;
            private String create_time;
            private String content_id;
            private String content_pic;
            private String content_description;
            private String content_mini_description;
            /**
             * content_start_Time and content_end_Time are raw Strings, and their accessors keep
             * the capital T of the field names.
             */
            private String content_start_Time;
            private String content_end_Time;
            private String content_address;
            /**
             * enter_count is an int while content_pic_count and user_count are Strings, so only
             * enter_count can be used in arithmetic without parsing, and the two Strings may be
             * null where enter_count would read 0.
             */
            private int enter_count;
            private String content_pic_count;
            private String user_count;

            public String getUser_count() {
                return user_count;
            }

            public void setUser_count(String user_count) {
                this.user_count = user_count;
            }

            public String getContent_pic_count() {
                return content_pic_count;
            }

            public void setContent_pic_count(String content_pic_count) {
                this.content_pic_count = content_pic_count;
            }

            public int getEnter_count() {
                return enter_count;
            }

            public void setEnter_count(int enter_count) {
                this.enter_count = enter_count;
            }

            private String message;
            private int pass_status;
            private boolean privacy;
            /**
             * The accessors for isMember are isMember and setMember, which drop the field's is
             * prefix; the other booleans in this file keep the full name, as in
             * isIs_alumnus_member.
             */
            private boolean isMember;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public int getPass_status() {
                return pass_status;
            }

            public void setPass_status(int pass_status) {
                this.pass_status = pass_status;
            }

            public boolean isPrivacy() {
                return privacy;
            }

            public void setPrivacy(boolean privacy) {
                this.privacy = privacy;
            }

            public boolean isMember() {
                return isMember;
            }

            public void setMember(boolean isMember) {
                this.isMember = isMember;
            }

            public String getMoudler_id() {
                return moudler_id;
            }

            public void setMoudler_id(String moudler_id) {
                this.moudler_id = moudler_id;
            }

            public String getContent_title() {
                return content_title;
            }

            public void setContent_title(String content_title) {
                this.content_title = content_title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getContent_id() {
                return content_id;
            }

            public void setContent_id(String content_id) {
                this.content_id = content_id;
            }

            public String getContent_pic() {
                return content_pic;
            }

            public void setContent_pic(String content_pic) {
                this.content_pic = content_pic;
            }

            public String getContent_description() {
                return content_description;
            }

            public void setContent_description(String content_description) {
                this.content_description = content_description;
            }

            public String getContent_mini_description() {
                return content_mini_description;
            }

            public void setContent_mini_description(String content_mini_description) {
                this.content_mini_description = content_mini_description;
            }

            public String getContent_start_Time() {
                return content_start_Time;
            }

            public void setContent_start_Time(String content_start_Time) {
                this.content_start_Time = content_start_Time;
            }

            public String getContent_end_Time() {
                return content_end_Time;
            }

            public void setContent_end_Time(String content_end_Time) {
                this.content_end_Time = content_end_Time;
            }

            public String getContent_address() {
                return content_address;
            }

            public void setContent_address(String content_address) {
                this.content_address = content_address;
            }
        }
    }

    /**
     * One banner entry. Its module reference is split into a String id, banner_modular_id, and an
     * int banner_modular_type, next to a content id, a sort value and a title.
     */
    public static class BannerArrayBean {

        private String banner_title;
        private String banner_modular_id;
        private int banner_modular_type;
        /**
         * Read through isIs_group_user, with is added in front of the full field name.
         */
        private boolean is_group_user;
        private String banner_pic;
        /**
         * banner_sort is only stored; the banner list is never reordered by it here.
         */
        private int banner_sort;
        private String banner_content_id;

        public boolean isIs_group_user() {
            return is_group_user;
        }

        public void setIs_group_user(boolean is_group_user) {
            this.is_group_user = is_group_user;
        }

        public String getBanner_modular_id() {
            return banner_modular_id;
        }

        public void setBanner_modular_id(String banner_modular_id) {
            this.banner_modular_id = banner_modular_id;
        }

        public String getBanner_pic() {
            return banner_pic;
        }

        public void setBanner_pic(String banner_pic) {
            this.banner_pic = banner_pic;
        }

        public String getBanner_content_id() {
            return banner_content_id;
        }

        public void setBanner_content_id(String banner_content_id) {
            this.banner_content_id = banner_content_id;
        }

        public int getBanner_modular_type() {
            return banner_modular_type;
        }

        public void setBanner_modular_type(int banner_modular_type) {
            this.banner_modular_type = banner_modular_type;
        }

        public int getBanner_sort() {
            return banner_sort;
        }

        public void setBanner_sort(int banner_sort) {
            this.banner_sort = banner_sort;
        }

        public String getBanner_title() {
            return banner_title;
        }

        public void setBanner_title(String banner_title) {
            this.banner_title = banner_title;
        }
    }
}
