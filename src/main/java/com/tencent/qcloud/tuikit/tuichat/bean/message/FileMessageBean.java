/*
 * Gives a one-file message its file name by reading the name of its first attachment element.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * A message of one file, read and drawn like an attachment message with the file at element 0.
 */
public class FileMessageBean extends AttachmentTextMessageBean {
    public String getFileName() {
        return getFileName(0);
    }
}
