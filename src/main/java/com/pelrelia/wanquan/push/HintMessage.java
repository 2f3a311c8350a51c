package com.pelrelia.wanquan.push;

/**
 * 推送提醒：the id of the need a push was about and the operation it names, such as "open_need".
 */
public class HintMessage {

    private String id;
    private String operation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
