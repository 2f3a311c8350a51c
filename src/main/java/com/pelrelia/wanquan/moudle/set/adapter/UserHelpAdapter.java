/*
 * Binds help items to rows that show each title. Only the last row shows a footer, whose text
 * depends on that item's hasMore flag. Tapping a row opens WebActivity on the article URL with the
 * item's id. The list is held by reference: setData replaces it and addData appends to it, and
 * each call refreshes the whole view.
 */
package com.pelrelia.wanquan.moudle.set.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.UserHelperBean;
import com.pelrelia.wanquan.databinding.ItemUserHelperBinding;
import com.pelrelia.wanquan.moudle.web.WebActivity;

import java.util.ArrayList;

public class UserHelpAdapter extends RecyclerView.Adapter<UserHelpAdapter.ViewHolder> {
    private ArrayList<UserHelperBean> data;
    private Activity activity;
    /**
     * Base article address; each row appends its item id to it, for example id 7 gives
     * "...web?id=7".
     */
    private String url = Global.ADDRESS_HOST_API + "system/app_article/web?id=";

    public UserHelpAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_user_helper, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.binding.tvQuestion.setText(data.get(position).getTitle());
        // Only the final row shows the footer, which lets the activity signal paging state through
        // the last item.
        if (position == data.size() - 1) {//底部
            holder.binding.tvLoading.setVisibility(View.VISIBLE);
            if (data.get(position).isHasMore()) {
                holder.binding.tvLoading.setText("正在加载更多…");
            } else {
                // The footer stays visible with empty text when no more items are expected.
                holder.binding.tvLoading.setText("");
            }
        } else {
            holder.binding.tvLoading.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.skipTo(activity, url + data.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is null until setData is first called, which gives zero rows.
        return data == null ? 0 : data.size();
    }

    public void setData(ArrayList<UserHelperBean> data) {
        // Keeps the caller's list itself; later addData calls append into this same list.
        this.data = data;
        notifyDataSetChanged();
    }

    public ArrayList<UserHelperBean> getData() {
        return data;
    }

    public void addData(ArrayList<UserHelperBean> list) {
        // A null page is ignored, so the current list and view stay unchanged.
        if (list == null) {
            return;
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the typed item binding so onBindViewHolder can reach the title and footer views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemUserHelperBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemUserHelperBinding) binding;
        }
    }
}
