/*
 * A search screen for moments. When the user submits a keyword with the send action or Enter,
 * searchArtical asks SelectionAccess.momentSearch for one page of results and loads them into a
 * SelectionAdapter shown in recyclerSearch. When the recycler calls back loadMore, the same method
 * fetches the next page and appends it. The activity keeps the submitted text in keyword so that
 * load-more and retry can repeat it. The adapter's list always ends with one placeholder
 * MomentsBean that carries only the hasMore flag. The recycler's listener is detached while a
 * request is in flight, and a loading overlay is faded out by disappearAnimator once results or an
 * error arrive.
 */
package com.pelrelia.wanquan.moudle.selection.activity;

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
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.databinding.ActivitySearchSelectionBinding;
import com.pelrelia.wanquan.moudle.selection.adapter.SelectionAdapter;
import com.pelrelia.wanquan.moudle.selection.fragment.SelectionFragment;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.SelectionAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.widget.flip.FlipListener;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

/**
 * FlipListener is the callback type that recyclerSearch receives through setListener, and loadMore
 * is its entry point here.
 */
public class SearchSelectionActivity extends BaseActivity implements FlipListener {

    private ActivitySearchSelectionBinding binding;
    private LinearLayoutManager manager;
    private SelectionAdapter adapter;
    /**
     * Holds the last submitted search text, which loadMore and the retry button send again; the
     * delete button resets it to an empty string.
     */
    private String keyword;
    /**
     * Sent as the "limit" parameter and also parsed back with Integer.valueOf to decide whether a
     * response filled a whole page.
     */
    private static String PAGE = "20";
    /**
     * Fades the loading overlay out; it is built once in onCreate and reused for every response.
     */
    private AlphaAnimation disappearAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_selection);
        // Sets the status bar alpha to 100 on API 21 and 22 unless the device is Meizu or Xiaomi;
        // everything else gets 0. For example, API 22 on another brand gets 100, and API 23 gets
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && (23 > Build.VERSION.SDK_INT)
                && (!DeviceUtils.isMeizu()) && !(DeviceUtils.isXiaomi())) {
            StatusBarUtil.setColor(SearchSelectionActivity.this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(SearchSelectionActivity.this, getResources().getColor(R.color.white), 0);
        }
        //define hint
        binding.searchItem.searchInputText.setHint("搜索动态内容");
        binding.searchItem.searchInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions may arrive with a null KeyEvent, so the Enter check tests event
                // first; returning false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // An empty field only shows a toast and sends no request.
                    if (v.getText().length() == 0) {
                        ToastUtils.showShortToast("请输入关键词");
                    } else {
                        // clean=true starts from the first page and replaces the list rather than
                        // appending to it.
                        searchArtical(v.getText().toString(), true);
                        keyword = v.getText().toString();
                        KeyboardUtils.hideSoftInput(SearchSelectionActivity.this);
                    }
                }
                return false;
            }
        });
        binding.searchItem.searchInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is visible only while the field holds at least one character.
                if (s.toString().length() > 0) {
                    binding.searchItem.imgDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.searchItem.imgDelete.setVisibility(View.GONE);
                }
            }
        });
        binding.searchItem.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //delete text
                binding.searchItem.searchInputText.setText("");
                // Clearing the field also resets keyword, and the keyboard is shown again so a new
                // term can be typed.
                keyword = "";
                KeyboardUtils.showSoftInput(binding.searchItem.searchInputText);
            }
        });
        // The hint panel stays up until the first search, and searchArtical hides it.
        binding.searchItem.llDynamicHint.setVisibility(View.VISIBLE);
        adapter = new SelectionAdapter(SearchSelectionActivity.this, SelectionFragment.TYPE_SEARCH);
        manager = new LinearLayoutManager(SearchSelectionActivity.this);
        binding.searchItem.recyclerSearch.setLayoutManager(manager);
        binding.searchItem.recyclerSearch.setAdapter(adapter);
        setClick(binding.searchItem.finish);

        //loading image
        ImageUtil.loadImageWithRes(binding.searchItem.itemLoading.gif, SearchSelectionActivity.this);
        //animator
        disappearAnimator = new AlphaAnimation(1f, 0f);
        disappearAnimator.setDuration(700);
        disappearAnimator.setStartOffset(1000);
        disappearAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Without fillAfter an AlphaAnimation snaps the view back to full opacity when it
                // ends, so the overlay is set GONE here to keep it hidden.
                binding.searchItem.itemLoading.ll.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Builds the query map and posts it; clean chooses between a fresh first page (start "0") and
     * appending after the current list.
     */
    private void searchArtical(String search, boolean clean) {
        String start_id = "0";
        // Each response leaves exactly one trailing placeholder, so size - 1 is the number of real
        // moments. For example, 20 moments plus the placeholder gives 21 entries and start "20".
        if (!clean && adapter.getDynamicList() != null && adapter.getDynamicList().size() > 0) {
            start_id = "" + (adapter.getDynamicList().size() - 1);
        }
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("secretkey", Global.getSecretkey());
        stringStringHashMap.put("keywork", search);
        stringStringHashMap.put("start", start_id);
        stringStringHashMap.put("limit", PAGE);
        binding.searchItem.llDynamicHint.setVisibility(View.GONE);
        // Removing the listener stops scrolling from firing another loadMore while this request
        // runs. onSuccess and the load-more failure path attach it again.
        binding.searchItem.recyclerSearch.setListener(null);
        // An effectively final copy that the anonymous callback can read.
        String finalStart_id = start_id;
        SelectionAccess.momentSearch(stringStringHashMap, new Response<DynamicBean>() {
            @Override
            public void onSuccess(final DynamicBean bean) {
                super.onSuccess(bean);
                binding.searchItem.recyclerSearch.setListener(SearchSelectionActivity.this);
                // The fade starts only if the overlay is still visible, so later pages don't
                // replay it.
                if (binding.searchItem.itemLoading.ll.getVisibility() == View.VISIBLE) {
                    binding.searchItem.itemLoading.ll.startAnimation(disappearAnimator);
                }
                // No moments on the first page means nothing matched, so the empty view replaces
                // the list. An empty later page falls to the else branch and only swaps in a
                // placeholder with hasMore false.
                if (bean.getMoments().size() <= 0 && finalStart_id.equals("0")) {
                    binding.searchItem.emptyView.emptyView.setVisibility(View.VISIBLE);
                    binding.searchItem.recyclerSearch.setVisibility(View.GONE);
                    binding.searchItem.emptyView.imgEmpty.setImageResource(R.mipmap.sousuowuneirong);
                    binding.searchItem.emptyView.tvEmpty.setText("暂时没有找到相关内容");
                    binding.searchItem.emptyView.tvBtnEmpty.setVisibility(View.GONE);
                } else {
                    binding.searchItem.emptyView.emptyView.setVisibility(View.GONE);
                    binding.searchItem.recyclerSearch.setVisibility(View.VISIBLE);
                    // This placeholder becomes the list's final entry and carries only the hasMore
                    // flag for the last row.
                    DynamicBean.MomentsBean momentsBean = new DynamicBean.MomentsBean();
                    // A full page means more may follow. For example, 20 results enable load-more,
                    // while 7 results disable it.
                    if (bean.getMoments()!=null && bean.getMoments().size() >= Integer.valueOf(PAGE)) {
                        //has more
                        momentsBean.setHasMore(true);
                        binding.searchItem.recyclerSearch.setLoadEnable(true);
                    } else {
                        // end of list
                        momentsBean.setHasMore(false);
                        binding.searchItem.recyclerSearch.setLoadEnable(false);
                    }
                    bean.getMoments().add(momentsBean);
                    // A fresh search replaces the list. An append first removes the old trailing
                    // placeholder, then adds the new moments and their placeholder, so only one
                    // placeholder remains at the end.
                    if (clean) {
                        adapter.setDynamicList(bean.getMoments());
                    } else {
                        adapter.getDynamicList().remove(adapter.getDynamicList().size() - 1);
                        adapter.getDynamicList().addAll(bean.getMoments());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                // A failed load-more keeps the rows already shown, re-attaches the listener so the
                // user can scroll to try again, and toasts the message.
                if (!clean) {
                    binding.searchItem.recyclerSearch.setListener(SearchSelectionActivity.this);
                    ToastUtils.showShortToast(msg);
                    return;
                }
                // A failed fresh search swaps the list for the error state with a gray retry
                // button.
                if (binding.searchItem.itemLoading.ll.getVisibility() == View.VISIBLE) {
                    binding.searchItem.itemLoading.ll.startAnimation(disappearAnimator);
                }
                binding.searchItem.emptyView.emptyView.setVisibility(View.VISIBLE);
                binding.searchItem.recyclerSearch.setVisibility(View.GONE);
                binding.searchItem.emptyView.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
                binding.searchItem.emptyView.tvEmpty.setText("内容获取失败");
                binding.searchItem.emptyView.tvBtnEmpty.setVisibility(View.GONE);
                binding.searchItem.emptyView.tvBtnEmptyGray.setVisibility(View.VISIBLE);
                binding.searchItem.emptyView.tvBtnEmptyGray.setText("点击重试");
                binding.searchItem.emptyView.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry repeats the stored keyword as a fresh search and shows the loading
                        // overlay again, which the next response fades out.
                        searchArtical(keyword, true);
                        binding.searchItem.itemLoading.ll.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the finish view, registered through setClick in onCreate, is handled here; it
        // closes the screen.
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadMore() {
        // Fetches the page after the current rows, using the last submitted keyword.
        searchArtical(keyword, false);
    }
}
