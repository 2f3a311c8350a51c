/*
 * Binds one empty-state row whose picture, message, button and size depend on an int kind passed
 * to setData. The four public constants name the kinds it knows. Only the error kind wires a
 * button; its retry click posts a GetGroupBean event on the default EventBus.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.databinding.ItemEmptyPageBinding;
import com.pelrelia.wanquan.message.GetGroupBean;
import com.pelrelia.wanquan.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

public class NoCommentHolder extends RecyclerView.ViewHolder {
    private ItemEmptyPageBinding binding;
    /**
     * Values accepted by setData. Any other value only makes emptyView visible and leaves every
     * other view as it was last bound.
     */
    public static final int TYPE_NO_COMMENT = 0;
    public static final int TYPE_NO_TOPIC = 1;
    public static final int TYPE_NO_RECEIVE_COMMENT = 2;
    public static final int TYPE_ERROR = 3;

    public NoCommentHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemEmptyPageBinding) binding;
    }

    public void setData(int i) {
        binding.emptyView.setVisibility(View.VISIBLE);
        // Only this kind resizes the row. The other kinds keep whatever height this holder was
        // given when it was last bound.
        if (i == TYPE_NO_COMMENT) {
            binding.imgEmpty.setVisibility(View.VISIBLE);
            binding.imgEmpty.setImageResource(R.mipmap.qiangshafa);
            binding.tvEmpty.setText("暂无人评论，快来抢沙发~");
            binding.tvBtnEmpty.setVisibility(View.INVISIBLE);
            binding.tvBtnEmptyGray.setVisibility(View.GONE);
            binding.emptyView.setBackgroundColor(binding.getRoot().getResources().getColor(R.color.empty_page_gray));
            // The row height becomes the display height minus dip2px(300). For example, a 1920 px
            // display where dip2px(300) gives 900 gets a 1020 px tall row. This requires the
            // context to be a BaseActivity and the layout params to be RecyclerView.LayoutParams.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            int height = ((BaseActivity) binding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getHeight();
            height -= UiUtils.dip2px(300);
            lp.height = height;
            binding.getRoot().setLayoutParams(lp);
        } else if (i == TYPE_NO_TOPIC) {
            binding.imgEmpty.setVisibility(View.VISIBLE);
            binding.imgEmpty.setImageResource(R.mipmap.qunzudongtai);
            binding.tvEmpty.setText("还没有人发帖子\n快快抓住机会，做第一个发帖人~");
            binding.tvBtnEmpty.setVisibility(View.INVISIBLE);
            binding.tvBtnEmptyGray.setVisibility(View.GONE);
            binding.emptyView.setBackgroundColor(binding.getRoot().getResources().getColor(R.color.empty_page_gray));
        } else if (i == TYPE_NO_RECEIVE_COMMENT) {
            // This kind sets no image, gray button or background, so those keep the values from
            // this holder's previous binding.
            binding.imgEmpty.setVisibility(View.GONE);
            binding.tvEmpty.setText("还没有收到评论");
            binding.tvBtnEmpty.setVisibility(View.INVISIBLE);
        } else if (i == TYPE_ERROR) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.imgEmpty.setVisibility(View.VISIBLE);
            binding.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
            binding.tvEmpty.setText("内容获取失败");
            binding.tvBtnEmpty.setVisibility(View.GONE);
            binding.tvBtnEmptyGray.setVisibility(View.VISIBLE);
            binding.tvBtnEmptyGray.setText("点击重试");
            // The retry click posts a new GetGroupBean on the default EventBus. The holder does
            // not reload anything itself.
            binding.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new GetGroupBean());
                }
            });
        }

    }
}
