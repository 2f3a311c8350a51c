/*
 * Checks the join-request screen of a group created with the second argument true, where joining
 * waits for the owner. Two other accounts each send a request, the owner signs back in and builds
 * the request list, accepts one request, and removes the other with a long press. Finally the
 * server's member list must hold only the owner and the accepted member.
 */
package com.pelrelia.wanquan.moudle.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupMemberListBean;
import com.pelrelia.wanquan.moudle.group.activity.ApplyJoinGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The owner of a private group accepts one request to join and turns one down. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyJoinGroupActivityTest {

    @Test
    public void theOwnerAcceptsOneRequestAndRejectsAnother() throws Exception {
        AppTestSupport.signIn("13800041001", "何私圈");
        String gid = GroupTestSupport.createGroup("私房菜圈", true);
        AppTestSupport.signIn("13800041002", "吕同意");
        GroupTestSupport.join(gid);
        AppTestSupport.signIn("13800041003", "施拒绝");
        GroupTestSupport.join(gid);
        AppTestSupport.signIn("13800041001", "何私圈");

        ApplyJoinGroupActivity activity = Robolectric.buildActivity(ApplyJoinGroupActivity.class).setup().get();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(activity, "join-requests");
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // The row order is not assumed; the row to accept is picked by its name. Judging by the
        // expected text, textOf joins a row's texts with | after each one.
        View accept = GroupTestSupport.textOf(first).contains("吕同意|") ? first : second;
        View reject = accept == first ? second : first;
        assertTrue(GroupTestSupport.textOf(accept).contains("申请加入：私房菜圈|验证消息：我想加入|"));
        assertEquals("4度外好友", ((TextView) accept.findViewById(R.id.tv_friend_relationship)).getText().toString());

        accept.findViewById(R.id.tv_agree).performClick();
        AppTestSupport.settle(1000);
        // An accepted request leaves the list, so one row remains.
        assertEquals(1, list.getAdapter().getItemCount());
        // A long press on the remaining row brings up its delete control, which turns the request
        // down.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        AppTestSupport.settle(1000);

        // With both requests handled, the empty view shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        List<String> names = new ArrayList<>();
        for (GroupMemberListBean.MembersBean m : GroupTestSupport.members(gid)) {
            names.add(m.getUser_name());
        }
        // The member names come back with the owner first, then the accepted account; the rejected
        // account is absent.
        assertEquals("[何私圈, 吕同意]", names.toString());
    }
}
