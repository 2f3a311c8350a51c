/*
 * A fully mutable contact entry whose fields start as null or zero and are set one by one through
 * setters. pinyin and tag are stored exactly as given. No code here derives them from name or
 * realName, so callers must keep them in step.
 */
package com.pelrelia.wanquan.bean;

/**
 * 通讯录中的一个好友（按拼音排序）
 */
public class ConnectName {

    private String name;
    private String realName;
    private String pinyin;
    private String pic;
    private String tag;
    /**
     * An int score that stays zero until setCreditscore runs.
     */
    private int creditscore;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getCreditscore() {
        return creditscore;
    }

    public void setCreditscore(int creditscore) {
        this.creditscore = creditscore;
    }
}
