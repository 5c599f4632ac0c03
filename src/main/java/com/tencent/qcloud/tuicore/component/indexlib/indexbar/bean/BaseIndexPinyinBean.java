/*
 * Adds the sort key IndexBar writes for each item: the uppercased transliteration of getTarget,
 * used both to pick the letter tag and to order the list.
 */
package com.tencent.qcloud.tuicore.component.indexlib.indexbar.bean;

/**
 * An indexed item sorted by the pinyin (Latin spelling) of its target text.
 */
public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /** The text the item is indexed by, such as a name. */
    public abstract String getTarget();

    /**
     * Returning false makes IndexBar use the target text unchanged as the key.
     */
    public boolean isNeedToPinyin() {
        return true;
    }
}
