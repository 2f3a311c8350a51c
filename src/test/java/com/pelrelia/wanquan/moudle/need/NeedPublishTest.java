/*
 * Drives the need-publishing screens under Robolectric, then checks both what they show and what
 * the server reports back through NeedAccess. The main path runs from the category picker into the
 * publish form, which fillAndPublish fills. The balance dialog then leads into the pay popup, and
 * the test polls the home feed or queries the user's created needs. Other tests skip the form:
 * they post an AddCreatedNeedMessage built by formNeed straight onto EventBus, so the open feed's
 * failed-row handling runs on its own. Hops that wait for a result go through forResult and
 * answer, and each test signs in its own user.
 */
package com.pelrelia.wanquan.moudle.need;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CategoryInfo;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.NearbyBean;
import com.pelrelia.wanquan.bean.SendOrderBean;
import com.pelrelia.wanquan.message.AddCreatedNeedMessage;
import com.pelrelia.wanquan.moudle.circle.CircleTest;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsBaiduMapActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsMapDetailActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsPublishUIActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsSelectCityActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsSubscripCategoryUIActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsVisibleRangeUIActivity;
import com.pelrelia.wanquan.moudle.need.adapter.LatestNeedsItemAdapter;
import com.pelrelia.wanquan.moudle.wallet.IdCardPhotoTest;
import com.pelrelia.wanquan.moudle.wallet.PaidPayTask;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.net.api.RelationAccess;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Publishing a need: the category picker, the form with its balance check and the pay popup the
 * short balance leads to (Alipay answers paid here: PaidPayTask, tests only; WeChat Pay never
 * pays), and the subscribed categories.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PaidPayTask.class)
public class NeedPublishTest {

    /**
     * Runs after every test. Home screens opened through NeedsFeedTest.openNeedsTab are only torn
     * down by closeHomes, so both calls are needed to leave nothing open.
     */
    @After
    public void leaveHome() {
        AppTestSupport.closeAll();
        NeedsFeedTest.closeHomes();
    }

