package com.pelrelia.wanquan.bean;

//充值成功
public class ReChargeSuccess {
}
