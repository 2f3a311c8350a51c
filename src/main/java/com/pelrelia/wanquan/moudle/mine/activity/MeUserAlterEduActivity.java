/*
 * Lets the user add, edit or delete one education record picked from a list passed in the Intent,
 * and sends the change to the server through UserAccess. onCreate reads the Intent first, which
 * fixes the mode and whether the record is "alumnus"-confirmed, and that choice decides which
 * lookup lists load and which controls are editable. Dates pickers, DegreeAndMajorDialog callbacks
 * and a school-name suggestion popup write their choices into bound views and fields. operateData
 * then checks the form, builds the request map and sends an add, update, change request or delete,
 * with ispostData letting one submission run at a time. Every successful submission finishes the
 * activity.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ChooseIndicateBean;
import com.pelrelia.wanquan.bean.CollegeBean;
import com.pelrelia.wanquan.bean.CollegeListBean;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.DegreeAndStudentListBean;
import com.pelrelia.wanquan.bean.DegreeListBean;
import com.pelrelia.wanquan.bean.EducationInfo;
import com.pelrelia.wanquan.bean.MagnaBean;
import com.pelrelia.wanquan.bean.MajorBean;
import com.pelrelia.wanquan.bean.MajorListBean;
import com.pelrelia.wanquan.bean.OrgNameSuggestBean;
import com.pelrelia.wanquan.bean.UserCommitBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityMeUserAlterEduBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.UserInfoUpdate;
import com.pelrelia.wanquan.moudle.mine.adapter.SearchIndicateAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.pickerview.TimePickerView;
import com.pelrelia.wanquan.widget.ui.DegreeAndMajorDialog;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the form state in fields shared by the click handlers, the network callbacks and the
 * dialog listener, so most methods read values that another one set earlier.
 */
public class MeUserAlterEduActivity extends BaseActivity {

