/*
 * Edits the supplementary profile fields of the alumnus given by the "alumnus_id" extra. The
 * screen loads the field definitions and current values through UserAccess.studentInfo and shows
 * them in the adapter. Edits are kept as copies in myFields, one per field id, and that list is
 * sent as JSON in "fieldjson" on save. Edits come in three ways: a single choice via the
 * AlertChooseBean event, after the ShowOfficialChoiceAlert event has opened the option dialog; a
 * multiple choice via the MultipleChoiceValueBean event; and text via onActivityResult. Each one
 * updates the shown field's field_content and replaces that field's entry in myFields. Saving
 * checks required fields first and, on success, posts RefreshAlumnusData and closes.
 */
package com.pelrelia.wanquan.moudle.official_group.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.AlertChooseBean;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.FieldValueBean;
import com.pelrelia.wanquan.bean.OfficialCompleteBean;
import com.pelrelia.wanquan.bean.ValueBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityOfficialGroupCompleteInfoBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.MultipleChoiceValueBean;
import com.pelrelia.wanquan.message.RefreshAlumnusData;
import com.pelrelia.wanquan.message.ShowOfficialChoiceAlert;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialCompleteAdapter;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialCompleteChoiceAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplementInfoActivity extends BaseActivity {

    private ActivityOfficialGroupCompleteInfoBinding binding;
    private OfficialCompleteAdapter adapter;
    private TitleDisplay mDisplay;
    private LinearLayoutManager manager;
    private String alumnus_id;
    /**
     * Fields as returned by the server and shown in the list. Their field_content is rewritten as
     * the user edits, and the exit checks read it.
     */
    private List<OfficialCompleteBean.FieldsBean> fields;
    /**
     * Save payload. Each entry is a fresh bean holding id, module, name, type and either a chosen
     * value list or a text. The handlers remove any entry with the same id before adding, so each
     * id appears at most once.
     */
    private List<OfficialCompleteBean.FieldsBean> myFields;
    /**
     * Most recent single-choice dialog. The AlertChooseBean handler dismisses it, so that event
     * must follow a creatDialog call.
     */
    private AlertDialog dialog;

    /**
     * Launches the screen with the alumnus id that onCreate reads back under the same key.
     */
    public static void skipTo(Context context, String alumnus_id) {
        Intent intent = new Intent(context, SupplementInfoActivity.class);
        intent.putExtra("alumnus_id", alumnus_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_group_complete_info);
        // Starts with no rows; getFieldsData fills the adapter once the response arrives.
        adapter = new OfficialCompleteAdapter(this, null);
        manager = new LinearLayoutManager(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(manager);
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitleFinish(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("补充信息");
        mDisplay.setShowComplete(true);
        mDisplay.setComplete("保存");
        binding.tvTitle.setVisibility(View.GONE);
        alumnus_id = getIntent().getStringExtra("alumnus_id");
        binding.titleBar.setDisplay(mDisplay);
        setClick(binding.titleBar.titleFinish, binding.titleBar.titleComplete);
        getFieldsData();
        myFields = new ArrayList<>();
    }

    /**
     * For each field, this copies its value list into new FieldValueBean objects. It builds the
     * display string from each value followed by a space, then the field's text: values "A" and
     * "B" with text "x" give "A B x ". Fields that already have values or a field_text are put
     * into myFields, so the save sends them again unchanged.
     */
    private void getFieldsData() {
        UserAccess.studentInfo(alumnus_id, new Response<OfficialCompleteBean>() {
            @Override
            public void onSuccess(OfficialCompleteBean data) {
                super.onSuccess(data);
                fields = data.getFields();
                for (int i = 0; i < fields.size(); i++) {
                    List<FieldValueBean> values = new ArrayList<>();
                    StringBuilder str = new StringBuilder();
                    for (int j = 0; j < fields.get(i).getValue().size(); j++) {
                        FieldValueBean valueBean = new FieldValueBean();
                        valueBean.setValue(fields.get(i).getValue().get(j).getValue());
                        valueBean.setCode(fields.get(i).getValue().get(j).getCode());
                        values.add(valueBean);
                        str.append(fields.get(i).getValue().get(j).getValue() + " ");
                    }
                    OfficialCompleteBean.FieldsBean bean = new OfficialCompleteBean.FieldsBean();
                    bean.setField_id(fields.get(i).getField_id());
                    bean.setField_module(fields.get(i).getField_module());
                    bean.setField_name(fields.get(i).getField_name());
                    bean.setField_type(fields.get(i).getField_type());
                    bean.setField_text(fields.get(i).getText());
                    bean.setField_value(values);
                    if (!TextUtils.isEmpty(fields.get(i).getText())) {
                        str.append(fields.get(i).getText());
                    }
                    // Fields with no values and no text get an empty content string, which the
                    // exit checks treat as unedited.
                    fields.get(i).setField_content(str.toString());
                    if (values.size() > 0 || !TextUtils.isEmpty(fields.get(i).getField_text())) {
                        myFields.add(bean);
                    }
                }
                adapter.setListBean(fields);
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_finish:
                // Any field with non-empty content counts, including content loaded from the
                // server. So a screen with prefilled fields always asks for confirmation before
                // closing.
                boolean change = false;
                if (fields != null) {
                    for (int i = 0; i < fields.size(); i++) {
                        if (!TextUtils.isEmpty(fields.get(i).getField_content())) {
                            change = true;
                        }
                    }
                }
                if (change) {
                    // Only the dialog's positive callback closes the screen; cancelling keeps the
                    // edits.
                    CommonAlertDialog.creat(this, "退出此次编辑", "取消", "退出", new AlertResponse() {
                        @Override
                        public void onSuccess() {
                            super.onSuccess();
                            finish();
                        }
                    });
                } else {
                    finish();
                }
                break;
            case R.id.title_complete:
                // Until the field list has loaded, the save button does nothing.
                if (fields == null) {
                    break;
                }
                for (int i = 0; i < fields.size(); i++) {
                    // Only fields with is_required equal to 1 are checked. Types 1 and 2 are
                    // validated as text and every other type as a choice.
                    if (fields.get(i).getIs_required() == 1) {
                        if (fields.get(i).getField_type() == 1 || fields.get(i).getField_type() == 2) {
                            // text field: missing when edited to empty, or empty on the server and not filled in
                            boolean serverEmpty = TextUtils.isEmpty(fields.get(i).getText());
                            boolean addEmpty = false;
                            boolean addFilled = false;
                            for (int j = 0; j < myFields.size(); j++) {
                                if (fields.get(i).getField_id() == myFields.get(j).getField_id()) {
                                    if (TextUtils.isEmpty(myFields.get(j).getField_text())) {
                                        addEmpty = true;
                                    } else {
                                        addFilled = true;
                                    }
                                }
                            }
                            // Three traced cases. Server text "abc" with a pending entry of empty
                            // text is missing. Server text empty with no pending entry is missing.
                            // Server text empty with a filled pending entry passes. The first
                            // missing field shows a toast and returns before any request is sent.
                            if (addEmpty || (serverEmpty && !addFilled)) {
                                ToastUtils.showShortToast("请填写" + fields.get(i).getField_name());
                                return;
                            }
                        } else {
                            // choice field: missing when edited to no value, or empty on the server and not chosen
                            boolean serverEmpty = fields.get(i).getValue() == null || fields.get(i).getValue().size() == 0;
                            boolean addEmpty = false;
                            boolean addFilled = false;
                            for (int j = 0; j < myFields.size(); j++) {
                                if (fields.get(i).getField_id() == myFields.get(j).getField_id()) {
                                    if (myFields.get(j).getField_value() != null && myFields.get(j).getField_value().size() != 0) {
                                        addFilled = true;
                                    } else {
                                        addEmpty = true;
                                    }
                                }
                            }
                            // This rule is the same as for text, but "filled" means a non-empty
                            // value list on the pending entry.
                            if (addEmpty || (serverEmpty && !addFilled)) {
                                ToastUtils.showShortToast("请选择" + fields.get(i).getField_name());
                                return;
                            }
                        }
                    }
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("alumnus_id", alumnus_id);
                map.put("secretkey", Global.getSecretkey());
                // Only the pending copies are serialized, not the full field list, so untouched
                // fields without server values are not sent.
                map.put("fieldjson", new Gson().toJson(myFields));
                UserAccess.saveStudentInfo(map, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse data) {
                        super.onSuccess(data);
                        ToastUtils.showShortToast("保存成功");
                        RefreshAlumnusData bean = new RefreshAlumnusData();
                        bean.setAlumnus_id(alumnus_id);
                        // Carries the alumnus id so subscribers elsewhere can reload that alumnus
                        // after the save.
                        EventBus.getDefault().post(bean);
                        finish();
                    }

                    @Override
                    public void onFaile(String msg) {
                        super.onFaile(msg);
                        ToastUtils.showShortToast(msg);
                    }
                });
                break;
        }
    }

    /**
     * Opens the option dialog for every field whose id matches the event. The field's own
     * field_value list from the server is used as the option list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowOfficialChoiceAlert bean) {
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).getField_id() == bean.getField_id()) {
                creatDialog(this, fields.get(i).getField_value(), fields.get(i).getField_id());
            }
        }
    }

    @Override
    public void onBackPressed() {
        boolean change = false;
        if (fields != null) {
            for (int i = 0; i < fields.size(); i++) {
                if (!TextUtils.isEmpty(fields.get(i).getField_content())) {
                    change = true;
                }
            }
        }
        if (change) {
            CommonAlertDialog.creat(this, "退出此次编辑", "取消", "退出", new AlertResponse() {
                @Override
                public void onSuccess() {
                    super.onSuccess();
                    finish();
                }
            });
        } else {
            finish();
        }
    }


    /**
     * Single-choice result. The event's text becomes the displayed content. The pending value list
     * keeps only the options whose code equals the chosen id, so normally it holds just the picked
     * option. The handler then replaces the pending entry, closes the dialog and redraws the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AlertChooseBean bean) {
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).getField_id() == bean.getField_id()) {
                fields.get(i).setField_content(bean.getStr());
                List<FieldValueBean> fieldValue = new ArrayList<>();
                for (int j = 0; j < fields.get(i).getField_value().size(); j++) {
                    if (fields.get(i).getField_value().get(j).getCode().equals(bean.getId())) {
                        fieldValue.add(fields.get(i).getField_value().get(j));
                    }
                }
                OfficialCompleteBean.FieldsBean fieldBean = new OfficialCompleteBean.FieldsBean();
                fieldBean.setField_id(fields.get(i).getField_id());
                fieldBean.setField_module(fields.get(i).getField_module());
                fieldBean.setField_name(fields.get(i).getField_name());
                fieldBean.setField_type(fields.get(i).getField_type());
                fieldBean.setField_value(fieldValue);
                for (int j = 0; j < myFields.size(); j++) {
                    if (myFields.get(j).getField_id() == fieldBean.getField_id()) {
                        myFields.remove(j);
                    }
                }
                myFields.add(fieldBean);
                Log.e("myFields", myFields.toString());
            }
        }
        dialog.dismiss();
        adapter.setListBean(fields);
    }

    /**
     * Multiple-choice result. The display text joins the chosen values, each followed by a space:
     * "A", "C" gives "A C ". All chosen items become the pending value list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MultipleChoiceValueBean bean) {
        int id = bean.getField_id();
        StringBuilder selectText = new StringBuilder();
        for (int i = 0; i < bean.getList().size(); i++) {
            selectText.append(bean.getList().get(i).getValue() + " ");
        }
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).getField_id() == id) {
                fields.get(i).setField_content(selectText.toString());
                List<FieldValueBean> fieldValue = new ArrayList<>();
                fieldValue.addAll(bean.getList());
                OfficialCompleteBean.FieldsBean fieldBean = new OfficialCompleteBean.FieldsBean();
                fieldBean.setField_id(fields.get(i).getField_id());
                fieldBean.setField_module(fields.get(i).getField_module());
                fieldBean.setField_name(fields.get(i).getField_name());
                fieldBean.setField_type(fields.get(i).getField_type());
                fieldBean.setField_value(fieldValue);
                for (int j = 0; j < myFields.size(); j++) {
                    if (myFields.get(j).getField_id() == fieldBean.getField_id()) {
                        myFields.remove(j);
                    }
                }
                myFields.add(fieldBean);
                Log.e("myFields", myFields.toString());
            }
        }
        adapter.setListBean(fields);
    }

    /**
     * Any non-null result intent is treated as a text edit, whatever the request or result code.
     * It carries "field_id" (0 when absent) and "result", which becomes both the shown content and
     * the pending field_text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            int field_id = data.getIntExtra("field_id", 0);
            String result = data.getStringExtra("result");
            for (int i = 0; i < fields.size(); i++) {
                if (fields.get(i).getField_id() == field_id) {
                    fields.get(i).setField_content(result);
                    OfficialCompleteBean.FieldsBean fieldBean = new OfficialCompleteBean.FieldsBean();
                    fieldBean.setField_id(fields.get(i).getField_id());
                    fieldBean.setField_module(fields.get(i).getField_module());
                    fieldBean.setField_name(fields.get(i).getField_name());
                    fieldBean.setField_type(fields.get(i).getField_type());
                    fieldBean.setField_text(result);
                    for (int j = 0; j < myFields.size(); j++) {
                        if (myFields.get(j).getField_id() == fieldBean.getField_id()) {
                            myFields.remove(j);
                        }
                    }
                    myFields.add(fieldBean);
                }
            }
            adapter.setListBean(fields);
        }
    }

    /**
     * Builds a full-width dialog anchored to the bottom that lists the options through
     * OfficialCompleteChoiceAdapter; selection arrives later as an AlertChooseBean event. The
     * window attributes are set after show(). Height allows about 55 dp per option, capped at 500
     * dp: 10 options need 550 dp and get 500 dp, while 5 options need 275 dp and wrap their
     * content.
     */
    private void creatDialog(Activity mActivity, List<FieldValueBean> valuesBean, int field_id) {
        OfficialCompleteChoiceAdapter adapter = new OfficialCompleteChoiceAdapter(binding.getRoot().getContext(), valuesBean, field_id);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.alert_dialog_recycler, null);
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.rv);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        dialog = new AlertDialog.Builder(mActivity, R.style.reward_dialog).create();
        dialog.setView(contentView, 0, 0, 0, 0);
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.anim_popup_dir);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if ((adapter.getItemCount() * UiUtils.dip2px(55)) > UiUtils.dip2px(500)) {
            params.height = UiUtils.dip2px(500);
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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

}
