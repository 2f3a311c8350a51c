package com.pelrelia.wanquan.message;

/**
 * Declaration order fixes ordinal(), so reordering the constants changes those values.
 */
public enum ScrollToTop {
    NEED,          //需求大厅置顶
    SELECTION,     //我的分类置顶
    CIRCLE,        //万圈置顶
    MESSAGE,       //消息互动置顶
    OFFICIAL,
}
