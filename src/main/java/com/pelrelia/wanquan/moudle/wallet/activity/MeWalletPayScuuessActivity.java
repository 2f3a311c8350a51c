/*
 * Confirmation screen that the wallet's Alipay callback opens after a successful top-up. It shows
 * a fixed layout under a white status bar, and both the back icon and the finish text just finish
 * it, returning to the screen that opened it.
 */
package com.pelrelia.wanquan.moudle.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.jaeger.library.StatusBarUtil;

public class MeWalletPayScuuessActivity extends BaseActivity {

    private ImageView img_back;
    private TextView tv_finish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_wallet_pay_scuuess);
        // Alpha 0 leaves the status bar plain white on every device, unlike the account history
        // screen, which adds an overlay on some versions.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);//第二个参数是状态栏的颜色

        img_back = (ImageView) findViewById(R.id.back);
        tv_finish = (TextView) findViewById(R.id.tv_finish);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
