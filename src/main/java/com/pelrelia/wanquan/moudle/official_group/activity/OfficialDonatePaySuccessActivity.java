/*
 * Shows the thank-you screen after a donation: it reads the donation records and two strings from
 * the intent, tags the records for the list adapter with a header row added in front, and lays
 * them out under a transparent status bar. The title bar's views are handed to an RvScrollListener
 * attached to the list, and the back icon finishes the activity.
 */
package com.pelrelia.wanquan.moudle.official_group.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.DonateBean;
import com.pelrelia.wanquan.databinding.ActivityOfficialDonatePaySuccessBinding;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialDonatePaySuccessAdapter;
import com.pelrelia.wanquan.widget.ui.RvScrollListener;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

public class OfficialDonatePaySuccessActivity extends BaseActivity {

    private ActivityOfficialDonatePaySuccessBinding binding;
    private OfficialDonatePaySuccessAdapter officialDonateListAdapter;

    /**
     * The list travels as a Serializable extra, so its DonateBean items must be serializable for
     * initView to read them back.
     */
    public static void skipTo(Activity activity, ArrayList<DonateBean> data, String alumnus_modular_id, String tips) {
        Intent intent = new Intent(activity, OfficialDonatePaySuccessActivity.class);
        intent.putExtra("donation_list", data);
        intent.putExtra("alumnus_modular_id", alumnus_modular_id);
        intent.putExtra("tips", tips);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_donate_pay_success);
        initView();
    }

    private void initView() {

        // Lets the content draw under a transparent status bar; from API 23 the light-status-bar
        // flag switches the status bar icons to their dark variant.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Records are read back from the launching intent; the header is later inserted into this
        // same list object, so N records reach the adapter as N+1 rows, e.g. 3 records become 4
        // rows.
        ArrayList<DonateBean> data = (ArrayList<DonateBean>) getIntent().getSerializableExtra("donation_list");
        String alumnus_modular_id = getIntent().getStringExtra("alumnus_modular_id");
        String tips = getIntent().getStringExtra("tips");
        binding.titleBar.tvTitle.setText("感谢捐赠");
        for (int i = 0; i < data.size(); i++) {
            DonateBean donateBean = data.get(i);
            // Every record is tagged VT_DONATE. A single VT_HEAD item is then inserted at
            // position 0, so the adapter gets that item first and the records after it.
            donateBean.setType(OfficialDonatePaySuccessAdapter.VT_DONATE);
        }
        DonateBean bean = new DonateBean();
        bean.setType(OfficialDonatePaySuccessAdapter.VT_HEAD);
        data.add(0, bean);

        // The listener receives the title text, the bar, the back icon and the more button, and
        // setSystemBarAlpha(0) sets its starting system bar alpha.
        RvScrollListener listener = new RvScrollListener(70, binding.titleBar.tvTitle, binding.titleBar.flTitlebar, binding.titleBar.imgBack, binding.titleBar.tvMore);
        listener.setSystemBarAlpha(0);
        officialDonateListAdapter = new OfficialDonatePaySuccessAdapter(this, alumnus_modular_id, tips);
        binding.rvPaySucceed.setLayoutManager(new LinearLayoutManager(OfficialDonatePaySuccessActivity.this));
        binding.rvPaySucceed.setHasFixedSize(true);
        binding.rvPaySucceed.setAdapter(officialDonateListAdapter);
        binding.rvPaySucceed.addOnScrollListener(listener);

        officialDonateListAdapter.setData(data);
        binding.titleBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OfficialDonatePaySuccessActivity.this.finish();
            }
        });

    }
}
