/*
 * Shows paged results of an alumnus search whose criteria arrive in the launching intent as the
 * "infoMap" parcelable. Each page is requested through UserAccess.searchStudentList with "start"
 * and "limit" added to that criteria map. The list then gets one extra trailing entry that only
 * records whether more pages may exist. Scrolling to the end calls loadMore, which asks for the
 * next page. The list's flip listener is detached during each request and reattached in both
 * callbacks. The loading overlay fades out after the first response, whether it succeeds or fails.
 */
package com.pelrelia.wanquan.moudle.official_group.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.StudentListResult;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityStudentListBinding;
import com.pelrelia.wanquan.moudle.login.SerializableMap;
import com.pelrelia.wanquan.moudle.official_group.adapter.SearchStudentListAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.widget.flip.FlipListener;

import java.util.HashMap;

public class StudentSearchResultActivity extends BaseActivity implements FlipListener {

    private ActivityStudentListBinding binding;
    private TitleDisplay mDisplay;
    private SearchStudentListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page size. It is sent as "limit" and also compared with the returned count to decide whether
     * another page may exist.
     */
    private String PAGE = "20";

    private SerializableMap serializableMap;
    /**
     * Search criteria reused for every request, so "secretkey", "start" and "limit" are
     * overwritten on each call.
     */
    private HashMap<String, Object> map;
    private AlphaAnimation disappearAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_list);
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitleFinish(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("校友搜索");
        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with an "infoMap" extra.
        serializableMap = getIntent().getExtras().getParcelable("infoMap");
        map = serializableMap.getMap();
        binding.titleBar.setDisplay(mDisplay);
        adapter = new SearchStudentListAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(linearLayoutManager);
        getSearchData(true);
        // Fades from fully opaque to transparent over 700 ms after a 1000 ms delay. The listener
        // sets the overlay to GONE at the end because the alpha otherwise snaps back once the
        // animation finishes.
        disappearAnimator = new AlphaAnimation(1, 0);
        disappearAnimator.setDuration(700);  //动画执行时间
        disappearAnimator.setStartOffset(1000); //动画开始执行的时间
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
        setClick(binding.titleBar.titleFinish);
    }

    /**
     * When isFirst is true, the request starts at "0" and the response replaces the list.
     * Otherwise the start is the list size minus one, which discounts the trailing marker entry:
     * 20 rows plus the marker gives start "20".
     */
    private void getSearchData(boolean isFirst) {
        String start_id = "0";
        if (!isFirst) {
            if (adapter.getListBean() != null && adapter.getListBean().size() > 0) {
                start_id = "" + (adapter.getListBean().size() - 1);
            }
        }
        // Detached so the list cannot fire loadMore again while this request is in flight. It is
        // reattached in onSuccess and onFaile.
        binding.rv.setListener(null);
        map.put("secretkey", Global.getSecretkey());
        map.put("start", start_id);
        map.put("limit", PAGE);
        // Copied into a final local so the anonymous callback can read it.
        String finalStart_id = start_id;
        UserAccess.searchStudentList(map, new Response<StudentListResult>() {
            @Override
            public void onSuccess(StudentListResult data) {
                binding.rv.setListener(StudentSearchResultActivity.this);
                if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                    binding.itemLoading.ll.startAnimation(disappearAnimator);
                }
                // The empty page is shown only when the first page comes back empty. An empty
                // later page goes to the else branch and just ends paging.
                if (data.getData().size() <= 0 && finalStart_id.equals("0")) {
                    binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                    binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                    binding.emptyPage.imgEmpty.setImageResource(R.mipmap.empty_page);
                    binding.emptyPage.tvEmpty.setText("暂时没找到相关内容");
                } else {
                    binding.emptyPage.emptyView.setVisibility(View.GONE);
                    binding.rv.setVisibility(View.VISIBLE);
                    // Marker entry appended after the page's rows. It carries only the hasMore
                    // flag, and the list always ends with exactly one such entry.
                    StudentListResult.DataBean bean = new StudentListResult.DataBean();
                    // A full page means more may follow. For example, 20 rows returned against a
                    // PAGE of 20 keeps loading enabled, while 7 rows disables it.
                    if (data.getData() != null && data.getData().size() >= Integer.valueOf(PAGE)) {
                        bean.setHasMore(true);
                        binding.rv.setLoadEnable(true);
                    } else {
                        bean.setHasMore(false);
                        binding.rv.setLoadEnable(false);
                    }
                    data.getData().add(bean);
                    if (isFirst) {
                        adapter.setListBean(data.getData());
                    } else {
                        // Drops the previous marker before appending the new rows and their own
                        // marker, so only one marker stays at the end.
                        adapter.getListBean().remove(adapter.getListBean().size() - 1);
                        adapter.getListBean().addAll(data.getData());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                // On failure the list is left unchanged, but the listener comes back so that
                // scrolling can retry the load.
                binding.rv.setListener(StudentSearchResultActivity.this);
                if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                    binding.itemLoading.ll.startAnimation(disappearAnimator);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_finish:
                finish();
                break;
        }
    }

    /**
     * FlipListener callback from the list when it reaches its end; requests the following page.
     */
    @Override
    public void loadMore() {
        getSearchData(false);
    }
}
