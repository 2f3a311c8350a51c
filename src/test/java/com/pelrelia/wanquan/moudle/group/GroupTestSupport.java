package com.pelrelia.wanquan.moudle.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupDetailBean;
import com.pelrelia.wanquan.bean.GroupDynamicBean;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.bean.GroupMemberListBean;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.moudle.need.activity.NeedsVisibleRangeUIActivity;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.RelationAccess;
import com.pelrelia.wanquan.widget.clip.ClipImageActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

/** What the group screens' tests share: a group made through the app's net layer, a picked picture. */
final class GroupTestSupport {

    private GroupTestSupport() {
    }

    /** Creates a public or private group owned by the signed-in user; returns its gid. */
    static String createGroup(String name, boolean privacy) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("name", name);
        params.put("pic", "seed-group");
        params.put("description", name + "的介绍");
        params.put("privacy", privacy);
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                MessageAccess.createGroup(params, r);
            }
        });
        return myGroup(name).getGid();
    }

    /** The signed-in user joins (or asks to join) the group (group/applyjoingroup). */
    static void join(String gid) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("gid", gid);
        params.put("message", "我想加入");
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                MessageAccess.applyJoinGroup(params, r);
            }
        });
    }

    /** The group's members as group/groupmemberlist gives them. */
    static List<GroupMemberListBean.MembersBean> members(String gid) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("gid", gid);
        return ((GroupMemberListBean) AppTestSupport.call(new AppTestSupport.Call<GroupMemberListBean>() {
            public void run(Response<GroupMemberListBean> r) {
                MessageAccess.getGroupMemberList(params, r);
            }
        })).getMembers();
    }

    /** A topic posted by the signed-in user, as group/creategrouptopic takes it. */
    static void postTopic(String gid, String subject, String content) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("gid", gid);
        params.put("subject", subject);
        params.put("content", content);
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                MessageAccess.createGroupTopic(params, r);
            }
        });
    }

    /** The group's timeline as group/querygrouptimeline gives it to the signed-in user. */
    static GroupDynamicBean timeline(String gid) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("gid", gid);
        params.put("start", "0");
        params.put("limit", "20");
        return (GroupDynamicBean) AppTestSupport.call(new AppTestSupport.Call<GroupDynamicBean>() {
            public void run(Response<GroupDynamicBean> r) {
                MessageAccess.queryGroupTimeLine(params, r);
            }
        });
    }

    /** The group as group/getgroupinfo gives it to the signed-in user. */
    static GroupDetailBean groupInfo(String gid) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("gid", gid);
        return (GroupDetailBean) AppTestSupport.call(new AppTestSupport.Call<GroupDetailBean>() {
            public void run(Response<GroupDetailBean> r) {
                MessageAccess.getGroupInfo(params, r);
            }
        });
    }

    /** Makes the signed-in user and uid friends (friend/add). */
    static void befriend(String uid) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("uid", uid);
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                RelationAccess.addFriend(params, r);
            }
        });
    }

    /**
     * Answers the user picker the activity opened for a result (NeedsVisibleRangeUIActivity):
     * taps the rows showing these names, confirms, and hands its result back to the activity.
     */
    static void pickUsers(Activity activity, String... names) {
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NeedsVisibleRangeUIActivity.class.getName(), open.intent.getComponent().getClassName());
        NeedsVisibleRangeUIActivity picker = Robolectric.buildActivity(NeedsVisibleRangeUIActivity.class, open.intent).setup().get();
        AppTestSupport.settle(1500);
        ListView list = (ListView) picker.findViewById(R.id.listView);
        for (String name : names) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (textOf(list.getChildAt(i)).contains(name + "|")) {
                    list.getChildAt(i).findViewById(R.id.ll_friend).performClick();
                }
            }
        }
        picker.findViewById(R.id.title_bar).findViewById(R.id.title_complete).performClick();
        shadowOf(activity).receiveResult(open.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppTestSupport.settle(1500);
    }

    /** All text a view shows, its TextViews' texts joined with "|". */
    static String textOf(View view) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() + "|" : "";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** The signed-in user's group of that name, as group/mygrouplist lists it; null when none. */
    static GroupListBean.GroupsBean myGroup(String name) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        GroupListBean list = (GroupListBean) AppTestSupport.call(new AppTestSupport.Call<GroupListBean>() {
            public void run(Response<GroupListBean> r) {
                MessageAccess.getGroupList(params, r);
            }
        });
        for (GroupListBean.GroupsBean g : list.getGroups()) {
            if (name.equals(g.getName())) {
                return g;
            }
        }
        return null;
    }

    /**
     * Answers the picture dialog the app opened (ImageSelectUtil) with "从相册选择", hands a
     * picture file back as the gallery's result, and confirms the crop in ClipImageActivity,
     * whose result goes back to the activity.
     */
    static void pickAndClipPicture(Activity activity) throws Exception {
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture())));

        ShadowActivity.IntentForResult clip = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ClipImageActivity.class.getName(), clip.intent.getComponent().getClassName());
        ClipImageActivity clipper = Robolectric.buildActivity(ClipImageActivity.class, clip.intent).setup().get();
        clipper.findViewById(R.id.tv_confirm).performClick();
        shadowOf(activity).receiveResult(clip.intent, shadowOf(clipper).getResultCode(),
                shadowOf(clipper).getResultIntent());
        AppTestSupport.settle(1500);
    }

    /** A small picture file, as a gallery would hand one over. */
    static File picture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        File file = File.createTempFile("group", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
