/*
 * Runs the home "needs" tab. It hosts a LatestFragment in the container and a search overlay.
 * Tapping the search bar opens the overlay, which shows hot keyword checkboxes fetched from the
 * server. Tourists get a login dialog instead. Submitting typed text or tapping a keyword stores
 * it in keyWords and calls getsearchData, which queries NeedAccess.getLatestNeed and fills
 * mAdapter. When the recycler asks for more through FlipListener, loadMore fetches the next page
 * with the same keyword. The adapter list always ends in one footer item, which the paging code
 * relies on.
 */
package com.pelrelia.wanquan.moudle.need.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseFragment;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.HotNeedKeyboardBean;
import com.pelrelia.wanquan.bean.NearbyBean;
import com.pelrelia.wanquan.databinding.FragmentHomeNeedsBinding;
import com.pelrelia.wanquan.moudle.login.LoginOutController;
import com.pelrelia.wanquan.moudle.need.adapter.LatestNeedsItemAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页 需求
 */

public class HomeNeedsFragment extends BaseFragment implements FlipListener {

    /**
     * Set in onCreateView and read by every later callback, so the view and its callbacks must not
     * run before inflation.
     */
    private FragmentHomeNeedsBinding binding;
    /**
     * Its list holds the search results followed by one footer item whose hasMore flag tells
     * whether another page may exist.
     */
    private LatestNeedsItemAdapter mAdapter;
    private FragmentTransaction ft;
    private FragmentManager fm;

