/*
 * Shows a UserPageBean's work experiences as UserWorkDetailHolder rows and lets the viewer vouch
 * for them. When the page allows editing, tapping a row routes to the activity's work-alter screen
 * for that entry. Confirmable rows wire up to three confirm targets, and each of them leads to
 * confirm. confirm shows a dialog, calls UserAccess.helpConfirm for user_id, and on success
 * rebinds the rows and posts UserInfoUpdate on the default EventBus. With isFold set, only the
 * first two entries appear.
 */
package com.pelrelia.wanquan.moudle.mine.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.UserCommitBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.UserInfoUpdate;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.mine.holder.UserWorkDetailHolder;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class UserCenterWorkExperienceAdapter extends RecyclerView.Adapter{
    private UserPageBean muserPageBean;
    private UserCenterActivity mcontext;
    /**
     * Profile owner's id, sent as the user argument of helpConfirm.
     */
    private String user_id;
    private boolean isFold;
    public UserCenterWorkExperienceAdapter(UserPageBean userPageBean, UserCenterActivity context,String user_id,boolean isFold){
        this.muserPageBean = userPageBean;
        this.mcontext = context;
        this.user_id = user_id;
        this.isFold = isFold;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserWorkDetailHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext) ,R.layout.item_user_info_detail,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        UserWorkDetailHolder userWorkDetailHolder = (UserWorkDetailHolder)holder;
        userWorkDetailHolder.setUserInfo(muserPageBean.getWork_experience().get(position),muserPageBean);
        // Only the root click is set conditionally, and every listener here captures the position
        // at bind time.
        if (muserPageBean.isShowEdit()){
            userWorkDetailHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mcontext.routeToWorkAlterActivity(muserPageBean.getWork_experience().get(position),muserPageBean.getWork_experience().get(position).getId(),"edit");
                }
            });
        }

        // Holders are recycled, so listeners and clickability from an earlier binding are cleared
        // first; otherwise a non-confirmable row could keep a confirm action.
        userWorkDetailHolder.binding.tvHelpConfirm.setOnClickListener(null);
        userWorkDetailHolder.binding.imgConfirm2.setOnClickListener(null);
        userWorkDetailHolder.binding.imgConfirm1.setOnClickListener(null);
        userWorkDetailHolder.binding.tvHelpConfirm.setClickable(false);
        userWorkDetailHolder.binding.imgConfirm2.setClickable(false);
        userWorkDetailHolder.binding.imgConfirm1.setClickable(false);
        // The number of targets shrinks as confirmations grow: count 0 wires tvHelpConfirm,
        // imgConfirm2 and imgConfirm1; count 1 wires the first two; count 2 or more wires only
        // tvHelpConfirm. setOnClickListener also makes each wired view clickable again.
        if (muserPageBean.getWork_experience().get(position).isCan_confirm()){
            userWorkDetailHolder.binding.tvHelpConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirm(position);
                }
            });
            if (muserPageBean.getWork_experience().get(position).getConfirmcount() < 2){
                userWorkDetailHolder.binding.imgConfirm2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirm(position);
                    }
                });
                if (muserPageBean.getWork_experience().get(position).getConfirmcount() == 0){
                    userWorkDetailHolder.binding.imgConfirm1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirm(position);
                        }
                    });
                }
            }
        }

    }

    private void confirm(final int position){
        // Accounts with the WX_USER role get a separate alert, and no request is made.
        if (Global.getRoleId().equals(Global.WX_USER)){
            CommonAlertDialog.creatWXUserAlert(mcontext);
            return;
        }
        // The dialog names the page owner's true name and the entry's work enterprise, and the
        // request runs only from its confirming callback.
        CommonAlertDialog.creat(mcontext,"您要用信用分担保为" + muserPageBean.getTrue_name() + "\n认证" +muserPageBean.getWork_experience().get(position).getWork_enterprise()+ "的工作经历吗？", "取消", "确定", new AlertResponse() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                // Sends the entry's type rather than its id, together with the fixed value "true".
                UserAccess.helpConfirm(Global.getSecretkey(), user_id, muserPageBean.getWork_experience().get(position).getType(), "true", new Response<UserCommitBean>() {
                    @Override
                    public void onSuccess(UserCommitBean bean) {
                        super.onSuccess(bean);
                        ToastUtils.showShortToast("认证成功");
                        // Rebinds every row from muserPageBean; this adapter does not change the
                        // bean itself.
                        notifyDataSetChanged();
                        EventBus.getDefault().post(new UserInfoUpdate());
                    }

                    @Override
                    public void onFaile(String msg) {
                        super.onFaile(msg);
                        // On failure the server message is shown and nothing is rebound.
                        ToastUtils.showShortToast("认证失败," + msg);
                    }
                });
            }

            @Override
            public void onFaile() {
                super.onFaile();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: with isFold and three entries the list shows 2 rows; with a single entry it
        // shows 1.
        if (isFold && muserPageBean.getWork_experience().size() > 1){
            return 2;
        }
        return muserPageBean.getWork_experience().size();
    }
}
