/*
 * Empty subclass of BaseModel that adds no fields or methods.
 */
package com.pelrelia.wanquan.bean;

public class DynamicUpdateBean extends BaseModel {
}
