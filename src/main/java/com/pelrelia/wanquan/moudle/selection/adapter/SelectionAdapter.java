/*
 * Feeds a RecyclerView with a mixed list of moments for either the home page or the search page,
 * chosen by the type passed to the constructor. Callers push data through the setters, which
 * refresh the view. getItemViewType maps each adapter position to a view type, onCreateViewHolder
 * inflates the matching layout and holder for it, and onBindViewHolder hands that holder its part
 * of the data. On the home page position 0 is a banner row kept outside dynamicList, so every
 * later position is shifted down by one when the list is indexed. In both modes the list's last
 * entry is shown as the loading row and supplies that row's has-more flag.
 */
package com.pelrelia.wanquan.moudle.selection.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.CarouselBean;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.databinding.ItemDynamicCircleBinding;
import com.pelrelia.wanquan.databinding.ItemDynamicMayConcernBinding;
import com.pelrelia.wanquan.databinding.ItemDynamicSelectionBinding;
import com.pelrelia.wanquan.databinding.ItemGroupActiveBinding;
import com.pelrelia.wanquan.databinding.ItemGroupThemeBinding;
import com.pelrelia.wanquan.databinding.ItemNeedLoadingBinding;
import com.pelrelia.wanquan.databinding.ItemSelectionHeaderBinding;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.selection.fragment.SelectionFragment;
import com.pelrelia.wanquan.moudle.selection.holder.BannerHolder;
import com.pelrelia.wanquan.moudle.selection.holder.DynamicCircleHolder;
import com.pelrelia.wanquan.moudle.selection.holder.DynamicMayConcernHolder;
import com.pelrelia.wanquan.moudle.selection.holder.DynamicSelectionHolder;
import com.pelrelia.wanquan.moudle.selection.holder.RecommendActiveHolder;
import com.pelrelia.wanquan.moudle.selection.holder.RecommendDynamicCircleHolder;
import com.pelrelia.wanquan.moudle.selection.holder.RecommendTopicHolder;

import java.util.List;

