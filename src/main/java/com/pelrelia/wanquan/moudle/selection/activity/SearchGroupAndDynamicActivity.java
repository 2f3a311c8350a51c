/*
 * Runs one search box over two pages, moments first and groups second. Keywords reach the page
 * fragments as EventBus events rather than direct calls. Every text edit posts a SearchWordBean,
 * while moving to the moments page or pressing send or enter posts a SearchMomentWordBean. Each of
 * these paths hides llHint. The pager opens on the groups page.
 */
package com.pelrelia.wanquan.moudle.selection.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.SearchMomentWordBean;
import com.pelrelia.wanquan.bean.SearchWordBean;
import com.pelrelia.wanquan.databinding.ActivitySearchGroupAndDynamicBinding;
import com.pelrelia.wanquan.moudle.need.adapter.FragmentAdapter;
import com.pelrelia.wanquan.moudle.selection.fragment.SearchGroupFragment;
import com.pelrelia.wanquan.moudle.selection.fragment.SearchMomentFragment;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchGroupAndDynamicActivity extends BaseActivity {

    private ActivitySearchGroupAndDynamicBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_group_and_dynamic);
        // The same rule as the other screens applies: translucency 100 on API 21 and 22 unless a
        // DeviceUtils vendor check matches, and 0 otherwise.
        if (Build.VERSION.SDK_INT >= 21 && 23 >Build.VERSION.SDK_INT && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()){
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),100);
        }else{
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        }
        initViewpager();
        setClick(binding.finish);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.finish:
                finish();
                break;
        }
    }


    private void initViewpager(){

        List<String> title = new ArrayList<>();
        title.add("动态");
        title.add("圈子");

        binding.tabs.addTab(binding.tabs.newTab().setText(title.get(0)));
        binding.tabs.addTab(binding.tabs.newTab().setText(title.get(1)));

        List<Fragment> list = new ArrayList<>();
        SearchMomentFragment searchMomentFragment = new SearchMomentFragment();
        SearchGroupFragment searchGroupFragment = new SearchGroupFragment();
        list.add(searchMomentFragment);
        list.add(searchGroupFragment);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), list, title);
        binding.viewpager.setAdapter(adapter);
        // Opens on index 1, the groups page. setupWithViewPager below then selects the matching
        // tab and replaces the hand-added tabs with the adapter's titles.
        binding.viewpager.setCurrentItem(1);
        binding.tabs.setupWithViewPager(binding.viewpager);
        binding.tabs.setTabsFromPagerAdapter(adapter);

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only arriving at page 0 re-sends the current box text, as a
                // SearchMomentWordBean. Subscribers to that type thus get text typed on the groups
                // page, since edits alone post only SearchWordBean. Selecting page 1 posts
                // nothing.
                if (position == 0){
                    SearchMomentWordBean wordBean = new SearchMomentWordBean();
                    wordBean.setKeybord(binding.searchInputText.getText().toString());
                    EventBus.getDefault().post(wordBean);
                    binding.llHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        binding.searchInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, including clearing the box to empty, posts a new SearchWordBean
                // with the full text. Nothing here waits or drops repeats, so each keystroke
                // becomes one event.
                SearchWordBean wordBean = new SearchWordBean();
                wordBean.setKeybord(s.toString());
                EventBus.getDefault().post(wordBean);
                binding.llHint.setVisibility(View.GONE);
            }
        });

        //edittext的键盘监听
        binding.searchInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Matches the IME send action or an enter key event. event is null when a plain
                // IME action fires, hence the null check before its key code is read.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event!=null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Empty text shows a toast and posts nothing.
                    if(v.getText().length() == 0){
                        ToastUtils.showShortToast("请输入关键词");
                        return false;
                    }
                    // A non-empty keyword goes out as a SearchMomentWordBean, and the soft
                    // keyboard is hidden.
                    SearchMomentWordBean wordBean = new SearchMomentWordBean();
                    wordBean.setKeybord(v.getText().toString());
                    EventBus.getDefault().post(wordBean);
                    KeyboardUtils.hideSoftInput(SearchGroupAndDynamicActivity.this);
                    binding.llHint.setVisibility(View.GONE);
                }
                // Returning false in every case leaves the action unconsumed, so the editor's
                // default handling still runs.
                return false;
            }
        });
    }

}
