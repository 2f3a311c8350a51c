/*
 * Collects an application to join the alumni association named in the launch intent, in one of two
 * modes picked from a bottom sheet: alumni (degree, college, study period, then class and major)
 * or staff (work number, department, service period, optional note). On start it fetches the
 * association's college and degree lists. Class and major options are fetched only once alumni
 * mode is on and the degree, the college and both dates are all set. Each picker list is copied
 * into the shared stringList and shown in a bottom dialog, and the chosen item comes back as an
 * AlertChooseBean event that fills the field and stores its id. Whether a field is set is read
 * from its label, where a leading 请 means unset; submit then either posts a join request or hands
 * off to ApplyJoinOfficialAgainActivity.
 */
package com.pelrelia.wanquan.moudle.official_group.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.AlertChooseBean;
import com.pelrelia.wanquan.bean.ChangeTabMnuBean;
import com.pelrelia.wanquan.bean.ClassBean;
import com.pelrelia.wanquan.bean.CollegeBean;
import com.pelrelia.wanquan.bean.CollegeListBean;
import com.pelrelia.wanquan.bean.DegreeAndStudentListBean;
import com.pelrelia.wanquan.bean.FinishFirstApplyBean;
import com.pelrelia.wanquan.bean.RegistBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityApplyJoinOfficialBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.CountryCodeDetailBean;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.login.activity.EducationInfoActivity;
import com.pelrelia.wanquan.moudle.login.adapter.PhoneCodeAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyJoinOfficialActivity extends BaseActivity {

    private TitleDisplay mDisplay;
    private ActivityApplyJoinOfficialBinding binding;
    /**
     * Association id from the launch intent, sent with every list request and with the staff join
     * request.
     */
    private String alumnusId;
    private String alumnus_name;
    /**
     * Class and major options for the current start year, degree and college; null until
     * getClassAndMajorList succeeds, and while null the class and major rows do nothing when
     * tapped.
     */
    private ClassBean classBean;
    /**
     * Month-precision dates from the two time pickers; getPostTime formats them for requests, so
     * each must be set before a request that uses it is built.
     */
    private Date startTime;
    private Date endTime;
    private String degreeId;
    private String major_id;
    private String collegeId;
    /**
     * Items for the next picker dialog, rebuilt in onClick right before createDialog reads it; the
     * display name goes in country and the id in code so one adapter can show any of the four
     * lists.
     */
    private List<CountryCodeDetailBean> stringList;
    private LinearLayoutManager manager;
    private PhoneCodeAdapter adapter;
    /**
     * The current picker dialog; every AlertChooseBean event dismisses it.
     */
    private AlertDialog dialog;
    private CollegeListBean collegeListBean;
    private List<DegreeAndStudentListBean.DegreesBean> degreeList;
    private TimePickerView pickerEnd;
    private TimePickerView pickerEnter;
    /**
     * Chosen class id; cleared to empty on each new start date, and an empty or "0" value makes
     * submit skip the request and open ApplyJoinOfficialAgainActivity.
     */
    private String classId;
    /**
     * Set when each time picker returns a date and cleared when alumni mode is chosen again;
     * showMoreItems needs both to be true.
     */
    private boolean isStartSelected=false;
    private boolean isEndSelected=false;
    /**
     * Chosen major name, sent as major next to major_id when not empty.
     */
    private String majorStr;

    /**
     * Starts this screen with the association id and name; the extra keys must match the ones
     * onCreate reads back.
     */
    public static void skipTo(Activity activity,String alumnusId,String alumnus_name){
        Intent intent=new Intent(activity,ApplyJoinOfficialActivity.class);
        intent.putExtra("alumnus_id",alumnusId);
        intent.putExtra("alumnus_name",alumnus_name);
        activity.startActivity(intent);
    }
    /**
     * Closes this screen whenever a FinishFirstApplyBean event arrives, handled on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishFirstApplyBean bean) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_join_official);

        // On API 21 and 22 the platform has no light status bar flag, so a white bar is given a
        // shade with alpha 100 of 255 except on the two device families DeviceUtils checks; on
        // other versions the bar is plain white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                Build.VERSION_CODES.M > Build.VERSION.SDK_INT) {
            if (DeviceUtils.isMeizu() || DeviceUtils.isXiaomi()) {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            } else {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
            }
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitleFinish(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("申请信息");
        alumnusId=getIntent().getStringExtra("alumnus_id");
        alumnus_name=getIntent().getStringExtra("alumnus_name");
        binding.titleBar.setDisplay(mDisplay);

        // These ten views are the ones onClick switches over; llDuration has no case there, so its
        // clicks do nothing in this class.
        setClick(binding.llDegree,binding.llDuration,binding.llClass,binding.llMajor,binding.tvStartTime
        ,binding.tvEndTime,binding.tvSubmit,binding.titleBar.titleFinish,binding.tvType,binding.tvCollege);
        // Both time pickers must exist before any click, since onClick calls show on them without
        // a null check.
        initView();
        binding.tvTitle.setText("申请加入"+alumnus_name);
        // Starts the college request, which in turn starts the degree request.
        getCollegeData();
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Picker rows first copy their source list into stringList and then open the shared
        // dialog; each row is skipped while its data has not loaded.
        switch (view.getId()){
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_end_time:
              pickerEnd.show();
                break;
            case R.id.tv_start_time:
                pickerEnter.show();
                break;
            case R.id.ll_degree:
                // Only the degree case also skips an empty list; the class, major and college
                // cases open the dialog on an empty list as long as the bean is set.
                if(degreeList!=null&&degreeList.size()>0){
                    stringList=new ArrayList<>();
                    for(int i=0;i<degreeList.size();i++){
                        CountryCodeDetailBean stringBean=new CountryCodeDetailBean();
                        stringBean.setCountry(degreeList.get(i).getDescription());
                        stringBean.setCode(degreeList.get(i).getId()+"");
                        stringList.add(stringBean);
                    }
                    // createDialog reads stringList, so the list has to be filled before this
                    // call.
                    createDialog(EducationInfoActivity.TYPE_DEGREE);
                }
                break;
            case R.id.ll_class:
                if(classBean!=null) {
                    stringList = new ArrayList<>();
                    for (int i = 0; i < classBean.getClasses().size(); i++) {
                        CountryCodeDetailBean stringBean = new CountryCodeDetailBean();
                        stringBean.setCountry(classBean.getClasses().get(i).getClass_name());
                        stringBean.setCode(classBean.getClasses().get(i).getClass_id());
                        stringList.add(stringBean);
                    }
                    createDialog(EducationInfoActivity.TYPE_CLASS);
                }
                break;
                case R.id.ll_major:
                if(classBean!=null) {
                    stringList = new ArrayList<>();
                    for (int i = 0; i < classBean.getMajors().size(); i++) {
                        CountryCodeDetailBean stringBean = new CountryCodeDetailBean();
                        stringBean.setCountry(classBean.getMajors().get(i).getMajor_name());
                        stringBean.setCode(classBean.getMajors().get(i).getMajor_id());
                        stringList.add(stringBean);
                    }
                    createDialog(EducationInfoActivity.TYPE_MAJOR);
                }
                break;
                case R.id.title_finish:
                    finish();
                    break;
                case R.id.tv_type:
                    showPopUp();
                    break;
                case R.id.tv_college:
                    if(collegeListBean!=null) {
                        stringList = new ArrayList<>();
                        for (int i = 0; i < collegeListBean.getData().size(); i++) {
                            CountryCodeDetailBean stringBean = new CountryCodeDetailBean();
                            stringBean.setCountry(collegeListBean.getData().get(i).getName());
                            stringBean.setCode(collegeListBean.getData().get(i).getId());
                            stringList.add(stringBean);
                        }
                        createDialog(EducationInfoActivity.TYPE_COLLEGE);
                    }
                    break;
        }
    }
    /**
     * Fills the field that matches the event's type, stores its id and switches the label to the
     * set look (no arrow, grey text); degree and college changes may then unlock class and major
     * through showMoreItems.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AlertChooseBean bean) {
         if(bean.getType()==EducationInfoActivity.TYPE_CLASS){
            binding.tvClass.setText(bean.getStr());
            binding.tvClass.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            binding.tvClass.setTextColor(getResources().getColor(R.color.tab_text_gray));
            classId=bean.getId();
        }else if(bean.getType()==EducationInfoActivity.TYPE_DEGREE){
            binding.tvDegree.setText(bean.getStr());
            binding.tvDegree.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            binding.tvDegree.setTextColor(getResources().getColor(R.color.tab_text_gray));
            degreeId=bean.getId();
            // A new degree invalidates the major, so its label returns to the placeholder and
            // major_id is cleared before the lists are refetched.
            binding.tvMajor.setText("请选择");
            binding.tvMajor.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.jiantouxia),null);
            binding.tvMajor.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
            major_id="";
            showMoreItems();
         }
         else if(bean.getType()==EducationInfoActivity.TYPE_MAJOR){
             binding.tvMajor.setText(bean.getStr());
             binding.tvMajor.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
             binding.tvMajor.setTextColor(getResources().getColor(R.color.tab_text_gray));
             majorStr=bean.getStr();
             major_id=bean.getId();
        }else if(bean.getType()==EducationInfoActivity.TYPE_COLLEGE){
             binding.tvCollege.setText(bean.getStr());
             binding.tvCollege.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
             binding.tvCollege.setTextColor(getResources().getColor(R.color.tab_text_gray));
             collegeId=bean.getId();
             showMoreItems();
        }
        // Closes the picker after any choice event, whatever its type.
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    /**
     * Reveals class and major only in alumni mode with both dates, the degree and the college set;
     * for example, with dates and degree chosen but the college label still 请选择, nothing happens.
     * It runs after each of those inputs changes, so whichever is set last triggers it.
     */
    private void showMoreItems() {
        if(isStartSelected&&isEndSelected&&!(binding.tvDegree.getText().toString().startsWith("请"))&&!(binding.tvCollege.getText().toString().startsWith("请"))&&binding.tvType.getText().toString().equals("我是校友")){
            binding.llClass.setVisibility(View.VISIBLE);
            binding.llMajor.setVisibility(View.VISIBLE);
            // Scrolling is posted so it runs after the newly visible rows are laid out; an
            // immediate fullScroll would use the old content height.
            binding.slv.post(new Runnable() {
                @Override
                public void run() {
                    binding.slv.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
            // Each call refetches classes and majors for the current start year, degree and
            // college, and classBean is replaced when the reply arrives.
            getClassAndMajorList();
            majorAndClassChangeState();

        }
    }

    /**
     * Returns major and class labels to the placeholder when both text views are visible and hold
     * a choice, because a new list was just requested; the stored ids are not touched here.
     */
    private void majorAndClassChangeState() {
        if(binding.tvMajor.getVisibility()==View.VISIBLE&&binding.tvClass.getVisibility()==View.VISIBLE){
            if(!(binding.tvMajor.getText().toString().startsWith("请"))) {
                binding.tvMajor.setText("请选择");
                binding.tvMajor.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.jiantouxia), null);
                binding.tvMajor.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
            }
            if(!(binding.tvClass.getText().toString().startsWith("请"))) {
                binding.tvClass.setText("请选择");
                binding.tvClass.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.jiantouxia), null);
                binding.tvClass.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
            }
        }
    }

    /**
     * Loads the association's colleges into collegeListBean and then requests degrees.
     */
    private void getCollegeData() {
        HashMap<String,String> map=new HashMap<>();
        map.put("alumnus_id",alumnusId);
        UserAccess.getCollegeList(map, new Response<CollegeListBean>() {
            @Override
            public void onSuccess(CollegeListBean response) {
                super.onSuccess(response);
                collegeListBean=response;
                // With one or two colleges the first is preselected: a list of two shows the first
                // name and sets collegeId to its id, while three or more leave the placeholder;
                // the college picker still opens on the full list either way.
                if(collegeListBean.getData()!=null&&!collegeListBean.getData().isEmpty()&&collegeListBean.getData().size()<=2) {
                    binding.tvCollege.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    binding.tvCollege.setTextColor(getResources().getColor(R.color.tab_text_gray));
                    binding.tvCollege.setText(collegeListBean.getData().get(0).getName());
                    collegeId = collegeListBean.getData().get(0).getId();
                }
            }

            @Override
            public void onFaile(String message) {
                // A failure only runs the base handler, so collegeListBean stays null and the
                // college row does nothing when tapped.
                super.onFaile(message);
            }
        });
        // The degree request goes out right away, without waiting for the college reply, so the
        // two replies may arrive in either order.
        getDegreeList();
    }

    /**
     * Stores the association's degrees for the degree picker; on failure degreeList stays null and
     * the degree row does nothing.
     */
    private void getDegreeList() {
       HashMap<String,Object> map=new HashMap<>();
       map.put("alumnus_id",alumnusId);
        UserAccess.degreeList(map, new Response<DegreeAndStudentListBean>() {
            @Override
            public void onSuccess(DegreeAndStudentListBean response) {
                super.onSuccess(response);
                degreeList=response.getDegrees();
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
            }
        });

    }

    /**
     * start_year is startTime formatted as yyyy-MM, so startTime must already be set, which the
     * checks in showMoreItems ensure.
     */
    private void getClassAndMajorList() {
        HashMap<String,Object> map=new HashMap<>();
        map.put("alumnus_id",alumnusId);
        map.put("start_year",getPostTime(startTime));
        map.put("degree_id",degreeId);
        map.put("school_id",collegeId);
        UserAccess.querymajorlist2(map, new Response<ClassBean>() {
            @Override
            public void onSuccess(ClassBean response) {
                super.onSuccess(response);
                classBean=response;
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
            }
        });
    }

    /**
     * Shows stringList in a full-width dialog anchored to the bottom, titled by type, and keeps it
     * in the dialog field so the next choice event can close it.
     */
    private void createDialog(int type) {
        View view= LayoutInflater.from(this).inflate(R.layout.alert_dialog_phone_number,null);
        TextView tvTitle=(TextView)view.findViewById(R.id.tv_title);
        if(type==EducationInfoActivity.TYPE_CLASS){
            tvTitle.setText("选择班级");
        }else if(type==EducationInfoActivity.TYPE_DEGREE){
           tvTitle.setText("选择学位");
        }else if(type==EducationInfoActivity.TYPE_MAJOR){
            tvTitle.setText("选择专业");
        }else if(type==EducationInfoActivity.TYPE_COLLEGE){
            tvTitle.setText("选择学院");
        }
        ImageView imgDelete=(ImageView)view.findViewById(R.id.img_delete);
        RecyclerView rv=(RecyclerView)view.findViewById(R.id.rv);
        // A new adapter and layout manager are made for each dialog and fed the current
        // stringList.
        adapter=new PhoneCodeAdapter(this,type);
        manager=new LinearLayoutManager(this);
        rv.setAdapter(adapter);
        rv.setLayoutManager(manager);
        adapter.setList(stringList);
        dialog=new AlertDialog.Builder(this,R.style.reward_dialog).create();
        dialog.setView(view,0,0,0,0);
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.anim_popup_dir);
        WindowManager.LayoutParams lp=dialog.getWindow().getAttributes();
        lp.width= WindowManager.LayoutParams.MATCH_PARENT;
        // Height is capped at 400dp when rows of 55dp each would exceed it: 8 items need 440dp and
        // get 400dp, while 7 items need 385dp and wrap their content.
        if(adapter.getItemCount()*UiUtils.dip2px(55)>UiUtils.dip2px(400)){
            lp.height=UiUtils.dip2px(400);
        }else {
            lp.height= WindowManager.LayoutParams.WRAP_CONTENT;
        }
        lp.gravity= Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds both pickers with their default ranges: the start picker bounded by today, the end
     * picker by the fixed lower bound in setEndTime.
     */
    private void initView() {
        setStartTime(null);
        setEndTime(null);
    }

    /**
     * Rebuilds the start picker; its upper bound comes from the given date (the chosen end date)
     * when that date is not after now, otherwise from today, and null also means today.
     */
    private void setStartTime(Date date) {
        Calendar calendar=Calendar.getInstance();
        Date startDate;
        if(null!=date&&date.getTime()<=calendar.getTime().getTime()){
            startDate=new Date(date.getYear()+1900,date.getMonth()+1,date.getDate());
        }else {
            startDate=new Date(calendar.getTime().getYear()+1900,calendar.getTime().getMonth()+1,
                    calendar.getTime().getDate());
        }
        // Picking a start date marks it set and clears the class, because classes are fetched per
        // start year; it then retries showMoreItems and rebuilds the end picker from this date.
        pickerEnter = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                binding.tvStartTime.setText(getTime(date));
                binding.tvStartTime.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                binding.tvStartTime.setTextColor(getResources().getColor(R.color.tab_text_gray));
                startTime=date;
                isStartSelected=true;
                binding.tvClass.setText("请选择");
                binding.tvClass.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.jiantouxia),null);
                binding.tvClass.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
                classId="";
                showMoreItems();
                setEndTime(date);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH)
                .setRange2(new Date(1970,1,1),startDate)
                .setDate(new Date())
                .setCustomType(1)
                .build();
    }
    /**
     * Rebuilds the end picker; its lower bound is a fixed early date when date is null and is
     * otherwise derived from the given start date.
     */
    private void setEndTime(Date date) {
        Date endDate;
        if (date==null){
            endDate=new Date(1970,1,1);
        }else {
            endDate=new Date(date.getYear()+1900,date.getMonth()+1,date.getDate());
        }
        pickerEnd = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            // Picking an end date marks it set, retries showMoreItems and rebuilds the start
            // picker bounded by this date; unlike a start change, the chosen class is kept.
            @Override
            public void onTimeSelect(Date date, View v) {
                binding.tvEndTime.setText(getTime(date));
                binding.tvEndTime.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                binding.tvEndTime.setTextColor(getResources().getColor(R.color.tab_text_gray));
                isEndSelected=true;
                endTime=date;
                showMoreItems();
                setStartTime(date);
            }
        })
                .setRange2(endDate,new Date(2030,12,31))
                .setType(TimePickerView.Type.YEAR_MONTH)
                .setDate(new Date())
                .setCustomType(1)
                .build();

    }

    /**
     * Validates the fields of the current mode and sends the matching join request.
     */
    private void submit() {
        // Mode is read from the type label: only the exact alumni label takes this branch, and any
        // other text, including the label before a mode is picked, takes the staff branch.
        if(binding.tvType.getText().toString().equals("我是校友")){
           // Checks run in this order and only the first unset field is reported; each one tests
           // for the placeholder's leading 请.
           if(binding.tvDegree.getText().toString().startsWith("请")){
               ToastUtils.showShortToast("请选择学位");
           }
           else if(binding.tvStartTime.getText().toString().startsWith("请")||binding.tvEndTime.getText().toString().startsWith("请")){
               ToastUtils.showShortToast("请选择在读时间");
           }
           else if(binding.tvClass.getText().toString().startsWith("请")){
               ToastUtils.showShortToast("请选择班级");
           }
           else if(binding.tvMajor.getText().toString().startsWith("请")){
               ToastUtils.showShortToast("请选择专业");
           }
           else if(binding.tvCollege.getText().toString().startsWith("请")){
               ToastUtils.showShortToast("请选择学院");
           }
           else {
               // With no usable class id ("0" or empty) no request is sent, and the association,
               // degree and college ids are passed to ApplyJoinOfficialAgainActivity instead.
               if("0".equals(classId)||TextUtils.isEmpty(classId)){
                   ApplyJoinOfficialAgainActivity.skipTo(ApplyJoinOfficialActivity.this,alumnusId,degreeId,collegeId);
               }else {
                   HashMap<String, Object> map = new HashMap<>();
                   map.put("secretkey", Global.getSecretkey());
                   map.put("alumnus_class_id", classId);
                   map.put("start_time", getPostTime(startTime));
                   map.put("end_time", getPostTime(endTime));
                   map.put("school_id", collegeId);
                   // Major name and id are each added only when not empty, so either may be
                   // missing from the request.
                   if(!TextUtils.isEmpty(majorStr)) {
                       map.put("major", majorStr);
                   }
                   if(!TextUtils.isEmpty(major_id)) {
                       map.put("major_id", major_id);
                   }
                   UserAccess.joinalumnus(map, new Response<RegistBean>() {
                       @Override
                       public void onSuccess(RegistBean response) {
                           super.onSuccess(response);
                          // When the reply reports a successful join, a two-button dialog names
                          // the new association; any other reply falls back to
                          // ApplyJoinOfficialAgainActivity.
                          if (response.isJoin_new_alumnus_success()) {

                              String name = response.getJoin_new_alumnus_name();
                              String message = "恭喜您已成功加入" + name + "，点击“立即刷新”按钮，直接进入校友会，点击“稍后刷新”按钮，您继续在当前页面，稍后重新登录可以进入" + name;
                              CommonAlertDialog.creat(ApplyJoinOfficialActivity.this, message, "稍后刷新", "立即刷新", new AlertResponse() {
                                  @Override
                                  public void onSuccess() {
                                      super.onSuccess();
                                      // The tab change event, carrying the new association id, is
                                      // posted from a background thread about one second later,
                                      // while MainActivity is started right away below.
                                      new Thread(new Runnable() {
                                          @Override
                                          public void run() {
                                              try {
                                                  Thread.sleep(1000);
                                                  ChangeTabMnuBean flag = new ChangeTabMnuBean();
                                                  flag.setAlumnus_id(response.getJoin_new_alumnus_id());
                                                  EventBus.getDefault().post(flag);
                                              } catch (InterruptedException e) {
                                                  e.printStackTrace();
                                              }
                                          }
                                      }).start();
                                      MainActivity.skipTo(ApplyJoinOfficialActivity.this);
                                  }
                                  // The other choice just closes this screen.
                                  @Override
                                  public void onFaile() {
                                      super.onFaile();
                                      finish();
                                  }
                              });
                          }else {
                              ApplyJoinOfficialAgainActivity.skipTo(ApplyJoinOfficialActivity.this,alumnusId,degreeId,collegeId);
                          }
                       }

                       @Override
                       public void onFaile(String message) {
                           super.onFaile(message);
                       }
                   });
               }
           }
        }else {
            // Staff path: the work number, then both dates, then the department are required, and
            // the note is optional.
            if(TextUtils.isEmpty(binding.etNum.getText())){
                ToastUtils.showShortToast("请填写工号");
            }else if(binding.tvStartTime.getText().toString().startsWith("请")||binding.tvEndTime.getText().toString().startsWith("请")){
                ToastUtils.showShortToast("请选择在读时间");
            }else if(TextUtils.isEmpty(binding.etDepartment.getText())){
                ToastUtils.showShortToast("请填写部门");
            }else {
                HashMap<String,Object> map=new HashMap<>();
                map.put("secretkey",Global.getSecretkey());
                map.put("alumnus_id",alumnusId);
                map.put("work_num",binding.etNum.getText().toString());
                map.put("department",binding.etDepartment.getText().toString());
                map.put("starttime",getPostTime(startTime));
                map.put("endtime",getPostTime(endTime));
                if(!TextUtils.isEmpty(binding.etOther.getText().toString()))
                map.put("other_description",binding.etOther.getText().toString());
                UserAccess.joinAlumnusAsTeacher(map, new Response<RegistBean>() {
                    @Override
                    public void onSuccess(RegistBean response) {
                        super.onSuccess(response);
                        // After the staff request succeeds, the single-button dialog's callback
                        // closes this screen.
                        CommonAlertDialog.creatPermissionDialog(ApplyJoinOfficialActivity.this, "提交成功，正在等待校友会审核，审核成功后会通过系统消息提醒您", "", "知道了", new AlertResponse() {
                            @Override
                            public void onSuccess() {
                                super.onSuccess();
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFaile(String message) {
                        super.onFaile(message);
                        // Staff failures show the server's message as a toast.
                        ToastUtils.showShortToast(message);
                    }
                });
            }
        }
    }


    /**
     * Display form at month precision: a date in March 2015 gives 2015.03. date must not be null.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        return new SimpleDateFormat("yyyy.MM").format(date);
    }
    /**
     * Request form: a date in March 2015 gives 2015-03. A new formatter is made on each call, and
     * date must not be null.
     */
    public static String getPostTime(Date date) {//可根据需要自行截取数据显示
        return new SimpleDateFormat("yyyy-MM").format(date);
    }


    //选择是教职工还是校友
    private void showPopUp() {
        // Bottom sheet for picking the mode; this dialog is a local separate from the dialog
        // field, so choice events never close it.
        View view= LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_apply_type,null);
        TextView tvStudent=(TextView)view.findViewById(R.id.tv_student);
        TextView tvWorker=(TextView)view.findViewById(R.id.tv_worker);
        ImageView imgDelete=(ImageView)view.findViewById(R.id.img_delete);
        final AlertDialog dialog=new AlertDialog.Builder(mContext,R.style.ActionSheetDialogStyle).create();
        dialog.setView(view,0,0,0,0);
        dialog.setCancelable(true);
        dialog.show();
        WindowManager.LayoutParams lp=dialog.getWindow().getAttributes();
        lp.width= WindowManager.LayoutParams.MATCH_PARENT;
        lp.height= WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity= Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);
        //设置内容
        tvStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Restores full window opacity as the sheet closes.
                backgroundAlpha(1f);
                binding.tvTimeTitle.setText("在读时间");
                binding.tvType.setText("我是校友");
                binding.tvType.setTextColor(getResources().getColor(R.color.tab_text_gray));
                binding.llDegree.setVisibility(View.VISIBLE);
                binding.llDuration.setVisibility(View.VISIBLE);
                binding.llCollege.setVisibility(View.VISIBLE);
                binding.llNumber.setVisibility(View.GONE);
                binding.llDepartment.setVisibility(View.GONE);
                binding.llOther.setVisibility(View.GONE);
                binding.llClass.setVisibility(View.GONE);
                binding.llMajor.setVisibility(View.GONE);
                // Both flags are cleared so showMoreItems waits for new dates, and the labels
                // below return to the placeholder that submit checks for.
                isStartSelected=false;
                isEndSelected=false;
                binding.tvDegree.setText("请选择");
                binding.tvDegree.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.jiantouxia),null);
                binding.tvDegree.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
                binding.tvStartTime.setText("请选择");
                binding.tvStartTime.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.jiantouxia),null);
                binding.tvStartTime.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
                binding.tvEndTime.setText("请选择");
                binding.tvEndTime.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.jiantouxia),null);
                binding.tvEndTime.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
                binding.tvClass.setText("请选择");
                binding.tvClass.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.jiantouxia),null);
                binding.tvClass.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
                binding.tvMajor.setText("请选择");
                binding.tvMajor.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.jiantouxia),null);
                binding.tvMajor.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
                binding.llOther.setVisibility(View.GONE);
            }
        });
        // Staff mode shows the work number, period, department and note rows, hides the alumni
        // rows and resets both dates; the date flags are left unchanged.
        tvWorker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                backgroundAlpha(1f);
                binding.tvTimeTitle.setText("在职时间");
                binding.tvType.setText("我是教职工");
                binding.tvType.setTextColor(getResources().getColor(R.color.tab_text_gray));
                binding.llNumber.setVisibility(View.VISIBLE);
                binding.llDuration.setVisibility(View.VISIBLE);
                binding.llDepartment.setVisibility(View.VISIBLE);
                binding.llOther.setVisibility(View.VISIBLE);
                binding.llDegree.setVisibility(View.GONE);
                binding.llClass.setVisibility(View.GONE);
                binding.llMajor.setVisibility(View.GONE);
                binding.llCollege.setVisibility(View.GONE);
                binding.tvStartTime.setText("请选择");
                binding.tvStartTime.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.jiantouxia),null);
                binding.tvStartTime.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
                binding.tvEndTime.setText("请选择");
                binding.tvEndTime.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.jiantouxia),null);
                binding.tvEndTime.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
                binding.llOther.setVisibility(View.VISIBLE);
            }
        });
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                backgroundAlpha(1f);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.dismiss();
            }

        });
    }

    /**
      * 设置添加屏幕的背景透明度
      * @param bgAlpha
      */
    public void backgroundAlpha(float bgAlpha)
    {
         // Applies the alpha to this activity's whole window; within this class it is only called
         // with 1f, which makes the window fully opaque.
         WindowManager.LayoutParams lp = getWindow().getAttributes();
         lp.alpha = bgAlpha; //0.0-1.0
         getWindow().setAttributes(lp);
    }
}
