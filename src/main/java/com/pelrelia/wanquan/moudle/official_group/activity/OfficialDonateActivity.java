/*
 * Shows one donation project. It reads the project id and module id from the launching intent,
 * then sends two independent requests: one for the project details, which bindView fills in, and
 * one for the latest donors, shown in a flipping carousel. Pull-to-refresh runs both requests
 * again, and a scroll listener fades the title bar in as the content scrolls. Clicks open the
 * project web page, the full ranking or the payment screen, or expand the progress list. A
 * DonateUserBean arriving through the EventBus subscriber reloads the details and appends that
 * donor to the carousel.
 */
package com.pelrelia.wanquan.moudle.official_group.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.DonateDetailsBean;
import com.pelrelia.wanquan.bean.DonateInfoBean;
import com.pelrelia.wanquan.bean.DonateUserBean;
import com.pelrelia.wanquan.bean.DonationRankingBean;
import com.pelrelia.wanquan.databinding.ActivityOfficialDonateBinding;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialDonateRankingAdapter;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialProjectEvolveAdapter;
import com.pelrelia.wanquan.moudle.web.WebActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.ui.SpacesItemDecoration;
import com.jaeger.library.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公益捐赠详情
 *
 */

public class OfficialDonateActivity extends BaseActivity {

    private ActivityOfficialDonateBinding binding;

    private String id;
    private String alumnus_modular_id;

    private OfficialDonateRankingAdapter rankingAdapter;
    private OfficialProjectEvolveAdapter projectEvolveAdapter;
    /**
     * Set to true in bindView when more than two progress items arrive, and cleared by the first
     * more-evolve click; the adapter gets the same flag so it knows whether to show the shortened
     * list.
     */
    private boolean hasMoreEvolve;
    /**
     * Stays null until the details have loaded, so the more-project click does nothing before
     * then.
     */
    private String web_page_url;
    private DonateUserBean donateUserBean;


