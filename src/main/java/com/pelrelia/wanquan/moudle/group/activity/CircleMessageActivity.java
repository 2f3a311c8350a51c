package com.pelrelia.wanquan.moudle.group.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommentMessage;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityCircleMessageBinding;
import com.pelrelia.wanquan.message.ReddotBean;
import com.pelrelia.wanquan.moudle.group.adapter.CircleMessageAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

/**
 * Paged list of comment messages. The last adapter item is always a footer carrying hasMore, and
 * loadMore fetches the next page through FlipListener.
 */
public class CircleMessageActivity extends BaseActivity implements FlipListener{
    private CircleMessageAdapter adapter;
    private ActivityCircleMessageBinding binding;
    private TitleDisplay mDisplay;
    private LinearLayoutManager manager;
    /**
     * Page size, kept as a String because it is sent as the count parameter. It is parsed back
     * with Integer.valueOf to decide whether more pages exist.
     */
    private static String PAGE = "5";
    /**
     * Both values are overwritten from the reddot response on every load, and the adapter is
     * redrawn afterwards.
     */
    public static int APPLY_JOIN_GROUP = 0;
    public static int APPLY_ME_PRISE = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_circle_message);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION_CODES.M > Build.VERSION.SDK_INT) {//5.0-6.0的手机执行这句代码
            if(DeviceUtils.isMeizu() || DeviceUtils.isXiaomi())
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            else
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setTitle("圈消息");
        mDisplay.setArrowText("消息");
        binding.titleBar.setDisplay(mDisplay);

        adapter = new CircleMessageAdapter(this);
        manager = new LinearLayoutManager(this);
        binding.rlCircleMessage.setLayoutManager(manager);
        binding.rlCircleMessage.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMessageData(true);
            }
        });
        getMessageData(true);

        setClick(binding.titleBar.titleArrowText);
        showProgressDialog();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.title_arrow_text:
                finish();
                break;
        }
    }

    /**
     * A refresh or an empty list starts at "0". Otherwise start_id is the size minus the footer,
     * e.g. 5 messages plus footer = 6 items gives "5".
     */
    private void getMessageData(boolean isShowLoding) {
        String startId;
        if (isShowLoding || adapter.getListBean() == null || adapter.getListBean().size()<=0)
            startId = "0";
        else{
            startId = (adapter.getListBean().size()-1)+"";
        }
        // The load listener is detached while a request is in flight so no second loadMore fires.
        // The reply, success or failure, attaches it again.
        binding.rlCircleMessage.setListener(null);
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("start_id", startId);
        map.put("count", PAGE);
        MessageAccess.queryCommentMessage(map, new Response<CommentMessage>() {
            @Override
            public void onSuccess(CommentMessage bean) {
                super.onSuccess(bean);
                dismissProgressDialog();
                binding.rlCircleMessage.setListener(CircleMessageActivity.this);
                // This footer item is appended after the page. A full page (5 or more) marks
                // hasMore and keeps loading enabled. A short page turns loading off.
                CommentMessage.MessagesBean messagesBean = new CommentMessage.MessagesBean();

                if(bean.getMessages()!=null &&bean.getMessages().size() >= Integer.valueOf(PAGE)){
                    messagesBean.setHasMore(true);
                    binding.rlCircleMessage.setLoadEnable(true);
                }else{
                    messagesBean.setHasMore(false);
                    binding.rlCircleMessage.setLoadEnable(false);
                }
                bean.getMessages().add(messagesBean);
                if(isShowLoding)
                    adapter.setListBean(bean.getMessages());
                else{
                    // When appending, the old footer is removed before the new messages and their
                    // footer are added, so exactly one footer stays at the end.
                    adapter.getListBean().remove(adapter.getListBean().size()-1);
                    adapter.getListBean().addAll(bean.getMessages());
                }
                adapter.notifyDataSetChanged();
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                dismissProgressDialog();
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.rlCircleMessage.setListener(CircleMessageActivity.this);
            }

            @Override
            public void onFaile(int code) {
                super.onFaile(code);
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.rlCircleMessage.setListener(CircleMessageActivity.this);
            }
        });

        // Unread counts are fetched on every page load and refresh, alongside the messages.
        MessageAccess.reddot(Global.getSecretkey(), new Response<ReddotBean>() {
            @Override
            public void onSuccess(ReddotBean data) {
                super.onSuccess(data);
                APPLY_JOIN_GROUP = data.getMessage_applyjoingroup();
                APPLY_ME_PRISE = data.getMessage_like();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
            }

            @Override
            public void onFaile(int code) {
                super.onFaile(code);
            }
        });
    }

    @Override
    public void loadMore() {
        getMessageData(false);
    }
}
