/*
 * Collects the education or staff details a user enters while registering, then either posts them
 * or passes them on to CompleteBasicInfoActivity. onCreate classifies the alumnus id extra into
 * eduType, which chooses the visible rows, the queries to run and the validation rules in next().
 * Choices made in selection dialogs come back as AlertChooseBean events whose type names the row
 * to fill. Each date pick rebuilds the opposite date picker. Once the required dates, degree and
 * college are set, showMoreItems loads the class or major list into classBean, which the class and
 * major dialogs then read.
 */
package com.pelrelia.wanquan.moudle.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.AlertChooseBean;
import com.pelrelia.wanquan.bean.ChooseIndicateBean;
import com.pelrelia.wanquan.bean.ClassBean;
import com.pelrelia.wanquan.bean.CollegeBean;
import com.pelrelia.wanquan.bean.CollegeListBean;
import com.pelrelia.wanquan.bean.DegreeAndStudentListBean;
import com.pelrelia.wanquan.bean.DegreeBean;
import com.pelrelia.wanquan.bean.OrgNameSuggestBean;
import com.pelrelia.wanquan.bean.RegistBean;
import com.pelrelia.wanquan.bean.StudentListBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityEducationInfoBinding;
import com.pelrelia.wanquan.message.CountryCodeDetailBean;
import com.pelrelia.wanquan.moudle.login.EditTextViwChangedListener;
import com.pelrelia.wanquan.moudle.login.SerializableMap;
import com.pelrelia.wanquan.moudle.login.adapter.IdentifyFriendAdapter;
import com.pelrelia.wanquan.moudle.login.adapter.PhoneCodeAdapter;
import com.pelrelia.wanquan.moudle.mine.adapter.SearchIndicateAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.pickerview.TimePickerView;
import com.jaeger.library.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onClick overrides BaseActivity's handler and calls it first; the ids it switches on are those of
 * the binding views handed to setClick in onCreate, since data binding names each field after its
 * view id.
 */
public class EducationInfoActivity extends BaseActivity {
    /**
     * Group ids compared with the alumnus_id extra to choose the MBA or social branch; they are
     * also sent as the gid parameter of the student, degree and class queries for those branches.
     */
    public static final String GID_SOCIAL = "77237a158f46420c90430350768bb754";
    public static final String GID_MBA = "cb5526d70ce744cda5d1cf4739f07728";
    private ActivityEducationInfoBinding binding;

    /**
     * Session key sent with most requests; it comes from the "secretket" extra and falls back to
     * Global.getSecretkey() when that extra is empty or missing.
     */
    private String secretkey;

    /**
     * Both pickers are shared by the study-period rows and the job-period rows. Whether a pick
     * fills the study or the job labels is decided when the pick is made, by whether the staff tab
     * is selected. Each pick rebuilds the opposite picker so that it is bounded by the chosen
     * date.
     */
    private TimePickerView pickerEnter;
    private TimePickerView pickerEnd;

    /**
     * Study-period dates; they stay null until picked. next() and getClassListData format them,
     * relying on the label checks to ensure a pick happened first.
     */
    private Date startTime;
    private Date endTime;
    /**
     * Employment dates, set only when a picker fires while the staff tab is selected; only the
     * staff branch of next() sends them.
     */
    private Date jobStartTime;
    private Date jobEndTime;

    /**
     * stringList is rebuilt by each dialog-opening case in onClick just before creatDialog hands
     * it to a new PhoneCodeAdapter. The country and code fields of CountryCodeDetailBean carry the
     * display text and the id.
     */
    private PhoneCodeAdapter adapter;
    private List<CountryCodeDetailBean> stringList;
    /**
     * Plain-text degree list for the social branch, loaded by getDegreeData; it has no ids.
     */
    private DegreeBean degreeBean;

    /**
     * Set from a TYPE_MAJOR event. next() sends majorStr as "major" and majorId as "major_id" for
     * new alumni.
     */
    private String majorStr;
    private String majorId;

    /**
     * Reassigned by each creatDialog call, so these always point at the latest dialog's list.
     */
    private LinearLayoutManager manager;
    private RecyclerView recyclerView;

    /**
     * Two value sets share these numbers. TYPE_IDENTIFY_USER, TYPE_CLASS, TYPE_MAJOR, TYPE_DEGREE
     * and TYPE_COLLEGE label dialog and event kinds, while TYPE_MBA, TYPE_SOCIAL, TYPE_OTHER and
     * TYPE_NEW_ALUMNUS label eduType. Equal values, such as TYPE_MBA and TYPE_IDENTIFY_USER (both
     * 0), stay apart because in this class each set is compared only against its own variable.
     */
    public static int TYPE_PHONE_CODE = 4;
    public static int TYPE_DEGREE = 3;
    public static int TYPE_MAJOR = 2;
    public static int TYPE_CLASS = 1;
    public static int TYPE_IDENTIFY_USER = 0;
    public static int TYPE_MBA = 0;
    public static int TYPE_SOCIAL = 1;
    public static int TYPE_NEW_ALUMNUS = 3;//新校友
    public static int TYPE_OTHER = 2;
    public static int TYPE_COLLEGE = 6;

    /**
     * Latest class/major response. Both getClassListData and getClassAndMajorList overwrite it,
     * and the class and major clicks build their lists from it. While it is null those clicks do
     * nothing.
     */
    private ClassBean classBean;
    /**
     * The most recently created selection dialog. The AlertChooseBean handler dismisses it, and a
     * student response that arrives while it is set resizes its window.
     */
    private AlertDialog dialog;

    private View view1;
    private String alumnusId;
    /**
     * Set once in onCreate from alumnusId and never changed afterwards; showMoreItems,
     * getStudentListData, the degree click and next() all branch on it.
     */
    private int eduType;
    /**
     * Set only by the study-date callbacks, never by job dates, and never reset. showMoreItems
     * waits until both are true.
     */
    private boolean isStartSelected = false;
    private boolean isEndSelected = false;
    private String classId;
    private String school_name;
    /**
     * Estimated list height in px: the item count times a per-row height (80dp for students, 55dp
     * for choice rows). It is compared with a cap to choose between a fixed height and
     * WRAP_CONTENT for the dialog window.
     */
    private int rlHeight = 0;
    /**
     * Total count reported by the server. It can differ from the number of students in the list
     * and is shown as-is.
     */
    private int stuCount = 0;

