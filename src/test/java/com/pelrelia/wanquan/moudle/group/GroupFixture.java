package com.pelrelia.wanquan.moudle.group;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.CreateNeed;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.bean.GroupDynamicBean;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.bean.GroupThemeDetailBean;
import com.pelrelia.wanquan.bean.Need;
import com.pelrelia.wanquan.bean.SendOrderBean;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.net.api.SelectionAccess;

import java.util.HashMap;
import java.util.List;

/**
 * What the group tests set up through the app's own Access classes, as the signed-in user
 * (Global): a group, a topic in it, and reading a topic or a timeline back.
 */
final class GroupFixture {

    private GroupFixture() {
    }

    /** Creates a public group as CreateGroupActivity does and returns its gid from my group list. */
    static String createGroup(final String name) {
        return createGroup(name, false);
    }

    /** Creates a group, private when asked, and returns its gid from my group list. */
    static String createGroup(final String name, boolean privacy) {
        final HashMap<String, Object> group = new HashMap<>();
        group.put("secretkey", Global.getSecretkey());
        group.put("name", name);
        group.put("pic", "");
        group.put("description", name + "的介绍");
        group.put("privacy", privacy);
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                MessageAccess.createGroup(group, r);
            }
        });
        final HashMap<String, String> mine = new HashMap<>();
        mine.put("secretkey", Global.getSecretkey());
        GroupListBean list = (GroupListBean) AppTestSupport.call(new AppTestSupport.Call<GroupListBean>() {
            public void run(Response<GroupListBean> r) {
                MessageAccess.getGroupList(mine, r);
            }
        });
        for (GroupListBean.GroupsBean g : list.getGroups()) {
            if (name.equals(g.getName())) {
                return g.getGid();
            }
        }
        throw new AssertionError("group not created: " + name);
    }

    /** Publishes a topic as PublishiThemeRunnable does and returns its id from the timeline. */
    static String createTopic(final String gid, final String subject) {
        final HashMap<String, String> topic = new HashMap<>();
        topic.put("secretkey", Global.getSecretkey());
        topic.put("gid", gid);
        topic.put("subject", subject);
        topic.put("content", subject + "的内容");
        topic.put("pic", "[]");
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                MessageAccess.createGroupTopic(topic, r);
            }
        });
        for (GroupDynamicBean.ListBean item : timeline(gid)) {
            if (subject.equals(item.getSubject())) {
                return item.getId();
            }
        }
        throw new AssertionError("topic not created: " + subject);
    }

    /** Asks to join the group as GroupCardActivity does. */
    static void join(String gid) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("gid", gid);
        map.put("message", "我想加入");
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                MessageAccess.applyJoinGroup(map, r);
            }
        });
    }

    static List<GroupDynamicBean.ListBean> timeline(String gid) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("gid", gid);
        map.put("start", "0");
        map.put("limit", "20");
        return ((GroupDynamicBean) AppTestSupport.call(new AppTestSupport.Call<GroupDynamicBean>() {
            public void run(Response<GroupDynamicBean> r) {
                MessageAccess.queryGroupTimeLine(map, r);
            }
        })).getList();
    }

    /** The topic as the topic page loads it, or the failure text. */
    static Object topic(String tid) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("tid", tid);
        return AppTestSupport.call(new AppTestSupport.Call<GroupThemeDetailBean>() {
            public void run(Response<GroupThemeDetailBean> r) {
                MessageAccess.getGroupTopicInfo(map, r);
            }
        });
    }

    /** Publishes a free need as NeedsPublishUIActivity does (into the group when gid is given); returns its id. */
    static String createNeed(final String subject, String gid) {
        final HashMap<String, Object> need = new HashMap<>();
        need.put("secretkey", Global.getSecretkey());
        need.put("cid", "1");
        need.put("subject", subject);
        need.put("content", subject + "，谢谢");
        need.put("pic", "[]");
        need.put("truename", "true");
        need.put("push_range", gid == null ? "PUSH_RANGE_ALL" : "PUSH_RANGE_GROUP");
        need.put("range_value", gid == null ? "[]" : gid);
        need.put("total_count", "1");
        need.put("money", "0");
        need.put("finish_days", "3");
        AppTestSupport.call(new AppTestSupport.Call<CreateNeed>() {
            public void run(Response<CreateNeed> r) {
                NeedAccess.createNeed(need, r);
            }
        });
        final HashMap<String, String> mine = new HashMap<>();
        mine.put("secretkey", Global.getSecretkey());
        SendOrderBean list = (SendOrderBean) AppTestSupport.call(new AppTestSupport.Call<SendOrderBean>() {
            public void run(Response<SendOrderBean> r) {
                NeedAccess.getMyCreatedNeed(mine, r);
            }
        });
        for (Need n : list.getNeeds()) {
            if (subject.equals(n.getSubject())) {
                return n.getId();
            }
        }
        throw new AssertionError("need not created: " + subject);
    }

    /** The signed-in user's moments, newest first. */
    static List<DynamicBean.MomentsBean> myMoments() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("start_id", "0");
        map.put("count", "20");
        return ((DynamicBean) AppTestSupport.call(new AppTestSupport.Call<DynamicBean>() {
            public void run(Response<DynamicBean> r) {
                SelectionAccess.myCreatedDynamic(map, r);
            }
        })).getMoments();
    }

    /**
     * Puts an activity on the group's timeline through the organiser's back office, a form of the
     * server that no screen of the app sends; returns its gaid.
     */
    static String createGroupActivity(String gid, String title) throws java.io.IOException {
        String form = "secretkey=" + Global.getSecretkey() + "&gid=" + gid + "&title=" + java.net.URLEncoder.encode(title, "UTF-8")
                + "&addr=" + java.net.URLEncoder.encode("学校礼堂", "UTF-8") + "&starttime=2030-05-01%2009:00&endtime=2030-05-01%2012:00";
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Global.ADDRESS_HOST_API + "group/activity/create").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes("UTF-8"));
        String body = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        return new com.google.gson.JsonParser().parse(body).getAsJsonObject().get("gaid").getAsString();
    }

    /** Clicks the row of the list that shows the text, as a tap on it would. */
    static void clickRow(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The first shown TextView under root whose text contains the given text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
