/*
 * Shows a two-column grid of album entries fetched page by page from
 * UserAccess.getAlumnusAlbumList for the module id passed in the intent. onCreate builds the grid
 * and then loads the first page. A swipe refresh reloads from offset 0, and loadMore, the
 * FlipListener callback from the RecyclerView, asks for the next page. The shared alumniAlbumBeans
 * list holds one title row, then the photo rows, then one trailing loading row. The span lookup
 * and the item decoration both read that list by adapter position, so it must stay in step with
 * what the adapter was given.
 */
package com.pelrelia.wanquan.moudle.official_group.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.AlumniAlbumBean;
import com.pelrelia.wanquan.bean.AlumniAlbumListBean;
import com.pelrelia.wanquan.databinding.ActivityOfficialPhotoBinding;
import com.pelrelia.wanquan.moudle.official_group.adapter.AlumniAlbumListAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.pelrelia.wanquan.widget.ui.RvScrollListener;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 官方相册界面
 */
public class OfficialPhotoListActivity extends BaseActivity implements FlipListener{
    private ActivityOfficialPhotoBinding binding;
    private AlumniAlbumListAdapter alumniAlbumListAdapter;
    private String alumnus_modular_id;
    private GridLayoutManager gridLayoutManager;
    /**
     * Page size, sent as "limit" and compared with the returned count to decide whether more pages
     * may follow; the failure path uses the same 20 as a literal.
     */
    private static String PAGE = "20";
    private String start;
    private ArrayList<AlumniAlbumBean> alumniAlbumBeans = new ArrayList<>();

