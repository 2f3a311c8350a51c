/*
 * Groups alert settings in one mutable object: five booleans choosing which alert or prompt to
 * show, a recommended entry's id, name and picture as strings, an integer eduType and the alert
 * text. Every accessor reads or writes one field directly with no validation, so flags start
 * false, eduType 0 and strings null until set.
 */
package com.pelrelia.wanquan.message;

public class LoginAllAlertMessage {
    /**
     * The boolean setters drop the is prefix of the field (setShowAlert for isShowAlert), so the
     * name seen through the accessors differs from the field name.
     */
    private boolean isShowAlert;
    private boolean isShowOpenContact;
    private String recommendId;
    private String recommendName;
    private String recommendPic;

    private boolean isShowNewAlert;
    private boolean isShowSkilled;
    /**
     * No range check: any int is stored.
     */
    private int eduType;
    private String alertMessage;

    public boolean isShowAlert() {
        return isShowAlert;
    }

    public void setShowAlert(boolean showAlert) {
        isShowAlert = showAlert;
    }

    public boolean isShowOpenContact() {
        return isShowOpenContact;
    }

    public void setShowOpenContact(boolean showOpenContact) {
        isShowOpenContact = showOpenContact;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public void setRecommendName(String recommendName) {
        this.recommendName = recommendName;
    }

    public String getRecommendPic() {
        return recommendPic;
    }

    public void setRecommendPic(String recommendPic) {
        this.recommendPic = recommendPic;
    }

    public int getEduType() {
        return eduType;
    }

    public void setEduType(int eduType) {
        this.eduType = eduType;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public boolean isShowNewAlert() {
        return isShowNewAlert;
    }

    public void setShowNewAlert(boolean showNewAlert) {
        isShowNewAlert = showNewAlert;
    }

    public boolean isShowSkilled() {
        return isShowSkilled;
    }

    public void setShowSkilled(boolean showSkilled) {
        isShowSkilled = showSkilled;
    }
}
