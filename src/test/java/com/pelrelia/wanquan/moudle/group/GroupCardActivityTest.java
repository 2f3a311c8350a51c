/*
 * Walks the group card as different users: a visitor joins, a member leaves, and the owner changes
 * the picture, privacy and introduction, hands the group over and names an admin. Each test
 * creates the group as one user and switches sign-ins to join as another. When the owner's
 * settings are under test, it signs the owner back in before opening the card. Later screens are
 * built with Robolectric from the intent the previous screen started, through next, and server
 * changes are checked by reading the group back after the final settle.
 */
package com.pelrelia.wanquan.moudle.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupDetailBean;
import com.pelrelia.wanquan.bean.GroupMemberListBean;
import com.pelrelia.wanquan.bean.LoginInfo;
import com.pelrelia.wanquan.moudle.group.activity.ChangeOwnerActivity;
import com.pelrelia.wanquan.moudle.group.activity.CreateAdministorActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupIntroduceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The group card and what it leads to: joining, leaving, the owner's settings,
 * handing the group over and naming admins.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupCardActivityTest {

    /**
     * Builds the card with the gid passed as the "gid" extra, and calls settle before returning so
     * that tests read the card only after that wait.
     */
    private static GroupCardActivity openCard(String gid) {
        Intent intent = new Intent().putExtra("gid", gid);
        GroupCardActivity card = Robolectric.buildActivity(GroupCardActivity.class, intent).setup().get();
        AppTestSupport.settle(1500);
        return card;
    }

    /**
     * Takes the intent that from last started, fails unless it targets type, and builds type from
     * that same intent so its extras carry over. Robolectric removes the intent from its queue
     * when it is read, so each click that opens a screen is matched by exactly one call.
     */
    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppTestSupport.settle(1500);
        return activity;
    }

    @Test
    public void aVisitorJoinsAPublicGroupFromItsCard() throws Exception {
        AppTestSupport.signIn("13800035001", "冯桌游");
        String gid = GroupTestSupport.createGroup("桌游圈", false);
        AppTestSupport.signIn("13800035002", "陈访客");

        // The visitor is not a member, so the invite view shows the join text here; for a member
        // the same view shows the invite text, as in the next test.
        GroupCardActivity card = openCard(gid);
        AppTestSupport.screenshot(card, "group-card");
        assertEquals("桌游圈", ((TextView) card.findViewById(R.id.tv_group_name)).getText().toString());
        TextView join = (TextView) card.findViewById(R.id.tv_invite);
        assertEquals("立即加入", join.getText().toString());
        join.performClick();
        AppTestSupport.settle(1000);

        // Joining this public group needs no approval step: the card starts the group home and
        // finishes, and the server reports membership straight away.
        Intent home = shadowOf(card).getNextStartedActivity();
        assertEquals(GroupDetailNewActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(card.isFinishing());
        assertTrue(GroupTestSupport.groupInfo(gid).isMember());
    }

    @Test
    public void aMemberLeavesTheGroup() throws Exception {
        AppTestSupport.signIn("13800036001", "褚钓鱼");
        String gid = GroupTestSupport.createGroup("钓鱼圈", false);
        AppTestSupport.signIn("13800036002", "卫退出");
        // The member joins through the server before the card opens, so the card is shown to a
        // member.
        GroupTestSupport.join(gid);

        GroupCardActivity card = openCard(gid);
        assertEquals("邀请新成员", ((TextView) card.findViewById(R.id.tv_invite)).getText().toString());
        // Leaving is the delete button plus a confirmation dialog. The checks then require that
        // the membership is gone and that myGroup returns null for the group's name.
        card.findViewById(R.id.title_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.settle(1000);

        assertTrue(card.isFinishing());
        assertFalse(GroupTestSupport.groupInfo(gid).isMember());
        assertNull(GroupTestSupport.myGroup("钓鱼圈"));
    }

    @Test
    public void theOwnerChangesPicturePrivacyAndIntroduction() throws Exception {
        AppTestSupport.signIn("13800037001", "蒋设置");
        String gid = GroupTestSupport.createGroup("摄影社", false);
        GroupCardActivity card = openCard(gid);

        // The picture, the privacy switch and the introduction are each changed from the card; the
        // switch click makes the public group created above private, as asserted below.
        card.findViewById(R.id.img_bg).performClick();
        GroupTestSupport.pickAndClipPicture(card);
        card.findViewById(R.id.sw).performClick();
        AppTestSupport.settle(1000);
        card.findViewById(R.id.ll_group_introduce).performClick();
        GroupIntroduceActivity introduce = next(card, GroupIntroduceActivity.class);
        EditText text = (EditText) introduce.findViewById(R.id.et_introduce);
        // The introduction page opens with the group's current description.
        assertEquals("摄影社的介绍", text.getText().toString());
        text.setText("每周日外拍");
        introduce.findViewById(R.id.title_complete).performClick();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(card, "group-settings");

        assertTrue(introduce.isFinishing());
        GroupDetailBean group = GroupTestSupport.groupInfo(gid);
        assertTrue(group.isPrivacy());
        assertEquals("每周日外拍", group.getDescription());
        assertFalse(group.getPic().startsWith("seed"));
        // The card's own introduction text must show the edit without the card being reopened.
        assertEquals("每周日外拍", ((TextView) card.findViewById(R.id.tv_introduce)).getText().toString());
    }

    @Test
    public void theOwnerHandsTheGroupToAMember() throws Exception {
        AppTestSupport.signIn("13800038001", "沈老圈主");
        String gid = GroupTestSupport.createGroup("书法圈", false);
        // The heir's LoginInfo is kept so its im_namelogin can be compared with the new owner id.
        LoginInfo heir = AppTestSupport.signIn("13800038002", "韩新圈主");
        GroupTestSupport.join(gid);
        AppTestSupport.signIn("13800038001", "沈老圈主");

        GroupCardActivity card = openCard(gid);
        card.findViewById(R.id.ll_transmit).performClick();
        ChangeOwnerActivity change = next(card, ChangeOwnerActivity.class);
        RecyclerView members = (RecyclerView) change.findViewById(R.id.rv);
        // The group holds only the owner and one member and the list has one row, so the owner is
        // not offered as a new owner.
        assertEquals(1, members.getAdapter().getItemCount());
        members.findViewHolderForAdapterPosition(0).itemView.performClick();
        change.findViewById(R.id.title_complete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.settle(1000);

        assertTrue(change.isFinishing());
        GroupDetailBean group = GroupTestSupport.groupInfo(gid);
        // After the handover the signed-in former owner is no longer owner, and the owner id
        // equals the heir's IM name.
        assertFalse(group.isOwner());
        assertEquals(heir.im_namelogin, group.getOwner_id());
    }

    @Test
    public void theOwnerNamesAnAdmin() throws Exception {
        AppTestSupport.signIn("13800039001", "杨管圈");
        String gid = GroupTestSupport.createGroup("合唱团", false);
        AppTestSupport.signIn("13800039002", "朱管理");
        GroupTestSupport.join(gid);
        AppTestSupport.signIn("13800039001", "杨管圈");

        GroupCardActivity card = openCard(gid);
        card.findViewById(R.id.ll_create_administrator).performClick();
        CreateAdministorActivity admins = next(card, CreateAdministorActivity.class);
        // The label counts admins against a limit of two, starting from zero.
        assertEquals("(0/2)", ((TextView) admins.findViewById(R.id.tv_administor_num)).getText().toString());
        admins.findViewById(R.id.tv_add_administor).performClick();
        // Adding an admin reuses ChangeOwnerActivity as the member picker, opened from the admin
        // screen rather than from the card.
        ChangeOwnerActivity pick = next(admins, ChangeOwnerActivity.class);
        ((RecyclerView) pick.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        pick.findViewById(R.id.title_complete).performClick();
        AppTestSupport.settle(1500);

        assertTrue(pick.isFinishing());
        // The admin screen, still open beneath the picker, updates its count to one.
        assertEquals("(1/2)", ((TextView) admins.findViewById(R.id.tv_administor_num)).getText().toString());
        // Checks every member: being admin but not owner must hold exactly for the picked member's
        // name, and the assertion message names the member that failed.
        for (GroupMemberListBean.MembersBean m : GroupTestSupport.members(gid)) {
            assertEquals(m.getUser_name(), "朱管理".equals(m.getUser_name()), m.isAdmin() && !m.isOwner());
        }
    }
}
