/*
 * Drives the group home into the topic editor and posts a topic with a title, a body, two gallery
 * pictures and a link pasted from the clipboard. It then checks the post in two places: the
 * group's timeline, read through GroupTestSupport, and the first row of the home feed. The editor
 * is built from the intent the home screen started, so both screens work on the same group id. The
 * long settles give the background post time to reach the server before anything is read back.
 */
package com.pelrelia.wanquan.moudle.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupDynamicBean;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemePublishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * A topic with two pictures and a pasted link, written on ThemePublishActivity from the group
 * home, is posted in the background (PublishiThemeRunnable) and shows in the group's feed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemePublishActivityTest {

    @Test
    public void publishesATopicWithPicturesAndALink() throws Exception {
        AppTestSupport.signIn("13800042001", "金发帖");
        String gid = GroupTestSupport.createGroup("旅行圈", false);
        // The group id goes in as the gid extra, and the three-second settle lets the home screen
        // finish loading before its publish button is tapped.
        GroupDetailNewActivity home = Robolectric.buildActivity(GroupDetailNewActivity.class,
                new Intent().putExtra("gid", gid)).setup().get();
        AppTestSupport.settle(3000);
        home.findViewById(R.id.img_publish).performClick();
        AppTestSupport.settle(1000);
        home.findViewById(R.id.tv_publish_circle).performClick();
        // The editor is built from the intent the home screen just started, so it gets the extras
        // the home screen put on it rather than ones made up here.
        ThemePublishActivity publish = Robolectric.buildActivity(ThemePublishActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        ((EditText) publish.findViewById(R.id.et_title)).setText("川西自驾");
        ((EditText) publish.findViewById(R.id.et_content)).setText("五天四晚的路线");
        // External storage is marked as mounted before the add tap, because the next step expects
        // a gallery pick to have been started.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        publish.findViewById(R.id.img_add).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(publish).getNextStartedActivityForResult();
        Intent picked = new Intent();
        // The result carries both pictures as ClipData items, the form a multi-select gallery
        // answer takes, rather than a single data URI.
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(GroupTestSupport.picture())));
        picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(GroupTestSupport.picture())));
        shadowOf(publish).receiveResult(gallery.intent, Activity.RESULT_OK, picked);
        // Two picked plus seven left means the editor is expected to allow at most nine pictures
        // per topic.
        assertEquals("已选2张，还可以再添加7张", ((TextView) publish.findViewById(R.id.tv_img_num)).getText().toString());

        ((ClipboardManager) publish.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "好文 https://travel.example.com/route"));
        // Tapping the link field shows a popup owned by the application, and its copy button
        // pastes whatever the clipboard holds, which is why the clipboard is filled first.
        publish.findViewById(R.id.et_url).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_copy).performClick();
        AppTestSupport.settle(1000);
        // The link title is expected to show only the host of the pasted address, without the
        // words before it or the path.
        assertEquals("travel.example.com", ((TextView) publish.findViewById(R.id.tv_link_title)).getText().toString());

        publish.findViewById(R.id.title_complete).performClick();
        // The editor finishes as soon as the post is handed off. The eight-second settle that
        // follows lets the background post land before the timeline is read.
        assertTrue(publish.isFinishing());
        AppTestSupport.settle(8000);
        AppTestSupport.screenshot(home, "group-home-after");

        GroupDynamicBean.ListBean topic = GroupTestSupport.timeline(gid).getList().get(0);
        assertEquals("川西自驾", topic.getSubject());
        // Everything before the first http is cut away first, because the pasted text had words
        // ahead of the address.
        assertEquals("https://travel.example.com/route", topic.getLink_url().substring(topic.getLink_url().indexOf("http")));
        assertEquals(2, topic.getPic().size());
        // Stored pictures are expected to be ids rather than file paths, so the first one holds no
        // slash.
        assertFalse(topic.getPic().get(0).contains("/"));
        RecyclerView feed = (RecyclerView) home.findViewById(R.id.rv);
        // The first feed row must show the title and then the content, in that order, within the
        // text GroupTestSupport.textOf builds from the row.
        assertTrue(GroupTestSupport.textOf(feed.findViewHolderForAdapterPosition(0).itemView).contains("川西自驾|五天四晚的路线|"));
    }
}
