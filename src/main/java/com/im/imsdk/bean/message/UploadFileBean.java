/*
 * Serializable description of a file to upload: its file name, size, source path and thumbnail
 * path, all set and read through plain accessors.
 */
package com.im.imsdk.bean.message;

import java.io.Serializable;

public class UploadFileBean implements Serializable {
    private String fileName;
    /**
     * An int, so it cannot hold a size above Integer.MAX_VALUE, about 2 GB if the size is in
     * bytes.
     */
    private int size;
    private String sourcePath;
    private String thumbnailPath;

    public String getFileName() {
        return this.fileName;
    }

    public int getSize() {
        return this.size;
    }

    public String getSourcePath() {
        return this.sourcePath;
    }

    public String getThumbnailPath() {
        return this.thumbnailPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }
}
