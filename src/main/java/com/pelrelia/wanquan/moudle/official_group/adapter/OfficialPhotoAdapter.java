/*
 * Shows photo albums as cards with a cover image, title and picture count. Tapping a card opens
 * OfficialPhotosActivity for that album's content id. Data comes only through setData, which
 * replaces the list and rebinds every card.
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
import com.pelrelia.wanquan.bean.AlumnusDetailBean;
import com.pelrelia.wanquan.databinding.ItemOfficialPhotoBinding;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPhotosActivity;
import com.pelrelia.wanquan.utils.ImageUtil;

import java.util.List;

/**
 * 相册
 */

public class OfficialPhotoAdapter extends RecyclerView.Adapter<OfficialPhotoAdapter.ViewHolder> {
    /**
     * Stays null until setData is called; until then getItemCount reports 0 rows.
     */
    private List<AlumnusDetailBean.ModularBottomListBean.ContentListBean> listBeans;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_official_photo, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AlumnusDetailBean.ModularBottomListBean.ContentListBean contentListBean = listBeans.get(position);
        holder.binding.tvPhotoName.setText(contentListBean.getContent_title());
        // The count is shown with a "张" suffix, so 12 displays as "12张".
        holder.binding.tvPhotoNumber.setText(contentListBean.getContent_pic_count() + "张");
        // "&type=middle" is appended verbatim to the stored picture URL before ImageUtil loads it
        // into the cover view.
        ImageUtil.loadImageWithView(holder.binding.getRoot().getContext(), contentListBean.getContent_pic()+"&type=middle", holder.binding.ivPhoto);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The item view's context is cast to Activity, so this adapter must sit in a
               // RecyclerView hosted by an Activity. The content id is captured from the bind-time
               // bean.
               OfficialPhotosActivity.skipTo((Activity) holder.binding.getRoot().getContext(),contentListBean.getContent_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * Replaces the list reference rather than copying into it, then rebinds all cards.
     */
    public void setData(List<AlumnusDetailBean.ModularBottomListBean.ContentListBean> listBeans) {

        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemOfficialPhotoBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemOfficialPhotoBinding) binding;
        }
    }
}
