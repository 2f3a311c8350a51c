/*
 * Binds ContactInfoBean rows to item_contact_user views for a RecyclerView through a single holder
 * type, UserHolder. The list starts empty, so getItemCount returns 0 until setmList swaps in the
 * caller's list.
 */
package com.pelrelia.wanquan.moudle.other.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.moudle.other.bean.ContactInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ContactInfoBean> mList;

    public ContactAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<ContactInfoBean>();
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to it appear on the
     * next bind; no change notification is sent here.
     */
    public void setmList(List<ContactInfoBean> mList) {
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserHolder(LayoutInflater.from(mContext).inflate(R.layout.item_contact_user, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof UserHolder) {
            ((UserHolder) holder).setData(mList.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class UserHolder extends RecyclerView.ViewHolder {

        private ImageView img;
        private TextView tv_letter;

        public UserHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img_remind);
            tv_letter = (TextView) view.findViewById(R.id.tv_letter);
        }

        /**
         * The letter header is visible only on rows flagged showLetter and is GONE, taking no
         * space, on the rest. The text is set in both cases, so a recycled view never keeps an
         * older letter.
         */
        public void setData(ContactInfoBean bean) {

            if (bean.isShowLetter()) {
                tv_letter.setVisibility(View.VISIBLE);
            } else {
                tv_letter.setVisibility(View.GONE);
            }

            tv_letter.setText(bean.getLetter());
        }

    }

}
