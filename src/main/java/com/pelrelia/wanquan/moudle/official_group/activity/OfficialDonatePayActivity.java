/*
 * Builds the donation form for one content item: it loads preset amounts, the user's name and
 * phone, an agreement link and a question list from the server, then validates the form and hands
 * a filled DonatePayInfoBean to the GiveReward popup. The amount comes from two inputs that cancel
 * each other: tapping a preset stores it in toMoney and clears the text field, while touching the
 * text field resets toMoney to 0. Multiple-choice answers arrive as EventBus events and are
 * written into questionList, which is serialized as JSON when paying. bindView is where
 * questionList and web_page_url are first set.
 */
package com.pelrelia.wanquan.moudle.official_group.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.DonatePayInfoBean;
import com.pelrelia.wanquan.bean.DonationPayBean;
import com.pelrelia.wanquan.bean.FieldValueBean;
import com.pelrelia.wanquan.bean.QuestionListBean;
import com.pelrelia.wanquan.databinding.ActivityOfficialDonatePayBinding;
import com.pelrelia.wanquan.message.MultipleChoiceValueBean;
import com.pelrelia.wanquan.moudle.circle.holder.GiveReward;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialPayMoneyAdapter;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialPayQuestionAdapter;
import com.pelrelia.wanquan.moudle.web.WebActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.LogUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.ui.SpacesItemDecoration;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfficialDonatePayActivity extends BaseActivity {

    private ActivityOfficialDonatePayBinding binding;
    private OfficialPayMoneyAdapter payMoneyAdapter;
    private OfficialPayQuestionAdapter questionAdapter;
    /**
     * Taken from the launching intent and only forwarded into the pay bean.
     */
    private String alumnus_modular_id;
    /**
     * Preset amount chosen in the grid; 0 means none is chosen, and toPay then reads the typed
     * amount.
     */
    private int toMoney = 0;
    /**
     * Relative path of the agreement page, null until bindView; onClick appends it to
     * Global.ADDRESS_HOST.
     */
    private String web_page_url;
    private String content_id;
    /**
     * One entry per server question in the same order, holding only the metadata plus the answers
     * collected so far in options; the codes carried by FieldValueBean are indices into this list.
     */
    private ArrayList<QuestionListBean> questionList;

    public static void skipTo(Activity activity, String content_id, String alumnus_modular_id) {
        Intent intent = new Intent(activity, OfficialDonatePayActivity.class);
        intent.putExtra("content_id", content_id);
        intent.putExtra("alumnus_modular_id", alumnus_modular_id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_donate_pay);
        initView();
        initListener();
        showProgressDialog();
        initData();
    }

    private void initView() {
        binding.titleBar.titleTitle.setText("我要捐赠");
        binding.rvMoney.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvMoney.addItemDecoration(new SpacesItemDecoration(UiUtils.dip2px(8), UiUtils.dip2px(12)));
        binding.rvMoney.setHasFixedSize(true);
        payMoneyAdapter = new OfficialPayMoneyAdapter(this);
        binding.rvMoney.setAdapter(payMoneyAdapter);

        binding.rvQuestion.setLayoutManager(new LinearLayoutManager(this));
        binding.rvQuestion.setHasFixedSize(true);
        questionAdapter = new OfficialPayQuestionAdapter(this);
        binding.rvQuestion.setAdapter(questionAdapter);

        content_id = getIntent().getStringExtra("content_id");
        alumnus_modular_id = getIntent().getStringExtra("alumnus_modular_id");
    }

    private void initListener() {
        setClick(binding.titleBar.titleFinish, binding.tvImmediatelyDonate, binding.tvAgreement);
        binding.etMoney.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event unconsumed, so the field's own touch handling
                // still runs after the preset is reset.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    payMoneyAdapter.setSelectedPosition();
                    toMoney = 0;
                    LogUtils.e("toMoney===", "" + toMoney);
                }
                return false;
            }
        });
        payMoneyAdapter.setOnItemClickListner(new OfficialPayMoneyAdapter.OnItemClickListner() {
            @Override
            public void onItemsClick(int i) {
                // The value the adapter reports is used directly as the amount sent in
                // total_amount; clearing the text field keeps both inputs from holding a value at
                // once.
                toMoney = i;
                binding.etMoney.getText().clear();
                LogUtils.e("toMoney===", "" + toMoney);
            }
        });
    }

    /**
     * Requests the form data for content_id with the user's secretkey; on failure only the dialog
     * is dismissed, leaving the form unfilled.
     */
    private void initData() {
        HashMap<String, String> datas = new HashMap<>();
        datas.put("content_id", content_id);
        datas.put("secretkey", Global.getSecretkey());
        UserAccess.getDonationPayInfo(datas, new Response<DonationPayBean>() {
            @Override
            public void onSuccess(DonationPayBean payBean) {
                super.onSuccess(payBean);
                dismissProgressDialog();
                bindView(payBean);
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                dismissProgressDialog();
            }
        });
    }

    private void bindView(DonationPayBean payBean) {
        payMoneyAdapter.setData(payBean.getData().getQuota_list());
        binding.etName.setText(payBean.getData().getTrue_name());
        binding.tvPhone.setText(payBean.getData().getPhone());
        web_page_url = payBean.getData().getWeb_page_url();
        //多选题：把选项转成可选值，code 记录题目下标
        for (int i = 0; i < payBean.getData().getQuestion_list().size(); i++) {
            QuestionListBean questionListBean = payBean.getData().getQuestion_list().get(i);
            // Each option of a type 4 question carries the question's index, e.g. three options of
            // question 2 all get code "2", which onMessageEvent later parses to find the row to
            // update.
            if (questionListBean.getType() == 4) {
                List<FieldValueBean> list = new ArrayList<>();
                ArrayList<String> options = questionListBean.getOptions();
                for (int j = 0; j < options.size(); j++) {
                    FieldValueBean bean = new FieldValueBean();
                    bean.setValue(options.get(j));
                    bean.setCode(String.valueOf(i));
                    list.add(bean);
                }
                questionListBean.setField_value(list);
            }
        }
        questionAdapter.setData(payBean.getData().getQuestion_list());

        SpannableString spannableString;
        spannableString = new SpannableString("我已阅读《" + payBean.getData().getAlumnus_name() + "捐赠须知》");
        // The colour span starts at index 4, so for a name X the text is 我已阅读《X捐赠须知》 and the first
        // four characters keep the default colour while the bracketed title, brackets included, is
        // highlighted.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_69c1f2)), 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setText(spannableString);

        // A fresh list replaces any earlier one, and every copy starts with an empty options list,
        // so nothing counts as answered until an answer arrives.
        questionList = new ArrayList<>();
        for (int i = 0; i < payBean.getData().getQuestion_list().size(); i++) {
            QuestionListBean questionListBean = payBean.getData().getQuestion_list().get(i);
            // Only metadata is copied, not options or field_value, so the JSON sent later holds
            // the collected answers rather than the offered choices.
            QuestionListBean listBean = new QuestionListBean();
            listBean.setIs_required(questionListBean.getIs_required());
            listBean.setOptions(new ArrayList<String>());
            listBean.setId(questionListBean.getId());
            listBean.setSort(questionListBean.getSort());
            listBean.setType(questionListBean.getType());
            listBean.setTitle(questionListBean.getTitle());
            listBean.setAlumnus_id(questionListBean.getAlumnus_id());
            questionList.add(listBean);
        }
        questionAdapter.setTranscriptData(questionList);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_immediately_donate:
                toPay();
                break;
            case R.id.tv_agreement:
                if (web_page_url != null) {
                    WebActivity.skipTo(this, Global.ADDRESS_HOST + web_page_url);
                }
                break;
            case R.id.title_finish:
                finish();
                break;
        }
    }

    /**
     * Checks the amount, the name, the required questions and then the agreement checkbox,
     * stopping at the first problem with a toast; the popup opens only when all of them pass.
     */
    private void toPay() {
        DonatePayInfoBean payInfoBean = new DonatePayInfoBean();
        payInfoBean.setContent_id(content_id);
        int money = toMoney;
        if (toMoney == 0) {
            String trim = binding.etMoney.getText().toString().trim();
            // Rejects empty text, a leading zero and non-digits; isDigitsOnly comes before
            // parseInt, so short-circuiting keeps letters from reaching the parser. For example
            // "050" and "5a" fail while "50" yields 50.
            if (TextUtils.isEmpty(trim) || trim.startsWith("0") || !TextUtils.isDigitsOnly(trim) || Integer.parseInt(trim) == 0) {
                ToastUtils.showShortToast("请输入正确捐赠金额");
                return;
            } else {
                money = Integer.parseInt(trim);
                LogUtils.e("toMoney===", "" + money);
            }
        }
        payInfoBean.setTotal_amount(String.valueOf(money));
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortToast("请填写正确姓名");
            return;
        } else {
            payInfoBean.setName(name);
            LogUtils.e("toMoney===", "" + name);
        }
        // The phone comes from the text view filled in bindView and is not checked.
        payInfoBean.setPhone(binding.tvPhone.getText().toString().trim());
        boolean checked = binding.cbAnonymity.isChecked();
        if (checked) {
            payInfoBean.setIs_anonymous("1");
        } else {
            payInfoBean.setIs_anonymous("2");
        }
        LogUtils.e("toMoney===", checked + "");
        for (int i = 0; i < questionList.size(); i++) {
            QuestionListBean listBean = questionList.get(i);
            // A required question counts as answered once its options list holds at least one
            // value.
            if (listBean.getIs_required() == 1) {
                if (listBean.getOptions().size() <= 0) {
                    ToastUtils.showShortToast(listBean.getTitle() + "为必填项");
                    return;
                }
            }
        }
        Gson gson = new Gson();
        // The whole parallel list goes into json_param, including questions left unanswered.
        String json = gson.toJson(questionList);
        payInfoBean.setJson_param(json);
        LogUtils.e("json===", json);
        payInfoBean.setAlumnus_modular_id(alumnus_modular_id);
        // The agreement is checked last, so amount, name and answer errors are reported before it.
        if (binding.cbAgreement.isChecked()) {
            GiveReward.getInstance().setInfoData(this, 2, payInfoBean).showPopupWindow();
        } else {
            ToastUtils.showShortToast("请先阅读捐赠须知");
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MultipleChoiceValueBean valueBean) {
        List<FieldValueBean> list = valueBean.getList();
        // An empty selection is ignored, so the question keeps its previous answer.
        if (list.size() > 0) {
            // All values in one event are taken to belong to one question, chosen by the first
            // item's code.
            String code = list.get(0).getCode();
            StringBuilder builder = new StringBuilder();
            // Clearing first makes each event replace the answer rather than add to it.
            questionList.get(Integer.valueOf(code)).getOptions().clear();
            for (int i = 0; i < list.size(); i++) {
                String value = list.get(i).getValue();
                // Values are joined with a trailing space, e.g. A and B become "A B " for the
                // row's displayed text.
                builder.append(value + " ");
                questionList.get(Integer.valueOf(code)).getOptions().add(value);
            }
            questionAdapter.getQuestionListBeans().get(Integer.valueOf(code)).setMultipleText(builder.toString());
            questionAdapter.notifyItemChanged(Integer.valueOf(code));
        }
    }
}
