package com.pelrelia.wanquan.moudle.need.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.moudle.easeui.widget.EaseTitleBar;

/**
 * 选择城市。The chosen name goes back under "lngCityName" with result code 0x63, the code both
 * map screens wait for.
 */
public class NeedsSelectCityActivity extends BaseActivity {

    private static final int RESULT_CITY = 0x63;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_needs_select_city);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("选择城市");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final String[] cities = getResources().getStringArray(R.array.select_city_list);
        ListView listView = (ListView) findViewById(R.id.lv_city);
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.item_select_city, cities));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("lngCityName", cities[position]);
                setResult(RESULT_CITY, intent);
                finish();
            }
        });
    }
}
