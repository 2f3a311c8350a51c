/*
 * Robolectric tests for editing a profile. Most tests open the signed-in account's own page in
 * EDIT mode through myPage. They tap a section row to reach an editor activity through next, then
 * fill it using the picker, suggestion and list-dialog helpers. After saving, they read the
 * profile back from the server with me(). Within one test, each later step reopens the page so its
 * lists come from the server again, instead of reusing a page that still shows old data. The
 * helpers expect dialogs and popups to be the latest ones shown, so they must be called right
 * after the tap that opens them.
 */
package com.pelrelia.wanquan.moudle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.ScreenViews;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.EducationInfo;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bean.WorkExperienceInfo;
import com.pelrelia.wanquan.moudle.mine.activity.MeUserAlterEduActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MeUserAlterWorkActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MeUserSelectDegreeActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MyFieldActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.official_group.OfficialGroupTest;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/**
 * Editing one's profile: education and work history from the profile page, fields of interest
 * and the degree picker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileEditTest {

    @Test
    public void addEditAndDeleteEducation() throws Exception {
        AppTestSupport.signIn("13900000401", "Cao Yi");
        UserCenterActivity page = myPage();
        // Adapter row 2 of the profile list is the education section, and row 1 is the work
        // section; tv_add_edu opens an empty education editor.
        row(page, 2).findViewById(R.id.tv_add_edu).performClick();
        MeUserAlterEduActivity edu = next(page, MeUserAlterEduActivity.class);
        ((EditText) edu.findViewById(R.id.et_school)).setText("青岚");
        // Typing the partial school name starts a suggestion lookup, and the wait lets its popup
        // appear before suggestion(0) taps it.
        AppTestSupport.settle(1000);
        // The first suggestion replaces the typed partial name with the full school name that the
        // next line checks.
        suggestion(0);
        assertEquals("青岚大学", ((EditText) edu.findViewById(R.id.et_school)).getText().toString());
        // Only the year is set, and the month stays at the picker's default. That is why the saved
        // start time is checked only by its first four characters.
        pickMonth(edu, R.id.rl_time_startschool, 2012);
        pickMonth(edu, R.id.rl_time_endSchool, 2016);
        edu.findViewById(R.id.rl_degree).performClick();
        AppTestSupport.settle(300);
        // Row 2 of the degree dialog is saved as degree 3, as the later assertion checks.
        choose(ShadowDialog.getLatestDialog(), 2);
        ((EditText) edu.findViewById(R.id.et_major)).setText("Chemistry");
        AppTestSupport.screenshot(edu, "add-education");
        edu.findViewById(R.id.bt_modify).performClick();
        AppTestSupport.settle(1000);
        // A successful save closes the editor; the record is then read back from the server.
        assertTrue(edu.isFinishing());
        EducationInfo saved = me().getEducation().get(0);
        assertEquals("青岚大学", saved.getEducation_school());
        assertEquals("2012", saved.getEducation_start_time().substring(0, 4));
        assertEquals(3, saved.getEducation_degree());

        // The page is reopened so its education list holds the saved record; tapping the list's
        // first entry opens the editor filled with that record.
        page = myPage();
        ((ViewGroup) row(page, 2).findViewById(R.id.rv_user_edu)).getChildAt(0).performClick();
        edu = next(page, MeUserAlterEduActivity.class);
        ((EditText) edu.findViewById(R.id.et_major)).setText("Biochemistry");
        // Only the major is changed, so the saved record must be updated in place rather than
        // added again.
        edu.findViewById(R.id.bt_modify).performClick();
        AppTestSupport.settle(1000);
        assertEquals("Biochemistry", me().getEducation().get(0).getEducation_major());

        page = myPage();
        ((ViewGroup) row(page, 2).findViewById(R.id.rv_user_edu)).getChildAt(0).performClick();
        edu = next(page, MeUserAlterEduActivity.class);
        // title_delete asks for confirmation, and tv_sure in the latest dialog deletes the record.
        edu.findViewById(R.id.title_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.settle(1000);
        assertEquals(0, me().getEducation().size());
    }

    @Test
    public void cancellingTheDeleteDialogStillLetsTheEditBeSaved() throws Exception {
        AppTestSupport.signIn("13900000404", "Cao Si");
        // Seeds one education record by API so the test starts on the edit path. The degree is
        // passed as a string, and the times are year-month strings.
        final HashMap<String, Object> save = new HashMap<>();
        save.put("secretkey", Global.getSecretkey());
        save.put("schoolname", "Test University");
        save.put("major", "Physics");
        save.put("degree", "3");
        save.put("starttime", "2010-09");
        save.put("endtime", "2014-07");
        AppTestSupport.call(new AppTestSupport.Call<CommonResponse>() {
            public void run(Response<CommonResponse> r) {
                UserAccess.addEduExperience(save, r);
            }
        });
        UserCenterActivity page = myPage();
        ((ViewGroup) row(page, 2).findViewById(R.id.rv_user_edu)).getChildAt(0).performClick();
        MeUserAlterEduActivity edu = next(page, MeUserAlterEduActivity.class);
        edu.findViewById(R.id.title_delete).performClick();
        // Cancelling the delete dialog must leave the editor open and the record intact.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        ((EditText) edu.findViewById(R.id.et_major)).setText("Astrophysics");
        edu.findViewById(R.id.bt_modify).performClick();
        AppTestSupport.settle(1000);
        assertTrue(edu.isFinishing());
        // One record remains and it carries the new major, so the cancel neither deleted it nor
        // blocked the save.
        assertEquals(1, me().getEducation().size());
        assertEquals("Astrophysics", me().getEducation().get(0).getEducation_major());
    }

    @Test
    public void anAssociationsRecordOpensItsCollegeAndMajorPickers() throws Exception {
        AppTestSupport.signIn("13900000402", "Cao Er");
        // Sets the account up as an association member, after which its first education entry is
        // an association record with a college.
        OfficialGroupTest.joinAsAlumnus();
        UserCenterActivity page = myPage();
        ((ViewGroup) row(page, 2).findViewById(R.id.rv_user_edu)).getChildAt(0).performClick();
        // Tapping an association record first shows a dialog, and choosing that option is what
        // opens the editor.
        ScreenViews.dialogText("申请修改").performClick();
        MeUserAlterEduActivity edu = next(page, MeUserAlterEduActivity.class);
        // The editor opens with the record's college already shown.
        assertEquals("信息科学学院", ((TextView) edu.findViewById(R.id.tv_college)).getText().toString());
        edu.findViewById(R.id.ll_college).performClick();
        AppTestSupport.settle(300);
        choose(ShadowDialog.getLatestDialog(), 0);
        assertEquals("经济管理学院", ((TextView) edu.findViewById(R.id.tv_college)).getText().toString());
        // The longer wait after changing the college lets any loading it started finish before the
        // major picker opens; that picker's first row then fills the major field.
        AppTestSupport.settle(1000);
        edu.findViewById(R.id.ll_major).performClick();
        AppTestSupport.settle(300);
        choose(ShadowDialog.getLatestDialog(), 0);
        AppTestSupport.screenshot(edu, "association-education");
        assertEquals("金融学", ((EditText) edu.findViewById(R.id.et_major)).getText().toString());
    }

    @Test
    public void addEditAndDeleteWork() throws Exception {
        AppTestSupport.signIn("13900000402", "Cao Er");
        UserCenterActivity page = myPage();
        // Row 1 of the profile list is the work section, and tv_add_work opens an empty work
        // editor.
        row(page, 1).findViewById(R.id.tv_add_work).performClick();
        MeUserAlterWorkActivity work = next(page, MeUserAlterWorkActivity.class);
        ((EditText) work.findViewById(R.id.et_company)).setText("星河");
        AppTestSupport.settle(1000);
        // As with the school, the first company suggestion completes the typed partial name to the
        // full name checked after saving.
        suggestion(0);
        pickMonth(work, R.id.rl_time_startcompany, 2016);
        pickMonth(work, R.id.rl_time_endcompany, 2020);
        work.findViewById(R.id.ll_industry).performClick();
        AppTestSupport.settle(300);
        // The first industry row is chosen, then the first position row; the position name is
        // typed after the position is chosen.
        choose(ShadowDialog.getLatestDialog(), 0);
        work.findViewById(R.id.ll_position).performClick();
        AppTestSupport.settle(300);
        choose(ShadowDialog.getLatestDialog(), 0);
        ((EditText) work.findViewById(R.id.et_position_name)).setText("Engineer");
        AppTestSupport.screenshot(work, "add-work");
        work.findViewById(R.id.bt_modify).performClick();
        AppTestSupport.settle(1000);
        // The company is checked against the completed suggestion, and the industry against
        // whatever the editor displayed, so the test does not depend on the industry list's
        // contents.
        WorkExperienceInfo saved = me().getWork_experience().get(0);
        assertEquals("星河科技有限公司", saved.getWork_enterprise());
        assertEquals(((TextView) work.findViewById(R.id.tv_industry)).getText().toString(), saved.getIndustry());

        page = myPage();
        ((ViewGroup) row(page, 1).findViewById(R.id.rv_user_work)).getChildAt(0).performClick();
        work = next(page, MeUserAlterWorkActivity.class);
        ((EditText) work.findViewById(R.id.et_position_name)).setText("Lead Engineer");
        work.findViewById(R.id.bt_modify).performClick();
        AppTestSupport.settle(1000);
        // Only the position name changed, and it is stored as work_position on the same first
        // record.
        assertEquals("Lead Engineer", me().getWork_experience().get(0).getWork_position());

        page = myPage();
        ((ViewGroup) row(page, 1).findViewById(R.id.rv_user_work)).getChildAt(0).performClick();
        work = next(page, MeUserAlterWorkActivity.class);
        work.findViewById(R.id.title_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.settle(1000);
        assertEquals(0, me().getWork_experience().size());
    }

    @Test
    public void pickFieldsOfInterest() throws Exception {
        AppTestSupport.signIn("13900000403", "Cao San");
        // Built without extras, so the screen edits the signed-in account's fields.
        MyFieldActivity fields = Robolectric.buildActivity(MyFieldActivity.class).setup().get();
        AppTestSupport.settle(1000);
        // flow1 holds the fields to follow and flow2 the skilled fields. One follow field (child
        // 0) and one skilled field (child 1) are ticked.
        CheckBox follow = (CheckBox) ((ViewGroup) fields.findViewById(R.id.flow1)).getChildAt(0).findViewById(R.id.checkbox);
        CheckBox skilled = (CheckBox) ((ViewGroup) fields.findViewById(R.id.flow2)).getChildAt(1).findViewById(R.id.checkbox);
        follow.performClick();
        skilled.performClick();
        AppTestSupport.screenshot(fields, "my-fields");
        fields.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.settle(1000);
        assertTrue(fields.isFinishing());
        // The first saved tag is expected to be the skilled field's label, not the followed one.
        assertEquals(skilled.getText().toString(), me().getTag().get(0));
    }

    @Test
    public void pickADegree() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // actionStart launches the picker for a result from a bare host activity, and the recorded
        // intent is used to build the picker.
        MeUserSelectDegreeActivity.actionStart(caller);
        ShadowActivity.IntentForResult start = shadowOf(caller).getNextStartedActivityForResult();
        MeUserSelectDegreeActivity degrees = Robolectric.buildActivity(MeUserSelectDegreeActivity.class, start.intent)
                .setup().get();
        // Publishing with no degree chosen must not close the picker.
        degrees.findViewById(R.id.bt_publish).performClick();
        assertTrue(!degrees.isFinishing());
        // Choosing master shows its check mark and hides the university one, so only one degree is
        // marked at a time.
        degrees.findViewById(R.id.ll_master).performClick();
        assertEquals(View.VISIBLE, degrees.findViewById(R.id.img_master).getVisibility());
        assertEquals(View.GONE, degrees.findViewById(R.id.img_university).getVisibility());
        AppTestSupport.settle(200);
        AppTestSupport.screenshot(degrees, "degree");
        degrees.findViewById(R.id.bt_publish).performClick();
        assertTrue(degrees.isFinishing());
        // Master comes back as degree 4 in the result; the default of 0 would fail the check if
        // the extra were missing.
        assertEquals(4, shadowOf(degrees).getResultIntent().getIntExtra("degree", 0));
    }

    // ---- helpers

    private static UserCenterActivity myPage() {
        // Opens the signed-in account's own page; the EDIT enter type makes the sections editable.
        // The settle lets the profile load before rows are read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class);
        intent.putExtra("user_id", Global.getUserID());
        intent.putExtra("enterType", UserCenterActivity.EDIT);
        UserCenterActivity page = Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();
        AppTestSupport.settle(2500);
        return page;
    }

    private static View row(UserCenterActivity page, int position) {
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_user_center);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. Scrolling
        // first and settling makes the row exist, so reading itemView does not throw.
        list.scrollToPosition(position);
        AppTestSupport.settle(500);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails early if the tap opened a different screen, then builds the expected one from the
        // recorded intent and waits for it to load.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        AppTestSupport.settle(1000);
        return screen;
    }

    /** Opens the month picker behind the row and confirms the year given. */
    private static void pickMonth(Activity screen, int rowId, int year) {
        screen.findViewById(rowId).performClick();
        // Relies on the month picker being the latest dialog, so it must run straight after the
        // row tap.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.np_year)).setValue(year);
        picker.findViewById(R.id.tv_submit).performClick();
    }

    /** Taps the row at the position of the suggestions shown under the field. */
    private static void suggestion(int position) {
        // Suggestions are shown in a PopupWindow, which is found as the application's latest
        // popup.
        View shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rows = (RecyclerView) shown.findViewById(R.id.rv);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppTestSupport.settle(300);
    }

    /** Taps the list dialog's row at the position. */
    private static void choose(Dialog dialog, int position) {
        // The list dialog's rows are in a RecyclerView with id rv. The settle after the tap lets
        // the chosen value reach the editor.
        RecyclerView rows = (RecyclerView) dialog.findViewById(R.id.rv);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppTestSupport.settle(300);
    }

    /**
     * Fetches the signed-in account's profile by user id alone, with no secret key, so it always
     * reflects the last sign-in.
     */
    private static UserPageBean me() {
        return (UserPageBean) AppTestSupport.call(new AppTestSupport.Call<UserPageBean>() {
            public void run(Response<UserPageBean> r) {
                UserAccess.getUserBasicInfo(Global.getUserID(), r);
            }
        });
    }
}
