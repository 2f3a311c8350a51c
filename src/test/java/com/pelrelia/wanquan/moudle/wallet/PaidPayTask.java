package com.pelrelia.wanquan.moudle.wallet;

import com.alipay.sdk.app.PayTask;
import com.pelrelia.wanquan.app.Global;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Tests only (a test class names it in @Config(shadows = ...)): Alipay as it answers once the
 * user has paid. Like the billing service, it first sends the server the paid order's
 * notification (the signed order string and trade_status), then answers resultStatus 9000.
 */
@Implements(PayTask.class)
public class PaidPayTask {

    @Implementation
    protected String pay(String orderInfo, boolean isShowPayLoading) throws Exception {
        HttpURLConnection notify = (HttpURLConnection) new URL(Global.ADDRESS_HOST_API + "pay/notify").openConnection();
        notify.setRequestMethod("POST");
        notify.setDoOutput(true);
        notify.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = notify.getOutputStream()) {
            out.write((orderInfo + "&trade_status=TRADE_SUCCESS").getBytes(StandardCharsets.UTF_8));
        }
        notify.getResponseCode();
        return "resultStatus={9000};memo={};result={" + orderInfo + "}";
    }
}
