/*
 * Holds a fold-status flag fixed at construction, plus two pairs of an index and a long-click
 * flag, one pair for needs and one for friends, all passed straight through accessors.
 */
package com.pelrelia.wanquan.message;

public class MessageReadBean {
    /**
     * Public and mutable, unlike the other fields. The false initializer is always overwritten by
     * the only constructor, which requires a value, so no instance can be built without one.
     */
    public boolean changeFoldStatus = false;
    private int needDeleteIndex;
    private boolean isLongClickNeed;
    private int friendDeleteIndex;
    private boolean isLongClickFriend;

    public MessageReadBean(boolean changeFoldStatus) {
        this.changeFoldStatus = changeFoldStatus;
    }

    public int getNeedDeleteIndex() {
        return needDeleteIndex;
    }

    public void setNeedDeleteIndex(int needDeleteIndex) {
        this.needDeleteIndex = needDeleteIndex;
    }

    public boolean isLongClickNeed() {
        return isLongClickNeed;
    }

    public void setLongClickNeed(boolean longClickNeed) {
        isLongClickNeed = longClickNeed;
    }

    public int getFriendDeleteIndex() {
        return friendDeleteIndex;
    }

    public void setFriendDeleteIndex(int friendDeleteIndex) {
        this.friendDeleteIndex = friendDeleteIndex;
    }

    public boolean isLongClickFriend() {
        return isLongClickFriend;
    }

    public void setLongClickFriend(boolean longClickFriend) {
        isLongClickFriend = longClickFriend;
    }
}
