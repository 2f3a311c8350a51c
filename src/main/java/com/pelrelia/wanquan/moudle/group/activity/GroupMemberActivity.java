/*
 * Shows a circle's members in a five-column grid, paged 50 at a time, and adds or removes members
 * using results returned by other screens. getData builds the request map and fetches a page, then
 * either replaces the adapter's list (clean) or appends to it; loadMore from the list's flip
 * listener asks for the next page. onActivityResult reuses the map from the last getData call to
 * send add (request code 2) or remove (request code 3) calls, then reloads from the first page and
 * posts GroupUpdate. A loading overlay fades out after the first answer, and a failed first load
 * becomes an empty page with a retry button.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupMemberListBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityGroupNumberBinding;
import com.pelrelia.wanquan.message.GroupUpdate;
import com.pelrelia.wanquan.moudle.group.adapter.GroupMemberAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 圈成员
 */

public class GroupMemberActivity extends BaseActivity implements FlipListener {

    /**
     * Static, so the value is shared by every instance and holds the id from the most recently
     * created screen.
     */
    public static String gid;
    public static final int TYPE_ALL_MEMBER = 0;
    private GroupMemberAdapter adapter;
    private ActivityGroupNumberBinding binding;
    private TitleDisplay mDisplay;
    /**
     * Page size is kept as a string because it goes straight into the "limit" field; it is parsed
     * back to decide whether more pages may exist.
     */
    private static String PAGE = "50";
    private GridLayoutManager manager;
    /**
     * Last request map built by getData; onActivityResult adds "uid" to it, so add and remove
     * calls also carry the secret key, gid, start and limit of the latest page request.
     */
    private HashMap<String, String> map;
    private String addStr;
    private int memberCount;
    /**
     * Fade-out for the loading overlay: it waits 1000 ms, fades from opaque to clear over 700 ms,
     * and then the listener sets the overlay to GONE so it no longer takes up space.
     */
    private AlphaAnimation disappearAnimator;