    /**
     * The id is read back in initView under the same extra key.
     */
    public static void skipTo(Activity activity,String alumnus_modular_id){
        Intent intent = new Intent(activity,OfficialPhotoListActivity.class);
        intent.putExtra("alumnus_modular_id",alumnus_modular_id);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_photo);
        initView();
        initListener();
        showProgressDialog();
        initData(true);
    }

    private void initView() {
        // The status bar is white in both branches; only the alpha argument differs, 100 on API
        // 21–22 except Meizu and Xiaomi devices, 0 otherwise.
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23 && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }

        alumnus_modular_id = getIntent().getStringExtra("alumnus_modular_id");
        binding.titleBar.titleTitle.setText("校友相册");
        RvScrollListener listener = new RvScrollListener(255, binding.titleBar.titleTitle, binding.titleBar.vLine);
        listener.setSystemBarAlpha(0);
        // Two spans per row; spanSizeLookup gives full-width rows to title and loading items and
        // half width to photos.
        gridLayoutManager = new GridLayoutManager(this,2);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        alumniAlbumListAdapter = new AlumniAlbumListAdapter();
        binding.rvPhoto.setHasFixedSize(true);
        binding.rvPhoto.setLayoutManager(gridLayoutManager);
        binding.rvPhoto.addItemDecoration(itemDecoration);
        binding.rvPhoto.addOnScrollListener(listener);
        binding.rvPhoto.setAdapter(alumniAlbumListAdapter);
    }

    private void initListener() {
        binding.rvPhoto.setListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData(true);
            }
        });
        setClick(binding.titleBar.titleFinish);
    }

    /**
     * Works out the request offset. A refresh always starts at "0". A load-more uses size minus 2,
     * which leaves out the title and loading rows and so counts the photos already held. For
     * example, title + 20 photos + loader = 22 items gives start "20". With 2 or fewer items the
     * offset stays "0".
     */
    private void initData(final boolean isRefresh){
        start = "0";
        if (!isRefresh) {
            if (alumniAlbumBeans != null && alumniAlbumBeans.size() > 2) {
                start = (alumniAlbumBeans.size() - 2) + "";
            }
        }

        // Turned off while the request is in flight so loadMore is not fired again; the callbacks
        // decide whether it comes back on.
        binding.rvPhoto.setLoadEnable(false);
        HashMap<String,String> map = new HashMap<>();
        map.put("alumnus_modular_id",alumnus_modular_id);
        map.put("start",start);
        map.put("limit",PAGE);
        UserAccess.getAlumnusAlbumList(map, new Response<AlumniAlbumListBean>() {
            @Override
            public void onSuccess(AlumniAlbumListBean bean) {
                super.onSuccess(bean);
                dismissProgressDialog();
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                AlumniAlbumBean moreLoadBean = new AlumniAlbumBean();
                moreLoadBean.setType(AlumniAlbumListAdapter.VT_LOADING);
                // A full page (20 or more items) means more may exist; a shorter or null page
                // marks the end, and load-more stays off.
                if(bean.getData() != null && bean.getData().size() >=  Integer.valueOf(PAGE)){
                    moreLoadBean.setHasMore(true);
                    binding.rvPhoto.setLoadEnable(true);
                }else{
                    moreLoadBean.setHasMore(false);
                    binding.rvPhoto.setLoadEnable(false);
                }
                // A refresh rebuilds the list from a new title row. A load-more drops the old
                // trailing loading row (the last element) before appending, so exactly one loader
                // stays at the end.
                if(isRefresh){
                    alumniAlbumBeans.clear();
                    AlumniAlbumBean headBean = new AlumniAlbumBean();
                    headBean.setType(AlumniAlbumListAdapter.VT_TITLE);
                    alumniAlbumBeans.add(headBean);
                }else{
                    alumniAlbumBeans.remove(alumniAlbumBeans.size() - 1);
                }
                if (bean.getData() != null) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        // Each server item is tagged as a photo so the adapter, span lookup and
                        // decoration treat it as a grid cell.
                        bean.getData().get(i).setType(AlumniAlbumListAdapter.VT_PHOTO);
                    }
                    alumniAlbumBeans.addAll(bean.getData());
                }
                alumniAlbumBeans.add(moreLoadBean);
                alumniAlbumListAdapter.setData(alumniAlbumBeans);
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                dismissProgressDialog();
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                // Load-more comes back on only when the photo count (size minus title and loader)
                // is a multiple of 20. For example, 22 items means 20 photos and it is re-enabled;
                // 17 items means 15 photos and it stays off. An empty list gives -2 % 20 = -2, so
                // it stays off.
                if ((alumniAlbumBeans.size() - 2) % 20 == 0) {
                    binding.rvPhoto.setLoadEnable(true);
                }
            }
        });
    }
    /**
     * Returns 2 for the title and for any other non-photo type, such as the loading row, and 1 for
     * a photo. Returns 0 for positions outside the list.
     */
    private GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            if(alumniAlbumBeans == null || alumniAlbumBeans.size() == 0) return 0;
            if (position < 0 || position >= alumniAlbumBeans.size()) {
                return 0;
            }

            if (alumniAlbumBeans != null && !alumniAlbumBeans.isEmpty()) {
                int type = alumniAlbumBeans.get(position).getType();
                if (type == AlumniAlbumListAdapter.VT_TITLE) {
                    return 2;
                } else if (type == AlumniAlbumListAdapter.VT_PHOTO) {
                    return 1;
                } else {
                    return 2;
                }
            } else {
                return 0;
            }
        }
    };

    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if(alumniAlbumBeans == null || alumniAlbumBeans.size() == 0) return;
            int position = parent.getChildAdapterPosition(view);
            if (position < 0 || position >= alumniAlbumBeans.size()) {
                return;
            }

            AlumniAlbumBean bean = alumniAlbumBeans.get(position);
            if (bean != null) {
                if(bean.getType() == AlumniAlbumListAdapter.VT_PHOTO){
                    // The title sits at position 0, so odd positions are left-column photos (15dp
                    // left, 0 right) and even ones are right-column photos (10dp left, 15dp
                    // right). Every photo gets a 20dp bottom gap. The parity holds only while
                    // exactly one full-width row comes before the photos.
                    if(position % 2 == 1){
                        outRect.left = UiUtils.dip2px(15.0);
                        outRect.right = 0;
                    }else{
                        outRect.left = UiUtils.dip2px(10.0);
                        outRect.right = UiUtils.dip2px(15.0);
                    }
                    outRect.bottom = UiUtils.dip2px(20);
                }
            }
        }
    };
    @Override
    public void onClick(View v) {
        if (v.getId()== R.id.title_finish) {
            finish();
        }
    }

    /**
     * Requests the next page and appends it after the photos already loaded.
     */
    @Override
    public void loadMore() {
        initData(false);
    }
}
