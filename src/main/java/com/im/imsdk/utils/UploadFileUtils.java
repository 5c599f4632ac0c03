/*
 * Sends a file, an image or a video to the IM file API through HttpClientUtils and hands the
 * server's answer to the caller's OnRequestCallBack. uploadFile picks a single request or the
 * chunked path by file size, while the image and video uploads always send one multipart request
 * with text fields from size. On the chunked path the final result comes from FileCutUtil, not
 * from the first request.
 */
package com.im.imsdk.utils;

import com.im.imsdk.common.Api;
import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageUploadProgressCallback;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Media uploads of the IM file API. Each success answers an UploadFileBean JSON (sourcePath,
 * thumbnailPath, fileName, size).
 */
public class UploadFileUtils {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, held as a long and compared directly with File.length.
     */
    private static final long CHUNKED_SIZE = 10 * 1024 * 1024;

    /**
     * Files under 10 MiB go in one file/uploadfile request (part "file"). Larger ones are announced
     * with file/requestuploadfile, whose answer gives the fileId and the chunk indexes already
     * stored, and then sent by FileCutUtil (file/chunkuploadfile, file/filemerge).
     */
    public static void uploadFile(File file, Message message, MessageUploadProgressCallback progressCallback, HttpClientUtils.OnRequestCallBack callBack) {
        // The test is strict: a file of 10,485,759 bytes goes in one request, and one of exactly
        // 10,485,760 bytes goes chunked. progressCallback is used only on the chunked path, so
        // small files report no progress through it.
        if (file.length() < CHUNKED_SIZE) {
            HttpClientUtils.uploadFile(Collections.singletonList(file), Api.UPLOAD_FILE, null, true, callBack);
            return;
        }
        FileCutUtil fileCutUtil = new FileCutUtil(file);
        Map<String, Object> params = new HashMap<>();
        params.put("fileName", file.getName());
        params.put("fileSize", file.length());
        // The chunk count comes from the same FileCutUtil that later sends the chunks, so the
        // chunk indexes in the server's answer refer to this split.
        params.put("chunks", fileCutUtil.getChunks());
        HttpClientUtils.post(Api.REQUEST_UPLOAD_FILE, params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                String fileId = GsonUtil.getNoteJsonString(response, "fileId");
                List<Integer> uploaded = GsonUtil.jsonToList(GsonUtil.getNoteJsonString(response, "uploadedChunks"), Integer.class);
                // Sending the chunks runs on a new thread, so it does not hold the thread that
                // delivered this response; FileCutUtil then reports to the same callBack.
                new Thread(() -> fileCutUtil.cutFile(fileId, uploaded, progressCallback, callBack)).start();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // A failed announcement ends the upload here, and no chunk is sent.
                callBack.onError(errorCode, errorMessage);
            }
        });
    }

    /**
     * file/uploadimage with part "image"; width and height are the thumbnail size to make.
     */
    public static void uploadImageFile(File file, int width, int height, HttpClientUtils.OnRequestCallBack callBack) {
        HttpClientUtils.uploadFile(Collections.singletonList(file), Api.UPLOAD_IMAGE, size(width, height), callBack);
    }

    /**
     * file/uploadvideo with parts "video" and "image" (snapshot). A video already stored by
     * uploadFile is passed as videoPath and only the snapshot is sent.
     */
    public static void uploadVideo(File snapshotFile, File videoFile, String videoPath, int width, int height, HttpClientUtils.OnRequestCallBack callBack) {
        Map<String, String> params = size(width, height);
        if (videoPath != null) params.put("videoPath", videoPath);
        // With videoPath set, only the snapshot is sent; otherwise the list holds the video first
        // and the snapshot second.
        List<File> files = videoPath != null ? Collections.singletonList(snapshotFile) : Arrays.asList(videoFile, snapshotFile);
        HttpClientUtils.uploadFile(files, Api.UPLOAD_VIDEO, params, callBack);
    }

    /**
     * Returns a new mutable map on each call, so uploadVideo can add videoPath to it; e.g. 320 and
     * 240 become "320" and "240".
     */
    private static Map<String, String> size(int width, int height) {
        Map<String, String> params = new HashMap<>();
        params.put("width", String.valueOf(width));
        params.put("height", String.valueOf(height));
        return params;
    }
}
