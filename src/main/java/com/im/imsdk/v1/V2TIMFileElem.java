package com.im.imsdk.v1;

import com.im.imsdk.message.FileElement;

/**
 * Exposes a FileElement's fields by casting the held element; setFileSize writes through to that
 * same element object.
 */
public class V2TIMFileElem extends V2TIMElem {
    /**
     * Every accessor casts again, so a non-file element throws ClassCastException on first use.
     */
    private FileElement file() {
        return (FileElement) getElement();
    }

    public String getUUID() { return file().getFileUUID(); }
    public String getFileName() { return file().getFileName(); }
    public String getPath() { return file().getFilePath(); }
    public String getFileUrl() { return file().getFileDownloadUrl(); }
    public int getFileSize() { return file().getFileSize(); }
    public void setFileSize(int size) { file().setFileSize(size); }
}