    /**
     * Launch helper; count is the member total shown in the title, and it is read back with a
     * default of 0 when missing.
     */
    public static void skipTo(Activity activity, String gid, int count) {
        Intent intent = new Intent(activity, GroupMemberActivity.class);
        intent.putExtra("gid", gid);
        intent.putExtra("count", count);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_number);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        gid = getIntent().getStringExtra("gid");
        memberCount = getIntent().getIntExtra("count", 0);
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setTitle("圈成员");
        mDisplay.setArrowText("返回");
        // This title replaces the one set two lines earlier and adds the count that was passed in;
        // for example, count 12 gives "圈成员(12)".
        mDisplay.setTitle("圈成员(" + memberCount + ")");
        binding.titleBar.setDisplay(mDisplay);
        // The adapter starts with no data; the first getData(true) supplies the list bean.
        adapter = new GroupMemberAdapter(this, null);
        manager = new GridLayoutManager(this, 5);
        binding.rvGroupNumber.setLayoutManager(manager);
        binding.rvGroupNumber.setAdapter(adapter);
        getData(true);
        setClick(binding.titleBar.titleArrowText);
        ImageUtil.loadImageWithRes(binding.loadingItem.gif, this);
        disappearAnimator = new AlphaAnimation(1f, 0f);
        disappearAnimator.setDuration(700);//设置动画持续时间
        disappearAnimator.setStartOffset(1000);//在指定时间后开始启动动画
        disappearAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.loadingItem.ll.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Any delivered GroupUpdate, including the ones this screen posts after an add or remove,
     * reloads the list from offset 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupUpdate event) {
        getData(true);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent skips both cases.
        if (data != null)
            switch (requestCode) {
                case 2:
                    // The "range_value" extra is sent as the "uid" field unchanged; its format is
                    // set by the screen that returned it.
                    addStr = data.getStringExtra("range_value");
                    map.put("uid", addStr);
                    MessageAccess.addGroupMember(map, new Response<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse entity) {
                            super.onSuccess(entity);
                            ToastUtils.showShortToast("添加成功");
                            // Reloading from the start shows the new member and keeps the paging
                            // offset in line with the refreshed list.
                            getData(true);
                            EventBus.getDefault().post(new GroupUpdate());
                        }

                        @Override
                        public void onFaile(String msg) {
                            super.onFaile(msg);
                            ToastUtils.showShortToast(msg);
                        }
                    });
                    break;
                case 3:
                    addStr = data.getStringExtra("range_value");
                    map.put("uid", addStr);
                    MessageAccess.removeGroupMember(map, new Response<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse entity) {
                            super.onSuccess(entity);
                            ToastUtils.showShortToast("移除成功");
                            EventBus.getDefault().post(new GroupUpdate());
                            getData(true);
                        }

                        @Override
                        public void onFaile(String msg) {
                            super.onFaile(msg);
                            ToastUtils.showShortToast(msg);
                        }
                    });
                    break;
            }
    }

    private void getData(boolean clean) {
        // The offset is the number of members already held when appending, otherwise "0". Example:
        // after one full page of 50, loadMore sends start "50"; a clean load always sends "0".
        final String start = !clean && adapter.getListBean() != null && adapter.getListBean().getMembers().size() > 0 ? adapter.getListBean().getMembers().size() + "" : "0";
        map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("gid", gid);
        map.put("start", start);
        map.put("limit", PAGE);
        // Detaching the listener while the request is in flight stops further loadMore calls until
        // a callback reattaches it.
        binding.rvGroupNumber.setListener(null);
        MessageAccess.getGroupMemberList(map, new Response<GroupMemberListBean>() {
            @Override
            public void onSuccess(GroupMemberListBean entity) {
                super.onSuccess(entity);
                binding.rvGroupNumber.setListener(GroupMemberActivity.this);
                // Only a full page (50 or more members) enables loading more; a short or null
                // member list marks the end.
                if (entity.getMembers() != null && entity.getMembers().size() >= Integer.valueOf(PAGE))
                    binding.rvGroupNumber.setLoadEnable(true);
                else
                    binding.rvGroupNumber.setLoadEnable(false);
                // A clean load replaces the whole list bean; otherwise the new members are
                // appended to the existing list and the adapter is redrawn.
                if (clean) {
                    adapter.setListBean(entity);
                } else {
                    adapter.getListBean().getMembers().addAll(entity.getMembers());
                    adapter.notifyDataSetChanged();
                }
                // Owners and admins both get owner rights in the adapter.
                adapter.setOwner(entity.isOwner() || entity.isAdmin());
                // The fade runs only while the overlay is visible, so later loads do not replay
                // it.
                if (binding.loadingItem.ll.getVisibility() == View.VISIBLE) {
                    binding.loadingItem.ll.startAnimation(disappearAnimator);
                }
                binding.emptyPage.emptyView.setVisibility(View.GONE);
                binding.rvGroupNumber.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                // A failed page append keeps the list that is shown: the listener is reattached so
                // scrolling can try again, and only a toast reports the error.
                if (!clean) {
                    binding.rvGroupNumber.setListener(GroupMemberActivity.this);
                    ToastUtils.showShortToast(msg);
                    return;
                }
                // A failed full load replaces the grid with an error page that has a gray retry
                // button.
                if (binding.loadingItem.ll.getVisibility() == View.VISIBLE) {
                    binding.loadingItem.ll.startAnimation(disappearAnimator);
                }
                binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                binding.rvGroupNumber.setVisibility(View.GONE);
                binding.emptyPage.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
                binding.emptyPage.tvEmpty.setText("内容获取失败");
                binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                binding.emptyPage.tvBtnEmptyGray.setVisibility(View.VISIBLE);
                binding.emptyPage.tvBtnEmptyGray.setText("点击重试");
                binding.emptyPage.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry starts a clean load and shows the overlay again, so the success or
                        // failure path can fade it out once more.
                        getData(true);
                        binding.loadingItem.ll.setVisibility(View.VISIBLE);

                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_arrow_text:
                this.finish();
                break;
        }
    }

    @Override
    public void loadMore() {
        getData(false);
    }
}
