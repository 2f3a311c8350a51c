/*
 * Lays out the images picked for a new post as path cells plus one trailing add cell, capped at
 * nine cells. The type given to the constructor picks the holder and layout for every cell:
 * TYPE_THEME uses ThemePublishHolder, any other value CirclePublishHolder. getItemCount and
 * getItemViewType agree that the add cell sits at index pathList.size().
 */
package com.pelrelia.wanquan.moudle.group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.moudle.circle.holder.CirclePublishHolder;
import com.pelrelia.wanquan.moudle.group.holder.ThemePublishHolder;

import java.util.List;

public class ThemePublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<String> pathList;

    /**
     * TYPE_ADD and TYPE_IMG are cell view types; TYPE_THEME and TYPE_CIRCLE are values for the
     * constructor's mode argument.
     */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_IMG = 1;
    public static final int TYPE_THEME = 2;
    public static final int TYPE_CIRCLE = 3;

    private int type;

    public ThemePublishAdapter(Context context, List<String> list, int type) {
        mContext = context;
        pathList = list;
        this.type = type;
    }

    public void setList(List<String> list) {
        pathList = list;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is not used here: both cell kinds share one holder and differ only in the bound
        // path.
        if (type == TYPE_THEME) {
            return new ThemePublishHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_group_theme_publish, parent, false));
        } else {
            return new CirclePublishHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_circle_publish, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (type == TYPE_THEME) {
            // The add cell is bound with an empty path.
            if (getItemViewType(position) == TYPE_IMG) {
                ((ThemePublishHolder) holder).setData(pathList.get(position));
            } else {
                ((ThemePublishHolder) holder).setData("");
            }
        } else {
            if (getItemViewType(position) == TYPE_IMG) {
                ((CirclePublishHolder) holder).setData(pathList.get(position));
            } else {
                ((CirclePublishHolder) holder).setData("");
            }
        }

    }


    @Override
    public int getItemCount() {
        // A null or empty list shows no cells at all, not even the add cell.
        if (pathList == null || pathList.size() == 0) {
            return 0;
        } else {
            // Below nine images the add cell follows them: 3 paths give 4 cells with index 3 as
            // the add cell. At nine or more, exactly nine image cells show and there is no add
            // cell.
            if (pathList.size() < 9) {
                return pathList.size() + 1;
            } else {
                return 9;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (pathList == null || pathList.size() == 0) {
            return TYPE_ADD;
        } else {
            if (position == pathList.size()) {
                return TYPE_ADD;
            }else {
                return TYPE_IMG;
            }
        }
    }


}
