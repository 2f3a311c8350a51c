/*
 * Renders a user profile page as a fixed list of six rows. Each row's position is also its view
 * type: 0 is the personal info card, then work, education, needs, dynamics and groups. Every row
 * is inflated through data binding into its own holder, and all rows read one shared UserPageBean.
 * setData replaces that bean, while setEnterType and setReason change what the next bind shows;
 * each of these then rebinds every row. The work and education rows show either a full-width cover
 * that opens an alert, or a nested list that starts folded, with a link that swaps in an unfolded
 * adapter.
 */
package com.pelrelia.wanquan.moudle.mine.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.EducationInfo;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bean.WorkExperienceInfo;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.mine.holder.MyUserInfoHolder;
import com.pelrelia.wanquan.moudle.mine.holder.UserDynamicHolder;
import com.pelrelia.wanquan.moudle.mine.holder.UserEduHolder;
import com.pelrelia.wanquan.moudle.mine.holder.UserGroupHolder;
import com.pelrelia.wanquan.moudle.mine.holder.UserNeedHolder;
import com.pelrelia.wanquan.moudle.mine.holder.UserWorkHolder;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.UiUtils;

import java.util.ArrayList;

public class UserCenterAdapter extends RecyclerView.Adapter {
    /**
     * Shared by the work and education rows and replaced on every bind of either, so it only holds
     * the most recently created layout manager.
     */
    private LinearLayoutManager manager;
    /**
     * Each constant serves both as a row position and as a view type, because getItemViewType maps
     * positions to types one to one.
     */
    private static final int TYPE_PERSON = 0;
    private static final int TYPE_WORK = 1;
    private static final int TYPE_EDU = 2;
    private static final int TYPE_NEED = 3;
    private static final int TYPE_DYNAMIC = 4;
    private static final int TYPE_GROUP = 5;
    /**
     * May be null. In that case onBindViewHolder binds nothing, and setEnterType only triggers a
     * refresh.
     */
    private UserPageBean muserPageBean;
    private UserCenterActivity mcontext;
    private String user_id;
    /**
     * Kept on the adapter rather than in the bean and copied into the bean each time row 0 binds,
     * so it survives setData replacing the bean.
     */
    private String reason;
    private boolean isShowMessage;
    /**
     * The id is handed to every nested work and education adapter created during binding.
     */
    public UserCenterAdapter(UserPageBean userPageBean, UserCenterActivity context,String id) {
        this.muserPageBean = userPageBean;
        this.mcontext = context;
        this.user_id=id;
    }
    /*  设置进入的类型
   */
    public void setEnterType(int type) {
        // The type is stored on the bean, where the work and education rows compare it with
        // UserCenterActivity.EDIT to choose their empty-state text.
        if (muserPageBean != null) {
            muserPageBean.setType(type);
        }
        // A full refresh is needed because the type affects text in several rows.
        notifyDataSetChanged();
    }
    /*  个人信息中显示最新的通知
     */
    public void setReason(String reason, boolean isShowMessage){
        // Both values only take effect when row 0 is next bound, which the refresh below triggers.
        this.reason = reason;
        this.isShowMessage = isShowMessage;
        notifyDataSetChanged();
    }

