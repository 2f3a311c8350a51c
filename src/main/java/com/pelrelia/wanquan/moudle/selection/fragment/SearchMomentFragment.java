/*
 * Shows the results of a moment search in a paged recycler list. A search word arrives as a
 * SearchMomentWordBean event on the main thread. It is stored in the static SEARCH_WORD and
 * triggers a first-page load. Later pages load when the list's FlipListener calls loadMore. The
 * list listener is detached while a request is in flight and reattached on success. Every page
 * ends with one footer MomentsBean whose hasMore flag tells the adapter whether more can load. The
 * loading overlay fades out through the shared disappearAnimator on both success and failure.
 */
package com.pelrelia.wanquan.moudle.selection.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseFragment;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.bean.SearchMomentWordBean;
import com.pelrelia.wanquan.databinding.FragmentSearchGroupBinding;
import com.pelrelia.wanquan.moudle.selection.adapter.SelectionAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.SelectionAccess;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.widget.flip.FlipListener;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchMomentFragment extends BaseFragment implements FlipListener {
    private FragmentSearchGroupBinding binding;
    private LinearLayoutManager manager;
    private SelectionAdapter adapter;
    /**
     * Requests send this field, not the keyword argument of getData, so it must be set before any
     * call to getData.
     */
    public static String SEARCH_WORD = "";
    /**
     * Page size sent as the request limit. It is also parsed with Integer.valueOf to decide
     * whether a full page came back.
     */
    private static String PAGE = "20";
    private PopupWindow popupWindow;
    private AlphaAnimation disappearAnimator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_group, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new SelectionAdapter(getActivity(), SelectionFragment.TYPE_SEARCH);
        manager = new LinearLayoutManager(getActivity());
        binding.recyclerSearch.setLayoutManager(manager);
        binding.recyclerSearch.setAdapter(adapter);
        ImageUtil.loadImageWithRes(binding.itemLoading.gif, getActivity());

        // Fades from opaque to invisible over 700 ms after a 1000 ms delay. The end listener sets
        // GONE, because a view animation alone leaves the view's visibility unchanged and the
        // overlay would reappear when the animation ends.
        disappearAnimator = new AlphaAnimation(1, 0);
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
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchMomentWordBean bean) {
        // Stored before loading so that the request and later loadMore and retry calls all use
        // this word.
        SEARCH_WORD = bean.getKeybord();
        getData(bean.getKeybord(), true);
    }

    /**
     * When clear is true, loading starts at offset 0 and the adapter list is replaced. Otherwise
     * the start offset is the current adapter list size, less the trailing footer item. A list
     * of 21 entries sends start "20".
     */
    private void getData(String keyword, boolean clear) {
        String startId = "0";
        if (!clear && adapter.getDynamicList() != null && adapter.getDynamicList().size() > 0) {
            startId = (adapter.getDynamicList().size() - 1) + "";
        }
        // With the listener removed the list cannot call loadMore again while this request is
        // pending. Only onSuccess restores it, so after a failure paging stays off until a retry
        // succeeds.
        binding.recyclerSearch.setListener(null);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("secretkey", Global.getSecretkey());
        params.put("keywork", SEARCH_WORD);
        params.put("start", startId);
        params.put("limit", PAGE);
        binding.recyclerSearch.setListener(null);
        // Effectively final copy of the offset for the callback, which uses it to tell a first
        // page from a later one.
        String finalStartId = startId;
        SelectionAccess.momentSearch(params, new Response<DynamicBean>() {
            @Override
            public void onSuccess(DynamicBean response) {
                super.onSuccess(response);
                binding.recyclerSearch.setListener(SearchMomentFragment.this);
                // The overlay is faded only while it is showing, for example after the retry click
                // sets it visible.
                if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                    binding.itemLoading.ll.startAnimation(disappearAnimator);
                }
                // The empty page appears only for a first page with no results. An empty later
                // page goes to the else branch, appends only a footer with hasMore false, and
                // turns loading off.
                if (response.getMoments().size() <= 0 && finalStartId.equals("0")) {
                    binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                    binding.recyclerSearch.setVisibility(View.GONE);
                    binding.emptyPage.imgEmpty.setImageResource(R.mipmap.sousuowuneirong);
                    binding.emptyPage.tvEmpty.setText("暂时没有找到相关内容");
                    binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                } else {
                    binding.emptyPage.emptyView.setVisibility(View.GONE);
                    binding.recyclerSearch.setVisibility(View.VISIBLE);


                    // Footer entry: 20 or more moments mean a full page, so hasMore is true and
                    // loading stays on. Example: 20 results plus the footer make 21 entries, and
                    // the next start is "20".
                    DynamicBean.MomentsBean tmp = new DynamicBean.MomentsBean();
                    if (response.getMoments() != null && response.getMoments().size() >= Integer.valueOf(PAGE)) {
                        tmp.setHasMore(true);
                        binding.recyclerSearch.setLoadEnable(true);
                    } else {
                        tmp.setHasMore(false);
                        binding.recyclerSearch.setLoadEnable(false);
                    }
                    response.getMoments().add(tmp);

                    if (clear) {
                        adapter.setDynamicList(response.getMoments());
                    } else {
                        // Drops the old footer before appending, so the list always keeps exactly
                        // one footer, at its end.
                        adapter.getDynamicList().remove(adapter.getDynamicList().size() - 1);
                        adapter.getDynamicList().addAll(response.getMoments());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFaile(String errorMsg) {
                super.onFaile(errorMsg);
                if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                    binding.itemLoading.ll.startAnimation(disappearAnimator);
                }
                // Any failure, including one during load-more, replaces the list with the error
                // page and a retry button.
                binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                binding.recyclerSearch.setVisibility(View.GONE);
                binding.emptyPage.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
                binding.emptyPage.tvEmpty.setText("内容获取失败");
                binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                binding.emptyPage.tvBtnEmptyGray.setVisibility(View.VISIBLE);
                binding.emptyPage.tvBtnEmptyGray.setText("点击重试");
                binding.emptyPage.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry reloads from offset 0 and shows the overlay again, which the next
                        // callback fades out.
                        getData(SEARCH_WORD, true);
                        binding.itemLoading.ll.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadMore() {
        // Continues the current search from the current list size, keeping existing items.
        getData(SEARCH_WORD, false);
    }
}
