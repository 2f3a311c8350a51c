/*
 * Lets the user pick a location for a need by typing a keyword and choosing from Baidu map
 * suggestions limited to one city. The city starts as the app's current city and can be changed
 * through NeedsSelectCityActivity, which triggers a fresh search. Each non-empty edit of the
 * search box requests suggestions, and the listener fills the list adapter with them. Tapping an
 * item returns that SuggestionInfo to the caller under RESULT_KEY and closes the screen.
 */
package com.pelrelia.wanquan.moudle.need.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.moudle.need.adapter.CityListAdapter;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

/**
 *
 * <p>
 * 需求定位界面
 * </p>
 */
public class NeedsMapDetailActivity extends BaseActivity{

    /**
     * Extra key under which the chosen SuggestionInfo is returned with RESULT_OK.
     */
    public static final String RESULT_KEY = "RESULT_KEY";

    CityListAdapter adapter;
    ListView        listView;
    EditText        editText;
    Button selectCity;

    /**
     * City name that bounds every suggestion query; it is shown on selectCity.
     */
    String city;

    /**
     * Callers read the result in onActivityResult with the same requestCode.
     */
    public static void skipTo(Activity activity,int requestCode){
        Intent intent = new Intent(activity,NeedsMapDetailActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Created in initData and destroyed in onDestroy; the text watcher uses it only on later user
     * edits, after it exists.
     */
    private SuggestionSearch mSuggestionSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_needs_map_detail);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                Build.VERSION.SDK_INT < 23 && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {

            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this,getResources().getColor(R.color.white), 0);
        }
        // Read before initView, which shows it on the city button.
        city = Global.getCurrentCityStr();
        initView();
        initData();
    }

    private void initView(){
        findViewById(R.id.finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new CityListAdapter(this);
        listView = (ListView) findViewById(R.id.list_view);
        selectCity = (Button) findViewById(R.id.bt_selectCity);
        selectCity.setText(city);
        selectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), NeedsSelectCityActivity.class);
                // Request code 98 is matched in onActivityResult together with result code 99.
                startActivityForResult(intent,98);
            }
        });
        listView.setAdapter(adapter);

        editText = (EditText) findViewById(R.id.searchEditText);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object obj = parent.getAdapter().getItem(position);
                // Only suggestion entries are returned; other item types are ignored and the
                // screen stays open.
                if (obj instanceof SuggestionResult.SuggestionInfo){
                    SuggestionResult.SuggestionInfo suggestionInfo = (SuggestionResult.SuggestionInfo) obj;
                    Intent intent = new Intent();
                    intent.putExtra(RESULT_KEY,suggestionInfo);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    private void initData(){
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes the keyboard's search action without doing anything, since searching
                // already runs on every edit.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    return true;
                }
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
                // Empty text sends no request, so clearing the box leaves the last results in the
                // list.
                if (!TextUtils.isEmpty(key)){
                    mSuggestionSearch.requestSuggestion(
                            new SuggestionSearchOption()
                                    .city(city)
                                    .keyword(key));
                }
            }
        });

        //创建suggestionSearch搜索对象
        mSuggestionSearch = SuggestionSearch.newInstance();

        OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                // A null result or a null suggestion list leaves the current list untouched.
                if (suggestionResult == null || suggestionResult.getAllSuggestions() == null){
                    return;
                }
                List<SuggestionResult.SuggestionInfo> list = suggestionResult.getAllSuggestions();
                if (list != null){
                    adapter.setCityList(list);
                }
            }
        };
        //搜索建议结果监听器
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放资源
        mSuggestionSearch.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city picker's result code 99 is handled; any other result keeps the old city.
        if (requestCode == 98 && resultCode == 99){

            String cityName = data.getStringExtra("lngCityName");
            selectCity.setText(cityName);
            city = data.getStringExtra("lngCityName");

            // Searches with the city name as the keyword to refill the list for the new city.
            mSuggestionSearch.requestSuggestion(
                    new SuggestionSearchOption()
                            .city(city)
                            .keyword(city));

        }
    }
}
