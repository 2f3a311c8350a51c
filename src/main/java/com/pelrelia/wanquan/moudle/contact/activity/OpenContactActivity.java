/*
 * Lets the user choose whether to upload the device's contacts. Next reads them through
 * PhoneNumberGetManager, posts them with RelationAccess.addContact and, on success, opens
 * InviteFriendActivity in registration mode. Close, later and back all go to MainActivity. An
 * empty read shows a permission prompt instead of sending a request.
 */
package com.pelrelia.wanquan.moudle.contact.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.PhoneInfo;
import com.pelrelia.wanquan.databinding.ActivityOpenContactBinding;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.mine.PhoneNumberGetManager;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.RelationAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenContactActivity extends BaseActivity {

    private ActivityOpenContactBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_contact);
        // Same status bar rule as the invite screen: alpha 100 only on API 21 and 22 when neither
        // device check matches, otherwise 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//魅族，小米分别处理
            if (!DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
            } else {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            }
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        setClick(binding.imgClose, binding.tvNext, binding.tvLater);

    }

    @Override
    public void onBackPressed() {
        // Back finishes this screen as usual and then also opens the main screen.
        super.onBackPressed();
        MainActivity.skipTo(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_close:
                MainActivity.skipTo(this);
                break;
            case R.id.tv_next:
//上传通讯录
                List<PhoneInfo> list = PhoneNumberGetManager.getInstance().getPhoneNumberFromMobile(this);
                // An empty result is treated as contact access not being granted.
                if (list.size() > 0) {
                    HashMap<String, String> map = new HashMap<>();
                    JSONArray array = new JSONArray();
                    for (PhoneInfo bean : list) {
                        JSONObject object = new JSONObject();
                        try {
                            // Spaces are stripped from each number, e.g. "123 456 7890" becomes
                            // "1234567890"; a JSONException only drops that field, and the object
                            // is still added to the array.
                            object.put("phone", bean.getPhone().replace(" ", ""));
                            object.put("name", bean.getName());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        array.put(object);
                    }
                    // The contacts are sent as one JSON array string, e.g.
                    // [{"phone":"1234567890","name":"Ann"}], alongside the secret key.
                    map.put("contacts", array.toString());
                    map.put("secretkey", Global.getSecretkey());

                    RelationAccess.addContact(map, new Response<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse response) {
                            super.onSuccess(response);
                            // Opens the invite list in registration mode, which shows the complete
                            // button.
                            InviteFriendActivity.skipTo(OpenContactActivity.this, InviteFriendActivity.FROM_REGIST_PAGE);
                        }

                        @Override
                        public void onFaile(String msg) {
                            // A failed upload only runs the base callback, and the user stays on
                            // this screen.
                            super.onFaile(msg);
                        }
                    });
                } else {
//读不到通讯录时提示开启权限
                    CommonAlertDialog.creatPermissionDialog(this, "还未开启通讯录访问权限", "请在系统设置或手机安全软件中\n允许万圈访问通讯录");
                }

                break;
            case R.id.tv_later:
                MainActivity.skipTo(this);
                break;
        }
    }
}
