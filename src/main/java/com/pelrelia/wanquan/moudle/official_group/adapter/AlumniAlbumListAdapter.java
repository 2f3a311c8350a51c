/*
 * Lists albums in a RecyclerView where each AlumniAlbumBean carries its own view type: title rows,
 * album cards, and a load-more footer. getItemViewType reads the bean's type, onCreateViewHolder
 * inflates the matching layout, and ViewHolder keeps only that type's binding. onBindViewHolder
 * fills album cards with title, picture count and cover, and sets the footer's visibility. Title
 * rows get no data bound. Tapping an album card opens OfficialPhotosActivity with that album's id.
 */
package com.pelrelia.wanquan.moudle.official_group.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.AlumniAlbumBean;
import com.pelrelia.wanquan.databinding.ItemNeedLoadingBinding;
import com.pelrelia.wanquan.databinding.ItemOfficialPhotoBinding;
import com.pelrelia.wanquan.databinding.ItemOfficialPhotoTittleBinding;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPhotosActivity;
import com.pelrelia.wanquan.utils.ImageUtil;

import java.util.ArrayList;

public class AlumniAlbumListAdapter extends RecyclerView.Adapter<AlumniAlbumListAdapter.ViewHolder> {
    /**
     * Codes read from each bean's type field. VT_LOADING here has the same value as VT_HEAD in
     * AlumniAlbumAdapter, so type values only mean something within each adapter's own data.
     */
    public static final int VT_TITLE = 257;
    public static final int VT_PHOTO = 258;
    public static final int VT_LOADING = 259;
    private ArrayList<AlumniAlbumBean> alumniAlbumBeans;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unmatched viewType leaves layoutId at 0.
        int layoutId=0;
        switch (viewType){
            case VT_TITLE:
                layoutId = R.layout.item_official_photo_tittle;
                break;
            case VT_PHOTO:
                layoutId = R.layout.item_official_photo;
                break;
            case VT_LOADING:
                layoutId = R.layout.item_need_loading;
                break;
        }
        ViewDataBinding binder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutId, parent, false);
        return new ViewHolder(binder,viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AlumniAlbumBean alumniAlbumBean = alumniAlbumBeans.get(position);
        // Only photo and loading rows are bound. Title rows keep whatever the inflated layout
        // shows.
        if (getItemViewType(position) == VT_PHOTO) {
            holder.photoBinding.tvPhotoName.setText(alumniAlbumBean.getTitle());
            // The count is shown with the suffix "张", so 12 pictures displays as "12张".
            holder.photoBinding.tvPhotoNumber.setText(alumniAlbumBean.getContent_pic_count() + "张");
            // "&type=middle" is appended to the cover URL's existing query to request a
            // medium-size image.
            ImageUtil.loadImageWithView(holder.photoBinding.getRoot().getContext(), alumniAlbumBean.getPic()+"&type=middle", holder.photoBinding.ivPhoto);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The album id is captured at bind time. The cast requires the list to be
                    // hosted in an Activity.
                    OfficialPhotosActivity.skipTo((Activity) holder.photoBinding.getRoot().getContext(), alumniAlbumBean.getId());
                }
            });
        } else if (getItemViewType(position) == VT_LOADING) {
            // When there is nothing more to load, the footer text is cleared and the loading row
            // is hidden.
            if (!alumniAlbumBean.isHasMore()) {
                holder.itemLoadingBinding.tvLoading.setText("");
                holder.itemLoadingBinding.llLoading.setVisibility(View.GONE);
            } else {
                holder.itemLoadingBinding.tvLoading.setText("正在加载更多…");
                holder.itemLoadingBinding.llLoading.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return alumniAlbumBeans == null ? 0 : alumniAlbumBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type is returned without a fallback.
        return alumniAlbumBeans.get(position).getType();
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setData(ArrayList<AlumniAlbumBean> beans) {
        alumniAlbumBeans=beans;
        notifyDataSetChanged();
    }

    /**
     * Only the binding matching the constructor's viewType is set. The others stay null.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemOfficialPhotoBinding photoBinding;
        private ItemOfficialPhotoTittleBinding tittleBinding;
        private ItemNeedLoadingBinding itemLoadingBinding;

        public ViewHolder(ViewDataBinding itemView,int viewType) {
            super(itemView.getRoot());
            switch (viewType){
                case VT_LOADING:
                    itemLoadingBinding= (ItemNeedLoadingBinding) itemView;
                    break;
                case VT_PHOTO:
                    photoBinding= (ItemOfficialPhotoBinding) itemView;
                    break;
                case VT_TITLE:
                    tittleBinding= (ItemOfficialPhotoTittleBinding) itemView;
                    break;
            }
        }
    }
}