public class SelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Internal view-type ids, returned by getItemViewType and tested in onCreateViewHolder; they
     * only need to differ from one another.
     */
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_SELECTION = 1;
    private static final int TYPE_LOAD_STATUS = 2;
    private static final int TYPE_CIRCLE = 3;
    private static final int TYPE_MAY_CONCERN = 4;
    private static final int TYPE_RECOMMEND_TOPIC = 5;
    private static final int TYPE_RECOMMEND_ACTIVITY = 6;
    private static final int TYPE_RECOMMEND_CIRCLE = 7;
    /**
     * moment_type values compared with equals in getItemViewType to pick the row layout for each
     * moment.
     */
    public static final String TYPE_CHOICEST_ARTICLE = "TYPE_CHOICEST_ARTICLE";
    public static final String TYPE_MOMENT_STATUS = "TYPE_MOMENT_STATUS";
    public static final String TYPE_MOMENT_USER = "TYPE_MOMENT_USER";
    public static final String TYPE_RECOMMEND_MOMENT_STATUS = "TYPE_RECOMMEND_MOMENT_STATUS";
    public static final String TYPE_RECOMMEND_GROUP_TOPIC = "TYPE_RECOMMEND_GROUP_TOPIC";
    public static final String TYPE_RECOMMEND_GROUP_ACTIVITY = "TYPE_RECOMMEND_GROUP_ACTIVITY";

    private Context mContext;

    private List<CarouselBean.ChoicestsBean> carouselList;
    private List<GroupListBean.GroupsBean> myGroupList;
    private List<DynamicBean.MomentsBean> dynamicList;
    private int type;   //  首页 or 搜索页面

    /**
     * Derived once from type in the constructor and passed to several holders; at most one of them
     * is true, and both stay false for any type other than home or search.
     */
    private boolean is_from_page;
    private boolean is_from_search;


    public SelectionAdapter( Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
        if (type == SelectionFragment.TYPE_HOME) {
            is_from_page = true;
        } else if (type == SelectionFragment.TYPE_SEARCH) {
            is_from_search = true;
        }

    }

    public void setCarouselList(List<CarouselBean.ChoicestsBean> carouselList) {
        this.carouselList = carouselList;
        notifyDataSetChanged();
    }

    /**
     * The banner row binds this list, so setting it redraws every row, the banner included.
     */
    public void setMyGroupList(List<GroupListBean.GroupsBean> myGroupList) {
        this.myGroupList = myGroupList;
        notifyDataSetChanged();
    }

    public List<DynamicBean.MomentsBean> getDynamicList() {
        return dynamicList;
    }

    /**
     * Replaces the whole list and redraws all rows; while the list is null getItemCount reports
     * zero rows.
     */
    public void setDynamicList(List<DynamicBean.MomentsBean> dynamicList) {
        this.dynamicList = dynamicList;

        notifyDataSetChanged();
    }


    /**
     * Swaps in the new list but refreshes only the row at position, which RecyclerView reads as an
     * adapter position; on the home page that is the list index plus one for the banner.
     */
    public void setDynamicList(List<DynamicBean.MomentsBean> dynamicList, int position) {

        this.dynamicList = dynamicList;

        notifyItemChanged(position);

    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Each branch inflates a data-binding layout without attaching it to parent, because
        // RecyclerView attaches the row view itself.
        if(viewType == TYPE_BANNER){

            ItemSelectionHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_selection_header, parent, false);
            return new BannerHolder(binding, type);
        }
        else if(viewType == TYPE_SELECTION){

            ItemDynamicSelectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_dynamic_selection, parent, false);
            return new DynamicSelectionHolder(binding);
        }
        else if(viewType == TYPE_LOAD_STATUS){

            ItemNeedLoadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_need_loading, parent, false);
            return new LoadingHolder(binding);
        }
        else if(viewType == TYPE_CIRCLE){

            ItemDynamicCircleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_dynamic_circle, parent, false);
            return new DynamicCircleHolder(binding);
        }
        else if(viewType == TYPE_RECOMMEND_CIRCLE){

            // Recommended circles reuse the ordinary circle layout but get a holder that reads the
            // recommend_moment_status part of a moment.
            ItemDynamicCircleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_dynamic_circle, parent, false);
            return new RecommendDynamicCircleHolder(binding);
        }
        else if(viewType ==TYPE_MAY_CONCERN){

            ItemDynamicMayConcernBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_dynamic_may_concern, parent, false);
            return new DynamicMayConcernHolder(binding);
        }
        else if(viewType == TYPE_RECOMMEND_TOPIC){

            ItemGroupThemeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_group_theme, parent, false);
            return new RecommendTopicHolder(binding);
        }
        else if(viewType == TYPE_RECOMMEND_ACTIVITY){

            ItemGroupActiveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_group_active, parent, false);
            return new RecommendActiveHolder(binding);
        }
        else{
            // Any view type not matched above falls back to a loading row.
            ItemNeedLoadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_need_loading, parent, false);
            return new LoadingHolder(binding);
        }


    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Converts the adapter position to a dynamicList index: on the home page position 1 is
        // index 0, since position 0 is the banner.
        int realposition = position;
        if (type == SelectionFragment.TYPE_HOME) {       //  首页不需要列表里增加一个banner

            realposition--;
        }

        // The holder's class, fixed by onCreateViewHolder from the view type, decides which part
        // of the moment is bound; loading rows read the has-more flag of the entry at that index,
        // which is the list's last entry.
        if(holder instanceof DynamicSelectionHolder){

            ((DynamicSelectionHolder)holder).setMoment(dynamicList.get(realposition),type);
        }
        else  if (holder instanceof BannerHolder) {
            ((BannerHolder) holder).setData(myGroupList);
            // Returns early so the banner never reads dynamicList, where its realposition would be
            // -1.
            return;
        }
        else if (holder instanceof LoadingHolder) {
            ((LoadingHolder)holder).setData(dynamicList.get(realposition).isHasMore());
        }
        else if(holder instanceof DynamicMayConcernHolder){
            ((DynamicMayConcernHolder)holder).setMoment(dynamicList.get(realposition));
        }
        else if (holder  instanceof DynamicCircleHolder) {
            // Circle rows take only the moment_status part of the moment, together with the type
            // and the two page flags.
            DynamicBean.MomentsBean.MomentStatusBean momentStatusBean = dynamicList.get(realposition).getMoment_status();
            ((DynamicCircleHolder) holder).setMoment(momentStatusBean, type,is_from_page, is_from_search);
        }
        else if (holder  instanceof RecommendDynamicCircleHolder) {
            DynamicBean.MomentsBean.RecommendMomentStatusBean recommendMomentStatusBean = dynamicList.get(realposition).getRecommend_moment_status();
            ((RecommendDynamicCircleHolder) holder).setMoment(recommendMomentStatusBean, type,is_from_page, is_from_search);
        }
        else if (holder  instanceof RecommendTopicHolder) {
            DynamicBean.MomentsBean.RecommendGroupTopicBean recommendGroupTopicBean = dynamicList.get(realposition).getRecommend_group_topic();
            ((RecommendTopicHolder) holder).setData(recommendGroupTopicBean,is_from_page, is_from_search);
        }
        else if (holder  instanceof RecommendActiveHolder) {
            DynamicBean.MomentsBean.RecommendGroupActivityBean recommendGroupActivityBean = dynamicList.get(realposition).getRecommend_group_activity();
            ((RecommendActiveHolder) holder).setData(recommendGroupActivityBean, type);
        }

    }

    @Override
    public int getItemCount() {
        // No rows at all until setDynamicList supplies a list, so on the home page the banner is
        // not shown before then either.
        if (dynamicList == null)
            return 0;
        else if (type == SelectionFragment.TYPE_HOME) {   //  首页有个轮播图，不加入列表中，单独传值过来
            // Example: 10 moments give 11 rows, with position 0 the banner and positions 1 to 10
            // covering the list.
            return dynamicList.size() + 1;
        } else {
            return dynamicList.size();
        }

    }
    @Override
    public int getItemViewType(int position) {
        if (type == SelectionFragment.TYPE_HOME) {

            if (position==0){

                return TYPE_BANNER;
            }

            else if(position > 0 && position < dynamicList.size()){
                  // Home positions 1 to size-1 read index position-1, so with 10 moments positions
                  // 1 to 9 show indices 0 to 8, and position 10 (index 9) becomes the loading row
                  // below.
                  String moment_type = dynamicList.get(position-1).getMoment_type();
                if (moment_type.equals(TYPE_MOMENT_STATUS)){
                    return TYPE_CIRCLE;
                }
                else  if (moment_type.equals(TYPE_RECOMMEND_MOMENT_STATUS)){
                    return TYPE_RECOMMEND_CIRCLE;
                }
                else  if (moment_type.equals(TYPE_CHOICEST_ARTICLE)){
                    return TYPE_SELECTION;
                }
                else  if (moment_type.equals(TYPE_MOMENT_USER)){
                    return TYPE_MAY_CONCERN;
                }
                else  if (moment_type.equals(TYPE_RECOMMEND_GROUP_TOPIC)){
                    return TYPE_RECOMMEND_TOPIC;
                }
                else  if (moment_type.equals(TYPE_RECOMMEND_GROUP_ACTIVITY)){
                    return TYPE_RECOMMEND_ACTIVITY;
                }
                else{
                    // Unrecognised moment types fall back to the article layout.
                    return TYPE_SELECTION;
                }

            }

             else if (position == dynamicList.size()) {

                return TYPE_LOAD_STATUS;
            }

            return TYPE_LOAD_STATUS;
        }

        else if (position == dynamicList.size() - 1) {
            return TYPE_LOAD_STATUS;
        } else {
            // Search mode maps only status, article and user moments; the recommend types fall
            // through to the article layout here.
            String moment_type = dynamicList.get(position).getMoment_type();
            if (moment_type.equals(TYPE_MOMENT_STATUS)){
                return TYPE_CIRCLE;
            }
            else  if (moment_type.equals(TYPE_CHOICEST_ARTICLE)){
                return TYPE_SELECTION;
            }
            else  if (moment_type.equals(TYPE_MOMENT_USER)){
                return TYPE_MAY_CONCERN;
            }
            else{
                return TYPE_SELECTION;
            }
        }
    }

}
