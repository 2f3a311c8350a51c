/*
 * Renders a group's dynamic feed from a GroupDynamicBean, whose list ends with an element that
 * serves as the load-more marker rather than a post. The success flag sets the mode. When it is
 * true, rows map one-to-one onto list positions, and getItemViewType picks a need, forwarded need,
 * activity, topic or pinned row from each element's type string and flags. When it is false, a
 * single error row is shown. setSuccess does not notify, so it must be called before setListBean,
 * whose notifyDataSetChanged then redraws the rows in the new mode.
 */
package com.pelrelia.wanquan.moudle.group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupDynamicBean;
import com.pelrelia.wanquan.moudle.group.holder.ActiveHolder;
import com.pelrelia.wanquan.moudle.group.holder.HeadHolder;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.group.holder.NeedHolder;
import com.pelrelia.wanquan.moudle.group.holder.NeedTransmitHolder;
import com.pelrelia.wanquan.moudle.group.holder.NoCommentHolder;
import com.pelrelia.wanquan.moudle.group.holder.ThemeHolder;
import com.pelrelia.wanquan.moudle.group.holder.TopThemeHolder;

public class GroupDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private static final int TYPE_HEADER = 0;//头部
    private static final int TYPE_NEED = 1;//求助
    private static final int TYPE_THEME = 2;//话题
    private static final int TYPE_NEED_TRANSMIT = 3;//转发求助
    private static final int TYPE_LOAD_STATUS = 4;//上拉加载底部
    private static final int TYPE_NO_TOPIC = 5;//无内容
    private static final int TYPE_TOP_THEME = 6;//置顶的话题
    private static final int TYPE_ACTIVE = 7;//活动

    private GroupDynamicBean listBean;

    /**
     * Read by getItemCount, getItemViewType and the empty-page binding. It is false until set, so
     * a new adapter shows one error row, and that row never touches listBean.
     */
    private boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public GroupDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setListBean(GroupDynamicBean listBean) {
        this.listBean = listBean;
        notifyDataSetChanged();
    }

    public GroupDynamicBean getListBean() {
        return listBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeadHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_group_header, parent, false));
        } else if (viewType == TYPE_LOAD_STATUS) {
            return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_need_loading, parent, false));
        } else if (viewType == TYPE_NEED) {
            return new NeedHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_group_need, parent, false));
        } else if (viewType == TYPE_NEED_TRANSMIT) {
            return new NeedTransmitHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_group_need_transmit, parent, false));
        } else if (viewType == TYPE_THEME) {
            return new ThemeHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_group_theme, parent, false));
        } else if (viewType == TYPE_TOP_THEME) {
            return new TopThemeHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_top_theme, parent, false));
        } else if (viewType == TYPE_ACTIVE) {
            return new ActiveHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_group_active, parent, false));
        } else
            return new NoCommentHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_empty_page, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Content holders bind the element at the same position, since no header row shifts the
        // indices.
        if (holder instanceof ThemeHolder) {
            ((ThemeHolder) holder).setData(listBean.getList().get(position));
        } else if (holder instanceof NeedHolder) {
            ((NeedHolder) holder).setData(listBean.getList().get(position));
        } else if (holder instanceof HeadHolder) {
            ((HeadHolder) holder).setData(listBean);
        } else if (holder instanceof NeedTransmitHolder) {
            ((NeedTransmitHolder) holder).setData(listBean.getList().get(position));
        } else if (holder instanceof ActiveHolder) {
            ((ActiveHolder) holder).setData(listBean.getList().get(position));
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).setData(listBean.getList().get(position).isHasMore());
        } else if (holder instanceof NoCommentHolder) {
            // Empty page: the no-topic page on success, the retry page otherwise.
            if (success) {
                ((NoCommentHolder) holder).setData(NoCommentHolder.TYPE_NO_TOPIC);
            } else
                ((NoCommentHolder) holder).setData(NoCommentHolder.TYPE_ERROR);
        } else if (holder instanceof TopThemeHolder) {
            // A pinned row receives its own element and the next one when that exists, e.g.
            // position 2 of a 5-element list passes elements 2 and 3; otherwise it receives null
            // as the second.
            if (listBean.getList().size() > position + 1)
                ((TopThemeHolder) holder).setData(listBean.getList().get(position), listBean.getList().get(position + 1));
            else ((TopThemeHolder) holder).setData(listBean.getList().get(position), null);
        }
    }

    @Override
    public int getItemCount() {
        // In success mode, a null, missing or empty list gives 0 rows and a single element gives 1
        // row; otherwise every element, including the trailing marker, becomes a row. Outside
        // success mode there is always exactly one row.
        if (success) {
            if (listBean == null) {
                return 0;
            }
            if (listBean.getList() == null || listBean.getList().size() == 0) return 0;
            // A lone element is only the marker, so one row is kept for the empty page that
            // getItemViewType assigns.
            if (listBean.getList().size() == 1) {
                return 1;
            }
            return listBean.getList().size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (success) {
            // This reads listBean.getList() without null checks. It is safe only because
            // getItemCount returns 0 for a null bean, a null list or an empty list, so this line
            // is reached only with at least one element.
            if (listBean.getList().size() == 1) {
                return TYPE_NO_TOPIC;
            }
            // Example: with 5 elements, positions 0 to 3 are classified by type, and position 4
            // becomes the load-status row fed by element 4's isHasMore.
            if (position == listBean.getList().size() - 1) {
                return TYPE_LOAD_STATUS;
            } else {
                // isTop is checked first in each branch, so a pinned need, forwarded or not, and a
                // pinned activity both render as pinned rows; isIsFw matters only for unpinned
                // needs.
                if (listBean.getList().get(position).getType() != null && listBean.getList().get(position).getType().equals(TYPE_NEED_1)) {
                    if (listBean.getList().get(position).isTop()) {
                        return TYPE_TOP_THEME;
                    } else if (listBean.getList().get(position).isIsFw()) {
                        return TYPE_NEED_TRANSMIT;
                    } else
                        return TYPE_NEED;
                } else if (listBean.getList().get(position).getType() != null && listBean.getList().get(position).getType().equals(TYPE_ACTIVITY)) {
                    if (listBean.getList().get(position).isTop()) {
                        return TYPE_TOP_THEME;
                    } else
                        return TYPE_ACTIVE;
                } else {
                    // Any other type string, or a null one, including TYPE_TOPIC, is treated as a
                    // topic.
                    if (listBean.getList().get(position).isTop()) {
                        return TYPE_TOP_THEME;
                    } else
                        return TYPE_THEME;
                }
            }
        } else return TYPE_NO_TOPIC;
    }

    /**
     * Type strings compared with each element's getType() in getItemViewType.
     */
    public static final String TYPE_NEED_1 = "TYPE_NEED";
    public static final String TYPE_TOPIC = "TYPE_TOPIC";
    public static final String TYPE_ACTIVITY = "TYPE_ACTIVITY";

}
