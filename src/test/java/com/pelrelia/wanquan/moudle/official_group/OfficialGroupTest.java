/*
 * Robolectric tests that drive the official alumni association screens: the association home,
 * applying to join, completing the member profile, and the module pages for news, circles, votes,
 * alumni search, albums and donations. Each test signs in, often joins through the net layer, and
 * then walks the screens with ScreenViews, waiting on AppTestSupport.settle so queued work can
 * finish. Results are checked both on screen and by asking the server again through
 * AppTestSupport.call. The public static helpers such as openHome, joinAsAlumnus, openModule and
 * openEntrance chain into one another, so tests join before opening the home and open the home
 * before reaching a module. Tests run on a 360x1400dp screen, so lists lay out more rows before
 * any scrolling.
 */
package com.pelrelia.wanquan.moudle.official_group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.ScreenViews;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.AlumnusPhotoListBean;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.DonateDetailsBean;
import com.pelrelia.wanquan.bean.ExistAlumnusBean;
import com.pelrelia.wanquan.bean.OfficialCompleteBean;
import com.pelrelia.wanquan.bean.RegistBean;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.ApplyJoinOfficialActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.ApplyJoinOfficialAgainActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.MultipleChoiceActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialDonateActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialDonateListActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialDonatePayActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialDonateRankingActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialGroupDetailActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPeopleListActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPhotoListActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPhotoPagerActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPhotosActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.SearchStudentActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.StudentSearchResultActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.SupplementInfoActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.WriterInfoActivity;
import com.pelrelia.wanquan.moudle.web.OfficialWebActivity;
import com.pelrelia.wanquan.net.api.UserAccess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

