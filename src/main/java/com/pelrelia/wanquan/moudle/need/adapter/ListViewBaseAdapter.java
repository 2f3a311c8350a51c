/*
 * Base class for ListView adapters that keep their rows in a private internal list and reuse views
 * through a holder stored in each view's tag. Subclasses supply the layout id, build a holder for
 * a newly inflated view, and fill that holder for each position; a second fill hook also receives
 * the row view. The internal list is never null, starts as a copy of the constructor argument, and
 * addAll and clearAll notify the ListView after changing it.
 */
package com.pelrelia.wanquan.moudle.need.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 有对象类型的ListView的Adapter基类; 泛型T是数据类型,V是ViewHolder也就是静态类.
 * 子类需要实现每个Adapter中不同的地方.
 */
public abstract class ListViewBaseAdapter<T, V> extends BaseAdapter {

    /**
     * Final and created here, so it is never null even when the constructor gets null.
     */
    protected final List<T> mList = new ArrayList<T>();

    /**
     * Copies the entries of the given list, so later changes to the caller's list are not seen
     * here.
     */
    public ListViewBaseAdapter(List<T> mList) {
        super();
        if (mList != null) {
            this.mList.addAll(mList);
        }
    }

    // 列表内容实体类,方便外部Activity操作数据_add等
    public List<T> getDatas() {
        // Returns the live internal list; changes made through it need notifyDataSetChanged to
        // show.
        return mList;
    }

    // 添加多条数据
    public void addAll(List<T> datas) {
        // Throws NullPointerException on null, as ArrayList.addAll does.
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    // 清除列表内容
    public void clearAll() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 返回List中的具体item的布局
     *
     * @return 布局id
     */
    public abstract int getItemLayoutId();

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated and tagged with a fresh holder only when no convertView is
        // offered; a recycled view brings back the holder stored in its tag.
        V mViewHolder;
        if (convertView == null) {

            convertView = View.inflate(parent.getContext(), checkLayoutId(getItemLayoutId()), null);
            mViewHolder = createrViewHolder(position, convertView);

            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (V) convertView.getTag();
        }

        T data = mList.get(position);
        // Both fill hooks run on every call, the holder-only one first, then the one that also
        // gets the row view, which does nothing unless overridden.
        setViewHolderDatas(mViewHolder, position, data);

        setViewHolderDatas(convertView, mViewHolder, position, data);

        return convertView;
    }

    /**
     * 检查布局文件id
     *
     * @param layoutId id
     * @return id
     */
    private int checkLayoutId(int layoutId) {
        if (Integer.valueOf(layoutId) == null) {
            throw new IllegalArgumentException("ListViewAdapterBase中的item布局文件id不存在");
        }

        return layoutId;
    }

    /**
     * 创建ViewHolder
     *
     * @param position position
     * @param view     view
     * @return ViewHolder
     */
    public abstract V createrViewHolder(int position, View view);

    /**
     * 关联ViewHolder 其他方式
     *
     * @param holder   holder
     * @param position position
     * @param data     data
     */
    public abstract void setViewHolderDatas(V holder, int position, T data);

    /**
     * 有其他外在的转换可以扩展此方法 用于填充自定义Item
     *
     * @param view     view
     * @param holder   holder
     * @param position position
     * @param data     data
     */
    protected void setViewHolderDatas(View view, V holder, int position, T data) {
    }
}