    /** The first view under root that shows text. */
    static View withText(View root, String text) {
        // Depth-first, parent before children, so the first match in layout order wins. The whole
        // text must equal the argument; a substring does not match, and null comes back when no
        // view matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** ToastUtils reuses one toast and shows its text in its own view. */
    private static String lastToast() {
        // Needs a toast to have been shown already. When the toast's view holds R.id.tv, that text
        // is read; otherwise the text the shadow recorded is used.
        TextView text = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Reads whichever dialog opened last, so call it right after the dialog in question appears.
     */
    private static TextView dialogText() {
        return (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
    }

    /** Fills the form and presses publish, passing the add-work prompt a user without work records gets. */
    private static void fillAndPublish(NeedsPublishUIActivity form, String subject, String content) {
        ((EditText) form.findViewById(R.id.subject)).setText(subject);
        ((EditText) form.findViewById(R.id.content)).setText(content);
        // The first press is taken by the add-work prompt rather than publishing.
        form.findViewById(R.id.title_complete).performClick();
        AppTestSupport.settle(1500);
        // tv_next dismisses the prompt; the second press below is the real publish.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        form.findViewById(R.id.title_complete).performClick();
        // What the second press leads to (for instance the balance dialog) is left for the caller
        // to check.
        AppTestSupport.settle(1500);
    }

    /**
     * A need from the form's own button; the short balance is paid through Alipay
     * (billing answers paid here), the form hands the need to the feed, and its row runs to the
     * default deadline (1个月) with the picture the server now holds.
     */
    @Test
    public void aNeedFromTheFormIsPaidForAndTopsTheFeed() throws Exception {
        AppTestSupport.signIn("13810000031", "孔一");
        MainActivity main = NeedsFeedTest.openNeedsTab();
        main.findViewById(R.id.bt_publish).performClick();
        // Starts the category screen from the intent the home screen recorded when publish was
        // pressed.
        NeedsSubscripCategoryUIActivity categories = AppTestSupport.open(NeedsSubscripCategoryUIActivity.class,
                shadowOf(main).getNextStartedActivity());
        AppTestSupport.settle(1500);
        withText(categories.findViewById(R.id.rootContainer), "跑腿代办").performClick();
        categories.findViewById(R.id.title_complete).performClick();
        Intent next = shadowOf(categories).getNextStartedActivity();
        // Picking 跑腿代办 sends the form type TYPE_HELP and category id "11"; the form's 【帮忙】 label
        // and the row subject below both follow from this type.
        assertEquals(NeedsPublishUIActivity.TYPE_HELP, next.getIntExtra("type", -1));
        assertEquals("11", next.getStringExtra("typeId"));

        NeedsPublishUIActivity form = AppTestSupport.open(NeedsPublishUIActivity.class, next);
        assertEquals("【帮忙】", ((TextView) form.findViewById(R.id.ti)).getText().toString());
        // With no deadline chosen the form shows 1个月, which the feed row later renders as 30天到期.
        assertEquals("1个月", ((TextView) form.findViewById(R.id.finish_time)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.ll_to_main).getVisibility());
        // One picture is attached here, which is why the published row must carry exactly one pic.
        IdCardPhotoTest.pickFromGallery(form, form.findViewById(R.id.add_img), "books");
        fillAndPublish(form, "搬书上楼", "二十箱书，搬到三楼");
        AppTestSupport.screenshot(form, "need-40-balance");
        // A new user holds no money, so publishing hits the balance dialog first.
        assertEquals("您的钱包余额不足", dialogText().getText().toString());
        // Confirming the dialog opens the pay popup; its album button is the Alipay choice, which
        // the PaidPayTask shadow answers as paid.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_pop_album).performClick();
        RecyclerView feed = (RecyclerView) main.findViewById(R.id.rv_latest);
        // Polls up to 100 times at 200 ms each. It stops only once the form is finishing and the
        // first row is no longer the isFakeData placeholder. If the limit runs out, the asserts
        // below fail.
        for (int i = 0; i < 100 && (!form.isFinishing() || firstRow(feed).isFakeData); i++) {
            AppTestSupport.settle(200);
        }
        assertTrue(form.isFinishing());
        // The subject is the form's type label glued to the typed subject.
        assertEquals("【帮忙】搬书上楼", firstRow(feed).subject);
        assertEquals(1, firstRow(feed).pic.size());
        AppTestSupport.screenshot(main, "need-41-published");
        // The first need row sits at adapter position 1, while firstRow reads list index 0.
        View row = feed.getLayoutManager().findViewByPosition(1);
        assertEquals("30天到期", ((TextView) row.findViewById(R.id.user_time)).getText().toString());

        final HashMap<String, String> mine = NeedDetailTest.need("");
        SendOrderBean created = (SendOrderBean) AppTestSupport.call(new AppTestSupport.Call<SendOrderBean>() {
            public void run(Response<SendOrderBean> r) {
                NeedAccess.getMyCreatedNeed(mine, r);
            }
        });
        assertEquals("【帮忙】搬书上楼", created.getNeeds().get(0).getSubject());
        // The reward of 10 is what the short balance was paid for.
        assertEquals(10f, created.getNeeds().get(0).getMoney(), 0f);
        // More than 30 days must remain: 30 × 86400 = 2,592,000 seconds.
        assertTrue(created.getNeeds().get(0).getLeft_secends() > 30 * 86400);
    }

    /** A WeChat Pay order is sent, but WeChat Pay (billing) never pays, so nothing is published. */
    @Test
    public void anUnpaidWeChatOrderPublishesNothing() throws Exception {
        AppTestSupport.signIn("13810000032", "曹二");
        // Opening the form straight from an intent skips the category picker; ASK with category
        // "32" is enough for the form.
        Intent ask = new Intent().putExtra("type", NeedsPublishUIActivity.TYPE_ASK).putExtra("typeId", "32");
        NeedsPublishUIActivity form = AppTestSupport.open(NeedsPublishUIActivity.class, ask);
        // Registers a package named com.tencent.mm with the shadow package manager, so the form's
        // package lookups find WeChat installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(form.getPackageManager()).installPackage(wechat);
        fillAndPublish(form, "哪家律所好", "合同纠纷");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_pop_camera).performClick();
        AppTestSupport.settle(1500);
        // The last request recorded on WXAPIFactory is the pay order. A non-empty prepayId shows
        // the server created the order even though it is never paid.
        PayReq order = (PayReq) WXAPIFactory.sentReqs.get(WXAPIFactory.sentReqs.size() - 1);
        assertTrue(order.prepayId.length() > 0);
        // Without payment the form stays open.
        assertTrue(!form.isFinishing());
        final HashMap<String, String> mine = NeedDetailTest.need("");
        SendOrderBean created = (SendOrderBean) AppTestSupport.call(new AppTestSupport.Call<SendOrderBean>() {
            public void run(Response<SendOrderBean> r) {
                NeedAccess.getMyCreatedNeed(mine, r);
            }
        });
        // Nothing was published: the user's created needs are empty.
        assertEquals(0, created.getNeeds().size());
    }

    /** A custom deadline (自定义) can be picked a year ahead and is shown on the form. */
    @Test
    public void aCustomDeadlineAYearAheadIsShownOnTheForm() throws Exception {
        AppTestSupport.signIn("13810000039", "尹九");
        NeedsPublishUIActivity form = AppTestSupport.open(NeedsPublishUIActivity.class,
                new Intent().putExtra("type", NeedsPublishUIActivity.TYPE_HELP).putExtra("typeId", "11"));
        // Opens the deadline choice dialog; rb4 is the custom option, which opens a date picker.
        form.findViewById(R.id.ll_finish_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rb4).performClick();
        // The picker is now the latest dialog, replacing the choice dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        NumberPicker year = (NumberPicker) picker.findViewById(R.id.np_year);
        // NumberPicker.setValue wraps or clamps values outside its range, so the assert proves
        // next year is within the picker's range.
        year.setValue(nextYear);
        assertEquals(nextYear, year.getValue());
        // %02d zero-pads, so month 3 and day 7 give "-03-07" after the year; this must match the
        // form's format exactly.
        String chosen = String.format("%d-%02d-%02d", nextYear,
                ((NumberPicker) picker.findViewById(R.id.np_month)).getValue(),
                ((NumberPicker) picker.findViewById(R.id.np_day)).getValue());
        picker.findViewById(R.id.tv_submit).performClick();
        assertFalse(form.isFinishing());
        assertEquals(chosen, ((TextView) form.findViewById(R.id.finish_time)).getText().toString());
    }

    @Test
    public void subscribedCategoriesAreSavedForTheUser() throws Exception {
        AppTestSupport.signIn("13810000033", "严三");
        // Edit mode is opened directly with isEditMode, not through the home screen; saving should
        // finish the screen rather than go on to the form.
        NeedsSubscripCategoryUIActivity edit = Robolectric.buildActivity(NeedsSubscripCategoryUIActivity.class,
                new Intent().putExtra("isEditMode", true)).setup().get();
        AppTestSupport.settle(1500);
        withText(edit.findViewById(R.id.rootContainer), "宠物照看").performClick();
        withText(edit.findViewById(R.id.rootContainer), "内推求职").performClick();
        edit.findViewById(R.id.title_complete).performClick();
        AppTestSupport.settle(1500);
        assertTrue(edit.isFinishing());
        // Reads the categories back from the server to see what was saved for this user.
        CategoryInfo info = (CategoryInfo) AppTestSupport.call(new AppTestSupport.Call<CategoryInfo>() {
            public void run(Response<CategoryInfo> r) {
                NeedAccess.getCategory(r);
            }
        });
        // Collects the ids of hearted children in server order, each followed by a space.
        StringBuilder hearted = new StringBuilder();
        for (CategoryInfo.ListBean group : info.getList()) {
            for (CategoryInfo.ListBean.ChildrenBean child : group.getChildren()) {
                hearted.append(child.isHearted() ? child.getId() + " " : "");
            }
        }
        // Exactly the two tapped categories, ids 13 and 31, must be hearted; a third hearted one
        // or a different order fails the match.
        assertEquals("13 31 ", hearted.toString());
    }

    /** The need the form hands to the feed (AddCreatedNeedMessage), as publishNeeds builds it. */
    private static AddCreatedNeedMessage formNeed(String subject, String money, JSONArray pictures) throws Exception {
        // All fields travel as one JSON string through setNeedStr; only subject, money and
        // pictures vary between callers.
        JSONObject need = new JSONObject();
        need.put("secretkey", Global.getSecretkey());
        need.put("cid", "12");
        need.put("subject", subject);
        need.put("content", "二十箱书，搬到三楼");
        // The picture array is itself sent as a string, so an empty array becomes "[]".
        need.put("pic", pictures.toString());
        need.put("truename", "true");
        need.put("push_range", "PUSH_RANGE_ALL");
        need.put("range_value", "[]");
        need.put("total_count", "1");
        need.put("money", money);
        need.put("tag", "[]");
        need.put("is_republish", "false");
        need.put("category_level_1", "帮忙");
        need.put("finish_days", "7");
        need.put("user_name", Global.getUserName());
        need.put("user_credit", "60");
        need.put("user_tag", "[]");
        AddCreatedNeedMessage message = new AddCreatedNeedMessage();
        message.setNeedStr(need.toString());
        return message;
    }

    private static NearbyBean.Nearby firstRow(RecyclerView feed) {
        // List.get(0) throws on an empty list, so callers check emptiness first where the feed may
        // be empty.
        return ((LatestNeedsItemAdapter) feed.getAdapter()).getList().get(0);
    }

    @Test
    public void aFailedRowCanBeSentAgainOrDeleted() throws Exception {
        AppTestSupport.signIn("13810000035", "金五");
        MainActivity main = NeedsFeedTest.openNeedsTab();
        // The open feed takes the posted need as if the form had handed it over, without opening
        // the form.
        EventBus.getDefault().post(formNeed("【帮忙】周日搬家", "10.0", new JSONArray()));
        AppTestSupport.settle(1500);
        RecyclerView feed = (RecyclerView) main.findViewById(R.id.rv_latest);
        View row = feed.getLayoutManager().findViewByPosition(1);
        // A reward of 10.0 against an empty balance fails, so the row shows its failure bar along
        // with the balance toast.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_publish_fail).getVisibility());
        assertEquals("余额不足，请先充值", lastToast());

        row.findViewById(R.id.tv_again).performClick();
        // Retrying clears the failure flag at once, before the new attempt has any answer.
        assertFalse(firstRow(feed).is_publish_fail);
        AppTestSupport.settle(1500);
        // The row is looked up again because rebinding may put the row in a different view.
        row = feed.getLayoutManager().findViewByPosition(1);
        // The balance is still short, so the retry fails again.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_publish_fail).getVisibility());
        row.findViewById(R.id.tv_delete).performClick();
        // Deleting asks for confirmation first; tv_sure confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.settle(300);
        // Passes when the failed row is gone: either the list is empty or its first entry is a
        // real need, not the local placeholder.
        assertTrue(((LatestNeedsItemAdapter) feed.getAdapter()).getList().isEmpty()
                || !firstRow(feed).isFakeData);
    }

    /** A need whose picture upload is answered with an error page instead of JSON is marked failed. */
    @Test
    public void aNeedWhosePictureUploadIsAnsweredWithAPageIsMarkedFailed() throws Exception {
        AppTestSupport.signIn("13810000043", "金七");
        MainActivity main = NeedsFeedTest.openNeedsTab();
        // A real image file path, so an upload is attempted.
        JSONArray pictures = new JSONArray().put(CircleTest.photo("need-page").getAbsolutePath());
        // While this server answers, the picture upload gets a page instead of JSON. The finally
        // block shuts it down even if posting throws, so later tests don't reach it.
        MockWebServer host = AppTestSupport.answerWithAPage();
        try {
            EventBus.getDefault().post(formNeed("【帮忙】搬书上楼", "10.0", pictures));
            AppTestSupport.settle(3000);
        } finally {
            host.shutdown();
        }
        assertTrue(firstRow((RecyclerView) main.findViewById(R.id.rv_latest)).is_publish_fail);
    }

    private static <T extends Activity> T forResult(Activity from, Class<T> screen, ShadowActivity.IntentForResult[] request) {
        // The one-element array is an out parameter that keeps the request for answer(). Each call
        // takes the next recorded start-for-result, so calls must follow the order in which
        // screens were opened.
        request[0] = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), request[0].intent.getComponent().getClassName());
        // Builds the asked-for screen from the recorded intent, with its extras, and runs it
        // through setup.
        T started = Robolectric.buildActivity(screen, request[0].intent).setup().get();
        AppTestSupport.settle(1000);
        return started;
    }

