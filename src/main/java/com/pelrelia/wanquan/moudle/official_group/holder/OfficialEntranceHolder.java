/*
 * Binds one tile in a horizontal strip of entry points to an alumni association's modules. setData
 * first sizes the tile from how many tiles the strip holds and where this one sits. It then shows
 * the picture and name, and installs a click handler. The handler lets in members and users whose
 * pass status is nonzero, and routes them by the bean's type code to a list, group, web, map,
 * album or donation screen. Everyone else gets a WeChat-user alert or an offer to apply to join.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.AlumnusDetailBean;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupEntranceBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.moudle.baidumap.activity.MapStatisticalActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.ApplyJoinOfficialActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialDonateListActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialGroupDetailActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPeopleListActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPhotoListActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.SearchStudentActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.SupplementInfoActivity;
import com.pelrelia.wanquan.moudle.web.OfficialWebActivity;
import com.pelrelia.wanquan.moudle.web.WebActivity;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.LogUtils;
import com.pelrelia.wanquan.utils.UiUtils;

public class OfficialEntranceHolder extends RecyclerView.ViewHolder {

    public ItemOfficialGroupEntranceBinding binding;

    /**
     * Casts the generic binding once; a binding of any other layout throws ClassCastException
     * here.
     */
    public OfficialEntranceHolder(ViewDataBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = (ItemOfficialGroupEntranceBinding) mBinding;
    }

    /**
     * size is the number of tiles in the strip and pos is this tile's index from 0 to size-1; both
     * only steer layout, while bean drives content and navigation.
     */
    public void setData(final AlumnusDetailBean.ModularTopListBean bean, int size, int pos) {

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.img.getLayoutParams();
        RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) binding.fl.getLayoutParams();
        // Margins are reset first because holders are recycled, so values from an earlier position
        // would otherwise carry over into this bind.
        layoutParams1.leftMargin = 0;
        layoutParams1.rightMargin = 0;
        // Fewer than three tiles get a large 140x56dp image and a 25dp gap after every tile but
        // the last; for example, size 2 gives pos 0 a right margin of 25dp and pos 1 none.
        if (size < 3) {
            layoutParams.width = UiUtils.dip2px(140);
            layoutParams.height = UiUtils.dip2px(56);
            if (pos != size - 1) {
                layoutParams1.rightMargin = UiUtils.dip2px(25);
            }
        } else if (size == 3) {
            layoutParams.width = UiUtils.dip2px(100);
            layoutParams.height = UiUtils.dip2px(40);
            if (pos != size - 1) {
                layoutParams1.rightMargin = UiUtils.dip2px(10);
            }
            //第1个
            if (size > 3 && pos == 0) {
                layoutParams1.leftMargin = UiUtils.dip2px(15);
            }
        } else if (size > 3) {
            layoutParams.width = UiUtils.dip2px(100);
            layoutParams.height = UiUtils.dip2px(40);
            layoutParams1.rightMargin = UiUtils.dip2px(10);
            layoutParams1.leftMargin = UiUtils.dip2px(0);
            //第1个
            if (pos == 0) {
                layoutParams1.leftMargin = UiUtils.dip2px(15);
            }
        }


        binding.img.setLayoutParams(layoutParams);
        binding.fl.setLayoutParams(layoutParams1);
        LogUtils.e("layoutparams",bean.getName()+layoutParams1.leftMargin+" "+layoutParams1.rightMargin);

        ImageUtil.loadImageWithView(binding.getRoot().getContext(), bean.getPic() + "&type=middle", binding.img);
        binding.tvName.setText(bean.getName());

        //根据当前状态跳转，未加入校友会时提示加入
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Entry is allowed for members and for users with any pass status but 0; a
                // non-member with status 0 falls through to the join prompts below.
                if (bean.isIs_alumnus_member() || bean.getPass_status() != 0) {
                    String id = bean.getAlumnus_id();
                    String modularId = bean.getModular_id() + "";
                    // Types 1 to 3 share one people-list call that passes the type on; type 4 also
                    // passes the association name and the membership flag.
                    if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 3) {
                        OfficialPeopleListActivity.skipTo((BaseActivity) binding.getRoot().getContext(), bean.getType(), id, modularId, bean.getName());
                    } else if (bean.getType() == 4) {
                        OfficialPeopleListActivity.skipTo((BaseActivity) binding.getRoot().getContext(), bean.getType(), id, modularId,
                                bean.getName(), bean.getAlumnus_name(), bean.isIs_alumnus_member());
                    } else if (bean.getType() == 5) {
                        // Type 5 opens a group's detail page, using the content id as the group id
                        // and flagging it as an alumni group.
                        Intent intent = new Intent(binding.getRoot().getContext(), GroupDetailNewActivity.class);
                        intent.putExtra("gid", bean.getContent_id());
                        intent.putExtra("isAlumnus", true);
                        binding.getRoot().getContext().startActivity(intent);
                    } else if (bean.getType() == 6) {
                        SupplementInfoActivity.skipTo(binding.getRoot().getContext(), id);
                    } else if (bean.getType() == 7) {
                        //完善资料后，跳转
                        if (!bean.isIs_complete_alumnus_field() && bean.isIs_alumnus_member()) {
                            CommonAlertDialog.creat((BaseActivity) binding.getRoot().getContext(), "搜索校友前请先完善您的校友信息。", "稍后再说", "立即完善", new AlertResponse() {
                                @Override
                                public void onSuccess() {
                                    super.onSuccess();
                                    SupplementInfoActivity.skipTo(binding.getRoot().getContext(), bean.getAlumnus_id());

                                }
                            });
                        } else {
                            SearchStudentActivity.skipTo((BaseActivity) binding.getRoot().getContext(), id);
                        }
                    } else if (bean.getType() == 8) {
                        // Type 8 opens a single web page on the API host keyed by the content id;
                        // type 9 uses the bean's URL as given, while type 15 prefixes the site
                        // host to it.
                        String webUrl = Global.ADDRESS_HOST_API + "alumnus/singlewebpage?" + "content_id=" + bean.getContent_id() + "&secret_key=" + Global.getSecretkey();
                        OfficialWebActivity.skipTo((BaseActivity) binding.getRoot().getContext(), webUrl, bean.getContent_id(), OfficialWebActivity.TYPE_SINGLE);
                    } else if (bean.getType() == 9) {
                        WebActivity.skipTo((BaseActivity) binding.getRoot().getContext(), bean.getUrl());
                    } else if (bean.getType() == 10) {
                        // Type 10 reuses the people list screen in its vote mode.
                        OfficialPeopleListActivity.skipTo((BaseActivity) binding.getRoot().getContext(), OfficialPeopleListActivity.TYPE_VOTE, bean.getAlumnus_id(), bean.getModular_id() + "", bean.getName());
                    } else if (bean.getType() == 11) {
                        // Types 11 and 12 open the same map statistics screen and differ only in
                        // the type value passed on.
                        MapStatisticalActivity.skipTo(binding.getRoot().getContext(), bean.getType());
                    } else if (bean.getType() == 12) {
                        MapStatisticalActivity.skipTo(binding.getRoot().getContext(), bean.getType());
                    } else if (bean.getType() == 13) {//校友相册
                        OfficialPhotoListActivity.skipTo((Activity) binding.getRoot().getContext(), bean.getModular_id() + "");
                    } else if (bean.getType() == 14) {//校友捐赠
                        OfficialDonateListActivity.skipTo((Activity) binding.getRoot().getContext(), bean.getModular_id() + "", bean.getName());
                    } else if (bean.getType() == 15) {
                        WebActivity.skipTo((BaseActivity) binding.getRoot().getContext(), Global.ADDRESS_HOST + bean.getUrl());
                    }

                } else {

                    // Rejected users whose role id equals the WeChat-user role get a separate
                    // alert; the cast here requires the holder to sit inside
                    // OfficialGroupDetailActivity.
                    if (Global.getRoleId().equals(Global.WX_USER)) {
                        CommonAlertDialog.creatWXUserAlert((OfficialGroupDetailActivity) binding.getRoot().getContext());
                    } else {

                        // Other rejected users get a permission dialog whose confirm button opens
                        // the join application for this bean's association.
                        CommonAlertDialog.creatPermissionDialog((BaseActivity) binding.getRoot().getContext(), "需加入校友会后才能查看", "", "立即加入", new AlertResponse() {
                            @Override
                            public void onSuccess() {
                                super.onSuccess();

                                //立即加入
                                ApplyJoinOfficialActivity.skipTo((BaseActivity) binding.getRoot().getContext(), bean.getAlumnus_id(), bean.getAlumnus_name());
                            }
                        });
                    }
                }
            }
        });
    }

}
