/*
 * Lets the user pick a set of user ids and returns them to the caller as a JSON array string, with
 * result code NEEDS_VISIBLE_RANGE. The "type" extra picks the mode. Add-member and transmit-card
 * modes list the user's first-degree friends, remove-member lists the group's members without the
 * current user, and all of these use a selectable adapter. Any other type adds a header with three
 * visibility options (everyone, friends only, chosen friends) and also returns the range key and
 * its display name. The option clicks and the confirm button share selectedUserID and canClick.
 */
package com.pelrelia.wanquan.moudle.need.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.FriendInfo;
import com.pelrelia.wanquan.bean.GroupMemberListBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityNeedsVisibleRangeBinding;
import com.pelrelia.wanquan.moudle.mine.activity.MineFriendsActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.RelationAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class NeedsVisibleRangeUIActivity extends BaseActivity {
    private String TAG = "NeedsVisibleRangeUIActivity";
    /**
     * KEY_RANGE and KEY_RANGE_NAME are filled only in the visibility-range mode. KEY_RANGE_VALUE
     * is filled in every mode.
     */
    public static final String KEY_RANGE = "key_range";
    public static final String KEY_RANGE_VALUE = "range_value";
    public static final String KEY_RANGE_NAME = "range_name";
    private TitleDisplay mDisplay;
    private ActivityNeedsVisibleRangeBinding binding;
    private ImageView back;
    private ImageView titleBack;
    private TextView finish;
    private TextView titleComplete;
    private TextView titleTitle;
    private View mAllContentView;
    private View mAllFriendsIcon;
    private View mOnlyContentView;
    private View mOnlyFriendIcon;
    private View mAssginContentView;
    private View mAssignFriendsIcon;
    private View select_address_book;

    /**
     * Matched against the "type" extra. Any other value, including the default 0, means
     * visibility-range mode.
     */
    public static final int TYPE_GROUP_MEMBER_ADD = 2;

	public static final int TYPE_GROUP_MEMBER_REMOVE = 3;

	public static final int TYPE_GROUP_TRANSMIT_CARD = 4;

    /**
     * Used as the result code instead of RESULT_OK, so the caller has to compare against this
     * value.
     */
    public static final int NEEDS_VISIBLE_RANGE = 1;

	/**
	 * Request parameters for the group member list. It is created in onCreate before
	 * requsetGroupMemberData can use it.
	 */
	private HashMap<String, String> map;

	private String gid;

	private int type;

    //-------------回传参数--------------
    private String mVisibleRangeStr = "PUSH_RANGE_ALL";
    /**
     * With these defaults, confirming without tapping any option returns PUSH_RANGE_ALL,
     * "everyone" and the id array "[]".
     */
    private String mVisibleStr = "所有人";
    /**
     * Starts with no data and in select mode. On confirm, its getSelectedUserID supplies the
     * checked ids.
     */
    MineFriendsActivity.CustomAdapter customAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_needs_visible_range);

        // The same status bar rule applies: alpha 100 on API 21 and 22 except on Meizu or Xiaomi
        // devices, and 0 otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION_CODES.M > Build.VERSION.SDK_INT
                && !(DeviceUtils.isMeizu() || DeviceUtils.isXiaomi())) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        }

		type = getIntent().getIntExtra("type", 0);
		gid = getIntent().getStringExtra("gid");

		mDisplay = new TitleDisplay();

		// Header holding the three visibility options. Its listeners are always wired, but it is
		// added to the list only in range mode.
		View view =  LayoutInflater.from(mContext).inflate(R.layout.include_needs_visible_range, null, false);
		customAdapter = new MineFriendsActivity.CustomAdapter(null, this);
		customAdapter.setSelectMode(true);
		binding.listView.setAdapter(customAdapter);

		back=(ImageView)view.findViewById(R.id.back);
        finish=(TextView)view.findViewById(R.id.finish);
        mAllContentView=view.findViewById(R.id.all_friends_content_view);
        mAllFriendsIcon=view.findViewById(R.id.all);
        mOnlyContentView=view.findViewById(R.id.only_friends_content_view);
        mOnlyFriendIcon=view.findViewById(R.id.only_friends);
        mAssginContentView=view.findViewById(R.id.assgin_friends_content_view);
        mAssignFriendsIcon=view.findViewById(R.id.assign_friends);
		select_address_book = view.findViewById(R.id.select_address_book);

		titleBack=(ImageView)view.findViewById(R.id.title_back);
		titleComplete=(TextView)view.findViewById(R.id.title_complete);
		titleTitle=(TextView)view.findViewById(R.id.title_title);
        back.setOnClickListener(this);
        finish.setOnClickListener(this);
        mAllContentView.setOnClickListener(this);
        mOnlyContentView.setOnClickListener(this);
        mAssginContentView.setOnClickListener(this);
		titleBack.setOnClickListener(this);
		titleComplete.setOnClickListener(this);

		map = new HashMap<>();

		mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setShowComplete(true);
		mDisplay.setComplete("确定");
		// List modes fetch their rows right away. Range mode loads nothing until an option is
		// tapped.
		if (type == TYPE_GROUP_MEMBER_ADD) {
			mDisplay.setTitle("添加成员");
			requestMyFriendsData();
		} else if (type == TYPE_GROUP_MEMBER_REMOVE) {
			mDisplay.setTitle("移除成员");
			requsetGroupMemberData();
		} else if (type == TYPE_GROUP_TRANSMIT_CARD) {
			mDisplay.setTitle("选择好友");
			requestMyFriendsData();
		} else {
			binding.listView.addHeaderView(view);
			mDisplay.setTitle("公开对象");
		}
		binding.titleBar.setDisplay(mDisplay);
        // The title bar's complete button and arrow text both route to onClick.
        setClick(binding.titleBar.titleComplete, binding.titleBar.titleArrowText);
    }

	private void requsetGroupMemberData() {
		map.put("secretkey", Global.getSecretkey());
		map.put("gid", gid);
		showProgressDialog();
		MessageAccess.getGroupMemberList(map, new Response<GroupMemberListBean>() {
			@Override
			public void onSuccess(GroupMemberListBean groupMemberListBean) {
				super.onSuccess(groupMemberListBean);
				// Every member is offered except the one whose id matches the current user, so the
				// user cannot pick themselves.
				List<String> members = new ArrayList<>();
				List<GroupMemberListBean.MembersBean> beans = groupMemberListBean.getMembers();
				for (GroupMemberListBean.MembersBean bean : beans){
					String mm = Global.getUserID();
					if (!TextUtils.equals(bean.getUser_id(), mm))
						members.add(bean.getUser_id());
				}
				customAdapter.addAll(members);
				dismissProgressDialog();
			}
			
			@Override
			public void onFaile(String errorMsg) {
				super.onFaile(errorMsg);
				dismissProgressDialog();
			}
		});
	}

	/**
	 * Asks for degree-1 friends and flattens each group's friend_list into one id list. Example:
	 * two groups of 2 and 3 friends append 5 ids to the adapter. A null outer list counts as zero
	 * groups.
	 */
	protected void requestMyFriendsData() {
		HashMap<String,String> map = new HashMap<>();
		map.put("secretkey", Global.getSecretkey());
		map.put("degree", "1");
		showProgressDialog();
		RelationAccess.getFriend(map, new Response<FriendInfo>() {
			@Override
			public void onSuccess(FriendInfo friendInfo) {
				super.onSuccess(friendInfo);
				dismissProgressDialog();
				List<String> list = new ArrayList<>();
				List<FriendInfo.FriendsBean> itemList = friendInfo.getFriends();
				int itemSize = itemList != null ? friendInfo.getFriends().size() : 0;
				for(int i = 0;i < itemSize;i++) {
					List<FriendInfo.FriendsBean.FriendListBean> lists = itemList.get(i).getFriend_list();
					for (FriendInfo.FriendsBean.FriendListBean bean : lists){
						list.add(bean.getUser_id());
					}
				}
				// addAll appends to the adapter. canClick in onClick stops the chosen-friends
				// option from calling this twice in a row.
				customAdapter.addAll(list);
				dismissProgressDialog();
			}
			
			@Override
			public void onFaile(String errorMsg) {
				super.onFaile(errorMsg);
				dismissProgressDialog();
			}
		});
	}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // "Everyone" empties the list and the selection, and resets canClick so that a later
            // tap on chosen friends loads the list again.
            case R.id.all_friends_content_view:
                mVisibleRangeStr = "PUSH_RANGE_ALL";
                mVisibleStr = "所有人";
                updateSelectIconState(v);

                customAdapter.clearAll();
                selectedUserID.clear();
                canClick=true;
                break;
            case R.id.only_friends_content_view:

                // "Friends only" fetches every friend but does not display them. The ids go
                // straight into selectedUserID, and confirm returns them all.
                mVisibleRangeStr = "PUSH_RANGE_PART";
                mVisibleStr = "仅好友";
                updateSelectIconState(v);
                selectedUserID.clear();
				HashMap<String,String> map = new HashMap<>();
				map.put("secretkey", Global.getSecretkey());
				map.put("degree", "1");
				showProgressDialog();
				RelationAccess.getFriend(map, new Response<FriendInfo>() {
					@Override
					public void onSuccess(FriendInfo friendInfo) {
						super.onSuccess(friendInfo);
						dismissProgressDialog();
						List<String> list = new ArrayList<>();
						List<FriendInfo.FriendsBean> itemList = friendInfo.getFriends();
						int itemSize = itemList != null ? friendInfo.getFriends().size() : 0;
						for(int i = 0;i < itemSize;i++) {
							List<FriendInfo.FriendsBean.FriendListBean> lists = itemList.get(i).getFriend_list();
							for (FriendInfo.FriendsBean.FriendListBean bean : lists){
								list.add(bean.getUser_id());
							}
						}
						// Clears any list left by the chosen-friends option. canClick is then
						// reset so that option can refill the emptied adapter.
						customAdapter.clearAll();
						selectedUserID.addAll(list);
						canClick = true;
					}

					@Override
					public void onFaile(String errorMsg) {
						super.onFaile(errorMsg);
						dismissProgressDialog();
					}
				});
				break;
            case R.id.assgin_friends_content_view:

                // The friend list is loaded only when canClick is true, and canClick is then
                // cleared. Example: the first tap loads the list, a second tap loads nothing, and
                // after "everyone" or "friends only" a tap loads it again.
                mVisibleRangeStr = "PUSH_RANGE_PART";
                mVisibleStr = "指定好友";
                selectedUserID.clear();
                updateSelectIconState(v);
				if (canClick) {
					requestMyFriendsData();
				}
				canClick = false;
                break;
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.title_complete:
				// In list modes the ids come only from the adapter's checked rows. An empty
				// selection returns "[]".
				if (type == TYPE_GROUP_MEMBER_ADD || type == TYPE_GROUP_MEMBER_REMOVE || type == TYPE_GROUP_TRANSMIT_CARD) {
					JSONArray jsonArray=new JSONArray();
					Intent intent = new Intent();
					selectedUserID = customAdapter.getSelectedUserID();
					if (selectedUserID.size()>0){
						for (String userId:selectedUserID){
							jsonArray.put(userId);
						}
					}
					intent.putExtra(KEY_RANGE_VALUE, jsonArray.toString());

					setResult(NEEDS_VISIBLE_RANGE,intent);
					finish();
				} else {
					JSONArray jsonArray=new JSONArray();
					Intent intent = new Intent();

					// Only the chosen-friends option reads the adapter. For friends only,
					// selectedUserID already holds the ids fetched by that option's callback. For
					// everyone, the list is empty.
					if (mVisibleStr=="指定好友"){
						selectedUserID= customAdapter.getSelectedUserID();
					}

					if (selectedUserID.size()>0){
						for (String userId:selectedUserID){
							jsonArray.put(userId);
						}
					}
					intent.putExtra(KEY_RANGE, mVisibleRangeStr);
					intent.putExtra(KEY_RANGE_VALUE, jsonArray.toString());
					intent.putExtra(KEY_RANGE_NAME, mVisibleStr);

					setResult(NEEDS_VISIBLE_RANGE,intent);
					finish();
				}

                break;
        }
    }

	/**
	 * True when the chosen-friends option should fill the adapter on its next tap.
	 */
	private boolean canClick = true;
	/**
	 * Filled by the friends-only callback, or replaced by the adapter's selection when confirm is
	 * pressed.
	 */
	List<String> selectedUserID = new ArrayList<>();

    /**
     * Shows the tick icon only on the tapped option. The address book entry is visible only while
     * chosen friends is selected.
     */
    private void updateSelectIconState(View showView) {
        if (showView == mAllContentView) {
            mAllFriendsIcon.setVisibility(View.VISIBLE);
        } else {
            mAllFriendsIcon.setVisibility(View.GONE);
        }

        if (showView == mOnlyContentView) {
            mOnlyFriendIcon.setVisibility(View.VISIBLE);
        } else {
            mOnlyFriendIcon.setVisibility(View.GONE);
        }

        if (showView == mAssginContentView) {
            mAssignFriendsIcon.setVisibility(View.VISIBLE);
			select_address_book.setVisibility(View.VISIBLE);
        } else {
            mAssignFriendsIcon.setVisibility(View.GONE);
			select_address_book.setVisibility(View.GONE);
        }
    }
}
