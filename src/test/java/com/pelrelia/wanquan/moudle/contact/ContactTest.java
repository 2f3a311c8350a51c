/*
 * Tests the phone-book flow. A small ContentProvider registered under the contacts authority
 * supplies two contacts, the open-contacts screen uploads them, and the invite screen lists each
 * uploaded contact as either joined or invitable. The other two tests skip the provider: they
 * upload contacts with RelationAccess.addContact and build the invite screen with the type extra
 * that the sign-up or friends page passes. The last test also reads the server's contact list to
 * confirm the invite was stored there.
 */
package com.pelrelia.wanquan.moudle.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GetContactBean;
import com.pelrelia.wanquan.moudle.contact.activity.InviteFriendActivity;
import com.pelrelia.wanquan.moudle.contact.activity.OpenContactActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.RelationAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;

/**
 * The phone book: uploaded after sign-up, then contacts not yet in the app invited.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactTest {

    /**
     * The application context is used to build the invite screen's intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The phone's contacts, as its contacts provider lists them. */
    public static class PhoneBook extends ContentProvider {
        /**
         * The first entry shares its name and number with an account registered in the first test,
         * with the number written with spaces; the second entry matches no account. Together they
         * give one joined row and one invitable row.
         */
        static final String[][] PEOPLE = {{"韩一", "139 0007 0071"}, {"老同学", "138 0000 1111"}};

        public boolean onCreate() {
            return true;
        }

        /**
         * Uri, selection, arguments and sort are all ignored, and every query returns both rows.
         * Each row fills the caller's projection with name then number, so a projection of any
         * other length makes addRow throw.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] person : PEOPLE) {
                cursor.addRow(new Object[]{person[0], person[1]});
            }
            return cursor;
        }

        /**
         * The write and type methods return null or 0, since only queries are answered.
         */
        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void afterSignUpThePhoneBookIsUploaded() throws Exception {
        AppTestSupport.signIn("13900070071", "韩一");
        // The first account exists so that one phone-book number belongs to a registered user. The
        // second account is the one signed in while the phone book is uploaded.
        AppTestSupport.signIn("13900070072", "杨二");
        // Registering under ContactsContract.AUTHORITY sends the app's contact queries to
        // PhoneBook.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);

        OpenContactActivity open = Robolectric.buildActivity(OpenContactActivity.class).setup().get();
        open.findViewById(R.id.tv_next).performClick();
        AppTestSupport.settle(1000);
        Intent next = shadowOf(open).getNextStartedActivity();
        // The -1 default makes a missing type extra fail the check instead of passing by chance.
        assertEquals(InviteFriendActivity.FROM_REGIST_PAGE, next.getIntExtra("type", -1));

        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class, next).setup().get();
        AppTestSupport.settle(2500);
        AppTestSupport.screenshot(invite, "contacts-uploaded");
        RecyclerView list = (RecyclerView) invite.findViewById(R.id.rv);
        // The rows follow the provider's order: the registered contact first and marked joined,
        // then the other contact with an invite button.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("已加入", text(list.getChildAt(0), R.id.tv_invite));
        assertEquals("老同学", text(list.getChildAt(1), R.id.tv_name));
        assertEquals("邀请", text(list.getChildAt(1), R.id.tv_invite));
    }

    @Test
    public void contactsWhoAllJoinedAreListedAfterSignUp() throws Exception {
        AppTestSupport.signIn("13900070073", "秦甲");
        AppTestSupport.signIn("13900070074", "秦乙");
        final HashMap<String, String> book = new HashMap<>();
        book.put("secretkey", Global.getSecretkey());
        // Only the already registered account is uploaded, so the list after sign-up has a single
        // row and it is marked joined.
        book.put("contacts", "[{\"phone\":\"13900070073\",\"name\":\"秦甲\"}]");
        AppTestSupport.call((Response<CommonResponse> r) -> RelationAccess.addContact(book, r));

        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class,
                new Intent(app, InviteFriendActivity.class).putExtra("type", InviteFriendActivity.FROM_REGIST_PAGE))
                .setup().get();
        AppTestSupport.settle(2500);
        RecyclerView list = (RecyclerView) invite.findViewById(R.id.rv);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("已加入", text(list.getChildAt(0), R.id.tv_invite));
    }

    @Test
    public void aContactIsInvitedFromThePhoneBookPage() throws Exception {
        AppTestSupport.signIn("13900070082", "朱三");
        final HashMap<String, String> book = new HashMap<>();
        book.put("secretkey", Global.getSecretkey());
        // Both numbers belong to no account, so the friends-page list shows two invitable rows.
        book.put("contacts", "[{\"phone\":\"13800002222\",\"name\":\"表哥\"},{\"phone\":\"13800003333\",\"name\":\"邻居\"}]");
        AppTestSupport.call((Response<CommonResponse> r) -> RelationAccess.addContact(book, r));

        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class,
                new Intent(app, InviteFriendActivity.class).putExtra("type", InviteFriendActivity.FROM_MINE_FRIEND_PAGE))
                .setup().get();
        AppTestSupport.settle(2500);
        RecyclerView list = (RecyclerView) invite.findViewById(R.id.rv);
        assertEquals(2, list.getAdapter().getItemCount());
        // The second row is invited, and its button text changes to invited once the request
        // returns.
        list.getChildAt(1).findViewById(R.id.tv_invite).performClick();
        AppTestSupport.settle(1000);
        AppTestSupport.screenshot(invite, "invited");
        assertEquals("已邀请", text(list.getChildAt(1), R.id.tv_invite));

        // This map holds Object values because has_joined_wanquan is sent as a boolean, asking
        // only for contacts who have not joined.
        final HashMap<String, Object> ask = new HashMap<>();
        ask.put("secretkey", Global.getSecretkey());
        ask.put("has_joined_wanquan", false);
        GetContactBean held = (GetContactBean) AppTestSupport.call((Response<GetContactBean> r) -> RelationAccess.getContact(ask, r));
        // The server keeps the upload order: the second contact is marked invited and the first is
        // not.
        assertEquals("邻居", held.getContacts().get(1).getName());
        assertTrue(held.getContacts().get(1).isInvited());
        assertTrue(!held.getContacts().get(0).isInvited());
    }

    /**
     * Reads the text of one view in a list row, found by its id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
