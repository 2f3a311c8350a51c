package com.pelrelia.wanquan.message;

/**
 * 更新推荐圈子列表数据
 */
public class ChangeRecommendGroup {
}