    /**
     * Page size sent as "count"; a response shorter than this is treated as the last page.
     */
    private int count = 20;
    /**
     * The current search keyword, set by the editor action or a keyword checkbox and reused
     * unchanged by loadMore for every following page.
     */
    private String keyWords;
    /**
     * Fades out the loading indicator; built in onViewCreated and started when the first search
     * response or failure arrives.
     */
    private AlphaAnimation disappearAnimator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here because the fragment manager adds the returned view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_needs, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.searchItem.finish.setOnClickListener(this);
        setClick(binding.etSearch);
        // Registering this fragment lets the recycler call loadMore when the user scrolls for more
        // results.
        binding.searchItem.recyclerSearch.setListener(this);
        binding.searchItem.searchInputText.setHint("搜索需求");
        mAdapter = new LatestNeedsItemAdapter(getActivity(), false, false, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.searchItem.recyclerSearch.setLayoutManager(layoutManager);
        binding.searchItem.recyclerSearch.setAdapter(mAdapter);

        binding.searchItem.searchInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the IME send action or a raw Enter key; event is null for pure
                // IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Empty input only shows a toast; no request is made.
                    if(v.getText().length()==0) {
                        ToastUtils.showShortToast("请输入关键词");
                        return false;
                    }
                    keyWords=v.getText().toString();
                    // Passing true starts from start_id "0" and replaces the adapter list instead
                    // of appending.
                    getsearchData(true);
                    KeyboardUtils.hideSoftInput(getActivity());
                }
                // False is returned on every path, so the event is never marked as consumed.
                return false;
            }
        });

        //加载gif
        ImageUtil.loadImageWithRes(binding.searchItem.itemLoading.gif,getActivity());

        // Goes from fully opaque to transparent over 700 ms after a 1000 ms delay. The end
        // listener sets the loading layout to GONE, because an alpha animation alone does not
        // change visibility.
        disappearAnimator = new AlphaAnimation(1, 0);
        disappearAnimator.setDuration(700);
        disappearAnimator.setStartOffset(1000);
        disappearAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.searchItem.itemLoading.ll.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The hot keyword request is asynchronous; its views are added to rootContainer only when
        // the response arrives.
        setItem();

        //在原始的fragment上添加fragment最新需求
        fm = getChildFragmentManager();
        ft = fm.beginTransaction();
        ft.replace(R.id.container, new LatestFragment());
        // Unlike commit, commitAllowingStateLoss does not throw if the state has already been
        // saved.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_search: {
                // Tourist users get the login dialog and the search overlay stays hidden.
                if (Global.getRoleId().equals(Global.TOURIST_USER))
                    CommonAlertDialog.creatLoginDialog(getActivity());
                else {
                    // Clearing the old results and input text means a reopened overlay starts with
                    // only the hot keyword panel visible.
                    if (mAdapter.getList() != null) {
                        mAdapter.getList().clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    binding.searchItem.searchInputText.setText("");
                    binding.searchItem.llRoot.setVisibility(View.VISIBLE);
                    binding.searchItem.rootContainer.setVisibility(View.VISIBLE);
                    binding.flSearch.setVisibility(View.GONE);
                    binding.container.setVisibility(View.GONE);
                    KeyboardUtils.showSoftInput(binding.searchItem.searchInputText);
                    binding.searchItem.emptyView.emptyView.setVisibility(View.GONE);
                }
                break;
            }
            // Closing the overlay restores the search bar and the latest-needs container; the old
            // results stay in the adapter until the search bar is tapped again.
            case R.id.finish:
                KeyboardUtils.hideSoftInput(binding.searchItem.searchInputText);
                binding.searchItem.llRoot.setVisibility(View.GONE);
                binding.flSearch.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void getsearchData(boolean isClearData) {
        // Hides the hot keyword panel while results are shown.
        binding.searchItem.rootContainer.setVisibility(View.GONE);
        String start_id = "0";
        // For a next page, start_id is the list size minus the footer. For example, a first page
        // of 20 items plus its footer gives size 21, so start_id is "20".
        if (!isClearData){
            if(mAdapter.getList()!=null && mAdapter.getList().size()>0)
                start_id=mAdapter.getList().size()-1+"";
        }
        // A final copy is needed to read the value inside the anonymous callback.
        final String finalStart_id=start_id;
        // Writes the keyword back into the input so that a checkbox search shows the chosen word.
        binding.searchItem.searchInputText.setText(keyWords);
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("geo_lat", String.valueOf(Global.getLatitude()));
        map.put("geo_lng", String.valueOf(Global.getLongitude()));
        map.put("start_id", start_id);
        map.put("count", String.valueOf(count));
        map.put("key_word", keyWords);
        map.put("radius", "50000");

        NeedAccess.getLatestNeed(map, new Response<NearbyBean>() {
            @Override
            public void onSuccess(NearbyBean response) {
                super.onSuccess(response);
                if (response.needs != null) {
                    if (binding.searchItem.itemLoading.ll.getVisibility() == View.VISIBLE)
                        binding.searchItem.itemLoading.ll.startAnimation(disappearAnimator);
                    // The empty view is used only when the first page comes back empty; an empty
                    // later page just gets a new footer.
                    if (response.needs.size() == 0 && finalStart_id.equals("0")) {
                        binding.searchItem.recyclerSearch.setVisibility(View.GONE);
                        binding.searchItem.emptyView.emptyView.setVisibility(View.VISIBLE);
                        binding.searchItem.emptyView.imgEmpty.setImageResource(R.mipmap.sousuowuneirong);
                        binding.searchItem.emptyView.tvEmpty.setText("暂时没有找到相关内容");
                        binding.searchItem.emptyView.tvBtnEmpty.setVisibility(View.GONE);
                    } else {
                        binding.searchItem.recyclerSearch.setVisibility(View.VISIBLE);
                        binding.searchItem.emptyView.emptyView.setVisibility(View.GONE);
                        binding.searchItem.emptyView.tvBtnEmpty.setVisibility(View.VISIBLE);
                    }

                    //尾部加载提示
                    NearbyBean.Nearby footerBean = new NearbyBean.Nearby();
                    // Fewer items than count marks the last page. For example, 12 results with
                    // count 20 disables loading and sets hasMore to false.
                    if (response.needs.size() < count) {
                        binding.searchItem.recyclerSearch.setLoadEnable(false);
                        footerBean.hasMore = false;
                    } else {
                        binding.searchItem.recyclerSearch.setLoadEnable(true);
                        footerBean.hasMore = true;
                    }

                    // The new footer is added to the response list before the merge, so it ends up
                    // last in either branch.
                    response.needs.add(footerBean);
                    if (isClearData) {
                        mAdapter.setList(response.needs);
                    } else {
                        // When appending, the old footer is removed first, so the list keeps
                        // exactly one footer at its end.
                        mAdapter.getList().remove(mAdapter.getList().size()-1);
                        mAdapter.getList().addAll(response.needs);
                    }
                    mAdapter.notifyDataSetChanged();
                }


            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                // A failure only fades out the loading indicator; the results list is left
                // unchanged.
                if (binding.searchItem.itemLoading.ll.getVisibility() == View.VISIBLE)
                binding.searchItem.itemLoading.ll.startAnimation(disappearAnimator);
            }

            @Override
            public void onFaile(int errorCode) {
                super.onFaile(errorCode);
                // Error code -2 logs the user out.
                if (errorCode==-2){
                    LoginOutController.logout(getContext());
                }
            }
        });
    }

    private void setItem() {
        // Filled inside the success callback and read there right after being filled.
        final List<String> children = new ArrayList<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        NeedAccess.queryNeedSuggest(params, new Response<HotNeedKeyboardBean>() {

            @Override
            public void onSuccess(HotNeedKeyboardBean response) {
                super.onSuccess(response);
                for (int i = 0; i < response.getNeed_name_keyword_suggest().size(); i++) {
                    children.add(response.getNeed_name_keyword_suggest().get(i));
                }
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.include_hot_need_container, null);
                ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.mainContainer);
                // The height allows one 40dp row per three keywords plus one. For example, 7
                // keywords give 7/3+1 = 3 rows, which is 120dp converted to pixels.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (response.getNeed_name_keyword_suggest().size() / 3 + 1) * UiUtils.dip2px(40));

                viewGroup.setLayoutParams(layoutParams);

                for (int i = 0; i < children.size(); i++) {
                    View child = LayoutInflater.from(getActivity()).inflate(R.layout.include_hot_need_checkbox, null);
                    final CheckBox checkbox = (CheckBox) child.findViewById(R.id.checkbox);
                    checkbox.setText(children.get(i));
                    viewGroup.addView(child);
                    // Tapping a keyword starts a fresh search with that keyword, replacing any
                    // earlier results.
                    checkbox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //填写关键字并搜索
                            keyWords = checkbox.getText().toString();
                            getsearchData(true);
                        }
                    });
                }
                // The inflated panel is appended to rootContainer, so it appears together with
                // whatever else that container holds.
                binding.searchItem.rootContainer.addView(view);
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);

            }
        });
    }

    @Override
    public void loadMore() {
        // Appends the next page, using the start_id derived from the current list size.
        getsearchData(false);
    }
}
