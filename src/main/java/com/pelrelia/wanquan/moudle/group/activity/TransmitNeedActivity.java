/*
 * Lets the user pick a group and forward a need, identified by the "nid" intent extra, to that
 * group along with a short text. onCreate puts a GroupListFragment in its transmit list mode and
 * sets up a title bar: the back text finishes the screen, and the complete text opens the content
 * dialog once a group is selected. The dialog sends the secret key, the nid, the fragment's gid
 * and the typed text through MessageAccess.fwNeedToGroup. Separately, each
 * ClickShareNeedToGroupMessage from the event bus is answered with a TransimitToGroupBean carrying
 * the same nid. Users whose role is TOURIST_USER or WX_USER are shown a toast and sent back on
 * every resume.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityTransmitNeedBinding;
import com.pelrelia.wanquan.message.ClickShareNeedToGroupMessage;
import com.pelrelia.wanquan.message.TransimitToGroupBean;
import com.pelrelia.wanquan.moudle.group.fragment.GroupListFragment;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransmitNeedActivity extends BaseActivity {

    private ActivityTransmitNeedBinding binding;
    /**
     * Kept so the submit path can read the selected index and gid at click time.
     */
    private GroupListFragment groupListFragment;
    private TitleDisplay mDisplay;
    /**
     * Need id from the launching intent. It is null when the extra is absent, and it is used both
     * in the forward request and in TransimitToGroupBean.
     */
    private String nid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transmit_need);
        // On API 21 and 22, unless DeviceUtils reports one of the two checked device makers, the
        // white status bar is set through StatusBarUtil with alpha 100; everywhere else the alpha
        // is 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION_CODES.M > Build.VERSION.SDK_INT && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        // replace rather than add, so any fragment already in R.id.container, such as one restored
        // after recreation, is swapped out instead of stacked under the new one.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        groupListFragment = new GroupListFragment();
        Bundle bundle = new Bundle();
        // The type argument tells GroupListFragment to show its transmit list.
        bundle.putInt("type", GroupListFragment.TRANSMIT_LIST);
        groupListFragment.setArguments(bundle);
        transaction.replace(R.id.container, groupListFragment);
        transaction.commit();
        nid = getIntent().getStringExtra("nid");
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setShowComplete(true);
        mDisplay.setTitle("选择圈子");
        mDisplay.setArrowText("返回");
        mDisplay.setComplete("提交");
        binding.titleBar.setDisplay(mDisplay);
        // Routes clicks on the two title bar views to onClick below; setClick is inherited, since
        // it is not declared in this class.
        setClick(binding.titleBar.titleArrowText, binding.titleBar.titleComplete);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.title_complete:
                // A negative selected index means no group is chosen, so a toast is shown instead
                // of the dialog.
                if (groupListFragment.getSelectIndex() >= 0) {
                    createDialog();
                } else ToastUtils.showShortToast("请选择转发圈子");
                break;
        }
    }

    /**
     * Runs on the main thread for each posted ClickShareNeedToGroupMessage while this activity is
     * registered with the default bus. It replies with the current nid, which may be null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClickShareNeedToGroupMessage msg) {
        TransimitToGroupBean bean = new TransimitToGroupBean();
        bean.setNid(nid);
        EventBus.getDefault().post(bean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not only at creation. The two roles get a toast, and the screen
        // closes 2000 ms later through a runnable posted to the root view, which leaves time for
        // the toast to be seen.
        if (Global.getRoleId().equals(Global.TOURIST_USER) || Global.getRoleId().equals(Global.WX_USER)) {
            ToastUtils.showShortToast("尚未加入任何圈子");
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);

        }
    }

    /**
     * Each call inflates a new content view and builds a new AlertDialog, so every tap on submit
     * in the title bar opens a separate dialog.
     */
    private void createDialog() {
        View contentView = getLayoutInflater().inflate(R.layout.fw_need_alert_dialog, null);
        EditText etMoney = (EditText) contentView.findViewById(R.id.et_money);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_close);
        TextView tvParise = (TextView) contentView.findViewById(R.id.tv_submit);
        TextView tvNum = (TextView) contentView.findViewById(R.id.tvNum);

        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.reward_dialog).create();
        dialog.setView(contentView, 0, 0, 0, 0);
        dialog.show();

        // The dialog width is five sixths of the display width using integer arithmetic, e.g. 1080
        // px gives 900 px; the height wraps the content.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (width * 5) / 6;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 50, e.g. 12 characters give "12/50". It is updated
                // only after an edit, so its text before any typing comes from the layout.
                tvNum.setText(s.length() + "" + "/50");
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvParise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected; whitespace-only text passes and is sent
                // unchanged.
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    ToastUtils.showShortToast("请填写转发内容");
                    return;
                }

                // gid is read from the fragment when submit is tapped, so it matches the selection
                // that onClick checked before opening the dialog.
                HashMap<String, String> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                map.put("nid", nid);
                map.put("gid", groupListFragment.getGid());
                map.put("content", etMoney.getText().toString());

                // On success the dialog is dismissed and the whole screen finishes. On failure
                // the server message is toasted and the dialog stays open for another try.
                MessageAccess.fwNeedToGroup(map, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse response) {
                        super.onSuccess(response);
                        ToastUtils.showShortToast("转发成功");
                        dialog.dismiss();
                        TransmitNeedActivity.this.finish();
                    }

                    @Override
                    public void onFaile(String msg) {
                        super.onFaile(msg);
                        ToastUtils.showShortToast(msg);
                    }
                });
            }
        });
    }
}
