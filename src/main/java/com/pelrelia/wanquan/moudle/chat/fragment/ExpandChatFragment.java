/*
 * Chat fragment that, after the base setup, sets the title bar text to the "to_name" string from
 * its arguments, so arguments must be set before it is created.
 */
package com.pelrelia.wanquan.moudle.chat.fragment;

import android.os.Bundle;

import com.pelrelia.wanquan.moudle.easeui.ui.EaseChatFragment;

public class ExpandChatFragment extends EaseChatFragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleBar.setTitle(getArguments().getString("to_name"));
    }
}
