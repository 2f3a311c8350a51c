/*
 * Binds a news row: a title, an optional picture, a summary, and a click that opens the
 * association's news web page. Two setData overloads do this, one for an OfficialListItemBean and
 * one for a content-list bean. Only the first collapses the row to zero height, for users who are
 * neither association members nor have a nonzero pass status. When the picture URL is empty, the
 * image is hidden and the summary loses its left margin, so the text takes the image's place.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.OfficialListItemBean;
import com.pelrelia.wanquan.bean.OfficialPersionListBean;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupDynamicBinding;
import com.pelrelia.wanquan.moudle.web.OfficialWebActivity;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.UiUtils;

public class OfficialNewsHolder extends RecyclerView.ViewHolder {

    public ItemOfficialGroupDynamicBinding binding;

    public OfficialNewsHolder(ViewDataBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = (ItemOfficialGroupDynamicBinding) mBinding;
    }

    public void setData(final OfficialListItemBean bean) {

        // The height is set in every branch, not only when hiding, because a recycled row may keep
        // 0 from an earlier bind.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        if (bean.isIs_alumnus_member()) {
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        } else {
            if (bean.getPass_status() == 0) {//未加入-隐藏
                layoutParams.height = 0;
            } else {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            }
        }

        binding.getRoot().setLayoutParams(layoutParams);

        binding.tvTitle.setText(bean.getTitle());
        // With no picture the image is GONE and the summary keeps only its 15dp right margin; with
        // one, the summary gets a 14dp left gap beside the image. Both branches set all four
        // margins because the params object is reused across binds.
        if (TextUtils.isEmpty(bean.getPic())) {
            binding.img.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tvContent.getLayoutParams();
            params.setMargins(0, 0, UiUtils.dip2px(15), 0);
            binding.tvContent.setLayoutParams(params);
        } else {
            binding.img.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tvContent.getLayoutParams();
            params.setMargins(UiUtils.dip2px(14), 0, UiUtils.dip2px(15), 0);
            binding.tvContent.setLayoutParams(params);
            ImageUtil.loadImageWithView(binding.getRoot().getContext(), bean.getPic() + "&type=huge", binding.img);
        }
        binding.tvContent.setText(bean.getContent());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The news page URL carries the content id and the module id.
                String webUrl = Global.ADDRESS_HOST_API + "alumnus/newswebpage?" + "content_id=" + bean.getId()
                        + "&alumnus_modular_id=" + bean.getMoudle_id();
                // Opens the page in news mode with the content id; the context must be a
                // BaseActivity for this cast.
                OfficialWebActivity.skipTo((BaseActivity) binding.getRoot().getContext(), webUrl, bean.getId(), OfficialWebActivity.TYPE_NEWS);
            }
        });
    }

    /**
     * Same layout for content-list beans, read from the content_* fields; this overload never
     * changes the row height.
     */
    public void setData(final OfficialPersionListBean.ContentListBean bean) {
        binding.tvTitle.setText(bean.getContent_title());
        if (TextUtils.isEmpty(bean.getContent_pic())) {
            binding.img.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tvContent.getLayoutParams();
            params.setMargins(0, 0, UiUtils.dip2px(15), 0);
            binding.tvContent.setLayoutParams(params);
        } else {
            binding.img.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tvContent.getLayoutParams();
            params.setMargins(UiUtils.dip2px(14), 0, UiUtils.dip2px(15), 0);
            binding.tvContent.setLayoutParams(params);
            ImageUtil.loadImageWithView(binding.getRoot().getContext(), bean.getContent_pic() + "&type=huge", binding.img);
        }
        binding.tvContent.setText(bean.getContent_description());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same page as above, keyed by the content id.
                String webUrl = Global.ADDRESS_HOST_API + "alumnus/newswebpage?" + "content_id=" + bean.getContent_id()
                        + "&alumnus_modular_id=" + bean.getMoudle_id();
                OfficialWebActivity.skipTo((BaseActivity) binding.getRoot().getContext(), webUrl, bean.getContent_id(), OfficialWebActivity.TYPE_NEWS);
            }
        });
    }
}