    private ActivityMeUserAlterEduBinding binding;
    private TitleDisplay mDisplay;
    private TimePickerView pickerEnter;
    private TimePickerView pickerEnd;
    /**
     * Whole list from the Intent; position picks the record being edited or deleted.
     */
    private ArrayList<EducationInfo> educationBean;
    private int position;
    /**
     * "edit" or "add" from the Intent, switched to DELETE only while a delete is running.
     */
    private String command;
    /**
     * Submission guard: cleared before operateData runs and set back to true when a request ends
     * or a dialog is cancelled, so repeated taps send nothing extra.
     */
    private boolean ispostData = true;
    /**
     * Keeps the raw year-month of the end picker, even when the label shows the until-now text.
     */
    private String endTime;
    private String DELETE = "DELETE";
    /**
     * Degree list for records that are not "alumnus"-confirmed; null until getDegreeList answers.
     */
    private List<DegreeAndStudentListBean.DegreesBean> degreesBeans;
    private ArrayList<CollegeBean> collegeBeans;
    private List<MajorBean> majorBeanList;
    /**
     * At most one suggestion popup is kept; it is nulled after each dismiss so null checks tell
     * whether one is open.
     */
    private PopupWindow popupWindow;
    public static final int TYPE_SCHOOL = 0;
    public static final int TYPE_MAJOR = 1;
    /**
     * Field the open popup belongs to (TYPE_SCHOOL or TYPE_MAJOR), read by the focus listeners.
     */
    private int popupType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_me_user_alter_edu);
        // On API 21 and 22 the white status bar gets alpha 100, except on devices DeviceUtils
        // reports as Meizu or Xiaomi; those devices and every other API level get alpha 0.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
            if(!DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()){
                StatusBarUtil.setColor(MeUserAlterEduActivity.this,getResources().getColor(R.color.white),100);
            }else{
                StatusBarUtil.setColor(MeUserAlterEduActivity.this,getResources().getColor(R.color.white),0);
            }
        }else{
            StatusBarUtil.setColor(MeUserAlterEduActivity.this,getResources().getColor(R.color.white),0);
        }
        // mDisplay must exist before getEduData, which changes its title and delete-button
        // visibility.
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setTitle("教育经历");
        initView();
        // getEduData must come before setData and setOnClick, since both read educationBean,
        // command and confirm_by, which it sets.
        getEduData();
        setData();
        setOnClick();
        // Applied after getEduData so the title and delete visibility chosen there are shown.
        binding.titleBar.setDisplay(mDisplay);
        // Focusing one field closes a popup that belongs to the other field.
        binding.etSchool.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b && popupType == TYPE_MAJOR && popupWindow != null){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        binding.etMajor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b && popupType == TYPE_SCHOOL && popupWindow != null){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        // Added after setData, so prefilling the school name in edit mode does not fire a
        // suggestion request.
        binding.etSchool.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each non-empty change replaces the popup with a new one and a new request for
                // the current text; clearing the field only closes it.
                if (editable.length() > 0) {
                    if(popupWindow != null){
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                    showPopUp(binding.etSchool, TYPE_SCHOOL, editable.toString());
                } else {
                    if(popupWindow != null){
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseIndicateBean chooseIndicateBean){
        // setText fires the watcher above, which opens a fresh popup and request; the dismiss
        // below closes it at once, and the later response finds popupWindow null and shows
        // nothing.
        binding.etSchool.setText(chooseIndicateBean.getStr());
        // Marks the school text as chosen from the suggestion list.
        binding.etSchool.setTag("select");
        if(popupWindow != null){
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    /**
     * Builds both year-month pickers; the start picker ends at the current date, and the end
     * picker reaches one year further so that extra year can act as the until-now choice.
     */
    private void initView() {
        final Calendar c = Calendar.getInstance();
        final int year = c.get(Calendar.YEAR);
        pickerEnter = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The label gets the "yyyy-MM" form from getTime.
                binding.tvTimeEnterschool.setText(getTime(date));
            }
        }).setType(TimePickerView.Type.YEAR_MONTH)
                .setRange2(new Date(1970, 1, 1), new Date(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)))
                .setDate(new Date())
                .setCustomType(1)
                .build();
        pickerEnd = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // a date in the year after the current one stands for "until now"
                if (getTime(date).startsWith("" + (year + 1))) {
                    binding.tvTimeEndschool.setText("至今");
                } else {
                    binding.tvTimeEndschool.setText(getTime(date));
                }
                endTime = getTime(date);
            }
        }).setRange2(new Date(1970, 1, 1), new Date(c.get(Calendar.YEAR) + 1, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)))
                .setType(TimePickerView.Type.YEAR_MONTH)
                .setDate(new Date())
                .setCustomType(2)
                .build();
    }

    private String alumnus_id;
    private String confirm_by;
    private int degree;
    private String major_id;
    private String school_id;
    private String degreeStr;
    private String education_school;
    private List<DegreeAndStudentListBean.DegreesBean> alumnsDegrees;

    /**
     * Reads the record at position, which defaults to 0 when the Intent has no "position". If the
     * list is null these fields stay null or 0.
     */
    private void getEduData() {
        Intent intent = getIntent();
        educationBean = intent.getParcelableArrayListExtra("education");
        position = intent.getIntExtra("position", 0);
        command = intent.getStringExtra("command");
        if(educationBean != null){
            confirm_by = educationBean.get(position).getConfirm_by();
            alumnus_id = educationBean.get(position).getAlumnus_id();
            degree = educationBean.get(position).getEducation_degree();
            education_school = educationBean.get(position).getEducation_school();
            major_id = educationBean.get(position).getMajor_id();
            school_id = educationBean.get(position).getSchool_id();
        }
        // Three modes: editing an "alumnus" record locks school and major, hides delete and turns
        // the button into a request; other edits show delete; adding hides delete.
        if ("edit".equals(command)) {
            if("alumnus".equals(confirm_by)){
                binding.btModify.setText("提交申请");
                mDisplay.setShowDelet(false);
                mDisplay.setTitle("认证信息修改");
                binding.etSchool.setFocusable(false);
                binding.etSchool.setFocusableInTouchMode(false);
                binding.etMajor.setFocusable(false);
                binding.etMajor.setFocusableInTouchMode(false);
                binding.etMajor.setEnabled(false);
            }else{
                binding.btModify.setText("保存");
                mDisplay.setShowDelet(true);
            }
        } else {
            binding.btModify.setText("添加");
            // Adding clears confirm_by so the plain path runs even when the record at position is
            // "alumnus"-confirmed.
            confirm_by = "";
            mDisplay.setShowDelet(false);
        }
        // Called last because it branches on confirm_by as set above.
        getData();
    }

    /**
     * The requests run asynchronously, so the lists stay null until their responses arrive; the
     * click handlers check for null before opening a dialog.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        if("alumnus".equals(confirm_by)){
            map.put("alumnus_id", alumnus_id);
            UserAccess.querydegreelist2(map, new Response<DegreeAndStudentListBean>() {
                @Override
                public void onSuccess(DegreeAndStudentListBean degreeAndStudentListBean) {
                    super.onSuccess(degreeAndStudentListBean);
                    alumnsDegrees = degreeAndStudentListBean.getDegrees();
                }

                @Override
                public void onFaile(String errorMsg) {
                    super.onFaile(errorMsg);
                }
            });
            // Degree, college and major requests are all sent at once; none waits for another.
            getCollegeData();
        }else{
            UserAccess.getDegreeList(map, new Response<DegreeListBean>() {
                @Override
                public void onSuccess(DegreeListBean degreeListBean) {
                    super.onSuccess(degreeListBean);
                    degreesBeans = degreeListBean.getData();
                }

                @Override
                public void onFaile(String errorMsg) {
                    super.onFaile(errorMsg);
                }
            });
        }

    }

    private void getCollegeData() {
        HashMap<String,String> map = new HashMap<>();
        map.put("alumnus_id",alumnus_id);
        UserAccess.getCollegeList(map, new Response<CollegeListBean>() {
            @Override
            public void onSuccess(CollegeListBean collegeListBean) {
                super.onSuccess(collegeListBean);
                collegeBeans = collegeListBean.getData();
            }

            @Override
            public void onFaile(String errorMsg) {
                super.onFaile(errorMsg);
            }
        });
        getMajorList();
    }

    /**
     * Majors are looked up by the current degree, school and alumnus, so this runs again whenever
     * the degree or college choice changes; each response replaces majorBeanList.
     */
    private void getMajorList() {
        HashMap<String,String> map = new HashMap<>();
        map.put("degree_id",String.valueOf(degree));
        map.put("alumnus_id",alumnus_id);
        map.put("university_name",education_school);
        map.put("school_id",school_id);
        UserAccess.getMajorList(map, new Response<MajorListBean>() {
            @Override
            public void onSuccess(MajorListBean majorListBean) {
                super.onSuccess(majorListBean);
                majorBeanList = majorListBean.getData();
            }
            @Override
            public void onFaile(String errorMsg) {
                super.onFaile(errorMsg);
            }
        });
    }

    /**
     * Prefills the form only when editing and the list is non-empty; the college row is shown only
     * for "alumnus" records.
     */
    private void setData() {
        if(educationBean != null && educationBean.size()!=0 ){
            if("edit".equals(command)){
                binding.etSchool.setText(educationBean.get(position).getEducation_school());
                binding.tvTimeEnterschool.setText(educationBean.get(position).getEducation_start_time());
                binding.tvTimeEndschool.setText(educationBean.get(position).getEducation_end_time());
                binding.tvBachelor.setText(educationBean.get(position).getEducation_degree_name());
                binding.etMajor.setText(educationBean.get(position).getEducation_major());
                if("alumnus".equals(confirm_by)){
                    binding.llCollege.setVisibility(View.VISIBLE);
                    binding.tvCollege.setText(educationBean.get(position).getSchool_name());

                }
            }

        }
    }

    private void setOnClick() {
        binding.rlTimeStartschool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening a picker closes any suggestion popup and hides the keyboard so the
                // picker is not covered.
                if(popupWindow != null){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                pickerEnter.show();
                KeyboardUtils.hideSoftInput(MeUserAlterEduActivity.this);
            }
        });
        binding.rlTimeEndSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popupWindow != null){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                pickerEnd.show();
                KeyboardUtils.hideSoftInput(MeUserAlterEduActivity.this);
            }
        });
        binding.rlDegree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popupWindow != null){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                // The degree dialog opens only once one of the two degree lists has loaded.
                if(degreesBeans != null || alumnsDegrees != null){
                    showDegreeOrMajorDialog("degrees");
                }
            }
        });
        // Registered only for "alumnus" records; for other records the major field is typed text
        // and the college row stays hidden.
        if("alumnus".equals(confirm_by)){
            binding.llMajor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(majorBeanList != null){
                        showDegreeOrMajorDialog("major");
                    }
                }
            });
            binding.llCollege.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(collegeBeans != null){
                        showDegreeOrMajorDialog("college");
                    }
                }
            });
        }
        binding.btModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popupWindow != null){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                // The flag is cleared before operateData, so a second tap while a request or
                // dialog is pending does nothing.
                if (ispostData) {
                    ispostData = false;
                    operateData();
                }
            }
        });
        binding.titleBar.titleDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete reuses operateData by switching command. The value goes back to edit
                // if the dialog is cancelled or the delete fails.
                command = DELETE;
                if (ispostData) {
                    ispostData = false;
                    operateData();
                }
            }
        });
        // The popup is closed before finish so it does not stay attached to a finishing window.
        binding.titleBar.titleArrowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popupWindow != null){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                finish();
            }
        });
    }

    /**
     * Receives picks from DegreeAndMajorDialog and writes them into the views and the fields used
     * in the request map.
     */
    private DegreeAndMajorDialog.OnItemClickListner onItemClickListner = new DegreeAndMajorDialog.OnItemClickListner() {
        @Override
        public void getDegrees(int position,DegreeAndStudentListBean.DegreesBean degree) {
            binding.tvBachelor.setText(degree.getDescription());
            // For "alumnus" records the major list depends on the degree, so picking a different
            // degree clears the major text and reloads majors; picking the same id changes nothing
            // else.
            if("alumnus".equals(confirm_by)){
                if(MeUserAlterEduActivity.this.degree != degree.getId()){
                    MeUserAlterEduActivity.this.degree = degree.getId();
                    binding.etMajor.setText("");
                    getMajorList();
                }
            }else{
                MeUserAlterEduActivity.this.degree = degree.getId();
            }
        }

        @Override
        public void getMajor(int position,MajorBean majorBean) {
            binding.etMajor.setText(majorBean.getName());
            major_id = majorBean.getId();
        }

        @Override
        public void getCollege(int position,CollegeBean collegeBean) {
            // Picking the college already set is ignored; a new one updates school_id, clears the
            // major and reloads majors for that school.
            if(!collegeBean.getId().equals(school_id)){
                binding.tvCollege.setText(collegeBean.getName());
                school_id = collegeBean.getId();
                binding.etMajor.setText("");
                getMajorList();
            }
        }
    };

    /**
     * The tag picks which list goes into the bundle under a key of the same name; "alumnus"
     * records get the degree list from querydegreelist2.
     */
    private void showDegreeOrMajorDialog(String tag) {
        DegreeAndMajorDialog degreeAndMajorDialog = new DegreeAndMajorDialog();
        Bundle bundle = new Bundle();
        bundle.putString("tag",tag);
        if(tag.equals("degrees")){
            if("alumnus".equals(confirm_by)){
                bundle.putSerializable("degrees", (Serializable) alumnsDegrees);
            }else{
                bundle.putSerializable("degrees",(Serializable) degreesBeans);
            }
        }else if(tag.equals("major")){
            bundle.putSerializable("major",(Serializable) majorBeanList);
        }else if(tag.equals("college")){
            bundle.putSerializable("college",collegeBeans);
        }
        degreeAndMajorDialog.setArguments(bundle);
        degreeAndMajorDialog.show(getSupportFragmentManager());
        // The listener is attached after show, so it is in place before the user can tap a list
        // item.
        degreeAndMajorDialog.setOnItemClickListner(onItemClickListner);
    }

    /**
     * Sends the form according to command; ispostData must be false on entry, and each branch sets
     * it back to true when its request ends or its dialog is cancelled.
     */
    private void operateData() {
        if(("edit".equals(command) || "add".equals(command))){
            // All five fields must have text; "alumnus" records also need a college.
            if (!TextUtils.isEmpty(binding.etSchool.getText())
                    && !TextUtils.isEmpty(binding.tvTimeEnterschool.getText())
                    && !TextUtils.isEmpty(binding.tvTimeEndschool.getText())
                    && !TextUtils.isEmpty(binding.tvBachelor.getText())
                    && !TextUtils.isEmpty(binding.etMajor.getText())) {
                if("alumnus".equals(confirm_by) && TextUtils.isEmpty(binding.tvCollege.getText())){
                    ToastUtils.showShortToast("请填写完整信息");
                    ispostData = true;
                    return;
                }
                HashMap<String,Object> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                // Dots become dashes, so a text in the form "YYYY.MM" is sent as "YYYY-MM"; picker
                // values are already dashed and pass through unchanged, and an end label showing
                // the until-now text is sent as that text.
                map.put("starttime", binding.tvTimeEnterschool.getText().toString().replace(".","-"));
                map.put("endtime", binding.tvTimeEndschool.getText().toString().replace(".","-"));
                // "alumnus" records send ids chosen in the dialogs; other records send the typed
                // school and major with the degree id, plus the record id when editing.
                if("alumnus".equals(confirm_by)){
                    map.put("alumnus_id",alumnus_id);
                    map.put("major_id",major_id);
                    map.put("degree_id",String.valueOf(degree));
                    map.put("school_id",String.valueOf(school_id));
                }else{
                    if ("edit".equals(command)) {
                        map.put("id",educationBean.get(position).getId());
                    }
                    map.put("major", binding.etMajor.getText().toString());
                    map.put("degree", String.valueOf(degree));
                    map.put("schoolname", binding.etSchool.getText().toString());
                }
                if ("edit".equals(command)) {
                    // A record with confirmations needs extra steps: an "alumnus" one sends a
                    // change request that waits for review, while others first show a dialog
                    // warning that the update requires certification again.
                    if(educationBean.get(position).getConfirms().size()>0){
                        if("alumnus".equals(confirm_by)){
                            UserAccess.updateAlumniAssociation(map, new Response<MagnaBean>() {
                                @Override
                                public void onSuccess(MagnaBean magnaBean) {
                                    super.onSuccess(magnaBean);
                                    ispostData = true;
                                    ToastUtils.showShortToast("您的修改申请已提交，请等待审核结果");
                                    finish();
                                }

                                @Override
                                public void onFaile(String errorMsg) {
                                    super.onFaile(errorMsg);
                                    ispostData = true;
                                    ToastUtils.showShortToast("提交失败");
                                }
                            });
                        }else{
                            CommonAlertDialog.creat(MeUserAlterEduActivity.this, "若更新此条教育信息，则需要重新认证", "取消", "提交", new AlertResponse() {
                                @Override
                                public void onSuccess() {
                                    super.onSuccess();
                                    UserAccess.updateEduExperience(map, new Response<CommonResponse>() {
                                        @Override
                                        public void onSuccess(CommonResponse commonResponse) {
                                            super.onSuccess(commonResponse);
                                            ispostData = true;
                                            EventBus.getDefault().post(new UserInfoUpdate());
                                            ToastUtils.showShortToast("修改成功");
                                            finish();
                                        }

                                        @Override
                                        public void onFaile(String errorMsg) {
                                            super.onFaile(errorMsg);
                                            ispostData = true;
                                            ToastUtils.showShortToast("修改不成功，请重试");
                                        }
                                    });
                                }

                                @Override
                                public void onFaile() {
                                    // Cancelling the warning sends nothing and only re-arms the
                                    // guard.
                                    super.onFaile();
                                    ispostData = true;
                                }
                            });
                        }
                    }else{
                        // A record without confirmations is updated directly.
                        UserAccess.updateEduExperience(map, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse commonResponse) {
                                super.onSuccess(commonResponse);
                                ispostData = true;
                                EventBus.getDefault().post(new UserInfoUpdate());
                                ToastUtils.showShortToast("修改成功");
                                finish();
                            }

                            @Override
                            public void onFaile(String errorMsg) {
                                super.onFaile(errorMsg);
                                ispostData = true;
                                ToastUtils.showShortToast("修改不成功，请重试");
                            }
                        });
                    }
                } else {
                    // Any command other than "edit" that reached here is "add".
                    UserAccess.addEduExperience(map, new Response<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse commonResponse) {
                            super.onSuccess(commonResponse);
                            ispostData = true;
                            EventBus.getDefault().post(new UserInfoUpdate());
                            ToastUtils.showShortToast("添加成功");
                            finish();
                        }

                        @Override
                        public void onFaile(String errorMsg) {
                            super.onFaile(errorMsg);
                            ispostData = true;
                            ToastUtils.showShortToast("添加不成功，请重试");
                        }
                    });
                }
            } else {
                ToastUtils.showShortToast("请填写完整信息");
                ispostData = true;
            }
        }else if (DELETE.equals(command)) {
            // The delete asks for confirmation first and identifies the record only by its id.
            CommonAlertDialog.creat(MeUserAlterEduActivity.this, "删除该项信息", "取消", "删除", new AlertResponse() {
                @Override
                public void onSuccess() {
                    super.onSuccess();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("secretkey", Global.getSecretkey());
                    map.put("id", educationBean.get(position).getId());
                    UserAccess.deleteEduExperience(map, new Response<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse commonResponse) {
                            super.onSuccess(commonResponse);
                            ispostData = true;
                            EventBus.getDefault().post(new UserInfoUpdate());
                            ToastUtils.showShortToast("删除成功");
                            finish();
                        }

                        @Override
                        public void onFaile(String errorMsg) {
                            super.onFaile(errorMsg);
                            ispostData = true;
                            ToastUtils.showShortToast("删除不成功， 请重试");
                            command = "edit";
                        }
                    });
                }

                @Override
                public void onFaile() {
                    super.onFaile();
                    ispostData = true;
                    command = "edit";
                }
            });
        }
    }
    /**
     * Sends the whole education list as Gson JSON through updateUserEdu; the toast text depends on
     * command, and an unknown command shows no toast.
     */
    private void postData() {
        String s = new Gson().toJson(educationBean);
        s.toString();
        UserAccess.updateUserEdu(s, new Response<UserCommitBean>() {
            @Override
            public void onSuccess(UserCommitBean s) {
                super.onSuccess(s);
                ispostData = true;
                if ("edit".equals(command)) {
                    ToastUtils.showShortToast("修改成功");
                } else if ("add".equals(command)) {
                    ToastUtils.showShortToast("添加成功");
                }
                MeUserAlterEduActivity.this.finish();
                EventBus.getDefault().post(new UserInfoUpdate());
            }

            @Override
            public void onFaile(String errorMsg) {
                super.onFaile(errorMsg);
                ispostData = true;
                if ("edit".equals(command)) {
                    ToastUtils.showShortToast("修改不成功，请重试");
                } else if ("add".equals(command)) {
                    ToastUtils.showShortToast("添加不成功，请重试");
                }
            }
        });
    }


    /**
     * Formats in the default locale as a four-digit year, a dash and a two-digit month; the end
     * picker's prefix check relies on this.
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    /**
     * Builds a new 230dp popup for each call; outside touches and the background drawable let a
     * tap elsewhere dismiss it, and onDismiss clears the field so later null checks treat it as
     * closed.
     */
    private void showPopUp(View v, final int type, String keyWord) {
        RelativeLayout popView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_search_indicate_window, null);
        RecyclerView rv = (RecyclerView) popView.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        SearchIndicateAdapter adapter = new SearchIndicateAdapter(this);

        final List<String> list = new ArrayList<>();


        popupType = type;
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        popupWindow = new PopupWindow(popView, UiUtils.dip2px(230), RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (MeUserAlterEduActivity.this.popupWindow != null) {
                    MeUserAlterEduActivity.this.popupWindow.dismiss();
                    MeUserAlterEduActivity.this.popupWindow = null;
                }
            }
        });
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("title", keyWord);
        // The request sends the typed text as "title" along with the secret key.
        UserAccess.orgNameSuggestSchool(map, new Response<OrgNameSuggestBean>() {
                    @Override
                    public void onSuccess(OrgNameSuggestBean orgNameSuggestBean) {
                        super.onSuccess(orgNameSuggestBean);
                        // Each result title is appended and the popup is shown under the field
                        // only while this activity still holds a popup; an empty result list shows
                        // nothing.
                        for (int i = 0; i < orgNameSuggestBean.getResults().size(); ++i) {
                            list.add(orgNameSuggestBean.getResults().get(i).getTitle());
                            adapter.setList(list);
                            int[] path = new int[2];
                            v.getLocationOnScreen(path);
                            if (MeUserAlterEduActivity.this.popupWindow != null)
                                MeUserAlterEduActivity.this.popupWindow.showAsDropDown(v);
                        }


                    }

                    @Override
                    public void onFaile(String errorMsg) {
                        super.onFaile(errorMsg);
                    }
                });

    }

}
