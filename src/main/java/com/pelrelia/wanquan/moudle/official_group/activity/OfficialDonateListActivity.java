/*
 * Pages through the donation projects of one module in a RecyclerView. Each response's items are
 * marked VT_DONATE and followed by one VT_LOADING footer whose hasMore flag also turns load-more
 * on or off. A clean load clears the list and puts the response's top item first as VT_HEAD.
 * loadMore, reached through FlipListener, calls initData(false), which derives start from the
 * current list, drops the old footer and appends the new page. donateListBeans is the single list
 * handed to the adapter on every response.
 */
package com.pelrelia.wanquan.moudle.official_group.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.DonateBean;
import com.pelrelia.wanquan.bean.DonateListBean;
import com.pelrelia.wanquan.bean.DonateListDetails;
import com.pelrelia.wanquan.databinding.ActivityOfficialDonateListBinding;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialDonateListAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.pelrelia.wanquan.widget.ui.RvScrollListener;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 公益捐赠列表
 *
 */

public class OfficialDonateListActivity extends BaseActivity implements FlipListener {
    /**
     * Page size, sent as limit and compared against the response size to decide whether more pages
     * exist.
     */
    private static String PAGE = "20";
    private ActivityOfficialDonateListBinding binding;
    private OfficialDonateListAdapter officialDonateListAdapter;
    private String alumnus_modular_id, title;
    private String start;
    /**
     * Records whether the last clean load had a pinned top item, which initData uses to turn the
     * list size into an offset.
     */
    private boolean hasTop;
    private ArrayList<DonateBean> donateListBeans=new ArrayList<>();

    public static void skipTo(Activity context, String alumnus_modular_id, String title) {
        Intent intent = new Intent(context, OfficialDonateListActivity.class);
        intent.putExtra("alumnus_modular_id",alumnus_modular_id);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_official_donate_list);
        initView();
        initListener();
        showProgressDialog();
        initData(true);
    }

    private void initView() {
        // From Lollipop up to but not including M, devices other than Meizu and Xiaomi get status
        // bar alpha 100; every other case gets alpha 0.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP&&android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            if (DeviceUtils.isMeizu() || DeviceUtils.isXiaomi()) {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            } else {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
            }
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        alumnus_modular_id = getIntent().getStringExtra("alumnus_modular_id");
        title = getIntent().getStringExtra("title");
        binding.titleBar.titleTitle.setText(title);

        RvScrollListener rvScrollListener = new RvScrollListener(80, binding.titleBar.titleTitle, binding.titleBar.vLine);
        rvScrollListener.setSystemBarAlpha(0);
        officialDonateListAdapter = new OfficialDonateListAdapter(this,title,alumnus_modular_id);
        binding.rvPhoto.setLayoutManager(new LinearLayoutManager(this));//设置线性布局.
        binding.rvPhoto.setHasFixedSize(true);
        binding.rvPhoto.setAdapter(officialDonateListAdapter);
        binding.rvPhoto.addOnScrollListener(rvScrollListener);
}

    private void initListener() {
        setClick(binding.titleBar.titleFinish);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                initData(true);
            }
        });
        // Makes the RecyclerView's load-more trigger call loadMore below.
        binding.rvPhoto.setListener(this);
    }


    private void initData(final boolean isClean) {
        // start stays "0" for a clean load, or when the adapter list has at most two entries.
        start="0";
        if(!isClean&&officialDonateListAdapter.getDonateListBeans()!=null&&officialDonateListAdapter.getDonateListBeans().size()>2){
            // The list holds the pinned top item (when present) and a trailing footer, so the
            // number of content items is size - 2, or size - 1 without a top item. For example,
            // top + 20 items + footer = 22, giving start 20.
            start=""+(officialDonateListAdapter.getDonateListBeans().size()-(hasTop?2:1));
        }
        // Load-more is turned off for the duration of the request; the response callbacks decide
        // whether to turn it on again.
        binding.rvPhoto.setLoadEnable(false);
        HashMap<String, String> map = new HashMap<>();
        map.put("alumnus_modular_id", alumnus_modular_id);
        map.put("start", start);
        map.put("limit",PAGE);
        UserAccess.getDonationList(map, new Response<DonateListBean>() {
            @Override
            public void onSuccess(DonateListBean donateListBean) {
                super.onSuccess(donateListBean);
                dismissProgressDialog();
                if(binding.swipeRefreshLayout.isRefreshing()){
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                DonateListDetails donateDetails=donateListBean.getData();
                ArrayList<DonateBean> donateBeans =donateDetails.getList();

                // content items
                for (int i = 0; i < donateBeans.size(); i++) {
                    donateBeans.get(i).setType(OfficialDonateListAdapter.VT_DONATE);
                }
                // trailing "load more" item
                DonateBean bean = new DonateBean();
                bean.setType(OfficialDonateListAdapter.VT_LOADING);
                // A full page means more may follow. For example, 20 items set hasMore and turn
                // load-more on, while 13 items turn it off.
                if (donateBeans != null && donateBeans.size() >= Integer.valueOf(PAGE)) {
                    bean.setHasMore(true);
                    binding.rvPhoto.setLoadEnable(true);
                } else {
                    bean.setHasMore(false);
                    binding.rvPhoto.setLoadEnable(false);
                }
                donateBeans.add(bean);
                if(isClean){
                    donateListBeans.clear();
                    // hasTop changes only on clean loads, so appended pages keep the offset rule
                    // of the first page.
                    hasTop = donateDetails.getTop()!=null;
                    if(donateDetails.getTop()!=null){
                        DonateBean top = donateDetails.getTop();
                        // pinned top item
                        top.setType(OfficialDonateListAdapter.VT_HEAD);
                        donateListBeans.add(top);
                    }
                }else {
                    // Removes the previous page's footer, so only the new footer remains at the
                    // end after addAll.
                    donateListBeans.remove(donateListBeans.size() - 1);
                }
                donateListBeans.addAll(donateBeans);
                officialDonateListAdapter.setData(donateListBeans);
            }

            @Override
            public void onFaile(String err) {
                super.onFaile(err);
                dismissProgressDialog();
                if(binding.swipeRefreshLayout.isRefreshing()){
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                // Load-more is turned back on only when the size minus 2 is a multiple of 20. For
                // example, top + 20 items + footer = 22 gives 20 % 20 = 0, so it is on. An empty
                // list gives -2 % 20 = -2, so it stays off.
                if ((donateListBeans.size()-2)%20==0) {
                    //首页默认有一条置顶的数据.
                    binding.rvPhoto.setLoadEnable(true);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
        }
    }

    @Override
    public void loadMore() {
        initData(false);
    }

}
