/*
 * Renders a theme's detail page as one RecyclerView: a header at position 0, one row per picture
 * after it, then either comment rows followed by a loading row, or one trailing row that is a
 * no-comment page, a cover or a TYPE_NOT row. Three setters feed in the detail, the comment page
 * and the like list, and each triggers a full rebind. getItemCount and getItemViewType both derive
 * the layout from the picture count, the post count, the fromHome flag and the current role in
 * Global, so they must change together to keep positions and types in step. Nothing is shown until
 * the detail bean is set.
 */
package com.pelrelia.wanquan.moudle.group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ArticalLikeList;
import com.pelrelia.wanquan.bean.GroupThemeCommentListBean;
import com.pelrelia.wanquan.bean.GroupThemeDetailBean;
import com.pelrelia.wanquan.moudle.group.holder.CoverHolder;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.group.holder.NoCommentHolder;
import com.pelrelia.wanquan.moudle.group.holder.NotHolder;
import com.pelrelia.wanquan.moudle.group.holder.ThemeDetailCommentHolder;
import com.pelrelia.wanquan.moudle.group.holder.ThemeDetailHeaderHolder;
import com.pelrelia.wanquan.moudle.group.holder.ThemeDetailImageHolder;

public class ThemeDetailAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and dispatched on in onCreateViewHolder; the
     * holder class created there then decides how onBindViewHolder binds the row.
     */
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_COMMENT = 2;
    public static final int TYPE_LOADING = 3;
    public static final int TYPE_NO_COMMENT = 4;
    public static final int TYPE_COVER = 5;
    public static final int TYPE_NOT = 6;

    private Context mContext;
    private GroupThemeCommentListBean commentBeanList;
    private GroupThemeDetailBean groupThemeDetailBean;
    private ArticalLikeList articalLikeList;
    /**
     * Copied from the detail bean when it is set; when true, no comment rows are laid out and the
     * trailing row becomes TYPE_NOT.
     */
    private boolean fromHome;

    public ThemeDetailAdapterNew(Context context) {
        mContext = context;
    }


    /**
     * Dereferences the bean to read isFromHome, so a null argument throws.
     */
    public void setGroupThemeDetailBean(GroupThemeDetailBean groupThemeDetailBean) {
        this.groupThemeDetailBean = groupThemeDetailBean;
        this.fromHome = groupThemeDetailBean.isFromHome();
        notifyDataSetChanged();
    }

    public GroupThemeCommentListBean getCommentBeanList() {
        return commentBeanList;
    }

    public void setCommentBeanList(GroupThemeCommentListBean commentBeanList) {
        this.commentBeanList = commentBeanList;
        notifyDataSetChanged();
    }

    public void setArticalLikeList(ArticalLikeList articalLikeList) {
        this.articalLikeList = articalLikeList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONTENT) {
            return new ThemeDetailHeaderHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_group_theme_detail_header, parent, false));
        } else if (viewType == TYPE_IMAGE) {
            return new ThemeDetailImageHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_group_theme_detail_image, parent, false));
        } else if (viewType == TYPE_COMMENT) {
            return new ThemeDetailCommentHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_group_theme_detail_comment, parent, false));
        } else if (viewType == TYPE_LOADING) {
            return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_need_loading, parent, false));
        } else if (viewType == TYPE_NO_COMMENT) {
            return new NoCommentHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_empty_page, parent, false));
        } else if (viewType == TYPE_NOT) {
            // TYPE_NOT reuses the loading layout but is wrapped in NotHolder, which
            // onBindViewHolder never binds.
            return new NotHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_need_loading, parent, false));
        } else {
            // Reached for TYPE_COVER and for any unknown type code.
            return new CoverHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_comment_cover, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on holder class, not view type. Picture rows read the picture list at
        // position - 1, so position 1 binds the first picture. Comment rows read post index
        // position - 1 - pictureCount: with 2 pictures, position 3 binds post 0 and passes true as
        // the first comment row.
        if (holder instanceof ThemeDetailHeaderHolder) {
            ((ThemeDetailHeaderHolder) holder).setData(groupThemeDetailBean, articalLikeList);
        } else if (holder instanceof ThemeDetailImageHolder) {
            ((ThemeDetailImageHolder) holder).setData(groupThemeDetailBean.getPic_with_width_height().get(position - 1), groupThemeDetailBean.getPic_with_width_height(), groupThemeDetailBean.getTid(), articalLikeList, groupThemeDetailBean.getUser_id(), groupThemeDetailBean);
        } else if (holder instanceof ThemeDetailCommentHolder) {
            ((ThemeDetailCommentHolder) holder).setData(commentBeanList.getPosts().get(position - 1 - groupThemeDetailBean.getPic().size()), 3, position == groupThemeDetailBean.getPic().size() + 1 ? true : false);
        } else if (holder instanceof NoCommentHolder) {
            ((NoCommentHolder) holder).setData(NoCommentHolder.TYPE_NO_COMMENT);
        } else if (holder instanceof LoadingHolder) {
            // The loading row reads hasMore from the post at the same offset; with 2 pictures and
            // 5 posts the count is 8, so position 7 reads post 4, the last one, which no comment
            // row shows. The guard skips binding when the offset is negative.
            if (position - 1 - groupThemeDetailBean.getPic().size() >= 0) {
                ((LoadingHolder) holder).commentSetData(commentBeanList.getPosts().get(position - 1 - groupThemeDetailBean.getPic().size()).ishasMore());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until the detail bean arrives; WX and guest roles always get the header, the
        // pictures and one trailing row.
        if (groupThemeDetailBean != null) {
            //游客和微信用户无评论，fromHome 时也无评论
            if (Global.getRoleId().equals(Global.WX_USER) || Global.getRoleId().equals(Global.TOURIST_USER))
                return groupThemeDetailBean.getPic().size() + 2;
            else {
                // Comment rows are used only with more than one post and not fromHome; one post or
                // none falls through to a single trailing row.
                if (commentBeanList != null && commentBeanList.getPosts().size() > 1 && !fromHome) {
                    // Header plus pictures plus posts, where the last post slot becomes the
                    // loading row: 2 pictures and 5 posts give 8 rows, namely header, 2 pictures,
                    // 4 comments and loading.
                    return groupThemeDetailBean.getPic().size() + commentBeanList.getPosts().size() + 1;
                } else {
                    return groupThemeDetailBean.getPic().size() + 2;
                }
            }

        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Same split as getItemCount, but the role and fromHome checks sit inside each branch.
        if (commentBeanList != null && commentBeanList.getPosts().size() > 1) {
            if (position == 0) {
                return TYPE_CONTENT;
            } else if (position > 0 && position < groupThemeDetailBean.getPic().size() + 1) {
                return TYPE_IMAGE;
            } else if ((Global.getRoleId().equals(Global.WX_USER) || Global.getRoleId().equals(Global.TOURIST_USER)) && !fromHome) {
                // Checked before the comment range, so WX and guest users get the cover in the
                // trailing row even when posts exist.
                return TYPE_COVER;
            } else if (position >= groupThemeDetailBean.getPic().size() + 1 && position < groupThemeDetailBean.getPic().size() + commentBeanList.getPosts().size() && !fromHome) {
                // The upper bound excludes the last post slot, which falls through to the loading
                // row.
                return TYPE_COMMENT;
            } else if (fromHome) {
                return TYPE_NOT;
            } else {
                return TYPE_LOADING;
            }

        } else {
            if (position == 0) {
                return TYPE_CONTENT;
            } else if (position > 0 && position < groupThemeDetailBean.getPic().size() + 1) {
                return TYPE_IMAGE;
            } else if ((Global.getRoleId().equals(Global.WX_USER) || Global.getRoleId().equals(Global.TOURIST_USER)) && !fromHome) {
                return TYPE_COVER;
            } else if (fromHome) {
                return TYPE_NOT;
            } else {
                // Reached for other roles with at most one post or no comment page loaded.
                return TYPE_NO_COMMENT;
            }

        }
    }
}