    /**
     * Holds the preview students. Filled by the student responses and used as the list in the
     * identify-user dialog.
     */
    private IdentifyFriendAdapter identifyFriendAdapter;
    private List<StudentListBean.StudentsBean> studentsBeanList;
    /**
     * Suffix shown after the student count on AlreadyIdentifyActivity; each select* method sets a
     * branch-specific text.
     */
    String hint;
    private TitleDisplay mDisplay;
    /**
     * Degree id chosen in the dialog. Only the new-alumnus and TYPE_OTHER branches keep it,
     * because the social branch sends a mapped number instead.
     */
    private String degreeId;
    /**
     * Degrees with ids returned by querydegreelist2. Until that response arrives, the degree
     * dialog opens empty for the branches that use it.
     */
    private List<DegreeAndStudentListBean.DegreesBean> degreeList;
    /**
     * Chosen college id, set either by a TYPE_COLLEGE event or automatically by getCollegeData.
     */
    private String collegeId;
    private CollegeListBean collegeListBean;

    /**
     * The extra keys here, including "secretket", must match the ones onCreate reads; a missing
     * alumnusId makes the screen a free-form TYPE_OTHER entry.
     */
    public static void skipTo(Activity activity, String alumnusId, String school_name, String secretket) {
        Intent intent = new Intent(activity, EducationInfoActivity.class);
        intent.putExtra("alumnus_id", alumnusId);
        intent.putExtra("school_name", school_name);
        intent.putExtra("secretket", secretket);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the select* calls below, because they change text and
        // visibility through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_education_info);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        alumnusId = getIntent().getStringExtra("alumnus_id");
        school_name = getIntent().getStringExtra("school_name");
        secretkey = getIntent().getStringExtra("secretket");
        // An empty or missing key extra falls back to the globally stored key, so later requests
        // always send some value.
        if (TextUtils.isEmpty(secretkey)) {
            secretkey = Global.getSecretkey();
        }
        // Classification: no alumnus id gives free-form entry (TYPE_OTHER); each known group id
        // gives its own branch; any other id is treated as a school's alumni group, whose name
        // comes from school_name. For example, a null id gives TYPE_OTHER, and GID_SOCIAL gives
        // TYPE_SOCIAL.
        if (TextUtils.isEmpty(alumnusId)) {
            eduType = TYPE_OTHER;
        } else if (alumnusId.equals(GID_MBA)) {
            eduType = TYPE_MBA;
        } else if (alumnusId.equals(GID_SOCIAL)) {
            eduType = TYPE_SOCIAL;
        } else {
            eduType = TYPE_NEW_ALUMNUS;
        }

        // Created before the select* calls and getStudentListData, because the student response
        // callbacks fill it.
        identifyFriendAdapter = new IdentifyFriendAdapter(this);
        if (eduType == TYPE_MBA) {
            selectMBA();
        } else if (eduType == TYPE_SOCIAL) {
            selectSocial();
        } else if (eduType == TYPE_OTHER) {
            selectOther();
        } else {
            selectNewAlumnus();
        }

        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);

