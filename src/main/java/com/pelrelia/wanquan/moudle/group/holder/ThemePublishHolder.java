/*
 * Binds one cell of the image grid for publishing a topic, based on the adapter's view type. Image
 * cells and the delete button report taps by posting EventBus messages that carry the cell
 * position. The add cell opens PictureSelector from the hosting ThemePublishActivity, and the
 * selection comes back through that activity.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.PictureShowBean;
import com.pelrelia.wanquan.databinding.ItemGroupThemePublishBinding;
import com.pelrelia.wanquan.message.DeleteImageBean;
import com.pelrelia.wanquan.moudle.group.activity.ThemePublishActivity;
import com.pelrelia.wanquan.moudle.group.adapter.ThemePublishAdapter;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import org.greenrobot.eventbus.EventBus;

/**
 * One cell of the publish picture grid. The TYPE_IMG view type is a chosen local image; any other
 * type is the add-picture cell.
 */
public class ThemePublishHolder extends RecyclerView.ViewHolder {
    private ItemGroupThemePublishBinding binding;

    public ThemePublishHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemGroupThemePublishBinding) binding;
    }

    /**
     * path is used only by image cells; the add cell ignores it.
     */
    public void setData(String path) {
        if (getItemViewType() == ThemePublishAdapter.TYPE_IMG) {
            ImageUtil.loadLocalImage(binding.getRoot().getContext(),path,binding.idItemImage);
            //可以通过点击看大图
            final PictureShowBean bean = new PictureShowBean();
            // The position is captured at bind time, so the posted bean carries the index from
            // that bind even if items shift before the tap.
            bean.setPosition(getPosition());
            binding.idItemImage.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(bean);
                }
            });
        } else {
            // The add cell hides the delete button and shows a fixed picker icon instead of a
            // loaded image.
            binding.imgDelete.setVisibility(View.GONE);
            binding.idItemImage.setImageResource(R.mipmap.xuantupian);
            binding.idItemImage.setOnClickListener(new View.OnClickListener(){
                // The cast requires a ThemePublishActivity. The selection limit is read at click
                // time, and the request code comes back in onActivityResult.
                @Override
                public void onClick(View view) {
                    // 进入相册
                    PictureSelector.create((ThemePublishActivity) binding.getRoot().getContext())
                            .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .isCamera(true)// 是否显示拍照按钮
                            .maxSelectNum(ThemePublishActivity.REAMIN_PHOTO_NUM)// 最大图片选择数量
                            .minSelectNum(0)// 最小选择数量
                            .imageSpanCount(3)// 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                            .previewImage(true)// 是否可预览图片
                            .isCamera(false)// 是否显示拍照按钮
                            .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

                }
            });
        }
        // Attached for both cell types. Unlike the preview bean, the DeleteImageBean gets its
        // position at tap time.
        binding.imgDelete.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                DeleteImageBean bean = new DeleteImageBean();
                bean.setPosition(getPosition());
                EventBus.getDefault().post(bean);
            }
        });
    }
}
