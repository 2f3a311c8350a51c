/*
 * Shows the user's friends, or the address book when started with connect_type true, as a list
 * grouped by first-spell letter. The mode changes the title and the flag passed to the adapter.
 * getRecommendFriends requests the friends. Its success path runs initConnect, which flattens the
 * server groups into list, collects the group letters into mIndex for the side letter bar and
 * builds a fresh adapter. A search box swaps the adapter between list and a name-filtered
 * filterList. A DeleteFriend event reloads everything. The title's invite button uploads the
 * phone's contacts and then opens the invite screen. A static ViewHolder and CustomAdapter show
 * user IDs in a list whose rows can be toggled as selected.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.ConnectName;
import com.pelrelia.wanquan.bean.FriendInfo;
import com.pelrelia.wanquan.bean.PhoneInfo;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityMineFriendsBinding;
import com.pelrelia.wanquan.message.DeleteFriend;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.contact.activity.InviteFriendActivity;
import com.pelrelia.wanquan.moudle.mine.PhoneNumberGetManager;
import com.pelrelia.wanquan.moudle.mine.adapter.MineFriendsAdapter;
import com.pelrelia.wanquan.moudle.need.adapter.ListViewBaseAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.RelationAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.widget.connect.SideLetterBar;
import com.jaeger.library.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MineFriendsActivity extends BaseActivity {
    /**
     * Intent extra key: true opens the address-book title, and a missing extra counts as false
     * (friends).
     */
    public static final String CONNECT_TYPE = "connect_type";
    private ActivityMineFriendsBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private MineFriendsAdapter adapter;
    /**
     * One letter per server group, in server order; the side letter bar gets the same array.
     */
    private String[] mIndex;
    /**
     * The full flattened list from the last successful load. filterList is rebuilt from it on
     * every search keystroke.
     */
    private List<ConnectName> list;
    private List<ConnectName> filterList;
    private boolean isConnectList = false;
    private AlphaAnimation disappearAnimator;
    private TitleDisplay mDisplay;


    /**
     * Any Context works here because no result is expected back.
     */
    public static void actionStart(Context context, boolean isConnectList) {
        Intent intent = new Intent(context, MineFriendsActivity.class);
        intent.putExtra(CONNECT_TYPE, isConnectList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_friends);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        }

        isConnectList = getIntent().getBooleanExtra(CONNECT_TYPE, false);
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        if (isConnectList) {
            mDisplay.setTitle("通讯录");
        } else {
            mDisplay.setTitle("我的好友");
        }
        mDisplay.setShowTitleFinish(true);
        mDisplay.setShowComplete(true);
        mDisplay.setComplete("邀请好友");

        binding.titleBar.setDisplay(mDisplay);
        // onClick below handles the ids of these two title views, title_finish and title_complete.
        setClick(binding.titleBar.titleFinish, binding.titleBar.titleComplete);

        getRecommendFriends();

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Search uses String.contains, which is case-sensitive. Example: typing "an"
                // matches "Dana" but not "Ann". While any text is present the tvSearch hint is
                // hidden.
                if (editable.toString().length() > 0) {
                    binding.tvSearch.setVisibility(View.GONE);
                    // the list is only available once the friends have been loaded
                    if (adapter != null) {
                        filter(editable.toString(), list);
                        adapter.setmCities(filterList);
                    }
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    // Clearing the box restores the full list without another request.
                    if (adapter != null)
                        adapter.setmCities(list);
                }
            }
        });

        KeyboardUtils.hideSoftInput(binding.etSearch);
        // Starts the loading animation inside the loading overlay. The overlay stays until
        // disappearAnimator fades it after the first response.
        ImageUtil.loadImageWithRes(binding.loadingItem.gif, this);
        disappearAnimator = new AlphaAnimation(1, 0);
        disappearAnimator.setDuration(700);
        // The overlay stays fully opaque for 1000 ms, then fades over 700 ms, so it disappears
        // about 1.7 s after the response. onAnimationEnd then sets it GONE so it stops covering
        // the list.
        disappearAnimator.setStartOffset(1000);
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
     * Rebuilds filterList from the full list on every call, not from the previous result. Deleting
     * characters therefore widens the matches again. The original order of matches is kept.
     */
    private void filter(String s, List<ConnectName> list) {
        filterList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getRealName().contains(s)) {
                filterList.add(list.get(i));
            }
        }
    }

    /**
     * Delivered on the main thread, so the reload can touch views directly. initConnect then
     * replaces the adapter with one built from the new data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteFriend msg) {
        getRecommendFriends();
    }

    /**
     * 获取推荐好友
     */
    private void getRecommendFriends() {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        // Request parameters: the session secretkey from Global and degree fixed to "1".
        map.put("degree", "1");
        RelationAccess.getFriend(map, new Response<FriendInfo>() {
            @Override
            public void onSuccess(FriendInfo recommendFriends) {
                super.onSuccess(recommendFriends);
                initConnect(recommendFriends);
                // Fades the overlay only while it is still visible, so a later reload after it is
                // gone starts no animation.
                if (binding.loadingItem.ll.getVisibility() == View.VISIBLE) {
                    binding.loadingItem.ll.startAnimation(disappearAnimator);
                }
                binding.emptyPage.emptyView.setVisibility(View.GONE);
                binding.recyclerFirends.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFaile(String error) {
                super.onFaile(error);
                if (binding.loadingItem.ll.getVisibility() == View.VISIBLE) {
                    binding.loadingItem.ll.startAnimation(disappearAnimator);
                }
                // On failure the list is hidden and the empty page is shown with a gray retry
                // button. The colored button is hidden.
                binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                binding.recyclerFirends.setVisibility(View.GONE);
                binding.emptyPage.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
                binding.emptyPage.tvEmpty.setText("内容获取失败");
                binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                binding.emptyPage.tvBtnEmptyGray.setVisibility(View.VISIBLE);
                binding.emptyPage.tvBtnEmptyGray.setText("点击重试");
                binding.emptyPage.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry starts a new request and shows the overlay again, so the next
                        // response fades it out through the check above.
                        getRecommendFriends();
                        binding.loadingItem.ll.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Flattens the grouped response. When friends is null, index stays 0, mIndex is empty and an
     * empty adapter is still installed. Example: groups A with two users and B with one user give
     * mIndex {"A","B"} and three list entries with pinyin A, A, B. Only the first tag of a user is
     * kept, and users without tags get none.
     */
    private void initConnect(FriendInfo friendInfo) {
        int index = 0;
        list = new ArrayList<ConnectName>();
        List<FriendInfo.FriendsBean> connects = friendInfo.getFriends();
        if (connects != null) {
            index = friendInfo.getFriends().size();
        }
        mIndex = new String[index];
        for (int i = 0; i < index; i++) {
            mIndex[i] = connects.get(i).getFirst_spell();
            for (FriendInfo.FriendsBean.FriendListBean user : connects.get(i).getFriend_list()) {
                ConnectName name = new ConnectName();
                name.setPinyin(mIndex[i]);
                name.setName(user.getUser_id());
                name.setRealName(user.getTrue_name());
                name.setCreditscore(user.getCreditscore());
                if (user.getTag().size() > 0) {
                    name.setTag(user.getTag().get(0));
                }
                name.setPic(user.getPic_truename());
                list.add(name);
            }
        }
        // Each load creates a new adapter and layout manager, which replace the previous ones on
        // the RecyclerView.
        adapter = new MineFriendsAdapter(MineFriendsActivity.this, isConnectList);
        linearLayoutManager = new LinearLayoutManager(MineFriendsActivity.this);
        binding.recyclerFirends.setAdapter(adapter);
        binding.recyclerFirends.setLayoutManager(linearLayoutManager);

        adapter.setmCities(list);

        // The side bar gets tvLetterOverlay and the group letters. invalidate redraws the bar with
        // the new letters.
        binding.sideLetterBar.setOverlay(binding.tvLetterOverlay, mIndex);
        binding.sideLetterBar.invalidate();
        binding.sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.title_complete:
                // An empty contact list is treated as no permission to read contacts and leads to
                // the dialog in the else branch below.
                List<PhoneInfo> phoneList = PhoneNumberGetManager.getInstance().getPhoneNumberFromMobile(MineFriendsActivity.this);
                if (phoneList.size() > 0) {
                    HashMap<String, String> map = new HashMap<>();
                    org.json.JSONArray phone = new org.json.JSONArray();
                    for (PhoneInfo phoneInfo : phoneList) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // Each contact becomes a {phone, name} object with spaces removed from
                            // the number, for example "123 456" becomes "123456". The whole array
                            // is sent as one string in the "contacts" parameter.
                            jsonObject.put("phone", phoneInfo.getPhone().replace(" ", ""));
                            jsonObject.put("name", phoneInfo.getName());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        phone.put(jsonObject);
                    }
                    map.put("contacts", phone.toString());
                    map.put("secretkey", Global.getSecretkey());
                    RelationAccess.addContact(map, new Response<CommonResponse>() {
                        // Success and failure both open the invite screen, so the upload result
                        // never blocks it.
                        @Override
                        public void onSuccess(CommonResponse response) {
                            super.onSuccess(response);
                            Intent intent = new Intent(MineFriendsActivity.this, InviteFriendActivity.class);
                            intent.putExtra("type", InviteFriendActivity.FROM_MINE_FRIEND_PAGE);
                            startActivity(intent);
                        }

                        @Override
                        public void onFaile(String error) {
                            super.onFaile(error);
                            Intent intent = new Intent(MineFriendsActivity.this, InviteFriendActivity.class);
                            intent.putExtra("type", InviteFriendActivity.FROM_MINE_FRIEND_PAGE);
                            startActivity(intent);
                        }
                    });
                } else {
                    CommonAlertDialog.creatPermissionDialog(MineFriendsActivity.this, "还未开启通讯录访问权限", "请在系统设置或手机安全软件中\n允许万圈访问通讯录");
                }
                break;
        }
    }

    /**
     * Caches the child views of one item_mine_friend_layout row for CustomAdapter.
     */
    static class ViewHolder {
        RoundedImageView avator;
        TextView userName;
        TextView reason;
        TextView acceptNewFriend;
        View selectThis;
        LinearLayout llFriend;

        ViewHolder(View view) {
            avator = (RoundedImageView) view.findViewById(R.id.avator);
            userName = (TextView) view.findViewById(R.id.userName);
            reason = (TextView) view.findViewById(R.id.reason);
            acceptNewFriend = (TextView) view.findViewById(R.id.acceptNewFriend);
            selectThis = view.findViewById(R.id.selectThis);
            llFriend = (LinearLayout) view.findViewById(R.id.ll_friend);

        }
    }

    /**
     * Adapter for a list of user-ID strings. Each row's name and avatar are looked up by ID
     * through ChatSystemWrapper. Taps on a row toggle its ID in selectedUserID.
     */
    public static class CustomAdapter extends ListViewBaseAdapter<String, ViewHolder> {
        private Context mContext;
        private boolean isSelectMode = false;
        /**
         * IDs in the order they were tapped. getSelectedUserID returns this same list object, not
         * a copy.
         */
        private List<String> selectedUserID = new LinkedList<>();

        public CustomAdapter(List<String> dataSource, Context context) {
            super(dataSource);
            mContext = context;
        }

        public void setSelectMode(boolean selectMode) {
            isSelectMode = selectMode;
        }

        public List<String> getSelectedUserID() {
            return selectedUserID;
        }

        @Override
        public void setViewHolderDatas(final ViewHolder viewHolder, int position, final String data) {
            // Name, avatar and both click listeners are set only inside the query's success
            // callback.
            ChatSystemWrapper.queryUserInfoByID(data, new ChatSystemWrapper.QuerySuccessCallback() {
                @Override
                public void onSuccess(final UserPageBean userBaseInfo) {
                    viewHolder.userName.setText(userBaseInfo.getTrue_name());
                    ImageUtil.loadImageWithView(mContext, userBaseInfo.getPic_truename() + "&type=tiny", viewHolder.avator);
                    viewHolder.avator.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the avatar opens the user center for the account's
                            // im_namelogin.
                            UserCenterActivity.skipTo(v.getContext(), userBaseInfo.getIm_namelogin(), true);
                        }
                    });
                    // The selection mark is refreshed from selectedUserID only in select mode.
                    // Otherwise its visibility is left untouched.
                    if (isSelectMode) {
                        if (selectedUserID.contains(data)) {
                            viewHolder.selectThis.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.selectThis.setVisibility(View.GONE);
                        }

                    }
                    // Row taps toggle selection whether or not select mode is on. Example: two
                    // taps on the same row add the ID and show the mark, then remove it and hide
                    // the mark.
                    viewHolder.llFriend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (selectedUserID.contains(data)) {
                                selectedUserID.remove(data);
                                viewHolder.selectThis.setVisibility(View.GONE);
                            } else {
                                selectedUserID.add(data);
                                viewHolder.selectThis.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            });
        }

        @Override
        public ViewHolder createrViewHolder(int position, View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        public int getItemLayoutId() {
            // Every row inflates the same item layout that ViewHolder reads its views from.
            return R.layout.item_mine_friend_layout;
        }
    }

}
