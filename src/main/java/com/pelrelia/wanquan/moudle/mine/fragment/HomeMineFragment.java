/*
 * Builds the "我的" (mine) tab: it shows the signed-in user's profile summary and opens the account
 * screens. On view creation it sets up the title bar, pull-to-refresh and click targets, binds the
 * MessageCenter singleton for red dots, and loads the reddot counts and the profile. requestData
 * fills the header, tags, balance and credit, and caches identity fields in Global. It runs on
 * first display, on each resume, on each pull-to-refresh and on each LoginUpdateBean event.
 * Tourist accounts see an empty placeholder instead of the profile block. onClick routes each
 * registered view id to its target activity.
 */
package com.pelrelia.wanquan.moudle.mine.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseFragment;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.FragmentMeBinding;
import com.pelrelia.wanquan.message.LoginUpdateBean;
import com.pelrelia.wanquan.message.ReddotBean;
import com.pelrelia.wanquan.moudle.login.LoginOutController;
import com.pelrelia.wanquan.moudle.mine.activity.ConcernActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MeCreditActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MeReceiverOrderActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MeSendOrderActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MineFriendsActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MyDonateActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MyDynamicActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.my_active.activity.MyActiveActivity;
import com.pelrelia.wanquan.moudle.selection.fragment.SelectionFragment;
import com.pelrelia.wanquan.moudle.set.SettingActivity;
import com.pelrelia.wanquan.moudle.set.UserHelpActivity;
import com.pelrelia.wanquan.moudle.wallet.activity.MeWalletActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.push.MessageCenter;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.zxing.android.CaptureActivity;

import java.util.HashMap;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的界面
 */

public class HomeMineFragment extends BaseFragment {

