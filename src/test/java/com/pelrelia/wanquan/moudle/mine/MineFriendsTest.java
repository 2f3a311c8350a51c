/*
 * Robolectric tests for the friends flow. Each test signs in as several accounts in turn through
 * AppTestSupport.signIn and sets up friend requests with direct RelationAccess calls. It then
 * signs back in as the account under test and taps through the real activities. Because
 * Global.getUserID() and Global.getSecretkey() are read right after each sign-in, every helper
 * call acts as whichever account signed in last. AppTestSupport.settle follows each action that
 * starts asynchronous work, so views and server state are read only after responses arrive.
 * Results are checked twice: once on screen and once on the server through friendIds.
 */
package com.pelrelia.wanquan.moudle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.FriendInfo;
import com.pelrelia.wanquan.bean.GetContactBean;
import com.pelrelia.wanquan.moudle.contact.activity.InviteFriendActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MineFriendsActivity;
import com.pelrelia.wanquan.moudle.mine.activity.NewFriendsActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.RelationAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/**
 * My friends (MineFriendsActivity), new friend requests (NewFriendsActivity), inviting from the
 * phone book and deleting a friend from their profile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineFriendsTest {

    @Test
    public void agreeToANewFriendAndSeeThemListed() throws Exception {
        // Signs in as the recipient first only to capture its user id. The asker must then be
        // signed in when apply runs, so the request carries the asker's secret key.
        AppTestSupport.signIn("13900000202", "Bai Er");
        String me = Global.getUserID();
        AppTestSupport.signIn("13900000201", "Bai Yi");
        String asker = Global.getUserID();
        apply(me, "Hi, Bai Yi here");
        // Switches back so the friends screen and the agree tap act as the recipient.
        AppTestSupport.signIn("13900000202", "Bai Er");

        MineFriendsActivity friends = open();
        RecyclerView list = (RecyclerView) friends.findViewById(R.id.recycler_firends);
        // Adapter position 0 is not a friend but the entry row that leads to NewFriendsActivity,
        // which the next assertion confirms; friends start at position 1.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root).performClick();
        Intent next = shadowOf(friends).getNextStartedActivity();
        assertEquals(NewFriendsActivity.class.getName(), next.getComponent().getClassName());
        // getNextStartedActivity only records the intent, so the test builds the new screen from
        // it itself.
        NewFriendsActivity requests = Robolectric.buildActivity(NewFriendsActivity.class, next).setup().get();
        // Waits for the pending request list to load before its rows are read.
        AppTestSupport.settle(1000);
        // The asker's request is the only one, so it is child 0 of the ListView.
        View row = ((ListView) requests.findViewById(R.id.lv_friend)).getChildAt(0);
        assertEquals("Hi, Bai Yi here", ((TextView) row.findViewById(R.id.tv_message)).getText().toString());
        row.findViewById(R.id.tv_agree).performClick();
        AppTestSupport.settle(1000);
        // The same row view is re-read after the agree call settles, so its button text must
        // change in place without the list being rebuilt.
        assertEquals("已添加", ((TextView) row.findViewById(R.id.tv_agree)).getText().toString());
        AppTestSupport.screenshot(requests, "new-friends");

        // Opens a fresh instance so the list is loaded again after the agree, rather than reusing
        // the one opened before it.
        friends = open();
        AppTestSupport.screenshot(friends, "my-friends");
        list = (RecyclerView) friends.findViewById(R.id.recycler_firends);
        // Two items: the new-friends entry row at 0 and the newly added friend at 1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Bai Yi", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_name)).getText().toString());
        // Also confirms the friendship on the server, not only in the list.
        assertTrue(friendIds().contains(asker));
    }

    @Test
    public void inviteUploadsThePhoneBook() throws Exception {
        // Registers PhoneBook under the contacts authority, so every contacts query the app makes
        // returns its single row.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        AppTestSupport.signIn("13900000203", "Bai San");
        MineFriendsActivity friends = open();
        // The title button both uploads the phone book and opens InviteFriendActivity; the settle
        // lets the upload finish before the server is queried.
        friends.findViewById(R.id.title_complete).performClick();
        AppTestSupport.settle(1000);
        Intent next = shadowOf(friends).getNextStartedActivity();
        assertEquals(InviteFriendActivity.class.getName(), next.getComponent().getClassName());
        GetContactBean book = (GetContactBean) AppTestSupport.call(new AppTestSupport.Call<GetContactBean>() {
            public void run(Response<GetContactBean> r) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                RelationAccess.getContact(map, r);
            }
        });
        // The provider returns the number with spaces, and it is read back with them removed, so a
        // row with the number 139 1111 2222 is stored as 13911112222.
        assertEquals("13911112222", book.getContacts().get(0).getPhone());
    }

    @Test
    public void deleteAFriendFromTheirProfile() throws Exception {
        // The second account sends a request with an empty message; the first account then accepts
        // it by API rather than through the UI, so only the delete path is exercised on screen.
        AppTestSupport.signIn("13900000204", "Bai Si");
        String other = Global.getUserID();
        AppTestSupport.signIn("13900000205", "Bai Wu");
        apply(other, "");
        AppTestSupport.signIn("13900000204", "Bai Si");
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                // applicant() runs inside run, while the accepting account is signed in, so it
                // lists that account's incoming requests.
                map.put("uid", applicant());
                RelationAccess.agreeFriendApply(map, r);
            }
        });

        MineFriendsActivity friends = open();
        RecyclerView list = (RecyclerView) friends.findViewById(R.id.recycler_firends);
        // Position 1 is the single friend, after the new-friends entry at 0; tapping it opens that
        // friend's profile.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_root).performClick();
        Intent next = shadowOf(friends).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), next.getComponent().getClassName());
        UserCenterActivity page = Robolectric.buildActivity(UserCenterActivity.class, next).setup().get();
        // Gives the profile page time to load, so img_delete is in its state for another user's
        // page.
        AppTestSupport.settle(2500);
        // On another user's profile, img_delete asks for confirmation in a dialog; tv_sure in the
        // latest dialog confirms the deletion.
        page.findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.settle(1000);
        // After the delete succeeds, the profile page closes itself, and the server friend list is
        // then expected to be empty.
        assertTrue(page.isFinishing());
        assertTrue(friendIds().isEmpty());
    }

    /** The phone's contacts: one person. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded, so queries can be routed to it.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Builds the cursor from the caller's own projection, and ignores selection, arguments
            // and sort order. The row holds two values, name then number, so addRow throws unless
            // the projection has exactly two columns in that order.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Old Classmate", "139 1111 2222"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The provider is read-only: inserts return no URI and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ---- helpers

    private static MineFriendsActivity open() {
        // setup() runs the activity through create, start and resume. The 2500 ms settle lets the
        // friend list request finish before callers read the RecyclerView.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineFriendsActivity.class);
        MineFriendsActivity friends = Robolectric.buildActivity(MineFriendsActivity.class, intent).setup().get();
        AppTestSupport.settle(2500);
        return friends;
    }

    /**
     * Sends a friend request from the signed-in account to uid. The message may be empty, as the
     * delete test passes.
     */
    private static void apply(final String uid, final String message) {
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                HashMap<String, String> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                map.put("uid", uid);
                map.put("message", message);
                RelationAccess.applyFriend(map, r);
            }
        });
    }

    /**
     * Reads the signed-in account's incoming requests and returns the first applicant's uid. It
     * throws IndexOutOfBoundsException when no request is pending.
     */
    private static String applicant() {
        com.pelrelia.wanquan.bean.ApplyFriendList list = (com.pelrelia.wanquan.bean.ApplyFriendList) AppTestSupport.call(
                new AppTestSupport.Call<com.pelrelia.wanquan.bean.ApplyFriendList>() {
                    public void run(Response<com.pelrelia.wanquan.bean.ApplyFriendList> r) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("secretkey", Global.getSecretkey());
                        RelationAccess.applyMeList(map, r);
                    }
                });
        return list.getList().get(0).getUid();
    }

    /**
     * Flattens the grouped friend list from the server into one list of user ids for the signed-in
     * account.
     */
    private static java.util.List<String> friendIds() {
        FriendInfo info = (FriendInfo) AppTestSupport.call(new AppTestSupport.Call<FriendInfo>() {
            public void run(Response<FriendInfo> r) {
                HashMap<String, String> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                RelationAccess.getFriend(map, r);
            }
        });
        java.util.List<String> ids = new java.util.ArrayList<>();
        // A null friends field yields an empty list instead of an exception, which the delete
        // test's final isEmpty check relies on.
        if (info.getFriends() != null) {
            for (FriendInfo.FriendsBean group : info.getFriends()) {
                for (FriendInfo.FriendsBean.FriendListBean f : group.getFriend_list()) {
                    ids.add(f.getUser_id());
                }
            }
        }
        return ids;
    }
}
