/*
 * Shows an article detail page as a RecyclerView: position 0 holds the article view, and later
 * positions hold its comments, an empty-comments row or a loading row. The caller sets the article
 * id and the like list, then pushes comments with setCommentList; each setter redraws every row.
 * Comment rows map to commentList index position-1, and the list's last entry acts as the loading
 * row carrying the has-more flag, so a list holding only one entry counts as having no comments.
 * Users whose role id is the tourist or WX_USER role see only the article row.
 */
package com.pelrelia.wanquan.moudle.selection.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ArticalLikeList;
import com.pelrelia.wanquan.bean.CircleCommentBean;
import com.pelrelia.wanquan.databinding.ItemEmptyPageBinding;
import com.pelrelia.wanquan.databinding.ItemGroupThemeDetailCommentBinding;
import com.pelrelia.wanquan.databinding.ItemNeedLoadingBinding;
import com.pelrelia.wanquan.databinding.ItemSelectionH5Binding;
import com.pelrelia.wanquan.moudle.circle.holder.CircleDetailCommentHolder;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.group.holder.NoCommentHolder;
import com.pelrelia.wanquan.moudle.selection.holder.SelectionH5Holder;

import java.util.List;

public class SelectionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_DETAIL and TYPE_COMMENT are public; the other two ids are used only inside this
     * adapter.
     */
    public static final int TYPE_DETAIL = 0;
    public static final int TYPE_COMMENT = 1;
    private static final int TYPE_LOAD_STATUS = 2;
    private static final int TYPE_NO_COMMENT = 3;

    private Context mContext;

    private List<CircleCommentBean.CommentsBean> commentList;
    private String selectionId;
    /**
     * Passed to the article holder along with the id and the like list; it changes only through
     * setCommentList.
     */
    private boolean isToBottom;

    private ArticalLikeList articalLikeList;

    public SelectionDetailAdapter( Context mContext) {
        this.mContext = mContext;
    }

    public void setSelectionId(String id) {
        selectionId = id;
    }

    /**
     * Until this is called with a non-null list, getItemCount is zero, so even the article row
     * stays hidden.
     */
    public void setCommentList(List<CircleCommentBean.CommentsBean> commentList,boolean isToBottom) {
        this.commentList = commentList;
        this.isToBottom = isToBottom;
        notifyDataSetChanged();
    }

    public void setArticalLikeList(ArticalLikeList  articalLikeList) {
        this.articalLikeList = articalLikeList;
        notifyDataSetChanged();
    }

    public List<CircleCommentBean.CommentsBean> getCommentList() {
        return commentList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if(viewType == TYPE_DETAIL){

            ItemSelectionH5Binding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_selection_h5, parent, false);
            return new SelectionH5Holder(binding);
        }
        else if(viewType == TYPE_COMMENT){

            ItemGroupThemeDetailCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_group_theme_detail_comment, parent, false);
            return new CircleDetailCommentHolder(binding);
        }
        else if(viewType == TYPE_NO_COMMENT){

            ItemEmptyPageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_empty_page, parent, false);
            return new NoCommentHolder(binding);
        }
        else{
            ItemNeedLoadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_need_loading, parent, false);
            return new LoadingHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Comment and loading rows index commentList at position-1 because position 0 is the
        // article; their null checks skip binding while no list is set.
        if(holder instanceof SelectionH5Holder){
            ((SelectionH5Holder)holder).setData(selectionId, isToBottom, articalLikeList);
        }
        else  if (holder instanceof CircleDetailCommentHolder&&commentList != null) {
            ((CircleDetailCommentHolder)holder).setData(commentList.get(position-1),selectionId, 6);
        }
        else  if (holder instanceof LoadingHolder&&commentList != null) {
            ((LoadingHolder)holder).commentSetData(commentList.get(position-1).isHasMore());
        }
        else  if (holder instanceof NoCommentHolder) {
            ((NoCommentHolder)holder).setData(NoCommentHolder.TYPE_NO_COMMENT);
        }
    }

    @Override
    public int getItemCount() {

        if (commentList == null)
            return 0;
        // Tourist and WX_USER roles get only the article row, however many comments were loaded.
        if (Global.getRoleId().equals(Global.TOURIST_USER) || Global.getRoleId().equals(Global.WX_USER) ) {  //  游客
            return 1;
        }
        else {
            // Example: 4 entries give 5 rows: the article at 0, three comments at positions 1 to
            // 3, and the loading row at position 4.
            return commentList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {


        if (position == 0)

            return TYPE_DETAIL;

            else if(commentList == null || commentList.size() == 0 || commentList.size() == 1){
            // Zero or one entries put the empty-comments row at position 1; with one entry that
            // entry only carries the loading flag, so there is no real comment to show.
            return TYPE_NO_COMMENT;
        }
        else if(position > 1&&position == commentList.size()){

            // position > 1 stops position 1 from becoming the loading row; the loading row sits at
            // the last position, matching the last list entry.
            return TYPE_LOAD_STATUS;
        }

        else {
            return TYPE_COMMENT;
        }
    }

}