    /**
     * Created in onCreateView and used by every later callback, including the network callbacks
     * that write to its views.
     */
    private FragmentMeBinding binding;
    private TitleDisplay mDisplay;
    /**
     * Credit score from the last successful profile load, forwarded to MeCreditActivity; it stays
     * null until the first success arrives.
     */
    private String creditScore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title bar shows both the title and the scan button, and the scan button is one of
        // the click targets registered below.
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("我的");
        mDisplay.setShowScan(true);
        binding.titleBar.setDisplay(mDisplay);
        // A pull gesture re-runs the profile request; the spinner is cleared in requestData's
        // success and failure callbacks.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        // Each view listed here must have a matching case in onClick; a view without a case is
        // ignored when tapped.
        setClick(binding.llMycredit, binding.wallet, binding.myFriends, binding.tvSetting, binding.rlMe, binding.tvHelp, binding.tvSend, binding.tvReceive, binding.collection, binding.tvSendDynamic, binding.tvJionDynamic, binding.tvActive, binding.titleBar.titleScan, binding.tvDonate);
        // Binds the shared MessageCenter so the layout's red-dot views reflect its flags,
        // including the ones initRemind sets.
        binding.setMessage(MessageCenter.getInstance());
        initRemind();
        // Runs last because initView starts requestData, whose callbacks write into views that are
        // configured above.
        initView();
    }

    /**
     * Starts a profile load, then switches between the tourist placeholder and the profile block
     * based on the current role id.
     */
    private void initView() {
        requestData();
        // For tourists, only the empty view with its image and hint text is shown, and llMe is
        // hidden.
        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
            binding.emptyView.emptyView.setVisibility(View.VISIBLE);
            binding.llMe.setVisibility(View.GONE);
            binding.emptyView.imgEmpty.setImageResource(R.mipmap.wodekong);
            binding.emptyView.tvEmpty.setText("你在万圈的痕迹保存在这里");
        } else {
            binding.emptyView.emptyView.setVisibility(View.GONE);
            binding.llMe.setVisibility(View.VISIBLE);

        }
        // The placeholder button calls LoginOutController.logout with this fragment's context.
        binding.emptyView.tvBtnEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginOutController.logout(getContext());
            }
        });
    }

    /**
     * Delivered on the main thread, so initView can touch views directly; a login change
     * re-fetches data and re-picks the tourist or member layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginUpdateBean bean) {
        initView();
    }

    /**
     * 初始化所有红点
     */
    private void initRemind() {
        // A single reddot request sets two MessageCenter flags.
        MessageAccess.reddot(Global.getSecretkey(), new Response<ReddotBean>() {
            @Override
            public void onSuccess(ReddotBean data) {
                super.onSuccess(data);
                // Flags are only ever set to true here, never cleared. For example,
                // friendapply_count 3 with follow_count 0 sets only the new-friend flag and leaves
                // the concern flag as it was.
                if (data.getFriendapply_count() > 0) {
                    MessageCenter.getInstance().setHaveNewFriend(true);
                }
                if (data.getFollow_count() > 0) {
                    MessageCenter.getInstance().setHaveConcernMessage(true);
                }
            }

            @Override
            public void onFaile(String errorMsg) {
                super.onFaile(errorMsg);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches the profile every time the fragment resumes, for example after returning from
        // the wallet or settings screen, so the balance and credit are refreshed.
        requestData();

    }


    /**
     * Requests the current user's basic info using the stored secret key and user id, and applies
     * the result to the header and to Global.
     */
    private void requestData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("uid", Global.getUserID());
        UserAccess.getUserSimpleBasicInfo(params, new Response<UserPageBean>() {
            @Override
            public void onSuccess(UserPageBean data) {
                super.onSuccess(data);
                // The refresh spinner is stopped first, whether this load came from a pull, a
                // resume or initView.
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.username.setText(data.getTrue_name());
                // WeChat-role users get their head image URL loaded directly. Other users get
                // pic_truename with "&type=tiny" appended as an extra query parameter.
                if (Global.getRoleId().equals(Global.WX_USER)) {
                    ImageUtil.setUrlImageWithUrl(binding.userImg, data.getHeadimg());
                } else {
                    ImageUtil.loadImageWithView(mContext, data.getPic_truename() + "&type=tiny", binding.userImg);
                }
                creditScore = String.valueOf(data.getCredit_score());
                // Joins the tags with a trailing space after each one. For example, ["a","b"]
                // becomes "a b ".
                StringBuilder tags = new StringBuilder();
                for (int i = 0; i < data.getTag().size(); i++) {
                    tags.append(data.getTag().get(i) + " ");
                }
                binding.work.setText(tags);
                //刷新缓存里的用户认证信息
                Global.setIdCardStatus(data.getIdcard_status());
                Global.setFlowerUserPic(data.getPic_flowername());
                Global.setWXUserPic(data.getHeadimg());
                binding.tvBalance.setText(data.getBalance() + "元");
                // WeChat-role users always see "未认证" (not verified) instead of a score, and the
                // same role check blocks the credit screen in onClick.
                if (Global.getRoleId().equals(Global.WX_USER)) {
                    binding.tvCredit.setText("未认证");
                } else {
                    binding.tvCredit.setText(data.getCredit_score());
                }
            }

            @Override
            public void onFaile(String errorMsg) {
                super.onFaile(errorMsg);
                ToastUtils.showShortToast(errorMsg);
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            // This error-code overload stops the spinner. For code -2 only, it sets the JPush
            // alias to an empty string, ignoring the callback result, and then logs out.
            @Override
            public void onFaile(int errorCode) {
                super.onFaile(errorCode);
                binding.swipeRefreshLayout.setRefreshing(false);
                if (errorCode == -2) {
                    JPushInterface.setAlias(getActivity(), "", new TagAliasCallback() {
                        @Override
                        public void gotResult(int responseCode, String s, Set<String> set) {

                        }
                    });
                    LoginOutController.logout(getContext());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Each case handles one of the view ids registered with setClick in onViewCreated.
        switch (v.getId()) {
            case R.id.collection:
                startActivity(new Intent(getActivity(), ConcernActivity.class));
                break;
            case R.id.ll_mycredit:
                // WeChat-role users get an alert dialog instead of the credit screen. Other users
                // open it with the cached creditScore as the "credit" extra.
                if (Global.getRoleId().equals(Global.WX_USER)) {
                    //微信用户未认证
                    CommonAlertDialog.creatWXUserAlert(getActivity());
                } else {
                    Intent intent = new Intent(mContext, MeCreditActivity.class);
                    intent.putExtra("credit", creditScore);
                    startActivity(intent);

                }

                break;
            case R.id.myFriends:
                MineFriendsActivity.actionStart(mContext, false);
                break;
            case R.id.wallet:
                startActivity(new Intent(mContext, MeWalletActivity.class));
                break;
            case R.id.tv_setting:
                SettingActivity.action(getActivity());
                break;
            case R.id.rl_me:
                UserCenterActivity.skipTo(getActivity(), Global.getUserID(), UserCenterActivity.EDIT);
                break;
            case R.id.tv_help:
                UserHelpActivity.skipTo(getActivity());
                break;
            case R.id.tv_send:
                startActivity(new Intent(mContext, MeSendOrderActivity.class));
                break;
            case R.id.tv_receive:
                startActivity(new Intent(mContext, MeReceiverOrderActivity.class));
                break;
            case R.id.tv_send_dynamic:
                // The two dynamic-list entries open the same activity and differ only in the label
                // ("我" or "我参与") and the SelectionFragment type constant.
                MyDynamicActivity.skipTo(getActivity(), null, "我", SelectionFragment.TYPE_ME_CREATE);
                break;
            case R.id.tv_jion_dynamic:
                MyDynamicActivity.skipTo(getActivity(), null, "我参与", SelectionFragment.TYPE_ME_JOIN);
                break;
            case R.id.tv_active:
                startActivity(new Intent(getActivity(), MyActiveActivity.class));
                break;
            case R.id.title_scan:
                CaptureActivity.skipTo(getActivity());
                break;
            case R.id.tv_donate:
                MyDonateActivity.skipTo(getActivity());
                break;
        }

    }
}
