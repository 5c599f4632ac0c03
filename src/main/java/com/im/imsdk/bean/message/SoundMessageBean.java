/*
 * Serializable record of a sound attachment: data size, duration, a URL and a path. No units are
 * enforced here, so producers and readers must agree on them.
 */
package com.im.imsdk.bean.message;

import java.io.Serializable;

public class SoundMessageBean implements Serializable {
    private int dataSize;
    private int duration;
    private String path;
    private String url;

    public SoundMessageBean() {
    }

    /**
     * The parameters come in the order dataSize, duration, url, path. Because url and path are
     * both strings, swapping them still compiles.
     */
    public SoundMessageBean(int dataSize, int duration, String url, String path) {
        this.dataSize = dataSize;
        this.duration = duration;
        this.url = url;
        this.path = path;
    }

    public int getDataSize() {
        return this.dataSize;
    }

    public int getDuration() {
        return this.duration;
    }

    public String getPath() {
        return this.path;
    }

    public String getUrl() {
        return this.url;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
