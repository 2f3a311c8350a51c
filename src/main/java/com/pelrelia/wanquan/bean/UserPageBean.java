/*
 * Holds one user's profile page data as private fields with getters and setters, extending
 * BaseModel. Most accessors pass values through unchanged, but a few derive what they return.
 * isShowEdit combines ismyaccount with type, and getRelationship hands user_degree to
 * FriendRelationshipUtil. The credit score and the two need counts come back as text. getEduSchool
 * and getWork pick the first education or work-experience entry, or a placeholder string,
 * depending on which of those two lists has entries. Each setter assigns exactly one field and
 * touches nothing else.
 */
package com.pelrelia.wanquan.bean;

import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;

import java.util.List;

public class UserPageBean extends BaseModel {
    /**
     * Read only by isShowEdit, which compares it with UserCenterActivity.EDIT; it stays at the
     * default 0 until setType is called.
     */
    private int type;
    /**
     * Second input to isShowEdit; while this is false the edit flag is false whatever type holds.
     */
    private boolean ismyaccount;
    private String user_id;
    private String cellphone;
    private String nickname;
    private String headimg;
    private boolean user_followed;
    private String role_id;
    private boolean success;
    private String work_area;
    private String work_addr_name;
    private String work_unit;
    private String work_title;
    private String work_type;
    private String im_password;
    private String im_namelogin;
    private String pic_bg;
    private String flower_name;
    private String pic_flowername;
    private String pic_truename;
    private String idcard_status;
    /**
     * Written as an int by setCredit_score but read back as text by getCredit_score. It is a
     * separate field from creditscore below, so setting one leaves the other unchanged.
     */
    private int credit_score;
    private int ecode;
    private double balance;
    private String true_name;
    private String datetime_reg;
    /**
     * Returned as a plain int by getCreditscore, with no suffix, unlike credit_score.
     */
    private int creditscore;
    private boolean exist_work;
    private boolean exist_PositionOrIndustry;
    /**
     * Coordinates are stored as int, so these fields and their getters and setters carry whole
     * numbers only.
     */
    private int work_addr_geo_lat;
    private int work_addr_geo_lng;
    /**
     * Input to getRelationship; the separate degree field below is not used there.
     */
    private int user_degree;
    private String friend_apply_message;
    private String friend_apply_id;
    private int degree;
    private int friendCount;
    /**
     * CreditDetailBean declares no members, so this field can hold an instance but no values of
     * its own.
     */
    private CreditDetailBean credit_detail;
    private boolean isfriend;
    private List<String> tag;
    private List<GroupDetailBean> groups;
    private List<DynamicBean.MomentsBean> moments;
    private boolean groups_show_all;
    private String idcard;
    private int need_bidded_count;
    private List<String> idcard_pic;
    private List<EducationInfo> education;
    private List<AwardsInfo> awards;
    private List<WorkExperienceInfo> work_experience;
    //是否显示编辑
    private boolean isShowEdit;
    //是否显示发起聊天信息
    private boolean isshowMessage;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public boolean isExist_work() {
        return exist_work;
    }

    public void setExist_work(boolean exist_work) {
        this.exist_work = exist_work;
    }

    public boolean isExist_PositionOrIndustry() {
        return exist_PositionOrIndustry;
    }

    public void setExist_PositionOrIndustry(boolean exist_PositionOrIndustry) {
        this.exist_PositionOrIndustry = exist_PositionOrIndustry;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public boolean isUser_followed() {
        return user_followed;
    }

    public void setUser_followed(boolean user_followed) {
        this.user_followed = user_followed;
    }

    public boolean isGroups_show_all() {
        return groups_show_all;
    }

    public void setGroups_show_all(boolean groups_show_all) {
        this.groups_show_all = groups_show_all;
    }

    public List<OrderDetail> getNeeds() {
        return needs;
    }

    public void setNeeds(List<OrderDetail> needs) {
        this.needs = needs;
    }

    /**
     * Backing list for getNeeds and setNeeds; although it is declared among the methods, it is an
     * ordinary instance field that starts as null.
     */
    private List<OrderDetail> needs;

    public List<GroupDetailBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupDetailBean> groups) {
        this.groups = groups;
    }

