/*
 * Reads a single-image message's image sizes from attachment element 0 through the parent's
 * indexed accessor. Each size is wrapped in a serializable ImageBean, and its getters read
 * straight from the wrapped SDK image.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.im.imsdk.v1.V2TIMImageElem;

import java.io.Serializable;
import java.util.List;

/**
 * A message of one image. It is read and drawn like an attachment message with the image at
 * element 0.
 */
public class ImageMessageBean extends AttachmentTextMessageBean {

    public List<ImageBean> getImageBeanList() {
        return getImageBeanList(0);
    }

    /** One size of an image: type 0 original, 1 thumbnail, 2 large. */
    public static class ImageBean implements Serializable {
        /**
         * Hooks for the progress, success and failure of fetching one image size.
         */
        public interface ImageDownloadCallback {
            void onProgress(long currentSize, long totalSize);

            void onSuccess();

            void onError(int code, String desc);
        }

        /**
         * Must be set before any getter below is called, because each getter reads from it with no
         * null check.
         */
        private V2TIMImageElem.V2TIMImage v2TIMImage;

        public V2TIMImageElem.V2TIMImage getV2TIMImage() {
            return v2TIMImage;
        }

        public void setV2TIMImage(V2TIMImageElem.V2TIMImage v2TIMImage) {
            this.v2TIMImage = v2TIMImage;
        }

        /**
         * Type code as the class comment lists it: 0 original, 1 thumbnail, 2 large.
         */
        public int getType() {
            return v2TIMImage.getType();
        }

        public String getUUID() {
            return v2TIMImage.getUUID();
        }

        public String getUrl() {
            return v2TIMImage.getUrl();
        }

        public int getSize() {
            return v2TIMImage.getSize();
        }
    }
}
