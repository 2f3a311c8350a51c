/*
 * Shows the user's contacts with a letter header wherever the pinyin first letter changes, in one
 * of two modes chosen at construction. In friends mode an extra row at adapter position 0 leads to
 * the new-friends screen and carries a reminder dot driven by MessageCenter. Every contact then
 * sits one position below its list index; in connect mode list indexes and positions match one to
 * one. setmCities stores the list and precomputes letter-to-index tables, and ConnectHolder works
 * out its own list index from its adapter position when bound.
 */
package com.pelrelia.wanquan.moudle.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.ConnectName;
import com.pelrelia.wanquan.moudle.mine.activity.NewFriendsActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.push.MessageCenter;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.PinyinUtils;
import com.pelrelia.wanquan.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The letter headers and index tables compare only neighbouring entries, so the list must
     * already be sorted by pinyin. An unsorted list shows the same letter header more than once.
     */
    private List<ConnectName> mCities;
    private Context mContext;
    /**
     * Maps each first letter to the list index of its first contact. sections holds that letter at
     * the same index and null everywhere else.
     */
    private HashMap<String, Integer> letterIndexes;
    private String[] sections;
    private static final int NEW_FRIENDS = 0;
    private static final int CONNECT_NAME = 1;
    /**
     * True gives a plain contact list with no header row; false adds the new-friends row at
     * position 0.
     */
    private boolean isConnectList = false;

    public MineFriendsAdapter(Context context, boolean isConnect) {
        this.mContext = context;
        this.isConnectList = isConnect;
    }

    /**
     * Walks the list once and records an index only where the first letter differs from the
     * previous entry's. For example, first letters A, B, B, D give letterIndexes {A=0, B=1, D=3}
     * and sections [A, B, null, D]. These are list indexes, not adapter positions, so in friends
     * mode each is one less than the row it describes.
     */
    public void setmCities(List<ConnectName> connectNames) {
        this.mCities = connectNames;
        // The field keeps the null, so getItemCount still sees no contacts. Meanwhile the tables
        // are built from an empty list and end up empty.
        if (null == connectNames) {
            connectNames = new ArrayList<>();
        }
        int size = connectNames.size();
        letterIndexes = new HashMap<>();
        sections = new String[size];
        for (int index = 0; index < size; index++) {
            String curName = PinyinUtils.getFirstLetter(connectNames.get(index).getPinyin());
            // The first entry is compared against an empty string, so it always starts a section.
            String preLetter = index >= 1 ? PinyinUtils.getFirstLetter(connectNames.get(index - 1).getPinyin()) : "";
            if (TextUtils.equals(curName, preLetter)) continue;
            letterIndexes.put(curName, index);
            sections[index] = curName;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NEW_FRIENDS) {
            return new NewFriendHolder(LayoutInflater.from(mContext).inflate(R.layout.item_friend_new_friend_holder, parent, false));

        } else {
            return new ConnectHolder(LayoutInflater.from(mContext).inflate(R.layout.item_friend_new_friend_content, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isConnectList) {
            if (holder instanceof ConnectHolder) {
                ((ConnectHolder) holder).setConnectName(mCities, isConnectList);
            }
        } else {
            // This compares a position with NEW_FRIENDS and works only because that constant is 0.
            // The header row's reminder dot is refreshed here on each bind.
            if (position != NEW_FRIENDS) {
                if (holder instanceof ConnectHolder) {
                    ((ConnectHolder) holder).setConnectName(mCities, isConnectList);
                }
            } else if (holder instanceof NewFriendHolder) {
                ((NewFriendHolder) holder).imgRemind.setVisibility(MessageCenter.getInstance().isHaveNewFriend() ? View.VISIBLE : View.GONE);
            }
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Only friends mode uses NEW_FRIENDS, and only for position 0. Every other row, and every
        // row in connect mode, is a contact.
        if (position == 0) {
            if (!isConnectList) {
                return NEW_FRIENDS;
            }
            return CONNECT_NAME;
        }
        return CONNECT_NAME;
    }

    @Override
    public int getItemCount() {
        if (!isConnectList) {
            // This one is the new-friends row, which exists even when the contact list is null or
            // empty.
            int count = 1;
            if (mCities != null) {
                count += mCities.size();
            }
            return count;
        }
        return mCities==null?0:mCities.size();
    }

    public static class NewFriendHolder extends RecyclerView.ViewHolder {
        private LinearLayout linearLayout;
        private ImageView imgRemind;

        public NewFriendHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.ll_root);
            imgRemind = itemView.findViewById(R.id.img_remind);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the reminder state before opening the new-friends screen. The dot on
                    // this row is hidden directly, since the adapter is not notified here.
                    MessageCenter.getInstance().removeFriendRemind();
                    NewFriendsActivity.skipTo(linearLayout.getContext());
                    MessageCenter.getInstance().setHaveNewFriend(false);
                    imgRemind.setVisibility(View.GONE);
                }
            });
            // The dot is decided when the holder is created and again on each bind, so later
            // changes to the flag show up when the row is rebound.
            if (MessageCenter.getInstance().isHaveNewFriend()){
                imgRemind.setVisibility(View.VISIBLE);
            }else {
                imgRemind.setVisibility(View.GONE);
            }
        }

    }

    public static class ConnectHolder extends RecyclerView.ViewHolder {
        private TextView letter, name, company,tvCredit;
        private RoundedImageView roundedImageView;
        private LinearLayout linearLayout;
        private ImageView imgRemind;

        public ConnectHolder(View itemView) {
            super(itemView);
            letter = itemView.findViewById(R.id.tv_item_city_listview_letter);
            name = itemView.findViewById(R.id.tv_name);
            company = itemView.findViewById(R.id.tv_company);
            roundedImageView = itemView.findViewById(R.id.ri_image);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.ll_root);
            imgRemind = itemView.findViewById(R.id.img_remind);
            tvCredit = itemView.findViewById(R.id.tv_creditSorce);

        }

        /**
         * Receives the whole list instead of one item and finds its own entry from getPosition();
         * in friends mode, adapter position 3 reads list index 2. A negative index binds nothing
         * and leaves the previous content in place.
         */
        public void setConnectName(List<ConnectName> connectNames, boolean isConnectList) {
            int position = 0;
            if (isConnectList) {
                position = getPosition();
            } else {
                position = getPosition() - 1;
            }
            if (position >= 0) {
                final ConnectName connectName = connectNames.get(position);
                String curName = PinyinUtils.getFirstLetter(connectNames.get(position).getPinyin());
                // Uses the same neighbour comparison as setmCities, so the header letter appears
                // exactly on the rows that start a section.
                String preLetter = position >= 1 ? PinyinUtils.getFirstLetter(connectNames.get(position - 1).getPinyin()) : "";
                if (!TextUtils.equals(curName, preLetter)) {
                    letter.setVisibility(View.VISIBLE);
                    letter.setText(curName);
                } else {
                    letter.setVisibility(View.GONE);
                }
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the profile using the contact's name field, not the real name
                        // shown in the row.
                        UserCenterActivity.skipTo(v.getContext(), connectName.getName(), true);
                    }
                });

                name.setText(connectName.getRealName());
                if (!StringUtils.isEmpty(connectName.getTag())) {
                    company.setVisibility(View.VISIBLE);
                    company.setText(connectName.getTag());
                } else {
                    company.setVisibility(View.GONE);
                }
                // Shows the credit score followed by the suffix 分.
                tvCredit.setText(connectName.getCreditscore()+"分");
                // Appends "&type=tiny" to the stored picture URL, so that URL must already contain
                // a query string for the added parameter to be read as one.
                ImageUtil.loadImageWithView(roundedImageView.getContext(), connectName.getPic() + "&type=tiny", roundedImageView);
            }
        }

    }

}
