/*
 * Lets the user pick several options for one field and returns them by EventBus instead of an
 * activity result. The field id, name and option list come in through the intent. Each
 * MultipleChoiceBean event toggles a position string in posotionList. The complete button turns
 * those positions back into options, posts a MultipleChoiceValueBean with the field id and
 * finishes. Closing with the back control posts nothing, so the caller's answer stays as it was.
 */
package com.pelrelia.wanquan.moudle.official_group.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.FieldValueBean;
import com.pelrelia.wanquan.bean.OfficialCompleteBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityMultipleChoiceBinding;
import com.pelrelia.wanquan.message.MultipleChoiceBean;
import com.pelrelia.wanquan.message.MultipleChoiceValueBean;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialMultipleChoiceAdapter;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultipleChoiceActivity extends BaseActivity {
    private ActivityMultipleChoiceBinding binding;
    private TitleDisplay mDisplay;
    private OfficialMultipleChoiceAdapter adapter;
    private List<FieldValueBean> list;
    private int field_id;
    private String field_name;
    private LinearLayoutManager manager;
    private OfficialCompleteBean.FieldsBean bean;
    /**
     * Selected rows as position strings, in the order they were switched on; a second event for
     * the same position removes it.
     */
    private List<String> posotionList;


    public static void skipTo(Activity activity, int field_id, String field_name, List<FieldValueBean> list) {
        Intent intent = new Intent(activity, MultipleChoiceActivity.class);
        intent.putExtra("field_id", field_id);
        intent.putExtra("field_name", field_name);
        // The cast needs the caller to pass an ArrayList; another List type fails with
        // ClassCastException here.
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
        // Uses the caller's class loader when the Parcelable option beans are read back.
        intent.setExtrasClassLoader(((BaseActivity) activity).getClass().getClassLoader());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_multiple_choice);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        // The order of this list must match the row positions that the events report, since those
        // positions index into it.
        list = getIntent().getParcelableArrayListExtra("list");
        field_id = getIntent().getIntExtra("field_id", 0);
        field_name = getIntent().getStringExtra("field_name");
        adapter = new OfficialMultipleChoiceAdapter(this, list);
        manager = new LinearLayoutManager(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(manager);
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitleFinish(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle(field_name);
        mDisplay.setShowComplete(true);
        mDisplay.setComplete("完成");
        binding.titleBar.setDisplay(mDisplay);
        setClick(binding.titleBar.titleFinish, binding.titleBar.titleComplete);
        posotionList = new ArrayList<>();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MultipleChoiceBean event) {
        // The same position arriving twice cancels the first selection.
        String value = event.getPosotion();
        if (posotionList.contains(value)) {
            posotionList.remove(value);
        } else {
            posotionList.add(value);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.title_complete:
                List<FieldValueBean> values = new ArrayList<>();
                for (int i = 0; i < posotionList.size(); i++) {
                    // Example: selecting "2" then "0" yields list[2] then list[0]; a position that
                    // doesn't parse or is out of range throws here.
                    values.add(list.get(Integer.parseInt(posotionList.get(i))));
                }
                MultipleChoiceValueBean multipleChoiceValueBean = new MultipleChoiceValueBean();
                multipleChoiceValueBean.setField_id(field_id);
                multipleChoiceValueBean.setList(values);
                // Posting with nothing selected still sends an empty list for this field id.
                EventBus.getDefault().post(multipleChoiceValueBean);
                finish();
                break;
        }
    }
}
