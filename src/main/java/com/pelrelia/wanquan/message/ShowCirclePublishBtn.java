/*
 * Two-constant enum that stands apart from boolean: TRUE and FALSE here are its own constants, not
 * Java booleans.
 */
package com.pelrelia.wanquan.message;

public enum ShowCirclePublishBtn {
    TRUE,   //显示圈子发布按钮
    FALSE,  //隐藏圈子发布按钮
}
