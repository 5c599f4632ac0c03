/*
 * Stores a conversation's last Message in the LAST_MESSAGE column as a JSON string and rebuilds it
 * when a row is read, as the greenDAO converter that ConversationDao holds. Writing serializes the
 * whole Message in one call. Reading parses the Message, then parses its messageBaseElements list
 * again so that each element becomes the concrete element class chosen by its element type, and
 * puts that rebuilt list back on the Message.
 */
package com.im.imsdk.conversation;

import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.message.CustomContentElement;
import com.im.imsdk.message.FileElement;
import com.im.imsdk.message.GroupTipsElement;
import com.im.imsdk.message.ImageElement;
import com.im.imsdk.message.InvitationElement;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.NotificationSystemElement;
import com.im.imsdk.message.QuickReplyEmojiElement;
import com.im.imsdk.message.SoundElement;
import com.im.imsdk.message.TextAtElement;
import com.im.imsdk.message.TextElement;
import com.im.imsdk.message.TipsMsgElement;
import com.im.imsdk.message.VideoElement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ConversationConvert implements PropertyConverter<Message, String> {
    @Override
    public String convertToDatabaseValue(Message entityProperty) {
        // The output must keep the messageBaseElements key and each element's type, because
        // convertToEntityProperty reads both to choose the concrete element classes.
        return GsonUtil.toJsonString(entityProperty);
    }

    @Override
    public Message convertToEntityProperty(String databaseValue) {
        // This first pass gives the Message's other fields; its element list is replaced below,
        // except when the list is empty.
        Message msg = GsonUtil.jsonToBean(databaseValue, Message.class);
        String json = GsonUtil.getNoteJsonString(databaseValue, "messageBaseElements");
        // This generic parse is read only for each element's type; the concrete objects come from
        // the per-case parses below.
        List<MessageBaseElement> elements = GsonUtil.jsonToList(json,MessageBaseElement.class);
        // Holds only elements whose type has a case below, so it can be shorter than elements:
        // types [1, 77, 3] give [TextElement, ImageElement], with the 77 entry dropped.
        List<MessageBaseElement> messageBaseElements = new ArrayList<>();
        // Re-parse each element with the concrete class matching its element type
        for(int i = 0; i < elements.size();i++){
            // Each case parses the whole JSON array again as its own class and takes entry i, so
            // the concrete lists must keep the same order and length as elements for index i to
            // name the same element.
            switch (elements.get(i).getElementType()){
                case 10000:
                    messageBaseElements.add(GsonUtil.jsonToList(json, TipsMsgElement.class).get(i));
                    break;
                case 1:
                    messageBaseElements.add(GsonUtil.jsonToList(json, TextElement.class).get(i));
                    break;
                case 99:
                    messageBaseElements.add(GsonUtil.jsonToList(json, CustomContentElement.class).get(i));
                    break;
                case 3:
                    messageBaseElements.add(GsonUtil.jsonToList(json, ImageElement.class).get(i));
                    break;
                case 4:
                    messageBaseElements.add(GsonUtil.jsonToList(json, SoundElement.class).get(i));
                    break;
                case 5:
                    messageBaseElements.add(GsonUtil.jsonToList(json, VideoElement.class).get(i));
                    break;
                case 6:
                    messageBaseElements.add(GsonUtil.jsonToList(json, FileElement.class).get(i));
                    break;
                case 11:
                // Types 11 and 12 both become TextAtElement.
                case 12:
                    messageBaseElements.add(GsonUtil.jsonToList(json, TextAtElement.class).get(i));
                    break;
                case 13:
                    messageBaseElements.add(GsonUtil.jsonToList(json, QuickReplyEmojiElement.class).get(i));
                    break;
                case 14:
                    messageBaseElements.add(GsonUtil.jsonToList(json, InvitationElement.class).get(i));
                    break;
                case 46:
                    NotificationSystemElement systemElement =  GsonUtil.jsonToList(json, NotificationSystemElement.class).get(i);
                    messageBaseElements.add(systemElement);
                    break;
                case 9:
                    GroupTipsElement groupTipsElement = GsonUtil.jsonToList(json,GroupTipsElement.class).get(i);
                    messageBaseElements.add(groupTipsElement);
                    break;
                // Elements of any other type are left out of the rebuilt list rather than kept as
                // base elements.
                default:
                    break;
            }
            // This setter runs inside the loop, so with an empty element list it never runs and
            // msg keeps the list from the first parse; otherwise the last call leaves the full
            // rebuilt list.
            msg.setMessageBaseElements(messageBaseElements);
        }
        return msg;
    }




}
