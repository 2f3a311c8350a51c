/*
 * Shows the user's phone contacts in a list so they can be invited, in one of two modes chosen by
 * the "type" extra that skipTo puts on the Intent. onCreate sets up the title bar, the list, the
 * search box and the loading fade, then calls getContactData. getContactData fills the shared list
 * from RelationAccess.getContact and hands it to the adapter; on failure it shows an empty page
 * whose retry button calls getContactData again. Typing in the search box swaps the adapter
 * between list and a filtered copy held in filterList. The invite-all button posts one request and
 * then reloads the contacts.
 */
package com.pelrelia.wanquan.moudle.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GetContactBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityInviteFriendBinding;
import com.pelrelia.wanquan.moudle.contact.adapter.InviteFriendAdapter;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.RelationAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InviteFriendActivity extends BaseActivity {

    private ActivityInviteFriendBinding binding;
    private TitleDisplay mDisplay;
    /**
     * Mode read from the Intent extra; compared with the two constants below to pick the title bar
     * buttons and which contact requests getContactData makes.
     */
    private int type;
    //0－通讯录好友页  1－注册完成页
    public static final int FROM_MINE_FRIEND_PAGE = 0;
    public static final int FROM_REGIST_PAGE = 1;
    /**
     * Full contact list the adapter shows; cleared and refilled by each successful load, and the
     * source that every search filters from.
     */
    private List<GetContactBean.ContactsBean> list;
    private InviteFriendAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Search result, rebuilt as a new list for each non-empty search text so the full list itself
     * is never changed.
     */
    private List<GetContactBean.ContactsBean> filterList;
    /**
     * Fades the loading overlay out; when it ends the overlay is set to GONE, so it is only
     * started while the overlay is still visible.
     */
    private AlphaAnimation disappearAnimator;

    /**
     * Starts this screen with position stored as the "type" extra; pass FROM_MINE_FRIEND_PAGE or
     * FROM_REGIST_PAGE.
     */
    public static void skipTo(Context activity, int position) {
        Intent intent = new Intent(activity, InviteFriendActivity.class);
        intent.putExtra("type", position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_friend);

        // On API 21 and 22 the status bar gets a translucent overlay of alpha 100 unless one of
        // the two device checks matches; every other case uses alpha 0 with the same white color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//魅族，小米分别处理
            if (!DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
            } else {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            }
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }

        list = new ArrayList<>();
        // A missing extra defaults to the contact book mode.
        type = getIntent().getIntExtra("type", FROM_MINE_FRIEND_PAGE);
        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        // Only the registration mode shows a complete button, and onClick turns a tap on it into a
        // jump to MainActivity.
        if (type == FROM_REGIST_PAGE) {
            mDisplay.setShowComplete(true);
            mDisplay.setComplete("完成");
        }

        mDisplay.setTitle("通讯录好友");
        binding.titleBar.setDisplay(mDisplay);
        // Registers the back text and the complete button with the base class click handling,
        // which routes taps to onClick below.
        setClick(binding.titleBar.titleArrowText, binding.titleBar.titleComplete);
        adapter = new InviteFriendAdapter(this);
        manager = new LinearLayoutManager(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(manager);
        // Loading starts while the loading overlay is on screen; the callbacks below replace it
        // with either the list or the empty page.
        getContactData();
        setClick(binding.tvInviteAll);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text shows the search hint and restores the full list. Any other text
                // hides the hint and shows only contacts whose name contains it; for example, "an"
                // keeps "Dan" but not "Andy", because the match is case-sensitive.
                if (!(editable.toString().length() > 0)) {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    adapter.setList(list);
                } else {
                    binding.tvSearch.setVisibility(View.GONE);

                    filter(editable.toString(), list);
                    adapter.setList(filterList);
                }
            }
        });
        ImageUtil.loadImageWithRes(binding.loadingItem.gif, this);
        // The fade starts 1000 ms after the animation is started and lasts 700 ms, so the overlay
        // stays fully visible for about one second and is gone after 1.7 s.
        disappearAnimator = new AlphaAnimation(1.0f, 0f); // 图片透明渐变,从1逐渐透明到0
        disappearAnimator.setDuration(700); // 持续700毫秒
        disappearAnimator.setStartOffset(1000); //停留时间
        //隐藏
        disappearAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // An AlphaAnimation only changes how the view is drawn, so without this line the
                // overlay would return at full opacity once the fade ends.
                binding.loadingItem.ll.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Walks list in order and copies each contact whose name contains search as a substring into a
     * fresh filterList, keeping the original order; String.contains is used, so case must match.
     */
    private void filter(String search, List<GetContactBean.ContactsBean> list) {

        filterList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().contains(search)) {
                filterList.add(list.get(i));
            }
        }

    }

    /**
     * Registration mode makes two chained requests with the same map. The first asks for contacts
     * that have joined, keeps only those that are not already friends and marks them as joined.
     * The second asks for contacts that have not joined and appends them after the first group.
     * Contact book mode makes a single request for contacts that have not joined. The adapter gets
     * the list and the overlay is faded only when the last request succeeds.
     */
    private void getContactData() {
        if (type == FROM_REGIST_PAGE) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("secretkey", Global.getSecretkey());
            map.put("has_joined_wanquan", true);
            RelationAccess.getContact(map, new Response<GetContactBean>() {
                @Override
                public void onSuccess(GetContactBean contactBean) {
                    super.onSuccess(contactBean);
                    // Cleared before refilling so a retry, or the reload after invite-all, does
                    // not add the same contacts twice.
                    list.clear();
                    for (int i = 0; i < contactBean.getContacts().size(); i++) {
                        // Sets the show-title flag on the first contact of this response, marking
                        // where this group begins.
                        if (i == 0) {
                            contactBean.getContacts().get(0).setShowTitle(true);
                        }
                        contactBean.getContacts().get(i).setAlreadyjoin(true);
                        if (!contactBean.getContacts().get(i).isFriend()) {
                            list.add(contactBean.getContacts().get(i));
                        }
                    }
                    // Reuses the same map with only this flag flipped; the second request is sent
                    // only after the first succeeds.
                    map.put("has_joined_wanquan", false);
                    RelationAccess.getContact(map, new Response<GetContactBean>() {
                        @Override
                        public void onSuccess(GetContactBean contactBean) {
                            super.onSuccess(contactBean);
                            for (int i = 0; i < contactBean.getContacts().size(); i++) {
                                if (i == 0) {
                                    contactBean.getContacts().get(0).setShowTitle(true);
                                }
                                // Every contact that has not joined is added, with no friend
                                // check, after the joined group.
                                list.add(contactBean.getContacts().get(i));
                            }
                            adapter.setList(list);
                            // Skipped when the overlay is already hidden, as during the reload
                            // after invite-all, so the fade does not run on an invisible view.
                            if (binding.loadingItem.ll.getVisibility() == View.VISIBLE) {
                                binding.loadingItem.ll.startAnimation(disappearAnimator);
                            }
                            binding.emptyPage.emptyView.setVisibility(View.GONE);
                            binding.rv.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onFaile(String msg) {
                            super.onFaile(msg);
                            // If either request fails, the empty page is shown instead of the
                            // list; retry reruns both requests from the start.
                            if (binding.loadingItem.ll.getVisibility() == View.VISIBLE) {
                                binding.loadingItem.ll.startAnimation(disappearAnimator);
                            }
                            binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                            binding.rv.setVisibility(View.GONE);
                            binding.emptyPage.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
                            binding.emptyPage.tvEmpty.setText("内容获取失败");
                            binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                            binding.emptyPage.tvBtnEmptyGray.setVisibility(View.VISIBLE);
                            binding.emptyPage.tvBtnEmptyGray.setText("点击重试");
                            binding.emptyPage.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Reruns the whole load and shows the loading overlay again so
                                    // that the next callback can fade it out.
                                    getContactData();
                                    binding.loadingItem.ll.setVisibility(View.VISIBLE);

                                }
                            });
                        }
                    });
                }

                @Override
                public void onFaile(String msg) {
                    super.onFaile(msg);
                    if (binding.loadingItem.ll.getVisibility() == View.VISIBLE) {
                        binding.loadingItem.ll.startAnimation(disappearAnimator);
                    }
                    binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                    binding.emptyPage.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
                    binding.emptyPage.tvEmpty.setText("内容获取失败");
                    binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                    binding.emptyPage.tvBtnEmptyGray.setVisibility(View.VISIBLE);
                    binding.emptyPage.tvBtnEmptyGray.setText("点击重试");
                    binding.emptyPage.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getContactData();
                            binding.loadingItem.ll.setVisibility(View.VISIBLE);

                        }
                    });
                }
            });
        } else {
            // Only this mode shows the search box and the extra title view.
            binding.flSearch.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            HashMap<String, Object> map = new HashMap<>();
            map.put("secretkey", Global.getSecretkey());
            map.put("has_joined_wanquan", false);
            RelationAccess.getContact(map, new Response<GetContactBean>() {
                @Override
                public void onSuccess(GetContactBean contactBean) {
                    super.onSuccess(contactBean);
                    list.clear();
                    // Copies every returned contact with no friend or joined filtering.
                    for (int i = 0; i < contactBean.getContacts().size(); i++) {
                        list.add(contactBean.getContacts().get(i));
                    }
                    adapter.setList(list);
                    if (binding.loadingItem.ll.getVisibility() == View.VISIBLE) {
                        binding.loadingItem.ll.startAnimation(disappearAnimator);
                    }
                    binding.emptyPage.emptyView.setVisibility(View.GONE);
                    binding.rv.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFaile(String msg) {
                    super.onFaile(msg);
                    if (binding.loadingItem.ll.getVisibility() == View.VISIBLE) {
                        binding.loadingItem.ll.startAnimation(disappearAnimator);
                    }
                    binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                    binding.emptyPage.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
                    binding.emptyPage.tvEmpty.setText("内容获取失败");
                    binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                    binding.emptyPage.tvBtnEmptyGray.setVisibility(View.VISIBLE);
                    binding.emptyPage.tvBtnEmptyGray.setText("点击重试");
                    binding.emptyPage.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getContactData();
                            binding.loadingItem.ll.setVisibility(View.VISIBLE);

                        }
                    });
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The click ids come from the views registered with setClick in onCreate.
        switch (view.getId()) {
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.tv_invite_all:
                HashMap<String, Object> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                map.put("invite_all", true);
                // A single request with invite_all set invites every contact at once.
                RelationAccess.inviteJoin(map, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse commonResponse) {
                        super.onSuccess(commonResponse);
                        ToastUtils.showShortToast("已邀请");
                        binding.tvInviteAll.setText("已邀请");
                        // After success the button shows the invited text and stops taking clicks,
                        // and the list is reloaded to reflect the new state.
                        binding.tvInviteAll.setClickable(false);
                        getContactData();
                    }

                    @Override
                    public void onFaile(String msg) {
                        super.onFaile(msg);
                        // On failure the returned message is shown and the button stays clickable
                        // for another try.
                        ToastUtils.showShortToast(msg);
                    }
                });
                break;
            case R.id.title_complete:
                // This button is visible only in registration mode; it moves on to the main
                // screen.
                MainActivity.skipTo(this);
                break;
        }
    }
}
