/*
 * Shows a two-column staggered grid of students passed in through the launching Intent's "list",
 * "count" and "hint" extras. The list goes into an IdentifyFriendAdapter at creation and is set
 * again whenever a StudentListMessage is delivered on the main thread. The title-bar back text and
 * the continue button both just close the screen.
 */
package com.pelrelia.wanquan.moudle.login.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.StudentListBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityAlreadyIdentifyBinding;
import com.pelrelia.wanquan.message.StudentListMessage;
import com.pelrelia.wanquan.moudle.login.adapter.IdentifyFriendAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已识别的好友界面
 */

public class AlreadyIdentifyActivity extends BaseActivity {

    private ActivityAlreadyIdentifyBinding binding;

    private StaggeredGridLayoutManager manager;

    private IdentifyFriendAdapter adapter;

    private TitleDisplay mDisplay;

    private List<StudentListBean.StudentsBean> studentsBeanList;

    private String  count;

    private String hint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this,R.layout.activity_already_identify);
        manager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        // The extras are read before the adapter is built because count and hint go to its
        // constructor. A missing extra yields null.
        studentsBeanList = getIntent().getParcelableArrayListExtra("list");
        count = getIntent().getStringExtra("count");
        hint = getIntent().getStringExtra("hint");
        adapter = new IdentifyFriendAdapter(this,count,hint);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(manager);
        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        binding.titleBar.setDisplay(mDisplay);
        adapter.setList(studentsBeanList);
        setClick(binding.titleBar.titleArrowText,binding.tvContinue);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Both buttons finish the activity, so going back and continuing behave the same here.
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.tv_continue:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StudentListMessage actionMessage) {
        // The subscription runs on the main thread, so the adapter is given the new list where
        // views may be touched.
        adapter.setList(actionMessage.getStudentsBeanList());

    }


}
