/*
 * Shows a row of suggested users in a horizontal list and gives it a "change" button. setMoment
 * builds a fresh adapter and ScaleLayoutManager for the bound data and wires the button. For a
 * tourist role the button opens a login dialog. For other roles it spins the icon for 700 ms while
 * a Timer waits the same 700 ms, then sends a message to the handler, which posts a
 * ChangeMayConcern event on the default EventBus.
 */
package com.pelrelia.wanquan.moudle.selection.holder;

import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.RotateAnimation;

import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ChangeMayConcern;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.databinding.ItemDynamicMayConcernBinding;
import com.pelrelia.wanquan.moudle.circle.holder.CircleBasicHolder;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.selection.adapter.DynamicMayConcernAdapter;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.scaleLayout.ScaleLayoutManager;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class DynamicMayConcernHolder extends CircleBasicHolder {
    private ItemDynamicMayConcernBinding mBinding;
    private Timer timer;
    private RotateAnimation rotate1;

    public DynamicMayConcernHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        mBinding = (ItemDynamicMayConcernBinding) binding;

    }

    /**
     * Each call creates a new adapter and layout manager and replaces the click listener, so
     * rebinding a recycled holder drops the previous list state.
     */
    public void setMoment(DynamicBean.MomentsBean momentUsers) {
        DynamicMayConcernAdapter dynamicMayConcernAdapter = new DynamicMayConcernAdapter(mBinding.getRoot().getContext());
        dynamicMayConcernAdapter.setMomentUsers(momentUsers);
        // Item spacing is 15 dp converted to pixels for the current screen density.
        ScaleLayoutManager layoutManager = new ScaleLayoutManager(mBinding.getRoot().getContext(), UiUtils.dip2px(15));
        layoutManager.setMinAlpha(1.5f);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(dynamicMayConcernAdapter);

        mBinding.llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((MainActivity) mBinding.getRoot().getContext());
                } else {
                    // RotateAnimation with plain int pivots treats them as absolute pixels from
                    // the view's left and top, so half the width and height spins the icon about
                    // its centre.
                    int cx = mBinding.imgChangeRecommend.getWidth() / 2;
                    int cy = mBinding.imgChangeRecommend.getHeight() / 2;
                    rotate1 = new RotateAnimation(0, 360, cx, cy);
                    startRotateAnimation();
                    // The task cancels this local Timer rather than the field, so a later click
                    // that replaces `timer` cannot make an earlier task cancel the wrong one.
                    final Timer current = new Timer();
                    timer = current;
                    // post the change event once the rotation has finished
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                            current.cancel();
                        }
                    }, 700);
                }

            }
        });

    }


    /**
     * A Handler built with no Looper argument binds to the thread that creates the holder.
     * Messages sent from the Timer's background thread are therefore handled on that thread, and
     * the EventBus post happens there.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ChangeMayConcern changeMayConcern = new ChangeMayConcern();
                EventBus.getDefault().post(changeMayConcern);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The 700 ms duration matches the timer delay, so the event fires as the spin ends;
     * setFillAfter keeps the icon at its final angle.
     */
    private void startRotateAnimation() {
        rotate1.setDuration(700);
        rotate1.setFillAfter(true);
        mBinding.imgChangeRecommend.startAnimation(rotate1);
    }
}
