/*
 * Builds the official group home list from one flat list of typed items, with a fixed banner row
 * at position 0, an entrance row at position 1 and a bottom margin row at the end. getItemViewType
 * maps each position to a view type, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder hands each holder its data. Item rows are shifted by the two header rows,
 * so list index = adapter position - 2. Banner, entrance and item data come through three separate
 * setters, and each one triggers a full rebind.
 */
package com.pelrelia.wanquan.moudle.official_group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.AlumnusDetailBean;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.bean.OfficialListItemBean;
import com.pelrelia.wanquan.moudle.official_group.holder.OfficialActivityHolder;
import com.pelrelia.wanquan.moudle.official_group.holder.OfficialBannerHolder;
import com.pelrelia.wanquan.moudle.official_group.holder.OfficialBottomHolder;
import com.pelrelia.wanquan.moudle.official_group.holder.OfficialDonateHolder;
import com.pelrelia.wanquan.moudle.official_group.holder.OfficialEntranceListHolder;
import com.pelrelia.wanquan.moudle.official_group.holder.OfficialGroupHolder;
import com.pelrelia.wanquan.moudle.official_group.holder.OfficialNewsHolder;
import com.pelrelia.wanquan.moudle.official_group.holder.OfficialPhotoHolder;
import com.pelrelia.wanquan.moudle.official_group.holder.OfficialRecommendListPeopleHolder;
import com.pelrelia.wanquan.moudle.official_group.holder.OfficialTitleHolder;
import com.pelrelia.wanquan.moudle.official_group.holder.OfficialVoteHolder;

import java.util.List;

/**
 * 官方团体适配器
 */

