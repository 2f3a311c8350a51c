/*
 * Binds one circle post into a user-page list row: the post text, up to three picture thumbnails,
 * and an optional link preview. The thumbnails come from the first three entries of the picture
 * list. Tapping a thumbnail opens PhotoActivity over a Photo list built from every entry, starting
 * at the tapped index. Tapping the row opens CircleDetailActivity with the post id, and tapping
 * the link block opens WebActivity with the link URL. Each call to setData sets the visibility of
 * every optional view, so a recycled row keeps nothing from its previous post.
 */
package com.pelrelia.wanquan.moudle.mine.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.databinding.ItemUserDynamicCircleBinding;
import com.pelrelia.wanquan.moudle.circle.activity.CircleDetailActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.web.WebActivity;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.widget.photo.Photo;
import com.pelrelia.wanquan.widget.photo.PhotoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewHolder for a circle-post row, driven entirely through the generated
 * ItemUserDynamicCircleBinding.
 */
public class UserDynamicCircleHolder extends RecyclerView.ViewHolder {

    public ItemUserDynamicCircleBinding binding;

    /**
     * The cast requires that the adapter inflated this holder's binding from the matching item
     * layout; any other binding type throws ClassCastException here.
     */
    public UserDynamicCircleHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        binding= (ItemUserDynamicCircleBinding) viewDataBinding;
    }

    /**
     * isShowDevide only toggles the divider view. Both branches set its visibility because the
     * same holder is reused for rows with different flags.
     */
    public void setData(final DynamicBean.MomentsBean.MomentStatusBean momentStatusBean,boolean isShowDevide){

        if (isShowDevide){
            binding.viewDevide.setVisibility(View.VISIBLE);
        }else{
            binding.viewDevide.setVisibility(View.GONE);
        }

        binding.tvTitle.setText(momentStatusBean.getContent());
        // The nested size checks reveal the image slots in order, and every branch hides the slots
        // it does not fill. For example, 5 pictures show img1, img2 and the third frame with a
        // count label built from 5. With 2 pictures, the third frame is hidden. With 0 pictures,
        // all three are hidden. Each thumbnail URL is the raw entry with "&type=large" appended.
        if (momentStatusBean.getPic().size()>0){
            binding.img1.setVisibility(View.VISIBLE);
            ImageUtil.loadImageWithView(binding.getRoot().getContext(),momentStatusBean.getPic().get(0)+"&type=large",binding.img1);
            if (momentStatusBean.getPic().size()>1){
                binding.img2.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithView(binding.getRoot().getContext(),momentStatusBean.getPic().get(1)+"&type=large",binding.img2);
                if (momentStatusBean.getPic().size()>2){
                    binding.flImg3.setVisibility(View.VISIBLE);
                    ImageUtil.loadImageWithView(binding.getRoot().getContext(),momentStatusBean.getPic().get(2)+"&type=large",binding.img3);
                    // The count label sits inside flImg3, so it is only set when that frame is
                    // shown and always reports the full list size, not 3.
                    binding.tvPicNum.setText("共"+momentStatusBean.getPic().size()+"张");
                }else{
                    binding.flImg3.setVisibility(View.GONE);
                }
            }else{
                binding.img2.setVisibility(View.GONE);
                binding.flImg3.setVisibility(View.GONE);
            }
        }else{
            binding.img1.setVisibility(View.GONE);
            binding.img2.setVisibility(View.GONE);
            binding.flImg3.setVisibility(View.GONE);
        }

        // The viewer list covers all pictures, not just the three thumbnails. Each path is
        // Global.FILE_DOWNLOAD plus "?fileID=" plus the entry, and the placeholder is the same URL
        // with "&type=large" appended.
        final List<String> strings = momentStatusBean.getPic();
        final ArrayList<Photo> photos = new ArrayList<>();
        if(strings!=null&&!strings.isEmpty()){

            for(int i = 0;i<strings.size();i++){
                Photo photo = new Photo();
                photo.setPath(Global.FILE_DOWNLOAD + "?fileID=" + strings.get(i));
                photo.setPlaceHolder(Global.FILE_DOWNLOAD + "?fileID=" + strings.get(i)+ "&type=large");
                photos.add(photo);
            }
        }
        // The hard-coded indexes 0, 1 and 2 match the slot order above, so the viewer opens on the
        // picture that was tapped.
        binding.img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoActivity.actionStart(binding.getRoot().getContext(),photos,0);
            }
        });
        binding.img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoActivity.actionStart(binding.getRoot().getContext(),photos,1);
            }
        });
        binding.img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoActivity.actionStart(binding.getRoot().getContext(),photos,2);
            }
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleDetailActivity.actionStart(binding.getRoot().getContext(),momentStatusBean.getId());
            }
        });

        // The link block is hidden only when text, image and URL are all empty. Otherwise the
        // title and image are set to blank or null when missing, so a reused row cannot show an
        // earlier post's link content.
        if (TextUtils.isEmpty(momentStatusBean.getLink_txt())&&TextUtils.isEmpty(momentStatusBean.getLink_img())&&TextUtils.isEmpty(momentStatusBean.getLink_url())){
            binding.rlLink.setVisibility(View.GONE);
        }else{
            binding.rlLink.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(momentStatusBean.getLink_txt())){
                binding.tvLinkTitle.setText(momentStatusBean.getLink_txt());
            }else{
                binding.tvLinkTitle.setText("");
            }
            if (!TextUtils.isEmpty(momentStatusBean.getLink_img())){
                // The link thumbnail requests the "&type=tiny" size, unlike the large post
                // thumbnails.
                ImageUtil.setUrlImageWithUrl(binding.imgLink,momentStatusBean.getLink_img()+"&type=tiny");
            }else{
                binding.imgLink.setImageDrawable(null);
            }

        }
        binding.rlLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host context is cast to UserCenterActivity, so this holder must live inside
                // that activity for the link tap to work.
                WebActivity.skipTo((UserCenterActivity) binding.getRoot().getContext(),momentStatusBean.getLink_url());
            }
        });

    }
}
