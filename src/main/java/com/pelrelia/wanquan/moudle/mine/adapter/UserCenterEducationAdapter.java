/*
 * Lists the education entries inside the profile's education row, limited to two while folded.
 * When the bean allows editing, tapping an entry opens the editor, first showing an approval
 * notice if the entry's confirm_by is "alumnus". A viewer can also vouch for an entry: a dialog
 * asks for confirmation, then UserAccess.helpConfirm runs, and on success the list refreshes and a
 * UserInfoUpdate event is posted on the EventBus.
 */
package com.pelrelia.wanquan.moudle.mine.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.EducationInfo;
import com.pelrelia.wanquan.bean.UserCommitBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.UserInfoUpdate;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.mine.holder.UserEduDetailHolder;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UserCenterEducationAdapter extends RecyclerView.Adapter {
    /**
     * When true, getItemCount limits the list to two rows; an unfolded copy of the adapter is
     * swapped in to show every entry.
     */
    private boolean isFold;
    private UserPageBean muserPageBean;
    private UserCenterActivity mcontext;
    private String user_id;
    public UserCenterEducationAdapter(UserPageBean userPageBean, UserCenterActivity context, String id, boolean isfold) {
        this.muserPageBean = userPageBean;
        this.mcontext = context;
        this.user_id=id;
        this.isFold=isfold;
    }
    /*  第一次创建item时会调用这个方法
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so every row uses the same detail layout and holder.
        return new UserEduDetailHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.item_user_info_detail, parent, false));
    }
    /*  每次在第一次和刷新后都会调用这个方法为每个item设置特定内容
   */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((UserEduDetailHolder) holder).setUserInfo(muserPageBean.getEducation().get(position), muserPageBean);
        // After this, the three confirm controls are cleared and made unclickable on every bind,
        // so a recycled holder drops listeners from earlier bindings. They are armed again only
        // when the entry allows confirmation.
        if (muserPageBean.isShowEdit()) {
            ((UserEduDetailHolder) holder).binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The lookup happens at click time, so it reads the bean's list as it is when
                    // tapped; a confirm_by of "alumnus" shows a notice first.
                    if (muserPageBean.getEducation().get(position).getConfirm_by().equals("alumnus")) {
                        CommonAlertDialog.creat(mcontext, "经校友会认证后的教育信息需要提交申请后，由校友会审核通过方可修改", "取消", "申请修改", new AlertResponse(){
                            @Override
                            public void onSuccess() {
                                super.onSuccess();
                                // The editor only opens from the dialog's success callback; the
                                // other choice leaves things unchanged.
                                mcontext.routeToEduAlterActivity((ArrayList<EducationInfo>) muserPageBean.getEducation(), position, "edit");
                            }

                            @Override
                            public void onFaile() {
                                super.onFaile();
                            }
                        });
                    } else {
                        // Entries not confirmed by "alumnus" open the editor directly, with the
                        // full list and this position in "edit" mode.
                        mcontext.routeToEduAlterActivity((ArrayList<EducationInfo>) muserPageBean.getEducation(), position, "edit");
                    }
                }
            });
        }
        ((UserEduDetailHolder) holder).binding.tvHelpConfirm.setOnClickListener(null);
        ((UserEduDetailHolder) holder).binding.imgConfirm1.setOnClickListener(null);
        ((UserEduDetailHolder) holder).binding.imgConfirm2.setOnClickListener(null);
        ((UserEduDetailHolder) holder).binding.tvHelpConfirm.setClickable(false);
        ((UserEduDetailHolder) holder).binding.imgConfirm1.setClickable(false);
        ((UserEduDetailHolder) holder).binding.imgConfirm2.setClickable(false);
        //如果符合认证条件，直接提示
        if (muserPageBean.getEducation().get(position).isCan_confirm()) {
            ((UserEduDetailHolder) holder).binding.tvHelpConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only entries whose confirm_by is "user" start the vouching flow from this
                    // text; tapping any other entry does nothing.
                    if (!muserPageBean.getEducation().get(position).getConfirm_by().equals("user")) {
                    } else {
                        confirm(position);
                    }
                }
            });
            //直接点击就可以申请认证
            if (muserPageBean.getEducation().get(position).getConfirmcount() < 2) {
                ((UserEduDetailHolder) holder).binding.imgConfirm2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Armed only while fewer than two confirmations exist.
                        confirm(position);
                    }
                });
            }
            // The icons are armed by confirmation count: with 0 confirmations both icons start
            // vouching, with 1 only the second does, and with 2 or more neither does.
            if (muserPageBean.getEducation().get(position).getConfirmcount() == 0) {
                ((UserEduDetailHolder) holder).binding.imgConfirm1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirm(position);
                    }
                });
            }
        }
    }
    @Override
    public int getItemCount() {
        // Folded lists show at most two rows; for example, 5 entries give 2 rows folded and 5
        // unfolded, while 1 entry gives 1 row either way.
        if (isFold&&muserPageBean.getEducation().size()>1){//折叠时最多显示两条
            return 2;
        }
        return muserPageBean.getEducation().size();
    }
    /**
     * A WX_USER viewer only gets the role alert. Other users get a dialog naming the profile owner
     * and the entry's school, and confirming it sends the request below.
     */
    private void confirm(final int position)
    {
        //信用分担
        //我是校友，帮她认证输入信息
        if (Global.getRoleId().equals(Global.WX_USER)){
            CommonAlertDialog.creatWXUserAlert(mcontext);
        }else {
            CommonAlertDialog.creat(mcontext, "您要用信用分担保为" + muserPageBean.getTrue_name() + "\n认证" + muserPageBean.getEducation().get(position).getEducation_school() + "的教育经历吗？", "取消", "确定", new AlertResponse(){
                @Override
                public void onSuccess() {
                    super.onSuccess();
                    // Sends the session secret key, the profile owner's id, the entry's type and
                    // the flag "true".
                    UserAccess.helpConfirm(Global.getSecretkey(), user_id, muserPageBean.getEducation().get(position).getType(), "true", new Response<UserCommitBean>() {
                        @Override
                        public void onSuccess(UserCommitBean mUserCommitBean) {
                            super.onSuccess(mUserCommitBean);
                            ToastUtils.showShortToast("认证成功");
                            // Rebinds every row from the current bean, and the posted
                            // UserInfoUpdate event notifies any EventBus subscribers.
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new UserInfoUpdate());
                        }

                        @Override
                        public void onFaile(String message) {
                            super.onFaile(message);
                            // The server's failure message is appended to the toast text.
                            ToastUtils.showShortToast("认证失败," + message);
                        }
                    });
                }

                @Override
                public void onFaile() {
                    // Cancelling the dialog does nothing beyond the base callback.
                    super.onFaile();
                }
            });
        }
    }
}
