/*
 * Shows the paged comment list of one need in a RecyclerView and keeps an estimated pixel height
 * of that list in step with the surrounding screen. getCommentData fetches pages of PAGE items
 * from NeedAccess, starting at the number of comments already held. Every list it hands to the
 * adapter ends with one extra bean that only carries the hasMore flag. After each load, and after
 * each locally added comment, getCommentHeight estimates the list height and the result is posted
 * as NeedCommentHeightUpdate. The next page is requested either by the RecyclerView's loadMore
 * callback or by outer scroll events, and the loading and loadEnable flags gate both paths.
 */
package com.pelrelia.wanquan.moudle.need.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseFragment;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CircleCommentBean;
import com.pelrelia.wanquan.databinding.FragmentNeedCommentBinding;
import com.pelrelia.wanquan.message.CleanNeedCommentBean;
import com.pelrelia.wanquan.message.ListScrollMessage;
import com.pelrelia.wanquan.message.NeedCommentHeightUpdate;
import com.pelrelia.wanquan.message.NeedCommentUpdate;
import com.pelrelia.wanquan.message.NeedHeaderHeight;
import com.pelrelia.wanquan.moudle.need.adapter.NeedCommentAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NeedCommentFragment extends BaseFragment implements View.OnClickListener, FlipListener {


    private FragmentNeedCommentBinding binding;
    /**
     * Page size sent as "count"; it is also compared with the returned size, so fewer than 20
     * results means the last page was reached.
     */
    private static String PAGE = "20";
    private NeedCommentAdapter adapter;
    private String nid;
    /**
     * Set by NeedCommentUpdate after a comment was inserted locally. The next fetch then drops the
     * last list item before computing its offset, and the flag is cleared once that fetch succeeds
     * or fails.
     */
    private boolean isSendComment;
    /**
     * True while a request is in flight; loadMore and the scroll handler skip fetching while it is
     * set, so the same page is not requested twice.
     */
    private boolean loading = false;
    private CustomLinearLayoutManager manager;
    private boolean isScroll;
    /**
     * Height of the header above this list, received through NeedHeaderHeight and subtracted from
     * the outer scroll distance.
     */
    private int needHeader;
    /**
     * Mirrors the load-more switch given to rvComment; scroll-driven paging in
     * onMessageEvent(ListScrollMessage) only runs while it is true.
     */
    private boolean loadEnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_need_comment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new NeedCommentAdapter(getActivity());
        manager = new CustomLinearLayoutManager(getActivity());
        binding.rvComment.setAdapter(adapter);
        binding.rvComment.setLayoutManager(manager);
        // rvComment calls loadMore on this fragment when it wants the next page.
        binding.rvComment.setListener(this);
        // The arguments must carry "nid", which becomes need_id in every request.
        nid = getArguments().getString("nid");
        getCommentData(true);
    }

    // 根据文本宽度（按270dp换行）估算评论列表的总高度
    private int getCommentHeight() {

        // Each comment with text counts 108dp of fixed space plus its text width split into
        // 270dp-wide lines, fractional lines included, at 22.5dp per line. For example, text
        // measuring 675dp on a density-1 screen gives 2.5 lines, or 56.25dp, which leaves 164
        // after the int truncation of +=.
        int height = 0;
        for (int i = 0; i < adapter.getCommentList().size(); i++) {
            if (adapter.getCommentList() == null || adapter.getCommentList().get(i) == null) {
                continue;
            }
            if (!TextUtils.isEmpty(adapter.getCommentList().get(i).getContent())) {
                height += UiUtils.dip2px(30 + 48 + 30);
                // The paint of binding.tv is the measuring style for top-level text; the paint of
                // binding.tv1 is used for replies below.
                TextPaint paint = binding.tv.getPaint();
                // 获得文本的宽
                float textWidth = Layout.getDesiredWidth(adapter.getCommentList().get(i).getContent(), 0, adapter.getCommentList().get(i).getContent().length(), paint);
                height += textWidth / UiUtils.dip2px(270) * UiUtils.dip2px(22.5);
            }

            // Only the first two replies are measured, each adding its wrapped lines at 23.5dp
            // plus 35dp; a third or later reply adds a single fixed 35dp, however many replies
            // there are.
            if (adapter.getCommentList().get(i).getComment_children_count() >= 1) {
                String content = adapter.getCommentList().get(i).getComment_children().get(0).getContent();
                if (!TextUtils.isEmpty(content)) {
                    TextPaint paint = binding.tv1.getPaint();
                    // 获得文本的宽
                    float textWidth = Layout.getDesiredWidth(content, 0, content.length(), paint);
                    height += textWidth / UiUtils.dip2px(270) * UiUtils.dip2px(23.5);
                    height += UiUtils.dip2px(35);
                }
            }

            if (adapter.getCommentList().get(i).getComment_children_count() >= 2) {

                String content = adapter.getCommentList().get(i).getComment_children().get(1).getContent();
                if (!TextUtils.isEmpty(content)) {
                    TextPaint paint = binding.tv1.getPaint();
                    // 获得文本的宽
                    float textWidth = Layout.getDesiredWidth(content, 0, content.length(), paint);
                    height += textWidth / UiUtils.dip2px(270) * UiUtils.dip2px(23.5);
                    height += UiUtils.dip2px(35);
                }

            }

            if (adapter.getCommentList().get(i).getComment_children_count() >= 3) {
                height += UiUtils.dip2px(35);
            }
        }

        // A list with nothing measured still reports 70dp, so the container never collapses to
        // zero.
        return height == 0 ? UiUtils.dip2px(70) : height;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NeedCommentUpdate bean) {
        // Paging is switched off while the new item is inserted, and the thread below turns it
        // back on.
        binding.rvComment.setLoadEnable(false);
        loadEnable = false;
        isSendComment = bean.isSendComment();
        List<CircleCommentBean.CommentsBean> list = adapter.getCommentList();
        // The new comment goes before the trailing hasMore bean, so the sentinel stays last. This
        // relies on the list holding at least that bean, because index -1 would throw on an empty
        // list.
        list.add(list.size() - 1, bean.getCommentsBean());
        adapter.setCommentList(list);
        NeedCommentHeightUpdate update = new NeedCommentHeightUpdate();
        update.setHeight(getCommentHeight());
        EventBus.getDefault().post(update);
        // After 1 second, vertical scrolling is blocked for 2 more seconds and the manager is
        // reattached each time. Load-more is re-enabled at the end, 3 seconds after the event.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    manager.setScrollEnabled(false);
                    binding.rvComment.setLayoutManager(manager);
                    Thread.sleep(2000);
                    manager.setScrollEnabled(true);
                    binding.rvComment.setLayoutManager(manager);
                    binding.rvComment.setLoadEnable(true);
                    loadEnable = true;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CleanNeedCommentBean bean) {
        // Reloads from offset 0, replacing the whole list.
        getCommentData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListScrollMessage e) {
        binding.rvComment.setFocusable(true);
        binding.rvComment.setFocusableInTouchMode(true);
        // Outer scrolling drives paging, but it is ignored while a request runs, after the last
        // page, or before the manager exists.
        if (loadEnable && !loading && manager != null) {
            Log.e("comment_LastVisible", manager.findLastCompletelyVisibleItemPosition() + "");
            Log.e("comment_ItemCount", manager.getItemCount() + "");
            Log.e("comment_scroll_distance", e.getDy() + "-" + needHeader + ">" + getCommentHeight() + "-" + UiUtils.dip2px(100));

            // 假如滚动距离大于评论高度
            if (e.getDy() - needHeader + UiUtils.dip2px(350) > getCommentHeight() - UiUtils.dip2px(150)) {
                // Fetches when dy - needHeader + 350dp exceeds the estimated height minus 150dp.
                // On a density-1 screen with dy 1000, a header of 600 and a height of 800, 750 >
                // 650, so the next page is requested.
                getCommentData(false);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NeedHeaderHeight e) {
        needHeader = e.getHeight();
    }

    /**
     * LinearLayoutManager whose vertical scrolling can be switched off; canScrollVertically
     * returns false while disabled and otherwise defers to the parent.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {

        // 是否可以滚动
        private boolean isScrollEnabled = true;

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            return isScrollEnabled && super.canScrollVertically();
        }

    }

    /**
     * When isClean is true the fetch restarts from offset 0 and replaces the list; when false it
     * appends the next page after the comments already held.
     */
    private void getCommentData(final boolean isClean) {
        loading = true;
        // After a locally sent comment, the list holds N loaded comments, the new one and the
        // sentinel. Dropping the sentinel here leaves N + 1 items, so start is N. The success
        // branch then removes the local comment and appends the server page read from offset N.
        if (isSendComment) {
            adapter.getCommentList().remove(adapter.getCommentList().size() - 1);
        }
        String start = "0";
        if (!isClean && adapter.getCommentList() != null && adapter.getCommentList().size() > 0) {
            // The item count minus one skips the trailing sentinel, so 20 comments plus the
            // sentinel give start "20".
            start = (adapter.getCommentList().size() - 1) + "";
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("need_id", nid);
        map.put("start", start);
        map.put("count", PAGE);
        NeedAccess.getcomment1list(map, new Response<CircleCommentBean>() {
            @Override
            public void onSuccess(CircleCommentBean bean) {
                super.onSuccess(bean);
                loading = false;
                CircleCommentBean.CommentsBean hasMoreBean = new CircleCommentBean.CommentsBean();
                List<CircleCommentBean.CommentsBean> comments = bean.getComments() == null
                        ? new ArrayList<CircleCommentBean.CommentsBean>() : bean.getComments();
                // A null list or fewer than PAGE items marks the end: the sentinel then says there
                // is no more and paging is disabled. A full page keeps paging on.
                if (bean.getComments() == null || bean.getComments().size() < Integer.valueOf(PAGE)) {
                    hasMoreBean.setHasMore(false);
                    binding.rvComment.setLoadEnable(false);
                    loadEnable = false;
                } else {
                    hasMoreBean.setHasMore(true);
                    binding.rvComment.setLoadEnable(true);
                    loadEnable = true;
                }
                // Every delivered list ends with this sentinel bean, which the offset and insert
                // logic above depend on.
                comments.add(hasMoreBean);

                if (isClean) {
                    adapter.setCommentList(comments);
                } else {
                    // Drops the old trailing item before appending, so only the new page's
                    // sentinel remains at the end.
                    adapter.getCommentList().remove(adapter.getCommentList().size() - 1);
                    adapter.getCommentList().addAll(comments);
                    adapter.notifyDataSetChanged();

                }
                isSendComment = false;
                // After half a second, scrolls rvComment to the end, but only when isScroll is
                // set.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (isScroll) {
                            binding.rvComment.smoothScrollToPosition(adapter.getCommentList().size());
                        }
                    }
                }).start();
                // The height is reported after each successful load so the parent can resize the
                // page that holds this list.
                NeedCommentHeightUpdate update = new NeedCommentHeightUpdate();
                update.setHeight(getCommentHeight());
                EventBus.getDefault().post(update);
            }

            @Override
            public void onFaile(String r) {
                super.onFaile(r);
                // On failure the flags are reset so a later loadMore can retry; loadEnable keeps
                // its previous value.
                loading = false;
                isSendComment = false;
                binding.rvComment.setLoadEnable(true);
            }
        });

    }

    @Override
    public void loadMore() {
        // Ignored while a request is pending.
        if (!loading) {
            getCommentData(false);
        }
    }
}
