/*
 * Exposes an image element as three size views built on demand; every view shares the one
 * ImageElement and gets the message's group id, and getImageList rebuilds the views on each call.
 */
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
        // Always three entries, types 0, 1 and 2, whether or not each size has been uploaded yet.
        for (int t = 0; t < 3; t++) list.add(new V2TIMImage(t, e, getGroupId()));
        return list;
    }

    /** One size of the element, read through so that the URLs set after upload show. */
    public static class V2TIMImage implements Serializable {
        private final int type;
        private final ImageElement e;
        public String groupId;

        V2TIMImage(int type, ImageElement e, String groupId) {
            this.type = type;
            this.e = e;
            this.groupId = groupId;
        }

        public int getType() { return type; }
        /**
         * Any type other than 0 or 1 falls to the large image, the same choice every getter below
         * makes.
         */
        public String getUUID() { return type == 0 ? e.getOriginImageUUID() : type == 1 ? e.getThumbImageUUID() : e.getLargeImageUUID(); }
        public String getUrl() { return type == 0 ? e.getOriginImageUrl() : type == 1 ? e.getThumbImageUrl() : e.getLargeImageUrl(); }
        public int getWidth() { return type == 0 ? e.getOriginImageWidth() : type == 1 ? e.getThumbImageWidth() : e.getLargeImageWidth(); }
        public int getHeight() { return type == 0 ? e.getOriginImageHeight() : type == 1 ? e.getThumbImageHeight() : e.getLargeImageHeight(); }
        /**
         * The thumbnail always reports size 0; only the original and large sizes are read from the
         * element.
         */
        public int getSize() { return type == 0 ? e.getOriginImageFileSize() : type == 1 ? 0 : e.getLargeImageFileSize(); }
        public String getGroupId() { return groupId; }

        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            // Passes this size's current URL, UUID and type to download, with the target path and
            // callback.
            download(getUrl(), getUUID(), type, path, callback);
        }
    }
}
