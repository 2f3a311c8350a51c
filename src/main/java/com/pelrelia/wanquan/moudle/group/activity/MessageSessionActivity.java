/*
 * Hosts the conversation list: onCreate sets the session layout, and initView places a new
 * ConversationListFragment into the R.id.ll_session container in one committed transaction.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.moudle.group.fragment.ConversationListFragment;

public class MessageSessionActivity extends BaseActivity {
    private ConversationListFragment message;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session);
        initView();
    }

    private void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        message = new ConversationListFragment();
        // replace removes any fragment already in the container, so the screen holds a single
        // list.
        transaction.replace(R.id.ll_session, message);
        transaction.commit();
    }


}
