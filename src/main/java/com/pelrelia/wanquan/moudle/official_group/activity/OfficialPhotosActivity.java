/*
 * Shows one album's photos in a three-column grid, fetched in pages of 20 and grouped under a date
 * header each time the creation time changes. A single flat list mixes an album header, date
 * headers, photos and a trailing loading footer. The span lookup, the item decoration and the
 * adapter all index into this same list, so they must stay in step with it. A refresh rebuilds the
 * list from offset 0. A load-more, started through loadMore or a LoadPhoto event, drops the footer
 * and appends rows. The share and like buttons use album fields cached on refresh.
 */
package com.pelrelia.wanquan.moudle.official_group.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.AlumnusPhotoBean;
import com.pelrelia.wanquan.bean.AlumnusPhotoListBean;
import com.pelrelia.wanquan.bean.LoadPhoto;
import com.pelrelia.wanquan.bean.ThemLikeBean;
import com.pelrelia.wanquan.databinding.ActivityOfficialPhotosBinding;
import com.pelrelia.wanquan.moudle.official_group.adapter.AlumniAlbumAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.pelrelia.wanquan.widget.ui.RvScrollListener;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfficialPhotosActivity extends BaseActivity implements FlipListener{

    private ActivityOfficialPhotosBinding binding;
    /**
     * Set only from a LoadPhoto event and passed to the adapter with the pager data, so it is null
     * until such an event arrives.
     */
    private OfficialPhotoPagerActivity activity;
    /**
     * Page size kept as a string because it is sent as a request parameter; it is parsed back to
     * decide whether another page may exist.
     */
    private static String PAGE = "20";
    private String content_id;
    private AlumniAlbumAdapter alumniAlbumAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Flat display list read by the adapter, the span lookup and the decoration; it holds header
     * and footer rows as well as photos.
     */
    private ArrayList<AlumnusPhotoBean> alumnusPhotoListBeans = new ArrayList<>();
    /**
     * Photos only, in load order, for the adapter's pager data; unlike the display list it has no
     * header or footer rows.
     */
    private ArrayList<AlumnusPhotoBean> pagerPhotoListBeans = new ArrayList<>();
    private String start;
    /**
     * Share flag from the last refresh; only 1 allows sharing.
     */
    private int canShare;
    /**
     * Album cover, title and description cached by bindView for the share card.
     */
    private String pic, title, description;

    public static void skipTo(Activity context, String content_id) {
        Intent intent = new Intent(context, OfficialPhotosActivity.class);
        intent.putExtra("content_id", content_id);
        context.startActivity(intent);
    }

    /**
     * Loads the next page when a LoadPhoto event is posted, but only while the list allows
     * loading. That is false during a request and after the last page. The event's activity is
     * kept for the pager data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadPhoto bean) {
        if (binding.rvPhoto.getLoadEnable()) {
            activity = bean.getActivity();
            initData(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_photos);
        // initView must run before initListener, which registers on the same RecyclerView, and
        // before initData, which reads content_id.
        initView();
        initListener();
        // The progress dialog is dismissed in both request callbacks.
        showProgressDialog();
        initData(true);
    }

    private void initView() {
        // Lets content draw under a translucent status bar; on API 23 and above the bar is made
        // transparent with dark icons, and the layout extends beneath it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Ties the title, title bar, back and more views to list scrolling with an 88dp distance;
        // the bar starts at alpha 0.
        RvScrollListener rvScrollListener = new RvScrollListener(UiUtils.dip2px(88), binding.tvTitle, binding.flTitlebar, binding.imgBack, binding.tvMore);
        rvScrollListener.setSystemBarAlpha(0);

        content_id = getIntent().getStringExtra("content_id");
        // Three columns; the span lookup below lets header and footer rows take the full width.
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        alumniAlbumAdapter = new AlumniAlbumAdapter();
        binding.rvPhoto.setHasFixedSize(true);
        binding.rvPhoto.addItemDecoration(itemDecoration);
        binding.rvPhoto.addOnScrollListener(rvScrollListener);
        binding.rvPhoto.setLayoutManager(gridLayoutManager);
        binding.rvPhoto.setAdapter(alumniAlbumAdapter);
    }

    private void initListener() {
        // loadMore below is the callback for this listener.
        binding.rvPhoto.setListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from the first page and rebuilds the header rows.
                initData(true);
            }
        });
        setClick(binding.imgBack, binding.share, binding.prise);
    }

    //257:时间标题 258:图片 259:相册标题 260:底部加载项
    private GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        // Photos take one of the three columns, and every other row type takes all three. For
        // example, a date header followed by four photos lays out as a full-width header, a row of
        // three and a row of one. An empty list, or a position outside it, gets 0.
        @Override
        public int getSpanSize(int position) {
            if (alumnusPhotoListBeans == null || alumnusPhotoListBeans.size() == 0)
                return 0;
            if (position < 0 || position >= alumnusPhotoListBeans.size())
                return 0;
            if (alumnusPhotoListBeans != null && !alumnusPhotoListBeans.isEmpty()) {
                int type = alumnusPhotoListBeans.get(position).getType();
                if (type == AlumniAlbumAdapter.VT_TITLE ||
                        type == AlumniAlbumAdapter.VT_HEAD)
                    return 3;
                else if (type == AlumniAlbumAdapter.VT_PHOTO)
                    return 1;
                else
                    return 3;
            }
            return 0;
        }
    };


    /**
     * Creation time of the last date header added; it persists across pages, so a page that
     * continues the same date adds no new header.
     */
    private String time = "";
    /**
     * titlePos is the list index of the current date header. titleSize counts the non-photo rows
     * (album header, footer and date headers), so list size minus titleSize is the number of
     * photos loaded. timeSize starts at 1 and grows by one per date header.
     */
    private int titlePos = -1, titleSize = 0, timeSize = 1;

    private void initData(final boolean isRefresh) {
        // Paging offset: 0 for a refresh, otherwise the count of photos already shown. For
        // example, a refresh with 20 photos over two dates gives 24 rows and a titleSize of 4, so
        // the next request starts at 20.
        start = "0";
        if (!isRefresh) {
            if (alumnusPhotoListBeans != null && alumnusPhotoListBeans.size() > titleSize) {
                start = (alumnusPhotoListBeans.size() - titleSize) + "";
            }
        }
        // Disabled while the request runs, so neither scrolling nor an event can start a second
        // overlapping load.
        binding.rvPhoto.setLoadEnable(false);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("content_id", content_id);
        map.put("start", start);
        map.put("limit", PAGE);
        map.put("secretkey", Global.getSecretkey());
        UserAccess.getAlumnusPhotoList(map, new Response<AlumnusPhotoListBean>() {
            @Override
            public void onSuccess(AlumnusPhotoListBean alumnusPhotoListBean) {
                super.onSuccess(alumnusPhotoListBean);
                dismissProgressDialog();
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                AlumnusPhotoBean footerPhoto = new AlumnusPhotoBean();
                footerPhoto.setType(AlumniAlbumAdapter.VT_LOADING);
                // A page of 20 or more means another page may exist, so the footer shows more and
                // loading is re-enabled; a short or empty page ends paging.
                if (alumnusPhotoListBean.getData() != null && alumnusPhotoListBean.getData().size() >= Integer.valueOf(PAGE)) {
                    footerPhoto.setHasMore(true);
                    binding.rvPhoto.setLoadEnable(true);
                } else {
                    footerPhoto.setHasMore(false);
                    binding.rvPhoto.setLoadEnable(false);
                }
                if (isRefresh) {
                    // bindView runs only on refresh, so the title, share data and like button come
                    // from the first page's response.
                    bindView(alumnusPhotoListBean);
                    // Grouping state restarts, so the first photo of the new data always gets a
                    // date header.
                    time = "";
                    titleSize = 0;
                    titleSize++;//相册标题
                    titleSize++;//底部加载项
                    timeSize = 1;//相邻有相同时间的标题为1
                    // After a refresh the album header row is always at index 0.
                    alumnusPhotoListBeans.clear();
                    AlumnusPhotoBean title = new AlumnusPhotoBean();
                    title.setType(AlumniAlbumAdapter.VT_HEAD);
                    title.setTitle(alumnusPhotoListBean.getTitle());
                    title.setAlbum_description(alumnusPhotoListBean.getDescription());
                    title.setPic(alumnusPhotoListBean.getPic());
                    alumnusPhotoListBeans.add(title);
                    pagerPhotoListBeans.clear();
                } else {
                    // On load-more the old loading footer is the last row; it is removed here, and
                    // a fresh one is appended after the new photos.
                    alumnusPhotoListBeans.remove(alumnusPhotoListBeans.size() - 1);
                }
                for (int i = 0; alumnusPhotoListBean.getData() != null && i < alumnusPhotoListBean.getData().size(); i++) {
                    AlumnusPhotoBean bean = alumnusPhotoListBean.getData().get(i);
                    String time1 = bean.getCreate_time();
                    // A new date header is added whenever the creation time differs from the
                    // previous photo's, including across page boundaries.
                    if (!time.equals(time1)) {
                        time = time1;
                        AlumnusPhotoBean base = new AlumnusPhotoBean();
                        base.setType(AlumniAlbumAdapter.VT_TITLE);
                        base.setCreate_time(time1);
                        alumnusPhotoListBeans.add(base);
                        titlePos = alumnusPhotoListBeans.size() - 1;
                        titleSize++;
                        timeSize++;
                    }
                    bean.setType(AlumniAlbumAdapter.VT_PHOTO);
                    // Each photo records the index of its date header, which the decoration uses
                    // to find its column, and the current timeSize.
                    bean.setTag(titlePos);
                    bean.setTimeSize(timeSize);
                    alumnusPhotoListBeans.add(bean);
                }
                alumnusPhotoListBeans.add(footerPhoto);
                alumniAlbumAdapter.setData(alumnusPhotoListBeans);
                if (alumnusPhotoListBean.getData() != null) {
                    pagerPhotoListBeans.addAll(alumnusPhotoListBean.getData());
                }
                // The pager gets every photo loaded so far, the activity from LoadPhoto and the
                // album's total picture count from the response.
                alumniAlbumAdapter.setPagerData(pagerPhotoListBeans, activity, alumnusPhotoListBean.getContent_pic_count());
            }

            @Override
            public void onFaile(String err) {
                super.onFaile(err);
                dismissProgressDialog();
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                // After a failure, loading is re-enabled only when the photo count is a multiple
                // of 20, which holds when every page so far was full. For example, 40 photos
                // re-enables it and 37 does not.
                if ((alumnusPhotoListBeans.size() - titleSize) % 20 == 0) {
                    binding.rvPhoto.setLoadEnable(true);
                }
            }
        });
    }

    private void bindView(AlumnusPhotoListBean alumnusPhotoListBean) {
        // Caches the share data and sets up the like button: it shows the count when above zero
        // and the placeholder label otherwise. The unselected icon appears only when the user can
        // still like.
        canShare = alumnusPhotoListBean.getCanShare();
        pic = alumnusPhotoListBean.getPic();
        title = alumnusPhotoListBean.getTitle();
        description = alumnusPhotoListBean.getDescription();
        binding.tvTitle.setText(alumnusPhotoListBean.getTitle());
        if (alumnusPhotoListBean.getAllLikeCount() > 0) {
            binding.prise.setText(alumnusPhotoListBean.getAllLikeCount() + "");
        } else {
            binding.prise.setText("赞");
        }
        if (alumnusPhotoListBean.isCanLike()) {
            binding.prise.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_zan), null, null, null);
        } else {
            binding.prise.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_zan_select), null, null, null);
        }
    }

    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (alumnusPhotoListBeans == null || alumnusPhotoListBeans.size() == 0)
                return;
            int position = parent.getChildAdapterPosition(view);
            if (position < 0 || position >= alumnusPhotoListBeans.size())
                return;
            AlumnusPhotoBean bean = alumnusPhotoListBeans.get(position);
            if (bean != null) {
                if (bean.getType() == AlumniAlbumAdapter.VT_PHOTO) {

                    if (bean.getTag() != -1) {
                        // The column comes from the distance to the photo's date header. The photo
                        // right after the header has p 1, so p 2, 5 and 8 are middle-column
                        // photos, and they get 4dp on both sides to space them from their
                        // neighbours.
                        int p = position - bean.getTag();
                        if (p % 3 == 2) {
                            outRect.left = UiUtils.dip2px(4);
                            outRect.right = UiUtils.dip2px(4);
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.share:
                share();
                break;
            case R.id.prise:
                prise();
                break;
        }
    }

    private void share() {
        // Only 1 allows sharing; the link points to the album page by content_id and the image to
        // the cover by its file id.
        if (canShare == 1) {
            String url = Global.ADDRESS_HOST + "/api/alumnus/album/photo/page?content_id=" + content_id;
            String imageUrl = Global.FILE_DOWNLOAD + "?fileID=" + pic;
            String Description;
            // A fixed text replaces an empty description.
            if (!TextUtils.isEmpty(description)) {
                Description = description;
            } else {
                Description = "校友分享";
            }
            Share.showShare(title, Description, url, imageUrl, 0);
        }else{
            ToastUtils.showShortToast(this, "此相册已设置不允许分享");
        }
    }

    private void prise() {
        // Tourist and WX roles get a dialog instead of a like request.
        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
            CommonAlertDialog.creatLoginDialog(this);
        } else if (Global.getRoleId().equals(Global.WX_USER)) {
            CommonAlertDialog.creatWXUserAlert(this);
        } else {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("content_id", content_id);
            map.put("secretkey", Global.getSecretkey());
            UserAccess.getAlumnusPhotoLike(map, new Response<ThemLikeBean>() {
                @Override
                public void onSuccess(ThemLikeBean themLikeBean) {
                    super.onSuccess(themLikeBean);
                    ToastUtils.showPagePriseToast();
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_zan_select);
                    binding.prise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    // The label holds either the placeholder or a number. A successful like turns
                    // the placeholder into 1 and otherwise adds one to the shown count, for
                    // example 7 becomes 8; the count is not fetched again.
                    if ("赞".equals(binding.prise.getText().toString())) {
                        binding.prise.setText("1");
                    } else {
                        binding.prise.setText((Integer.parseInt(binding.prise.getText().toString()) + 1) + "");
                    }
                }

                @Override
                public void onFaile(String err) {
                    super.onFaile(err);
                    ToastUtils.showShortToast(err);
                }
            });
        }
    }

    @Override
    public void loadMore() {
        initData(false);
    }
}
