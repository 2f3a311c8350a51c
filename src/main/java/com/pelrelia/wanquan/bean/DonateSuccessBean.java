/*
 * Wraps a success flag and a DataBean carrying pay_status, donor details, money, tips and a list
 * of DonateBean entries. success and pay_status are separate flags, so a response can report
 * success while pay_status is false.
 */
package com.pelrelia.wanquan.bean;

import java.util.ArrayList;

/**
 * 捐助支付状态
 */
public class DonateSuccessBean extends BaseModel {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean pay_status;
        private String name;
        private String head_pic;
        private boolean real_name;
        /**
         * Stored as a String, so it must be parsed before any arithmetic.
         */
        private String money;
        private String tips;
        private ArrayList<DonateBean> donation_list;

        public boolean isPay_status() {
            return pay_status;
        }

        public String getName() {
            return name;
        }

        public String getHead_pic() {
            return head_pic;
        }

        /**
         * A boolean read through getReal_name, not through isReal_name as in DonateUserBean.
         */
        public boolean getReal_name() {
            return real_name;
        }

        public String getMoney() {
            return money;
        }

        public String getTips() {
            return tips;
        }

        public ArrayList<DonateBean> getDonation_list() {
            return donation_list;
        }
    }
}
