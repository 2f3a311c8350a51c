package com.pelrelia.wanquan.moudle.easeui.model;

import java.util.HashSet;
import java.util.Set;

/**
 * 记录有人@我的群聊。
 */
public class EaseAtMessageHelper {

    private static EaseAtMessageHelper instance;

    /**
     * Ids of the group chats with a message that mentions the signed-in user.
     */
    private final Set<String> atMeGroupList = new HashSet<>();

    private EaseAtMessageHelper() {
    }

    public static synchronized EaseAtMessageHelper get() {
        if (instance == null) {
            instance = new EaseAtMessageHelper();
        }
        return instance;
    }

    /**
     * 移除该群的@我记录
     */
    public void removeAtMeGroup(String groupId) {
        atMeGroupList.remove(groupId);
    }
}
