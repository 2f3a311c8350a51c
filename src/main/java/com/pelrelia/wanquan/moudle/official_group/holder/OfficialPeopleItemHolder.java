/*
 * Binds one row of a people list from a content-list bean: a large picture, the name, the short
 * description as a position line, and the full description prefixed with 介绍：. A click opens the
 * person web page in person mode, built from the content id and module id.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.OfficialPersionListBean;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupPeopleListBinding;
import com.pelrelia.wanquan.moudle.web.OfficialWebActivity;
import com.pelrelia.wanquan.utils.ImageUtil;

public class OfficialPeopleItemHolder extends RecyclerView.ViewHolder {

    public ItemOfficialGroupPeopleListBinding binding;

    public OfficialPeopleItemHolder(ViewDataBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = (ItemOfficialGroupPeopleListBinding) mBinding;
    }

    public void setData(final OfficialPersionListBean.ContentListBean bean) {
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), bean.getContent_pic() + "&type=large", binding.img);
        binding.tvName.setText(bean.getContent_title());
        binding.tvPosition.setText(bean.getContent_mini_description());
        // The second position line is hidden on every bind, so only tvPosition shows text.
        binding.tvPosition2.setVisibility(View.GONE);
        // A null description would show as 介绍：null, since Java string concatenation turns null
        // into that text.
        binding.tvIntroduce.setText("介绍："+bean.getContent_description());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same person page as OfficialPeopleHolder, but takes the module id
                // from getMoudle_id.
                String webUrl = Global.ADDRESS_HOST_API + "alumnus/personwebpage?" + "content_id=" + bean.getContent_id() + "&alumnus_modular_id=" + bean.getMoudle_id();
                OfficialWebActivity.skipTo((BaseActivity) binding.getRoot().getContext(), webUrl, bean.getContent_id(), OfficialWebActivity.TYPE_PERSION);
            }
        });
    }
}