    /** Hands the result the screen finished with to the screen that asked for it. */
    private static void answer(Activity asker, ShadowActivity.IntentForResult request, Activity answered) {
        // The asker receives the answered screen's result code and intent for the matching
        // request. The answered screen must already have set its result, or the asker gets the
        // default.
        shadowOf(asker).receiveResult(request.intent, shadowOf(answered).getResultCode(), shadowOf(answered).getResultIntent());
        AppTestSupport.settle(500);
    }

    private static void pick(ListView list, String text) {
        // A position matches when the adapter item's String.valueOf equals the text, or when the
        // list child at that index shows the text. The child check uses the same index as the
        // adapter, which holds only while the list shows its first items.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i))) || list.getChildAt(i) != null
                    && withText(list.getChildAt(i), text) != null) {
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        // Fails the test when no position matches, rather than clicking nothing.
        throw new AssertionError(text + " not listed");
    }

    @Test
    public void aPlaceSearchedInAnotherCityBecomesTheNeedsAddress() throws Exception {
        AppTestSupport.signIn("13810000036", "韦六");
        NeedsPublishUIActivity form = Robolectric.buildActivity(NeedsPublishUIActivity.class,
                new Intent().putExtra("type", NeedsPublishUIActivity.TYPE_HELP)).setup().get();
        ShadowActivity.IntentForResult[] toMap = new ShadowActivity.IntentForResult[1];
        ShadowActivity.IntentForResult[] toCity = new ShadowActivity.IntentForResult[1];
        form.findViewById(R.id.ll_addr).performClick();
        NeedsBaiduMapActivity map = forResult(form, NeedsBaiduMapActivity.class, toMap);
        TextView city = (TextView) map.findViewById(R.id.city_name);
        // The map starts in 北京市 until another city is chosen.
        assertEquals("北京市", city.getText().toString());
        city.performClick();
        NeedsSelectCityActivity cities = forResult(map, NeedsSelectCityActivity.class, toCity);
        pick((ListView) cities.findViewById(R.id.lv_city), "上海市");
        // Returning the chosen city updates the map's city label.
        answer(map, toCity[0], cities);
        assertEquals("上海市", city.getText().toString());

        // a first pick, which the second search replaces
        searchInShanghai(map, "外滩", "外滩");
        // Only the last place picked reaches the form.
        searchInShanghai(map, "复旦", "复旦大学");
        map.findViewById(R.id.title_complete).performClick();
        answer(form, toMap[0], map);
        // The form's address comes from the map's result, so it shows the place from the second
        // search.
        assertEquals("复旦大学", ((TextView) form.findViewById(R.id.addr)).getText().toString());
    }

