/*
 * Shows a search screen with a fixed set of hot-need labels. Each label becomes a checkbox in a
 * container, which is added to the search item's root container.
 */
package com.pelrelia.wanquan.moudle.need.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.databinding.ActivitySearchNeedBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchNeedActivity extends BaseActivity {

    private ActivitySearchNeedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_need);
        // The root container is made visible before setItem appends the label group to it.
        binding.searchItem.rootContainer.setVisibility(View.VISIBLE);
        setItem();
    }

    private void setItem() {
        // These five labels are fixed, and they appear in this order.
        List<String> tempList = new ArrayList<>();
        tempList.add("金融");
        tempList.add("经济");
        tempList.add("招聘");
        tempList.add("婚介");
        tempList.add("医疗");

        View view = LayoutInflater.from(this).inflate(R.layout.include_hot_need_container, null);
        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.mainContainer);

        // One checkbox view is inflated for each label and added to the same group.
        for (String s : tempList) {
            View tempView = LayoutInflater.from(this).inflate(R.layout.include_hot_need_checkbox, null);
            CheckBox checkBox = (CheckBox) tempView.findViewById(R.id.checkbox);
            checkBox.setText(s);
            viewGroup.addView(tempView);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        // The whole group is attached once, after all checkboxes have been added.
        binding.searchItem.rootContainer.addView(view);
    }
}
