/*
 * Base of the items the index bar groups; the tag stays null until IndexBar.setSourceDatas assigns
 * it.
 */
package com.tencent.qcloud.tuicore.component.indexlib.indexbar.bean;

/**
 * An item of an indexed list: the letter tag ("A".."Z" or "#") it is grouped under.
 */
public abstract class BaseIndexBean {
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    /**
     * Returns this so setters can be chained.
     */
    public BaseIndexBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    /**
     * Every item reports a suspension header and uses its tag as the header text.
     */
    public boolean isShowSuspension() {
        return true;
    }

    public String getSuspensionTag() {
        return baseIndexTag;
    }
}