/**
 * An alumni association: its home, joining it, the member's profile and the module pages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class OfficialGroupTest {

    /**
     * Runs after every test and hands cleanup to AppTestSupport.closeAll, so screens a test opened
     * are not left for the next one.
     */
    @After
    public void closeScreens() {
        AppTestSupport.closeAll();
    }

    /** Opens association 1's home the way a circle row or a push opens it. */
    public static OfficialGroupDetailActivity openHome() {
        // Association id "1" matches the association that the no-argument joinAsAlumnus() joins,
        // so the two helpers can be used together.
        return openHome("1");
    }

    /**
     * A bare host Activity launches the home through skipTo, and ScreenViews.next turns the intent
     * that was started into the home activity. The 2500 ms settle gives the home's requests time
     * to finish before callers read its views.
     */
    public static OfficialGroupDetailActivity openHome(String alumnusId) {
        Activity host = AppTestSupport.open(Activity.class);
        OfficialGroupDetailActivity.skipTo(host, alumnusId);
        OfficialGroupDetailActivity home = ScreenViews.next(host, OfficialGroupDetailActivity.class);
        AppTestSupport.settle(2500);
        return home;
    }

    @Test
    public void homeShowsBannersEntrancesAndNewsAndAsksOutsidersToJoin() throws Exception {
        AppTestSupport.signIn("13900004001", "许一");
        OfficialGroupDetailActivity home = openHome();
        AppTestSupport.screenshot(home, "home");
        assertNotNull(ScreenViews.text(home, "青岚大学校友会"));
        assertNotNull(ScreenViews.text(home, "校友新闻"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_bottom).getVisibility());

        // For an outsider, tapping a module row does not open the module. A dialog appears
        // instead, and its "立即加入" button leads to the application form.
        ScreenViews.row(home, "校友新闻").performClick();
        ScreenViews.dialogText("立即加入").performClick();
        ApplyJoinOfficialActivity apply = ScreenViews.next(home, ApplyJoinOfficialActivity.class);
        // The check only asks that the extras, turned into a string, contain the id "1" that was
        // passed to openHome.
        assertTrue(apply.getIntent().getExtras().toString().contains("1"));
    }

    /** Picks a year and month in the date picker that the view opens. */
    static void pickMonth(Activity screen, int id, int year, int month) {
        // Clicking the field opens the picker dialog. Both NumberPickers are set directly instead
        // of scrolled, and tv_submit applies the choice. For example, (2016, 6) gives the end
        // month used by the apply tests.
        screen.findViewById(id).performClick();
        Dialog picker = ScreenViews.dialog();
        ((NumberPicker) picker.findViewById(R.id.np_year)).setValue(year);
        ((NumberPicker) picker.findViewById(R.id.np_month)).setValue(month);
        picker.findViewById(R.id.tv_submit).performClick();
    }

    /** Whether the server now counts the signed-in user in an association. */
    static boolean inAnAssociation() {
        // The request carries only the signed-in user's secret key. AppTestSupport.call passes a
        // callback r to existAnyAlumnus and returns the response, which is then cast so its flag
        // can be read.
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        return ((ExistAlumnusBean) AppTestSupport.<ExistAlumnusBean>call(r -> UserAccess.existAnyAlumnus(map, r))).isIsExistAlumnus();
    }

    @Test
    public void applyToJoinAsAnAlumnusWithDegreeYearsClassAndMajor() throws Exception {
        AppTestSupport.signIn("13900004011", "许二");
        OfficialGroupDetailActivity home = openHome();
        home.findViewById(R.id.tv_apply_join).performClick();
        ApplyJoinOfficialActivity apply = ScreenViews.next(home, ApplyJoinOfficialActivity.class);
        AppTestSupport.settle(1500);
        // Once the form has loaded, the college field already holds a value that the user never
        // picked.
        assertEquals("经济管理学院", ((TextView) apply.findViewById(R.id.tv_college)).getText().toString());

        // Degree and both dates are set, and the queue settles, before the class and major dialogs
        // open. The class and major rows chosen below are looked up only after these steps.
        apply.findViewById(R.id.ll_degree).performClick();
        ScreenViews.dialogRow("本科").performClick();
        pickMonth(apply, R.id.tv_start_time, 2012, 1);
        pickMonth(apply, R.id.tv_end_time, 2016, 6);
        AppTestSupport.settle(1000);
        apply.findViewById(R.id.ll_class).performClick();
        ScreenViews.dialogRow("2012级金融1班").performClick();
        apply.findViewById(R.id.ll_major).performClick();
        ScreenViews.dialogRow("金融学").performClick();
        AppTestSupport.screenshot(apply, "apply");

        // After submitting, the success dialog's "立即刷新" button leads to MainActivity. The server
        // is then asked whether the user now counts as a member.
        apply.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.settle(1000);
        ScreenViews.dialogText("立即刷新").performClick();
        ScreenViews.next(apply, MainActivity.class);
        assertTrue(inAnAssociation());
    }

    /** Types into the text screen a field row opens and hands its answer back. */
    static void writeField(Activity form, String field, String text) {
        ScreenViews.row(form, field).performClick();
        Intent started = shadowOf(form).getNextStartedActivity();
        WriterInfoActivity writer = AppTestSupport.open(WriterInfoActivity.class, started);
        ((EditText) writer.findViewById(R.id.et)).setText(text);
        writer.findViewById(R.id.title_complete).performClick();
        shadowOf(form).receiveResult(started, shadowOf(writer).getResultCode(), shadowOf(writer).getResultIntent());
        AppTestSupport.settle(300);
    }

    @Test
    public void applyWithOtherClassFillsTheAssociationsExtraFields() throws Exception {
        AppTestSupport.signIn("13900004021", "许三");
        OfficialGroupDetailActivity home = openHome();
        home.findViewById(R.id.tv_apply_join).performClick();
        ApplyJoinOfficialActivity apply = ScreenViews.next(home, ApplyJoinOfficialActivity.class);
        AppTestSupport.settle(1500);
        apply.findViewById(R.id.ll_degree).performClick();
        ScreenViews.dialogRow("本科").performClick();
        pickMonth(apply, R.id.tv_start_time, 2015, 1);
        pickMonth(apply, R.id.tv_end_time, 2019, 6);
        AppTestSupport.settle(1000);
        apply.findViewById(R.id.ll_class).performClick();
        ScreenViews.dialogRow("其他班级").performClick();
        apply.findViewById(R.id.ll_major).performClick();
        ScreenViews.dialogRow("金融学").performClick();
        apply.findViewById(R.id.tv_submit).performClick();
        ApplyJoinOfficialAgainActivity again = ScreenViews.next(apply, ApplyJoinOfficialAgainActivity.class);
        AppTestSupport.settle(1500);

        // City goes through the text screen, industry through a dialog row, and hobbies through
        // MultipleChoiceActivity, where each tapped row is selected.
        writeField(again, "现居城市:", "杭州");
        ScreenViews.row(again, "所在行业:").performClick();
        AppTestSupport.settle(300);
        ScreenViews.dialogRow("金融").performClick();
        ScreenViews.row(again, "兴趣爱好:").performClick();
        MultipleChoiceActivity choice = ScreenViews.next(again, MultipleChoiceActivity.class);
        AppTestSupport.settle(300);
        ScreenViews.row(choice, "读书").performClick();
        ScreenViews.row(choice, "摄影").performClick();
        choice.findViewById(R.id.title_complete).performClick();
        AppTestSupport.settle(300);
        AppTestSupport.screenshot(again, "association-fields");
        // The two chosen hobbies come back as one space-separated label, in the order they were
        // tapped.
        assertNotNull(ScreenViews.text(again, "读书 摄影"));

        again.findViewById(R.id.title_complete).performClick();
        AppTestSupport.settle(1000);
        // Dismissing the result dialog finishes the screen, and the join is confirmed on the
        // server.
        ScreenViews.dialogText("知道了").performClick();
        assertTrue(again.isFinishing());
        assertTrue(inAnAssociation());
        // The saved fields are read by position. Index 0 holds the city as text, index 2 the
        // industry as a one-item value list, and index 3 the hobbies with two values. Index 1 is
        // not checked here.
        List<OfficialCompleteBean.FieldsBean> saved = ((OfficialCompleteBean) AppTestSupport.<OfficialCompleteBean>call(
                r -> UserAccess.studentInfo("1", r))).getFields();
        assertEquals("杭州", saved.get(0).getText());
        assertEquals("金融", saved.get(2).getValue().get(0).getValue());
        assertEquals(2, saved.get(3).getValue().size());
    }

    /** Makes the signed-in user an alumnus of association 1, in class 2012级计算机1班. */
    public static void joinAsAlumnus() {
        joinAsAlumnus("10201", "102");
    }

    /** Joins the association of the class as ApplyJoinOfficialActivity does, the college given. */
    public static void joinAsAlumnus(String classId, String collegeId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("alumnus_class_id", classId);
        map.put("start_time", "2012-09");
        map.put("end_time", "2016-06");
        map.put("school_id", collegeId);
        assertTrue(AppTestSupport.<RegistBean>call(r -> UserAccess.joinalumnus(map, r)) instanceof RegistBean);
    }

    @Test
    public void aNewMemberIsAskedForTheAlumniProfileAndSavesIt() throws Exception {
        AppTestSupport.signIn("13900004031", "许四");
        joinAsAlumnus();
        OfficialGroupDetailActivity home = openHome();
        ScreenViews.dialogText("立即完善").performClick();
        SupplementInfoActivity profile = ScreenViews.next(home, SupplementInfoActivity.class);
        AppTestSupport.settle(1500);
        writeField(profile, "现居城市:", "深圳");
        ScreenViews.row(profile, "所在行业:").performClick();
        AppTestSupport.settle(300);
        ScreenViews.dialogRow("教育").performClick();
        // Saving finishes the screen. The server then returns the city as the text at index 0 and
        // the industry as the value at index 2.
        profile.findViewById(R.id.title_complete).performClick();
        AppTestSupport.settle(1500);
        assertTrue(profile.isFinishing());
        List<OfficialCompleteBean.FieldsBean> saved = ((OfficialCompleteBean) AppTestSupport.<OfficialCompleteBean>call(
                r -> UserAccess.studentInfo("1", r))).getFields();
        assertEquals("深圳", saved.get(0).getText());
        assertEquals("教育", saved.get(2).getValue().get(0).getValue());

        AppTestSupport.screenshot(home, "member-home");
        // Once the profile is saved, the same home hides the join bar and lists the association's
        // news.
        assertEquals(View.GONE, home.findViewById(R.id.ll_bottom).getVisibility());
        assertNotNull(ScreenViews.text(home, "信息科学学院校友分会成立"));
    }

    /** Opens the module list an entrance of the member's home leads to. */
    public static OfficialPeopleListActivity openModule(OfficialGroupDetailActivity home, String entrance) {
        ScreenViews.row(home, entrance).performClick();
        OfficialPeopleListActivity list = ScreenViews.next(home, OfficialPeopleListActivity.class);
        AppTestSupport.settle(1500);
        return list;
    }

    @Test
    public void membersBrowseNewsActivitiesAndAlumniLists() throws Exception {
        AppTestSupport.signIn("13900004041", "许五");
        joinAsAlumnus();
        OfficialGroupDetailActivity home = openHome();

        OfficialPeopleListActivity news = openModule(home, "校友新闻");
        AppTestSupport.screenshot(news, "news");
        assertNotNull(ScreenViews.text(news, "信息科学学院校友分会成立"));
        assertNotNull(ScreenViews.text(news, "校友会年度报告发布"));
        OfficialPeopleListActivity activities = openModule(home, "校友活动");
        assertNotNull(ScreenViews.text(activities, "青岚大学校友返校日"));
        OfficialPeopleListActivity people = openModule(home, "校友名录");
        assertNotNull(ScreenViews.text(people, "林远：从实验室到创业公司"));
    }

    @Test
    public void theSecondAssociationsModulesListItsNewsGroupsAndVotes() throws Exception {
        AppTestSupport.signIn("13900004042", "许五二");
        joinAsAlumnus("20101", "201");
        OfficialGroupDetailActivity home = openHome("2");
        assertNotNull(ScreenViews.text(home, "海川大学校友会换届"));
        assertNotNull(ScreenViews.text(openModule(home, "校友新闻"), "海川大学校友会换届"));

        OfficialPeopleListActivity groups = openModule(home, "校友圈子");
        AppTestSupport.screenshot(groups, "groups");
        // ScreenViews.near finds the tv_enter button beside the circle's row. For a circle the
        // user has not joined, it reads "加入".
        assertEquals("加入", ((TextView) ScreenViews.near(groups, "海川校友帆船俱乐部", R.id.tv_enter)).getText().toString());
        ScreenViews.row(groups, "海川校友帆船俱乐部").performClick();
        GroupCardActivity card = ScreenViews.next(groups, GroupCardActivity.class);
        AppTestSupport.settle(1500);
        assertEquals("海川校友帆船俱乐部", ((TextView) card.findViewById(R.id.tv_group_name)).getText().toString());

        // The vote entrance sits at position 3 of the strip, so it must be scrolled into layout.
        // Tapping a vote opens OfficialWebActivity. The loaded HTML is also passed as the
        // assertion message, so a failure prints the page.
        openEntrance(home, "校友投票", 3);
        OfficialPeopleListActivity votes = ScreenViews.next(home, OfficialPeopleListActivity.class);
        AppTestSupport.settle(1500);
        ScreenViews.row(votes, "校庆纪念品评选").performClick();
        OfficialWebActivity vote = ScreenViews.next(votes, OfficialWebActivity.class);
        String page = ScreenViews.loadPage((WebView) vote.findViewById(R.id.web_view));
        assertTrue(page, page.contains("您最喜欢哪件校庆纪念品？") && page.contains("<li>帆船模型</li>"));
    }

    /** Opens an entrance further along the home's strip of entrances. */
    public static void openEntrance(OfficialGroupDetailActivity home, String entrance, int position) {
        ((RecyclerView) ScreenViews.row(home, "校友新闻").getParent()).scrollToPosition(position);
        AppTestSupport.settle(300);
        ScreenViews.row(home, entrance).performClick();
    }

    @Test
    public void searchAlumniByYearAndClass() throws Exception {
        AppTestSupport.signIn("13900004051", "钟同学");
        joinAsAlumnus();
        AppTestSupport.signIn("13900004052", "许六");
        joinAsAlumnus();
        HashMap<String, String> map = new HashMap<>();
        map.put("alumnus_id", "1");
        map.put("secretkey", Global.getSecretkey());
        // The field JSON sets field 1 as text and field 3 as a value list, which matches the shape
        // of the profile saved by the UI tests.
        map.put("fieldjson", "[{\"field_id\":1,\"field_text\":\"广州\"},{\"field_id\":3,\"field_value\":[{\"code\":\"1\",\"value\":\"互联网\"}]}]");
        // The copy turns the String map into the HashMap<String, Object> that saveStudentInfo
        // takes.
        AppTestSupport.<CommonResponse>call(r -> UserAccess.saveStudentInfo(new HashMap<String, Object>(map), r));
        OfficialGroupDetailActivity home = openHome();

        // Year, class and part of a name narrow the search. The found row then opens the first
        // user's UserCenterActivity.
        openEntrance(home, "找校友", 4);
        SearchStudentActivity search = ScreenViews.next(home, SearchStudentActivity.class);
        AppTestSupport.settle(1000);
        search.findViewById(R.id.tv_year).performClick();
        ScreenViews.dialogRow("2012").performClick();
        search.findViewById(R.id.tv_class).performClick();
        ScreenViews.dialogRow("2012级计算机1班").performClick();
        ((EditText) search.findViewById(R.id.et_name)).setText("钟");
        search.findViewById(R.id.tv_search).performClick();
        StudentSearchResultActivity found = ScreenViews.next(search, StudentSearchResultActivity.class);
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(found, "found");
        assertNotNull(ScreenViews.text(found, "钟同学"));
        ScreenViews.row(found, "钟同学").performClick();
        ScreenViews.next(found, UserCenterActivity.class);
    }

    @Test
    public void membersOpenAnAlbumLikeItAndViewItsPhotos() throws Exception {
        AppTestSupport.signIn("13900004061", "许七");
        joinAsAlumnus();
        OfficialGroupDetailActivity home = openHome();
        openEntrance(home, "校友相册", 6);
        OfficialPhotoListActivity albums = ScreenViews.next(home, OfficialPhotoListActivity.class);
        AppTestSupport.settle(1500);
        assertNotNull(ScreenViews.text(albums, "3张"));
        ScreenViews.row(albums, "2023返校日").performClick();
        OfficialPhotosActivity album = ScreenViews.next(albums, OfficialPhotosActivity.class);
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(album, "album");

        // One tap on the like button sets its count to "1". The server's like total for content
        // "al11" must agree.
        album.findViewById(R.id.prise).performClick();
        AppTestSupport.settle(1000);
        assertEquals("1", ((TextView) album.findViewById(R.id.prise)).getText().toString());
        HashMap<String, String> map = new HashMap<>();
        map.put("content_id", "al11");
        map.put("secretkey", Global.getSecretkey());
        assertEquals(1, ((AlumnusPhotoListBean) AppTestSupport.<AlumnusPhotoListBean>call(
                r -> UserAccess.getAlumnusPhotoList(map, r))).getAllLikeCount());

        RecyclerView photos = (RecyclerView) album.findViewById(R.id.rv_photo);
        // findViewHolderForAdapterPosition returns only holders that are laid out. The tall test
        // screen keeps position 3 on screen.
        photos.findViewHolderForAdapterPosition(3).itemView.performClick();
        OfficialPhotoPagerActivity pager = ScreenViews.next(album, OfficialPhotoPagerActivity.class);
        AppTestSupport.settle(1000);
        AppTestSupport.screenshot(pager, "album-photo");
        // Tapping adapter position 3 opens the pager with extra "current" set to 1, so in this
        // album the adapter positions and photo indexes differ by two.
        assertEquals(1, pager.getIntent().getIntExtra("current", -1));
    }

    /** Opens the donation project from the member's home. */
    static OfficialDonateActivity openProject(OfficialGroupDetailActivity home) {
        // Donation is at strip position 7. The project is opened by tapping the head image beside
        // its name in the list, not the row itself.
        openEntrance(home, "校友捐赠", 7);
        OfficialDonateListActivity projects = ScreenViews.next(home, OfficialDonateListActivity.class);
        AppTestSupport.settle(1500);
        ScreenViews.near(projects, "青岚奖学金", R.id.iv_head).performClick();
        OfficialDonateActivity project = ScreenViews.next(projects, OfficialDonateActivity.class);
        AppTestSupport.settle(1500);
        return project;
    }

    @Test
    public void membersSeeDonationProjectsAndTheirRanking() throws Exception {
        AppTestSupport.signIn("13900004071", "许八");
        joinAsAlumnus();
        OfficialDonateActivity project = openProject(openHome());
        AppTestSupport.screenshot(project, "project");
        assertNotNull(ScreenViews.text(project, "资助家庭经济困难的优秀学生。"));
        assertEquals("600", ((TextView) project.findViewById(R.id.tv_already_money)).getText().toString());
        assertEquals("2", ((TextView) project.findViewById(R.id.tv_already_people)).getText().toString());
        project.findViewById(R.id.tv_more_ranking).performClick();
        OfficialDonateRankingActivity ranking = ScreenViews.next(project, OfficialDonateRankingActivity.class);
        AppTestSupport.settle(1000);
        AppTestSupport.screenshot(ranking, "ranking");
        assertNotNull(ScreenViews.text(ranking, "林远"));
        assertNotNull(ScreenViews.text(ranking, "匿名校友"));
    }

    @Test
    public void donatingGoesToPayAndStaysUnpaid() throws Exception {
        AppTestSupport.signIn("13900004081", "许九");
        joinAsAlumnus();
        OfficialDonateActivity project = openProject(openHome());
        project.findViewById(R.id.tv_immediately_donate).performClick();
        OfficialDonatePayActivity pay = ScreenViews.next(project, OfficialDonatePayActivity.class);
        AppTestSupport.settle(1500);
        // The donor name comes already filled in from the signed-in user.
        assertEquals("许九", ((TextView) pay.findViewById(R.id.et_name)).getText().toString());
        ScreenViews.row(pay, "入学年份").performClick();
        ScreenViews.dialogRow("2013").performClick();
        assertNotNull(ScreenViews.text(pay, "2013"));
        // The amount row is tapped and the agreement box is checked before donate is tapped. The
        // popup's btn_pop_album button then picks the payment option.
        ScreenViews.row(pay, "50元").performClick();
        AppTestSupport.settle(300);
        ((CompoundButton) pay.findViewById(R.id.cb_agreement)).setChecked(true);
        pay.findViewById(R.id.tv_immediately_donate).performClick();
        ScreenViews.popup().getContentView().findViewById(R.id.btn_pop_album).performClick();
        AppTestSupport.settle(2000);
        AppTestSupport.screenshot(pay, "unpaid");
        // When payment fails, a toast appears, the pay screen stays open and no further screen is
        // started.
        assertTrue(ShadowToast.showedToast("支付不成功，请重试"));
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("content_id", "d11");
        // The donor count stays at "2", the same count the ranking test reads from the project
        // screen.
        assertEquals("2", ((DonateDetailsBean) AppTestSupport.<DonateDetailsBean>call(
                r -> UserAccess.getDonationInfo(map, r))).getData().getUser_count());
    }
}
