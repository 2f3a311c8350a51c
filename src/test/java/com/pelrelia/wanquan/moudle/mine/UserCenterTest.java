/*
 * Robolectric tests for the profile page, seen both as its owner in EDIT mode and as another
 * account with enter type 0. Each test prepares data by API as one account (circles, education,
 * groups), signs in as another and opens the page with open. It then taps through follow, friend
 * request, vouching, circle visibility or image changes. Results are read back from the server
 * with profile or the matching list call, often after switching the signed-in account again.
 * pickAndCrop stands in for the gallery: it answers the page's pick request with a generated PNG
 * and drives the crop screen, so image uploads run end to end.
 */
package com.pelrelia.wanquan.moudle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ApplyFriendList;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupNewMemberListBean;
import com.pelrelia.wanquan.bean.RegistBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.moudle.mine.activity.AddFriendActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserGroupsActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.RelationAccess;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.widget.clip.ClipImageCircleCoverActivity;
import com.pelrelia.wanquan.widget.clip.ClipRectangelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * The profile page (UserCenterActivity) against the replacement backend: one's own page with its
 * avatar, background and circles, and another user's page with follow, add friend and vouching.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserCenterTest {

    @Test
    public void anotherUsersCirclesOpenInTheirOwnList() throws Exception {
        AppTestSupport.signIn("13900000111", "Qian Er");
        // Four circles are created so the profile's circle section shows its show-more link, which
        // is then followed to the full list.
        for (int i = 1; i <= 4; i++) {
            createGroup("Circle " + i);
        }
        String owner = Global.getUserID();
        AppTestSupport.signIn("13900000112", "Sun San");
        // Enter type 0 opens the page as a visitor rather than in EDIT mode.
        UserCenterActivity page = open(owner, 0);
        assertEquals("Qian Er", ((TextView) page.findViewById(R.id.tv_true_name)).getText().toString());

        // Adapter row 5 of the profile list is the circles section.
        View groups = row(page, 5);
        View more = groups.findViewById(R.id.tv_show_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(UserGroupsActivity.class.getName(), next.getComponent().getClassName());
        UserGroupsActivity list = Robolectric.buildActivity(UserGroupsActivity.class, next).setup().get();
        AppTestSupport.settle(500);
        AppTestSupport.screenshot(list, "user-groups");
        // The full list shows all four circles created above.
        assertEquals(4, ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void aCroppedAvatarIsUploadedAndSet() throws Exception {
        AppTestSupport.signIn("13900000113", "Li Si");
        UserCenterActivity page = open(Global.getUserID(), UserCenterActivity.EDIT);
        // img_camera offers a choice dialog, and item 1 leads to the gallery pick that pickAndCrop
        // then answers.
        page.findViewById(R.id.img_camera).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        choose.getListView().performItemClick(null, 1, 1);
        Intent cropped = pickAndCrop(page, ClipImageCircleCoverActivity.class);
        assertNotNull(cropped);
        // The long wait covers the upload started once the crop result reaches the page; the
        // server's avatar field must then be non-empty.
        AppTestSupport.settle(4000);
        AppTestSupport.screenshot(page, "avatar-sent");
        assertFalse(profile(Global.getUserID()).getPic_truename().isEmpty());
    }

    @Test
    public void aCroppedBackgroundIsUploadedAndShown() throws Exception {
        AppTestSupport.signIn("13900000114", "Zhou Wu");
        UserCenterActivity page = open(Global.getUserID(), UserCenterActivity.EDIT);
        // On one's own page in EDIT mode, img_delete starts the background image pick directly,
        // with no choice dialog. On another account's page the same view deletes the friend.
        page.findViewById(R.id.img_delete).performClick();
        pickAndCrop(page, ClipRectangelActivity.class);
        AppTestSupport.settle(4000);
        AppTestSupport.screenshot(page, "background");
        assertFalse(profile(Global.getUserID()).getPic_bg().isEmpty());
    }

    @Test
    public void followFromAStrangersProfile() throws Exception {
        AppTestSupport.signIn("13900000115", "Wu Liu");
        String stranger = Global.getUserID();
        AppTestSupport.signIn("13900000116", "Zheng Qi");
        UserCenterActivity page = open(stranger, 0);
        // The follow button must be shown to a visitor. After the tap and settle, its text must
        // change and the server must report the user as followed.
        TextView follow = (TextView) page.findViewById(R.id.tv_concern);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        AppTestSupport.settle(1000);
        AppTestSupport.screenshot(page, "followed");
        assertEquals("已关注", follow.getText().toString());
        assertTrue(profile(stranger).isUser_followed());
    }

    @Test
    public void askToBeFriendsFromAProfile() throws Exception {
        AppTestSupport.signIn("13900000117", "Wang Ba");
        String other = Global.getUserID();
        AppTestSupport.signIn("13900000118", "Feng Jiu");
        UserCenterActivity page = open(other, 0);
        // tv_add_friend opens AddFriendActivity for this profile; title_complete sends the typed
        // message and closes it.
        page.findViewById(R.id.tv_add_friend).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(AddFriendActivity.class.getName(), next.getComponent().getClassName());
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class, next).setup().get();
        ((EditText) add.findViewById(R.id.et_add_friend)).setText("Hello from Feng Jiu");
        add.findViewById(R.id.title_complete).performClick();
        AppTestSupport.settle(1000);
        assertTrue(add.isFinishing());

        // Signs in as the recipient, because applyMeList lists requests for the signed-in account.
        AppTestSupport.signIn("13900000117", "Wang Ba");
        // The request waits for Wang Ba in the new friends list.
        Object applies = AppTestSupport.call(new AppTestSupport.Call<ApplyFriendList>() {
            public void run(Response<ApplyFriendList> r) {
                HashMap<String, String> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                RelationAccess.applyMeList(map, r);
            }
        });
        assertEquals("Hello from Feng Jiu",
                ((ApplyFriendList) applies).getList().get(0).getMessage());
    }

    @Test
    public void askToJoinAPrivateCircle() throws Exception {
        AppTestSupport.signIn("13900000119", "Chen Shi");
        HashMap<String, Object> map = new HashMap<>();
        // The privacy flag goes to createGroup as the string true, making the circle require
        // approval to join.
        map.put("privacy", "true");
        final String gid = createGroup("Closed circle", map);
        AppTestSupport.signIn("13900000120", "Chu Shiyi");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // skipTo with ADD_GROUP and the circle id opens the join form. For a private circle, the
        // hint asks the user to send a verification request.
        AddFriendActivity.skipTo(host, AddFriendActivity.ADD_GROUP, gid);
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("你需要发送验证申请，等待圈主通过", ((TextView) add.findViewById(R.id.tv_hint)).getText().toString());
        ((EditText) add.findViewById(R.id.et_add_friend)).setText("Let me in");
        add.findViewById(R.id.title_complete).performClick();
        AppTestSupport.settle(1000);
        assertTrue(add.isFinishing());

        AppTestSupport.signIn("13900000119", "Chen Shi");
        // Signs back in as the circle's creator and reads the circle's pending members; the
        // request message must match.
        GroupNewMemberListBean asks = (GroupNewMemberListBean) AppTestSupport.call(
                new AppTestSupport.Call<GroupNewMemberListBean>() {
                    public void run(Response<GroupNewMemberListBean> r) {
                        HashMap<String, String> query = new HashMap<>();
                        query.put("secretkey", Global.getSecretkey());
                        query.put("gid", gid);
                        MessageAccess.groupNewMember(query, r);
                    }
                });
        assertEquals("Let me in", asks.getFresh_members().get(0).getMessage());
    }

    @Test
    public void vouchForAnotherUsersEducation() throws Exception {
        AppTestSupport.signIn("13900000121", "He Shier");
        // Seeds one education record for the owner by API, so the visitor's page has an entry to
        // vouch for.
        HashMap<String, Object> edu = new HashMap<>();
        edu.put("secretkey", Global.getSecretkey());
        edu.put("schoolname", "Test University");
        edu.put("major", "Physics");
        edu.put("degree", "3");
        edu.put("starttime", "2010-09");
        edu.put("endtime", "2014-07");
        final HashMap<String, Object> save = edu;
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                UserAccess.addEduExperience(save, r);
            }
        });
        String owner = Global.getUserID();
        AppTestSupport.signIn("13900000122", "Lv Shisan");
        UserCenterActivity page = open(owner, 0);
        // The education section at row 2 offers tv_help_confirm to visitors; its confirm dialog is
        // accepted with tv_sure.
        View eduRow = row(page, 2);
        eduRow.findViewById(R.id.tv_help_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(page, "vouched");
        // One vouch from the visitor raises the record's confirm count from 0 to 1.
        assertEquals(1, profile(owner).getEducation().get(0).getConfirmcount());
    }

    @Test
    public void hideMyCirclesFromMyProfile() throws Exception {
        AppTestSupport.signIn("13900000123", "Shi Shisi");
        createGroup("Quiet circle");
        // Joining an association adds a second entry, so the circles section lists two rows with
        // the created circle.
        AppTestSupport.call(new AppTestSupport.Call<RegistBean>() {
            public void run(Response<RegistBean> r) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                map.put("alumnus_id", "1");
                UserAccess.joinalumnus(map, r);
            }
        });
        String me = Global.getUserID();
        UserCenterActivity page = open(me, UserCenterActivity.EDIT);
        RecyclerView groups = (RecyclerView) row(page, 5).findViewById(R.id.rv);
        // Both rows start with their visibility switch on; each tap turns one off, with a settle
        // so each change reaches the server before the next.
        assertEquals(2, groups.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            CompoundButton sw = (CompoundButton) groups.getChildAt(i).findViewById(R.id.sw);
            assertTrue(sw.isChecked());
            sw.performClick();
            AppTestSupport.settle(800);
        }
        AppTestSupport.screenshot(page, "circles-hidden");
        // A different account is signed in before the profile is read, and hidden circles are
        // expected to be left out for it.
        AppTestSupport.signIn("13900000124", "Zhang Shiwu");
        assertEquals(0, profile(me).getGroups().size());
    }

    // ---- helpers

    private static UserCenterActivity open(String userId, int enterType) throws Exception {
        // enterType 0 shows the page as a visitor, and UserCenterActivity.EDIT shows it to its
        // owner. The 2500 ms settle lets the profile load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("enterType", enterType);
        UserCenterActivity page = Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();
        AppTestSupport.settle(2500);
        return page;
    }

    /** The profile list's row at the position, scrolled into view. */
    private static View row(UserCenterActivity page, int position) {
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_user_center);
        // Scrolls and settles first, because findViewHolderForAdapterPosition returns null for a
        // row that is not laid out.
        list.scrollToPosition(position);
        AppTestSupport.settle(500);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Answers the gallery pick with a picture file, confirms the crop screen the page opens and
     * hands its result back to the page.
     */
    private static Intent pickAndCrop(UserCenterActivity page, Class<? extends Activity> clip) throws Exception {
        // Takes the page's latest start-for-result call, which must be a content pick.
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Writes a 200 by 200 single-colour PNG to a temporary file to serve as the picked
        // picture.
        File picture = File.createTempFile("picked", ".png");
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picked file's URI to the page as a successful pick result, which makes the
        // page start its crop screen.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The crop screen must be the one given as clip, circular for the avatar and rectangular
        // for the background.
        ShadowActivity.IntentForResult crop = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(clip.getName(), crop.intent.getComponent().getClassName());
        Activity clipScreen = Robolectric.buildActivity(clip, crop.intent).setup().get();
        AppTestSupport.settle(300);
        // Confirming the crop sets that screen's result, and its code and data are then handed
        // back to the page as the answer to the crop request.
        clipScreen.findViewById(R.id.tv_confirm).performClick();
        Intent result = shadowOf(clipScreen).getResultIntent();
        shadowOf(page).receiveResult(crop.intent, shadowOf(clipScreen).getResultCode(), result);
        return result;
    }

    private static String createGroup(String name) {
        // Creates a circle with no extra options.
        return createGroup(name, new HashMap<String, Object>());
    }

    private static String createGroup(String name, final HashMap<String, Object> map) {
        // Adds the key, name and description to the caller's map, so the caller's map is changed.
        map.put("secretkey", Global.getSecretkey());
        map.put("name", name);
        map.put("description", "About " + name);
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                MessageAccess.createGroup(map, r);
            }
        });
        UserPageBean me = profile(Global.getUserID());
        // Returns the id of the last circle on the signed-in account's profile, taken to be the
        // one just created. It throws IndexOutOfBoundsException if the profile lists no circles.
        return me.getGroups().get(me.getGroups().size() - 1).getGid();
    }

    /**
     * Looks a profile up by user id alone. What it returns can still depend on the signed-in
     * account, as the circle-hiding test shows.
     */
    private static UserPageBean profile(final String userId) {
        return (UserPageBean) AppTestSupport.call(new AppTestSupport.Call<UserPageBean>() {
            public void run(Response<UserPageBean> r) {
                UserAccess.getUserBasicInfo(userId, r);
            }
        });
    }
}
