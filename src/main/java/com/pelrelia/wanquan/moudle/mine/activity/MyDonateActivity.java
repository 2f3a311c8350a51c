/*
 * Shows the user's donation history as a paged list with pull-to-refresh and load-more. initData
 * sends the secret key, a start offset and a page size to UserAccess.getMyDonateList. On success
 * it rebuilds or extends donationInfoBeans and hands the list to MyDonateAdapter. On refresh the
 * list is rebuilt around a new totals header; on load-more the new page is appended behind the
 * existing rows. A trailing loading row records whether more pages exist, and RecyclerView paging
 * is switched on or off to match.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.MyDonationInfoBean;
import com.pelrelia.wanquan.bean.MyDonationListBean;
import com.pelrelia.wanquan.databinding.ActivityMyDonateBinding;
import com.pelrelia.wanquan.moudle.mine.adapter.MyDonateAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.pelrelia.wanquan.widget.ui.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

public class MyDonateActivity extends BaseActivity implements FlipListener {

    private ActivityMyDonateBinding binding;
    /**
     * Backing list for the adapter. Index 0 is a VT_HEAD summary row, then come the donation rows,
     * then one trailing VT_LOADING row. The offsets below subtract 2 to skip those two extra rows.
     */
    private ArrayList<MyDonationInfoBean> donationInfoBeans = new ArrayList<>();
    private MyDonateAdapter myDonateAdapter;
    /**
     * Page size, sent as the limit parameter. It is also parsed with Integer.valueOf to decide
     * whether a full page came back.
     */
    private static String PAGE = "20";
    private String start;

    public static void skipTo(Activity activity) {
        activity.startActivity(new Intent(activity, MyDonateActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_donate);

        initView();
        initListener();
        showProgressDialog();
        initData(true);

    }

    private void initView() {
        binding.titleBar.titleTitle.setText("我的捐赠");
        myDonateAdapter = new MyDonateAdapter();
        binding.rvPhoto.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPhoto.setHasFixedSize(true);
        binding.rvPhoto.addItemDecoration(new SpacesItemDecoration(0,0,0,0,0,UiUtils.dip2px(10)));
        binding.rvPhoto.setAdapter(myDonateAdapter);
    }

    private void initListener() {

        setClick(binding.titleBar.titleFinish);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData(true);
            }
        });
        binding.rvPhoto.setListener(this);
    }

    private void initData(final boolean isRefresh) {

        // A refresh always restarts at 0. A load-more skips the header and footer rows, so after
        // one full page the list holds 22 rows and start becomes 20. With two rows or fewer, no
        // donation has loaded yet and start stays 0.
        start = "0";
        if (!isRefresh && donationInfoBeans != null && donationInfoBeans.size() > 2)
            start = (donationInfoBeans.size()-2)+"";

        // Load-more stays off while the request runs; only the success or failure callback turns
        // it back on.
        binding.rvPhoto.setLoadEnable(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("start", start);
        params.put("limit", PAGE);

        UserAccess.getMyDonateList(params, new Response<MyDonationListBean>() {
            @Override
            public void onSuccess(MyDonationListBean myDonationListBean) {
                super.onSuccess(myDonationListBean);
                dismissProgressDialog();
                if (binding.swipeRefreshLayout.isRefreshing())
                    binding.swipeRefreshLayout.setRefreshing(false);

                //设置列表项类型
                ArrayList<MyDonationInfoBean> data = myDonationListBean.getData().getList();
                for (int i = 0;i<data.size();i++){
                    data.get(i).setType(MyDonateAdapter.VT_DONATE);
                }

                //更多
                MyDonationInfoBean more = new MyDonationInfoBean();
                more.setType(MyDonateAdapter.VT_LOADING);
                // A short page (fewer than 20 rows) means the end is reached, so the footer
                // reports no more and paging stops. A full page keeps paging on.
                if (data == null || data.size() < Integer.valueOf(PAGE)) {
                    more.setHasMore(false);
                    binding.rvPhoto.setLoadEnable(false);
                }else {
                    more.setHasMore(true);
                    binding.rvPhoto.setLoadEnable(true);
                }

                data.add(more);

                // A refresh rebuilds the list from a new header carrying the totals. A load-more
                // drops the old footer so that only the new footer remains at the end.
                if (isRefresh) {
                    donationInfoBeans.clear();
                    MyDonationInfoBean header = new MyDonationInfoBean();
                    header.setAll_money(myDonationListBean.getData().getAll_money());
                    header.setPay_count(myDonationListBean.getData().getPay_count());
                    header.setType(MyDonateAdapter.VT_HEAD);
                    donationInfoBeans.add(header);
                }else{
                    donationInfoBeans.remove(donationInfoBeans.size()-1);
                }

                donationInfoBeans.addAll(data);
                myDonateAdapter.setData(donationInfoBeans);

            }

            @Override
            public void onFaile(String errMsg) {
                super.onFaile(errMsg);
                dismissProgressDialog();
                if (binding.swipeRefreshLayout.isRefreshing())
                    binding.swipeRefreshLayout.setRefreshing(false);

                // After a failed request, paging is re-enabled only if the loaded donation count
                // is a multiple of 20. For example, 22 rows gives 20 with remainder 0 and paging
                // is re-enabled, while an empty list gives -2 and paging stays off.
                if ((donationInfoBeans.size()-2)%20 == 0)
                    binding.rvPhoto.setLoadEnable(true);

            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_finish) {
            finish();
        }
    }

    @Override
    public void loadMore() {
        initData(false);
    }

}
