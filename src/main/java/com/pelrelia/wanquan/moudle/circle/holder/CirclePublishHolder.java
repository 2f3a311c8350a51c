/*
 * Binds one cell of the publish picture grid and turns taps into EventBus events or a gallery
 * launch. An image cell loads its local file and posts a PictureShowBean that holds its position.
 * The add tile hides the delete button, shows the add picture and opens PictureSelector on
 * CirclePublishActivity with request code CHOOSE_REQUEST. The delete button on each cell posts a
 * DeleteImageBean carrying the position, for subscribers to act on.
 */
package com.pelrelia.wanquan.moudle.circle.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.PictureShowBean;
import com.pelrelia.wanquan.databinding.ItemCirclePublishBinding;
import com.pelrelia.wanquan.message.DeleteImageBean;
import com.pelrelia.wanquan.moudle.circle.activity.CirclePublishActivity;
import com.pelrelia.wanquan.moudle.group.adapter.ThemePublishAdapter;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import org.greenrobot.eventbus.EventBus;

/**
 * One cell of the publish picture grid. The TYPE_IMG view type shows a chosen local image; any
 * other type is the add-picture tile.
 */
public class CirclePublishHolder extends RecyclerView.ViewHolder {

    private ItemCirclePublishBinding binding;

    public CirclePublishHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // The cast requires an ItemCirclePublishBinding; any other binding type throws
        // ClassCastException.
        this.binding = (ItemCirclePublishBinding) binding;
    }

    /**
     * url is used only by image cells; the add tile ignores it.
     */
    public void setData(String url) {
        if (getItemViewType() == ThemePublishAdapter.TYPE_IMG) {
            ImageUtil.loadLocalImage(binding.getRoot().getContext(), url, binding.idItemImage);
            final PictureShowBean bean = new PictureShowBean();
            // The position is captured at bind time, so the preview event carries the index from
            // the last bind.
            bean.setPosition(getPosition());
            binding.idItemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(bean);
                }
            });

        } else {
            // The delete button is hidden on the add tile, though its listener below is still set.
            binding.imgDelete.setVisibility(View.GONE);
            binding.idItemImage.setImageResource(R.mipmap.xuantupian);
            binding.idItemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gallery results return to CirclePublishActivity. maxSelectNum is read when
                    // the tile is tapped.
                    PictureSelector.create((CirclePublishActivity)binding.getRoot().getContext())
                            .openGallery(PictureMimeType.ofImage())
                            .isCamera(true)
                            .maxSelectNum(CirclePublishActivity.CIRCLE_REAMIN_PHOTO_NUM)
                            .minSelectNum(0)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .isCamera(false)
                            .previewEggs(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        }

        binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteImageBean bean = new DeleteImageBean();
                // The position is read when tapped, so it reflects any earlier shifts in the grid.
                bean.setPosition(getPosition());
                EventBus.getDefault().post(bean);
            }
        });
    }

}
