/*
 * Shows one group's timeline in a paged list with pull-to-refresh and load-more, plus a floating
 * publish button that fans out two publish options and a share popup with three share paths. Every
 * refresh or page load runs getGroupData, which sends two independent requests: the timeline page,
 * and the group info that fills groupDetailBean and the groupMessage JSON. The share actions and
 * the invite messages read those two fields, so they depend on the info response having arrived.
 * The static gid and isOwner are shared with every other instance and are readable from other
 * classes.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.GroupDetailBean;
import com.pelrelia.wanquan.bean.GroupDynamicBean;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityGroupBinding;
import com.pelrelia.wanquan.message.GetGroupBean;
import com.pelrelia.wanquan.moudle.group.adapter.GroupDetailAdapter;
import com.pelrelia.wanquan.moudle.need.activity.NeedsSubscripCategoryUIActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsVisibleRangeUIActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class GroupDetailActivity extends BaseActivity implements FlipListener {
    /**
     * Page size kept as a string so it can go straight into the request map; it is parsed with
     * Integer.valueOf wherever it is compared against the response size.
     */
    private static String PAGE = "20";
    /**
     * Static, so it holds the gid of the most recently resumed instance and is shared by all
     * instances.
     */
    public static String gid;
    /**
     * Overwritten by every timeline response, so it reflects the last group loaded by any
     * instance.
     */
    public static boolean isOwner;
    private ActivityGroupBinding binding;
    /**
     * Holds the two publish options in fan-out order: index 0 is tvPublishNeed and index 1 is
     * tvPublishCircle. The index picks each option's angle in showOpenAnim and showCloseAnim.
     */
    private ArrayList<ImageView> textViews = new ArrayList<>();
    private GroupDetailAdapter adapter;
    /**
     * Flipped only when an animation ends, so a tap or scroll during the 500 ms animation still
     * sees the old state and runs the same direction again.
     */
    private boolean isMenuOpen = false;
    private LinearLayoutManager manager;
    private PopupWindow popupWindow;
    private GroupDetailBean groupDetailBean;
    private TitleDisplay mDisplay;
    /**
     * JSON form of the group info, filled in getGroupData and attached to each invite sent by
     * sendMessage; it stays null until the info request succeeds.
     */
    private String groupMessage;

    public String getGid() {
        return gid;
    }

    @Override
    protected void onResume() {
        // Rereading the extra on every resume puts this instance's id back into the shared static
        // when the user returns here from another group screen.
        super.onResume();
        gid = getIntent().getStringExtra("gid");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group);
        gid = getIntent().getStringExtra("gid");
        textViews.add(binding.tvPublishNeed);
        textViews.add(binding.tvPublishCircle);
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setShowShare(true);
        mDisplay.setTitle("群组名称");
        mDisplay.setArrowText("万圈");
        binding.titleBar.setDisplay(mDisplay);
        adapter = new GroupDetailAdapter(this);
        manager = new LinearLayoutManager(this);
        binding.rvGroup.setLayoutManager(manager);
        binding.rvGroup.setAdapter(adapter);
        // The list calls back into loadMore through FlipListener when the user scrolls to its end.
        binding.rvGroup.setListener(this);
        binding.rvGroup.setLoadEnable(true);
        binding.rvGroup.addOnScrollListener(listener);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getGroupData(true);
            }
        });
        setClick(binding.imgPublish, binding.tvPublishCircle, binding.tvPublishNeed, binding.titleBar.share,binding.titleBar.titleArrowText);
        // The first load is treated as a refresh, so the adapter receives a fresh bean starting at
        // offset 0.
        getGroupData(true);
    }

    /**
     * 收到群消息通知，重新拉取群数据刷新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GetGroupBean bean) {
        // A full refresh resets paging to offset 0 and replaces the whole list.
        getGroupData(true);
    }

    private void getGroupData(boolean isOnReFresh) {
        String start = "0";
        // The offset is size minus one because the last list element is the footer item appended
        // in onSuccess, not a real entry. For example, 20 entries plus the footer give size 21 and
        // start "20".
        if (!isOnReFresh && adapter.getListBean() != null && adapter.getListBean().getList().size() > 0) {
            start = (adapter.getListBean().getList().size() - 1) + "";
        }
        Map<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        // The request reads the id from the intent rather than from the shared static gid.
        map.put("gid", getIntent().getStringExtra("gid"));
        map.put("geo_lng", String.valueOf(Global.getLongitude()));
        map.put("geo_lat", String.valueOf(Global.getLatitude()));
        map.put("start", start);
        map.put("limit", PAGE);
        // Final copy so the anonymous callback can read the mode after getGroupData has returned.
        final boolean isRefreshOrLoadMore = isOnReFresh;
        MessageAccess.queryGroupTimeLine(map, new Response<GroupDynamicBean>() {
            @Override
            public void onSuccess(GroupDynamicBean bean) {
                super.onSuccess(bean);
                adapter.setSuccess(true);
                isOwner = bean.isIsOwner();
                // A blank ListBean used only as the list's last element to carry the hasMore flag.
                GroupDynamicBean.ListBean item = new GroupDynamicBean.ListBean();
                // A full page means more may follow. With PAGE "20", a reply of 20 items keeps
                // load-more enabled, while 7 items marks the last page and stops further loads.
                if (bean.getList() != null && bean.getList().size() >= Integer.valueOf(PAGE)) {
                    item.setHasMore(true);
                    binding.rvGroup.setLoadEnable(true);
                } else {
                    item.setHasMore(false);
                    binding.rvGroup.setLoadEnable(false);
                }
                // A null list is replaced so the footer item can still be appended and the adapter
                // always gets a list.
                if (bean.getList() == null) {
                    bean.setList(new ArrayList<GroupDynamicBean.ListBean>());
                }
                bean.getList().add(item);

                // A refresh replaces the whole bean. A load-more first drops the old footer, then
                // appends the new page together with its own footer, so exactly one footer stays
                // at the end.
                if (isRefreshOrLoadMore) {
                    adapter.setListBean(bean);
                } else {
                    adapter.getListBean().getList().remove(adapter.getListBean().getList().size() - 1);
                    adapter.getListBean().getList().addAll(bean.getList());
                }
                adapter.notifyDataSetChanged();
                binding.swipeRefreshLayout.setRefreshing(false);
                // The real group name replaces the placeholder title set in onCreate.
                binding.titleBar.titleTitle.setText(bean.getName());
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });

        /**
         * 获取群组的详细信息
         */
        Map<String, String> map1 = new HashMap<>();
        map1.put("secretkey", Global.getSecretkey());
        map1.put("gid", getIntent().getStringExtra("gid"));
        // Runs in parallel with the timeline request, with no ordering between the two callbacks.
        MessageAccess.getGroupInfo(map1, new Response<GroupDetailBean>() {
            @Override
            public void onSuccess(GroupDetailBean bean) {
                super.onSuccess(bean);
                //设置群信息参数
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("gid", bean.getGid());
                paramsMap.put("name", bean.getName());
                paramsMap.put("description", bean.getDescription());
                paramsMap.put("member_count", String.valueOf(bean.getMember_count()));
                paramsMap.put("pic", bean.getPic());
                // member_count is stringified so that every value in the JSON is a string.
                groupMessage = new JSONObject(paramsMap).toString();
                // Until this assignment the share and post-to-circle handlers return early on the
                // null check.
                groupDetailBean = bean;
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        Intent intent;
        switch (view.getId()) {
            case R.id.title_arrow_text:
                // The back arrow text simply closes the screen.
                finish();
                break;
            case R.id.share:
                showPopUp(binding.titleBar.titleShare);
                break;
            case R.id.tv_publish_circle:
                // After starting the publish screen the fan menu is closed and the button icon
                // reset, so the menu is collapsed when the user comes back.
                intent = new Intent(this, ThemePublishActivity.class);
                intent.putExtra("gid", gid);
                startActivity(intent);
                showCloseAnim(80);
                binding.imgPublish.setImageResource(R.mipmap.fabu);
                break;
            case R.id.tv_publish_need:
                // Opens category selection in group mode, passing the shared gid.
                NeedsSubscripCategoryUIActivity.skipToSelectMode(this, NeedsSubscripCategoryUIActivity.TYPE_GROUP, gid);
                showCloseAnim(80);
                binding.imgPublish.setImageResource(R.mipmap.fabu);
                break;
            case R.id.img_publish:
                // The branch follows isMenuOpen, which changes only once the previous animation
                // has ended.
                if (!isMenuOpen) {
                    showOpenAnim(80);
                    binding.imgPublish.setImageResource(R.mipmap.publish_select);
                } else {
                    showCloseAnim(80);
                    binding.imgPublish.setImageResource(R.mipmap.fabu);
                }
                break;
            default:
                break;
        }
    }

    private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Any change in scroll state collapses an open menu; a closed menu is left alone.
            if (isMenuOpen) {
                showCloseAnim(80);
                binding.imgPublish.setImageResource(R.mipmap.fabu);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Places each option on a circle of radius r = dip2px(dp). Option i sits at angle (2i+1)π/9,
     * and both offsets are negated so the options move up and to the left: i=0 is at 20° (x ≈
     * -0.94r, y ≈ -0.34r) and i=1 is at 60° (x = -0.5r, y ≈ -0.87r).
     */
    private void showOpenAnim(int dp) {
        // The views are made visible first because the close animation leaves them GONE.
        binding.tvPublishCircle.setVisibility(View.VISIBLE);
        binding.tvPublishNeed.setVisibility(View.VISIBLE);
        for (int i = 0; i < textViews.size(); i++) {
            final AnimatorSet animatorSet = new AnimatorSet();
            double x = -Math.cos((2 * i + 1) * Math.PI / 9) * UiUtils.dip2px(dp);
            double y = -Math.sin((2 * i + 1) * Math.PI / 9) * UiUtils.dip2px(dp);
            // Each option slides from a quarter of its final offset out to the full offset while
            // it fades in.
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(textViews.get(i), "translationX", (float) (0.25 * x), (float) x),
                    ObjectAnimator.ofFloat(textViews.get(i), "translationY", (float) (0.25 * y), (float) y),
                    ObjectAnimator.ofFloat(textViews.get(i), "alpha", 0f, 1f).setDuration(2000)
            );
            animatorSet.setInterpolator(new BounceInterpolator());
            // The set's 500 ms duration and the 100 ms delay apply to the set as a whole.
            animatorSet.setDuration(500).setStartDelay(100);
            animatorSet.start();
            // Each of the two sets sets the flag when it ends, so the menu counts as open once the
            // sets finish.
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    isMenuOpen = true;
                }

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        // The button rotates from 0 to 90 degrees with a bounce.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(binding.imgPublish, "rotation", 0f, 90f).setDuration(300);
        rotation.setInterpolator(new BounceInterpolator());
        rotation.start();
    }

    private void showCloseAnim(int dp) {
        // Mirrors the open animation using the same angles, moving each option from its full
        // offset back to a quarter while it fades out. No start delay or bounce interpolator is
        // set on these sets.
        for (int i = 0; i < textViews.size(); i++) {
            AnimatorSet animatorSet = new AnimatorSet();
            double x = -Math.cos((2 * i + 1) * Math.PI / 9) * UiUtils.dip2px(dp);
            double y = -Math.sin((2 * i + 1) * Math.PI / 9) * UiUtils.dip2px(dp);
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(textViews.get(i), "translationX", (float) x, (float) (x * 0.25)),
                    ObjectAnimator.ofFloat(textViews.get(i), "translationY", (float) y, (float) (y * 0.25)),
                    ObjectAnimator.ofFloat(textViews.get(i), "alpha", 1f, 0f).setDuration(2000)
            );
            animatorSet.setDuration(500);
            animatorSet.start();

            // At the end of the close animation both options are hidden, so they take no touches,
            // and the flag is cleared.
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.tvPublishCircle.setVisibility(View.GONE);
                    binding.tvPublishNeed.setVisibility(View.GONE);
                    isMenuOpen = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

            });
        }
        // The closing rotation also runs from 0 to 90 degrees, the same as the opening one.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(binding.imgPublish, "rotation", 0f, 90f).setDuration(300);
        rotation.setInterpolator(new BounceInterpolator());
        rotation.start();
    }

    @Override
    public void loadMore() {
        // A non-refresh call continues from the current list size instead of restarting at 0.
        getGroupData(false);
    }

    /**
     * 弹出popupwindow
     */
    private void showPopUp(View anchorView) {
        // Inflated with no parent, so the popup window supplies the layout size.
        LinearLayout mView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_share_group_popup_window, null);
        TextView toWanquanFriend = (TextView) mView.findViewById(R.id.tv_to_wanquan_friend);
        TextView toWanquan = (TextView) mView.findViewById(R.id.tv_to_wanquan);
        TextView toOther = (TextView) mView.findViewById(R.id.tv_to_other);
        LinearLayout ll = (LinearLayout) mView.findViewById(R.id.ll);

        // A new full-screen popup is built on each call. The ll view closes it, and so does a
        // touch outside because it is focusable and outside-touchable.
        popupWindow = new PopupWindow(mView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        toWanquanFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks recipients for the group card; the result comes back through
                // onActivityResult under request code 4.
                Intent intent = new Intent(GroupDetailActivity.this, NeedsVisibleRangeUIActivity.class);
                intent.putExtra("type", NeedsVisibleRangeUIActivity.TYPE_GROUP_TRANSMIT_CARD);
                startActivityForResult(intent, 4);
                popupWindow.dismiss();
                // Clearing the reference after dismiss drops the popup; the next share tap builds
                // a fresh one.
                popupWindow = null;
            }
        });

        toOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupDetailBean == null) {
                    return;
                }
                String pic = "";
                // An empty pic id leaves pic as "", so no download URL is built.
                if (!TextUtils.isEmpty(groupDetailBean.getPic())) {
                    pic = Global.FILE_DOWNLOAD + "?" + "fileID=" + groupDetailBean.getPic();
                }
                // The share link is GROUP_SHARE_URL followed by the group id.
                Share.showShare("我在「" + groupDetailBean.getName() + "」一起加入吧！",
                        groupDetailBean.getDescription(), GroupCardActivity.GROUP_SHARE_URL + groupDetailBean.getGid(),
                        pic, 0);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        toWanquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupDetailBean == null) {
                    return;
                }
                // Opens the dialog that posts the group card as a status.
                createDialog();
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // The popup is shown relative to the anchor view.
        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * Builds a dialog for writing a short text and posting it as a circle status with the group's
     * details attached as extras.
     */
    private void createDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.fw_need_alert_dialog, null);
        final EditText etMoney = (EditText) dialogView.findViewById(R.id.et_money);
        TextView tvClose = (TextView) dialogView.findViewById(R.id.tv_close);
        TextView tvSubmit = (TextView) dialogView.findViewById(R.id.tv_submit);
        final TextView tvNum = (TextView) dialogView.findViewById(R.id.tvNum);

        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.reward_dialog).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.show();
        //设置dialog的宽为屏幕宽的5/6，高度自适应，居中显示
        WindowManager wm = getWindowManager();
        Display d = wm.getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // The width is 5/6 of the display, for example 900 px on a 1080 px screen; the height
        // wraps the content.
        p.width = d.getWidth() * 5 / 6;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(p);     //设置生效

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only shows the current length against 50 and does not cut the text.
                tvNum.setText(s.length() + "/50");
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank text is rejected with a toast before any request is sent.
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    ToastUtils.showShortToast("请填写转发内容");
                    return;
                }
                Map<String, String> paramMap = new HashMap<>();
                // Group fields are packed into a JSON object and sent as the status extras with
                // category CATE_GROUP.
                paramMap.put("group_id", groupDetailBean.getGid());
                paramMap.put("group_pic", groupDetailBean.getPic());
                paramMap.put("group_name", groupDetailBean.getName());
                paramMap.put("group_desc", groupDetailBean.getDescription());
                JSONObject jsonObject = new JSONObject(paramMap);
                Map<String, String> itemMap = new HashMap<>();
                itemMap.put("secretkey", Global.getSecretkey());
                itemMap.put("content", etMoney.getText().toString());
                itemMap.put("cate", "CATE_GROUP");
                itemMap.put("extras", jsonObject.toString());
                CircleAccess.createStatus(itemMap, new Response<PostResultBean>() {
                    @Override
                    public void onSuccess(PostResultBean bean) {
                        super.onSuccess(bean);
                        ToastUtils.showShortToast("转发成功");
                        // On success the whole group screen closes, not just the dialog.
                        GroupDetailActivity.this.finish();
                    }

                    @Override
                    public void onFaile(String msg) {
                        super.onFaile(msg);
                        ToastUtils.showShortToast(msg);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 matches the share-to-friend picker started from the popup.
        if (requestCode == 4) {
            if (data != null) {
                String rangeValue = data.getStringExtra("range_value");
                // range_value is parsed as a JSON array into a raw List, and each element is used
                // as a user id.
                List<String> value = new Gson().fromJson(rangeValue, List.class);
                for (int i = 0; i < value.size(); i++) {
                    // One user-info request per selected user; each success sends that user its
                    // own invite.
                    UserAccess.getUserBasicInfo(value.get(i), new Response<UserPageBean>() {
                        @Override
                        public void onSuccess(UserPageBean bean) {
                            super.onSuccess(bean);
                            sendMessage(bean);
                        }

                        @Override
                        public void onFaile(String msg) {
                            super.onFaile(msg);
                        }
                    });
                }
            }
        }
    }

    /**
     * 发送群邀请消息
     */
    protected void sendMessage(UserPageBean bean) {
        // A text message reading 圈邀请, addressed to the recipient's IM login name.
        EMMessage message = EMMessage.createTxtSendMessage("圈邀请", bean.getIm_namelogin());

        // The same keys are written both as message attributes and into ext(), and both copies
        // include the groupMessage JSON from the last successful group-info response.
        message.setAttribute("istruename", true);
        message.setAttribute("to_name", bean.getTrue_name());
        message.setAttribute("isBidTrueName", true);
        message.setAttribute("is_bidding", false);
        message.setAttribute("from_pic", Global.getUserPic());
        message.setAttribute("to_pic", bean.getPic_truename());
        message.setAttribute("from_name", Global.getUserName());
        message.setAttribute("group", groupMessage);

        message.ext().put("istruename", true);
        message.ext().put("isBidTrueName", true);
        message.ext().put("is_bidding", false);
        message.ext().put("to_name", bean.getTrue_name());
        message.ext().put("from_name", Global.getUserName());
        message.ext().put("from_pic", Global.getUserPic());
        message.ext().put("to_pic", bean.getPic_truename());
        message.ext().put("group", groupMessage);

        // Hands the message to the shared chat client's chat manager for sending.
        EMClient.getInstance().chatManager().sendMessage(message);
    }

}