    /** Opens the search from the map, turns it to 上海市, searches the keyword and picks the place. */
    private static void searchInShanghai(NeedsBaiduMapActivity map, String keyword, String place) {
        // Each hop needs its own request holder because both results come back later.
        ShadowActivity.IntentForResult[] toSearch = new ShadowActivity.IntentForResult[1];
        ShadowActivity.IntentForResult[] toCity = new ShadowActivity.IntentForResult[1];
        map.findViewById(R.id.search).performClick();
        NeedsMapDetailActivity search = forResult(map, NeedsMapDetailActivity.class, toSearch);
        // The search screen has its own city selector, separate from the map's city label.
        search.findViewById(R.id.bt_selectCity).performClick();
        NeedsSelectCityActivity cities = forResult(search, NeedsSelectCityActivity.class, toCity);
        pick((ListView) cities.findViewById(R.id.lv_city), "上海市");
        answer(search, toCity[0], cities);
        ((EditText) search.findViewById(R.id.searchEditText)).setText(keyword);
        // No submit action is sent; the result list is read after settling.
        AppTestSupport.settle(500);
        pick((ListView) search.findViewById(R.id.list_view), place);
        // The picked place goes back to the map, not straight to the form.
        answer(map, toSearch[0], search);
    }

    @Test
    public void theVisibleRangeCanBeNarrowedToAChosenFriend() throws Exception {
        // The first sign-in only serves to obtain the friend's IM login. The second sign-in makes
        // the other user the one acting below.
        String friend = AppTestSupport.signIn("13810000037", "昌七").im_namelogin;
        AppTestSupport.signIn("13810000038", "马八");
        final HashMap<String, String> add = NeedDetailTest.need("");
        // The friend is added by IM login name.
        add.put("uid", friend);
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                RelationAccess.addFriend(add, r);
            }
        });
        NeedsPublishUIActivity form = Robolectric.buildActivity(NeedsPublishUIActivity.class,
                new Intent().putExtra("type", NeedsPublishUIActivity.TYPE_FIND)).setup().get();
        form.findViewById(R.id.ll_visible_range).performClick();
        ShadowActivity.IntentForResult[] toRange = new ShadowActivity.IntentForResult[1];
        NeedsVisibleRangeUIActivity range = forResult(form, NeedsVisibleRangeUIActivity.class, toRange);
        // Choosing to assign friends loads the friend list.
        range.findViewById(R.id.assgin_friends_content_view).performClick();
        AppTestSupport.settle(1500);
        ListView friends = (ListView) range.findViewById(R.id.listView);
        // The list holds two entries, and the friend is shown at child 1.
        assertEquals(2, friends.getAdapter().getCount());
        assertTrue(withText(friends.getChildAt(1), "昌七") != null);
        friends.getChildAt(1).findViewById(R.id.ll_friend).performClick();
        range.findViewById(R.id.title_complete).performClick();
        // range_value is a JSON array of the chosen friends' IM logins; one friend with login abc
        // gives ["abc"].
        assertEquals("[\"" + friend + "\"]", shadowOf(range).getResultIntent().getStringExtra("range_value"));
        answer(form, toRange[0], range);
        // After the result is returned, the form labels the range as 指定好友.
        assertEquals("指定好友", ((TextView) form.findViewById(R.id.visible_range)).getText().toString());
    }
}
