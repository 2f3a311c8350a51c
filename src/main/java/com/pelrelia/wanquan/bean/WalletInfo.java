/*
 * Holds a wallet's success flag and three money amounts, each exposed unchanged through a getter
 * and setter.
 */
package com.pelrelia.wanquan.bean;

public class WalletInfo extends BaseModel {
    private boolean success;
    /**
     * Amounts are typed as Number, so callers pick the conversion, such as doubleValue(). Each
     * field is null until set, and calling a conversion on it then throws NullPointerException.
     */
    private Number useable_money;//	可用余额
    private Number frozen_money;//	冻结余额
    private Number total_money;//	总金额

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Number getUseable_money() {
        return useable_money;
    }

    public void setUseable_money(Number useable_money) {
        this.useable_money = useable_money;
    }

    public Number getFrozen_money() {
        return frozen_money;
    }

    public void setFrozen_money(Number frozen_money) {
        this.frozen_money = frozen_money;
    }

    public Number getTotal_money() {
        return total_money;
    }

    public void setTotal_money(Number total_money) {
        this.total_money = total_money;
    }
}
