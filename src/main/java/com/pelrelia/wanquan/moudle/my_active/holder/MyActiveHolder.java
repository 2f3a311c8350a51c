/*
 * Binds one activity entry into the item_my_activity layout: title, time range built with
 * TimeUtils, address, a status image and a sign-in label. It also attaches two click targets: the
 * sign-in label opens SignParticipantActivity, and the whole row opens the activity's web page in
 * OfficialWebActivity.
 */
package com.pelrelia.wanquan.moudle.my_active.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.MyActivityInfo;
import com.pelrelia.wanquan.databinding.ItemMyActivityBinding;
import com.pelrelia.wanquan.moudle.my_active.activity.SignParticipantActivity;
import com.pelrelia.wanquan.moudle.web.OfficialWebActivity;
import com.pelrelia.wanquan.utils.TimeUtils;

public class MyActiveHolder extends RecyclerView.ViewHolder {
    private ItemMyActivityBinding binding;

    public MyActiveHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemMyActivityBinding) binding;
    }

    public void setData(MyActivityInfo.ContentListBean bean) {
        binding.tvTitle.setText(bean.getTitle());
        // Both helpers take the start and end times, in swapped order for the end part, and their
        // results are joined around a separator.
        binding.tvTime.setText("时间：" + TimeUtils.getActiveStartTime(bean.getStart_time(), bean.getEnd_time())+" 至 "+
                TimeUtils.getActiveEndTime(bean.getEnd_time(), bean.getStart_time()));
        binding.tvAddr.setText("地点：" + bean.getAddress());
        // Listeners are reattached on every bind, so a recycled holder always reacts to the bean
        // it currently shows.
        binding.tvActiveStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sign-in states 1 and 3 open the participant screen; other states leave the
                // label inert.
                if (bean.getSign_in() == 1 || bean.getSign_in() == 3) {
                    SignParticipantActivity.skipTo(binding.getRoot().getContext(),
                            bean.getContent_id());
                }
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The opened URL carries a secretkey parameter from Global, while shareAddress is
                // the same URL without it, so what gets shared omits the key.
                String address = Global.ADDRESS_HOST_API +"alumnus/activitywebpage?content_id="+bean.getContent_id()+"&alumnus_modular_id="+bean.getModular_id()+
                        "&secretkey="+Global.getSecretkey();
                String shareAddress= Global.ADDRESS_HOST_API +"alumnus/activitywebpage?content_id="+bean.getContent_id()+"&alumnus_modular_id="+bean.getModular_id();
                // The cast requires the row's context to be a BaseActivity, which holds when the
                // adapter was built with one.
                OfficialWebActivity.skipTo((BaseActivity) binding.getRoot().getContext(), address,
                        bean.getContent_id(), OfficialWebActivity.TYPE_ACTIVE, false, "",shareAddress);
            }
        });
        // There is no default branch, so a status outside 1 to 3 keeps the image from whatever
        // entry this recycled view showed before.
        switch (bean.getStatus()) {
            case 1:
                binding.imgStatus.setImageResource(R.mipmap.jijiangkaishi);
                break;
            case 2:
                binding.imgStatus.setImageResource(R.mipmap.jinxingzhong);
                break;
            case 3:
                binding.imgStatus.setImageResource(R.mipmap.jieshu);
                break;
        }
        // Likewise, sign_in values outside 0 to 3 keep the previous label text.
        switch (bean.getSign_in()) {
            case 0:
                binding.tvActiveStatus.setText("已报名，等待审核");
                break;
            case 1:
                binding.tvActiveStatus.setText("签到凭证（待签到）");
                break;
            case 2:
                binding.tvActiveStatus.setText("报名失败");
                break;
            case 3:
                binding.tvActiveStatus.setText("签到凭证（已签到）");
                break;
        }
    }
}
