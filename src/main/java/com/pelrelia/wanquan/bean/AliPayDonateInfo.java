/*
 * Response model for a payment-signing request: a success flag and a data block of signing fields.
 */
package com.pelrelia.wanquan.bean;

/**
 * 捐助支付签名（支付宝/微信）
 */
public class AliPayDonateInfo extends BaseModel {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String sign;
        /**
         * Every field is a String with only a getter, so callers receive each value exactly as it
         * was parsed. A field absent from the response stays null.
         */
        private String out_trade_no;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;

        public String getSign() {
            return sign;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
