package com.im.imsdk.v1;

import com.im.imsdk.message.ImageElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Image element seen as three images: type 0 original, 1 thumbnail, 2 large.
 */
public class V2TIMImageElem extends V2TIMElem {
    private ImageElement image() {
        return (ImageElement) getElement();
    }

    public String getPath() {
        return image().getOriginImageFilePath();
    }

    public List<V2TIMImage> getImageList() {
        ImageElement e = image();
        List<V2TIMImage> list = new ArrayList<>();
        list.add(new V2TIMImage(0, e.getOriginImageUUID(), e.getOriginImageUrl(), e.getOriginImageWidth(), e.getOriginImageHeight(), e.getOriginImageFileSize(), getGroupId()));
        list.add(new V2TIMImage(1, e.getThumbImageUUID(), e.getThumbImageUrl(), e.getThumbImageWidth(), e.getThumbImageHeight(), 0, getGroupId()));
        list.add(new V2TIMImage(2, e.getLargeImageUUID(), e.getLargeImageUrl(), e.getLargeImageWidth(), e.getLargeImageHeight(), e.getLargeImageFileSize(), getGroupId()));
        return list;
    }

    public static class V2TIMImage implements Serializable {
        private final int type, width, height, size;
        private final String uuid, url;
        public String groupId;

        V2TIMImage(int type, String uuid, String url, int width, int height, int size, String groupId) {
            this.type = type;
            this.uuid = uuid;
            this.url = url;
            this.width = width;
            this.height = height;
            this.size = size;
            this.groupId = groupId;
        }

        public int getType() { return type; }
        public String getUUID() { return uuid; }
        public String getUrl() { return url; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public int getSize() { return size; }
        public String getGroupId() { return groupId; }

        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            download(url, uuid, type, path, callback);
        }
    }
}
