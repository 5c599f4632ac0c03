/*
 * Progress sink of chunked uploads, given an index with current and total sizes as ints.
 */
package com.im.imsdk.message;

public interface MessageUploadProgressCallback {
    void onUploadProgress(int index, int currentSize, int totalSize);
}
