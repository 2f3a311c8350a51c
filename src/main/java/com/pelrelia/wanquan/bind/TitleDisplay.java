/*
 * Holds display settings for a title bar. Each boolean is a show-or-hide switch, and title,
 * complete and arrowText hold strings. The class has no logic and no validation: every value stays
 * as set until its setter changes it, every flag starts false, and every string starts null.
 */
package com.pelrelia.wanquan.bind;

public class TitleDisplay {

    /**
     * Because every flag defaults to false, a fresh instance shows nothing until the caller turns
     * items on one by one.
     */
    private boolean showCollect;
    private boolean showMoreGroup;
    private boolean showPrise;
    private boolean showCreat;
    private boolean showGroupCard;
    private boolean showShareGroup;
    private boolean showTitleCancel;
    private boolean showTitle;
    private boolean showComplete;

    /**
     * The strings accept any value, including null or empty, with no check.
     */
    private String title;
    /**
     * complete and arrowText are stored apart from showComplete and showArrowText, so setting a
     * text leaves its flag unchanged and the reverse.
     */
    private String complete;
    private boolean showReply;
    private boolean showFeedBack;
    private boolean showTitleFinish;
    private boolean showArrowText;
    private String arrowText;
    private boolean showDelet;
    private boolean showShare;
    private boolean showContact;

    public boolean isShowPrise() {
        return showPrise;
    }

    public void setShowPrise(boolean showPrise) {
        this.showPrise = showPrise;
    }

    public boolean isShowCollect() {
        return showCollect;
    }

    public void setShowCollect(boolean showCollect) {
        this.showCollect = showCollect;
    }

    public boolean isShowMoreGroup() {
        return showMoreGroup;
    }

    public void setShowMoreGroup(boolean showMoreGroup) {
        this.showMoreGroup = showMoreGroup;
    }

    public boolean isShowCreat() {
        return showCreat;
    }

    public void setShowCreat(boolean showCreat) {
        this.showCreat = showCreat;
    }

    public boolean isShowGroupCard() {
        return showGroupCard;
    }

    public void setShowGroupCard(boolean showGroupCard) {
        this.showGroupCard = showGroupCard;
    }

    public boolean isShowShareGroup() {
        return showShareGroup;
    }

    public void setShowShareGroup(boolean showShareGroup) {
        this.showShareGroup = showShareGroup;
    }

    public boolean isShowTitleCancel() {
        return showTitleCancel;
    }

    public void setShowTitleCancel(boolean showTitleCancel) {
        this.showTitleCancel = showTitleCancel;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isShowComplete() {
        return showComplete;
    }

    public void setShowComplete(boolean showComplete) {
        this.showComplete = showComplete;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public boolean isShowReply() {
        return showReply;
    }

    public void setShowReply(boolean showReply) {
        this.showReply = showReply;
    }

    public boolean isShowFeedBack() {
        return showFeedBack;
    }

    public void setShowFeedBack(boolean showFeedBack) {
        this.showFeedBack = showFeedBack;
    }

    public boolean isShowTitleFinish() {
        return showTitleFinish;
    }

    public void setShowTitleFinish(boolean showTitleFinish) {
        this.showTitleFinish = showTitleFinish;
    }

    public boolean isShowArrowText() {
        return showArrowText;
    }

    public void setShowArrowText(boolean showArrowText) {
        this.showArrowText = showArrowText;
    }

    public String getArrowText() {
        return arrowText;
    }

    public void setArrowText(String arrowText) {
        this.arrowText = arrowText;
    }

    public boolean isShowDelet() {
        return showDelet;
    }

    public void setShowDelet(boolean showDelet) {
        this.showDelet = showDelet;
    }

    public boolean isShowShare() {
        return showShare;
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }

    public boolean isShowContact() {
        return showContact;
    }

    public void setShowContact(boolean showContact) {
        this.showContact = showContact;
    }

    public boolean isShowSearch() {
        return showSearch;
    }

    public void setShowSearch(boolean showSearch) {
        this.showSearch = showSearch;
    }

    public boolean isShowAdd() {
        return showAdd;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    public boolean isShowRefresh() {
        return showRefresh;
    }

    public void setShowRefresh(boolean showRefresh) {
        this.showRefresh = showRefresh;
    }

    public boolean isShowScan() {
        return showScan;
    }

    public void setShowScan(boolean showScan) {
        this.showScan = showScan;
    }

    /**
     * These six flags sit after their accessors. Field position has no effect in Java, and they
     * default to false like the rest.
     */
    private boolean showSearch;
    private boolean showAdd;
    private boolean showMore;
    private boolean showClose;
    private boolean showRefresh;
    private boolean showScan;

}
