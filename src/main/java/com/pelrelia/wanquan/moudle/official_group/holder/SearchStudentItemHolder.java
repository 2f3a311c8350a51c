/*
 * Binds one alumnus row in a student search result: avatar, name, year, class and work. The bean's
 * status flag drives both the avatar and the tap. If status is true, the remote picture is loaded
 * and a tap opens UserCenterActivity for the uid. Otherwise a fixed placeholder image is shown and
 * a tap only shows a toast.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.StudentListResult;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupPeopleListBinding;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;

public class SearchStudentItemHolder extends RecyclerView.ViewHolder {

    public ItemOfficialGroupPeopleListBinding binding;

    public SearchStudentItemHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemOfficialGroupPeopleListBinding) binding;
    }

    public void setData(final StudentListResult.DataBean bean) {
        if (bean.isStatus()) {
            ImageUtil.loadImageWithView(binding.getRoot().getContext(), bean.getPic() + "&type=large", binding.img);
        } else {
            binding.img.setImageResource(R.mipmap.shoujizhucetouxiang);
        }
        binding.tvName.setText(bean.getUser_name());
        // Joining with the empty string turns the year into text. A plain int passed to setText
        // would be read as a string resource id.
        binding.tvPosition.setText(bean.getYear() + "");
        binding.tvPosition2.setText(bean.getClass_name());
        binding.tvIntroduce.setText(bean.getWork());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is checked again at tap time from the captured bean, so the tap always
                // matches the avatar shown for the same bind.
                if (bean.isStatus()) {
                    UserCenterActivity.skipTo(binding.getRoot().getContext(), bean.getUid());
                } else {
                    ToastUtils.showShortToast("此校友还未认证，暂时无法查看个人主页");
                }
            }
        });
    }

}
