package com.pelrelia.wanquan.bean;

import android.databinding.BaseObservable;

/**
 * Bean基类
 */
public class BaseModel extends BaseObservable {


}
