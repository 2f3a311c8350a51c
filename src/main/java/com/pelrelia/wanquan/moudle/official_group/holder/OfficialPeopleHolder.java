/*
 * Binds a person card in an association's bottom module list: a tiny picture, a short description
 * and a name. A click opens the person web page in person mode, with a URL built on the API host
 * from the content id and the value of getMoudler_id.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.AlumnusDetailBean;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupPeopleBinding;
import com.pelrelia.wanquan.moudle.web.OfficialWebActivity;
import com.pelrelia.wanquan.utils.ImageUtil;

public class OfficialPeopleHolder extends RecyclerView.ViewHolder {

    public ItemOfficialGroupPeopleBinding binding;

    public OfficialPeopleHolder(ViewDataBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = (ItemOfficialGroupPeopleBinding) mBinding;
    }

    public void setData(final AlumnusDetailBean.ModularBottomListBean.ContentListBean bean) {
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), bean.getContent_pic() + "&type=tiny", binding.img);
        binding.tvDescripe.setText(bean.getContent_mini_description());
        binding.tvName.setText(bean.getContent_title());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String webUrl = Global.ADDRESS_HOST_API + "alumnus/personwebpage?" + "content_id=" + bean.getContent_id() + "&alumnus_modular_id=" + bean.getMoudler_id();
                // The context must be a BaseActivity for this cast to succeed.
                OfficialWebActivity.skipTo((BaseActivity) binding.getRoot().getContext(), webUrl, bean.getContent_id(), OfficialWebActivity.TYPE_PERSION);
            }
        });
    }
}
