/*
 * Builds a subscription-category screen from the category list the server returns: one titled
 * group per parent category, with one checkbox for each child category. The launcher's
 * "isEditMode" extra picks how the shared checkbox listener behaves. In edit mode, every checked
 * child is collected in linkedList, and the complete button sends their ids to setUserCare. In
 * select mode, the listener keeps at most one box checked through tempCheckbox, and the complete
 * button opens NeedsPublishUIActivity with a type derived from that child's full title. A
 * FinishiSubscribeClass event closes the screen.
 */
package com.pelrelia.wanquan.moudle.need.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.CategoryInfo;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityNeedsSubscripCategoryBinding;
import com.pelrelia.wanquan.message.FinishiSubscribeClass;
import com.pelrelia.wanquan.message.PushSignal;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class NeedsSubscripCategoryUIActivity extends BaseActivity {

    /**
     * TYPE_MAIN is the fallback for fromType when the launcher gives no "fromType" extra.
     */
    public static final int TYPE_MAIN = 0;
    public static final int TYPE_GROUP = 1;
    /**
     * Defaults to true, but onCreate replaces it from the intent before any checkbox exists, so
     * the listener always sees the final mode.
     */
    private boolean mIsEditMode = true;
    private int type;
    private String typeId;
    private int fromType;
    private String gid;
    private String mTypeString;
    private TitleDisplay mDisplay;
    private ActivityNeedsSubscripCategoryBinding binding;
    private LinearLayout rootContainer;
    /**
     * In select mode this is the one checked box, and its tag holds the chosen ChildrenBean. Null
     * means nothing is chosen, and onClick refuses to continue in that case.
     */
    private CompoundButton tempCheckbox;
    /**
     * Beans checked in edit mode, in the order they were checked. Boxes pre-checked in setItem are
     * included, because their listener is attached before setChecked(true) runs.
     */
    private LinkedList<CategoryInfo.ListBean.ChildrenBean> linkedList = new LinkedList<>();
    /**
     * One listener instance is shared by every category checkbox. It reads the bean from the tag
     * that setItem set on the box.
     */
    private CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttons, boolean b) {
            CategoryInfo.ListBean.ChildrenBean bean = (CategoryInfo.ListBean.ChildrenBean) buttons.getTag();
            if (bean != null) {
                if (mIsEditMode) {
                    if (b) {
                        linkedList.add(bean);
                    } else {
                        linkedList.remove(bean);
                    }
                } else {
                    if (b) {
                        if (tempCheckbox == null) {
                            tempCheckbox = buttons;
                            tempCheckbox.setTag(bean);
                        } else {
                            // Unchecking the old box re-enters this listener with b false.
                            // tempCheckbox still equals that box, so it becomes null before the
                            // new box is stored. Example: A is checked and the user taps B; A is
                            // unchecked and tempCheckbox goes to null, then tempCheckbox becomes
                            // B.
                            tempCheckbox.setChecked(false);

                            tempCheckbox = buttons;
                            tempCheckbox.setTag(bean);
                        }
                    } else {
                        if (tempCheckbox == buttons) {
                            tempCheckbox = null;
                        }
                    }
                }
            }
        }
    };

    /**
     * Opens edit mode with a plain start, so no result comes back to the caller.
     */
    public static void skipToEditMode(Context context) {
        Intent intent = new Intent(context, NeedsSubscripCategoryUIActivity.class);
        intent.putExtra("isEditMode", true);
        context.startActivity(intent);
    }

    /**
     * The type argument is stored as "fromType", and onClick passes it on to
     * NeedsPublishUIActivity together with gid. The launch uses request code 10003.
     */
    public static void skipToSelectMode(Activity context, int type,String gid) {
        Intent intent = new Intent(context, NeedsSubscripCategoryUIActivity.class);
        intent.putExtra("isEditMode", false);
        intent.putExtra("fromType", type);
        intent.putExtra("gid", gid);
        context.startActivityForResult(intent,10003);
    }

    /**
     * Delivered on the main thread. Posting this event closes the screen from elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishiSubscribeClass event) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_needs_subscrip_category);

        // The white status bar gets alpha 100 on API 21 and 22, except on Meizu or Xiaomi devices.
        // Every other case uses alpha 0. Example: API 22 on another device gives 100, and API 23
        // gives 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION_CODES.M > Build.VERSION.SDK_INT && !(DeviceUtils.isMeizu() || DeviceUtils.isXiaomi())) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        // A launch without the extra falls back to edit mode.
        mIsEditMode = getIntent().getBooleanExtra("isEditMode", true);
        fromType = getIntent().getIntExtra("fromType", TYPE_MAIN);
        gid = getIntent().getStringExtra("gid");

        mDisplay = new TitleDisplay();
        mDisplay.setShowTitleFinish(true);
        mDisplay.setShowTitle(true);
        mDisplay.setShowComplete(true);

        // Edit mode shows "manage subscriptions" with a "save" button. Select mode shows "post
        // need" with a "next page" button.
        if (mIsEditMode) {
            mDisplay.setTitle("管理订阅");
            mDisplay.setComplete("保存");
        } else {
            mDisplay.setTitle("发需求");
            mDisplay.setComplete("下一页");
        }
        binding.titleBar.setDisplay(mDisplay);
        setClick(binding.titleBar.titleFinish, binding.titleBar.titleComplete, binding.titleBar.titleTitle);

        // setItem appends one inflated group view per parent category to this container.
        rootContainer = (LinearLayout) findViewById(R.id.rootContainer);

        // Both request callbacks dismiss this dialog, whether the request succeeds or fails.
        showProgressDialog();
        requestCategoryList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_complete:
                if (mIsEditMode) {
                    submit();
                } else {
                    if (tempCheckbox == null) {
                        ToastUtils.showShortToast("您还没有选择");
                        return;
                    }
                    // All three values come from the same tagged bean of the single selected box.
                    mTypeString = ((CategoryInfo.ListBean.ChildrenBean) tempCheckbox.getTag()).getFulltitle();
                    String title = ((CategoryInfo.ListBean.ChildrenBean) tempCheckbox.getTag()).getTitle();
                    typeId = ((CategoryInfo.ListBean.ChildrenBean) tempCheckbox.getTag()).getId();
                    // The need type comes from the full title's prefix.
                    if (mTypeString.startsWith("问事")) {
                        type = NeedsPublishUIActivity.TYPE_ASK;
                    } else if (mTypeString.startsWith("找人")) {
                        type = NeedsPublishUIActivity.TYPE_FIND;
                    } else if (mTypeString.startsWith("帮忙")) {
                        type = NeedsPublishUIActivity.TYPE_HELP;
                    } else {
                        // Any full title that does not start with one of the three prefixes above
                        // becomes an advertise need.
                        type = NeedsPublishUIActivity.TYPE_ADVERTISE;
                    }
                    NeedsPublishUIActivity.skipTo(this, type, typeId, fromType, gid, title);
                }
                break;
            case R.id.title_finish:
                finish();
                break;
        }
    }

    private void requestCategoryList() {
        NeedAccess.getCategory(new com.pelrelia.wanquan.net.Response<CategoryInfo>() {
            @Override
            public void onSuccess(CategoryInfo categoryInfo) {
                super.onSuccess(categoryInfo);
                // If the server reports failure, no groups are built and the reminder stays
                // hidden. The dialog is closed either way.
                if (categoryInfo.isSuccess()) {
                    setView(categoryInfo);

                    binding.llRemind.setVisibility(View.VISIBLE);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFaile(String errorMsg) {
                super.onFaile(errorMsg);
                dismissProgressDialog();
            }
        });
    }

    private void setView(CategoryInfo info) {
        // Groups are added in the order the server lists them.
        List<CategoryInfo.ListBean> listBeen = info.getList();
        for (CategoryInfo.ListBean bean : listBeen) {
            setItem(bean);
        }
    }

    private void setItem(CategoryInfo.ListBean bean) {
        List<CategoryInfo.ListBean.ChildrenBean> childrenBeen = bean.getChildren();
        View view = LayoutInflater.from(this).inflate(R.layout.include_needs_subscrip_container, null);
        TextView mainTitle = (TextView) view.findViewById(R.id.mainTitle);
        mainTitle.setText(bean.getTitle());
        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.mainContainer);

        for (CategoryInfo.ListBean.ChildrenBean child : childrenBeen) {
            View tempView = LayoutInflater.from(this).inflate(R.layout.include_needs_subscrip_item, null);
            CheckBox checkBox = (CheckBox) tempView.findViewById(R.id.checkbox);
            checkBox.setTag(child);
            checkBox.setOnCheckedChangeListener(listener);
            // Existing subscriptions are pre-checked only in edit mode. Because this fires the
            // listener, those beans are already in linkedList, so saving without changes resends
            // the current subscriptions.
            if (mIsEditMode) {
                if (child.isHearted()) {
                    checkBox.setChecked(true);
                }
            }

            checkBox.setText(child.getTitle());
            viewGroup.addView(tempView);
        }

        rootContainer.addView(view);
    }

    private void submit() {
        if (mIsEditMode) {
            // Ids go into the array in check order. With nothing checked, the request still sends
            // an empty array "[]".
            JSONArray array = new JSONArray();
            if (!linkedList.isEmpty()) {
                for (CategoryInfo.ListBean.ChildrenBean bean : linkedList) {
                    array.put(bean.getId());
                }
            }
            NeedAccess.setUserCare(array.toString(), new com.pelrelia.wanquan.net.Response<CommonResponse>() {

                @Override
                public void onSuccess(CommonResponse response) {
                    super.onSuccess(response);
                    // The screen closes and PushSignal.SUCCESS is posted only when the server
                    // reports success. Otherwise the screen stays open.
                    if (response.success) {
                        finish();
                        EventBus.getDefault().post(PushSignal.SUCCESS);
                    }
                }

                @Override
                public void onFaile(String errorMsg) {
                    super.onFaile(errorMsg);
                }
            });
        } else {
            if (tempCheckbox == null) {
                ToastUtils.showShortToast("请至少选择一个标签");
            } else {
                Intent intent = new Intent();
                CategoryInfo.ListBean.ChildrenBean bean = (CategoryInfo.ListBean.ChildrenBean) tempCheckbox.getTag();
                intent.putExtra("category", bean.getTitle());
                intent.putExtra("cid", bean.getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
