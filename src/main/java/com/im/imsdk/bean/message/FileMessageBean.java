/*
 * Serializable description of a file attachment: its name, its size as an int, and a URL.
 */
package com.im.imsdk.bean.message;

import java.io.Serializable;

public class FileMessageBean implements Serializable {
    private String fileName;
    private int fileSize;
    private String url;

    public FileMessageBean() {
    }

    /**
     * The parameters come in the order size, url, name, which differs from the field order.
     * Because url and fileName are both strings, swapping them still compiles.
     */
    public FileMessageBean(int fileSize, String url, String fileName) {
        this.fileSize = fileSize;
        this.fileName = fileName;
        this.url = url;
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getFileSize() {
        return this.fileSize;
    }

    public String getUrl() {
        return this.url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
