/*
 * Declares an empty class with no fields or methods.
 */
package com.pelrelia.wanquan.bean;

public class NewMessageBean {
}
