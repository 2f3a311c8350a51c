/*
 * Shows one album as a flat RecyclerView list in which each AlumnusPhotoBean carries its own view
 * type: a header with cover and description, date titles, photo thumbnails, and a load-more
 * footer. getItemViewType reads the type from the bean. onCreateViewHolder inflates the matching
 * layout, and ViewHolder keeps only that type's binding. onBindViewHolder routes each row to one
 * show method. Tapping a photo opens the pager with the separate photo-only list and count handed
 * in through setPagerData, which therefore has to be called before any photo is tapped.
 */
package com.pelrelia.wanquan.moudle.official_group.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.AlumnusPhotoBean;
import com.pelrelia.wanquan.databinding.ItemHeadImageBinding;
import com.pelrelia.wanquan.databinding.ItemNeedLoadingBinding;
import com.pelrelia.wanquan.databinding.ItemPhotoBinding;
import com.pelrelia.wanquan.databinding.ItemPhotoTittleBinding;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPhotoPagerActivity;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.UiUtils;

import java.util.ArrayList;

public class AlumniAlbumAdapter extends RecyclerView.Adapter<AlumniAlbumAdapter.ViewHolder> {
    /**
     * View-type codes read from each bean's type field. The data must hold exactly these values.
     */
    public static final int VT_TITLE = 257;
    public static final int VT_PHOTO = 258;
    public static final int VT_HEAD = 259;
    public static final int VT_LOADING = 260;

    /**
     * The full display list, including header, title and footer rows. pagerPhotoListBeans is the
     * separate list handed to the pager on a photo tap.
     */
    private ArrayList<AlumnusPhotoBean> alumnusPhotoListBeans;
    private ArrayList<AlumnusPhotoBean> pagerPhotoListBeans;
    /**
     * Passed through unchanged to the pager on each photo tap.
     */
    private int picCount;

