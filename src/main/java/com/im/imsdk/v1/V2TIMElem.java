/*
 * Holds one message element together with its group id; subclasses cast getElement to their own
 * element type. download links MessageCenter's element download to a V2TIMDownloadCallback through
 * two IMCallbacks, one for progress and one for completion.
 */
package com.im.imsdk.v1;

import com.im.imsdk.common.IMCallback;
import com.im.imsdk.message.DownloadParam;
import com.im.imsdk.message.DownloadProgressInfo;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.MessageCenter;

import java.io.Serializable;

/**
 * View over one element of a message; groupId is the message's group (download folders).
 */
public class V2TIMElem implements Serializable {
    private MessageBaseElement element;
    private String groupId;

    public MessageBaseElement getElement() {
        return element;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Package-private, so element and groupId are always set together and only from within
     * com.im.imsdk.v1.
     */
    void setElement(MessageBaseElement element, String groupId) {
        this.element = element;
        this.groupId = groupId;
    }

    /**
     * Downloads url (relative ones under BaseManager.fileDomain) to path, reporting progress and
     * the end to callback.
     */
    static void download(String url, String uuid, int uuidType, String path, V2TIMDownloadCallback callback) {
        DownloadParam param = new DownloadParam();
        param.setDownloadUrl(url);
        param.setUuid(uuid);
        param.setUuidType(uuidType);
        param.setFileSavePath(path);
        // The first IMCallback carries progress: each DownloadProgressInfo becomes a
        // V2ProgressInfo, and its errors also go to callback.onError.
        MessageCenter.getInstance().downloadMessageElement(param, new IMCallback<>(new V2TIMValueCallback<DownloadProgressInfo>() {
            @Override
            public void onSuccess(DownloadProgressInfo info) {
                if (callback != null) callback.onProgress(new V2ProgressInfo(info.getCurrentSize(), info.getTotalSize()));
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        }), new IMCallback<>(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        }));
    }

    /**
     * Immutable pair of long sizes handed to onProgress.
     */
    public static class V2ProgressInfo implements Serializable {
        private final long currentSize;
        private final long totalSize;

        public V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }
}
