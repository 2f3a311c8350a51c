/*
 * RecyclerView adapter for phone contacts in two sections, those who have joined and those who can
 * be invited. Each row shows a name, a phone and an invite button. The button's label and enabled
 * state come from the bean and from the set of phones invited in this session. Tapping invite
 * sends one contact to RelationAccess.inviteJoin. On success the phone is added to the set and all
 * rows are redrawn, and on failure the server message is shown as a toast.
 */
package com.pelrelia.wanquan.moudle.contact.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GetContactBean;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.RelationAccess;
import com.pelrelia.wanquan.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 通讯录好友：已加入万圈的联系人，和可逐个邀请加入的联系人。
 */
public class InviteFriendAdapter extends RecyclerView.Adapter<InviteFriendAdapter.InviteHolder> {
    private Context mContext;
    /**
     * Starts empty; setList may replace it with null, which getItemCount treats as zero rows.
     */
    private List<GetContactBean.ContactsBean> list = new ArrayList<>();
    /**
     * Phones invited from this list, shown as invited until the list is loaded again.
     */
    private Set<String> invitedPhones = new HashSet<>();

    public InviteFriendAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<GetContactBean.ContactsBean> list) {
        // Keeps the caller's list itself rather than a copy and does not clear invitedPhones.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public InviteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InviteHolder(LayoutInflater.from(mContext).inflate(R.layout.item_invite_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(InviteHolder holder, int position) {
        final GetContactBean.ContactsBean bean = list.get(position);
        // A section header appears only on rows the bean marks with isShowTitle, and the bean's
        // join state picks which heading text is shown.
        if (bean.isShowTitle()) {
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(bean.isAlreadyjoin() ? "已加入万圈的联系人" : "邀请联系人加入万圈");
        } else {
            holder.title.setVisibility(View.GONE);
        }
        holder.name.setText(bean.getName());
        holder.phone.setText(bean.getPhone());
        // Joined is checked first, so a contact that is both joined and invited shows as joined.
        if (bean.isAlreadyjoin()) {
            holder.invite.setText("已加入");
            holder.invite.setEnabled(false);
        } else if (bean.isInvited() || invitedPhones.contains(bean.getPhone())) {
            holder.invite.setText("已邀请");
            holder.invite.setEnabled(false);
        } else {
            holder.invite.setText("邀请");
            holder.invite.setEnabled(true);
        }
        // Set on every row; a disabled button does not perform clicks, so only the invitable rows
        // reach invite.
        holder.invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invite(bean);
            }
        });
    }

    /**
     * 邀请这一位联系人加入万圈
     */
    private void invite(final GetContactBean.ContactsBean bean) {
        JSONArray contacts = new JSONArray();
        try {
            // If building the object fails, the request still goes out, carrying an empty array.
            contacts.put(new JSONObject().put("phone", bean.getPhone()).put("name", bean.getName()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        // The server receives the array as a JSON string of objects, each with phone and name
        // keys.
        map.put("contacts", contacts.toString());
        RelationAccess.inviteJoin(map, new Response<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse commonResponse) {
                super.onSuccess(commonResponse);
                ToastUtils.showShortToast("已邀请");
                // Recording the phone makes the row show as invited without reloading the list.
                invitedPhones.add(bean.getPhone());
                // Redraws all rows, because the adapter does not track which position holds this
                // bean.
                notifyDataSetChanged();
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                ToastUtils.showShortToast(msg);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    static class InviteHolder extends RecyclerView.ViewHolder {
        /**
         * The four text views are looked up once per holder and reused across binds.
         */
        TextView title, name, phone, invite;

        InviteHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            phone = (TextView) itemView.findViewById(R.id.tv_phone);
            invite = (TextView) itemView.findViewById(R.id.tv_invite);
        }
    }
}