        // initView builds both pickers. The date rows registered next call show() on them, so this
        // must run before any click can arrive.
        initView();
        setClick(binding.tvStartTime, binding.tvEndTime, binding.tvClassSelect, binding.tvMajorSelect,
                binding.tvDegreeSelect, binding.flIdentifyUser, binding.tvRegister, binding.etSchool, binding.imgBack,
                binding.tvCollegeGo, binding.tvAlumnus, binding.tvStaff, binding.tvJobStartTime, binding.tvJobEndTime);
        // Starts loading the student preview and count; the query it sends depends on the eduType
        // set above.
        getStudentListData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseIndicateBean event) {
        // Puts the chosen suggestion into the school field and closes the suggestion popup. The
        // null check and reset keep a second event from touching a popup that is already gone.
        binding.etSchool.setText(event.getStr());
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Shows the class row, and for new alumni also the major row, and loads their choices once
     * both study dates are picked. MBA needs nothing more; social also needs a degree; new alumni
     * need a degree and a college. TYPE_OTHER shows neither row here. It is called from each
     * study-date pick and from the degree and college events, so whichever required choice comes
     * last triggers the load, and any later change reloads it.
     */
    private void showMoreItems() {

        if (isStartSelected && isEndSelected) {
            if (eduType == TYPE_MBA) {
                binding.rlClass.setVisibility(View.VISIBLE);
                getClassListData();
            } else if (eduType == TYPE_SOCIAL) {
                // A degree counts as chosen once its label no longer starts with the 请 placeholder
                // prefix.
                if (!binding.tvDegreeSelect.getText().toString().startsWith("请")) {
                    binding.rlClass.setVisibility(View.VISIBLE);
                    getClassListData();
                }
            } else if (eduType == TYPE_NEW_ALUMNUS) {
                if (!binding.tvDegreeSelect.getText().toString().startsWith("请") && !binding.tvCollegeGo.getText().toString().startsWith("请")) {
                    // Old major and class labels belong to the previous query, so they are reset
                    // to the placeholder first; next() will then demand a new pick from the
                    // reloaded list.
                    majorAndClassChangeState();
                    getClassAndMajorList();
                    binding.rlClass.setVisibility(View.VISIBLE);
                    binding.rlMajorSelect.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Applies a choice from a selection dialog to the row named by the event type. The label gets
     * the chosen text, loses its arrow drawable and switches to the filled-in colour and 16dp
     * size. From then on its text no longer starts with 请, which is what next() and showMoreItems
     * test.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AlertChooseBean event) {
        if (event.getType() == TYPE_CLASS) {
            binding.tvClassSelect.setText(event.getStr());
            binding.tvClassSelect.setCompoundDrawablesWithIntrinsicBounds(null,//left
                    null,//top
                    null,//right
                    null);//bottom
            binding.tvClassSelect.setTextColor(getResources().getColor(R.color.umeng_socialize_text_share_content));
            binding.tvClassSelect.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            // Forwarded as "classId" in the bundle for CompleteBasicInfoActivity.
            classId = event.getId();
        } else if (event.getType() == TYPE_DEGREE) {
            binding.tvDegreeSelect.setText(event.getStr());
            binding.tvDegreeSelect.setCompoundDrawablesWithIntrinsicBounds(null,//left
                    null,//top
                    null,//right
                    null);//bottom
            binding.tvDegreeSelect.setTextColor(getResources().getColor(R.color.umeng_socialize_text_share_content));
            binding.tvDegreeSelect.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            // The social branch's degree choices carry no code, so only the branches whose list
            // has ids keep one.
            if (eduType == TYPE_NEW_ALUMNUS || eduType == TYPE_OTHER) {
                degreeId = event.getId();
            }
            // Degree is a precondition for social and new alumni, so a new degree may unlock or
            // reload the class list.
            showMoreItems();
        } else if (event.getType() == TYPE_MAJOR) {
            binding.tvMajorSelect.setText(event.getStr());
            binding.tvMajorSelect.setCompoundDrawablesWithIntrinsicBounds(null,//left
                    null,//top
                    null,//right
                    null);//bottom
            binding.tvMajorSelect.setTextColor(getResources().getColor(R.color.umeng_socialize_text_share_content));
            binding.tvMajorSelect.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            majorStr = event.getStr();
            majorId = event.getId();
        } else if (event.getType() == TYPE_COLLEGE) {
            binding.tvCollegeGo.setText(event.getStr());
            binding.tvCollegeGo.setCompoundDrawablesWithIntrinsicBounds(null,//left
                    null,//top
                    null,//right
                    null);//bottom
            binding.tvCollegeGo.setTextColor(getResources().getColor(R.color.umeng_socialize_text_share_content));
            binding.tvCollegeGo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            collegeId = event.getId();
            // College is a precondition for new alumni, so the class and major list is reloaded
            // for the new college.
            showMoreItems();
        }
        // Runs for every event type; the dialog reference is kept after dismissal and replaced on
        // the next creatDialog call.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Puts the major and class labels back to "请选择" with the down arrow, hint colour and 14dp
     * size. This happens only for new alumni and only when both text views are visible, and labels
     * already showing a placeholder are left alone. Because the reset text starts with 请, next()
     * treats both rows as unselected again. classId and majorId keep their old values until new
     * picks arrive.
     */
    private void majorAndClassChangeState() {
        if (eduType == TYPE_NEW_ALUMNUS && binding.tvMajorSelect.getVisibility() == View.VISIBLE && binding.tvClassSelect.getVisibility() == View.VISIBLE) {
            if (!binding.tvMajorSelect.getText().toString().startsWith("请")) {
                binding.tvMajorSelect.setText("请选择");
                binding.tvMajorSelect.setCompoundDrawablesWithIntrinsicBounds(null,//left
                        null,//top
                        getResources().getDrawable(R.mipmap.jiantouxia),//right
                        null);//bottom
                binding.tvMajorSelect.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
                binding.tvMajorSelect.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
            if (!binding.tvClassSelect.getText().toString().startsWith("请")) {
                binding.tvClassSelect.setText("请选择");
                binding.tvClassSelect.setCompoundDrawablesWithIntrinsicBounds(null,//left
                        null,//top
                        getResources().getDrawable(R.mipmap.jiantouxia),//right
                        null);//bottom
                binding.tvClassSelect.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
                binding.tvClassSelect.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
        }
    }

    /**
     * Loads the students shown as the already-joined preview. MBA and social call queryStudentList
     * with their group gid. TYPE_OTHER and new alumni call querydegreelist2 keyed by alumnus_id,
     * and that response also carries the degree list used by the degree dialog in those branches.
     * The querydegreelist2 branches copy each student into a StudentListBean.StudentsBean, so the
     * adapter and AlreadyIdentifyActivity always receive one type.
     */
    private void getStudentListData() {
        HashMap<String, String> map = new HashMap<>();
        if (eduType == TYPE_MBA || eduType == TYPE_SOCIAL) {
            if (eduType == TYPE_MBA) {
                map.put("gid", GID_MBA);
            } else {
                map.put("gid", GID_SOCIAL);
            }
            UserAccess.queryStudentList(map, new Response<StudentListBean>() {
                @Override
                public void onSuccess(StudentListBean data) {
                    super.onSuccess(data);
                    identifyFriendAdapter.setList(data.getStudents());
                    studentsBeanList = data.getStudents();
                    // Example: 5 students give 5 × 80dp = 400dp, which is over the 300dp cap
                    // below, so an open dialog gets a fixed 300dp height. Two students give 160dp,
                    // so the dialog wraps its content.
                    rlHeight = identifyFriendAdapter.getItemCount() * UiUtils.dip2px(80);
                    // The first five avatars go into img1 to img5 in order. With fewer students
                    // the remaining image views are not touched.
                    if (data.getStudents().size() > 0) {
                        ImageUtil.loadImageWithView(EducationInfoActivity.this, data.getStudents().get(0).getUser_pic() + "&type=tiny", binding.img1);
                    }
                    if (data.getStudents().size() > 1) {
                        ImageUtil.loadImageWithView(EducationInfoActivity.this, data.getStudents().get(1).getUser_pic() + "&type=tiny", binding.img2);
                    }
                    if (data.getStudents().size() > 2) {
                        ImageUtil.loadImageWithView(EducationInfoActivity.this, data.getStudents().get(2).getUser_pic() + "&type=tiny", binding.img3);
                    }
                    if (data.getStudents().size() > 3) {
                        ImageUtil.loadImageWithView(EducationInfoActivity.this, data.getStudents().get(3).getUser_pic() + "&type=tiny", binding.img4);
                    }
                    if (data.getStudents().size() > 4) {
                        ImageUtil.loadImageWithView(EducationInfoActivity.this, data.getStudents().get(4).getUser_pic() + "&type=tiny", binding.img5);
                    }

                    // A dialog that is already open when the response arrives is resized with the
                    // new rlHeight: full width, bottom gravity, and at most 300dp here. The
                    // querydegreelist2 branches cap it at 500dp and creatDialog at 400dp.
                    if (dialog != null) {
                        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        if (rlHeight > UiUtils.dip2px(300)) {
                            params.height = UiUtils.dip2px(300);
                        } else {
                            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        }
                        params.gravity = Gravity.BOTTOM;
                        dialog.getWindow().setAttributes(params);
                    }
                    // The displayed count comes from the server's total, not from the list size.
                    stuCount = data.getStudent_count();
                    binding.tvStuCount.setText(stuCount + "");
                }

                @Override
                public void onFaile(String msg) {
                    super.onFaile(msg);
                }
            });
        } else if (eduType == TYPE_OTHER) {
            // TYPE_OTHER has no alumnus id, so "0" is sent in its place.
            map.put("alumnus_id", 0 + "");
            UserAccess.querydegreelist2(map, new Response<DegreeAndStudentListBean>() {
                @Override
                public void onSuccess(DegreeAndStudentListBean data) {
                    super.onSuccess(data);
                    // Fields are copied into the shared bean type, and each copy is marked with
                    // type "new".
                    List<StudentListBean.StudentsBean> studentsBeans = new ArrayList<>();
                    for (int i = 0; i < data.getStudents().size(); i++) {
                        StudentListBean.StudentsBean studentsBean = new StudentListBean.StudentsBean();
                        studentsBean.setUser_pic(data.getStudents().get(i).getPic());
                        studentsBean.setUser_name(data.getStudents().get(i).getName());
                        studentsBean.setType("new");
                        studentsBean.setCompany_name(data.getStudents().get(i).getCompany_name());
                        studentsBean.setSchool_name(data.getStudents().get(i).getSchool_name());
                        studentsBean.setUniversity_name(data.getStudents().get(i).getUniversity_name());
                        studentsBean.setTitle(data.getStudents().get(i).getTitle());
                        studentsBeans.add(studentsBean);
                    }
                    identifyFriendAdapter.setList(studentsBeans);
                    studentsBeanList = studentsBeans;
                    rlHeight = identifyFriendAdapter.getItemCount() * UiUtils.dip2px(80);
                    if (data.getStudents().size() > 0) {
                        ImageUtil.loadImageWithView(EducationInfoActivity.this, data.getStudents().get(0).getPic() + "&type=tiny", binding.img1);
                    }
                    if (data.getStudents().size() > 1) {
                        ImageUtil.loadImageWithView(EducationInfoActivity.this, data.getStudents().get(1).getPic() + "&type=tiny", binding.img2);
                    }
                    if (data.getStudents().size() > 2) {
                        ImageUtil.loadImageWithView(EducationInfoActivity.this, data.getStudents().get(2).getPic() + "&type=tiny", binding.img3);
                    }
                    if (data.getStudents().size() > 3) {
                        ImageUtil.loadImageWithView(EducationInfoActivity.this, data.getStudents().get(3).getPic() + "&type=tiny", binding.img4);
                    }
                    if (data.getStudents().size() > 4) {
                        ImageUtil.loadImageWithView(EducationInfoActivity.this, data.getStudents().get(4).getPic() + "&type=tiny", binding.img5);
                    }

                    if (dialog != null) {
                        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        if (rlHeight > UiUtils.dip2px(500)) {
                            params.height = UiUtils.dip2px(500);
                        } else {
                            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        }
                        params.gravity = Gravity.BOTTOM;
                        dialog.getWindow().setAttributes(params);
                    }
                    stuCount = data.getStudent_count();
                    binding.tvStuCount.setText(stuCount + "");
                    // Stored for the degree click; the TYPE_OTHER and new-alumnus branches read
                    // their degree choices and ids from here.
                    degreeList = data.getDegrees();
                }
            });
        } else if (eduType == TYPE_NEW_ALUMNUS) {
            map.put("alumnus_id", alumnusId);
            UserAccess.querydegreelist2(map, new Response<DegreeAndStudentListBean>() {
                @Override
                public void onSuccess(DegreeAndStudentListBean data) {
                    super.onSuccess(data);
                    List<StudentListBean.StudentsBean> studentsBeans = new ArrayList<>();
                    for (int i = 0; i < data.getStudents().size(); i++) {
                        StudentListBean.StudentsBean studentsBean = new StudentListBean.StudentsBean();
                        studentsBean.setUser_pic(data.getStudents().get(i).getPic());
                        studentsBean.setUser_name(data.getStudents().get(i).getName());
                        studentsBean.setType("new");
                        studentsBean.setCompany_name(data.getStudents().get(i).getCompany_name());
                        studentsBean.setSchool_name(data.getStudents().get(i).getSchool_name());
                        studentsBean.setUniversity_name(data.getStudents().get(i).getUniversity_name());
                        studentsBean.setTitle(data.getStudents().get(i).getTitle());
                        studentsBeans.add(studentsBean);
                    }
                    identifyFriendAdapter.setList(studentsBeans);
                    studentsBeanList = studentsBeans;
                    rlHeight = identifyFriendAdapter.getItemCount() * UiUtils.dip2px(80);
                    if (data.getStudents().size() > 0) {
                        ImageUtil.loadImageWithView(EducationInfoActivity.this, data.getStudents().get(0).getPic() + "&type=tiny", binding.img1);
                    }
                    if (data.getStudents().size() > 1) {
                        ImageUtil.loadImageWithView(EducationInfoActivity.this, data.getStudents().get(1).getPic() + "&type=tiny", binding.img2);
                    }
                    if (data.getStudents().size() > 2) {
                        ImageUtil.loadImageWithView(EducationInfoActivity.this, data.getStudents().get(2).getPic() + "&type=tiny", binding.img3);
                    }
                    if (data.getStudents().size() > 3) {
                        ImageUtil.loadImageWithView(EducationInfoActivity.this, data.getStudents().get(3).getPic() + "&type=tiny", binding.img4);
                    }
                    if (data.getStudents().size() > 4) {
                        ImageUtil.loadImageWithView(EducationInfoActivity.this, data.getStudents().get(4).getPic() + "&type=tiny", binding.img5);
                    }

                    if (dialog != null) {
                        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        if (rlHeight > UiUtils.dip2px(500)) {
                            params.height = UiUtils.dip2px(500);
                        } else {
                            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        }
                        params.gravity = Gravity.BOTTOM;
                        dialog.getWindow().setAttributes(params);
                    }
                    stuCount = data.getStudent_count();
                    binding.tvStuCount.setText(stuCount + "");
                    degreeList = data.getDegrees();
                }

                @Override
                public void onFaile(String msg) {
                    super.onFaile(msg);
                }
            });
        }

    }

    /**
     * Runs only for the social branch, from selectSocial. The degree strings are stored, and the
     * degree dialog uses them once they have arrived.
     */
    private void getDegreeData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("gid", GID_SOCIAL);
        UserAccess.queryDegreeList(map, new Response<DegreeBean>() {
            @Override
            public void onSuccess(DegreeBean data) {
                super.onSuccess(data);
                degreeBean = data;
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
            }
        });

    }

    /**
     * MBA shows no degree row; next() sends a fixed degree number, school and major for this
     * branch.
     */
    private void selectMBA() {
        binding.tvTitle.setText("请选择您的MBA年级和班级");
        hint = "名MBA同学加入万圈";
    }

    /**
     * Shows the degree row and starts loading its choices; showMoreItems will not load classes
     * until a degree is picked.
     */
    private void selectSocial() {
        binding.tvTitle.setText("请选择您在社科学院的年级和班级");
        binding.rlDegreeSelect.setVisibility(View.VISIBLE);
        binding.tvSubtitle.setText("名社科同学加入万圈，其中有：");
        getDegreeData();
        hint = "名社科同学加入万圈";
    }

    /**
     * Starts the college fetch, titles the page with the school name and shows the alumni/staff
     * tabs plus the college and degree rows. The alumni tab is selected by default.
     * setLetterSpacing exists only from API 21, hence the version check.
     */
    private void selectNewAlumnus() {
        getCollegeData();
        binding.tvTitle.setText("请选择您在" + school_name + "的年级和班级");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.tvTitle.setLetterSpacing(0.1f);
        }
        binding.llSelect.setVisibility(View.VISIBLE);
        binding.rlCollege.setVisibility(View.VISIBLE);
        binding.rlDegreeSelect.setVisibility(View.VISIBLE);
        selectAlumnus();
        binding.tvSubtitle.setText("名同学加入万圈，其中有：");
        hint = "名同学加入万圈";
        binding.etDepartment.addTextChangedListener(new EditTextViwChangedListener(binding.etDepartment));
        binding.etJobNumber.addTextChangedListener(new EditTextViwChangedListener(binding.etJobNumber));
        binding.etOtherDescription.addTextChangedListener(new EditTextViwChangedListener(binding.etOtherDescription));
    }

    /**
     * The selected state of tvAlumnus and tvStaff is the flag that the picker callbacks and next()
     * read to decide between study and job data. The active tab gets bold 20sp text and a visible
     * underline; the other gets plain 16sp text and an INVISIBLE underline, which still keeps its
     * layout space.
     */
    private void selectAlumnus() {
        binding.llAlumnus.setVisibility(View.VISIBLE);
        binding.llStaff.setVisibility(View.GONE);
        binding.tvStaff.setSelected(false);
        binding.tvStaff.getPaint().setFakeBoldText(false);// 加粗
        binding.tvStaff.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        binding.vStaff.setVisibility(View.INVISIBLE);

        binding.tvAlumnus.setSelected(true);
        binding.tvAlumnus.getPaint().setFakeBoldText(true);// 加粗
        binding.tvAlumnus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        binding.vAlumnus.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the staff section and its rows. Entered values and job dates are kept when switching
     * back and forth, because neither tab method clears them.
     */
    private void selectStaff() {
        binding.llAlumnus.setVisibility(View.GONE);
        binding.llStaff.setVisibility(View.VISIBLE);
        if (binding.rlDepartment.getVisibility() == View.GONE) {
            binding.rlDepartment.setVisibility(View.VISIBLE);
        }
        if (binding.rlJobNumber.getVisibility() == View.GONE) {
            binding.rlJobNumber.setVisibility(View.VISIBLE);
        }
        if (binding.rlJobTime.getVisibility() == View.GONE) {
            binding.rlJobTime.setVisibility(View.VISIBLE);
        }
        if (binding.rlOtherDescription.getVisibility() == View.GONE) {
            binding.rlOtherDescription.setVisibility(View.VISIBLE);
        }

        binding.tvAlumnus.setSelected(false);
        binding.tvAlumnus.getPaint().setFakeBoldText(false);// 加粗
        binding.tvAlumnus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        binding.vAlumnus.setVisibility(View.INVISIBLE);

        binding.tvStaff.setSelected(true);
        binding.tvStaff.getPaint().setFakeBoldText(true);// 加粗
        binding.tvStaff.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        binding.vStaff.setVisibility(View.VISIBLE);
    }

    /**
     * With one or two colleges, the first is chosen automatically: its name fills the label and
     * collegeId is set. For example, a list of two selects the first, and the user can still
     * change it through the dialog. An empty list, or three or more entries, leaves the
     * placeholder. showMoreItems is not called here; the auto-filled label satisfies its college
     * check on the next date or degree pick.
     */
    private void getCollegeData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("alumnus_id", alumnusId);
        UserAccess.getCollegeList(map, new Response<CollegeListBean>() {
            @Override
            public void onSuccess(CollegeListBean data) {
                super.onSuccess(data);
                collegeListBean = data;
                if (collegeListBean.getData() != null && collegeListBean.getData().size() > 0 && collegeListBean.getData().size() <= 2) {
                    binding.tvCollegeGo.setCompoundDrawablesWithIntrinsicBounds(null,//left
                            null,//top
                            null,//right
                            null);//bottom
                    binding.tvCollegeGo.setTextColor(getResources().getColor(R.color.umeng_socialize_text_share_content));
                    binding.tvCollegeGo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    binding.tvCollegeGo.setText(collegeListBean.getData().get(0).getName());
                    collegeId = collegeListBean.getData().get(0).getId();
                }
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
            }
        });
    }

    /**
     * Free-form branch: the school is chosen through SearchSchoolActivity, the major is typed in,
     * and the degree comes from degreeList.
     */
    private void selectOther() {
        binding.tvTitle.setText("添加最高教育经历");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.tvTitle.setLetterSpacing(0.3f);
        }
        binding.rlSchool.setVisibility(View.VISIBLE);
        binding.rlMajor.setVisibility(View.VISIBLE);
        binding.rlDegreeSelect.setVisibility(View.VISIBLE);
        binding.tvSubtitle.setText("名校友同学加入万圈，其中有：");
        hint = "名校友同学加入万圈";
    }

    private void initView() {
        // Both pickers start unbounded by the other; the first pick tightens the opposite picker.
        setStartTime(null);
        setEndTime(null);
    }

    /**
     * Rebuilds the start picker. The upper limit passed to setRange2 is derived from the given
     * date, which is the end date just picked, or from today when there is none or the date lies
     * in the future. A pick fills either the job-start or the study-start label, depending on the
     * staff tab. Only a study pick sets isStartSelected and calls showMoreItems. Every pick then
     * rebuilds the end picker with the chosen date as its lower limit.
     */
    private void setStartTime(Date date) {
        Calendar instance = Calendar.getInstance();
        Date now;
        if (date == null || date.getTime() > instance.getTime().getTime()) {
            now = new Date(instance.getTime().getYear() + 1900, instance.getTime().getMonth() + 1, instance.getTime().getDate());
        } else {
            Log.e("zzzzz", date.getYear() + " a" + date.getMonth());
            now = new Date(date.getYear() + 1900, date.getMonth() + 1, date.getDate());
        }
        pickerEnter = new TimePickerView.Builder(EducationInfoActivity.this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date startDate, View v) {//选中事件回调
                if (binding.tvStaff.isSelected()) {
                    binding.tvJobStartTime.setText(getTime(startDate));
                    binding.tvJobStartTime.setCompoundDrawablesWithIntrinsicBounds(null,//left
                            null,//top
                            null,//right
                            null);//bottom
                    binding.tvJobStartTime.setTextColor(getResources().getColor(R.color.umeng_socialize_text_share_content));
                    binding.tvJobStartTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    jobStartTime = startDate;
                } else {
                    binding.tvStartTime.setText(getTime(startDate));
                    binding.tvStartTime.setCompoundDrawablesWithIntrinsicBounds(null,//left
                            null,//top
                            null,//right
                            null);//bottom
                    binding.tvStartTime.setTextColor(getResources().getColor(R.color.umeng_socialize_text_share_content));
                    binding.tvStartTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    startTime = startDate;
                    isStartSelected = true;
                    showMoreItems();
                }
                // Rebuilds only the opposite picker and only on a pick, so the two pickers never
                // rebuild each other in a loop.
                setEndTime(startDate);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH)
                .setRange2(new Date(1970, 1, 1), now)
                .setDate(new Date())
                .setCustomType(1)
                .build();

        Log.e("www", instance.get(Calendar.YEAR) + "");
    }

    /**
     * Rebuilds the end picker. Its lower limit comes from the start date just picked, or from a
     * fixed early date when there is none, and its upper limit is a fixed date. As with the start
     * picker, the staff tab decides which labels a pick fills, and the pick rebuilds the start
     * picker with the end date as its upper limit.
     */
    private void setEndTime(Date date) {
        Date start;
        if (date == null) {
            start = new Date(1970, 1, 1);
        } else {
            Log.e("zzzzz", date.getYear() + " a" + date.getMonth());
            start = new Date(date.getYear() + 1900, date.getMonth() + 1, date.getDate());
        }
        Calendar.getInstance();
        pickerEnd = new TimePickerView.Builder(EducationInfoActivity.this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date endDate, View v) {//选中事件回调
                if (binding.tvStaff.isSelected()) {
                    binding.tvJobEndTime.setText(getTime(endDate));
                    binding.tvJobEndTime.setCompoundDrawablesWithIntrinsicBounds(null,//left
                            null,//top
                            null,//right
                            null);//bottom
                    binding.tvJobEndTime.setTextColor(getResources().getColor(R.color.umeng_socialize_text_share_content));
                    binding.tvJobEndTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    jobEndTime = endDate;
                } else {
                    binding.tvEndTime.setText(getTime(endDate));
                    binding.tvEndTime.setCompoundDrawablesWithIntrinsicBounds(null,//left
                            null,//top
                            null,//right
                            null);//bottom
                    binding.tvEndTime.setTextColor(getResources().getColor(R.color.umeng_socialize_text_share_content));
                    binding.tvEndTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    endTime = endDate;
                    isEndSelected = true;
                    showMoreItems();
                }
                setStartTime(endDate);
            }
        })
               .setRange2(start,new Date(2030,12,31))
                .setType(TimePickerView.Type.YEAR_MONTH)
                .setDate(new Date())
                .setCustomType(1)
                .build();

    }

    /**
     * New-alumnus query for the selected start month, degree id and college id. Its ClassBean
     * carries both the classes and the majors read by the two dialogs.
     */
    private void getClassAndMajorList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("alumnus_id", alumnusId);
        map.put("start_year", getPostTime(startTime));
        map.put("degree_id", degreeId);
        map.put("school_id", collegeId);
        UserAccess.querymajorlist2(map, new Response<ClassBean>() {
            @Override
            public void onSuccess(ClassBean data) {
                super.onSuccess(data);
                classBean = data;
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
            }
        });
    }

    /**
     * Class query for MBA and social. When the end label contains 今, the current time is sent
     * instead of endTime. The social branch also sends the degree label text, while MBA sends only
     * its gid.
     */
    private void getClassListData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("secretkey", secretkey);
        map.put("starttime", getPostTime(startTime));
        if (binding.tvEndTime.getText().toString().contains("今")) {
            map.put("endtime", getPostTime(new Date(System.currentTimeMillis())));
        } else {
            map.put("endtime", getPostTime(endTime));
        }

        if (eduType == TYPE_MBA) {
            map.put("gid", GID_MBA);
        } else {
            map.put("gid", GID_SOCIAL);
            map.put("degree", binding.tvDegreeSelect.getText().toString());
        }
        map.put("auto_append_other_class", true);
        UserAccess.queryClassList(map, new Response<ClassBean>() {
            @Override
            public void onSuccess(ClassBean data) {
                super.onSuccess(data);
                classBean = data;
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
            }
        });
    }

    /**
     * Label format: a date in March 2015 is shown as "2015.03". A new formatter is built on each
     * call, so nothing is shared between threads.
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy.MM").format(date);
    }

    /**
     * Request format: the same March 2015 date is sent as "2015-03".
     */
    public static String getPostTime(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    /**
     * Year only, for example "2015".
     */
    public static String getPostyear(Date date) {
        return new SimpleDateFormat("yyyy").format(date);
    }

    /**
     * Any returned intent fills the school field from its "result" extra, whatever the request or
     * result code; SearchSchoolActivity is the only activity started for a result here (request
     * 0). When data is null the field keeps its text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String result = data.getStringExtra("result");
            binding.etSchool.setText(result);
            binding.etSchool.setTextColor(getResources().getColor(R.color.umeng_socialize_text_share_content));
            binding.etSchool.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_back:
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.tv_start_time:
                pickerEnter.show();
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.et_school:
                startActivityForResult(new Intent(this, SearchSchoolActivity.class), 0);
                break;
            case R.id.tv_end_time:
                pickerEnd.show();
                KeyboardUtils.hideSoftInput(this);
                break;
            // The class dialog opens only after a class query has answered; before that the click
            // builds an empty list and stops.
            case R.id.tv_class_select://班级
                stringList = new ArrayList<>();
                if (classBean == null) {
                } else {
                    for (int i = 0; i < classBean.getClasses().size(); i++) {
                        CountryCodeDetailBean bean = new CountryCodeDetailBean();
                        bean.setCountry(classBean.getClasses().get(i).getClass_name());
                        bean.setCode(classBean.getClasses().get(i).getClass_id());
                        stringList.add(bean);
                    }
                    creatDialog(this, TYPE_CLASS);
                }
                break;
            case R.id.tv_degree_select://学位
                stringList = new ArrayList<>();
                // MBA and social use the plain strings in degreeBean once it is loaded, with no
                // codes, so degreeId is not set for them. New alumni and TYPE_OTHER use degreeList
                // with ids. Social before degreeBean arrives fails the inner check too, so its
                // dialog opens with an empty list.
                if (eduType != TYPE_MBA && eduType != TYPE_SOCIAL || degreeBean == null) {
                    if (degreeList != null && (eduType == TYPE_NEW_ALUMNUS || eduType == TYPE_OTHER)) {
                        for (int i = 0; i < degreeList.size(); i++) {
                            CountryCodeDetailBean bean = new CountryCodeDetailBean();
                            bean.setCountry(degreeList.get(i).getDescription());
                            bean.setCode(degreeList.get(i).getId() + "");
                            stringList.add(bean);
                        }
                    }

                } else {
                    for (int i = 0; i < degreeBean.getDegrees().size(); i++) {
                        CountryCodeDetailBean bean = new CountryCodeDetailBean();
                        bean.setCountry(degreeBean.getDegrees().get(i));
                        stringList.add(bean);
                    }
                }
                creatDialog(this, TYPE_DEGREE);
                break;
            case R.id.tv_major_select:
                stringList = new ArrayList<>();
                if (classBean == null) {
                } else {
                    for (int i = 0; i < classBean.getMajors().size(); i++) {
                        CountryCodeDetailBean bean = new CountryCodeDetailBean();
                        bean.setCountry(classBean.getMajors().get(i).getMajor_name());
                        bean.setCode(classBean.getMajors().get(i).getMajor_id() + "");
                        stringList.add(bean);
                    }
                    creatDialog(this, TYPE_MAJOR);
                }
                break;
            // The list is copied so that AlreadyIdentifyActivity still gets an empty list when the
            // student response has not arrived yet.
            case R.id.fl_identify_user:
                Intent identifyIntent = new Intent(this, AlreadyIdentifyActivity.class);
                List<StudentListBean.StudentsBean> students = new ArrayList<>();
                if (studentsBeanList != null) {
                    students.addAll(studentsBeanList);
                }
                identifyIntent.putExtra("hint", hint);
                identifyIntent.putExtra("count", stuCount + "");
                identifyIntent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) students);
                startActivity(identifyIntent);
                break;
            // Nothing opens until getCollegeData has answered.
            case R.id.tv_college_go:
                if (collegeListBean != null) {
                    stringList = new ArrayList<>();
                    for (int i = 0; i < collegeListBean.getData().size(); i++) {
                        CountryCodeDetailBean bean = new CountryCodeDetailBean();
                        bean.setCountry(collegeListBean.getData().get(i).getName());
                        bean.setCode(collegeListBean.getData().get(i).getId());
                        stringList.add(bean);
                    }
                    creatDialog(this, TYPE_COLLEGE);
                }
                break;
            case R.id.tv_staff:
                selectStaff();
                break;
            case R.id.tv_alumnus:
                selectAlumnus();
                break;
            case R.id.tv_job_start_time:
                pickerEnter.show();
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.tv_job_end_time:
                pickerEnd.show();
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.tv_register:
                next();
                break;
        }
    }

    /**
     * Validates the branch's required labels in order. It shows the first missing item as a toast
     * and returns, otherwise it builds the education map. A label counts as filled when it does
     * not start with the 请 placeholder prefix, not when its backing field is set. The staff path
     * posts immediately; every other path hands the map to CompleteBasicInfoActivity without a
     * request here.
     */
    private void next() {
        HashMap<String, Object> map = new HashMap<>();
        if (eduType == TYPE_MBA) {
            if (binding.tvStartTime.getText().toString().startsWith("请") || binding.tvEndTime.getText().toString().startsWith("请")) {
                ToastUtils.showShortToast("请选择在读时间");
                return;
            } else if (binding.tvClassSelect.getText().toString().startsWith("请")) {
                ToastUtils.showShortToast("请选择班级");
                return;
            }
            // MBA sends a fixed school name, a fixed major and degree 4, the same number
            // getEduDegree returns for 硕士.
            map.put("secretkey", secretkey);
            map.put("starttime", getPostTime(startTime));
            map.put("endtime", getPostTime(endTime));
            map.put("schoolname", "清华大学");
            map.put("major", "工商管理");
            map.put("degree", 4);
            map.put("force", "true");
        } else if (eduType == TYPE_SOCIAL) {
            if (binding.tvDegreeSelect.getText().toString().startsWith("请")) {
                ToastUtils.showShortToast("请选择学位");
                return;
            } else if (binding.tvStartTime.getText().toString().startsWith("请") || binding.tvEndTime.getText().toString().startsWith("请")) {
                ToastUtils.showShortToast("请选择在读时间");
                return;
            } else if (binding.tvClassSelect.getText().toString().startsWith("请")) {
                ToastUtils.showShortToast("请选择班级");
                return;
            }
            map.put("secretkey", secretkey);
            map.put("starttime", getPostTime(startTime));
            map.put("endtime", getPostTime(endTime));
            map.put("schoolname", "清华大学");
            // The social branch sends the chosen class label as "major". Its degree text is mapped
            // to a number, for example 本科 to 3.
            map.put("major", binding.tvClassSelect.getText().toString());
            map.put("degree", getEduDegree(binding.tvDegreeSelect.getText().toString()));
            map.put("force", "true");
        } else if (eduType == TYPE_OTHER) {
            // The school field counts as empty while it still shows its 请填写 placeholder; the major
            // is checked for empty text.
            if (binding.etSchool.getText().toString().startsWith("请填写")) {
                ToastUtils.showShortToast("请填写学校");
                return;
            } else if (TextUtils.isEmpty(binding.etMajor.getText())) {
                ToastUtils.showShortToast("请填写专业");
                return;
            } else if (binding.tvDegreeSelect.getText().toString().startsWith("请")) {
                ToastUtils.showShortToast("请填写学位");
                return;
            } else if (binding.tvStartTime.getText().toString().startsWith("请") || binding.tvEndTime.getText().toString().startsWith("请")) {
                ToastUtils.showShortToast("请选择在读时间");
                return;
            }
            map.put("secretkey", secretkey);
            map.put("starttime", getPostTime(startTime));
            map.put("endtime", getPostTime(endTime));
            map.put("schoolname", binding.etSchool.getText().toString());
            map.put("major", binding.etMajor.getText().toString());
            map.put("degree", degreeId);
            map.put("force", "true");
        } else if (eduType == TYPE_NEW_ALUMNUS) {
            // Staff path: job dates and department are required. The other description and work
            // number are added only when filled. On success it opens CompleteBasicInfoActivity
            // flagged as staff; on failure the server message is shown. The return keeps the
            // shared navigation below from also running.
            if (binding.tvStaff.isSelected()) {
                if (binding.tvJobStartTime.getText().toString().startsWith("请") || binding.tvJobEndTime.getText().toString().startsWith("请")) {
                    ToastUtils.showShortToast("请选择就职时间");
                    return;
                } else if (TextUtils.isEmpty(binding.etDepartment.getText())) {
                    ToastUtils.showShortToast("请填写部门");
                    return;
                }
                HashMap<String, Object> eduMap = new HashMap<>();
                eduMap.put("secretkey", secretkey);
                eduMap.put("alumnus_id", alumnusId);
                eduMap.put("department", binding.etDepartment.getText().toString());
                eduMap.put("starttime", getPostTime(jobStartTime));
                eduMap.put("endtime", getPostTime(jobEndTime));
                eduMap.put("from", "register");
                if (!TextUtils.isEmpty(binding.etOtherDescription.getText().toString())) {
                    eduMap.put("other_description", binding.etOtherDescription.getText().toString());
                }
                if (!TextUtils.isEmpty(binding.etJobNumber.getText().toString())) {
                    eduMap.put("work_num", binding.etJobNumber.getText().toString());
                }

                UserAccess.joinAlumnusAsTeacher(eduMap, new Response<RegistBean>() {
                    @Override
                    public void onSuccess(RegistBean data) {
                        super.onSuccess(data);
                        Intent intent = new Intent(EducationInfoActivity.this, CompleteBasicInfoActivity.class);
                        intent.putExtra("secretkey", secretkey);
                        intent.putExtra("staff", true);
                        Bundle bundle = new Bundle();
                        bundle.putInt("eduType",eduType);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void onFaile(String msg) {
                        super.onFaile(msg);
                        ToastUtils.showShortToast(msg);
                    }
                });
                return;
            } else {
                // Alumni path: degree, study dates, class, major and college must all be picked,
                // checked in that order.
                if (binding.tvDegreeSelect.getText().toString().startsWith("请")) {
                    ToastUtils.showShortToast("请选择学位");
                    return;
                } else if (binding.tvStartTime.getText().toString().startsWith("请") || binding.tvEndTime.getText().toString().startsWith("请")) {
                    ToastUtils.showShortToast("请选择在读时间");
                    return;
                } else if (binding.tvClassSelect.getText().toString().startsWith("请")) {
                    ToastUtils.showShortToast("请选择班级");
                    return;
                } else if (binding.tvMajorSelect.getText().toString().startsWith("请")) {
                    ToastUtils.showShortToast("请选择专业");
                    return;
                } else if (binding.tvCollegeGo.getText().toString().startsWith("请")) {
                    ToastUtils.showShortToast("请选择学院");
                    return;
                }
                map.put("secretkey", secretkey);
                map.put("starttime", getPostTime(startTime));
                map.put("endtime", getPostTime(endTime));
                map.put("major", majorStr);
                map.put("degree", degreeId);
                map.put("schoolname", school_name);
                map.put("force", "true");
                map.put("alumnus_id", alumnusId);
                map.put("collegeId", collegeId);
                // A major whose id is "0" is sent with an empty major_id.
                if (majorId.equals("0")) {
                    map.put("major_id", "");
                } else {
                    map.put("major_id", majorId);
                }
            }
        }
        // Only study-type entries reach this point, because the staff path has already returned.
        if (!binding.tvStaff.isSelected()) {
            Intent intent = new Intent(this, CompleteBasicInfoActivity.class);
            intent.putExtra("secretkey", secretkey);
            // The map is wrapped in SerializableMap so that it can go into the Bundle through
            // putParcelable.
            SerializableMap myMap = new SerializableMap();
            myMap.setMap(map);
            Bundle bundle = new Bundle();
            bundle.putParcelable("eduMap", myMap);
            bundle.putString("classId", classId);
            bundle.putInt("eduType", eduType);
            bundle.putString("alumnus_id", alumnusId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Maps a degree label to its number, for example 大专 to 2 and 博士 to 5; any other text,
     * including a placeholder, gives 0.
     */
    private int getEduDegree(String degree) {
        if (degree.equals("中学及以下")) {
            return 1;
        } else if (degree.equals("大专")) {
            return 2;
        } else if (degree.equals("本科")) {
            return 3;
        } else if (degree.equals("硕士")) {
            return 4;
        } else if (degree.equals("博士")) {
            return 5;
        }
        return 0;
    }

    /**
     * Builds and shows a selection dialog. TYPE_IDENTIFY_USER shows the student list and replaces
     * MBA in the layout's title with the branch's name. Any other type shows stringList through a
     * PhoneCodeAdapter given that type. Window height: rows × 55dp, or × 80dp for students, capped
     * at 400dp. For example, 6 colleges give 330dp, so the window wraps its content; 9 give 495dp,
     * so it gets a fixed 400dp.
     */
    private void creatDialog(Activity mContext, int type) {
        if (type == TYPE_IDENTIFY_USER) {

            view1 = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_identified_user, null);
            TextView title = (TextView) view1.findViewById(R.id.tv_alert_title);
            TextView tvStuCount = (TextView) view1.findViewById(R.id.tv_stu_count);
            TextView tvContinue = (TextView) view1.findViewById(R.id.tv_continue);
            tvStuCount.setText(stuCount + "");
            recyclerView = (RecyclerView) view1.findViewById(R.id.rv);
            recyclerView.setAdapter(identifyFriendAdapter);
            if (eduType == TYPE_SOCIAL) {
                title.setText(title.getText().toString().replace("MBA", "社科"));
            } else if (eduType == TYPE_OTHER) {
                title.setText(title.getText().toString().replace("MBA", "校友"));
            } else {
                title.setText(title.getText().toString().replace("MBA", school_name));
            }
            // The height is recalculated from the adapter's current count, because rlHeight may
            // still hold the value from a previous dialog type.
            rlHeight = identifyFriendAdapter.getItemCount() * UiUtils.dip2px(80);
            tvContinue.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        } else {
            view1 = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_phone_number, null);
            TextView title = (TextView) view1.findViewById(R.id.tv_title);
            if (type == TYPE_CLASS) {
                title.setText("选择班级");
            } else if (type == TYPE_DEGREE) {
                title.setText("选择学位");
            } else if (type == TYPE_MAJOR) {
                title.setText("选择专业");
            } else if (type == TYPE_COLLEGE) {
                title.setText("选择学院");
            }

            adapter = new PhoneCodeAdapter(this, type);
            adapter.setList(stringList);
            rlHeight = adapter.getItemCount() * UiUtils.dip2px(55);
            recyclerView = (RecyclerView) view1.findViewById(R.id.rv);
            recyclerView.setAdapter(adapter);

        }
        // Each dialog gets a fresh layout manager, since its RecyclerView is newly inflated.
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        ImageView delete = (ImageView) view1.findViewById(R.id.img_delete);

        dialog = new AlertDialog.Builder(mContext, R.style.reward_dialog).create();
        dialog.setView(view1, 0, 0, 0, 0);
        dialog.setCancelable(true);
        // The window attributes are changed after show(), once the dialog's window is set up: full
        // width, bottom gravity and the capped height.
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.anim_popup_dir);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (rlHeight > UiUtils.dip2px(400)) {
            params.height = UiUtils.dip2px(400);
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);

        delete.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Suggestion popup shared with the ChooseIndicateBean handler; null means no popup is active.
     */
    private PopupWindow popupWindow;

    /**
     * Builds a suggestion popup for the given view and queries orgNameSuggestSchool with the typed
     * text. Each result title is appended to the list, and the popup is shown as a drop-down under
     * the view. The dismiss listener nulls the field, so a response that arrives after dismissal
     * finds null and does not show it again.
     */
    private void showPopUp(View view, String data) {
        // 一个自定义的布局，作为显示的内容
        RelativeLayout popView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_search_indicate_window, null);

        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        SearchIndicateAdapter adapter = new SearchIndicateAdapter(this);
        List<String> strings = new ArrayList<>();
        adapter.setList(strings);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        popupWindow = new PopupWindow(popView,
                UiUtils.dip2px(230), ViewGroup.LayoutParams.WRAP_CONTENT);

        // Outside touches dismiss the popup; the background drawable is set alongside so that this
        // takes effect on older platform versions.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", secretkey);
        map.put("title", data);
        UserAccess.orgNameSuggestSchool(map, new Response<OrgNameSuggestBean>() {
            @Override
            public void onSuccess(OrgNameSuggestBean data) {
                super.onSuccess(data);
                for (int i = 0; i < data.getResults().size(); i++) {
                    strings.add(data.getResults().get(i).getTitle());
                    adapter.setList(strings);
                    int[] a = new int[2];
                    view.getLocationOnScreen(a);
                    if (popupWindow != null) {
                        popupWindow.showAsDropDown(view);
                    }
                }
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
            }
        });

    }
}