    @Override
    public AlumniAlbumAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // If viewType matches none of the four codes, layoutId stays 0 and the inflate call
        // receives no valid layout.
        int layoutId = 0;
        switch (viewType) {
            case VT_HEAD:
                layoutId = R.layout.item_head_image;
                break;
            case VT_PHOTO:
                layoutId = R.layout.item_photo;
                break;
            case VT_TITLE:
                layoutId = R.layout.item_photo_tittle;
                break;
            case VT_LOADING:
                layoutId = R.layout.item_need_loading;
                break;
        }
        // Inflated against the parent but not attached, because RecyclerView attaches item views
        // itself.
        ViewDataBinding binder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutId, parent, false);
        return new ViewHolder(binder, viewType);
    }

    @Override
    public void onBindViewHolder(AlumniAlbumAdapter.ViewHolder holder, final int position) {
        // Each ViewHolder has only the binding for its own view type set. The switch below must
        // therefore reach each show method only for rows of the matching type.
        final AlumnusPhotoBean alumnusPhotoBean = alumnusPhotoListBeans.get(position);
        switch (getItemViewType(position)) {
            case VT_HEAD:
                showHead(holder, alumnusPhotoBean);
                break;
            case VT_PHOTO:
                showPhoto(holder, alumnusPhotoBean, position);
                break;
            case VT_TITLE:
                showTitle(holder, alumnusPhotoBean);
                break;
            case VT_LOADING:
                showLoading(holder, alumnusPhotoBean);
                break;
        }
    }

    private void showHead(ViewHolder holder, AlumnusPhotoBean alumnusPhotoBean) {
        holder.itemHeadImageBinding.tvName.setText(alumnusPhotoBean.getTitle());
        // The cast assumes tvName sits inside a ConstraintLayout in item_head_image.
        ConstraintLayout.LayoutParams layPram = (ConstraintLayout.LayoutParams) holder.itemHeadImageBinding.tvName.getLayoutParams();

        // With a description, the name gets a 10dp bottom margin and the description is shown.
        // Without one, the margin is 20dp and the description is gone. Both branches set margins
        // and visibility so that a recycled header never keeps the previous bean's spacing.
        if (!TextUtils.isEmpty(alumnusPhotoBean.getAlbum_description())) {
            layPram.setMargins(UiUtils.dip2px(15), 0, UiUtils.dip2px(15), UiUtils.dip2px(10));
            holder.itemHeadImageBinding.tvName.setLayoutParams(layPram);
            holder.itemHeadImageBinding.tvPhotoDescribe.setVisibility(View.VISIBLE);
            holder.itemHeadImageBinding.tvPhotoDescribe.setText(alumnusPhotoBean.getAlbum_description());
        } else {
            layPram.setMargins(UiUtils.dip2px(15), 0, UiUtils.dip2px(15), UiUtils.dip2px(20));
            holder.itemHeadImageBinding.tvName.setLayoutParams(layPram);
            holder.itemHeadImageBinding.tvPhotoDescribe.setVisibility(View.GONE);
        }

        // The size parameter is appended with '&', so it extends whatever query the pic URL
        // already carries.
        ImageUtil.loadPhotosImage(holder.itemHeadImageBinding.getRoot().getContext(),
                alumnusPhotoBean.getPic() + "&type=huge", holder.itemHeadImageBinding.ivHead);
    }

    private void showTitle(ViewHolder holder, AlumnusPhotoBean alumnusPhotoBean) {
        holder.itemPhotoTittleBinding.tvPhotoTime.setText(alumnusPhotoBean.getCreate_time());
    }

    private void showPhoto(final ViewHolder holder, final AlumnusPhotoBean alumnusPhotoBean, final int position) {
        // Query parameters ask the image server for a 160×160 filled thumbnail rather than the
        // full image.
        ImageUtil.loadPhotoImage(holder.itemPhotoBinding.getRoot().getContext(),
                alumnusPhotoBean.getUrl() + "?x-oss-process=image/resize,m_fill,h_160,w_160",
                holder.itemPhotoBinding.ivPhoto);

        // A new listener is set on every bind, so a recycled row always opens the position it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is converted to the pager index by subtracting the bean's
                // timeSize. For example, position 7 with timeSize 3 opens index 4. The pager list
                // and picCount are read at click time, so the latest setPagerData values are used.
                // The context cast requires the list to live in an Activity.
                OfficialPhotoPagerActivity.skipTo((Activity) holder.itemPhotoBinding.getRoot().getContext(), pagerPhotoListBeans, position - alumnusPhotoBean.getTimeSize(), picCount);
            }
        });
    }

    /**
     * When there is nothing more to load, the footer text is cleared and the whole loading row is
     * hidden.
     */
    private void showLoading(ViewHolder holder, AlumnusPhotoBean alumnusPhotoBean) {
        if (!alumnusPhotoBean.isHasMore()) {
            holder.itemLoadingBinding.tvLoading.setText("");
            holder.itemLoadingBinding.llLoading.setVisibility(View.GONE);
        } else {
            holder.itemLoadingBinding.tvLoading.setText("正在加载更多…");
            holder.itemLoadingBinding.llLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return alumnusPhotoListBeans == null ? 0 : alumnusPhotoListBeans.size();
    }

    /**
     * Keeps the caller's list reference, not a copy, and redraws all rows.
     */
    public void setData(ArrayList<AlumnusPhotoBean> beans) {
        alumnusPhotoListBeans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // No fallback exists: the bean's type is returned as is and drives both layout choice and
        // binding.
        return alumnusPhotoListBeans.get(position).getType();
    }

    /**
     * Stores the photo list and count for later taps. It also pushes the list into a pager
     * activity that is already open, skipping a null or destroyed one, so that the open pager gets
     * the updated photos.
     */
    public void setPagerData(ArrayList<AlumnusPhotoBean> photoListBeans, OfficialPhotoPagerActivity context, int picCount) {
        this.pagerPhotoListBeans = photoListBeans;
        this.picCount = picCount;
        if (context != null && !context.isDestroyed()) {
            context.setPagerPhotoListBeans(photoListBeans);
        }
    }

    /**
     * Only one of the four bindings is non-null, chosen by the viewType given at construction. The
     * other three stay null.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemHeadImageBinding itemHeadImageBinding;
        private ItemPhotoBinding itemPhotoBinding;
        private ItemPhotoTittleBinding itemPhotoTittleBinding;
        private ItemNeedLoadingBinding itemLoadingBinding;

        public ViewHolder(ViewDataBinding itemView, int viewType) {
            super(itemView.getRoot());
            switch (viewType) {
                case VT_HEAD:
                    itemHeadImageBinding = (ItemHeadImageBinding) itemView;
                    break;
                case VT_PHOTO:
                    itemPhotoBinding = (ItemPhotoBinding) itemView;
                    break;
                case VT_TITLE:
                    itemPhotoTittleBinding = (ItemPhotoTittleBinding) itemView;
                    break;
                case VT_LOADING:
                    itemLoadingBinding = (ItemNeedLoadingBinding) itemView;
                    break;
            }
        }
    }
}
