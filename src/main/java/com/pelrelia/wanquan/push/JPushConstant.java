/*
 * Holds the fixed string codes for JPush events: alumni-join approval, activity sign-in, and the
 * reward-chain payment, arbitration-success, arbitration-failure, automatic payment and automatic
 * cancellation outcomes.
 */
package com.pelrelia.wanquan.push;

/**
 * 极光推送常量
 */
public class JPushConstant {



    public static final String JOIN_ALUMNUS_SUCCESS = "request_student_pass";

    public static final String SIGN_IN_ACTIVITY = "sign_in_activity";

    //悬赏链支付
    public static final String PAY="notify_needbid_owner_paied";

    //悬赏链仲裁成功
    public static final String ARBITRATE_SUCCESS="notify_needbid_arbitration_paied";

    //悬赏链仲裁失败
    public static final String ARBITRATE_FAIL="notify_needbid_arbitration_unpaied";


    //悬赏链自动付款
    public static final String AUTO_PAY="notify_needbid_auto_paied";


    //悬赏链自动取消
    public static final String AUTO_CANCLE="notify_needbid_auto_unpaied";

}
