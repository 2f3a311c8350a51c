/*
 * Shows the alumnus list fetched from UserAccess.queryAlumnusList, with one extra entry added at
 * the end for manual entry. The secretkey from the launch intent is passed to the adapter, which
 * renders each row. The back button does not close this screen; it only shows a toast asking the
 * user to finish choosing.
 */
package com.pelrelia.wanquan.moudle.login.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.AlumnusListBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivitySelectSituationBinding;
import com.pelrelia.wanquan.moudle.login.adapter.AlumnusListAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class SelectSituationActivity extends BaseActivity {
    private ActivitySelectSituationBinding binding;
    private TitleDisplay mDisplay;
    private AlumnusListAdapter alumnusListAdapter;
    private LinearLayoutManager manager;
    private String secretkey;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_select_situation);
        StatusBarUtil.setTranslucentForImageView(this,0,null);
        mDisplay = new TitleDisplay();
        secretkey = getIntent().getStringExtra("secretkey");
        // The adapter gets the secretkey read from the launch intent.
        alumnusListAdapter = new AlumnusListAdapter(this,secretkey);
        manager = new LinearLayoutManager(this);
        secretkey = getIntent().getStringExtra("secretkey");
        binding.alumnusRv.setLayoutManager(manager);
        binding.alumnusRv.setAdapter(alumnusListAdapter);
        // The list is requested once, when the screen is created.
        getAlumnusData();
    }

    private void getAlumnusData() {
        UserAccess.queryAlumnusList(new Response<AlumnusListBean>() {
            @Override
            public void onSuccess(AlumnusListBean data) {
                super.onSuccess(data);
                // This built entry, named for manual entry with type "no", always ends up last in
                // the list.
                AlumnusListBean.AlumnusBean bean = new AlumnusListBean.AlumnusBean();
                bean.setName("我要手动填写");
                bean.setType("no");
                List<AlumnusListBean.AlumnusBean> list = data.getAlumnus();
                // The entry is added straight into the list object from the response before that
                // list goes to the adapter.
                list.add(bean);
                alumnusListAdapter.setList(list);
            }

            @Override
            public void onFaile(String e) {
                // If the request fails, the list stays empty and nothing else is shown.
                super.onFaile(e);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onBackPressed() {
        ToastUtils.showShortToast("请完成选择");
    }
}
