/*
 * Empty class: no fields, no methods, and it extends only Object.
 */
package com.pelrelia.wanquan.bean;

public class FinishFirstApplyBean {
}
