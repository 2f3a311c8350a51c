package com.pelrelia.wanquan.moudle.easeui.ui;

import com.pelrelia.wanquan.app.BaseActivity;

/**
 * 聊天页面的基类。As a BaseActivity it is registered with EventBus while alive, so the chat
 * screen's subscriber methods receive the order events.
 */
public class EaseBaseActivity extends BaseActivity {
}
