/*
 * Shows a theme's pictures as a plain list of image rows, one ThemeDetailImageHolder per entry in
 * picList, using the same layout as the picture rows of the detail page. The picture list and the
 * theme id are set separately, each with a full rebind.
 */
package com.pelrelia.wanquan.moudle.group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupThemeDetailBean;
import com.pelrelia.wanquan.moudle.group.holder.ThemeDetailImageHolder;

import java.util.List;

public class ThemeImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<GroupThemeDetailBean.PicWithWidthHeightBean> picList;
    private String tid;


    public ThemeImageAdapter(Context context) {
        mContext = context;
    }

    public void setPicList(List<GroupThemeDetailBean.PicWithWidthHeightBean> picList) {
        this.picList = picList;
        notifyDataSetChanged();
    }

    public void setTid(String tid) {
        this.tid = tid;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeDetailImageHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_group_theme_detail_image, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Passes the whole list and the theme id with each entry; the like list, user id and
        // detail bean go in as null, "" and null.
        if (picList != null && holder instanceof ThemeDetailImageHolder) {
            ((ThemeDetailImageHolder) holder).setData(picList.get(position), picList, tid, null,"",null);
        }
    }


    @Override
    public int getItemCount() {

        // Empty until setPicList receives a non-null list.
        if (picList == null) {
            return 0;
        } else {
            return picList.size();
        }
    }
}
