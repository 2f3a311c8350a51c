/*
 * Turns a list of banner entries into an image carousel and, when a slide is tapped, opens a
 * screen chosen by banner_modular_type. The image URLs are built in the same order as the entries,
 * so the tapped index maps straight back to its bean. Type 1 opens the news page, 2 the activity
 * page with the secret key and a share URL, and 3 the person page. Types 4 and 5 open a group
 * screen, 13 the photos screen and 14 the donate screen. Any other type ignores the tap.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.AlumnusDetailBean;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupBannerBinding;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialDonateActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPhotosActivity;
import com.pelrelia.wanquan.moudle.official_group.fragment.OfficialGroupFragment;
import com.pelrelia.wanquan.moudle.web.OfficialWebActivity;
import com.pelrelia.wanquan.utils.GlideImageLoader;
import com.pelrelia.wanquan.widget.banner.Banner;
import com.pelrelia.wanquan.widget.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class OfficialBannerHolder extends RecyclerView.ViewHolder {

    public ItemOfficialGroupBannerBinding binding;

    public OfficialBannerHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.binding= (ItemOfficialGroupBannerBinding) viewDataBinding;
    }

    public void setData(final List<AlumnusDetailBean.BannerArrayBean> list) {
        List<String> listUrl = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            // Each image URL is ADDRESS_HOST + "file/download?fileID=" + banner_pic; a pic id
            // "abc" gives host + "file/download?fileID=abc"; an empty list gives an empty
            // carousel.
            listUrl.add(Global.ADDRESS_HOST+"file/download?fileID="+list.get(i).getBanner_pic());
        }


        //设置banner样式
        binding.banner.setBannerStyle(Banner.CIRCLE_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        binding.banner.setIndicatorGravity(Banner.RIGHT);
        //设置图片加载器
        binding.banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        binding.banner.setImages(listUrl);
        //启动轮播
        binding.banner.start();
        // The listener keeps a reference to the list passed in, so a tap resolves against that
        // list as it is at the moment of the tap.
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                AlumnusDetailBean.BannerArrayBean bean = list.get(position);
                // Each branch casts the context to an activity class, so the carousel has to be
                // shown inside such an activity.
                if (bean.getBanner_modular_type()==1){
                    String url = Global.ADDRESS_HOST_API+"alumnus/newswebpage?content_id="+bean.getBanner_content_id()+"&alumnus_modular_id="+bean.getBanner_modular_id();
                    OfficialWebActivity.skipTo((BaseActivity) binding.getRoot().getContext(),url,bean.getBanner_content_id(),OfficialWebActivity.TYPE_NEWS);
                }else if (bean.getBanner_modular_type()==2){
                    // Only the activity branch appends the secret key, and it also builds a share
                    // URL that leaves it out.
                    String url = Global.ADDRESS_HOST_API+"alumnus/activitywebpage?content_id="+bean.getBanner_content_id()+"&alumnus_modular_id="+bean.getBanner_modular_id()+"&secretkey="+Global.getSecretkey();
                    String shareUrl = Global.ADDRESS_HOST_API+"alumnus/activitywebpage?content_id="+bean.getBanner_content_id()+"&alumnus_modular_id="+bean.getBanner_modular_id();
                    OfficialWebActivity.skipTo((BaseActivity) binding.getRoot().getContext(),url,bean.getBanner_content_id(),OfficialWebActivity.TYPE_ACTIVE,OfficialGroupFragment.IS_ALUMNUS_MEMBER,OfficialGroupFragment.ALUMNUS_ID,shareUrl);
                }else if (bean.getBanner_modular_type()==3){
                    String url = Global.ADDRESS_HOST_API+"alumnus/personwebpage?content_id="+bean.getBanner_content_id()+"&alumnus_modular_id="+bean.getBanner_modular_id();
                    OfficialWebActivity.skipTo((BaseActivity) binding.getRoot().getContext(),url,bean.getBanner_content_id(),OfficialWebActivity.TYPE_PERSION);
                }else if (bean.getBanner_modular_type()==4||bean.getBanner_modular_type()==5){
                    // Group members go to the group detail screen and others to the group card
                    // screen; both get the content id under the "gid" extra.
                    if (bean.isIs_group_user()){
                        Intent intent=new Intent(binding.getRoot().getContext(),GroupDetailNewActivity.class);
                        intent.putExtra("gid",bean.getBanner_content_id());
                        binding.getRoot().getContext().startActivity(intent);
                    }else{
                        Intent intent=new Intent(binding.getRoot().getContext(),GroupCardActivity.class);
                        intent.putExtra("gid",bean.getBanner_content_id());
                        binding.getRoot().getContext().startActivity(intent);
                    }
                }else if (bean.getBanner_modular_type()==13){//相册
                    // Photos and donate screens take an Activity instead of a BaseActivity.
                    OfficialPhotosActivity.skipTo(((Activity) binding.getRoot().getContext()),bean.getBanner_content_id());
                }else if (bean.getBanner_modular_type()==14){//捐赠
                    OfficialDonateActivity.skipTo(((Activity) binding.getRoot().getContext()),bean.getBanner_content_id(),bean.getBanner_modular_id());
                }
            }
        });
    }

}
