package com.pelrelia.wanquan.moudle.need.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.pelrelia.wanquan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 地点搜索建议列表：地点名称和所在城市区县
 */
public class CityListAdapter extends BaseAdapter {
    private Context context;
    private List<SuggestionResult.SuggestionInfo> cityList = new ArrayList<>();

    public CityListAdapter(Context context) {
        this.context = context;
    }

    public void setCityList(List<SuggestionResult.SuggestionInfo> cityList) {
        this.cityList = cityList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cityList.size();
    }

    @Override
    public SuggestionResult.SuggestionInfo getItem(int position) {
        return cityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city_list, parent, false);
        }
        SuggestionResult.SuggestionInfo info = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_key)).setText(info.key);
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(
                (info.city == null ? "" : info.city) + (info.district == null ? "" : info.district));
        return convertView;
    }
}
