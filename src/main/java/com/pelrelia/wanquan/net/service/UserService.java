/*
 * Declares the account, profile, registration, alumni association, album, activity and donation
 * endpoints as a Retrofit interface, so each method only describes one HTTP request. Parameters
 * arrive in three ways: form maps, single @Field arguments in form bodies, and @Query arguments on
 * POSTs that carry no body. Paths are resolved against the Retrofit base URL, but paths that begin
 * with a slash keep only the host and drop the base URL's path. Calling a method only builds a
 * single-use Call, which does nothing until it is executed or enqueued. Several methods share one
 * path and differ in the fields they send, such as the four that post to user/update.
 */
package com.pelrelia.wanquan.net.service;

import com.pelrelia.wanquan.bean.AlreadRegistBean;
import com.pelrelia.wanquan.bean.AlumniAlbumListBean;
import com.pelrelia.wanquan.bean.AlumnusDetailBean;
import com.pelrelia.wanquan.bean.AlumnusListBean;
import com.pelrelia.wanquan.bean.AlumnusPhotoListBean;
import com.pelrelia.wanquan.bean.CityUserListBean;
import com.pelrelia.wanquan.bean.ClassBean;
import com.pelrelia.wanquan.bean.CollegeListBean;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.DegreeAndStudentListBean;
import com.pelrelia.wanquan.bean.DegreeBean;
import com.pelrelia.wanquan.bean.DegreeListBean;
import com.pelrelia.wanquan.bean.DonateDetailsBean;
import com.pelrelia.wanquan.bean.DonateListBean;
import com.pelrelia.wanquan.bean.DonationPayBean;
import com.pelrelia.wanquan.bean.DonationRankingBean;
import com.pelrelia.wanquan.bean.ExistAlumnusBean;
import com.pelrelia.wanquan.bean.ExistSkilledBean;
import com.pelrelia.wanquan.bean.LoginGuestInfo;
import com.pelrelia.wanquan.bean.LoginInfo;
import com.pelrelia.wanquan.bean.MagnaBean;
import com.pelrelia.wanquan.bean.MajorList;
import com.pelrelia.wanquan.bean.MajorListBean;
import com.pelrelia.wanquan.bean.MyActivityInfo;
import com.pelrelia.wanquan.bean.MyDonationListBean;
import com.pelrelia.wanquan.bean.OfficialCompleteBean;
import com.pelrelia.wanquan.bean.OfficialPersionListBean;
import com.pelrelia.wanquan.bean.OrgNameSuggestBean;
import com.pelrelia.wanquan.bean.PiOrPartnerListBean;
import com.pelrelia.wanquan.bean.PositionAndIndustryList;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.RecommendUserBean;
import com.pelrelia.wanquan.bean.RegistBean;
import com.pelrelia.wanquan.bean.RegisterCountBean;
import com.pelrelia.wanquan.bean.SearchStudentClassesBean;
import com.pelrelia.wanquan.bean.SignResultBean;
import com.pelrelia.wanquan.bean.SingleWebInfoBean;
import com.pelrelia.wanquan.bean.SkilledListBean;
import com.pelrelia.wanquan.bean.StartUpImgBean;
import com.pelrelia.wanquan.bean.StudentListBean;
import com.pelrelia.wanquan.bean.StudentListResult;
import com.pelrelia.wanquan.bean.ThemLikeBean;
import com.pelrelia.wanquan.bean.UserCommitBean;
import com.pelrelia.wanquan.bean.UserHelperListBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bean.UserSignInfo;
import com.pelrelia.wanquan.bean.WXLoginInfo;
import com.pelrelia.wanquan.message.CheckVersionBean;
import com.pelrelia.wanquan.message.CountryCodeBean;
import com.pelrelia.wanquan.message.FollowedBean;
import com.pelrelia.wanquan.message.FollowerBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {
    // 国家区号列表
    @POST("user/countrycodelist")
    Call<CountryCodeBean> countryCodeList();

    // 用户登录
    @FormUrlEncoded
    @POST("user/login")
    Call<LoginInfo> logIn(@FieldMap Map<String, String> params);

    // 创建反馈
    @FormUrlEncoded
    @POST("advice/createadvice")
    Call<PostResultBean> createAdvice(@Field("secretkey") String token,
                                      @Field("title") String title,
                                      @Field("content") String deteil,
                                      @Field("type") String type,
                                      @Field("targetid") String personId);

    // 用户注销
    @POST("user/logout")
    Call<LoginInfo> logOut(@Query("secretkey") String token);

    // 检查升级
    @POST("system/checkversion")
    Call<CheckVersionBean> checkVersion();

    // 获取关注用户列表
    @FormUrlEncoded
    @POST("user/follow/getfollowedlist")
    Call<FollowedBean> getFollowedList(@FieldMap Map<String, String> params);

    // 获取被关注用户列表
    @FormUrlEncoded
    @POST("user/follow/getfollowerlist")
    Call<FollowerBean> getFollowerList(@FieldMap Map<String, String> params);

    // 保存学历信息
    @FormUrlEncoded
    @POST("user/education/save")
    Call<CommonResponse> addEduExperience(@FieldMap Map<String, Object> params);

    /**
     * Like the save method above, this takes Object values. Retrofit turns each one into a form
     * string through its string converter, which with the built-in converters is toString, so a
     * value such as the Integer 2018 is sent as 2018. Both methods parse only a CommonResponse, so
     * the caller learns of success from that response alone and gets no updated record back.
     */
    @FormUrlEncoded
    @POST("user/education/update")
    Call<CommonResponse> updateEduExperience(@FieldMap Map<String, Object> params);
    // 删除学历信息
    @FormUrlEncoded
    @POST("user/education/delete")
    Call<CommonResponse> deleteEduExperience(@FieldMap Map<String, String> params);
    // 确认学历信息
    @FormUrlEncoded
    @POST("user/education/confirm")
    Call<CommonResponse> confirmEduExperience(@FieldMap Map<String, String> params);

    // 获取用户基本信息
    @POST("user/getbasicinfo")
    Call<UserPageBean> getUserBasicInfo(@Query("uid") String userId,
                                   @Query("secretkey") String token,
                                   @Query("version") String version);

    /**
     * Returns the same UserPageBean as getUserBasicInfo, but passes its arguments as form fields
     * in the body rather than as query parameters. Which fields this path fills in is decided by
     * the server, so callers should not assume that every field filled by the basic-info request
     * is present in this response.
     */
    @FormUrlEncoded
    @POST("user/getsimpleinfo")
    Call<UserPageBean> getUserSimpleBasicInfo(@FieldMap Map<String, String> params);

    /**
     * The only GET in this interface that takes no arguments, so the request is the path alone.
     * Whatever the server needs to answer it must come from the client's shared configuration, not
     * from this call. The list it returns is parsed into SkilledListBean.
     */
    @GET("user/skilledlist")
    Call<SkilledListBean> skilledList();

    /**
     * Sends the caller's map as form fields and parses the reply as ExistSkilledBean. Its path
     * sits beside skilledlist and saveskilled, but nothing in this interface forces these three
     * calls to happen in any particular order.
     */
    @FormUrlEncoded
    @POST("user/existskilled")
    Call<ExistSkilledBean> existskilled(@FieldMap Map<String, String> params);

    /**
     * Saves through a form map and returns only a CommonResponse, so after saving, a caller that
     * needs the new state has to request it again, for example with existskilled.
     */
    @FormUrlEncoded
    @POST("user/saveskilled")
    Call<CommonResponse> saveSkilled(@FieldMap Map<String, String> params);

    // 添加工作经验
    @FormUrlEncoded
    @POST("user/work/save")
    Call<CommonResponse> addWorkExperience(@FieldMap Map<String, String> params);

    // 更新工作经验
    @FormUrlEncoded
    @POST("user/work/update")
    Call<CommonResponse> updateWorkExperience(@FieldMap Map<String, String> params);
    // 删除工作经验
    @FormUrlEncoded
    @POST("user/work/delete")
    Call<CommonResponse> deleteWorkExperience(@FieldMap Map<String, String> params);
    // 确认工作经验
    @FormUrlEncoded
    @POST("user/work/confirm")
    Call<CommonResponse> confirmWorkExperience(@FieldMap Map<String, String> params);


    // 用户注册第一步
    @FormUrlEncoded
    @POST("user/register2/s1register")
    Call<RegistBean> phoneRegister(@FieldMap Map<String, String> params);
    // S2-1中国籍用户真实性验证
    @FormUrlEncoded
    @POST("user/register2/s2truenamecn")
    Call<RegistBean> cNIdentify(@FieldMap Map<String, String> params);
    // S2-2外国籍用户手动审核专用分支
    @FormUrlEncoded
    @POST("user/register2/s2truenameforeign")
    Call<RegistBean> foreignIdentify(@FieldMap Map<String, String> params);
    // 用户注册简单版本
    @FormUrlEncoded
    @POST("user/register")
    Call<RegistBean> register(@FieldMap Map<String, String> params);
    //普通用户关注
    @FormUrlEncoded
    @POST("user/follow/createfollow")
    Call<CommonResponse> concern(@FieldMap Map<String, String> params);
    //取消普通用户或社群用户关注
    @FormUrlEncoded
    @POST("user/follow/deletefollow")
    Call<CommonResponse> cancelConcern(@FieldMap Map<String, String> params);
    //设置用户信息公开或私密
    @FormUrlEncoded
    @POST("group/setgroupuserpublicshow")
    Call<CommonResponse> setgroupuserpublicshow(@FieldMap Map<String, String> params);
    // 用户上传gps上报
    @FormUrlEncoded
    @POST("usergpslog/save")
    Call<CommonResponse> userGPSLog(@FieldMap Map<String, String> params);
    // 重置用户密码
    @FormUrlEncoded
    @POST("user/rstpwd")
    Call<UserCommitBean> setUserPwd(@Field("cellphone") String cellphone,
                                    @Field("password") String password,
                                    @Field("smscode") String smscode);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("user/changepwd2")
    Call<CommonResponse> changepwd2(@FieldMap Map<String, String> params);

    // 更新用户信息
    @FormUrlEncoded
    @POST("user/update")
    Call<UserCommitBean> updateUserAvator(@Field("secretkey") String token,
                                          @Field("pic_truename") String avator_file_path);
    // 更新用户信息教育经历
    @FormUrlEncoded
    @POST("user/update")
    Call<UserCommitBean> updateUserEdu(@Field("secretkey") String token,
                                       @Field("education") String str);
    // 更新用户信息工作经历
    @FormUrlEncoded
    @POST("user/update")
    Call<UserCommitBean> updateUserWork(@Field("secretkey") String token,
                                        @Field("work_experience") String str);

    // 更新用户信息背景
    @FormUrlEncoded
    @POST("user/update")
    Call<UserCommitBean> updateUserBg(@Field("secretkey") String token,
                                      @Field("pic_bg") String picParam);

    // 请求短信验证码
    @POST("user/sendrstpwdsmscode")
    Call<UserCommitBean> getUserPwdSmsCode(@Query("cellphone") String cellphone);

    /**
     * Sends the phone number as a query string on a POST with no body, in the same way as the
     * reset-password SMS request above. Both parse into UserCommitBean. If cellphone is null,
     * Retrofit drops the parameter and the request still goes out, without a number.
     */
    @POST("user/sendregistersmscode")
    Call<UserCommitBean> getUserRegisterScode(@Query("cellphone") String cellphone);

    // 扩展信息职业与行业接口
    @GET("user/positionandindustrylist")
    Call<PositionAndIndustryList> positionAndIndustryList();

    /**
     * The token travels in the URL query rather than in a form body. A null secretkey is left out
     * instead of causing an error, so the request is still sent, just without a token.
     */
    @POST("user/recommend")
    Call<RecommendUserBean> recommendUser(@Query("secretkey") String secretkey);

    // 注册次数获取
    @POST("system/init")
    Call<RegisterCountBean> getRegisterCount();

    // 用户信息管理帮助列表
    @FormUrlEncoded
    @POST("system/app_article/list")
    Call<UserHelperListBean> getUserHelperList(@FieldMap Map<String, String> params);

    /**
     * 启动图
     */
    @POST("startupGraph/getStartupGraph")
    Call<StartUpImgBean> getStartupGraph();

    /**
     * 游客登录
     */
    @POST("user/loginguest")
    Call<LoginGuestInfo> loginGuest();

    /**
     * 微信一键登录
     */
    @POST("user/wxlogin")
    Call<WXLoginInfo> wxLogin(@Query("code") String code, @Query("type") String type);

    /**
     * 微信登录绑定
     */
    @FormUrlEncoded
    @POST("user/wxbindphone")
    Call<WXLoginInfo> wxBindPhone(@FieldMap Map<String, String> params);

    /**
     * 微信解绑
     */
    @POST("user/unbindwx")
    Call<CommonResponse> unbindwx(@Query("secretkey") String secretkey);

    /**
     * APP一键登录绑定手机号
     */
    @POST("user/phonebindwx")
    Call<WXLoginInfo> phoneBindWX(@Query("secretkey") String secretkey, @Query("code") String code);

    /**
     * 更换手机号，重新发送短信接口
     *
     * @param secretkey 签名
     * @param cellphone 手机号码
     */
    @POST("user/sendbindphonesmscode")
    Call<CommonResponse> sendBindPhoneSmscode(@Query("secretkey") String secretkey,
                                              @Query("cellphone") String cellphone);

    /**
     * Posts to alumnus/publicshow, which is a different path from group/setgroupuserpublicshow
     * declared earlier, though both take a string form map and parse into CommonResponse. Callers
     * need to pick the path that matches the kind of record they are changing.
     */
    @FormUrlEncoded
    @POST("alumnus/publicshow")
    Call<CommonResponse> publicShow(@FieldMap Map<String, String> params);

    // 查询校友会信息
    @POST("plugin/alumnus/queryauthfieldList")
    Call<OfficialCompleteBean> officialGroupComplateList(@Query("alumnus_id") String alumnus_id);

    // 学校名称联想
    @FormUrlEncoded
    @POST("user/orgnamesuggestschool")
    Call<OrgNameSuggestBean> orgNameSuggestSchool(@FieldMap Map<String, String> params);

    /**
     * The work-name counterpart of the school suggestion above. It sends the same kind of form map
     * to a different path and parses into the same OrgNameSuggestBean, so a change to that bean
     * affects both suggestion lists.
     */
    @FormUrlEncoded
    @POST("user/orgnamesuggestwork")
    Call<OrgNameSuggestBean> orgNameSuggestWork(@FieldMap Map<String, String> params);

    // 查询有没有加入任何校友会
    @FormUrlEncoded
    @POST("alumnus/existanyalumnus")
    Call<ExistAlumnusBean> existAnyAlumnus(@FieldMap Map<String, String> params);
    // 加入校友会
    @FormUrlEncoded
    @POST("plugin/alumnus/joinalumnus")
    Call<RegistBean> joinalumnus(@FieldMap Map<String, Object> params);

    // 以教师身份加入校友会
    @FormUrlEncoded
    @POST("alumnus/joinalumnusasteacher")
    Call<RegistBean> joinAlumnusAsTeacher(@FieldMap Map<String, Object> params);

    // 校友会首页（个人）
    @POST("plugin/alumnus/queryalumnuslist")
    Call<AlumnusListBean> queryAlumnusList();
    // 查询院系列表
    @FormUrlEncoded
    @POST("plugin/alumnus/querydegreelist")
    Call<DegreeBean> queryDegreeList(@FieldMap Map<String, String> params);
    // 查询专业列表(楼院系专业)
    @FormUrlEncoded
    @POST("plugin/alumnus/querymajorlist")
    Call<MajorList> queryMajorList(@FieldMap Map<String, String> params);
    // 查询班级列表
    @FormUrlEncoded
    @POST("plugin/alumnus/queryclasslist")
    Call<ClassBean> queryclasslist(@FieldMap Map<String, Object> params);
    // 校友会-入校年份 群组分类 组织群组搜索
    @FormUrlEncoded
    @POST("alumnus/searchclasslist")
    Call<SearchStudentClassesBean> searchClassList(@FieldMap Map<String, String> params);
    // 搜索校友会学生
    @FormUrlEncoded
    @POST("alumnus/searchstudent")
    Call<StudentListResult> searchStudentList(@FieldMap Map<String, Object> params);

    // 保存学生信息
    @FormUrlEncoded
    @POST("alumnus/savestudentinfo")
    Call<CommonResponse> saveStudentInfo(@FieldMap Map<String, Object> params);

    // 查询学生信息
    @POST("alumnus/studentinfo")
    Call<OfficialCompleteBean> studentInfo(@Query("alumnus_id") String alumnus_id,
                                           @Query("secretkey") String token);

    // 查询学生列表
    @FormUrlEncoded
    @POST("plugin/alumnus/querystudentlist")
    Call<StudentListBean> queryStudentList(@FieldMap Map<String,String> parms);
    /**
     * Shares DegreeAndStudentListBean with degreeList. This one takes String values while
     * degreeList accepts Object values, which are sent via toString.
     */
    @FormUrlEncoded
    @POST("plugin/alumnus/querydegreelist2")
    Call<DegreeAndStudentListBean> querydegreelist2(@FieldMap Map<String, String> params);

    // 查询专业列表
    @FormUrlEncoded
    @POST("plugin/alumnus/querymajorlist2")
    Call<ClassBean> querymajorlist2(@FieldMap Map<String, Object> params);

    // 申请成为校友
    @FormUrlEncoded
    @POST("plugin/alumnus/applyalumnus")
    Call<CommonResponse> applyAlumnus(@FieldMap Map<String, Object> params);

    // 查询学院列表
    @FormUrlEncoded
    @POST("plugin/alumnus/querydegreelistnostudent")
    Call<DegreeAndStudentListBean> degreeList(@FieldMap Map<String, Object> params);

    // 新增新修改院系
    @FormUrlEncoded
    @POST("/api/alumnus/degree/list")
    Call<DegreeListBean> getDegreeList(@FieldMap Map<String, String> params);

    //校友会新闻列表
    @FormUrlEncoded
    @POST("alumnus/newslist")
    Call<OfficialPersionListBean> newsList(@FieldMap Map<String, Object> params);
    // 专业列表
    @FormUrlEncoded
    @POST("/api/alumnus/major/list")
    Call<MajorListBean> getMajorList(@FieldMap Map<String, String> params);

    /**
     * 校友家园列表
     */
    @FormUrlEncoded
    @POST("alumnus/school/list")
    Call<CollegeListBean> getCollegeList(@FieldMap Map<String, String> params);

    /**
     *
     * 校友名录列表
     */
    @FormUrlEncoded
    @POST("alumnus/grouplist")
    Call<OfficialPersionListBean> groupList(@FieldMap Map<String, Object> params);

    /**
     *校友名录列表
     */
    @FormUrlEncoded
    @POST("alumnus/personlist")
    Call<OfficialPersionListBean> personList(@FieldMap Map<String, Object> params);
    /**
     *投票列表
     */
    @FormUrlEncoded
    @POST("alumnus/question/list")
    Call<OfficialPersionListBean> voteList(@FieldMap Map<String, Object> params);

    // 转换升级成为校友
    @FormUrlEncoded
    @POST("/api/alumnus/apply/confirmededucation")
    Call<MagnaBean> updateAlumniAssociation(@FieldMap Map<String, Object> params);

    // 帮助中心是否有帮助
    @FormUrlEncoded
    @POST("user/confirm")
    Call<UserCommitBean> helpConfirm(@Field("secretkey") String secretKey,
                                     @Field("uid") String uid,
                                     @Field("type") String type,
                                     @Field("operate") String operate);

    //获取校友相册列表
    @FormUrlEncoded
    @POST("alumnus/album/list")
    Call<AlumniAlbumListBean> getAlumnusAlbumList(@FieldMap Map<String, String> params);
    //获取相册照片
    @FormUrlEncoded
    @POST("alumnus/album/photo/list")
    Call<AlumnusPhotoListBean> getAlumnusPhotoList(@FieldMap Map<String, String> params);
    //照片点赞
    @FormUrlEncoded
    @POST("alumnus/album/photo/like")
    Call<ThemLikeBean> getAlumnusPhotoLike(@FieldMap Map<String, String> params);
    //获取城市用户列表
    @FormUrlEncoded
    @POST("alumnus/cityanduser/map")
    Call<CityUserListBean> getCityUserList(@FieldMap Map<String ,String> params);
    //获取痞和伴瑞列表
    @FormUrlEncoded
    @POST("alumnus/cityanduser/list")
    Call<PiOrPartnerListBean> getPiOrPartner(@FieldMap Map<String ,String> params);
    //点赞 同校友会首页
    @FormUrlEncoded
    @POST("alumnus/personlike")
    Call<CommonResponse> personLike(@FieldMap Map<String, String> params);
    //校友建房界面
    @FormUrlEncoded
    @POST("alumnus/activitylist")
    Call<OfficialPersionListBean> activityList(@FieldMap Map<String, Object> params);

    /**
     * Takes a String map, whereas activityList above takes Object values, so numeric ids must be
     * turned into strings by the caller before calling this. The reply is only a CommonResponse,
     * so any updated like count has to come from loading the list again.
     */
    @FormUrlEncoded
    @POST("alumnus/activitylike")
    Call<CommonResponse> activityLike(@FieldMap Map<String, String> params);

    // 校友点赞 新闻和名录都用这接口
    @FormUrlEncoded
    @POST("alumnus/newslike")
    Call<CommonResponse> newsLike(@FieldMap Map<String, String> params);
    //校友界面点击单个新闻数据
    @FormUrlEncoded
    @POST("alumnus/singlewebpageinfo")
    Call<SingleWebInfoBean> singleWebPageInfo(@FieldMap Map<String, String > params);
    //校友界面点击单个新闻点赞和点击量接口
    @FormUrlEncoded
    @POST("alumnus/singlepagelike")
    Call<CommonResponse> singlePageLike(@FieldMap Map<String, String > params);

    // 获取筹款项目列表
    @FormUrlEncoded
    @POST("alumnus/donation/list")
    Call<DonateListBean> getDonationList(@FieldMap Map<String, String> params);

    // 获取筹款项目详情
    @FormUrlEncoded
    @POST("alumnus/donation/info")
    Call<DonateDetailsBean> getDonationInfo(@FieldMap Map<String, String> params);
    // 捐赠第三方支付信息
    @FormUrlEncoded
    @POST("alumnus/donation/pay/info")
    Call<DonationPayBean> getDonationPayInfo(@FieldMap Map<String, String> params);
    //最后捐赠排行榜单
    @FormUrlEncoded
    @POST("alumnus/donation/last/list")
    Call<DonationRankingBean> getDonationLastList(@FieldMap Map<String, String> params);
    // 获取捐赠上榜列表
    @FormUrlEncoded
    @POST("alumnus/donation/money/list")
    Call<DonationRankingBean> getDonationRankingList(@FieldMap Map<String, String> params);

    // 获取用户捐赠记录
    @FormUrlEncoded
    @POST("alumnus/donation/user")
    Call<MyDonationListBean> getMyDonateList(@FieldMap Map<String, String> params);

    // 校友会详情
    @POST("alumnus/index")
    Call<AlumnusDetailBean> alumnusDetail(@Query("alumnus_id") String alumnus_id,
                                                        @Query("secretkey") String token);

    // 参与校友活动
    @FormUrlEncoded
    @POST("alumnus/useractivitysignin")
    Call<SignResultBean> userSignIn(@FieldMap Map<String, String> params);

    // 校友活动用户列表
    @FormUrlEncoded
    @POST("alumnus/useractivitycontent")
    Call<UserSignInfo> userSignInfo(@FieldMap Map<String, String> params);
    // 我的校友活动
    @FormUrlEncoded
    @POST("alumnus/useractivitylist")
    Call<MyActivityInfo> myActivityList(@FieldMap Map<String, String> params);

    /**
     * 去重校验
     * 注册成功前的去重验证
     */
    @FormUrlEncoded
    @POST("user/verifytruename")
    Call<RegistBean> verifyTrueName(@FieldMap Map<String, String> map);

    /**
     * 注册时判断手机号是否已存在
     */
    @POST("user/existphone")
    Call<AlreadRegistBean> existphone(@Query("cellphone") String password,
                                      @Query("secretkey") String type);

    /**
     * 快速注册
     */
    @FormUrlEncoded
    @POST("user/registerquick")
    Call<RegistBean> fastRegister(@FieldMap Map<String, String> map);
}
