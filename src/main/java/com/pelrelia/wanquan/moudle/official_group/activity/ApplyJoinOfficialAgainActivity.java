/*
 * Loads the fill-in fields for one alumni association, shows them in a list, and collects the
 * user's answers into myFields before submitting them as an application. Answers arrive by three
 * routes. A single-choice bottom dialog opened on ShowOfficialChoiceAlert answers through
 * AlertChooseBean. Multi-select picks arrive as a posted MultipleChoiceValueBean. Text comes back
 * as an activity result. Each route replaces any earlier answer for the same field id, copies a
 * display string into that field's field_content and redraws the list. The complete button checks
 * required fields against myFields, sends myFields as JSON, and after a confirmed success posts
 * FinishFirstApplyBean and closes.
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.BaseApplication;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.AlertChooseBean;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.FieldValueBean;
import com.pelrelia.wanquan.bean.FinishFirstApplyBean;
import com.pelrelia.wanquan.bean.OfficialCompleteBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityOfficialGroupCompleteInfoBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.MultipleChoiceValueBean;
import com.pelrelia.wanquan.message.ShowOfficialChoiceAlert;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialCompleteAdapter;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialCompleteChoiceAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.NetworkHelpers;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyJoinOfficialAgainActivity extends BaseActivity {

    private ActivityOfficialGroupCompleteInfoBinding binding;
    private TitleDisplay mDisplay;
    private LinearLayoutManager manager;
    private OfficialCompleteAdapter adapter;
    private String alumnus_id;
    private String degreeId;
    private String school_id;
    /**
     * Field definitions from the server; stays null until the load succeeds, and every event
     * handler below loops over it without a null check.
     */
    private List<OfficialCompleteBean.FieldsBean> fields;
    /**
     * Answers to send, one FieldsBean per answered field; each handler removes entries with the
     * same field id before adding, so the newest answer wins.
     */
    private List<OfficialCompleteBean.FieldsBean> myFields;
    /**
     * The most recently built single-choice dialog; the AlertChooseBean handler dismisses it after
     * recording the pick.
     */
    private AlertDialog dialog;
    /**
     * Blocks a second submit while one request is in flight; both callbacks set it back to true.
     */
    private boolean canCommit = true;

    /**
     * The three ids travel as string extras and are read back in onCreate, so any of them may
     * arrive null.
     */
    public static void skipTo(Activity activity, String alumnus_id, String degreeId, String school_id) {
        Intent intent = new Intent(activity, ApplyJoinOfficialAgainActivity.class);
        intent.putExtra("alumnus_id", alumnus_id);
        intent.putExtra("degreeId", degreeId);
        intent.putExtra("school_id", school_id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_group_complete_info);
        // Alpha 100 is used only on API 21–22 when neither device check matches; every other case
        // gets alpha 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        // Starts with no rows; rows appear once getFieldsData hands the loaded fields to the
        // adapter.
        adapter = new OfficialCompleteAdapter(this, null);
        manager = new LinearLayoutManager(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(manager);

        mDisplay = new TitleDisplay();
        mDisplay.setShowTitleFinish(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("补充信息");
        mDisplay.setShowComplete(true);
        mDisplay.setComplete("完成");
        alumnus_id = getIntent().getStringExtra("alumnus_id");
        degreeId = getIntent().getStringExtra("degreeId");
        school_id = getIntent().getStringExtra("school_id");
        binding.titleBar.setDisplay(mDisplay);
        setClick(binding.titleBar.titleFinish, binding.titleBar.titleComplete);
        getFieldsData();
        myFields = new ArrayList<>();
    }

    private void getFieldsData() {
        // A null alumnus_id is requested as "1". On failure fields stays null, so the complete
        // button later only checks the network and returns.
        UserAccess.officialGroupComplateList(alumnus_id == null ? "1" : alumnus_id, new Response<OfficialCompleteBean>() {
            @Override
            public void onSuccess(OfficialCompleteBean response) {
                super.onSuccess(response);
                fields = response.getFields();
                adapter.setListBean(fields);
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.title_complete:
                Gson gson = new Gson();
                // The JSON is taken from myFields as it stands now, before validation, and is what
                // gets submitted if every check passes.
                String fieldjson = gson.toJson(myFields);
                // Once a matching answer for any required field is found empty this turns false
                // and stays false for the rest of the loop.
                boolean is = true;
                // Nothing is validated or sent until the field list has loaded. Types 1 and 2 hold
                // free text in field_text; every other type holds chosen options in field_value.
                if (fields != null) {
                    for (int i = 0; i < fields.size(); i++) {
                        // Optional fields are never checked.
                        if (fields.get(i).getIs_required() == 1) {
                            if (fields.get(i).getField_type() != 1 && fields.get(i).getField_type() != 2) {
                                boolean myIsValues = true;
                                boolean myHasValues = false;
                                // A non-empty getValue() on the field counts as an existing
                                // answer, so such a required choice field passes even with no
                                // entry in myFields.
                                if (fields.get(i).getValue() != null && fields.get(i).getValue().size() != 0) {
                                    myIsValues = false;
                                }
                                for (int j = 0; j < myFields.size(); j++) {
                                    if (fields.get(i).getField_id() == myFields.get(j).getField_id()) {
                                        if (myFields.get(j).getField_value() == null || myFields.get(j).getField_value().size() == 0) {
                                            is = false;
                                        } else {
                                            myHasValues = true;
                                        }
                                    }
                                }
                                // Example: a required type 3 field with empty getValue() and no
                                // entry in myFields gives myIsValues true and myHasValues false,
                                // so the toast names it and nothing is sent.
                                if (!is || (myIsValues && !myHasValues)) {
                                    ToastUtils.showShortToast("请选择" + fields.get(i).getField_name());
                                    return;
                                }
                            } else {
                                // For text types the field's own getText() plays the same role as
                                // getValue() above.
                                boolean myIsValues = TextUtils.isEmpty(fields.get(i).getText());
                                boolean myHasValues = false;
                                for (int j = 0; j < myFields.size(); j++) {
                                    if (fields.get(i).getField_id() == myFields.get(j).getField_id()) {
                                        if (TextUtils.isEmpty(myFields.get(j).getField_text())) {
                                            is = false;
                                        } else {
                                            myHasValues = true;
                                        }
                                    }
                                }
                                // && binds tighter than ||, so this is the same test as the choice
                                // branch.
                                if (!is || myIsValues && !myHasValues) {
                                    ToastUtils.showShortToast("请填写" + fields.get(i).getField_name());
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // A null field list means loading never succeeded; the toast only appears when
                    // the network is down, and nothing is submitted either way.
                    if (!NetworkHelpers.isNetworkAvailable(BaseApplication.getContext())) {
                        ToastUtils.showShortToast("网络请求失败，请检查您的网络设置。");
                    }
                    return;
                }
                if (canCommit) {
                    canCommit = false;
                    showProgressDialog();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("alumnus_id", alumnus_id);
                    map.put("secretkey", Global.getSecretkey());
                    map.put("fieldjson", fieldjson);
                    // degree_id and school_id are sent only when non-empty; alumnus_id and
                    // fieldjson are always put, even if null.
                    if (!TextUtils.isEmpty(degreeId)) {
                        map.put("degree_id", degreeId);
                    }
                    if (!TextUtils.isEmpty(school_id)) {
                        map.put("school_id", school_id);
                    }
                    UserAccess.applyAlumnus(map, new Response<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse response) {
                            super.onSuccess(response);
                            canCommit = true;
                            dismissProgressDialog();
                            // The user must confirm this dialog before the success event is posted
                            // and the screen closes.
                            CommonAlertDialog.creatPermissionDialog(ApplyJoinOfficialAgainActivity.this, "提交成功，正在等待校友会审核，审核成功后会通过系统消息提醒您", "", "知道了", new AlertResponse() {
                                @Override
                                public void onSuccess() {
                                    super.onSuccess();
                                    // Tells other subscribers the application went through before
                                    // this screen finishes.
                                    EventBus.getDefault().post(new FinishFirstApplyBean());
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onFaile(String message) {
                            super.onFaile(message);
                            // The server's message is shown as is, and the button becomes usable
                            // again.
                            ToastUtils.showShortToast(message);
                            dismissProgressDialog();
                            canCommit = true;
                        }
                    });
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowOfficialChoiceAlert event) {
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).getField_id() == event.getField_id()) {
                creatDialog(this, fields.get(i).getField_value(), fields.get(i).getField_id());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AlertChooseBean event) {
        // The picked option is found by comparing each option's code with the event id, so the
        // stored answer holds only matching options, usually one.
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).getField_id() == event.getField_id()) {
                // The event's string is what the list shows for this field, and what onBackPressed
                // checks for edits.
                fields.get(i).setField_content(event.getStr());
                List<FieldValueBean> values = new ArrayList<>();
                for (int j = 0; j < fields.get(i).getField_value().size(); j++) {
                    if (fields.get(i).getField_value().get(j).getCode().equals(event.getId())) {
                        values.add(fields.get(i).getField_value().get(j));
                    }
                }
                // A fresh bean with only id, module, name, type and the chosen options; other
                // properties of the field are not copied into the answer.
                OfficialCompleteBean.FieldsBean fieldsBean = new OfficialCompleteBean.FieldsBean();
                fieldsBean.setField_id(fields.get(i).getField_id());
                fieldsBean.setField_module(fields.get(i).getField_module());
                fieldsBean.setField_name(fields.get(i).getField_name());
                fieldsBean.setField_type(fields.get(i).getField_type());
                fieldsBean.setField_value(values);
                for (int j = 0; j < myFields.size(); j++) {
                    if (myFields.get(j).getField_id() == fieldsBean.getField_id()) {
                        myFields.remove(j);
                    }
                }
                myFields.add(fieldsBean);
                Log.e("myFields", myFields.toString());
            }
        }
        // Dismisses the dialog built by creatDialog; it runs even if no field matched the event.
        dialog.dismiss();
        adapter.setListBean(fields);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MultipleChoiceValueBean event) {
        int field_id = event.getField_id();
        StringBuilder allStr = new StringBuilder();
        for (int i = 0; i < event.getList().size(); i++) {
            // Each value is followed by a space, so "A" and "B" display as "A B ".
            allStr.append(event.getList().get(i).getValue() + " ");
        }
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).getField_id() == field_id) {
                fields.get(i).setField_content(allStr.toString());
                List<FieldValueBean> values = new ArrayList<>();
                // The whole event list is copied, in the order the user picked the options.
                values.addAll(event.getList());
                OfficialCompleteBean.FieldsBean fieldsBean = new OfficialCompleteBean.FieldsBean();
                fieldsBean.setField_id(fields.get(i).getField_id());
                fieldsBean.setField_module(fields.get(i).getField_module());
                fieldsBean.setField_name(fields.get(i).getField_name());
                fieldsBean.setField_type(fields.get(i).getField_type());
                fieldsBean.setField_value(values);
                for (int j = 0; j < myFields.size(); j++) {
                    if (myFields.get(j).getField_id() == fieldsBean.getField_id()) {
                        myFields.remove(j);
                    }
                }
                myFields.add(fieldsBean);
                Log.e("myFields", myFields.toString());
            }
        }
        adapter.setListBean(fields);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // A missing id reads as 0, which updates a field only if one has id 0.
            int field_id = data.getIntExtra("field_id", 0);
            String result = data.getStringExtra("result");
            for (int i = 0; i < fields.size(); i++) {
                if (fields.get(i).getField_id() == field_id) {
                    fields.get(i).setField_content(result);
                    OfficialCompleteBean.FieldsBean fieldsBean = new OfficialCompleteBean.FieldsBean();
                    fieldsBean.setField_id(fields.get(i).getField_id());
                    fieldsBean.setField_module(fields.get(i).getField_module());
                    fieldsBean.setField_name(fields.get(i).getField_name());
                    fieldsBean.setField_type(fields.get(i).getField_type());
                    // Text answers go into field_text, which is where the required check reads
                    // text types.
                    fieldsBean.setField_text(result);
                    for (int j = 0; j < myFields.size(); j++) {
                        if (myFields.get(j).getField_id() == fieldsBean.getField_id()) {
                            myFields.remove(j);
                        }
                    }
                    myFields.add(fieldsBean);
                }
            }
            adapter.setListBean(fields);
        }
    }

    /**
     * Builds a full-width bottom dialog listing values for one field; the row adapter gets
     * field_id so picks can be matched back in the AlertChooseBean handler.
     */
    private void creatDialog(Activity activity, List<FieldValueBean> values, int field_id) {
        OfficialCompleteChoiceAdapter adapter1 = new OfficialCompleteChoiceAdapter(binding.getRoot().getContext(), values, field_id);
        View view = LayoutInflater.from(activity).inflate(R.layout.alert_dialog_recycler, null);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setAdapter(adapter1);
        rv.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        // Stored in the field so the pick handler can dismiss this instance.
        dialog = new AlertDialog.Builder(activity, R.style.reward_dialog).create();
        dialog.setView(view, 0, 0, 0, 0);
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.anim_popup_dir);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Rows are reckoned at 55dp: 10 options give 550dp, over the limit, so the height is fixed
        // at 500dp; 8 options give 440dp and the dialog wraps its content.
        if (adapter1.getItemCount() * UiUtils.dip2px(55) > UiUtils.dip2px(500)) {
            params.height = UiUtils.dip2px(500);
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        boolean isChange = false;
        if (fields != null) {
            for (int i = 0; i < fields.size(); i++) {
                if (!TextUtils.isEmpty(fields.get(i).getField_content())) {
                    isChange = true;
                }
            }
        }
        if (isChange) {
            CommonAlertDialog.creat(this, "退出此次编辑", "取消", "退出", new AlertResponse() {
                @Override
                public void onSuccess() {
                    super.onSuccess();
                    ApplyJoinOfficialAgainActivity.this.finish();
                }
            });
        } else {
            finish();
        }

    }
}
