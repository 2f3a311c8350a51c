/*
 * Lets the user pick fields to follow and fields they are skilled in, then saves both choices to
 * the server. The field list is fetched once and rendered twice as checkboxes: into flow1 for
 * follows and flow2 for skills. Each box's tag holds its name, and the two listeners keep
 * followList and skilledList in step with the checked boxes. The show-more buttons widen how many
 * lines each flow shows. Submit sends both lists as JSON, and skip simply closes the screen.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.SkilledListBean;
import com.pelrelia.wanquan.databinding.ActivityMyFieldBinding;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyFieldActivity extends BaseActivity {

    private ActivityMyFieldBinding binding;
    /**
     * Number of lines shown in flow1 and flow2. Both start at 4 and grow by 4 per show-more click.
     */
    private int followLineCount = 4;
    private int skilledLineCount = 4;
    private List<String> followList;
    private List<String> skilledList;


    public static void skipTo(Activity activity) {
        activity.startActivity(new Intent(activity, MyFieldActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_field);
        followList = new ArrayList<>();
        skilledList = new ArrayList<>();
        // The lists are created before the fetch, because the checkbox listeners built from its
        // result write into them.
        getFieldList();
        setClick(binding.tvShowMore,binding.tvShowMore2,binding.tvSubmit,binding.tvSkip);
    }

    private void getFieldList() {

        UserAccess.skilledList(new Response<SkilledListBean>() {
            @Override
            public void onSuccess(SkilledListBean skilledListBean) {
                super.onSuccess(skilledListBean);
                setItem(skilledListBean);
                setItem2(skilledListBean);
            }

            @Override
            public void onFaile(String errMsg) {
                super.onFaile(errMsg);
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {

            case R.id.tv_show_more:
                // Raises the limit before using it, so successive clicks show 8, 12, then 16
                // lines. With 10 total lines, the first click leaves the button visible and the
                // second click hides it.
                binding.flow1.setShowLine(followLineCount += 4);
                binding.flow1.requestLayout();
                if (binding.flow1.getTotalLine() > followLineCount) {
                    binding.tvShowMore.setVisibility(View.VISIBLE);
                } else {
                    binding.tvShowMore.setVisibility(View.GONE);
                }
                break;

            case R.id.tv_show_more2:

                binding.flow2.setShowLine(skilledLineCount += 4);
                binding.flow2.requestLayout();
                if (binding.flow2.getTotalLine() > skilledLineCount) {
                    binding.tvShowMore2.setVisibility(View.VISIBLE);
                } else {
                    binding.tvShowMore2.setVisibility(View.GONE);
                }

                break;

            case R.id.tv_skip:
                finish();
                break;

            case R.id.tv_submit:

                // Submission needs at least one choice in either list. The other list may be empty
                // and is then sent as [].
                if (followList.size() == 0 && skilledList.size() == 0) {
                    ToastUtils.showShortToast("请选择领域");
                    return;
                }

                HashMap<String, String> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                // Gson writes each list as a JSON array of the field names, in the order they were
                // checked.
                map.put("follow_json", new Gson().toJson(followList));
                map.put("skilled_json", new Gson().toJson(skilledList));
                UserAccess.saveSkilled(map, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse commonResponse) {
                        super.onSuccess(commonResponse);
                        ToastUtils.showShortToast("提交成功");
                        finish();
                    }

                    @Override
                    public void onFaile(String errMsg) {
                        super.onFaile(errMsg);
                    }
                });
                break;

        }

    }

    private CompoundButton.OnCheckedChangeListener followListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The tag set in setItem is the field name, and a box with an empty or missing tag is
            // ignored. Checking two boxes with the same name adds it twice, and unchecking one of
            // them removes one copy.
            String s = ((String) buttonView.getTag());
            if (!TextUtils.isEmpty(s)) {
                if (isChecked) {
                    followList.add(s);
                } else {
                    followList.remove(s);
                }
            }
        }

    };

    private CompoundButton.OnCheckedChangeListener skilledListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            String s = ((String) buttonView.getTag());
            if (!TextUtils.isEmpty(s)) {
                if (isChecked) {
                    skilledList.add(s);
                } else {
                    skilledList.remove(s);
                }
            }
        }

    };


    private void setItem(SkilledListBean skilledListBean) {
        // Both flows are built from getSkilled(), so the follow and skill sections offer the same
        // names.
        for (SkilledListBean.SkilledBean skilledBean : skilledListBean.getSkilled()) {
            View view = LayoutInflater.from(this).inflate(R.layout.include_fields_item, null);
            CheckBox cb = view.findViewById(R.id.checkbox);
            cb.setTag(skilledBean.getName());
            cb.setOnCheckedChangeListener(followListener);
            // This runs after the listener is attached. If it changes the state, it can only
            // remove a name, and List.remove does nothing when that name is absent.
            cb.setChecked(false);
            cb.setText(skilledBean.getName());
            binding.flow1.addView(view);
        }

        binding.flow1.setShowLine(followLineCount);
        // This only ever shows the button. When every line fits, the button keeps whatever
        // visibility the layout gave it.
        if (binding.flow1.getTotalLine() > followLineCount)
            binding.tvShowMore.setVisibility(View.VISIBLE);
    }

    private void setItem2(SkilledListBean skilledListBean) {

        for (SkilledListBean.SkilledBean skilledBean : skilledListBean.getSkilled()) {

            // Same steps as setItem, but wired to skilledListener and flow2, so checks here fill
            // skilledList.
            View view = LayoutInflater.from(this).inflate(R.layout.include_fields_item, null);
            CheckBox cb = view.findViewById(R.id.checkbox);
            cb.setTag(skilledBean.getName());
            cb.setOnCheckedChangeListener(skilledListener);
            cb.setChecked(false);
            cb.setText(skilledBean.getName());
            binding.flow2.addView(view);
        }

        binding.flow2.setShowLine(skilledLineCount);
        if (binding.flow2.getTotalLine() > skilledLineCount)
            binding.tvShowMore2.setVisibility(View.VISIBLE);

    }

}
