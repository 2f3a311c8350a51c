/*
 * Shows a paged list of help questions for request type "3", 20 per page. onCreate sets up the
 * title bar, the list, the loading overlay and its fade-out, then calls initData(true) to load the
 * first page. When the list's FlipListener fires loadMore, initData(false) takes the offset from
 * the adapter's current size and appends the result. Each response enables or disables further
 * paging and sets the hasMore flag on the last item, which the adapter shows as footer text. The
 * first response also fades out the loading overlay.
 */
package com.pelrelia.wanquan.moudle.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.UserHelperBean;
import com.pelrelia.wanquan.bean.UserHelperListBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityUserHelpBinding;
import com.pelrelia.wanquan.moudle.set.adapter.UserHelpAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

public class UserHelpActivity extends BaseActivity implements FlipListener {
    private ActivityUserHelpBinding binding;
    private TitleDisplay mDisplay;
    private UserHelpAdapter userHelpAdapter;
    /**
     * Sent as the "limit" parameter and also parsed with Integer.valueOf to decide whether a full
     * page came back, so it must stay a numeric string.
     */
    private static String PAGE = "20";
    /**
     * Offset sent as "start"; for example, after 20 items are shown, a load-more sends "20".
     */
    private String start;
    /**
     * Fades the loading overlay from opaque to transparent; its end listener then removes the
     * overlay.
     */
    private AlphaAnimation disappearAnimator;

    public static void skipTo(Context context) {
        context.startActivity(new Intent(context, UserHelpActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_help);
        // Status bar alpha is 100 only on API levels from Lollipop up to but not including M, and
        // only on devices that are not Meizu or Xiaomi; every other case uses 0.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP &&
                android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M &&
                !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        mDisplay = new TitleDisplay();
        mDisplay.setTitle("常见问题");
        mDisplay.setShowTitle(true);
        mDisplay.setShowTitleFinish(true);
        binding.titleBar.setDisplay(mDisplay);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        userHelpAdapter = new UserHelpAdapter(this);
        binding.rv.setAdapter(userHelpAdapter);
        // The list calls back into loadMore on this activity when it wants the next page.
        binding.rv.setListener(this);
        setClick(binding.titleBar.titleFinish);
        //加载进度条资源
        ImageUtil.loadImageWithRes(binding.itemLoading.gif, this);
        //加载进度条动画
        disappearAnimator = new AlphaAnimation(1, 0);
        // The overlay stays fully visible for 1000 ms (the start offset), then fades over 700 ms.
        disappearAnimator.setDuration(700);
        disappearAnimator.setStartOffset(1000);
        disappearAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The alpha animation does not keep its end state, so the overlay would turn
                // opaque again without being set to GONE.
                binding.itemLoading.ll.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        initData(true);
    }

    /**
     * isAll true reloads from offset 0 and replaces the list; false requests the page after the
     * items already held and appends it.
     */
    private void initData(boolean isAll) {
        start = "0";
        if (!isAll && userHelpAdapter.getData() != null && userHelpAdapter.getData().size() > 0)
            start = userHelpAdapter.getData().size() + "";
        // Paging stays off while a request is in flight, so a second loadMore cannot resend the
        // same offset. Only a full page or a failed load-more turns it back on.
        binding.rv.setLoadEnable(false);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "3");
        map.put("start", start);
        map.put("limit", PAGE);
        UserAccess.getUserHelperList(map, new Response<UserHelperListBean>() {
            @Override
            public void onSuccess(UserHelperListBean bean) {
                super.onSuccess(bean);
                // Only the first visible response starts the fade, so later pages do not restart
                // the animation.
                if (binding.itemLoading.ll.getVisibility() == View.VISIBLE)
                    binding.itemLoading.ll.startAnimation(disappearAnimator);//加载进度条动画
                // A full page means more may follow. With 20 items, paging is enabled and the last
                // item shows the loading text; with 12, paging stops and the last item's footer
                // text is blank.
                if (bean.getData() != null && bean.getData().size() >= Integer.valueOf(PAGE)) {
                    binding.rv.setLoadEnable(true);
                    bean.getData().get(bean.getData().size() - 1).setHasMore(true);
                } else {
                    binding.rv.setLoadEnable(false);
                    if (bean.getData() != null && !bean.getData().isEmpty()) {
                        bean.getData().get(bean.getData().size() - 1).setHasMore(false);
                    } else if (!isAll && userHelpAdapter.getData() != null && !userHelpAdapter.getData().isEmpty()) {
                        userHelpAdapter.getData().get(userHelpAdapter.getData().size() - 1).setHasMore(false);
                        userHelpAdapter.notifyDataSetChanged();
                    }
                }
                if (isAll) {
                    // A response with no data list sets the adapter's list to null, which shows no
                    // rows.
                    userHelpAdapter.setData(bean.getData());
                } else {
                    userHelpAdapter.addData(bean.getData());
                }
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                // A failed load-more turns paging back on so the same page can be requested again.
                if (!isAll)
                    binding.rv.setLoadEnable(true);
                if (binding.itemLoading.ll.getVisibility() == View.VISIBLE)
                    binding.itemLoading.ll.startAnimation(disappearAnimator);//加载进度条动画
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the title bar's finish button is handled here; other ids fall through to the base
        // class.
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
