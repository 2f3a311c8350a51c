/*
 * Searches groups by keyword and falls back to a list of recommended groups when the search field
 * is empty. Every text change in the search field either calls searchGroup with the new text or,
 * if the field is cleared, calls setHotGroupData. The static SEARCH_WORD holds the latest text,
 * and search responses for any other keyword are dropped. One GroupListAdapter shows both lists: a
 * first page replaces its data, and loadMore, the FlipListener callback, appends the next page
 * starting at the current item count. A loading overlay fades out once the recommended list has
 * arrived or failed.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.databinding.ActivitySearchGroupBinding;
import com.pelrelia.wanquan.moudle.group.adapter.GroupListAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

/**
 * 描述：搜索圈子界面
 */
public class SearchGroupActivity extends BaseActivity implements FlipListener {

    private GroupListAdapter adapter;
    /**
     * Static and public, so it outlives this instance; onClick resets it to empty when the finish
     * view is tapped.
     */
    public static String SEARCH_WORD = "";
    /**
     * Page size kept as a string because it is sent as the "limit" parameter; onSuccess parses it
     * with Integer.valueOf to decide whether another page may exist.
     */
    private static String PAGE = "20";
    private ActivitySearchGroupBinding binding;
    private LinearLayoutManager manager;
    private AlphaAnimation disappearAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_search_group);
        // Status bar alpha is 100 only on API levels from Lollipop up to but not including M, and
        // only when the device is neither Meizu nor Xiaomi; every other case uses alpha 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT< Build.VERSION_CODES.M&&!DeviceUtils.isMeizu()&&!DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this,getResources().getColor(R.color.white),100);
        }else{
            StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        }

        /**
         * 初始化页面视图 和 设置相应的事件
         */
        binding.searchItem.searchInputText.setHint("搜索圈子");
        binding.searchItem.searchInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The key event is null-checked because editor actions can arrive without one;
                // every path returns false, so the default IME handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND||(keyEvent!=null&&keyEvent.getKeyCode()==KeyEvent.KEYCODE_ENTER)) {
                    // Empty text only shows a toast and sends no request.
                    if(textView.getText().length() == 0){
                        ToastUtils.showShortToast("请输入关键词");
                        return false;
                    }
                    searchGroup(textView.getText().toString(),true);
                    KeyboardUtils.hideSoftInput(SearchGroupActivity.this);
                }
                return false;
            }
        });
        binding.searchItem.searchInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so each keystroke starts a fresh first-page search with
                // start "0". SEARCH_WORD is assigned after the request is sent, and the keyword
                // check in onSuccess happens only when the response arrives.
                if(editable.length() == 0){
                    setHotGroupData();
                }else{
                    searchGroup(editable.toString(),true);
                }
                SEARCH_WORD = editable.toString();
            }
        });

        // The adapter starts with no data; setListBean fills it later.
        adapter = new GroupListAdapter(this,null, 0);
        adapter.setFrom(GroupListAdapter.TYPE_FROM_ACTIVITY);
        manager = new LinearLayoutManager(this);
        binding.searchItem.recyclerSearch.setLayoutManager(manager);
        binding.searchItem.recyclerSearch.setAdapter(adapter);
        // The recommended-groups section is visible until a search response hides it.
        binding.searchItem.llHotGroup.setVisibility(View.VISIBLE);
        setHotGroupData();
        setClick(binding.searchItem.finish);
        /**
         * 圈子加载缓慢时的加载动画
         */
        ImageUtil.loadImageWithRes(binding.searchItem.itemLoading.gif,this);
        // Fades from opaque to transparent over 700 ms after a 1000 ms delay, so the overlay is
        // hidden about 1.7 s after the animation starts.
        disappearAnimator = new AlphaAnimation(1,0);
        disappearAnimator.setDuration(700);
        disappearAnimator.setStartOffset(1000);
        disappearAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.searchItem.itemLoading.ll.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 设置 推荐的圈子的内容 并隐藏加载动画
     */
    private void setHotGroupData() {
        HashMap<String,String> param = new HashMap<>();
        param.put("secretkey", Global.getSecretkey());
        MessageAccess.recommandGroup(param,new Response<GroupListBean>(){
            @Override
            public void onSuccess(GroupListBean bean) {
                super.onSuccess(bean);
                binding.searchItem.llHotGroup.setVisibility(View.VISIBLE);
                binding.searchItem.emptyView.emptyView.setVisibility(View.GONE);
                binding.searchItem.recyclerSearch.setVisibility(View.VISIBLE);
                // Every recommended group is marked with setMember(false) before the list reaches
                // the adapter.
                for (int i =0;i < bean.getGroups().size();i++){
                    bean.getGroups().get(i).setMember(false);
                }
                adapter.setListBean(bean);
                // The fade starts only while the overlay is still visible, so once onAnimationEnd
                // has hidden it, later responses do not replay the animation.
                if (binding.searchItem.itemLoading.ll.getVisibility() == View.VISIBLE)
                    binding.searchItem.itemLoading.ll.startAnimation(disappearAnimator);
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                if (binding.searchItem.itemLoading.ll.getVisibility() == View.VISIBLE)
                    binding.searchItem.itemLoading.ll.startAnimation(disappearAnimator);
            }
        });
    }

    /**
     * @param name
     * @param flag
     * 通过接口从网络上 获取 圈子信息
     */
    private void searchGroup(String name, final boolean flag){
        String start = "0";
        // The start offset is the number of groups already loaded, but only when appending. For
        // example, after one page of 20 results, loadMore requests start "20". New searches, and
        // appends with an empty list, use "0".
        if(!flag&&adapter.getListBean()!=null&&adapter.getListBean().getGroups().size()>0){
            start = adapter.getListBean().getGroups().size()+"";
        }
        // Paging is unhooked while a request is in flight, so scrolling cannot fire loadMore for
        // the same page twice. It is hooked back up when the response or failure arrives.
        binding.searchItem.recyclerSearch.setListener(null);
        HashMap<String,String> param = new HashMap<>();
        param.put("secretkey", Global.getSecretkey());
        param.put("name",name);
        param.put("start",start);
        param.put("limit",PAGE);
        param.put("version", Global.getVersionCode());
        // Copies kept for the callback, which needs the request's offset and keyword.
        final String finalStart = start;
        final String finalName = name;
        MessageAccess.searchGroup(param,new Response<GroupListBean>(){
            @Override
            public void onSuccess(GroupListBean bean) {
                super.onSuccess(bean);
                // Drops stale responses. For example, if the user types "a" and then "ab", a late
                // reply for "a" no longer matches SEARCH_WORD and is ignored.
                if(!finalName.equals(SEARCH_WORD)){
                    return;
                }
                binding.searchItem.recyclerSearch.setListener(SearchGroupActivity.this);
                binding.searchItem.llHotGroup.setVisibility(View.GONE);
                // A full page of 20 or more results enables paging. A shorter or null list
                // disables it.
                if(bean.getGroups()!=null&&bean.getGroups().size()>=Integer.valueOf(PAGE)){
                    binding.searchItem.recyclerSearch.setLoadEnable(true);
                }else {
                    binding.searchItem.recyclerSearch.setLoadEnable(false);
                }
                if(flag){
                    adapter.setListBean(bean);
                }else{
                    // Appending adds to the adapter's existing list in place. The change is shown
                    // by the notifyDataSetChanged call at the end.
                    adapter.getListBean().getGroups().addAll(bean.getGroups());
                }
                // The empty view appears only for a null list or for zero results on the first
                // page. An empty later page keeps the results already shown.
                if(bean.getGroups()==null||(bean.getGroups().size()==0&&finalStart.equals("0"))){
                    binding.searchItem.emptyView.emptyView.setVisibility(View.VISIBLE);
                    binding.searchItem.emptyView.imgEmpty.setImageResource(R.mipmap.sousuowuneirong);
                    binding.searchItem.emptyView.tvEmpty.setText("暂时没有找到相关内容");
                    binding.searchItem.emptyView.tvBtnEmpty.setVisibility(View.GONE);
                    binding.searchItem.recyclerSearch.setVisibility(View.GONE);
                }else{
                    binding.searchItem.emptyView.emptyView.setVisibility(View.GONE);
                    binding.searchItem.recyclerSearch.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                // On failure, paging is hooked back up and the message is shown. The list stays as
                // it was.
                binding.searchItem.recyclerSearch.setListener(SearchGroupActivity.this);
                ToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * @param view
     * 对点击事件的处理
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.finish:
                SEARCH_WORD = "";
                finish();
                break;
        }
    }

    /**
     * 加载更多搜索结果
     */
    @Override
    public void loadMore() {
        // Continues the current keyword. Passing false makes searchGroup use the loaded count as
        // the offset and append the results.
        searchGroup(SEARCH_WORD,false);
    }

}
