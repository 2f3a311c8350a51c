/*
 * Lets the user name a school and returns that name to the caller as the "result" extra with
 * RESULT_OK. Each edit of the search field requests suggestions through
 * UserAccess.orgNameSuggestSchool and shows them in SearchSchoolAdapter. The name that goes back
 * is either the typed text, when the confirm button is tapped, or the school carried by a
 * SelecteSchoolMessage, which is handled on the main thread.
 */
package com.pelrelia.wanquan.moudle.login.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.OrgNameSuggestBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivitySearchSchoolBinding;
import com.pelrelia.wanquan.message.SelecteSchoolMessage;
import com.pelrelia.wanquan.moudle.login.adapter.SearchSchoolAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchSchoolActivity extends BaseActivity {
    private ActivitySearchSchoolBinding binding;
    private TitleDisplay mDisplay;
    private LinearLayoutManager linearLayoutManager;
    private SearchSchoolAdapter adapter;
    /**
     * Points at the result list of the most recent search request, replaced on every edit.
     */
    private List<OrgNameSuggestBean.ResultsBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_school);
        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("我的学校");
        binding.titleBar.setDisplay(mDisplay);
        adapter = new SearchSchoolAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.rl.setAdapter(adapter);
        binding.rl.setLayoutManager(linearLayoutManager);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A search is sent on every edit, including when the field becomes empty.
                getSearchData(s.toString());
                // The confirm button can be tapped only while the field has text; its colour
                // switches between the hint and purple colours to match.
                if(TextUtils.isEmpty(s.toString())){
                    binding.tvSure.setClickable(false);
                    binding.tvSure.setTextColor(getResources().getColor(R.color.login_hint_text));
                }else{
                    binding.tvSure.setClickable(true);
                    binding.tvSure.setTextColor(getResources().getColor(R.color.btn_longin_purple_new));
                }
            }
        });
        setClick(binding.tvSure, binding.titleBar.titleArrowText);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onMessageEvent(SelecteSchoolMessage message){
        Intent intent = new Intent();
        intent.putExtra("result",message.getSchool());
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.tv_sure:
                // Taps are ignored while the field is empty.
                if(TextUtils.isEmpty(binding.etSearch.getText().toString())){
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("result",binding.etSearch.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    private void getSearchData(final String title) {
        // Each request fills its own new list, so a late response cannot add to the results of a
        // newer query.
        final List<OrgNameSuggestBean.ResultsBean> results = new ArrayList<>();
        list = results;
        HashMap<String, String> param = new HashMap<>();
        param.put("secretkey", Global.getSecretkey());
        param.put("title", title);
        UserAccess.orgNameSuggestSchool(param, new Response<OrgNameSuggestBean>() {
            @Override
            public void onSuccess(OrgNameSuggestBean data) {
                super.onSuccess(data);
                // Responses for outdated text are dropped. If the user types "ab" and then "abc",
                // a reply for "ab" that arrives after the field reads "abc" is ignored.
                if(!title.equals(binding.etSearch.getText().toString())){
                    return;
                }
                for(int i=0;i<data.getResults().size();i++){
                    // Each suggestion is tagged with the query that produced it.
                    data.getResults().get(i).setKeyWord(title);
                }
                results.addAll(data.getResults());
                adapter.setList(results);
            }

            @Override
            public void onFaile(String e) {
                // On failure the adapter keeps whatever it showed before.
                super.onFaile(e);
            }
        });
    }

}
