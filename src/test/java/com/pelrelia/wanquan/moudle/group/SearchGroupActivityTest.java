/*
 * Runs one search as a user who owns none of the groups. Another user first makes two public
 * groups through GroupTestSupport. The test then checks SearchGroupActivity's recommended list, a
 * typed search word and a row tap in turn, ending with the intent that opens the group card.
 */
package com.pelrelia.wanquan.moudle.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.moudle.group.activity.SearchGroupActivity;
import com.pelrelia.wanquan.moudle.group.adapter.GroupListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** SearchGroupActivity lists recommended groups, finds one by a word and opens its card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchGroupActivityTest {

    @Test
    public void findsAGroupByNameAndOpensItsCard() throws Exception {
        AppTestSupport.signIn("13800032001", "周登山");
        // false is the privacy flag, so both groups are public, and the returned gid comes from
        // looking the group up by name in the owner's group list.
        String gid = GroupTestSupport.createGroup("周末观鸟队", false);
        GroupTestSupport.createGroup("读书会", false);
        AppTestSupport.signIn("13800032002", "吴搜索");

        SearchGroupActivity activity = Robolectric.buildActivity(SearchGroupActivity.class).setup().get();
        AppTestSupport.settle(1500);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_search);
        List<String> recommended = new ArrayList<>();
        // Names are read from the adapter's data, which includes groups whose rows are not laid
        // out on screen.
        for (GroupListBean.GroupsBean g : ((GroupListAdapter) list.getAdapter()).getListBean().getGroups()) {
            recommended.add(g.getName());
        }
        // The list's text is the failure message, showing which groups were recommended instead.
        assertTrue(recommended.toString(), recommended.containsAll(Arrays.asList("周末观鸟队", "读书会")));

        ((EditText) activity.findViewById(R.id.searchInputText)).setText("观鸟");
        // Only 周末观鸟队 contains 观鸟, so the word narrows the two groups to one row, and no search
        // button is pressed.
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(activity, "search-group");
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertTrue(((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString().contains("观鸟"));

        row.itemView.findViewById(R.id.ll_root).performClick();
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupCardActivity.class.getName(), card.getComponent().getClassName());
        // The card must receive the same gid the owner's group list reported for the searched
        // group.
        assertEquals(gid, card.getStringExtra("gid"));
    }
}