    public List<DynamicBean.MomentsBean> getMoments() {
        return moments;
    }

    public void setMoments(List<DynamicBean.MomentsBean> moments) {
        this.moments = moments;
    }

    public String getPic_bg() {
        return pic_bg;
    }

    public void setPic_bg(String pic_bg) {
        this.pic_bg = pic_bg;
    }

    public boolean isIsshowMessage() {
        return isshowMessage;
    }

    public void setIsshowMessage(boolean isshowMessage) {
        this.isshowMessage = isshowMessage;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public int getUser_degree() {
        return user_degree;
    }

    public void setUser_degree(int user_degree) {
        this.user_degree = user_degree;
    }

    public void setCreditscore(int creditscore) {
        this.creditscore = creditscore;
    }

    public int getEcode() {
        return ecode;
    }

    public void setEcode(int ecode) {
        this.ecode = ecode;
    }

    public String getFriend_apply_message() {
        return friend_apply_message;
    }

    public void setFriend_apply_message(String friend_apply_message) {
        this.friend_apply_message = friend_apply_message;
    }

    public String getFriend_apply_id() {
        return friend_apply_id;
    }

    public void setFriend_apply_id(String friend_apply_id) {
        this.friend_apply_id = friend_apply_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Computed on every call. The result is true only when ismyaccount is set and type equals
     * UserCenterActivity.EDIT, and it overwrites isShowEdit each time. There is no setter, so change
     * ismyaccount or type to change the answer.
     */
    public boolean isShowEdit() {
        if (isIsmyaccount() && type == UserCenterActivity.EDIT) {
            isShowEdit = true;
        } else {
            isShowEdit = false;
        }
        return isShowEdit;
    }

    public boolean isfriend() {
        return isfriend;
    }

    public void setIsfriend(boolean isfriend) {
        this.isfriend = isfriend;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    /**
     * Builds a new string on each call by appending the score suffix to the int. A score of 85
     * yields "85分" and an unset score yields "0分", so it never returns null.
     */
    public String getCredit_score() {
        return credit_score + "分";
    }

    /**
     * Delegates to FriendRelationshipUtil.getRelationStr with user_degree; the text for each
     * degree value is decided there, not in this bean.
     */
    public String getRelationship() {
        return FriendRelationshipUtil.getRelationStr(user_degree);
    }

    public int getCreditscore() {
        return creditscore;
    }

    public void setCredit_score(int credit_score) {
        this.credit_score = credit_score;
    }

    public String getWork_area() {
        return work_area;
    }

    public void setWork_area(String work_area) {
        this.work_area = work_area;
    }

    public String getWork_addr_name() {
        return work_addr_name;
    }

    public void setWork_addr_name(String work_addr_name) {
        this.work_addr_name = work_addr_name;
    }

    public String getPic_flowername() {
        return pic_flowername;
    }

    public void setPic_flowername(String pic_flowername) {
        this.pic_flowername = pic_flowername;
    }

    public String getFlower_name() {
        return flower_name;
    }

    public void setFlower_name(String flower_name) {
        this.flower_name = flower_name;
    }

    public String getIdcard_status() {
        return idcard_status;
    }

    public void setIdcard_status(String idcard_status) {
        this.idcard_status = idcard_status;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getDatetime_reg() {
        return datetime_reg;
    }

    public void setDatetime_reg(String datetime_reg) {
        this.datetime_reg = datetime_reg;
    }

    public String getIm_password() {
        return im_password;
    }

    public void setIm_password(String im_password) {
        this.im_password = im_password;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getIm_namelogin() {
        return im_namelogin;
    }

    public void setIm_namelogin(String im_namelogin) {
        this.im_namelogin = im_namelogin;
    }

    /**
     * Returns the count as text through string concatenation, so 3 becomes "3" and an unset count
     * becomes "0". The setter takes an int, so the read and write types differ.
     */
    public String getNeed_bidded_count() {
        return "" + need_bidded_count;
    }

    public void setNeed_bidded_count(int need_bidded_count) {
        this.need_bidded_count = need_bidded_count;
    }

    public String getPic_truename() {
        return pic_truename;
    }

    public void setPic_truename(String pic_truename) {
        this.pic_truename = pic_truename;
    }

    public boolean isIsmyaccount() {
        return ismyaccount;
    }

    public void setIsmyaccount(boolean ismyaccount) {
        this.ismyaccount = ismyaccount;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getWork_title() {
        return work_title;
    }

    public void setWork_title(String work_title) {
        this.work_title = work_title;
    }

    public int getWork_addr_geo_lat() {
        return work_addr_geo_lat;
    }

    public void setWork_addr_geo_lat(int work_addr_geo_lat) {
        this.work_addr_geo_lat = work_addr_geo_lat;
    }

    /**
     * Same int-to-text conversion as getNeed_bidded_count, applied to need_count.
     */
    public String getNeed_count() {
        return "" + need_count;
    }

    public void setNeed_count(int need_count) {
        this.need_count = need_count;
    }

    /**
     * Int backing field for the need count; it stays 0 until setNeed_count is called.
     */
    private int need_count;

    public String getWork_unit() {
        return work_unit;
    }

    public void setWork_unit(String work_unit) {
        this.work_unit = work_unit;
    }

    public CreditDetailBean getCredit_detail() {
        return credit_detail;
    }

    public void setCredit_detail(CreditDetailBean credit_detail) {
        this.credit_detail = credit_detail;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getWork_addr_geo_lng() {
        return work_addr_geo_lng;
    }

    public void setWork_addr_geo_lng(int work_addr_geo_lng) {
        this.work_addr_geo_lng = work_addr_geo_lng;
    }


    public List<EducationInfo> getEducation() {
        return education;
    }

    /**
     * Checks education first: if it has entries, the school of element 0 is returned even if that
     * school is null. Otherwise, when work_experience has entries, it returns a placeholder saying
     * education is not yet filled in. When both lists are null or empty it returns an empty
     * string. Example: education empty and one work entry gives the placeholder.
     */
    public String getEduSchool() {
        if (education != null && education.size() > 0) {
            return education.get(0).getEducation_school();
        } else if (work_experience != null && work_experience.size() > 0) {
            return "暂未填写教育经历";
        }else {
            return "";
        }

    }

    /**
     * Mirror of getEduSchool with the lists swapped: the first work entry's enterprise wins, and a
     * work-missing placeholder is returned when only education has entries. Unlike getEduSchool,
     * the both-empty case returns a two-line placeholder joined by a newline instead of an empty
     * string.
     */
    public String getWork() {
        if (work_experience != null && work_experience.size() > 0) {
            return work_experience.get(0).getWork_enterprise();
        } else if (education != null && education.size() > 0) {
            return "暂未填写工作经历";
        }else {
            return "暂未填写工作经历\n和教育经历";
        }
    }

    public void setEducation(List<EducationInfo> education) {
        this.education = education;
    }

    public List<String> getIdcard_pic() {
        return idcard_pic;
    }

    public void setIdcard_pic(List<String> idcard_pic) {
        this.idcard_pic = idcard_pic;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public List<WorkExperienceInfo> getWork_experience() {
        return work_experience;
    }

    public void setWork_experience(List<WorkExperienceInfo> work_experience) {
        this.work_experience = work_experience;
    }

    public List<AwardsInfo> getAwards() {
        return awards;
    }

    public void setAwards(List<AwardsInfo> awards) {
        this.awards = awards;
    }

    /**
     * Empty nested type used only as the type of credit_detail; it has no fields, accessors or
     * constructors beyond the default.
     */
    public static class CreditDetailBean{

    }

}
