/*
 * Declares the Retrofit endpoints for messages and groups: system, like and comment message
 * queries, the red-dot status, group membership and admin changes, group activities, topics and
 * need posts with their comments, likes and pinning. Each method yields a Call that sends a POST
 * to a path relative to the Retrofit base URL, and nothing is sent until the caller executes or
 * enqueues it. Most methods take a map built by the caller, which becomes the form-encoded body. A
 * few pass the secretkey and ids as URL query parameters instead. Response bodies are converted
 * into the declared bean types by whatever converter the Retrofit instance is configured with.
 */
package com.pelrelia.wanquan.net.service;

import com.pelrelia.wanquan.bean.ActiveInfoBean;
import com.pelrelia.wanquan.bean.ArticalLikeList;
import com.pelrelia.wanquan.bean.CommentMessage;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupDetailBean;
import com.pelrelia.wanquan.bean.GroupDynamicBean;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.bean.GroupMemberListBean;
import com.pelrelia.wanquan.bean.GroupNewMemberListBean;
import com.pelrelia.wanquan.bean.GroupThemeCommentBean;
import com.pelrelia.wanquan.bean.GroupThemeCommentListBean;
import com.pelrelia.wanquan.bean.GroupThemeDetailBean;
import com.pelrelia.wanquan.bean.RemindMessageBean;
import com.pelrelia.wanquan.bean.SendCommentResponse;
import com.pelrelia.wanquan.bean.ThemLikeBean;
import com.pelrelia.wanquan.message.LatestMessageBean;
import com.pelrelia.wanquan.message.ReddotBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessageService {

    @FormUrlEncoded
    @POST("message/querysystemmessage")
    Call<RemindMessageBean> querySystemMessage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("message/querylikemessage")
    Call<CommentMessage> queryLikeMessage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("message/querycommentmessage")
    Call<CommentMessage> queryCommentMessage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("message/querymessagelastest")
    Call<LatestMessageBean> queryMessageLastest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/groupmemberlist")
    Call<GroupMemberListBean> getGroupMemberList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/addgroupmember")
    Call<CommonResponse> addGroupMember(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/removegroupmember")
    Call<CommonResponse> removeGroupMember(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("need/fwneedtogroup")
    Call<CommonResponse> fwNeedToGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/mygrouplist")
    Call<GroupListBean> getGroupList(@FieldMap Map<String, String> params);

    /**
     * createGroup, setTopActive, setGroupAdmin, setTopGroupNeed and setTopGroupTopic take
     * Map<String, Object>. Retrofit turns each value into its string form for the body, so a
     * Boolean is sent as true or false and a number as its decimal text. A null key or value still
     * throws when the request is built.
     */
    @FormUrlEncoded
    @POST("group/creategroup")
    Call<CommonResponse> createGroup(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("group/getgroupinfo")
    Call<GroupDetailBean> getGroupInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/updategroup")
    Call<CommonResponse> updateGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/activity/getinfo")
    Call<ActiveInfoBean> getActiveInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/activity/settop")
    Call<CommonResponse> setTopActive(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("group/activity/delete")
    Call<CommonResponse> deleteActive(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/querygrouptimeline")
    Call<GroupDynamicBean> queryGroupTimeLine(@FieldMap Map<String, String> params);

    /**
     * recommandGroup, recommendgrouporderbytime and searchGroup all parse into GroupListBean, the
     * same type getGroupList uses, so code that reads one of these results can read the others.
     */
    @FormUrlEncoded
    @POST("group/recommandgroup")
    Call<GroupListBean> recommandGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/recommendgrouporderbytime")
    Call<GroupListBean> recommendgrouporderbytime(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/querygroup")
    Call<GroupListBean> searchGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/setgroupadmin")
    Call<CommonResponse> setGroupAdmin(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("group/applyjoingroup")
    Call<CommonResponse> applyJoinGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/quitgroup")
    Call<CommonResponse> quitGroup(@FieldMap Map<String, String> params);

    /**
     * Topic posts and need posts use parallel endpoint families for listing, comment listing,
     * creating comments and deleting. Both families share GroupThemeCommentListBean,
     * GroupThemeCommentBean and SendCommentResponse, so changing one of those beans affects both.
     */
    @FormUrlEncoded
    @POST("group/grouptopicpostlist")
    Call<GroupThemeCommentListBean> getGroupTopicPostList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/grouptopicpostcommentlist")
    Call<GroupThemeCommentBean> groupTopicPostCommentList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/creategrouptopic")
    Call<CommonResponse> createGroupTopic(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/groupneedpostlist")
    Call<GroupThemeCommentListBean> groupNeedPostList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/groupneedpostcommentlist")
    Call<GroupThemeCommentBean> groupNeedPostCommentList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/creategrouptopicpost")
    Call<CommonResponse> createGroupTopicPost(@FieldMap Map<String, String> params);

    /**
     * Creating a comment returns SendCommentResponse rather than CommonResponse, the same type
     * CircleService.sendComment uses.
     */
    @FormUrlEncoded
    @POST("group/creategrouptopicpostcomment")
    Call<SendCommentResponse> createGroupTopicPostComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/creategroupneedpostcomment")
    Call<SendCommentResponse> createGroupNeedPostComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/topiclike")
    Call<ThemLikeBean> themLike(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/getgrouptopiclikelist")
    Call<ArticalLikeList> themeLikeList(@FieldMap Map<String, String> params);

    /**
     * The red-dot query sends secretkey in the URL query string with an empty POST body rather
     * than as a form field.
     */
    @POST("message/reddot")
    Call<ReddotBean> reddot(@Query("secretkey") String secretkey);

    @FormUrlEncoded
    @POST("group/getgrouptopicinfo")
    Call<GroupThemeDetailBean> getGroupTopicInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/getgrouptopicpostinfo")
    Call<GroupThemeCommentBean> getGroupTopicPostInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/deletegrouptopic")
    Call<CommonResponse> deleteGroupTopic(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/deletegrouptopicpost")
    Call<CommonResponse> deleteGroupTopicPost(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/deletegrouptopicpostcomment")
    Call<CommonResponse> deleteGroupTopicPostComment(@FieldMap Map<String, String> params);

    @POST("group/changegroupowner")
    Call<CommonResponse> changeGroupOwner(@Query("secretkey") String secretKey,
                                          @Query("gid") String gid,
                                          @Query("uid") String uid);

    @FormUrlEncoded
    @POST("group/creategroupneedpost")
    Call<CommonResponse> createGroupNeedPost(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/agreenewgroupmember")
    Call<CommonResponse> acceptNewMember(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/removenewgroupmember")
    Call<CommonResponse> rejectNewMember(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/deletegroupneed")
    Call<CommonResponse> deleteGroupNeed(@FieldMap Map<String, String> params);

    /**
     * settop is a primitive boolean, so it can never be null and always appears in the query as
     * true or false.
     */
    @POST("group/settopgroup")
    Call<CommonResponse> setTop(@Query("secretkey") String secretKey,
                                @Query("gid") String gid,
                                @Query("settop") boolean settop);

    @FormUrlEncoded
    @POST("group/settopgroupneed")
    Call<CommonResponse> setTopGroupNeed(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("group/settopgrouptopic")
    Call<CommonResponse> setTopGroupTopic(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("group/deletegroupneedpost")
    Call<CommonResponse> deleteGroupNeedPost(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/deletegroupneedpostcomment")
    Call<CommonResponse> deleteGroupNeedPostComment(@FieldMap Map<String, String> params);

    /**
     * start_id and count are taken as strings and sent as given, so any paging arithmetic happens
     * in the callers. A null start_id or count is left out of the query.
     */
    @POST("message/query")
    Call<RemindMessageBean> getMessageList(@Query("secretkey") String secretKey,
                                                        @Query("start_id") String start_id,
                                                        @Query ("count") String count);

    @FormUrlEncoded
    @POST("group/groupnewmemberlist")
    Call<GroupNewMemberListBean> groupNewMember(@FieldMap Map<String, String> params);
}
