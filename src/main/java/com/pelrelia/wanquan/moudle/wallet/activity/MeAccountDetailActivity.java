/*
 * Shows the user's account history as a paged list that reloads on pull-to-refresh and grows when
 * FlipRecycleView calls loadMore through FlipListener. Both paths go through initData, which asks
 * WalletAccess for a page of 20 and keeps purchasesInfoList as the adapter's data. After each
 * successful load, that list ends with one VT_LOADING footer. The footer's hasMore flag and
 * setLoadEnable together decide whether scrolling can ask for another page.
 */
package com.pelrelia.wanquan.moudle.wallet.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.AccountInfo;
import com.pelrelia.wanquan.moudle.wallet.adapter.MeAccountDetailAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.WalletAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:我账户明细
 */

public class MeAccountDetailActivity extends BaseActivity  implements FlipListener{

    private ImageView back;
    private FlipRecycleView recyclerview_account_detail;
    /**
     * Backing list handed to the adapter; after a successful load its last entry is the footer, so
     * the number of real rows is size() - 1.
     */
    private ArrayList<AccountInfo.PurchasesInfo> purchasesInfoList = new ArrayList<>();
    private MeAccountDetailAdapter adapter;
    private String start;
    /**
     * Page size kept as a string for the request, and also parsed as an int to tell a full page
     * from the last one.
     */
    private static String PAGE = "20";
    private SwipeRefreshLayout swipeRefreshLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_account_detail);
        // From Lollipop up to but not including Marshmallow, and not on Meizu or Xiaomi devices,
        // the white bar gets overlay alpha 100; in every other case alpha 0 leaves it plain white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP&&Build.VERSION.SDK_INT <Build.VERSION_CODES.M &&!DeviceUtils.isMeizu()&&!DeviceUtils.isXiaomi()){
            StatusBarUtil.setColor(this,getResources().getColor(R.color.white),100);//第二个参数是状态栏的颜色
        }else{
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);//第二个参数是状态栏的颜色
        }
        recyclerview_account_detail = (FlipRecycleView) findViewById(R.id.recycler_account_detail);
        adapter = new MeAccountDetailAdapter();
        recyclerview_account_detail.setAdapter(adapter);
        recyclerview_account_detail.setLayoutManager(new LinearLayoutManager(MeAccountDetailActivity.this));

        back = (ImageView) findViewById(R.id.back);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData(true);
            }
        });

        recyclerview_account_detail.setListener(MeAccountDetailActivity.this);
        showProgressDialog();
        // The first load uses the refresh path, so it starts at offset 0 and builds the list from
        // page one plus the footer.
        initData(true);
    }



    /**
     * flag true reloads from offset 0 and replaces the list; false asks for the rows that follow
     * the ones already held.
     */
    private void initData(boolean flag)  {
        start = "0";
        if(!flag){
            if(purchasesInfoList != null && purchasesInfoList.size()> 1){
                // The footer is left out of the offset: 20 rows plus the footer give size 21, so
                // start becomes "20". With only the footer held, start stays "0".
                start = (purchasesInfoList.size()-1)+"";
            }
        }
        // Loading stays off while the request is out, so scrolling can't fire a second loadMore;
        // the callbacks decide whether to turn it back on.
        recyclerview_account_detail.setLoadEnable(false);

        WalletAccess.getAccountDetail((start), PAGE, new Response<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo response) {
                super.onSuccess(response);
                dismissProgressDialog();
                if(swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(false);
                }
                List<AccountInfo.PurchasesInfo> listTemp = response.getPurchases();
                for(int z = 0;z<listTemp.size();z++){
                    listTemp.get(z).setItemType(MeAccountDetailAdapter.VT_ACCOUNT);//普通条目
                }
                AccountInfo.PurchasesInfo footInfo = new AccountInfo.PurchasesInfo();
                footInfo.setItemType(MeAccountDetailAdapter.VT_LOADING);//列表脚
                // A full page means more rows may exist: 20 rows returned for a page of 20 keeps
                // loading on, while 13 turns it off and the footer shows there is nothing more.
                if(listTemp !=null && listTemp.size()>=Integer.valueOf(PAGE)){
                    footInfo.setHasMore(true);
                    recyclerview_account_detail.setLoadEnable(true);
                }else{
                    footInfo.setHasMore(false);
                    recyclerview_account_detail.setLoadEnable(false);
                }
                listTemp.add(footInfo);
                if(flag){//刷新清空数据插入新数据
                    purchasesInfoList.clear();
                }else{////加载更多，移除脚，重新插入数据
                    // Drops the previous footer before appending, so only this page's footer ends
                    // up last.
                    purchasesInfoList.remove(purchasesInfoList.size()-1);
                }
                purchasesInfoList.addAll(listTemp);
                adapter.setData(purchasesInfoList);
            }

            @Override
            public void onFaile(String errMsg) {
                super.onFaile(errMsg);
                dismissProgressDialog();
                if(swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Rows held, without the footer. Loading is re-enabled only when that count is a
                // multiple of 20: 40 rows give 0 and re-enable it, 33 do not, and an empty list
                // gives -1 and leaves it off.
                int  p_size = purchasesInfoList.size()-1;
                if(p_size %Integer.valueOf(PAGE) ==0){
                    recyclerview_account_detail.setLoadEnable(true);
                }
            }
        });

    }


    @Override
    public void loadMore() {
        initData(false);
    }
}
