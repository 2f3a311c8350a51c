/*
 * Shows the newest needs as a paged list from NeedAccess.getLatestNeed, where pull-to-refresh and
 * FlipListener load-more both go through getData. EventBus handlers run on the main thread and
 * react to push signals, scroll requests, share requests, chat reminders and needs the user just
 * created. A need published for the first time is placed at the top as a placeholder row keyed by
 * a thread_name id. A PublishiNeedRunnable on a small thread pool then uploads it and reports back
 * through myHandler with what 0 (done), 1 (progress) or 2 (failure). After each successful load
 * the adapter list ends with an extra Nearby whose hasMore flag drives load-more, which is why the
 * list loops here stop one short of the end.
 */
package com.pelrelia.wanquan.moudle.need.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseFragment;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.NearbyBean;
import com.pelrelia.wanquan.databinding.FragmentLatestBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.AddCreatedNeedMessage;
import com.pelrelia.wanquan.message.ClickShareNeedToGroupMessage;
import com.pelrelia.wanquan.message.DeleteFakeNeedMessage;
import com.pelrelia.wanquan.message.PushSignal;
import com.pelrelia.wanquan.message.RemindBean;
import com.pelrelia.wanquan.message.ScrollToTop;
import com.pelrelia.wanquan.message.TransimitToGroupBean;
import com.pelrelia.wanquan.moudle.group.activity.TransmitNeedActivity;
import com.pelrelia.wanquan.moudle.login.LoginOutController;
import com.pelrelia.wanquan.moudle.need.OrderConstant;
import com.pelrelia.wanquan.moudle.need.adapter.LatestNeedsItemAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.push.MessageCenter;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.PublishiNeedRunnable;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LatestFragment extends BaseFragment implements FlipListener {


    private FragmentLatestBinding binding;
    private LinearLayoutManager manager;
    private LatestNeedsItemAdapter mAdapter;
    /**
     * Page size for each request: 10 for tourists and 20 otherwise, set again at the start of
     * every getData call. A response shorter than this marks the last page.
     */
    private int count = 20;
    /**
     * Static, so every instance shares it; nothing in this class writes it, and the click-to-share
     * handler sends whatever value it holds at that moment.
     */
    public static String SHARE_NID = "";
    /**
     * Built in onViewCreated and used to run upload and re-upload tasks for published needs.
     */
    private ThreadPoolExecutor threadPoolExecutor;
    /**
     * The need JSON from the most recent AddCreatedNeedMessage, replaced on each message and
     * handed to the upload task.
     */
    private HashMap<String, Object> map;
    /**
     * Fades out the loading overlay once the first response arrives, whether it succeeds or fails.
     */
    private AlphaAnimation disappearAnimator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every later method reaches views through this binding, so it must be set before
        // onViewCreated runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_latest, container, false);
        return binding.getRoot();
    }

    /**
     * A click-to-share uses the static SHARE_NID, while a TransimitToGroupBean carries its own nid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClickShareNeedToGroupMessage message) {
        Intent intent = new Intent(getActivity(), TransmitNeedActivity.class);
        intent.putExtra("nid", SHARE_NID);
        startActivity(intent);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TransimitToGroupBean message) {
        Intent intent = new Intent(getActivity(), TransmitNeedActivity.class);
        intent.putExtra("nid", message.getNid());
        startActivity(intent);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A pull-to-refresh reloads from the first page and replaces the whole list.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        mAdapter = new LatestNeedsItemAdapter(getActivity(), true, true, false);
        manager = new LinearLayoutManager(getActivity());
        binding.rvLatest.setLayoutManager(manager);

        binding.rvLatest.setAdapter(mAdapter);

        // With clean=true the first load also shows the refresh spinner and scrolls to the top.
        getData(true);
        setClick(binding.ib);

        ((SimpleItemAnimator) binding.rvLatest.getItemAnimator()).setSupportsChangeAnimations(false);
        //初始化线程池
        threadPoolExecutor=  new ThreadPoolExecutor(3, 5,1, TimeUnit.SECONDS,new LinkedBlockingDeque<Runnable>(128));
        // The pool keeps 3 core threads and queues up to 128 tasks; it only grows toward 5 threads
        // once that queue is full. With core time-out allowed, even core threads stop after 1
        // second idle, so an idle fragment holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);

        //初始化加载的gif
        ImageUtil.loadImageWithRes(binding.loadingItem.gif,getActivity());
        // Fades from full opacity to none over 700 ms after a 1000 ms delay. The listener sets the
        // overlay GONE at the end; without that, the overlay would show again at full opacity once
        // the animation finished.
        disappearAnimator = new AlphaAnimation(1, 0);
        disappearAnimator.setDuration(700);
        disappearAnimator.setStartOffset(1000);
        disappearAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.loadingItem.ll.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PushSignal message) {
        // Only the SUCCESS signal triggers a full reload; any other signal is ignored.
        if (message.equals(PushSignal.SUCCESS)) {
            getData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScrollToTop message) {
        // Only the NEED variant scrolls this list; other ScrollToTop values belong to other
        // screens.
        if (message.equals(ScrollToTop.NEED)) {
            binding.rvLatest.smoothScrollToPosition(0);
        }
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * 发布下的需求信息走这个
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCreatedNeedMessage message) {
        Gson gson = new Gson();
        // Gson parses into a raw map, so JSON numbers come back as Double. Every value is read
        // back through String.valueOf before use.
        map = gson.fromJson(message.getNeedStr(), HashMap.class);
        // Only the string value "false" selects the first-publish branch; any other value is
        // treated as a retry of a failed upload.
        if (map.get("is_republish").equals("false")) {// 第一次发布的

              //使滑动到第二个    这是fakeData
              binding.rvLatest.scrollToPosition(1);
              //使用线程池进行初始化数据
              int threadId = (int) System.currentTimeMillis();
              // The int cast keeps only the low 32 bits of the millisecond time. That id links the
              // placeholder row, the runnable and the handler messages, which carry it in arg2.
              threadPoolExecutor.execute(new PublishiNeedRunnable(myHandler,map,threadId));
              NearbyBean.Nearby fakeDataNeed = new NearbyBean.Nearby();
              // The handler matches progress messages to this row by thread_name, so it must equal
              // the id given to the runnable.
              fakeDataNeed.thread_name = threadId;
              fakeDataNeed.isFakeData = true;
              fakeDataNeed.content = String.valueOf(map.get("content"));
              fakeDataNeed.subject = String.valueOf(map.get("subject"));
              fakeDataNeed.category_level_1 = String.valueOf(map.get("category_level_1"));
              // The total shown is unit money times total_count; for example, money "5" and
              // total_count "3" give 15.0.
              fakeDataNeed.money = Double.parseDouble(String.valueOf(map.get("money")))*Double.parseDouble(String.valueOf(map.get("total_count")));
              fakeDataNeed.finish_days = String.valueOf(map.get("finish_days"));
              fakeDataNeed.status = OrderConstant.STATUS_BIDDING;
              fakeDataNeed.user_creditscore = String.valueOf(map.get("user_credit"));
              fakeDataNeed.user_pic = String.valueOf(map.get("user_pic"));
              fakeDataNeed.user_degree = 0;
              fakeDataNeed.user_name = String.valueOf(map.get("user_name"));
              // user_tag is a JSON string nested inside the need JSON, so it is parsed a second
              // time into a list.
              fakeDataNeed.tag = gson.fromJson(String.valueOf(map.get("user_tag")), ArrayList.class);
              fakeDataNeed.mapStr = message.getNeedStr();

              ArrayList<NearbyBean.Nearby> localList  =  mAdapter.getList();
              // Inserting at index 0 puts the placeholder above the server rows and leaves the
              // hasMore row last.
              localList.add(0,fakeDataNeed);

              mAdapter.setList(localList);

          } else {// 发送失败的重发请求
            //去重新进行传数据
            int threadId = Integer.parseInt(String.valueOf(map.get("thread_name")));
            // Resets progress and the failure flag on the matching row. The notified adapter
            // position is list index plus one, the same offset every handler loop uses.
            for (int i = 0; i < mAdapter.getList().size() - 1; i++) {

                if (mAdapter.getList().get(i).thread_name == threadId) {
                    mAdapter.getList().get(i).percent = 0;
                    mAdapter.getList().get(i).is_publish_fail = false;
                    mAdapter.notifyItemChanged(i + 1);
                }
            }

            //使用线程池进行重新发送
            threadPoolExecutor.execute(new PublishiNeedRunnable(  myHandler,map, threadId));

          }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final DeleteFakeNeedMessage deleteFakeNeedMessage) {
        // The row is removed only after the user confirms; cancelling does nothing beyond the base
        // callback.
        CommonAlertDialog.creat(getActivity(), "确定删除这条需求？", "取消", "删除", new AlertResponse() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                // Placeholders are found by thread_name; the trailing hasMore row is never
                // checked.
                for (int i = 0; i < mAdapter.getList().size() - 1; i++) {
                    if (mAdapter.getList().get(i).thread_name== deleteFakeNeedMessage.getThread_name()) {
                        mAdapter.getList().remove(i);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
            @Override
            public void onFaile() {
                super.onFaile();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageEvent(RemindBean bean) {
        // Records the chat message for the order, nudges the list by one pixel and redraws every
        // row.
        MessageCenter.getInstance().orderHaveChatMessage(bean.orderId);
        binding.rvLatest.scrollBy(0, 1);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Message protocol: what gives the state, arg1 the percent and arg2 the thread_name of the
     * target row. The Handler binds to the looper of the thread that builds the fragment.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:// 发布成功
                    int threadId = msg.arg2;
                    for (int i = 0; i < mAdapter.getList().size() - 1; i++) {
                        if(mAdapter.getList().get(i).thread_name == threadId){
                              mAdapter.getList().get(i).percent = 100;
                              mAdapter.notifyItemChanged(i + 1);
                          }
                      }

                    try {
                        // Blocks the handler's thread for 200 ms after marking the row 100% and
                        // before the reload. The reload then replaces the whole list with server
                        // data, so the placeholder rows go with it.
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    getData(true);
                    break;
                case 1:// 正在发布
                    //runnable的return Message的handler正常运作消息形式
                    int percent = msg.arg1;
                    // Progress messages only update the percent of the matching row, for example
                    // arg1 40 and arg2 the row's id; the list is not reloaded.
                    int theId = msg.arg2;
                    for (int i = 0; i < mAdapter.getList().size() - 1; i++) {
                        if (mAdapter.getList().get(i).thread_name == theId) {
                            mAdapter.getList().get(i).percent = percent;
                            mAdapter.notifyItemChanged(i + 1);
                            Log.e("percent_runnable",percent+"");
                        }
                    }
                    break;
                case 2://发布失败
                    int currentId = msg.arg2;
                    for (int i = 0; i < mAdapter.getList().size() - 1; i++) {
                        // A failure only flags the row; the upload is sent again when an
                        // AddCreatedNeedMessage arrives whose is_republish is not "false".
                        if (mAdapter.getList() != null && mAdapter.getList().get(i).thread_name == currentId) {
                            mAdapter.getList().get(i).is_publish_fail = true;
                            mAdapter.notifyItemChanged(i + 1);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void loadMore() {
        // Load-more appends the next page instead of replacing the list.
        getData(false);

    }


    /**
     * clean=true reloads from the first page; false requests the page after the rows already
     * shown.
     */
    private void getData(final boolean clean) {
        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
            count = 10;
        } else {
            count = 20;
        }
        // Detaches the load-more listener while the request is in flight. Only a successful
        // response attaches it again, so a failure or a tourist block leaves load-more off.
        binding.rvLatest.setListener(null);
        String startId = "0";

        if (!clean) {

            // start_id is an offset: the count of real server rows, not an id. For example, 20
            // server rows, one placeholder and the hasMore row give a list of size 22; the loop
            // checks indices 0 to 20, counts 20 real rows and sends "20".
            if (mAdapter.getList() != null && mAdapter.getList().size() > 0) {
                int realRows = 0;
                for (int i = 0; i < mAdapter.getList().size() - 1; i++) {
                    if (!mAdapter.getList().get(i).isFakeData) {
                        realRows++;
                    }
                }
                startId = realRows + "";
            }
        } else {
            binding.swipeRefreshLayout.setRefreshing(true);
            binding.rvLatest.scrollToPosition(0);
        }


        // Tourists may only see the first page; asking for more shows a login dialog and sends no
        // request.
        if (Global.getRoleId().equals(Global.TOURIST_USER) && !startId.equals("0")) {
            CommonAlertDialog.creatLoginDialog(getActivity());
            return;
        }

        HashMap<String, String> getlatestneeds = new HashMap<>();
        getlatestneeds.put("secretkey", Global.getSecretkey());
        getlatestneeds.put("geo_lat", String.valueOf(Global.getLatitude()));
        getlatestneeds.put("geo_lng", String.valueOf(Global.getLongitude()));
        getlatestneeds.put("start_id", startId);
        getlatestneeds.put("count", String.valueOf(count));

        NeedAccess.getLatestNeed(getlatestneeds, new Response<NearbyBean>() {

                    @Override
                    public void onSuccess(NearbyBean nearbyBean) {
                        super.onSuccess(nearbyBean);

                        // The fade runs only while the overlay is still visible, so later loads do
                        // not restart it.
                        if (binding.loadingItem.ll.getVisibility() == View.VISIBLE) {
                            binding.loadingItem.ll.startAnimation(disappearAnimator);
                        }

                        binding.emptyView.emptyView.setVisibility(View.GONE);
                        binding.rvLatest.setVisibility(View.VISIBLE);
                        binding.rvLatest.setListener(LatestFragment.this);
                        if (nearbyBean.needs != null) {
                            NearbyBean.Nearby nearby = new NearbyBean.Nearby();
                            // Fewer rows than count marks the last page: with count 20, a response
                            // of 12 rows turns load-more off and the new trailing row gets hasMore
                            // false.
                            if (nearbyBean.needs.size() < count) {
                                binding.rvLatest.setLoadEnable(false);
                                nearby.hasMore = false;
                            } else {
                                binding.rvLatest.setLoadEnable(true);
                                nearby.hasMore = true;
                            }
                            // This empty Nearby is the trailing hasMore row that the list loops
                            // skip.
                            nearbyBean.needs.add(nearby);
                            if (clean) {
                                mAdapter.setList(nearbyBean.needs);
                            } else {
                                // When appending, the old hasMore row is removed first, so exactly
                                // one hasMore row stays at the end.
                                mAdapter.getList().remove(mAdapter.getList().size() - 1);
                                mAdapter.getList().addAll(nearbyBean.needs);
                            }
                            binding.swipeRefreshLayout.setRefreshing(false);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFaile(String erroMsg) {
                        super.onFaile(erroMsg);

                        if (binding.loadingItem.ll.getVisibility() == View.VISIBLE) {
                            binding.loadingItem.ll.startAnimation(disappearAnimator);
                        }

                        binding.swipeRefreshLayout.setRefreshing(false);
                        // A failed request swaps the list for the empty view, which offers a retry
                        // button.
                        binding.emptyView.emptyView.setVisibility(View.VISIBLE);
                        binding.rvLatest.setVisibility(View.GONE);
                        binding.emptyView.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
                        binding.emptyView.tvEmpty.setText("内容获取失败");
                        binding.emptyView.tvBtnEmpty.setVisibility(View.GONE);
                        binding.emptyView.tvBtnEmptyGray.setVisibility(View.VISIBLE);
                        binding.emptyView.tvBtnEmptyGray.setText("点击重试");
                        binding.emptyView.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A retry reloads from the first page and shows the loading
                                // overlay again for the fade to hide.
                                getData(true);
                                binding.loadingItem.ll.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onFaile(int code) {
                        super.onFaile(code);
                        // For code -2 the push alias is set to an empty string, with the callback
                        // result ignored, and the user is logged out.
                        if (code == -2) {
                            JPushInterface.setAlias(getActivity(), "", new TagAliasCallback() {
                                @Override
                                public void gotResult(int i, String s, Set<String> set) {
                                }
                            });
                            LoginOutController.logout(binding.getRoot().getContext());
                        }
                    }
                }
        );

    }
}
