/*
 * Lists at most the first three of a user's moments. Each row gets a circle-status holder or a
 * selected-article holder depending on the moment's type string. A divider is drawn under every
 * visible row except the last.
 */
package com.pelrelia.wanquan.moudle.mine.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.mine.holder.UserDynamicCircleHolder;
import com.pelrelia.wanquan.moudle.mine.holder.UserDynamicSelectionHolder;
import com.pelrelia.wanquan.moudle.mine.holder.UserNeedDetailHolder;

public class UserCenterDynamicAdapter extends RecyclerView.Adapter {
    /**
     * The moment type is compared only with this string; any other value counts as a selected
     * article.
     */
    private static final String TYPE_MOMENT_STATUS = "TYPE_MOMENT_STATUS";
    private static final String TYPE_CHOICEST_ARTICLE = "TYPE_CHOICEST_ARTICLE";
    public static final int TYPE_SELECTION = 0;
    public static final int TYPE_CIRCLE = 1;
    private UserPageBean muserPageBean;
    private UserCenterActivity mcontext;
    public UserCenterDynamicAdapter(UserPageBean userPageBean, UserCenterActivity context) {
        this.muserPageBean = userPageBean;
        this.mcontext = context;
    }
    /*  第一次创建item时会调用这个方法
     */

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SELECTION:
                return new UserDynamicSelectionHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.item_user_dynamic_selection, parent, false));
            case TYPE_CIRCLE:
                return new UserDynamicCircleHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.item_user_dynamic_circle, parent, false));
            default:
                // getItemViewType only returns 0 or 1, so this holder is built only for other view
                // types, and onBindViewHolder binds no data to it.
                return new UserNeedDetailHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.item_user_need_detail, parent, false));
        }
    }
    /*  每次在第一次和刷新后都会调用这个方法为每个item设置特定内容
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean needLine = true;//是否需要分隔线
        // The last visible row has no divider. For example, with 2 moments position 0 gets a line
        // and position 1 does not; with 5 moments only three rows show, and position 2 has no
        // line.
        if (muserPageBean.getMoments().size()<=3){//总条数不超过三
            if (position != muserPageBean.getMoments().size()-1){
                needLine = true;
            }else {
                needLine = false;
            }
        }else {
            if (position != 2){
                needLine = true;
            }else {
                needLine = false;
            }
        }
        if (holder instanceof UserDynamicCircleHolder){//圈子动态
            ((UserDynamicCircleHolder)holder).setData(muserPageBean.getMoments().get(position).getMoment_status(),needLine);
        }else if (holder instanceof UserDynamicSelectionHolder){//精选文章
            ((UserDynamicSelectionHolder)holder).setData(muserPageBean.getMoments().get(position).getMoment_choicest_article(),needLine);
        }
    }


    @Override
    public int getItemCount() {
        // Caps the list at three rows; the bean's moments list must not be null.
        if (muserPageBean.getMoments().size()>3){
            return 3;
        }
        return muserPageBean.getMoments().size();
    }
    @Override
    public int getItemViewType(int position) {
        // Calls equals on the moment's type, so every moment in the visible range needs a non-null
        // type.
        if (muserPageBean.getMoments().get(position).getMoment_type().equals(TYPE_MOMENT_STATUS)){//圈子动态
            return TYPE_CIRCLE;
        }
        return TYPE_SELECTION;
    }
}
