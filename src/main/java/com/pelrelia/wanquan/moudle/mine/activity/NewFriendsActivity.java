package com.pelrelia.wanquan.moudle.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ApplyFriendList;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.message.DeleteFriend;
import com.pelrelia.wanquan.moudle.easeui.widget.EaseTitleBar;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.RelationAccess;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新的好友：别人发来的好友申请，可点击同意。
 */
public class NewFriendsActivity extends BaseActivity {

    private ListView listView;
    private TextView emptyView;
    private ApplyAdapter adapter;

    public static void skipTo(Context context) {
        context.startActivity(new Intent(context, NewFriendsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_friends);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("新的好友");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = (ListView) findViewById(R.id.lv_friend);
        emptyView = (TextView) findViewById(R.id.tv_empty);
        adapter = new ApplyAdapter();
        listView.setAdapter(adapter);
        getData();
    }

    /**
     * 获取好友申请列表
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        RelationAccess.applyMeList(map, new Response<ApplyFriendList>() {
            @Override
            public void onSuccess(ApplyFriendList data) {
                super.onSuccess(data);
                // applyMeList hands over every reply, so a failed one is checked here.
                List<ApplyFriendList.ApplyBean> list = data != null && data.isSuccess() && data.getList() != null
                        ? data.getList() : new ArrayList<ApplyFriendList.ApplyBean>();
                adapter.setList(list);
                emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 同意好友申请；成功后该行显示"已添加"。
     */
    private void agree(final ApplyFriendList.ApplyBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("uid", bean.getUid());
        RelationAccess.agreeFriendApply(map, new Response<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                super.onSuccess(response);
                ToastUtils.showShortToast("已添加为好友");
                adapter.agreed.add(bean.getUid());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                ToastUtils.showShortToast(message);
            }
        });
    }

    /**
     * A friend deleted elsewhere may ask again, so the list is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteFriend msg) {
        getData();
    }

    private class ApplyAdapter extends BaseAdapter {
        private List<ApplyFriendList.ApplyBean> list = new ArrayList<>();
        /**
         * Uids of the requests agreed to on this screen.
         */
        private List<String> agreed = new ArrayList<>();

        void setList(List<ApplyFriendList.ApplyBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public ApplyFriendList.ApplyBean getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_friends_apply, parent, false);
            }
            final ApplyFriendList.ApplyBean bean = getItem(position);
            ImageView avatar = (ImageView) convertView.findViewById(R.id.img_avatar);
            ImageUtil.loadImageWithView(parent.getContext(), bean.getPic_truename(), avatar);
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserCenterActivity.skipTo(v.getContext(), bean.getUid());
                }
            });
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getTrue_name());
            ((TextView) convertView.findViewById(R.id.tv_message)).setText(bean.getMessage());
            TextView button = (TextView) convertView.findViewById(R.id.tv_agree);
            boolean isAgreed = agreed.contains(bean.getUid());
            button.setEnabled(!isAgreed);
            button.setText(isAgreed ? "已添加" : "同意");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agree(bean);
                }
            });
            return convertView;
        }
    }
}
