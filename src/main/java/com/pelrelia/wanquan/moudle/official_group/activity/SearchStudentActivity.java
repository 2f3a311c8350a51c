/*
 * Collects alumni search criteria (name, start year, class and company) and opens the results
 * screen with them. The year and class tree for the alumnus is fetched once on create. Year and
 * class are then picked from a bottom dialog, and the selection comes back as an AlertChooseBean
 * event. Choosing a year rebuilds the class choices and clears any earlier class, so a class can
 * be chosen only after a year. Only non-empty criteria are passed on.
 */
package com.pelrelia.wanquan.moudle.official_group.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.AlertChooseBean;
import com.pelrelia.wanquan.bean.SearchStudentClassesBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivitySearchStudentBinding;
import com.pelrelia.wanquan.message.CountryCodeDetailBean;
import com.pelrelia.wanquan.moudle.login.SerializableMap;
import com.pelrelia.wanquan.moudle.login.adapter.PhoneCodeAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchStudentActivity extends BaseActivity {

    private ActivitySearchStudentBinding binding;
    private TitleDisplay mDisplay;
    /**
     * Year choices, rebuilt from the fetched tree each time the year field is tapped.
     */
    private List<CountryCodeDetailBean> yearList;
    /**
     * Type tag that tells year selections from class selections, both in the dialog adapter and in
     * the returned event.
     */
    private static final int TYPE_YEAR = 0;
    private PhoneCodeAdapter adapter;
    private LinearLayoutManager manager;
    private AlertDialog dialog;

    /**
     * Current criteria; class_id is cleared whenever a new year is chosen.
     */
    private String alumnus_id, class_id,start_year;
    private static final int TYPE_CLASS = 1;
    /**
     * Classes of the chosen year, filled by the event handler.
     */
    private List<CountryCodeDetailBean> classList;
    /**
     * Fetched year and class tree. It stays null until the request succeeds, or for good if it
     * fails, and tapping the year field does nothing while it is null.
     */
    private SearchStudentClassesBean bean;
    /**
     * Set by the first year selection and never reset; it gates the class dialog.
     */
    private boolean isSelectYear = false;

    public static void skipTo(Activity context, String alumnus_id) {
        Intent intent = new Intent(context, SearchStudentActivity.class);
        intent.putExtra("alumnus_id", alumnus_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_student);
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitleFinish(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("校友搜索");
        binding.titleBar.setDisplay(mDisplay);
        alumnus_id = getIntent().getStringExtra("alumnus_id");
        setClick(binding.titleBar.titleFinish, binding.tvYear, binding.tvClass, binding.tvSearch);
        getClassData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AlertChooseBean bean) {
        // A year selection finds the matching year in the fetched tree by comparing its text. It
        // copies that year's classes into classList, with the class name as label and the class id
        // as code. If no year matches, classList is left as it was.
        if (bean.getType() == TYPE_YEAR) {
            for (int i = 0; i < this.bean.getData().size(); i++) {
                if (bean.getStr().equals(this.bean.getData().get(i).getYear() + "")) {
                    classList = new ArrayList<>();
                    for (int j = 0; j < this.bean.getData().get(i).getClasses().size(); j++) {
                        CountryCodeDetailBean classBean = new CountryCodeDetailBean();
                        classBean.setCountry(this.bean.getData().get(i).getClasses().get(j).getClass_name());
                        classBean.setCode(this.bean.getData().get(i).getClasses().get(j).getClass_id() + "");
                        classList.add(classBean);
                    }

                }
            }
            binding.tvYear.setText(bean.getStr());
            start_year = bean.getStr();
            isSelectYear = true;
            // A class from the previous year would not belong to the new one, so it is cleared.
            class_id = "";
            binding.tvClass.setText("");
        } else {
            // For a class the event carries its id, which is the code set when classList was
            // built.
            class_id = bean.getId();
            binding.tvClass.setText(bean.getStr());
        }
        // Either way the open choice dialog is closed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 获取年级及班级列表
     */
    private void getClassData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("alumnus_id", alumnus_id);
        map.put("secretkey", Global.getSecretkey());
        UserAccess.searchClassList(map, new Response<SearchStudentClassesBean>() {
            @Override
            public void onSuccess(SearchStudentClassesBean bean) {
                super.onSuccess(bean);
                SearchStudentActivity.this.bean = bean;
            }

            @Override
            public void onFaile(String err) {
                super.onFaile(err);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_year:
                // The tree may not have arrived yet.
                if (bean == null) {
                    break;
                }
                yearList = new ArrayList<>();
                for (int i = 0; i < bean.getData().size(); i++) {
                    // This local shadows the field, so inside the loop the field is read through
                    // this.bean.
                    CountryCodeDetailBean bean = new CountryCodeDetailBean();
                    bean.setCountry(this.bean.getData().get(i).getYear() + "");
                    bean.setType(TYPE_YEAR);
                    yearList.add(bean);

                }
                createDialog(TYPE_YEAR);
                break;
            case R.id.tv_class:
                if (isSelectYear) {
                    createDialog(TYPE_CLASS);
                } else {
                    ToastUtils.showShortToast("请先选择年级");
                }
                break;
            case R.id.tv_search:
                HashMap<String, Object> map = new HashMap<>();
                map.put("alumnus_id", alumnus_id);
                // Each criterion goes into the map only when non-empty, so the results screen sees
                // only what was filled in; alumnus_id is always included.
                if (!TextUtils.isEmpty(binding.etName.getText().toString())) {
                    map.put("user_name", binding.etName.getText().toString());
                }
                if (!TextUtils.isEmpty(start_year)) {
                    map.put("start_year", start_year);
                }
                if (!TextUtils.isEmpty(class_id)) {
                    map.put("class_id", class_id);
                }
                if (!TextUtils.isEmpty(binding.etCompany.getText().toString())) {
                    map.put("company_name", binding.etCompany.getText().toString());
                }
                // The map travels as a Parcelable under the key infoMap.
                SerializableMap serializableMap = new SerializableMap();
                serializableMap.setMap(map);
                Bundle bundle = new Bundle();
                bundle.putParcelable("infoMap", serializableMap);
                Intent intent = new Intent(this, StudentSearchResultActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    private void createDialog(int type) {
        // A new dialog and adapter are built on each tap; the adapter gets the type, and the
        // matching list is chosen below.
        View view = LayoutInflater.from(this).inflate(R.layout.alert_dialog_phone_number, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        if (type == TYPE_CLASS) {
            tvTitle.setText("选择班级");
        } else if (type == TYPE_YEAR) {
            tvTitle.setText("选择年级");
        }
        ImageView imgDelete = (ImageView) view.findViewById(R.id.img_delete);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        adapter = new PhoneCodeAdapter(this, type);
        manager = new LinearLayoutManager(this);
        rv.setAdapter(adapter);
        rv.setLayoutManager(manager);
        if (type == TYPE_CLASS) {
            adapter.setList(classList);
        } else if (type == TYPE_YEAR) {
            adapter.setList(yearList);
        }

        dialog = new AlertDialog.Builder(this, R.style.reward_dialog).create();
        dialog.setView(view, 0, 0, 0, 0);
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.anim_popup_dir);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        //宽度铺满屏幕，高度最多400dp
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Rows are estimated at 55dp each. Seven rows give 385dp and the dialog wraps its content;
        // eight rows give 440dp and the dialog is capped at 400dp.
        if (adapter.getItemCount() * UiUtils.dip2px(55) > UiUtils.dip2px(400)) {
            layoutParams.height = UiUtils.dip2px(400);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Anchored at the bottom of the screen.
        layoutParams.gravity = Gravity.BOTTOM;

        dialog.getWindow().setAttributes(layoutParams);
        // The close icon dismisses the dialog; a selection dismisses it from the event handler.
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
