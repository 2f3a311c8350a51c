/*
 * Holds a group-list result as plain mutable data: a success flag, an ecode and a message beside a
 * list of GroupsBean entries, each a bag of group attributes. Every method only returns or assigns
 * its own field, so nothing here checks values or links one field to another. Callers fill the
 * object, for instance from a parsed response, and read it back in any order. GroupsBean mixes
 * snake_case values such as member_count and latest_topic_name with flags such as isSelected,
 * isLoadingStatus and long_click, all behind the same plain accessors.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

public class GroupListBean extends BaseModel {

    /**
     * Stored beside success and message, but nothing here ties its value to either, so a caller
     * must check each field it relies on.
     */
    private int ecode;

    /**
     * Stays null until setGroups is called; getGroups returns this same list reference, so a
     * caller that changes the list changes what this bean holds.
     */
    private List<GroupsBean> groups;

    private String message;

    private boolean success;

    public int getEcode() {
        return ecode;
    }

    public void setEcode(int ecode) {
        this.ecode = ecode;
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

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }




    /**
     * Static nested class, so an entry can be built without an outer GroupListBean; it has only
     * the implicit no-argument constructor, which leaves every field at its Java default except
     * isMember.
     */
    public static class GroupsBean {

        /**
         * The accessors are isSelected and setSelected, so bean-style tools that take property
         * names from accessors see "selected" while tools that read fields see "isSelected";
         * isMember, isRecommendGroup and isLoadingStatus split the same way.
         */
        private boolean isSelected;

        private boolean privacy;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        private String gid;
        /**
         * Starts as true, so an entry whose member flag is never set reports isMember() as true,
         * not false.
         */
        private boolean isMember = true;
        private boolean isRecommendGroup;
        private String name;
        /**
         * Kept as a String, so a count must be parsed before any arithmetic, and it stays null
         * until set.
         */
        private String member_count;
        /**
         * Holds text rather than a boolean, so callers compare the stored string; it is read
         * through getIsOwner.
         */
        private String isOwner;
        private String joined_datetime;
        private String latest_topic_name;
        private String pic;

        private String description;

        private String latest_topic_user_pic;
        private String latest_topic_user_name;

        private boolean set_top;

        private boolean isLoadingStatus;

        /**
         * A plain int, so an entry that never received a count reads 0, the same as an explicit
         * zero.
         */
        private int unread_count;

        private boolean official;

        private String latest_title;

        private String latest_user_name;

        private boolean hasMore;

        private String latest_user_pic;

        /**
         * Has isLong_click and setLong_click as its only accessors, and nothing here changes it
         * apart from that setter.
         */
        private boolean long_click;

        private String alumnus_description;

        private String alumnus_pic;

        private String alumnus_name;

        private String alumnus_id;


        /**
         * Free-form text; nothing here limits which values it may take.
         */
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAlumnus_id() {
            return alumnus_id;
        }

        public void setAlumnus_id(String alumnus_id) {
            this.alumnus_id = alumnus_id;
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

        public String getAlumnus_description() {
            return alumnus_description;
        }

        public void setAlumnus_description(String alumnus_description) {
            this.alumnus_description = alumnus_description;
        }

        public boolean isLong_click() {
            return long_click;
        }

        public void setLong_click(boolean long_click) {
            this.long_click = long_click;
        }

        public boolean isOfficial() {
            return official;
        }

        public void setOfficial(boolean official) {
            this.official = official;
        }

        /**
         * The accessor pair is isHasMore and setHasMore, so accessor-based tools see the property
         * "hasMore", which here matches the field name.
         */
        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public String getLatest_user_pic() {
            return latest_user_pic;
        }

        public void setLatest_user_pic(String latest_user_pic) {
            this.latest_user_pic = latest_user_pic;
        }



        public String getLatest_user_name() {
            return latest_user_name;
        }

        public void setLatest_user_name(String latest_user_name) {
            this.latest_user_name = latest_user_name;
        }

        public String getLatest_title() {
            return latest_title;
        }

        public void setLatest_title(String latest_title) {
            this.latest_title = latest_title;
        }

        public int getUnread_count() {
            return unread_count;
        }

        public void setUnread_count(int unread_count) {
            this.unread_count = unread_count;
        }

        public boolean isLoadingStatus() {
            return isLoadingStatus;
        }

        public void setLoadingStatus(boolean loadingStatus) {
            isLoadingStatus = loadingStatus;
        }

        public boolean isSet_top() {
            return set_top;
        }

        public void setSet_top(boolean set_top) {
            this.set_top = set_top;
        }

        public String getLatest_topic_user_name() {
            return latest_topic_user_name;
        }

        public void setLatest_topic_user_name(String latest_topic_user_name) {
            this.latest_topic_user_name = latest_topic_user_name;
        }

        public String getLatest_topic_user_pic() {
            return latest_topic_user_pic;
        }

        public void setLatest_topic_user_pic(String latest_topic_user_pic) {
            this.latest_topic_user_pic = latest_topic_user_pic;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isRecommendGroup() {
            return isRecommendGroup;
        }

        public void setRecommendGroup(boolean recommendGroup) {
            isRecommendGroup = recommendGroup;
        }

        public boolean isMember() {
            return isMember;
        }

        public void setMember(boolean member) {
            isMember = member;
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

        public String getMember_count() {
            return member_count;
        }

        public void setMember_count(String member_count) {
            this.member_count = member_count;
        }

        /**
         * Returns the stored text as is, so null or any string can come back.
         */
        public String getIsOwner() {
            return isOwner;
        }

        public void setIsOwner(String isOwner) {
            this.isOwner = isOwner;
        }

        /**
         * Kept as text; nothing here parses it or checks its format.
         */
        public String getJoined_datetime() {
            return joined_datetime;
        }

        public void setJoined_datetime(String joined_datetime) {
            this.joined_datetime = joined_datetime;
        }

        public String getLatest_topic_name() {
            return latest_topic_name;
        }

        public void setLatest_topic_name(String latest_topic_name) {
            this.latest_topic_name = latest_topic_name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        /**
         * A plain boolean, so it reads false until set.
         */
        public boolean isPrivacy() {
            return privacy;
        }

        public void setPrivacy(boolean privacy) {
            this.privacy = privacy;
        }
    }
}