    /*  在请求到新数据后刷新adapter
   */
    public void setData(UserPageBean userPageBean) {
        this.muserPageBean = userPageBean;
        notifyDataSetChanged();
    }
    /*  第一次创建item时会调用这个方法
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType always equals the position here, so each case builds the holder for exactly one
        // row.
        switch (viewType) {
            case TYPE_PERSON:
                return new MyUserInfoHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.item_user_info, parent, false),mcontext);
            case TYPE_WORK:
                return new UserWorkHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.item_user_work_center, parent, false));
            case TYPE_EDU:
                return new UserEduHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.item_user_edu_center, parent, false));
            case TYPE_NEED:
                return new UserNeedHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.item_user_need_center, parent, false));
            case TYPE_DYNAMIC:
                // The dynamic and group rows reuse the need-center layout but wrap it in different
                // holders.
                return new UserDynamicHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.item_user_need_center, parent, false));
            case TYPE_GROUP:
                return new UserGroupHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.item_user_need_center, parent, false));
        }
        // Not reached for the six positions, since getItemViewType only returns the six constants
        // for them.
        return null;
    }
    /*  每次在第一次和刷新后都会调用这个方法为每个item设置特定内容
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (muserPageBean != null) {
            switch (position) {
                case TYPE_PERSON:
                    // The holder reads the message and its visibility flag from the bean, so both
                    // are written into the bean before setUserInfo.
                    muserPageBean.setFriend_apply_message(reason);
                    muserPageBean.setIsshowMessage(isShowMessage);
                    ((MyUserInfoHolder) holder).setUserInfo(muserPageBean);
                    break;
                case TYPE_WORK:
                    UserWorkHolder userWorkHolder = ((UserWorkHolder) holder);
                    // The cover replaces the list only when the current role is WX_USER and the
                    // page is not the viewer's own account.
                    if (Global.getRoleId().equals(Global.WX_USER)&&!muserPageBean.isIsmyaccount()) {
                        userWorkHolder.binding.llCover.setVisibility(View.VISIBLE);
                        userWorkHolder.binding.llWork.setVisibility(View.GONE);
                        // The cover is sized from the hosting activity's display width, not from
                        // the parent view.
                        int mWidth = ((UserCenterActivity) userWorkHolder.binding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getWidth();//获取屏幕宽
                        LinearLayout.LayoutParams cParams = (LinearLayout.LayoutParams) userWorkHolder.binding.workCover.getLayoutParams();//动态计算图片高
                        cParams.width = mWidth;
                        // Keeps a 750:330 aspect ratio using integer division; for example, a
                        // width of 1080 gives 1080*330/750 = 475.
                        cParams.height = mWidth * 330 / 750;
                        userWorkHolder.binding.workCover.setLayoutParams(cParams);
                        userWorkHolder.binding.workCover.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CommonAlertDialog.creatWXUserAlert(mcontext);
                            }
                        });
                    } else {
                        userWorkHolder.binding.llCover.setVisibility(View.GONE);
                        userWorkHolder.binding.llWork.setVisibility(View.VISIBLE);
                        userWorkHolder.setUserInfo(muserPageBean);
                        // Every nested RecyclerView needs its own layout manager, so a new one is
                        // created on each bind.
                        manager = new LinearLayoutManager(mcontext);
                        userWorkHolder.binding.rvUserWork.setLayoutManager(manager);
                        // The last argument starts the nested list folded; the link below counts
                        // the entries past the first two.
                        userWorkHolder.binding.rvUserWork.setAdapter(new UserCenterWorkExperienceAdapter(muserPageBean, mcontext, user_id, true));
                        // With more than two entries, the link shows how many are hidden; for
                        // example, 5 entries give "查看其他3条". Tapping it sets an unfolded adapter
                        // and hides the link.
                        if (muserPageBean.getWork_experience().size() > 2) {
                            userWorkHolder.binding.tvShowMore.setVisibility(View.VISIBLE);
                            userWorkHolder.binding.tvShowMore.setText("查看其他" + (muserPageBean.getWork_experience().size() - 2) + "条");
                            userWorkHolder.binding.tvShowMore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    userWorkHolder.binding.rvUserWork.setAdapter(new UserCenterWorkExperienceAdapter(muserPageBean, mcontext, user_id, false));
                                    userWorkHolder.binding.tvShowMore.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            // Hiding the link and clearing its listener means a rebind with two or
                            // fewer entries keeps no click action from an earlier bind.
                            userWorkHolder.binding.tvShowMore.setVisibility(View.GONE);
                            userWorkHolder.binding.tvShowMore.setOnClickListener(null);
                        }
                        userWorkHolder.binding.type.setText("工作经历");
                        userWorkHolder.binding.tvAddWork.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The role is checked again at click time because a WX_USER
                                // viewing their own page reaches this branch and must get the
                                // alert instead of the editor.
                                if (Global.getRoleId().equals(Global.WX_USER)) {
                                    CommonAlertDialog.creatWXUserAlert(mcontext);
                                } else {
                                    // Adding starts the editor with a blank WorkExperienceInfo, an
                                    // empty second argument and the "add" mode.
                                    mcontext.routeToWorkAlterActivity(new WorkExperienceInfo(), "", "add");
                                }
                            }
                        });

                        // For an empty list, the owner in EDIT mode is invited to add an entry.
                        // Everyone else sees a placeholder with 35 dp of bottom padding.
                        if (muserPageBean.getWork_experience().size() <= 0) {
                            userWorkHolder.binding.tvEmptyTint.setVisibility(View.VISIBLE);
                            if (muserPageBean.isIsmyaccount() && muserPageBean.getType() == UserCenterActivity.EDIT) {
                                userWorkHolder.binding.tvEmptyTint.setText("添加详细的工作经历\n让他人更好的了解您");
                            } else {
                                userWorkHolder.binding.tvEmptyTint.setText("暂未填写工作经历");
                                userWorkHolder.binding.tvEmptyTint.setPadding(0, 0, 0, UiUtils.dip2px(35));
                            }
                        } else {
                            userWorkHolder.binding.tvEmptyTint.setVisibility(View.GONE);
                        }
                    }
                    break;
                case TYPE_EDU:
                    UserEduHolder userEduHolder = ((UserEduHolder) holder);
                    // Same rule as the work row: a WX_USER viewing another account sees a cover
                    // instead of the education list.
                    if (Global.getRoleId().equals(Global.WX_USER)&&!muserPageBean.isIsmyaccount()) {
                        userEduHolder.binding.llCover.setVisibility(View.VISIBLE);
                        userEduHolder.binding.ll.setVisibility(View.GONE);
                        int mWidth = ((UserCenterActivity) userEduHolder.binding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getWidth();//获取屏幕宽
                        LinearLayout.LayoutParams cParams = (LinearLayout.LayoutParams) userEduHolder.binding.studyCover.getLayoutParams();//动态计算图片高
                        cParams.width = mWidth;
                        // Same 750:330 ratio as the work cover.
                        cParams.height = mWidth * 330 / 750;
                        userEduHolder.binding.studyCover.setLayoutParams(cParams);
                        userEduHolder.binding.studyCover.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CommonAlertDialog.creatWXUserAlert(mcontext);
                            }
                        });
                    } else {
                        userEduHolder.binding.llCover.setVisibility(View.GONE);
                        userEduHolder.binding.ll.setVisibility(View.VISIBLE);
                        userEduHolder.setUserInfo(muserPageBean);
                        manager = new LinearLayoutManager(mcontext);
                        userEduHolder.binding.rvUserEdu.setLayoutManager(manager);
                        // Starts folded; the education adapter shows at most two entries while
                        // folded.
                        userEduHolder.binding.rvUserEdu.setAdapter(new UserCenterEducationAdapter(muserPageBean, mcontext, user_id, true));
                        // For example, 4 education entries show two rows and the link text
                        // "查看其他2条".
                        if (muserPageBean.getEducation().size() > 2) {
                            userEduHolder.binding.tvShowMore.setVisibility(View.VISIBLE);
                            userEduHolder.binding.tvShowMore.setText("查看其他" + (muserPageBean.getEducation().size() - 2) + "条");
                            userEduHolder.binding.tvShowMore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    userEduHolder.binding.rvUserEdu.setAdapter(new UserCenterEducationAdapter(muserPageBean, mcontext, user_id, false));
                                    userEduHolder.binding.tvShowMore.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            userEduHolder.binding.tvShowMore.setVisibility(View.GONE);
                            userEduHolder.binding.tvShowMore.setOnClickListener(null);
                        }
                        userEduHolder.binding.type.setText("教育经历");
                        userEduHolder.binding.tvAddEdu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Global.getRoleId().equals(Global.WX_USER)) {
                                    CommonAlertDialog.creatWXUserAlert(mcontext);
                                } else {
                                    // Passes the whole education list with index 0 and the "add"
                                    // mode; the cast requires getEducation to return an ArrayList
                                    // at runtime.
                                    mcontext.routeToEduAlterActivity((ArrayList<EducationInfo>) muserPageBean.getEducation(), 0, "add");
                                }
                            }
                        });

                        // An empty list shows an invitation to add only to the owner in EDIT mode.
                        // Everyone else sees a placeholder with 35 dp of bottom padding.
                        if (muserPageBean.getEducation().size() <= 0) {
                            userEduHolder.binding.tvEmptyTint.setVisibility(View.VISIBLE);
                            if (muserPageBean.isIsmyaccount() && muserPageBean.getType() == UserCenterActivity.EDIT) {
                                userEduHolder.binding.tvEmptyTint.setText("添加详细的学习经历\n让校友找到您");
                            } else {
                                userEduHolder.binding.tvEmptyTint.setText("暂未填写学习经历");
                                userEduHolder.binding.tvEmptyTint.setPadding(0, 0, 0, UiUtils.dip2px(35));
                            }
                        } else {
                            userEduHolder.binding.tvEmptyTint.setVisibility(View.GONE);
                        }
                    }
                    break;
                case TYPE_NEED:
                    // The instanceof checks mean a holder of an unexpected class at these
                    // positions is left unbound instead of failing a cast.
                    if (holder instanceof UserNeedHolder){
                        ((UserNeedHolder)holder).setUserInfo(muserPageBean);
                    }
                    break;
                case TYPE_DYNAMIC:
                    if (holder instanceof UserDynamicHolder){
                        ((UserDynamicHolder)holder).setUserInfo(muserPageBean);
                    }
                    break;
                case TYPE_GROUP:
                    if (holder instanceof UserGroupHolder){
                        ((UserGroupHolder)holder).setUserInfo(muserPageBean);
                    }
                    break;
            }
        }
    }


    @Override
    public int getItemCount() {
        // The row count is fixed at six whatever the bean holds. Missing data is handled inside
        // each row's binding, not by dropping rows.
        return 6;
    }
    @Override
    public int getItemViewType(int position) {
        // Identity mapping from position to type; this is what lets onBindViewHolder switch on the
        // position.
        switch (position) {
            case TYPE_PERSON:
                return TYPE_PERSON;
            case TYPE_WORK:
                return TYPE_WORK;
            case TYPE_EDU:
                return TYPE_EDU;
            case TYPE_NEED:
                return TYPE_NEED;
            case TYPE_DYNAMIC:
                return TYPE_DYNAMIC;
            case TYPE_GROUP:
                return TYPE_GROUP;
        }
        // Only reached for positions outside 0 to 5.
        return super.getItemViewType(position);
    }
}
