/*
 * Shows one alumni association page. It fetches the association's detail from the server, flattens
 * its bottom modules into header and content rows for OfficialGroupAdapter, and hands the adapter
 * the top modules and banners. Tourist users see a login cover instead of the list. EventBus
 * events re-run the load after a login change, a group-list update or a switch of association id,
 * and another event scrolls the list to the top. onViewCreated must read the arguments before the
 * first load, because getAlumnusData sends whatever alumnus_id holds at that moment.
 */
package com.pelrelia.wanquan.moudle.official_group.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.BaseFragment;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.AlumnusDetailBean;
import com.pelrelia.wanquan.bean.ExistAlumnusBean;
import com.pelrelia.wanquan.bean.OfficialListItemBean;
import com.pelrelia.wanquan.databinding.FragmentOfficialGroupBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.GroupListUpdate;
import com.pelrelia.wanquan.message.LoginUpdateBean;
import com.pelrelia.wanquan.message.RefreshAlumnusData;
import com.pelrelia.wanquan.message.ScrollToTop;
import com.pelrelia.wanquan.moudle.login.LoginOutController;
import com.pelrelia.wanquan.moudle.official_group.activity.ApplyJoinOfficialActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.SupplementInfoActivity;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialGroupAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfficialGroupFragment extends BaseFragment {
    private FragmentOfficialGroupBinding binding;
    private OfficialGroupAdapter adapter;
    //校友会id
    private String alumnus_id;
    /**
     * Written from bean.isExistUser() on every successful load. Because it is static, all
     * instances share one value, and the most recent load wins.
     */
    public static boolean IS_ALUMNUS_MEMBER;
    private LinearLayoutManager manager;
    /**
     * Static like IS_ALUMNUS_MEMBER and overwritten on every successful load, so it reflects
     * whichever association loaded last.
     */
    public static boolean IS_COMPLETED_FIELD;
    /**
     * Fades out the loading overlay. It is built once in onViewCreated and started from both the
     * success and the string-failure callbacks, but only while the overlay is still visible.
     */
    private AlphaAnimation disappearAnimator;
    /**
     * Copied from alumnus_id only once, in onViewCreated. Later changes made by onRefreshData or
     * by the existAnyAlumnus lookup are not copied into it.
     */
    public static String ALUMNUS_ID;
    private boolean isShowBack;
    /**
     * Null until the first successful detail load. It is passed to ApplyJoinOfficialActivity, so
     * tapping apply before a load completes sends null.
     */
    private String alumnus_name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because every callback below, including the network and
        // EventBus callbacks, reaches its views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_official_group, container, false);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginUpdateBean bean) {
        // A tourist gets the cover and a hidden list. Anyone else gets the list shown at once,
        // before the request below returns.
        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
            binding.flCover.setVisibility(View.VISIBLE);
            binding.rv.setVisibility(View.GONE);
        } else {
            // The id "0" triggers a server lookup of any association the user belongs to. The
            // lookup's id is adopted before loading, so later refreshes and clicks use it too.
            if (alumnus_id.equals("0")) {
                HashMap<String, String> param = new HashMap<>();
                param.put("secretkey", Global.getSecretkey());
                UserAccess.existAnyAlumnus(param, new Response<ExistAlumnusBean>() {
                    @Override
                    public void onSuccess(ExistAlumnusBean bean) {
                        super.onSuccess(bean);
                        // If the user belongs to no association, nothing is loaded and alumnus_id
                        // stays "0".
                        if (bean.isIsExistAlumnus()) {
                            alumnus_id = String.valueOf(bean.getAlumnus_id());
                            getAlumnusData();
                        }
                    }

                    @Override
                    public void onFaile(String reason) {
                        super.onFaile(reason);
                    }
                });
            } else {
                getAlumnusData();
            }
            binding.flCover.setVisibility(View.GONE);
            binding.rv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with no data. setItemBeanList, setBannerArray and setTopListBeans
        // fill it after each successful load.
        adapter = new OfficialGroupAdapter(getActivity(), null, 0);
        manager = new LinearLayoutManager(getActivity());
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(manager);
        // Pull-to-refresh repeats the full detail load. The spinner is stopped in onSuccess and in
        // onFaile(String), but onFaile(int) leaves it running.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAlumnusData();
            }
        });
        // Without arguments, alumnus_id stays null and isShowBack stays false, so the back button
        // remains hidden.
        if (getArguments() != null) {
            alumnus_id = getArguments().getString("alumnus_id");
            isShowBack = getArguments().getBoolean("isShowBack");
        }
        ALUMNUS_ID = alumnus_id;
        if (isShowBack) {
            binding.imgBack.setVisibility(View.VISIBLE);
        }

        // For tourists, no request is made at creation. The cover stays until a LoginUpdateBean
        // event arrives for a non-tourist role.
        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
            binding.flCover.setVisibility(View.VISIBLE);
        } else {
            getAlumnusData();
            binding.flCover.setVisibility(View.GONE);
        }
        setClick(binding.tvApplyJoin, binding.imgBack, binding.tvLogin);
        ImageUtil.loadImageWithRes(binding.loadingItem.gif, getActivity());

        // The overlay fades from opaque to transparent over 700 ms after a 1000 ms delay, so it
        // disappears about 1.7 s after a load finishes. An AlphaAnimation does not change the
        // view's visibility, so onAnimationEnd sets it to GONE; without that, the overlay would
        // reappear when the animation ends.
        disappearAnimator = new AlphaAnimation(1f, 0);
        disappearAnimator.setDuration(700);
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

    @Override
    public void onClick(View v) {
        // These ids are the three views registered through setClick in onViewCreated.
        switch (v.getId()) {
            case R.id.tv_apply_join:
                // A WX_USER role only gets an alert. Every other role opens the apply screen with
                // the current id and the name from the last load.
                if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert(getActivity());
                } else {
                    ApplyJoinOfficialActivity.skipTo(getActivity(), alumnus_id, alumnus_name);
                }
                break;
            case R.id.img_back:
                getActivity().finish();
                break;
            case R.id.tv_login:
                CommonAlertDialog.creatLoginDialog(getActivity());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupListUpdate update) {
        getAlumnusData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScrollToTop bean) {
        // Only ScrollToTop.OFFICIAL scrolls this list, and other values are ignored.
        if (bean.equals(ScrollToTop.OFFICIAL))
            binding.rv.smoothScrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(RefreshAlumnusData data) {
        // Replaces the id used by every later refresh and click, then reloads. ALUMNUS_ID is not
        // updated here.
        alumnus_id = data.getAlumnus_id();
        getAlumnusData();
    }

    /**
     * Loads the detail for the current alumnus_id and, on success, rebuilds all of the adapter's
     * content from the response.
     */
    private void getAlumnusData() {
        UserAccess.alumnusDetail(alumnus_id, new Response<AlumnusDetailBean>() {
            @Override
            public void onSuccess(AlumnusDetailBean bean) {
                super.onSuccess(bean);
                boolean completed = bean.isIs_complete_alumnus_field();
                // Checking visibility first means a refresh after the first load does not replay
                // the fade on an already hidden overlay.
                if (binding.loadingItem.ll.getVisibility() == View.VISIBLE)
                    binding.loadingItem.ll.startAnimation(disappearAnimator);
                alumnus_name = bean.getAlumnus_name();
                IS_COMPLETED_FIELD = bean.isIs_complete_alumnus_field();
                IS_ALUMNUS_MEMBER = bean.isExistUser();
                // Members get the bottom bar hidden and non-members get it shown. The completion
                // prompt below is considered only for members.
                if (bean.isExistUser()) {
                    binding.llBottom.setVisibility(View.GONE);
                    // The prompt appears only when isFirstTimeEntranceAlumnus returns false for
                    // this id and the info is incomplete. The flag is written right after the
                    // check on every member load, so the check always sees the value from before
                    // this load.
                    if (!PreferencesUtil.getInstance().isFirstTimeEntranceAlumnus(alumnus_id) && !completed)
                        CommonAlertDialog.creat(((BaseActivity) binding.getRoot().getContext()), "欢迎进入校友会，请完善您的校友信息", "稍后再说", "立即完善", new AlertResponse() {
                            @Override
                            public void onSuccess() {
                                super.onSuccess();
                                SupplementInfoActivity.skipTo(getActivity(), alumnus_id);
                            }
                        });
                    PreferencesUtil.getInstance().setIsFirstTimeEntranceAlumnus(alumnus_id);
                } else {
                    binding.llBottom.setVisibility(View.VISIBLE);

                }
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.tvAlumnusName.setText(bean.getAlumnus_name());
                // The appended suffix begins with "&", so it joins the picture URL as an extra
                // query parameter.
                ImageUtil.loadImageWithView(getActivity(), bean.getAlumnus_pic() + "&type=tiny", binding.alumnusImg);
                List<OfficialListItemBean> itemBeanList = new ArrayList<>();
                // Each bottom module yields one header row first, followed by its content rows, in
                // server order.
                for (int i = 0; i < bean.getModular_bottom_list().size(); i++) {
                    AlumnusDetailBean.ModularBottomListBean modularBottomListBean = bean.getModular_bottom_list().get(i);
                    // map the module type to the list item's title type
                    int titleType = 0;
                    // For example, type 2 maps to TYPE_ACTIVITY. A type not listed here, such as
                    // 5, leaves titleType at 0: the module still gets a header row but no content
                    // rows.
                    if (modularBottomListBean.getType() == 1) {
                        titleType = OfficialGroupAdapter.TYPE_NEWS;
                    } else if (modularBottomListBean.getType() == 2) {
                        titleType = OfficialGroupAdapter.TYPE_ACTIVITY;
                    } else if (modularBottomListBean.getType() == 3) {
                        titleType = OfficialGroupAdapter.TYPE_PEOPLE;
                    } else if (modularBottomListBean.getType() == 4) {
                        titleType = OfficialGroupAdapter.TYPE_GROUP;
                    } else if (modularBottomListBean.getType() == 10) {
                        titleType = OfficialGroupAdapter.TYPE_VOTE;
                    } else if (modularBottomListBean.getType() == 13) {
                        titleType = OfficialGroupAdapter.TYPE_PHOTO;
                    } else if (modularBottomListBean.getType() == 14) {
                        titleType = OfficialGroupAdapter.TYPE_DONATE;
                    }
                    OfficialListItemBean headBean = new OfficialListItemBean();
                    // Headers use TYPE_TITLE and content rows use titleType, which the mapping
                    // never sets to TYPE_TITLE.
                    headBean.setType(OfficialGroupAdapter.TYPE_TITLE);
                    headBean.setTitle_type(titleType);
                    headBean.setMoudle_name(modularBottomListBean.getName());
                    headBean.setAlumnus_id(alumnus_id);
                    headBean.setMoudle_id(modularBottomListBean.getModular_id() + "");
                    headBean.setPass_status(modularBottomListBean.getPass_status());
                    headBean.setIs_alumnus_member(bean.isExistUser());
                    headBean.setAlumnus_name(bean.getAlumnus_name());
                    itemBeanList.add(headBean);
                    // Types 1, 2, 4, 10 and 14 give one row per content entry, each typed with
                    // titleType. For example, a type 1 module with three entries adds one header
                    // and three news rows, four items in all.
                    if (modularBottomListBean.getType() == 1 || modularBottomListBean.getType() == 2||modularBottomListBean.getType() == 4|| modularBottomListBean.getType() == 10||modularBottomListBean.getType() == 14) {
                        for (int j = 0; j < modularBottomListBean.getContent_list().size(); j++) {
                            AlumnusDetailBean.ModularBottomListBean.ContentListBean contentListBean = modularBottomListBean.getContent_list().get(j);
                            OfficialListItemBean itemBean = new OfficialListItemBean();
                            itemBean.setPic(contentListBean.getContent_pic());
                            itemBean.setId(contentListBean.getContent_id());
                            itemBean.setTitle(contentListBean.getContent_title());
                            itemBean.setContent(contentListBean.getContent_description());
                            itemBean.setPeople_describe(contentListBean.getContent_mini_description());
                            itemBean.setStart_time(contentListBean.getContent_start_Time());
                            itemBean.setEnd_time(contentListBean.getContent_end_Time());
                            itemBean.setActive_address(contentListBean.getContent_address());
                            itemBean.setType(titleType);
                            itemBean.setAlumnus_id(alumnus_id);
                            itemBean.setMoudle_id(modularBottomListBean.getModular_id() + "");
                            itemBean.setPrivacy(contentListBean.isPrivacy());
                            itemBean.setIs_alumnus_member(bean.isExistUser());
                            itemBean.setPass_status(modularBottomListBean.getPass_status());
                            itemBean.setMember(contentListBean.isMember());
                            itemBean.setAlumnus_name(bean.getAlumnus_name());
                            itemBean.setEnter_count(contentListBean.getEnter_count());
                            // The message and user count are copied only when non-empty. Otherwise
                            // the item keeps whatever default OfficialListItemBean has.
                            if (!TextUtils.isEmpty(contentListBean.getMessage()))
                                itemBean.setMessage(contentListBean.getMessage());
                            if (!TextUtils.isEmpty(contentListBean.getUser_count()))
                                itemBean.setUser_count(contentListBean.getUser_count());
                            itemBeanList.add(itemBean);
                        }
                    } else if (modularBottomListBean.getType() == 3 || modularBottomListBean.getType() == 13) {
                        OfficialListItemBean listBeansBean = new OfficialListItemBean();
                        for (int k = 0; k < modularBottomListBean.getContent_list().size(); k++) {
                            modularBottomListBean.getContent_list().get(k).setMoudler_id(modularBottomListBean.getModular_id() + "");
                            modularBottomListBean.getContent_list().get(k).setPass_status(modularBottomListBean.getPass_status());
                        }
                        listBeansBean.setListBeans(modularBottomListBean.getContent_list());
                        listBeansBean.setType(titleType);
                        listBeansBean.setPass_status(modularBottomListBean.getPass_status());
                        listBeansBean.setIs_alumnus_member(bean.isExistUser());
                        itemBeanList.add(listBeansBean);
                    }
                }
                // The whole list is replaced on each load, not appended, so a refresh never
                // duplicates rows.
                adapter.setItemBeanList(itemBeanList);
                adapter.setBannerArray(bean.getBannerArray());

                // Every top module is stamped with the association id, membership, name and
                // completion flag before it goes to the adapter.
                for (int i = 0; i < bean.getModular_top_list().size(); i++) {
                    bean.getModular_top_list().get(i).setAlumnus_id(alumnus_id);
                    bean.getModular_top_list().get(i).setIs_alumnus_member(bean.isExistUser());
                    bean.getModular_top_list().get(i).setAlumnus_name(bean.getAlumnus_name());
                    bean.getModular_top_list().get(i).setIs_complete_alumnus_field(bean.isIs_complete_alumnus_field());
                }

                adapter.setTopListBeans(bean.getModular_top_list());
            }

            @Override
            public void onFaile(String reason) {
                super.onFaile(reason);
                binding.swipeRefreshLayout.setRefreshing(false);
                if (binding.loadingItem.ll.getVisibility() == View.VISIBLE)
                    binding.loadingItem.ll.startAnimation(disappearAnimator);

            }

            @Override
            public void onFaile(int code) {
                super.onFaile(code);
                // Code -2 passes an empty alias to JPush with a callback that ignores the result,
                // then logs out. Any other code does nothing here, so the spinner and the loading
                // overlay stay as they were.
                if (code == -2) {
                    JPushInterface.setAlias(getActivity(), "", new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {

                        }
                    });
                    LoginOutController.logout(getActivity());
                }
            }
        });
    }
}
