/*
 * Lists the users who liked one item, in a RecyclerView with pull-to-refresh and load-more. skipTo
 * passes the item id and an origin type, and that type picks both the request keys and the access
 * class that initData calls. A response goes to caculateData and a failure goes to faileGoto. Both
 * fade out the loading overlay and stop the refresh spinner, then show either the list or the
 * empty page with a retry button. Each successful load ends the adapter's list with a footer row,
 * which the load-more offset relies on.
 */
package com.pelrelia.wanquan.moudle.selection.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ArticalLikeList;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityPriseMeBinding;
import com.pelrelia.wanquan.moudle.selection.adapter.PriseMeListAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.SelectionAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PriseMeActivity extends BaseActivity implements FlipListener {

    /**
     * initData sends a request only for these three origin types; any other value sends none.
     */
    public static String CHOICENESS_TYPE = "CHOICENESS_TYPE";
    public static String DYNAMIC_TYPE = "DYNAMIC_TYPE";
    public static String THEM_TYPE = "THEM_TYPE";

    private AlphaAnimation disappearAnimator;
    private ActivityPriseMeBinding binding;
    private String originType;
    private String choicest_id;
    private TitleDisplay mDisplay;
    private PriseMeListAdapter adapter;
    private List<ArticalLikeList.ResultsBean> list;
    private LinearLayoutManager manager;
    private String start;
    /**
     * The page size is kept as a string because it goes straight into the request map;
     * caculateData parses it to compare against the returned count.
     */
    private static String PAGE = "20";

    /**
     * Starts the screen with the id of the liked item and an origin type that should equal one of
     * the constants above; onCreate reads both extras back.
     */
    public static void skipTo(Activity activity, String choicestId, String choicenessType){
        Intent intent = new Intent(activity, PriseMeActivity.class);
        intent.putExtra("originType",choicenessType);
        intent.putExtra("choicest_id",choicestId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prise_me);
        Intent intent = getIntent();
        choicest_id = intent.getStringExtra("choicest_id");
        originType = intent.getStringExtra("originType");
        if (Build.VERSION.SDK_INT >= 21 && 23 >Build.VERSION.SDK_INT && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()){
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),100);
        }else{
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        }
        adapter = new PriseMeListAdapter(this);
        manager = new LinearLayoutManager(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(manager);
        adapter.setList(list);
        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("赞我的人");
        binding.titleBar.setDisplay(mDisplay);
        //加载动画
        ImageUtil.loadImageWithRes(binding.itemLoading.gif,this);
        //渐变消失
        disappearAnimator = new AlphaAnimation(1.0f, 0.0f);//从1.0变换到0.0，逐渐消失
        // The fade begins 1000 ms after startAnimation and lasts 700 ms. The overlay is set GONE
        // only when the animation ends, because an AlphaAnimation changes drawing alone and leaves
        // the view VISIBLE.
        disappearAnimator.setDuration(700);
        disappearAnimator.setStartOffset(1000);
        disappearAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.itemLoading.ll.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Listeners are registered before the first load, which starts at offset 0 and replaces
        // the list.
        initListener();
        initData(true);
    }

    private void initListener() {
        setClick(binding.titleBar.titleArrowText);
        // The recycler reports reaching its end through the FlipListener loadMore callback
        // implemented below.
        binding.rv.setListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData(true);
            }
        });
    }

    @Override
    public void loadMore() {
        initData(false);
    }

    /**
     * A clean load uses offset 0. Load-more uses the adapter's row count minus the trailing
     * footer: 20 results plus the footer make 21 rows, which gives start "20". DYNAMIC_TYPE sends
     * this offset as start_id, and THEM_TYPE sends the page size as limit instead of count.
     */
    private void initData(final boolean clean){
        start = "0";
        if (!clean){
            if (adapter.getArticalLikeList() != null && adapter.getArticalLikeList().size() > 0)
                start = "" + (adapter.getArticalLikeList().size() - 1);
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        if (originType.equals(CHOICENESS_TYPE)) {
            map.put("choicest_id", choicest_id);
            map.put("start", start);
            map.put("count", PAGE);
        }else if (originType.equals(DYNAMIC_TYPE)){
            map.put("mid", choicest_id);
            map.put("like", "true");
            map.put("start_id", start);
            map.put("count", PAGE);
        }else if (originType.equals(THEM_TYPE)){
            map.put("group_topic_id",choicest_id);
            map.put("start", start);
            map.put("limit",PAGE);
        }

        // The same origin check picks the endpoint. Every branch passes clean through, so
        // caculateData knows whether to replace or append.
        if (originType.equals(CHOICENESS_TYPE)) {
            SelectionAccess.articlegetLikeList(map,new Response<ArticalLikeList>() {
                @Override
                public void onSuccess(ArticalLikeList data) {
                    super.onSuccess(data);
                    caculateData(data,clean);
                }

                @Override
                public void onFaile(String err) {
                    super.onFaile(err);
                    faileGoto();
                }
            });
        }else if (originType.equals(DYNAMIC_TYPE)){
            CircleAccess.dynamicLikeList(map, new Response<ArticalLikeList>() {
                @Override
                public void onSuccess(ArticalLikeList data) {
                    super.onSuccess(data);
                    caculateData(data,clean);
                }

                @Override
                public void onFaile(String err) {
                    faileGoto();
                }
            });
        }else if (originType.equals(THEM_TYPE)){
            MessageAccess.themeLikeList(map, new Response<ArticalLikeList>() {
                @Override
                public void onSuccess(ArticalLikeList data) {
                    super.onSuccess(data);
                    caculateData(data,clean);
                }

                @Override
                public void onFaile(String err) {
                    super.onFaile(err);
                    faileGoto();
                }
            });
        }
    }

    /**
     * On failure the list and swipe layout are hidden behind the empty page, and loading is
     * re-enabled. The retry button reloads from offset 0 and shows the loading overlay again, so
     * the next result fades it out.
     */
    private void faileGoto() {
        if (binding.itemLoading.ll.getVisibility() == View.VISIBLE)
            binding.itemLoading.ll.startAnimation(disappearAnimator);
        if (binding.swipeRefreshLayout.isRefreshing())
            binding.swipeRefreshLayout.setRefreshing(false);
        //内容加载失败
        binding.rv.setLoadEnable(true);
        binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
        binding.rv.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setVisibility(View.GONE);
        binding.emptyPage.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
        binding.emptyPage.tvEmpty.setText("内容获取失败");
        binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
        binding.emptyPage.tvBtnEmptyGray.setVisibility(View.VISIBLE);
        binding.emptyPage.tvBtnEmptyGray.setText("点击重试");
        binding.emptyPage.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(true);
                //加载动画
                binding.itemLoading.ll.setVisibility(View.VISIBLE);
            }
        });
    }

    private void caculateData(ArticalLikeList data, boolean clean) {
        // The fade starts only while the overlay is visible, so later page loads do not replay it.
        if (binding.itemLoading.ll.getVisibility() == View.VISIBLE)
            binding.itemLoading.ll.startAnimation(disappearAnimator);
        if (binding.swipeRefreshLayout.isRefreshing())
            binding.swipeRefreshLayout.setRefreshing(false);
        binding.emptyPage.emptyView.setVisibility(View.GONE);
        binding.rv.setVisibility(View.VISIBLE);
        binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        // CHOICENESS_TYPE and DYNAMIC_TYPE read rows from getResults and THEM_TYPE reads them from
        // getData. A null list counts as a short page and is replaced by an empty one before the
        // footer is added.
        List<ArticalLikeList.ResultsBean> list = null;
        if (originType.equals(CHOICENESS_TYPE) || originType.equals(DYNAMIC_TYPE)){
            list = data.getResults();
        }else if (originType.equals(THEM_TYPE)){
            list = data.getData();
        }

        // A loading footer row always closes the list. hasMore is true only for a full page: 20
        // items allow more loading, 13 end it.
        ArticalLikeList.ResultsBean resultsBean = new ArticalLikeList.ResultsBean();
        resultsBean.setMoreStatus(PriseMeListAdapter.TYPE_LOADING);
        if (list != null && list.size() >= Integer.valueOf(PAGE)){
            resultsBean.setHasMore(true);
            binding.rv.setLoadEnable(true);
        }else{
            resultsBean.setHasMore(false);
            binding.rv.setLoadEnable(false);
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(resultsBean);

        //跟新数量
        if (clean) {
            adapter.setList(list);
        }else{
            // Appending first removes the old footer at the last index, then adds the new page
            // with its own footer, so exactly one footer stays at the end.
            adapter.getArticalLikeList().remove(adapter.getArticalLikeList().size() -1);
            adapter.getArticalLikeList().addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first for every view; this screen itself reacts only to the title
        // bar's back text.
        if (v.getId() == R.id.title_arrow_text)
            finish();
    }
}
