/*
 * Binds the list row that holds a tabbed ViewPager for a need. It shows a bids page only when the
 * current user owns the need, followed by the comment page. setData stores the bids and the order,
 * wires the write-comment button and builds the pager once through initViewPager. It then sets the
 * row height from NeedDetailActivity.bidheight or commentHeight plus fixed padding. A page-change
 * listener repeats that sizing whenever the visible tab changes, and the row's context must be a
 * NeedDetailActivity, since the dialogs and the fragment manager are taken from it.
 */
package com.pelrelia.wanquan.moudle.need.holder;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.OrderDetail;
import com.pelrelia.wanquan.bean.OrderDetailIng;
import com.pelrelia.wanquan.databinding.ItemNeedBidCommentHolderBinding;
import com.pelrelia.wanquan.message.InitNeedCommentBean;
import com.pelrelia.wanquan.moudle.need.activity.NeedDetailActivity;
import com.pelrelia.wanquan.moudle.need.adapter.FragmentAdapter;
import com.pelrelia.wanquan.moudle.need.fragment.NeedBidsFragment;
import com.pelrelia.wanquan.moudle.need.fragment.NeedCommentFragment;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NeedBidAndCommentHolder extends RecyclerView.ViewHolder {
    /**
     * Cast to the generated binding class in the constructor, so a binding for any other layout
     * throws ClassCastException.
     */
    private ItemNeedBidCommentHolderBinding binding;

    private OrderDetail orderDetail;
    /**
     * Kept as an ArrayList because Bundle.putParcelableArrayList below requires one.
     */
    private ArrayList<OrderDetailIng.BidsBean> bidsBeans;
    /**
     * Held so that the previous listener can be removed before a new one is added on the next
     * bind.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public NeedBidAndCommentHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemNeedBidCommentHolderBinding) binding;
    }

    public void setData(final List<OrderDetailIng.BidsBean> bidsBeans, OrderDetail orderDetail) {
        // The caller's list must be an ArrayList, or this cast fails.
        this.bidsBeans = (ArrayList<OrderDetailIng.BidsBean>) bidsBeans;
        this.orderDetail = orderDetail;
        binding.tvWriteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tourists get a login prompt and WX users a separate alert. Only other roles post
                // InitNeedCommentBean, with notifyChange false, to whichever subscriber opens
                // comment writing.
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((NeedDetailActivity) binding.getRoot().getContext());
                } else if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert((NeedDetailActivity) binding.getRoot().getContext());
                } else {
                    InitNeedCommentBean sendNeedCommentBean = new InitNeedCommentBean();
                    sendNeedCommentBean.setNotifyChange(false);
                    EventBus.getDefault().post(sendNeedCommentBean);
                }
            }
        });
        initViewPager();
        // For owners the bids page sits at index 0, so its height uses bidheight and the write
        // button is hidden; any other page uses commentHeight. Both add 100dp.
        if (orderDetail.getUser_id().equals(Global.getUserID())) {
            if (binding.viewpager.getCurrentItem() == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.ll.getLayoutParams();
                params.height = NeedDetailActivity.bidheight + UiUtils.dip2px(100);
                binding.ll.setLayoutParams(params);
                binding.tvWriteComment.setVisibility(View.GONE);
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.ll.getLayoutParams();
                params.height = NeedDetailActivity.commentHeight + UiUtils.dip2px(100);
                binding.ll.setLayoutParams(params);
            }
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.ll.getLayoutParams();
            // Non-owners only have the comment page; non-BBS categories get 200dp of extra space
            // and BBS categories get 100dp.
            if (!orderDetail.getCategory().startsWith("BBS")) {
                params.height = NeedDetailActivity.commentHeight + UiUtils.dip2px(200);
            } else {
                params.height = NeedDetailActivity.commentHeight + UiUtils.dip2px(100);
            }

            binding.ll.setLayoutParams(params);
        }

    }

    private void initViewPager() {
        binding.viewpager.setFocusableInTouchMode(true);
        // The pager is built only on the first bind. Later binds keep the first tabs, titles and
        // counts, and only the page listener below is replaced.
        if (binding.viewpager.getAdapter() == null) {
            List<String> titles = new ArrayList<>();
            List<Fragment> fragments = new ArrayList<>();
            NeedBidsFragment bidsFragment = new NeedBidsFragment();
            Bundle bundle = new Bundle();
            // Both fragments read nid from their arguments, so NeedDetailActivity.nid must be set
            // before the first bind.
            bundle.putString("nid", NeedDetailActivity.nid);
            bundle.putParcelableArrayList("bids", bidsBeans);
            bidsFragment.setArguments(bundle);


            NeedCommentFragment commentFragment = new NeedCommentFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("nid", NeedDetailActivity.nid);
            commentFragment.setArguments(bundle1);
            // For the owner, the first tab label depends on whether the category starts with
            // "BBS". It carries the bid count when there is at least one bid, so three bids give
            // the label followed by " 3".
            if (orderDetail.getUser_id().equals(Global.getUserID())) {

                binding.tvWriteComment.setVisibility(View.GONE);
                if (bidsBeans.size() <= 0) {
                    if (orderDetail.getCategory().startsWith("BBS")) {
                        titles.add("领取者");
                    } else {
                        titles.add("接单人");
                    }
                } else {
                    if (orderDetail.getCategory().startsWith("BBS")) {
                        titles.add("领取者 " + bidsBeans.size());
                    } else {
                        titles.add("接单人 " + bidsBeans.size());
                    }

                }
                binding.tabs.addTab(binding.tabs.newTab().setText(titles.get(0)));
                fragments.add(bidsFragment);
                // The comment tab shows the comment count only when it is above zero.
                if (orderDetail.getComment_count() > 0) {
                    titles.add("评论 " + orderDetail.getComment_count());
                } else {
                    titles.add("评论");
                }

                binding.tabs.addTab(binding.tabs.newTab().setText(titles.get(1)));
                fragments.add(commentFragment);
            } else {
                if (orderDetail.getComment_count() > 0) {
                    titles.add("评论 " + orderDetail.getComment_count());
                } else {
                    titles.add("评论");
                }

                binding.tabs.addTab(binding.tabs.newTab().setText(titles.get(0)));
                fragments.add(commentFragment);
            }


            // titles and fragments are filled in the same order, so each index pairs a tab title
            // with its page; the pages are managed by the activity's support FragmentManager.
            FragmentAdapter adapter = new FragmentAdapter(((NeedDetailActivity) binding.getRoot().getContext()).getSupportFragmentManager(), fragments, titles);
            binding.viewpager.setAdapter(adapter);
            // Page 0 is the bids page for owners and the comment page for everyone else.
            binding.viewpager.setCurrentItem(0);
            binding.tabs.setupWithViewPager(binding.viewpager);
            binding.tabs.setTabsFromPagerAdapter(adapter);
        }


        // Removing the previous listener keeps repeated binds from stacking listeners on the same
        // pager.
        if (pageChangeListener != null) {
            binding.viewpager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Applies the same sizing rules as setData; for owners, position 1 also brings
                // back the write button that page 0 hides.
                if (orderDetail.getUser_id().equals(Global.getUserID())) {
                    switch (position) {
                        case 0:

                            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.ll.getLayoutParams();
                            params.height = NeedDetailActivity.bidheight + UiUtils.dip2px(100);
                            binding.ll.setLayoutParams(params);
                            binding.tvWriteComment.setVisibility(View.GONE);
                            break;
                        case 1:
                            RecyclerView.LayoutParams params1 = (RecyclerView.LayoutParams) binding.ll.getLayoutParams();
                            params1.height = NeedDetailActivity.commentHeight + UiUtils.dip2px(100);
                            binding.ll.setLayoutParams(params1);
                            binding.tvWriteComment.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    RecyclerView.LayoutParams params1 = (RecyclerView.LayoutParams) binding.ll.getLayoutParams();
                    if (!orderDetail.getCategory().startsWith("BBS")) {
                        params1.height = NeedDetailActivity.commentHeight + UiUtils.dip2px(200);
                    } else {
                        params1.height = NeedDetailActivity.commentHeight + UiUtils.dip2px(100);
                    }

                    binding.ll.setLayoutParams(params1);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.viewpager.addOnPageChangeListener(pageChangeListener);
    }

}
