/*
 * Plain holder with getters and setters. Because it is Serializable, it can go into a Bundle or
 * Intent. Unset sizes read as 0 and unset URLs as null.
 */
package com.im.imsdk.bean.message;

import java.io.Serializable;

/**
 * Body of an image message (server type 1): URLs of the original and thumbnail, size and
 * dimensions.
 */
public class ImageMessageBean implements Serializable {
    private String url, thumbUrl;
    private int size, width, height;

    public String getUrl() { return url; }
    public void setUrl(String v) { url = v; }
    public String getThumbUrl() { return thumbUrl; }
    public void setThumbUrl(String v) { thumbUrl = v; }
    public int getSize() { return size; }
    public void setSize(int v) { size = v; }
    public int getWidth() { return width; }
    public void setWidth(int v) { width = v; }
    public int getHeight() { return height; }
    public void setHeight(int v) { height = v; }
}
