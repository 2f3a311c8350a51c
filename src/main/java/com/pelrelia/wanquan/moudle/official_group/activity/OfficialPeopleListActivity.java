/*
 * Shows one paged list for an alumnus id and module id. The type extra picks both the UserAccess
 * endpoint and the adapter bound to binding.rv: news, people, circles or votes, with any other
 * value falling through to activities. onCreate reads the extras, sets up the title, the loading
 * overlay and five adapters, then calls getListData(true). Pull-to-refresh and GroupListUpdate
 * events repeat that first-page load, while the list widget calls loadMore to get the next page.
 * Each request detaches the load listener until its callback returns. Every non-empty result is
 * stored with one trailing footer item, and the paging offset is the list size minus that footer.
 */
package com.pelrelia.wanquan.moudle.official_group.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.OfficialPersionListBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityOfficialPeopleListBinding;
import com.pelrelia.wanquan.message.GroupListUpdate;
import com.pelrelia.wanquan.moudle.official_group.adapter.ActivityListAdapter;
import com.pelrelia.wanquan.moudle.official_group.adapter.GroupListAdapter;
import com.pelrelia.wanquan.moudle.official_group.adapter.NewsListAdapter;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialPeopleListAdapter;
import com.pelrelia.wanquan.moudle.official_group.adapter.VoteListAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfficialPeopleListActivity extends BaseActivity implements FlipListener {
    /**
     * Values of the type extra; each one picks the endpoint and adapter in getListData.
     * TYPE_ACTIVITY has no branch of its own: it goes to the final else, as does any unknown value
     * such as the default 0.
     */
    public static final int TYPE_NEWS = 1;       //新闻动态
    public static final int TYPE_ACTIVITY = 2;        //活动
    public static final int TYPE_PEOPLE = 3;        //成员
    public static final int TYPE_GROUP = 4;        //圈子


    public static final int TYPE_VOTE = 5;        //投票

    /**
     * One adapter per type is created in onCreate, but getListData only binds, fills or reads the
     * one matching type, so the others stay unused for the life of the activity.
     */
    private OfficialPeopleListAdapter adapter;
    private NewsListAdapter newsListAdapter;
    private ActivityListAdapter activityListAdapter;
    private GroupListAdapter groupListAdapter;
    private VoteListAdapter voteListAdapter;
    private ActivityOfficialPeopleListBinding binding;
    private LinearLayoutManager manager;
    /**
     * Request parameters taken from the launching Intent; alumnus_id is also handed to
     * groupListAdapter in onCreate.
     */
    private String alumnus_id;
    private String moudle_id;
    /**
     * alumnus_name and is_alumnus_member are set only by the seven-argument skipTo and copied only
     * onto group list items; otherwise they stay null and false.
     */
    private String alumnus_name;
    private boolean is_alumnus_member;
    /**
     * Page size, sent as the limit parameter and also parsed with Integer.valueOf to decide
     * hasMore, so it must stay a numeric string. A page of 20 or more items enables the next load;
     * 19 or fewer disables it.
     */
    private String PAGE = "20";
    /**
     * Fades out the loading overlay after the first successful response; its timing and end action
     * are set in onCreate.
     */
    private AlphaAnimation disappearAnimator;
    private TitleDisplay mDisplay;
    /**
     * Chosen list type, fixed for the life of the activity; it selects the endpoint, the adapter
     * and the item list getter.
     */
    private int type;
    private String title;

    /**
     * Opens the list without the group-specific extras, so onCreate reads alumnus_name as null and
     * is_alumnus_member as false.
     */
    public static void skipTo(Activity activity, int type, String alumnus_id, String moudle_id, String title) {
        Intent intent = new Intent(activity, OfficialPeopleListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("alumnus_id", alumnus_id);
        intent.putExtra("moudle_id", moudle_id);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * Variant for callers whose group list items must carry the alumnus name and membership flag.
     */
    public static void skipTo(Activity activity, int type, String alumnus_id, String moudle_id, String title, String alumnus_name, boolean is_alumnus_member) {
        Intent intent = new Intent(activity, OfficialPeopleListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("alumnus_id", alumnus_id);
        intent.putExtra("moudle_id", moudle_id);
        intent.putExtra("title", title);
        intent.putExtra("alumnus_name", alumnus_name);
        intent.putExtra("is_alumnus_member", is_alumnus_member);
        activity.startActivity(intent);
    }

    /**
     * The extras are read before the adapters are built because groupListAdapter is given
     * alumnus_id. The first load at the end relies on every view, animation and adapter set up
     * above it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_people_list);
        // On API 21 and 22, except on devices matched by the two DeviceUtils checks, the white
        // status bar gets StatusBarUtil alpha 100, which blends it darker. Everywhere else alpha 0
        // leaves it plain white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < 23 && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi())
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        else
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        alumnus_id=getIntent().getStringExtra("alumnus_id");
        moudle_id=getIntent().getStringExtra("moudle_id");
        // A missing type extra yields 0, which matches none of the type checks, so the activity
        // list is requested.
        type=getIntent().getIntExtra("type",0);
        title=getIntent().getStringExtra("title");
        alumnus_name=getIntent().getStringExtra("alumnus_name");
        is_alumnus_member=getIntent().getBooleanExtra("is_alumnus_member",false);

        // The title bar shows the passed title and a finish view; that view is passed to setClick
        // at the end of onCreate and handled in onClick.
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitleFinish(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle(title);
        binding.titleBar.setDisplay(mDisplay);
        // Puts the loading image into the overlay, which stays visible until the first successful
        // response fades it out.
        ImageUtil.loadImageWithRes(binding.itemLoading.gif, this);

        // Goes from full to zero opacity over 700 ms after a 1000 ms delay, so the overlay
        // vanishes about 1.7 s after the first data arrives. The end listener sets it GONE,
        // because an AlphaAnimation without fillAfter restores the view's look once it ends.
        disappearAnimator = new AlphaAnimation(1.0f, 0.0f);
        disappearAnimator.setDuration(700);
        disappearAnimator.setStartOffset(1000);
        disappearAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.itemLoading.ll.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        adapter=new OfficialPeopleListAdapter(this);
        newsListAdapter=new NewsListAdapter(this);
        activityListAdapter=new ActivityListAdapter(this);
        groupListAdapter=new GroupListAdapter(this);
        voteListAdapter=new VoteListAdapter(this);
        // Only the group adapter receives the alumnus id.
        groupListAdapter.setAlumnus_id(alumnus_id);
        manager=new LinearLayoutManager(this);
        binding.rv.setLayoutManager(manager);
        // Pull-to-refresh always asks again from offset 0 and replaces the current list.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getListData(true);
            }
        });

        // Initial load. The adapter binding and the overlay fade happen in its success callback,
        // so binding.rv has no adapter until the first page arrives.
        getListData(true);
        setClick(binding.titleBar.titleFinish);
    }



    /**
     * Any GroupListUpdate event delivered on the main thread reloads the first page, whatever list
     * type is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupListUpdate groupList){
      getListData(true);
    }
    /**
     * Only the title bar finish view is handled here; every other id gets just the base
     * implementation.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.title_finish:
                finish();
                break;
        }
    }

    /**
     * Loads one page for the current type. clean true requests offset 0 and replaces the adapter
     * list; clean false requests the next offset and appends. All five endpoints get the same
     * parameters; the callbacks differ only in which adapter they fill and, for votes, in which
     * field holds the items.
     */
    private void getListData(final boolean clean) {
        final String finalStart_id;
        if (!clean) {
            // the offset comes from the list shown for the current type
            List<?> listBean;
            if (type == TYPE_PEOPLE) {
                listBean = adapter.getListBean();
            } else if (type == TYPE_NEWS) {
                listBean = newsListAdapter.getListBean();
            } else if (type == TYPE_GROUP) {
                listBean = groupListAdapter.getListBean();
            } else if (type == TYPE_VOTE) {
                listBean = voteListAdapter.getListBean();
            } else {
                listBean = activityListAdapter.getListBean();
            }
            // The last element is always the footer item added on success, so size minus one
            // counts the real items and is the next offset. For example, 20 items plus a footer
            // give size 21 and start 20. A null or empty list falls back to 0.
            if (listBean != null && listBean.size() > 0) {
                finalStart_id = (listBean.size() - 1) + "";
            } else
                finalStart_id = "0";
        } else {
            finalStart_id = "0";
            // Shows the spinner even for the first load and scrolls to the top, so the replaced
            // list is seen from its first row.
            binding.swipeRefreshLayout.setRefreshing(true);
            binding.rv.scrollToPosition(0);
        }
        // Cleared so scrolling cannot start another load while this request is in flight; each
        // success or failure callback attaches it again.
        binding.rv.setListener(null);
        // start and limit are sent as strings, and secretkey is read from Global on every call.
        HashMap<String, Object> map = new HashMap<>();
        map.put("alumnus_id", alumnus_id);
        map.put("alumnus_modular_id", moudle_id);
        map.put("secretkey", Global.getSecretkey());
        map.put("start", finalStart_id);
        map.put("limit", PAGE);
        if(type==TYPE_PEOPLE){
            UserAccess.personList(map, new Response<OfficialPersionListBean>() {
                @Override
                public void onSuccess(OfficialPersionListBean data) {
                    super.onSuccess(data);
                    // The adapter is set here rather than in onCreate, so the list stays unbound
                    // until data arrives. The load listener that was detached before the request
                    // is attached again.
                    binding.rv.setAdapter(adapter);
                    binding.rv.setListener(OfficialPeopleListActivity.this);
                    // Fades the overlay only while it is still visible; once the animation has set
                    // it GONE, later loads skip this.
                    if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                        binding.itemLoading.ll.startAnimation(disappearAnimator);
                    }

                    // Each item is stamped with the module id, so code that later receives a
                    // single item can read it.
                    for(int i=0;i<data.getContent_list().size();i++){
                        data.getContent_list().get(i).setMoudle_id(moudle_id);
                    }

                    // The empty page replaces the list only when a first-page request returns
                    // nothing. An empty later page goes to the else branch, where it just closes
                    // paging with a footer whose hasMore is false.
                    if (data.getContent_list().size() <= 0 && finalStart_id.equals("0")) {
                        binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                        binding.swipeRefreshLayout.setVisibility(View.GONE);
                        binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                        binding.emptyPage.imgEmpty.setImageResource(R.mipmap.empty_page);
                        binding.emptyPage.tvEmpty.setText("暂时没找到相关内容");
                    } else {
                        binding.emptyPage.emptyView.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.swipeRefreshLayout.setVisibility(View.VISIBLE);

                        // Footer item appended after the page's items; its hasMore flag mirrors
                        // whether the list widget may call loadMore again. A page of 20 sets
                        // hasMore and enables loading; a page of 7 clears both.
                        OfficialPersionListBean.ContentListBean refreshBean = new OfficialPersionListBean.ContentListBean();
                        if (data.getContent_list() != null && data.getContent_list().size() >= Integer.valueOf(PAGE)) {
                            refreshBean.setHasMore(true);
                            binding.rv.setLoadEnable(true);
                        } else {
                            refreshBean.setHasMore(false);
                            binding.rv.setLoadEnable(false);
                        }
                        data.getContent_list().add(refreshBean);

                        // On refresh the returned list, footer included, becomes the adapter list.
                        // On load more the old footer is removed first, then the new items and new
                        // footer are appended. The list therefore keeps exactly one footer at its
                        // end, which the offset in getListData relies on.
                        if (clean) {
                            adapter.setListBean(data.getContent_list());
                        } else {
                            adapter.getListBean().remove(adapter.getListBean().size() - 1);
                            adapter.getListBean().addAll(data.getContent_list());
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // Stops the spinner in both branches, including after an empty first page.
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                // A failure leaves the list as it was and only reattaches the load listener, so
                // further scrolling can try the same offset again.
                @Override
                public void onFaile(String data) {
                    binding.rv.setListener(OfficialPeopleListActivity.this);
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            });
        }else if(type==TYPE_NEWS){
            // News branch: same flow as the people branch, but bound to newsListAdapter.
            UserAccess.newsList(map, new Response<OfficialPersionListBean>() {
                @Override
                public void onSuccess(OfficialPersionListBean data) {
                    super.onSuccess(data);
                    binding.rv.setAdapter(newsListAdapter);
                    binding.rv.setListener(OfficialPeopleListActivity.this);
                    if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                        binding.itemLoading.ll.startAnimation(disappearAnimator);
                    }
                    for(int i=0;i<data.getContent_list().size();i++){
                        data.getContent_list().get(i).setMoudle_id(moudle_id);
                    }

                    if (data.getContent_list().size() <= 0 && finalStart_id.equals("0")) {
                        binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                        binding.swipeRefreshLayout.setVisibility(View.GONE);
                        binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                        binding.emptyPage.imgEmpty.setImageResource(R.mipmap.empty_page);
                        binding.emptyPage.tvEmpty.setText("暂时没找到相关内容");
                    } else {
                        binding.emptyPage.emptyView.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.swipeRefreshLayout.setVisibility(View.VISIBLE);

                        OfficialPersionListBean.ContentListBean refreshBean = new OfficialPersionListBean.ContentListBean();
                        if (data.getContent_list() != null && data.getContent_list().size() >= Integer.valueOf(PAGE)) {
                            refreshBean.setHasMore(true);
                            binding.rv.setLoadEnable(true);
                        } else {
                            refreshBean.setHasMore(false);
                            binding.rv.setLoadEnable(false);
                        }
                        data.getContent_list().add(refreshBean);

                        if (clean) {
                            newsListAdapter.setListBean(data.getContent_list());
                        } else {
                            newsListAdapter.getListBean().remove(newsListAdapter.getListBean().size() - 1);
                            newsListAdapter.getListBean().addAll(data.getContent_list());
                        }
                        newsListAdapter.notifyDataSetChanged();
                    }
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                @Override
                public void onFaile(String data) {
                    super.onFaile(data);
                    binding.rv.setListener(OfficialPeopleListActivity.this);
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            });
        }else if(type==TYPE_GROUP){
            // Group branch: before the items are stored, each also gets the alumnus name and
            // membership flag from the Intent.
            UserAccess.groupList(map, new Response<OfficialPersionListBean>() {
                @Override
                public void onSuccess(OfficialPersionListBean data) {
                    super.onSuccess(data);
                    binding.rv.setAdapter(groupListAdapter);
                    binding.rv.setListener(OfficialPeopleListActivity.this);
                    if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                        binding.itemLoading.ll.startAnimation(disappearAnimator);
                    }
                    for(int i=0;i<data.getContent_list().size();i++){
                        data.getContent_list().get(i).setMoudle_id(moudle_id);
                        data.getContent_list().get(i).setAlumnus_name(alumnus_name);
                        data.getContent_list().get(i).setIs_alumnus_member(is_alumnus_member);
                    }

                    if (data.getContent_list().size() <= 0 && finalStart_id.equals("0")) {
                        binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                        binding.swipeRefreshLayout.setVisibility(View.GONE);
                        binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                        binding.emptyPage.imgEmpty.setImageResource(R.mipmap.empty_page);
                        binding.emptyPage.tvEmpty.setText("暂时没找到相关内容");
                    } else {
                        binding.emptyPage.emptyView.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.swipeRefreshLayout.setVisibility(View.VISIBLE);

                        OfficialPersionListBean.ContentListBean refreshBean = new OfficialPersionListBean.ContentListBean();
                        if (data.getContent_list() != null && data.getContent_list().size() >= Integer.valueOf(PAGE)) {
                            refreshBean.setHasMore(true);
                            binding.rv.setLoadEnable(true);
                        } else {
                            refreshBean.setHasMore(false);
                            binding.rv.setLoadEnable(false);
                        }
                        data.getContent_list().add(refreshBean);

                        if (clean) {
                            groupListAdapter.setListBean(data.getContent_list());
                        } else {
                            groupListAdapter.getListBean().remove(groupListAdapter.getListBean().size() - 1);
                            groupListAdapter.getListBean().addAll(data.getContent_list());
                        }
                        groupListAdapter.notifyDataSetChanged();
                    }
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                @Override
                public void onFaile(String data) {
                    super.onFaile(data);
                    binding.rv.setListener(OfficialPeopleListActivity.this);
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            });
        }else if(type==TYPE_VOTE){
            // Vote branch: the items come from getData rather than getContent_list; the footer
            // handling, empty-page check and paging rules match the other branches.
            UserAccess.voteList(map, new Response<OfficialPersionListBean>() {
                @Override
                public void onSuccess(OfficialPersionListBean data) {
                    super.onSuccess(data);
                    binding.rv.setAdapter(voteListAdapter);
                    binding.rv.setListener(OfficialPeopleListActivity.this);
                    if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                        binding.itemLoading.ll.startAnimation(disappearAnimator);
                    }
                    for(int i=0;i<data.getData().size();i++){
                        data.getData().get(i).setMoudle_id(moudle_id);
                    }

                    if (data.getData().size() <= 0 && finalStart_id.equals("0")) {
                        binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                        binding.swipeRefreshLayout.setVisibility(View.GONE);
                        binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                        binding.emptyPage.imgEmpty.setImageResource(R.mipmap.empty_page);
                        binding.emptyPage.tvEmpty.setText("暂时没找到相关内容");
                    } else {
                        binding.emptyPage.emptyView.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.swipeRefreshLayout.setVisibility(View.VISIBLE);

                        OfficialPersionListBean.ContentListBean refreshBean = new OfficialPersionListBean.ContentListBean();
                        if (data.getData() != null && data.getData().size() >= Integer.valueOf(PAGE)) {
                            refreshBean.setHasMore(true);
                            binding.rv.setLoadEnable(true);
                        } else {
                            refreshBean.setHasMore(false);
                            binding.rv.setLoadEnable(false);
                        }
                        data.getData().add(refreshBean);

                        if (clean) {
                            voteListAdapter.setListBean(data.getData());
                        } else {
                            voteListAdapter.getListBean().remove(voteListAdapter.getListBean().size() - 1);
                            voteListAdapter.getListBean().addAll(data.getData());
                        }
                        voteListAdapter.notifyDataSetChanged();
                    }
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                @Override
                public void onFaile(String data) {
                    super.onFaile(data);
                    binding.rv.setListener(OfficialPeopleListActivity.this);
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            });
        }
        else
        {
            // Reached for TYPE_ACTIVITY and for any type value without its own branch.
            UserAccess.activityList(map, new Response<OfficialPersionListBean>() {
                @Override
                public void onSuccess(OfficialPersionListBean data) {
                    super.onSuccess(data);
                    binding.rv.setAdapter(activityListAdapter);
                    binding.rv.setListener(OfficialPeopleListActivity.this);
                    if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                        binding.itemLoading.ll.startAnimation(disappearAnimator);
                    }
                    for(int i=0;i<data.getContent_list().size();i++){
                        data.getContent_list().get(i).setMoudle_id(moudle_id);
                    }

                    if (data.getContent_list().size() <= 0 && finalStart_id.equals("0")) {
                        binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                        binding.swipeRefreshLayout.setVisibility(View.GONE);
                        binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                        binding.emptyPage.imgEmpty.setImageResource(R.mipmap.empty_page);
                        binding.emptyPage.tvEmpty.setText("暂时没找到相关内容");
                    } else {
                        binding.emptyPage.emptyView.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.swipeRefreshLayout.setVisibility(View.VISIBLE);

                        OfficialPersionListBean.ContentListBean refreshBean = new OfficialPersionListBean.ContentListBean();
                        if (data.getContent_list() != null && data.getContent_list().size() >= Integer.valueOf(PAGE)) {
                            refreshBean.setHasMore(true);
                            binding.rv.setLoadEnable(true);
                        } else {
                            refreshBean.setHasMore(false);
                            binding.rv.setLoadEnable(false);
                        }
                        data.getContent_list().add(refreshBean);

                        if (clean) {
                            activityListAdapter.setListBean(data.getContent_list());
                        } else {
                            activityListAdapter.getListBean().remove(activityListAdapter.getListBean().size() - 1);
                            activityListAdapter.getListBean().addAll(data.getContent_list());
                        }
                        activityListAdapter.notifyDataSetChanged();
                    }
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                @Override
                public void onFaile(String data) {
                    super.onFaile(data);
                    binding.rv.setListener(OfficialPeopleListActivity.this);
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            });
        }

    }

    /**
     * Called by binding.rv, which gets this activity as its listener again after each response; it
     * asks for the next page and appends it.
     */
    @Override
    public void loadMore() {
        getListData(false);
    }
}
