/*
 * Runs the owner's member screen on a group holding the owner and one member, with a friend of the
 * owner who is not in it. The owner adds the friend and removes the member from the grid. The
 * screen is reached from the card's member row, and the result is checked both on the grid and in
 * the server's member list.
 */
package com.pelrelia.wanquan.moudle.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupMemberListBean;
import com.pelrelia.wanquan.bean.LoginInfo;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The owner adds a friend to the group and removes a member on GroupMemberActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupMemberActivityTest {

    @Test
    public void theOwnerAddsAFriendAndRemovesAMember() throws Exception {
        // The friend's LoginInfo is kept for its IM name, which the owner befriends once signed
        // back in.
        LoginInfo friend = AppTestSupport.signIn("13800040003", "秦新人");
        AppTestSupport.signIn("13800040001", "尤圈主");
        String gid = GroupTestSupport.createGroup("篮球圈", false);
        AppTestSupport.signIn("13800040002", "许旧人");
        GroupTestSupport.join(gid);
        AppTestSupport.signIn("13800040001", "尤圈主");
        GroupTestSupport.befriend(friend.im_namelogin);

        GroupCardActivity card = Robolectric.buildActivity(GroupCardActivity.class,
                new Intent().putExtra("gid", gid)).setup().get();
        AppTestSupport.settle(1500);
        card.findViewById(R.id.ll_group_member).performClick();
        // The member screen is built from the intent the card started, so it receives the card's
        // extras.
        GroupMemberActivity activity = Robolectric.buildActivity(GroupMemberActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().get();
        AppTestSupport.settle(3000);
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.rv_group_number);
        // The grid holds the two members plus two more cells, at positions 0 and 1, which the test
        // uses for adding and for removing.
        assertEquals(2 + 2, grid.getAdapter().getItemCount());

        // The image at position 0 starts the pick that adds the chosen friend; the image at
        // position 1 starts the pick that removes the chosen member.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_item_image).performClick();
        GroupTestSupport.pickUsers(activity, "秦新人");
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.id_item_image).performClick();
        GroupTestSupport.pickUsers(activity, "许旧人");
        AppTestSupport.screenshot(activity, "group-members");

        // One member added and one removed leaves the count at four.
        assertEquals(2 + 2, grid.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        for (GroupMemberListBean.MembersBean m : GroupTestSupport.members(gid)) {
            names.add(m.getUser_name());
        }
        // The server list must hold exactly the owner and the new friend, in that order.
        assertEquals("[尤圈主, 秦新人]", names.toString());
        // The first member cell after the two action cells belongs to the owner and is labelled as
        // such.
        assertEquals("圈主", ((TextView) grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_title))
                .getText().toString());
    }
}