public class OfficialGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These constants are the RecyclerView view types and also the values compared against
     * OfficialListItemBean.getType(). TYPE_MARGIN, and any item type that matches no constant,
     * renders the plain bottom-margin row.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_ENTRANCE = 1;
    public static final int TYPE_TITLE = 2;
    public static final int TYPE_NEWS = 3;
    public static final int TYPE_PEOPLE = 4;
    public static final int TYPE_GROUP = 5;
    public static final int TYPE_ACTIVITY = 6;
    public static final int TYPE_MARGIN = 7;
    public static final int TYPE_VOTE = 8;
    public static final int TYPE_PHOTO = 9;
    public static final int TYPE_DONATE = 10;
    private Context mContext;
    private List<OfficialListItemBean> itemBeanList;
    /**
     * Banner data feeds only row 0, and entrance data feeds only row 1; neither affects
     * getItemCount.
     */
    private List<AlumnusDetailBean.BannerArrayBean> bannerArray;
    private List<AlumnusDetailBean.ModularTopListBean> topListBeans;


    /**
     * Only the context is kept here; the rows get their data later through the setters below.
     */
    public OfficialGroupAdapter(Context context, GroupListBean listBeans, int status) {
        this.mContext = context;
        notifyDataSetChanged();
    }

    public void setItemBeanList(List<OfficialListItemBean> itemBeanList) {
        this.itemBeanList = itemBeanList;
        notifyDataSetChanged();
    }

    public void setBannerArray(List<AlumnusDetailBean.BannerArrayBean> bannerArray) {
        this.bannerArray = bannerArray;
        notifyDataSetChanged();
    }

    public void setTopListBeans(List<AlumnusDetailBean.ModularTopListBean> topListBeans) {
        this.topListBeans = topListBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates a data-binding layout with the stored context and attachToRoot
        // false, because RecyclerView adds the view to the parent itself.
        switch (viewType) {
            case TYPE_BANNER:
                return new OfficialBannerHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_official_group_banner, parent, false));
            case TYPE_ENTRANCE:
                return new OfficialEntranceListHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_official_group_list, parent, false));
            case TYPE_TITLE:
                return new OfficialTitleHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_official_group_title, parent, false));
            case TYPE_NEWS:
                return new OfficialNewsHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_official_group_dynamic, parent, false));
            case TYPE_PEOPLE:
                return new OfficialRecommendListPeopleHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_recommend_people_list, parent, false));
            case TYPE_GROUP:
                return new OfficialGroupHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_recommend_group, parent, false));
            case TYPE_ACTIVITY:
                return new OfficialActivityHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_official_group_active, parent, false));
            case TYPE_VOTE:
                return new OfficialVoteHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_official_group_vote, parent, false));
            case TYPE_PHOTO:
                return new OfficialPhotoHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_official_group_photo, parent, false));
            case TYPE_DONATE:
                return new OfficialDonateHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_official_group_donate, parent, false));
            // The margin type and any unrecognised viewType fall through to the bottom holder,
            // which onBindViewHolder never binds.
            case TYPE_MARGIN:
            default:
                return new OfficialBottomHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_margin_bottom, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Item holders read itemBeanList at position - 2 to skip the banner and entrance rows; for
        // example, adapter position 2 binds list index 0. Banner and entrance holders instead
        // receive whole lists, which may still be null if their setters were not called.
        if (holder instanceof OfficialTitleHolder) {

            ((OfficialTitleHolder) holder).setData(itemBeanList.get(position-2));
        } else if (holder instanceof OfficialNewsHolder) {
            ((OfficialNewsHolder) holder).setData(itemBeanList.get(position-2));

        } else if (holder instanceof OfficialRecommendListPeopleHolder) {
            ((OfficialRecommendListPeopleHolder) holder).setData(itemBeanList.get(position-2));


        } else if (holder instanceof OfficialBannerHolder) {
            ((OfficialBannerHolder) holder).setData(bannerArray);

        } else if (holder instanceof OfficialActivityHolder) {
            ((OfficialActivityHolder) holder).setData(itemBeanList.get(position-2));
        } else if (holder instanceof OfficialEntranceListHolder) {
            ((OfficialEntranceListHolder) holder).setData(topListBeans);
        } else if (holder instanceof OfficialGroupHolder) {
            // 团队――活跃群
            ((OfficialGroupHolder) holder).setData(itemBeanList.get(position-2));

        } else if (holder instanceof OfficialVoteHolder) {
            // 投票
            ((OfficialVoteHolder) holder).setData(itemBeanList.get(position-2));

        } else if (holder instanceof OfficialPhotoHolder) {
            // 相册
            ((OfficialPhotoHolder) holder).setData(itemBeanList.get(position-2));
        } else if (holder instanceof OfficialDonateHolder) {
            // 捐款
            ((OfficialDonateHolder) holder).setData(itemBeanList.get(position-2));
        }

    }

    @Override
    public int getItemCount() {
        // The count is the items plus banner, entrance and trailing margin. For example, 4 items
        // give 7 rows: 0 banner, 1 entrance, 2–5 items, 6 margin. While itemBeanList is null the
        // count is 0, so even the banner and entrance rows stay hidden until setItemBeanList
        // receives a list.
        return itemBeanList==null?0:itemBeanList.size()+3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_BANNER;
        } else if (position == 1) {
            return TYPE_ENTRANCE;
        } else if (itemBeanList!=null&&position < itemBeanList.size() + 2) {
            int type = itemBeanList.get(position - 2).getType();
            if (type == TYPE_TITLE) {
                return TYPE_TITLE;
            } else if (type == TYPE_NEWS) {
                return TYPE_NEWS;
            } else if (type == TYPE_ACTIVITY) {
                return TYPE_ACTIVITY;
            } else if (type == TYPE_PEOPLE) {
                return TYPE_PEOPLE;
            } else if (type == TYPE_GROUP) {
                return TYPE_GROUP;
            } else if (type == TYPE_VOTE) {
                return TYPE_VOTE;
            } else if (type == TYPE_PHOTO) {
                return TYPE_PHOTO;
            } else if (type == TYPE_DONATE) {
                return TYPE_DONATE;
            } else {
                return TYPE_MARGIN;
            }
        } else return TYPE_MARGIN;
    }
}
