/*
 * Caches the views of one list item for adapter reuse. get inflates the layout only when no
 * convertView is supplied, and it stores the holder in the new view's tag. When a convertView is
 * recycled, get returns the stored holder with the new position. getView looks up each id once and
 * caches the result in a SparseArray, and the setters use it and return this so calls can be
 * chained.
 */
package com.pelrelia.wanquan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 通用的ViewHolder，缓存convertView中的控件以便复用
 */

public class ViewHolder {
    private final SparseArray<View> mViews;
    private View mConvertView;
    private int mPosition;
    private Context mContext;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        this.mContext = context;
        // attachToRoot is false, so parent only supplies layout params, and the adapter adds the
        // returned view itself.
        View contentView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        contentView.setTag(this);
        mConvertView = contentView;
    }

    //拿到实例对象
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId,
                                 int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // A convertView that this class did not create has no ViewHolder tag, so the cast fails or
        // the holder is null.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 通过viewId获取控件
     *
     * @param viewId
     * @return
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // Each id is looked up only once per holder. Later calls for the same id read the
            // cache even as the holder is reused across positions.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }

    /**
     * 给TextView设置值,只要调用这个方法,可以统一设置
     *
     * @param viewId
     * @param text
     * @return
     */
    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * 给ImageView设置值,只要调用这个方法,可以统一设置
     *
     * @param viewId
     * @param resId
     * @return
     */
    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
        return this;
    }

    /**
     * 给ImageView设置值,只要调用这个方法,可以统一设置
     *
     * @param viewId
     * @param bitmap
     * @return
     */
    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView iv = getView(viewId);
        iv.setImageBitmap(bitmap);
        return this;
    }

    /**
     * 根据图片 URL给ImageView设置值
     *
     * @param viewId
     * @param url
     * @return
     */
    public ViewHolder setImageByUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        // Loading is left to ImageUtil, using the context the holder was created with.
        ImageUtil.loadLocalImage(mContext, url, view);
        return this;
    }

    public int getPosition() {
        return mPosition;
    }
}