    /**
     * The extra keys must match the ones initView reads back; id becomes the content_id of every
     * request on this screen.
     */
    public static void skipTo(Activity context, String id, String alumnus_modular_id) {
        Intent intent = new Intent(context, OfficialDonateActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("alumnus_modular_id", alumnus_modular_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_donate);
        initView();
        initListener();
        // The progress dialog opens before the requests start, and only initData's callbacks
        // dismiss it, whether the request succeeds or fails.
        showProgressDialog();
        initData();
        initLastData();

    }

    private void initView() {
        // Makes the status bar translucent over the header image. On API 23 and up, content is
        // laid out under the bar with dark status icons.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        binding.titleBar.tvTitle.setText("捐赠详情");

        binding.rvDonate.setLayoutManager(new LinearLayoutManager(this));//设置线性布局.
        binding.rvDonate.setHasFixedSize(true);
        binding.rvDonate.addItemDecoration(new SpacesItemDecoration(0,
                UiUtils.dip2px(20), 0, UiUtils.dip2px(20), 0, 0));
        rankingAdapter = new OfficialDonateRankingAdapter(this);
        binding.rvDonate.setAdapter(rankingAdapter);

        binding.rvProjectEvolve.setLayoutManager(new LinearLayoutManager(this));//设置线性布局.
        binding.rvProjectEvolve.setHasFixedSize(true);
        binding.rvProjectEvolve.addItemDecoration(new SpacesItemDecoration(0,
                0, 0, 0, 0,
                UiUtils.dip2px(20)));
        projectEvolveAdapter = new OfficialProjectEvolveAdapter(this);
        binding.rvProjectEvolve.setAdapter(projectEvolveAdapter);

        // id must be read here, before onCreate calls initData and initLastData, because both
        // requests send it as content_id.
        id = getIntent().getStringExtra("id");
        alumnus_modular_id = getIntent().getStringExtra("alumnus_modular_id");
    }

    private void initListener() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener exists only from API 23, so on older devices the
            // title bar keeps its initial look.
            binding.llParticulars.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    // At the top, the bar background and title are fully transparent and the back
                    // button uses the fanhui image.
                    if (scrollY <= 0) {
                        binding.titleBar.imgBack.setImageResource(R.mipmap.fanhui);
                        binding.titleBar.flTitlebar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        binding.titleBar.tvTitle.setTextColor(Color.argb(0, 0, 0, 0));
                    } else if (scrollY > 0 && scrollY <= 70) {
                        FrameLayout flTitlebar = binding.titleBar.flTitlebar;
                        // Alpha grows linearly from 0 to 200 over the first 70 px. For example,
                        // scrollY 35 gives 35/70*200 = 100. Past 70 px the else branch jumps to
                        // fully opaque 255.
                        flTitlebar.setBackgroundColor(Color.argb((int) ((float) scrollY / 70 * 200), 255, 255, 255));
                        binding.titleBar.imgBack.setImageResource(R.mipmap.fanhui_black);
                        binding.titleBar.tvTitle.setTextColor(Color.argb((int) ((float) scrollY / 70 * 200), 0, 0, 0));
                    } else {
                        binding.titleBar.flTitlebar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        binding.titleBar.imgBack.setImageResource(R.mipmap.fanhui_black);
                        binding.titleBar.tvTitle.setTextColor(Color.argb(255, 0, 0, 0));
                    }
                }
            });
        }

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Both requests run again on refresh, but only initData's callbacks stop the
                // refresh indicator.
                initData();
                initLastData();
            }
        });

        // Registers the views whose ids onClick switches on.
        setClick(binding.tvMoreProject, binding.titleBar.imgBack, binding.tvMoreRanking, binding.tvMoreEvolve, binding.tvImmediatelyDonate);
    }

    /**
     * Loads the project details for content_id. On success the dialog and refresh indicator are
     * cleared before binding. On failure the dialog and refresh indicator are cleared and the
     * shown content stays.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("content_id", id);
        UserAccess.getDonationInfo(map, new Response<DonateDetailsBean>() {
            @Override
            public void onSuccess(DonateDetailsBean donateDetailsBean) {
                super.onSuccess(donateDetailsBean);
                dismissProgressDialog();
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                // The refresh indicator is cleared before binding, so it stops even if binding the
                // data fails.
                bindView(donateDetailsBean.getData());
            }

            @Override
            public void onFaile(String err) {
                super.onFaile(err);
                dismissProgressDialog();
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void initLastData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("content_id", id);
        // Makes the ViewFlipper animate its first child as well when it is shown.
        binding.vfCarousel.setAnimateFirstView(true);
        UserAccess.getDonationLastList(map, new Response<DonationRankingBean>() {
            @Override
            public void onSuccess(DonationRankingBean donationRankingBean) {
                super.onSuccess(donationRankingBean);
                // Old donor views are removed first, so a refresh replaces the carousel instead of
                // adding to it. This happens even when the new list is empty, in which case the
                // carousel keeps its current visibility with no children.
                binding.vfCarousel.removeAllViews();
                ArrayList<DonateUserBean> donateUserBeans = donationRankingBean.getData();
                if (donateUserBeans.size() > 0) {
                    binding.vfCarousel.setVisibility(View.VISIBLE);
                    for (int i = 0; i < donateUserBeans.size(); i++) {
                        final DonateUserBean donateUserBean = donateUserBeans.get(i);
                        View v = LayoutInflater.from(OfficialDonateActivity.this).inflate(R.layout.item_carousel_layout, null, false);
                        RoundedImageView ivPhoto = (RoundedImageView) v.findViewById(R.id.iv_photo);
                        // The head_pic URL gets "&type=middle" appended as a query parameter.
                        ImageUtil.loadImageWithView(OfficialDonateActivity.this, donateUserBean.getHead_pic()+"&type=middle", ivPhoto);
                        ((TextView) v.findViewById(R.id.tv_name)).setText(donateUserBean.getName());
                        ((TextView) v.findViewById(R.id.tv_money)).setText(String.format(getResources().getString(R.string.donate_money), donateUserBean.getMoney()));
                        binding.vfCarousel.addView(v);
                    }

                    // A single donor is shown without flipping; two or more start the automatic
                    // flip.
                    if (binding.vfCarousel.getChildCount() == 1) {
                        binding.vfCarousel.stopFlipping();
                    } else {
                        binding.vfCarousel.startFlipping();
                    }
                }
            }

            @Override
            public void onFaile(String err) {
                // On failure the carousel keeps whatever it showed before.
                super.onFaile(err);
            }
        });
    }

    /**
     * Fills the header, the target progress, the totals, the ranking, the progress news and the
     * donate button from one DonateInfoBean.
     */
    private void bindView(DonateInfoBean donateBean) {
        web_page_url = donateBean.getWeb_page_url();
        ImageUtil.loadPhotoImage(this, donateBean.getPic() + "?x-oss-process=image/resize,h_500", binding.ivHead);
        binding.tvDonateName.setText(donateBean.getTitle());
        if (donateBean.isExist_target_amount()) {
            binding.tvProjectInfo.setVisibility(View.VISIBLE);
            binding.pbDialog.setVisibility(View.VISIBLE);
            NumberFormat numberFormat = NumberFormat.getPercentInstance();
            numberFormat.setRoundingMode(RoundingMode.DOWN);
            // The amount raised is divided as a float and formatted as a percentage rounded down.
            // For example, 150 of 1000 gives "15%", while 5 of 1000 gives 0.5%, which becomes
            // "0%".
            String s = numberFormat.format((float) donateBean.getAll_money() / donateBean.getTarget_amount());
            // When the rounded share is "0%", only the target amount is shown, without the
            // progress text.
            if(s.equals("0%")){
                binding.tvProjectInfo.setText(String.format(getResources().getString(R.string.target_text), donateBean.getTarget_amount()));
            }else {
                binding.tvProjectInfo.setText(String.format(getResources().getString(R.string.evolve_text), s) + " | " + String.format(getResources().getString(R.string.target_text), donateBean.getTarget_amount()));
            }
            // The bar's max is the target and its progress is the amount raised, so the bar simply
            // stays full once the target is passed.
            binding.pbDialog.setMax(donateBean.getTarget_amount());
            binding.pbDialog.setProgress(donateBean.getAll_money());
        } else {
            binding.tvProjectInfo.setVisibility(View.GONE);
            binding.pbDialog.setVisibility(View.GONE);
        }
        binding.tvAlreadyMoney.setText(String.valueOf(donateBean.getAll_money()));
        binding.tvAlreadyPeople.setText(donateBean.getUser_count());
        binding.tvIntroduceParticulars.setText(donateBean.getDescript());
        // The ranking section is only made visible here, never hidden, so an empty list leaves it
        // as the layout defines it.
        if (donateBean.getUser_list() != null && donateBean.getUser_list().size() > 0) {
            binding.clDonateRanking.setVisibility(View.VISIBLE);
            rankingAdapter.setData(donateBean.getUser_list());
        }
        if (donateBean.getNews_list() != null && donateBean.getNews_list().size() > 0) {
            binding.clProjectEvolve.setVisibility(View.VISIBLE);
            // More than two news items show the more button. For example, 3 items set
            // hasMoreEvolve, while 2 items hide the button.
            if (donateBean.getNews_list().size() > 2) {
                binding.tvMoreEvolve.setVisibility(View.VISIBLE);
                hasMoreEvolve = true;
            } else {
                binding.tvMoreEvolve.setVisibility(View.GONE);
            }
            projectEvolveAdapter.setData(donateBean.getNews_list(), hasMoreEvolve);
        }
        // A finished project gets the grey style and a disabled button, so onClick never sees a
        // tap on it.
        if(donateBean.isTimeout()){
            binding.tvImmediatelyDonate.setBackgroundResource(R.drawable.shap_donate_immediately_bg);
            binding.tvImmediatelyDonate.setTextColor(getResources().getColor(R.color.umeng_socialize_text_time));
            binding.tvImmediatelyDonate.setText("捐赠已结束");
            binding.tvImmediatelyDonate.setEnabled(false);
        }else {
            binding.tvImmediatelyDonate.setBackgroundResource(R.drawable.selecter_donate_affirm);
            binding.tvImmediatelyDonate.setTextColor(getResources().getColor(R.color.white));
            binding.tvImmediatelyDonate.setText("立即捐赠");
            binding.tvImmediatelyDonate.setEnabled(true);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回按钮
                finish();
                break;
            case R.id.tv_more_project:
                // The URL is relative to Global.ADDRESS_HOST; before the details load it is null
                // and the tap is ignored.
                if (web_page_url != null) {
                    WebActivity.skipTo(OfficialDonateActivity.this, Global.ADDRESS_HOST + web_page_url);
                }
                break;

            case R.id.tv_more_evolve:
                // Expansion happens once: the flag and the button are cleared, and the adapter is
                // told to show every item.
                if (hasMoreEvolve) {
                    hasMoreEvolve = false;
                    binding.tvMoreEvolve.setVisibility(View.GONE);
                    projectEvolveAdapter.setHasMoreEvolve(hasMoreEvolve);
                }
                break;
            case R.id.tv_more_ranking:
                OfficialDonateRankingActivity.skipTo(OfficialDonateActivity.this, id);
                break;
            case R.id.tv_immediately_donate:
                // Users whose role equals Global.WX_USER get an alert instead of the payment
                // screen.
                if (Global.getRoleId().equals(Global.WX_USER)){
                    CommonAlertDialog.creatWXUserAlert(this);
                }else {
                    OfficialDonatePayActivity.skipTo(this, id, alumnus_modular_id);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DonateUserBean donateUserBean) {
        // The details are reloaded so the totals and ranking include the new donation. The event's
        // donor is then added to the existing carousel, without clearing it.
        initData();
        this.donateUserBean =donateUserBean;
        // A null event only triggers the reload.
        if (this.donateUserBean != null) {
            if(binding.vfCarousel.getVisibility()==View.GONE){
                binding.vfCarousel.setVisibility(View.VISIBLE);
            }
            View v = LayoutInflater.from(OfficialDonateActivity.this).inflate(R.layout.item_carousel_layout, null, false);
            RoundedImageView ivPhoto = (RoundedImageView) v.findViewById(R.id.iv_photo);
            ImageUtil.loadImageWithView(OfficialDonateActivity.this, this.donateUserBean.getHead_pic()+"&type=middle", ivPhoto);
            ((TextView) v.findViewById(R.id.tv_name)).setText(this.donateUserBean.getName());
            ((TextView) v.findViewById(R.id.tv_money)).setText(String.format(getResources().getString(R.string.donate_money), this.donateUserBean.getMoney()));
            binding.vfCarousel.addView(v);

            // Same flip rule as initLastData: one child stays still, more than one flip.
            if (binding.vfCarousel.getChildCount() == 1) {
                binding.vfCarousel.stopFlipping();
            } else {
                binding.vfCarousel.startFlipping();
            }
        }
    }

}
