/*
 * Lets the user add, edit or delete one work-experience entry, made up of company, start and end
 * month, job title, industry and position, and sends the change to the server through UserAccess.
 * The intent extras decide the mode: "edit" fills the form from the passed entry and shows a
 * delete action, and any other value gives an empty add form. Typing a company name asks the
 * server for suggestions, which appear in a drop-down popup. Industry and position come from lists
 * loaded once at startup and are picked in a bottom dialog whose choice comes back as an EventBus
 * event. The isPostData flag blocks a second submit until the current one fails, is cancelled or
 * ends the screen.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.OrgNameSuggestBean;
import com.pelrelia.wanquan.bean.PositionAndIndustryList;
import com.pelrelia.wanquan.bean.WorkExperienceInfo;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityMeUserAlterWorkBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.CountryCodeDetailBean;
import com.pelrelia.wanquan.message.UserInfoUpdate;
import com.pelrelia.wanquan.moudle.login.adapter.PhoneCodeAdapter;
import com.pelrelia.wanquan.moudle.mine.adapter.SearchIndicateAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeUserAlterWorkActivity extends BaseActivity {

    private ActivityMeUserAlterWorkBinding binding;
    private TitleDisplay mDisplay;
    private WorkExperienceInfo workExperienceBean;
    /**
     * Mode flag read from the intent: "edit", the DELETE marker while a delete is being confirmed,
     * or anything else for add.
     */
    private String command;
    private TimePickerView pickerStart;
    private TimePickerView pickerEnd;
    /**
     * Submit guard: set to false when a save or delete starts and back to true on every path that
     * leaves the screen open (validation toast, cancelled dialog, failed request), so repeated
     * taps send only one request.
     */
    private boolean isPostData = true;
    /**
     * Command value used only inside the delete click handler, so operateData takes its delete
     * branch.
     */
    private String DELETE = "DELETE";

    /**
     * Server id of the entry being edited or deleted; it is sent as "id" by both commandData and
     * deleteData.
     */
    private String id;

    /**
     * The live suggestion popup, or null when none is open; the text watcher, the suggestion event
     * and the dismiss listener all null it after dismissing, so a late server reply can tell the
     * popup is gone.
     */
    private PopupWindow popupWindow;
    private PhoneCodeAdapter adapter;
    private LinearLayoutManager manager;
    private RecyclerView recyclerView;
    /**
     * Estimated list height in pixels (items × 55dp), used by creatDialog to decide whether to cap
     * the dialog height.
     */
    private int rlHeight = 0;
    private AlertDialog dialog;
    private View view1;
    /**
     * Rows for the choose dialog; a click handler rebuilds it from the industry or position list
     * just before it calls creatDialog.
     */
    private List<CountryCodeDetailBean> stringList;

    /**
     * Industry and position lists from the server; null until getIndustryAndPositionList succeeds,
     * and the two picker rows do nothing while it is null.
     */
    private PositionAndIndustryList list;
    /**
     * Type codes passed to PhoneCodeAdapter and compared against AlertChooseBean.getType() to tell
     * which field a choice belongs to.
     */
    private int TYPE_INDUSTRY = 0;
    private int TYPE_POSITION = 1;
    private int popupType;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_me_user_alter_work);
        //沉浸式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION_CODES.M > Build.VERSION.SDK_INT && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }

        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("工作经历");
        // Order matters: getWorkData sets delete visibility on mDisplay, so mDisplay must exist
        // first and is handed to the title bar afterwards; setData needs the command and entry
        // that getWorkData reads; and setData runs before the text watcher is added, so filling in
        // the company name does not start a suggestion request.
        getWorkData();
        setData();
        binding.titleBar.setDisplay(mDisplay);
        initView();
        setOnClick();
        // Every change to the company text closes the old suggestion popup and, if the text is not
        // empty, opens a new request for the whole current text, so only the newest query can show
        // a popup.
        binding.etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                    showPopUp(binding.etCompany, s.toString());
                } else {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            }
        });

        getIndustryAndPositionList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AlertChooseBean bean) {
        if (bean.getType() == TYPE_INDUSTRY) {
            binding.tvIndustry.setText(bean.getStr());
        } else {
            binding.tvPosition.setText(bean.getStr());
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Loads the industry and position lists in the background; until the reply arrives, list stays
     * null.
     */
    private void getIndustryAndPositionList() {
        UserAccess.positionAndIndustryList(new Response<PositionAndIndustryList>() {
            @Override
            public void onSuccess(PositionAndIndustryList list) {
                super.onSuccess(list);
                MeUserAlterWorkActivity.this.list = list;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseIndicateBean bean) {
        binding.etCompany.setText(bean.getStr());
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Fills the form only in edit mode with an entry present; in add mode the fields stay empty
     * for the user to fill.
     */
    private void setData() {
        if (workExperienceBean != null && "edit".equals(command)) {
            binding.etCompany.setText(workExperienceBean.getWork_enterprise());
            binding.tvTimeStartwork.setText(workExperienceBean.getWork_start_time());
            binding.tvTimeEndwork.setText(workExperienceBean.getWork_end_time());
            binding.etPositionName.setText(workExperienceBean.getWork_position());
            binding.tvIndustry.setText(workExperienceBean.getIndustry());
            binding.tvPosition.setText(workExperienceBean.getPosition());
        }
    }

    private void getWorkData() {
        Intent intent = getIntent();
        //position即是id
        id = intent.getStringExtra("position");
        // The existing entry, used both to pre-fill the form and, in commandData, to detect
        // changes to a confirmed entry.
        workExperienceBean = intent.getParcelableExtra("work");
        command = intent.getStringExtra("command");

        // Any command other than "edit", including null, is treated as add: the button reads add
        // and the delete action is hidden.
        if ("edit".equals(command)) {
            binding.btModify.setText("保存");
            mDisplay.setShowDelet(true);
        } else {
            binding.btModify.setText("添加");
            mDisplay.setShowDelet(false);
        }

    }

    //时间选择器
    private void initView() {

        // year is captured once here; the end picker's callback compares against year + 1 to spot
        // its "until now" choice.
        final Calendar selectedDate = Calendar.getInstance();
        final int year = selectedDate.get(Calendar.YEAR);

        // The start picker is limited to months up to the current one and writes the month as
        // yyyy-MM through getTime.
        pickerStart = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                binding.tvTimeStartwork.setText(getTime(date));
            }
        }).setType(TimePickerView.Type.YEAR_MONTH)
                .setRange2(new Date(1970, 1, 1),
                        new Date(selectedDate.get(Calendar.YEAR),
                                1 + selectedDate.get(Calendar.MONTH),
                                selectedDate.get(Calendar.DAY_OF_MONTH)))
                .setDate(new Date())
                .setCustomType(1)
                .build();

        // The end picker's range reaches one year past the current one. That extra year stands for
        // an ongoing job: if the current year is Y, choosing any month of Y+1 formats as "Y+1-MM",
        // the prefix check matches, and the field shows "至今" instead of a date.
        pickerEnd = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (getTime(date).startsWith((year + 1) + "")) {
                    binding.tvTimeEndwork.setText("至今");
                } else {
                    binding.tvTimeEndwork.setText(getTime(date));
                }
            }
        }).setRange2(new Date(1970, 1, 1),
                new Date(selectedDate.get(Calendar.YEAR) + 1,
                        1 + selectedDate.get(Calendar.MONTH),
                        selectedDate.get(Calendar.DAY_OF_MONTH)))
                .setType(TimePickerView.Type.YEAR_MONTH).setDate(new Date())
                .setCustomType(2).build();
    }

    private void setOnClick() {
        binding.rlTimeStartcompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerStart.show();
                KeyboardUtils.hideSoftInput(MeUserAlterWorkActivity.this);
            }
        });

        binding.rlTimeEndcompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerEnd.show();
                KeyboardUtils.hideSoftInput(MeUserAlterWorkActivity.this);
            }
        });

        binding.btModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that comes while a request or confirm dialog is pending is ignored.
                if (!isPostData) {
                    return;
                }
                isPostData = false;
                operateData();
            }
        });

        binding.titleBar.titleDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete shares the isPostData guard with save, so a delete and a save cannot both
                // be in progress.
                if (!isPostData) {
                    return;
                }
                isPostData = false;
                // operateData only opens the confirm dialog on this path; deleteData does not read
                // command, so putting "edit" back right after the call is fine, and a cancelled
                // delete leaves the screen in edit mode.
                command = DELETE;
                operateData();
                command = "edit";
            }
        });

        binding.titleBar.titleArrowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 行业和职位列表尚未加载完成
                if (list == null) {
                    return;
                }
                // Each industry becomes a row whose code is the id and whose country is the name,
                // the row shape PhoneCodeAdapter takes; an empty industry list gives an empty
                // dialog.
                stringList = new ArrayList<>();
                for (int i = 0; i < list.getIndustry().size(); i++) {
                    CountryCodeDetailBean bean = new CountryCodeDetailBean();
                    bean.setCode(list.getIndustry().get(i).getId() + "");
                    bean.setCountry(list.getIndustry().get(i).getName());
                    stringList.add(bean);
                }
                creatDialog(TYPE_INDUSTRY);
            }
        });

        binding.llPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 行业和职位列表尚未加载完成
                if (list == null) {
                    return;
                }
                // Same mapping as the industry row, but for the position list and TYPE_POSITION.
                stringList = new ArrayList<>();
                for (int i = 0; i < list.getPosition().size(); i++) {
                    CountryCodeDetailBean bean = new CountryCodeDetailBean();
                    bean.setCode(list.getPosition().get(i).getId() + "");
                    bean.setCountry(list.getPosition().get(i).getName());
                    stringList.add(bean);
                }
                creatDialog(TYPE_POSITION);
            }
        });
    }

    /**
     * Sends control by command: "edit" checks the six fields and then updates, DELETE asks for
     * confirmation and then deletes, and anything else checks the same six fields and then adds.
     * If any field is empty, a toast is shown and isPostData is reset so the user can try again.
     */
    private void operateData() {

        if ("edit".equals(command)) {
            if (TextUtils.isEmpty(binding.etCompany.getText())
                    || TextUtils.isEmpty(binding.tvTimeStartwork.getText())
                    || TextUtils.isEmpty(binding.tvTimeEndwork.getText())
                    || TextUtils.isEmpty(binding.tvPosition.getText())
                    || TextUtils.isEmpty(binding.tvIndustry.getText())
                    || TextUtils.isEmpty(binding.etPositionName.getText())

                    ) {
                ToastUtils.showShortToast("请填写完整信息");
                isPostData = true;
            } else {
                //修改数据
                commandData();
            }

        } else if (DELETE.equals(command)) {
            // Confirm dialog: the positive button runs deleteData, and cancelling only re-enables
            // submitting.
            CommonAlertDialog.creat(this, "删除该项信息", "取消", "删除", new AlertResponse() {
                @Override
                public void onSuccess() {
                    super.onSuccess();
                    deleteData();
                }

                @Override
                public void onFaile() {
                    super.onFaile();
                    isPostData = true;
                }
            });
        } else if (TextUtils.isEmpty(binding.etCompany.getText())
                || TextUtils.isEmpty(binding.tvTimeStartwork.getText())
                || TextUtils.isEmpty(binding.tvTimeEndwork.getText())
                || TextUtils.isEmpty(binding.tvPosition.getText())
                || TextUtils.isEmpty(binding.tvIndustry.getText())
                || TextUtils.isEmpty(binding.etPositionName.getText())

                ) {
            // Same required-field check as the edit branch, here guarding the add path.
            ToastUtils.showShortToast("请填写完整信息");
            isPostData = true;
        } else {
            //添加数据
            addData();
        }
    }

    /**
     * Builds the update request from the form. If the entry has one or more confirmations and
     * start time, end time, title or company differs from the stored values, the user must first
     * accept a warning about re-verification; changes to industry or position alone never trigger
     * the warning. Every path finishes the screen on success and re-enables submitting on failure
     * or cancel.
     */
    private void commandData() {

        // Dots in the month text become dashes, so a pre-filled "2015.03" is sent as "2015-03";
        // picker values from getTime already use dashes, and "至今" passes through unchanged.
        String work_starttime = binding.tvTimeStartwork.getText().toString().replace(".", "-");
        String work_endtime = binding.tvTimeEndwork.getText().toString().replace(".", "-");
        String work_postion = binding.etPositionName.getText().toString();
        String work_enterprise = binding.etCompany.getText().toString();

        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("id", id);
        map.put("starttime", work_starttime);
        map.put("endtime", work_endtime);
        map.put("title", work_postion);
        map.put("orgname", work_enterprise);
        map.put("industry", binding.tvIndustry.getText().toString());
        map.put("position", binding.tvPosition.getText().toString());

        // Assumes the edit entry was passed with a confirmations list; the warning only applies
        // when that list is not empty.
        if (workExperienceBean.getConfirms().size() > 0) {
            // Compares the dash-converted times against the stored ones, so a stored time that
            // still uses dots also counts as changed.
            if (!work_starttime.equals(workExperienceBean.getWork_start_time())
                    || !work_endtime.equals(workExperienceBean.getWork_end_time())
                    || !work_postion.equals(workExperienceBean.getWork_position())
                    || !work_enterprise.equals(workExperienceBean.getWork_enterprise())
                    ) {
                // The update is sent only after the user confirms; cancelling sends nothing and
                // re-enables the button.
                CommonAlertDialog.creat(this, "若更新此条教育信息，则需要重新认证", "取消", "提交", new AlertResponse() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        //修改数据
                        UserAccess.updateWorkExperience(map, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse commonResponse) {
                                super.onSuccess(commonResponse);
                                ToastUtils.showShortToast("修改成功");
                                EventBus.getDefault().post(new UserInfoUpdate());
                                MeUserAlterWorkActivity.this.finish();
                            }

                            @Override
                            public void onFaile(String msg) {
                                super.onFaile(msg);
                                isPostData = true;
                            }
                        });
                    }

                    @Override
                    public void onFaile() {
                        super.onFaile();
                        isPostData = true;
                    }
                });
            } else {
                //修改数据
                UserAccess.updateWorkExperience(map, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse commonResponse) {
                        super.onSuccess(commonResponse);
                        ToastUtils.showShortToast("修改成功");
                        EventBus.getDefault().post(new UserInfoUpdate());
                        MeUserAlterWorkActivity.this.finish();
                    }

                    @Override
                    public void onFaile(String msg) {
                        super.onFaile(msg);
                        isPostData = true;
                    }
                });
            }
        } else {
            //修改数据
            UserAccess.updateWorkExperience(map, new Response<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse commonResponse) {
                    super.onSuccess(commonResponse);
                    ToastUtils.showShortToast("修改成功");
                    EventBus.getDefault().post(new UserInfoUpdate());
                    MeUserAlterWorkActivity.this.finish();
                }

                @Override
                public void onFaile(String msg) {
                    super.onFaile(msg);
                    isPostData = true;
                }
            });
        }
    }

    //添加工作经历
    private void addData() {

        // Same fields as the update except "id", because the server creates a new entry.
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("starttime", binding.tvTimeStartwork.getText().toString().replace(".", "-"));
        map.put("endtime", binding.tvTimeEndwork.getText().toString().replace(".", "-"));
        map.put("title", binding.etPositionName.getText().toString());
        map.put("orgname", binding.etCompany.getText().toString());
        map.put("industry", binding.tvIndustry.getText().toString());
        map.put("position", binding.tvPosition.getText().toString());

        // On success, UserInfoUpdate tells other screens to refresh and this screen closes;
        // isPostData is left false because the screen is going away.
        UserAccess.addWorkExperience(map, new Response<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse commonResponse) {
                super.onSuccess(commonResponse);
                ToastUtils.showShortToast("添加成功");
                EventBus.getDefault().post(new UserInfoUpdate());
                MeUserAlterWorkActivity.this.finish();
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                isPostData = true;
            }
        });
    }

    //删除工作经历
    private void deleteData() {

        // Deleting needs only the secret key and the entry id.
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("id", id);

        UserAccess.deleteWorkExperience(map, new Response<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse commonResponse) {
                super.onSuccess(commonResponse);
                ToastUtils.showShortToast("删除成功");
                EventBus.getDefault().post(new UserInfoUpdate());
                MeUserAlterWorkActivity.this.finish();
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                isPostData = true;
            }
        });
    }

    /**
     * Formats a picker date as year-month, for example March of year Y as "Y-03"; the end picker's
     * "until now" check relies on the year coming first.
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    /**
     * Builds an empty popup list and asks the server for company names matching s; the popup is
     * only shown once results arrive, so a reply with no results never shows it.
     */
    private void showPopUp(View view, final String s) {
        //自定义布局_popWindow
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_search_indicate_window, null);

        final RecyclerView rv = (RecyclerView) layout.findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        final SearchIndicateAdapter adapter = new SearchIndicateAdapter(this);
        // The adapter is handed this same list object, and the reply callback fills it in place.
        List<String> list = new ArrayList<>();
        adapter.setList(list);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);

        //第一个和第二个参数表示popwindw的宽高(W和H)
        popupWindow = new PopupWindow(layout, UiUtils.dip2px(230), UiUtils.dip2px(230));
        //点击外部可关闭
        popupWindow.setOutsideTouchable(true);
        //设置popupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置popupwindow的显示动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        // Runs after outside taps too, and clears the field so later code sees the popup as
        // closed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // If the field still holds a popup, it is dismissed and dropped.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }

            }
        });

        // The suggestion query sends the full current company text as "title".
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("title", s);

        UserAccess.orgNameSuggestWork(map, new Response<OrgNameSuggestBean>() {
            @Override
            public void onSuccess(OrgNameSuggestBean bean) {
                super.onSuccess(bean);

                // Each result title is added to the shared list and the adapter is refreshed. The
                // popup is shown under the company field only if it is still the current one;
                // after a newer keystroke or a chosen suggestion, popupWindow is null or another
                // popup, so this check is what keeps a closed popup hidden.
                for (int i = 0; i < bean.getResults().size(); i++) {
                    list.add(bean.getResults().get(i).getTitle());
                    adapter.setList(list);

                    int[] location = new int[2];
                    view.getLocationOnScreen(location);

                    if (popupWindow != null)
                        popupWindow.showAsDropDown(view);
                }
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
            }
        });
    }

    //创建弹窗
    private void creatDialog(int type) {
        // Inflates a new choose dialog on each call and replaces the fields that hold the adapter,
        // layout manager and dialog; the dialog's own title says industry or position depending on
        // type.
        view1 = LayoutInflater.from(this)
                .inflate(R.layout.alert_dialog_phone_number, null);
        TextView title = (TextView) view1.findViewById(R.id.tv_title);
        if (type == TYPE_INDUSTRY) {
            title.setText("选择工作行业");
        } else if (type == TYPE_POSITION) {
            title.setText("选择工作职位");
        }

        // The adapter gets the type so the choice it reports can be sent to the right field;
        // stringList must already be filled by the calling click handler.
        adapter = new PhoneCodeAdapter(this, type);

        adapter.setList(stringList);
        // Height estimate at 55dp per row: 10 rows give 550dp, which is over the 400dp cap, while
        // 5 rows give 275dp and the dialog wraps its content.
        rlHeight = adapter.getItemCount() * UiUtils.dip2px(55);

        recyclerView = (RecyclerView) view1.findViewById(R.id.rv);
        recyclerView.setAdapter(adapter);

        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        ImageView img_delete = (ImageView) view1.findViewById(R.id.img_delete);
        // The dialog is shown before its window attributes are set, because the width, height and
        // bottom position below are applied to the window of the dialog that is already showing.
        dialog = new AlertDialog.Builder(this, R.style.reward_dialog).create();
        dialog.setView(view1, 0, 0, 0, 0);
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.anim_popup_dir);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog is capped at 400dp tall so long lists scroll inside it, and it otherwise
        // sizes to its rows; it always spans the full width and sits at the bottom.
        if (rlHeight > UiUtils.dip2px(400)) {
            params.height = UiUtils.dip2px(400);
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        params.gravity = Gravity.BOTTOM;

        dialog.getWindow().setAttributes(params);

        // The close icon only dismisses the dialog; no choice event is sent, so the field keeps
        // its old value.
        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
