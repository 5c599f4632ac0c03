/*
 * Lets greenDAO keep a conversation's list of ConversationAtInfo in one text column: the list is
 * written as JSON and parsed back into a list when the row is read.
 */
package com.im.imsdk.conversation;

import com.im.imsdk.gson.GsonUtil;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores the @ list of a conversation as JSON text.
 */
public class ConversationAtConvert implements PropertyConverter<List<ConversationAtInfo>, String> {
    @Override
    public List<ConversationAtInfo> convertToEntityProperty(String databaseValue) {
        // Null, empty or unparsable text gives an empty list rather than null, so a loaded entity
        // never holds a null @ list.
        return GsonUtil.jsonToList(databaseValue, ConversationAtInfo.class);
    }

    @Override
    public String convertToDatabaseValue(List<ConversationAtInfo> entityProperty) {
        // Gson writes a null list as the text null, which reads back as an empty list.
        return GsonUtil.toJsonString(entityProperty);
    }
}
