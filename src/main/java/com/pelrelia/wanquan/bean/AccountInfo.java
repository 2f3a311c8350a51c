/*
 * Response model for an account history: a success flag and a list of entries, each with a time,
 * an amount, a type and a message. hasMore and itemType have setters, so list code can mark an
 * entry after parsing.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 账户明细
 */
public class AccountInfo extends BaseModel {

    private boolean success;
    private List<PurchasesInfo> purchases;

    public boolean isSuccess() {
        return success;
    }

    public List<PurchasesInfo> getPurchases() {
        return purchases;
    }

    public static class PurchasesInfo {

        private String posttime;
        /**
         * Kept as a Number, so the amount can be whole or fractional. A caller picks intValue or
         * doubleValue as needed.
         */
        private Number money;
        private String type;
        private String message;
        private boolean hasMore;
        /**
         * A primitive, so it reads 0 until setItemType is called.
         */
        private int itemType;

        public String getPosttime() {
            return posttime;
        }

        public Number getMoney() {
            return money;
        }

        public String getType() {
            return type;
        }

        public String getMessage() {
            return message;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
