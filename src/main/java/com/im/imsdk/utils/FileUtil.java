/*
 * Builds per-group storage paths under the app's internal files directory, classifies files by
 * extension, copies and deletes files and folders, and measures or clears chat media per group.
 * Every directory getter starts from getDefaultAppDir, which lazily caches the files-dir path
 * taken from IMContext. The group variants append the group ID as the last folder. The storage
 * queries first fetch conversations through ConversationManager. They then walk the download,
 * media, documents and record folders with forQueryDir, summing bytes per child folder name and
 * matching those names to conversation group IDs. deleteChatStorage clears the same seven
 * locations for each given group.
 */
package com.im.imsdk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.im.imsdk.bean.storage.ChatStorageBean;
import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.common.IMCallback;
import com.im.imsdk.common.IMContext;
import com.im.imsdk.common.IMLog;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.conversation.ConversationResult;
import com.im.imsdk.db.GroupMessageDbController;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.greendao.RevokeMessageDbController;
import com.im.imsdk.mapping.MessageMapping;
import com.im.imsdk.message.FileElement;
import com.im.imsdk.message.ImageElement;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.SoundElement;
import com.im.imsdk.message.VideoElement;
import com.im.imsdk.v1.V2TIMCallback;
import com.im.imsdk.v1.V2TIMValueCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FileUtil {


    /**
     * Integer codes returned by getFileType and mapped to icon names by getFileTypeRes;
     * FileTypeNone covers both a missing extension and an extension that is not listed.
     */
    public static final int FileTypeNone = 0;
    public static final int FileTypeImage = 1;
    public static final int FileTypeVideo = 2;
    public static final int FileTypeZip = 3;
    public static final int FileTypeWord = 4;
    public static final int FileTypeExcel = 5;
    public static final int FileTypePPT = 6;
    public static final int FileTypePDF = 7;
    public static final int FileTypeDoc = 8;
    public static final int FileTypeAudio = 9;

    /**
     * Suffixes appended to getDefaultAppDir(); each begins and ends with "/", so joined paths read
     * like "<filesDir>/file/download/".
     */
    private static final String FILE_DOWNLOAD_DIR_SUFFIX = "/file/download/";

    private static final String MEDIA_DIR_SUFFIX = "/media/";

    private static final String FILE_CUT = "/file/cutfile/";

    private static final String IMAGE_BASE_DIR_SUFFIX = "/image/";
    private static final String IMAGE_DOWNLOAD_DIR_SUFFIX = "/image/download/";

    private static final String VIDEO_DOWNLOAD_DIR_SUFFIX = "/video/download/";

    private static final String RECORD_DOWNLOAD_DIR_SUFFIX = "/record/download/";

    private static final String RECORD_DIR_SUFFIX = "/record/";

    private static final String CRASH_LOG_DIR_SUFFIX = "/crash/";

    private static Context appContext;

    /**
     * Cache for the files-directory path. It stays empty until getDefaultAppDir finds a non-null
     * application context, so earlier calls return paths that start with the bare suffix.
     */
    private static String appDir = "";

    /**
     * With a group ID, returns that group's subfolder ending in "/", e.g.
     * "<filesDir>/image/download/g1/". With a null or empty ID it returns the shared parent, which
     * is what the storage queries scan.
     */
    public static String getImageDownloadDir(String groupId) {
        if (!TextUtils.isEmpty(groupId)) {
            return getDefaultAppDir() + IMAGE_DOWNLOAD_DIR_SUFFIX + groupId + "/";
        } else {
            return getDefaultAppDir() + IMAGE_DOWNLOAD_DIR_SUFFIX;
        }
    }

    /**
     * Same layout as getImageDownloadDir under "/video/download/"; deleteChatStorage clears the
     * group variant, and getChatStorage scans the null variant.
     */
    public static String getVideoDownloadDir(String groupId) {
        if (!TextUtils.isEmpty(groupId)) {
            return getDefaultAppDir() + VIDEO_DOWNLOAD_DIR_SUFFIX + groupId + "/";
        } else {
            return getDefaultAppDir() + VIDEO_DOWNLOAD_DIR_SUFFIX;
        }
    }

    public static String getMediaDir() {
        return getDefaultAppDir() + MEDIA_DIR_SUFFIX;
    }

    /**
     * A null or empty URL gives "". Otherwise the MD5Utils digest of the URL is returned, so the
     * same URL always maps to the same key.
     */
    public static String getFileUUID(String url) {
        if (TextUtils.isEmpty(url))
            return "";
        return MD5Utils.getMD5String(url);
    }

    public static String getFileDownloadDir(String groupId) {
        if (!TextUtils.isEmpty(groupId)) {
            return getDefaultAppDir() + FILE_DOWNLOAD_DIR_SUFFIX + groupId + "/";
        } else {
            return getDefaultAppDir() + FILE_DOWNLOAD_DIR_SUFFIX;
        }
    }

    public static String getRecordDownloadDir(String groupId) {
        if (!TextUtils.isEmpty(groupId)) {
            return getDefaultAppDir() + RECORD_DOWNLOAD_DIR_SUFFIX + groupId + "/";
        } else {
            return getDefaultAppDir() + RECORD_DOWNLOAD_DIR_SUFFIX;
        }
    }

    public static String getImageBaseDir() {
        return getDefaultAppDir() + IMAGE_BASE_DIR_SUFFIX;
    }

    public static String getRecordDir() {
        return getDefaultAppDir() + RECORD_DIR_SUFFIX;
    }

    public static String getCrashLogDir() {
        return getDefaultAppDir() + CRASH_LOG_DIR_SUFFIX;
    }

    public static String getFileCutDir() {
        return getDefaultAppDir() + FILE_CUT;
    }

    /**
     * If no context is available yet, appDir stays empty and the lookup is retried on the next
     * call instead of being cached.
     */
    public static String getDefaultAppDir() {
        if (TextUtils.isEmpty(appDir)) {
            Context context = IMContext.getInstance().getApplicationContext();
            if (context != null) {
                appDir = context.getFilesDir().getAbsolutePath();
            }
        }
        return appDir;
    }

    /**
     * Takes the text after the last dot, lowercased with Locale.ROOT. No dot, or a dot only at
     * index 0 (".nomedia"), gives "". The whole argument is scanned, so "a.b/file" yields "b/file"
     * and "x.jpg?s=1" yields "jpg?s=1", and both fall through to the default types. Any exception
     * also gives "".
     */
    private static String getFileExtension(String fileName) {
        try {
            if (TextUtils.isEmpty(fileName)) {
                return "";
            }
            if (fileName.lastIndexOf(".") == -1 || fileName.lastIndexOf(".") == 0) {
                return "";
            }
            return fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Maps the extension to a FileType* code. For example, "Report.DOCX" becomes "docx", which
     * returns FileTypeWord, and "archive.tar.gz" becomes "gz", which returns FileTypeNone.
     */
    public static int getFileType(String path) {
        String extension = getFileExtension(path);
        if (TextUtils.isEmpty(extension)) {
            return FileTypeNone;
        }
        String fileExtension = getFileExtension(path);
        String suffixes = fileExtension.toLowerCase();
        // The extension is already lowercase, so the cases only need to be written in lowercase.
        switch (suffixes) {
            // 图片格式
            case "art":
            case "bmp":
            case "dxf":
            case "gif":
            case "jpg":
            case "png":
            case "psd":
            case "svg":
            case "xbm":
            case "jpeg":
                return FileTypeImage;
            // 视频格式
            case "rm":
            case "3gp":
            case "asf":
            case "avi":
            case "f4v":
            case "flv":
            case "m4v":
            case "mp4":
            case "mov":
            case "vob":
            case "wmv":
            case "mpeg":
            case "rmvb":
                return FileTypeVideo;
            // 音频格式
            case "ape":
            case "m4a":
            case "mp3":
            case "wav":
            case "wma":
            case "flac":
            case "wv":
                return FileTypeAudio;
            //压缩格式
            case "zip":
            case "rar":
            case "7z":
                return FileTypeZip;
            case "doc":
            case "dot":
            case "docm":
            case "docx":
            case "dotm":
            case "dotx":
                return FileTypeWord;
            case "xls":
            case "xlt":
            case "xlsb":
            case "xlsm":
            case "xlsx":
            case "xltm":
            case "xltx":
                return FileTypeExcel;
            case "pot":
            case "ppa":
            case "pps":
            case "ppt":
            case "potm":
            case "ppsm":
            case "ppsx":
            case "pptm":
            case "pptx":
                return FileTypePPT;
            case "pdf":
                return FileTypePDF;
            case "rtf":
            case "txt":
            case "xml":
            case "xps":
                return FileTypeDoc;

        }
        return FileTypeNone;
    }

    /**
     * 获取文件/视频类型
     *
     * @param url
     * @return
     */
    public static String getFileKey(String url) {

        // Uses a smaller set than getFileType. "webp" gives "Image" here although getFileType does
        // not list it, and "flv" gives "File" here though getFileType treats it as video.
        String fileExtension = getFileExtension(url);

        switch (fileExtension) {
            case "jpg":
            case "jpeg":
            case "png":
            case "webp":
            case "bmp":
                return "Image";
            case "mp4":
            case "3gp":
            case "mov":
            case "avi":
            case "mpeg":
                return "Video";
            default:
                return "File";
        }
    }

    /**
     * Picks an icon asset name for the getFileType code; any code outside the listed ones also
     * gets the default icon.
     */
    public static String getFileTypeRes(String url) {
        int type = getFileType(url);
        switch (type) {
            case FileTypeNone:
                return "file_default_icon.png";
            case FileTypeImage:
                return "file_pic_icon.png";
            case FileTypeVideo:
                return "file_mp4_icon.png";
            case FileTypeZip:
                return "file_zip_icon.png";
            case FileTypeWord:
                return "file_word_icon.png";
            case FileTypeExcel:
                return "file_xls_icon.png";
            case FileTypePPT:
                return "file_ppt_icon.png";
            case FileTypePDF:
                return "file_pdf_icon.png";
            case FileTypeDoc:
                return "file_txt_icon.png";
            case FileTypeAudio:
                return "file_mp3_icon.png";
            default:
                return "file_default_icon.png";
        }
    }

    /**
     * 计算百分比，最大为100%
     *
     * @return
     */
    public static String getPercent(long currentLength, long totalLength) {
        String resultPercent = "0%";
        // Float division followed by truncation: 512 of 2048 gives 25%, and 1 of 3 gives 33%. A
        // current value above the total is clamped to 100%. With totalLength 0, a positive current
        // gives Infinity, which casts to Integer.MAX_VALUE and is clamped to 100%. 0 of 0 gives
        // NaN, which casts to 0%.
        int percent = (int) (currentLength * 1.0F / totalLength * 100);
        percent = Math.min(percent, 100);
        resultPercent = percent + "%";
        return resultPercent;
    }

    /**
     * 复制文件
     *
     * @param oldPath 复制源路径（path包括文件全名）
     * @param newPath 复制粘贴路径
     * @return
     */
    public static boolean copyFile(String oldPath, String newPath) {
        try {
            File oldFile;
            oldFile = new File(oldPath);
            // The source must exist, be a regular file and be readable; otherwise false is
            // returned before the target is touched.
            if (!oldFile.exists()) {
                Log.e("--Method--", "copyFile:  oldFile not exist.");
                return false;
            } else if (!oldFile.isFile()) {
                Log.e("--Method--", "copyFile:  oldFile not file.");
                return false;
            } else if (!oldFile.canRead()) {
                Log.e("--Method--", "copyFile:  oldFile cannot read.");
                return false;
            }
            // Missing parent directories and an empty target are created before streaming. A path
            // with no parent makes getParentFile() null, which throws into the catch and returns
            // false. An existing target is truncated by FileOutputStream and overwritten.
            File targetFile = new File(newPath);
            //文件是否存在
            if (!targetFile.exists()) {
                //父file是否存在
                if (!targetFile.getParentFile().exists()) {
                    //父file不存在就创建出来(父file是多层文件夹的话都创建出来)
                    if (targetFile.getParentFile().mkdirs()) {
                        targetFile.createNewFile();
                    } else {
                        return false;
                    }
                } else {
                    //父file存在直接创建newFile
                    targetFile.createNewFile();
                }
            }//如果存在就会覆盖
            FileInputStream fileInputStream = new FileInputStream(oldPath);
            FileOutputStream fileOutputStream = new FileOutputStream(newPath);
            // Copies in 1 KB chunks until read returns -1; any IOException goes to the catch,
            // which returns false.
            byte[] buffer = new byte[1024];
            int byteRead;
            while (-1 != (byteRead = fileInputStream.read(buffer))) {
                fileOutputStream.write(buffer, 0, byteRead);
            }
            fileInputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();
            return true;
        } catch (Exception e) {
            Log.e("======", "Copy失败：" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 复制整个文件夹的内容
     *
     * @param oldPath String 原文件路径 如：f:/fqf
     * @param newPath String 复制后路径 如：h:/fqf/ff
     */
    public static boolean copyFolder(String oldPath, String newPath) {
        FileInputStream input;
        FileOutputStream output;
        try {
            File newFile = new File(newPath);
            // The target directory and its parents are created when absent; if that fails, false
            // is returned before anything is copied.
            if (!newFile.exists()) {//如果目录不存在
                //尝试以此路径中的目录创建目录
                if (!newFile.mkdirs()) {
                    Log.e("--Method--", "copyFolder: cannot create directory.");
                    return false;
                }
            }
            File file = new File(oldPath);
            // list() returns null when oldPath is not a readable directory; iterating over it then
            // throws, and the catch turns that into false.
            String[] filePath = file.list();
            File temp;
            for (String s : filePath) {
                temp = new File(oldPath.endsWith(File.separator) ? oldPath + s : oldPath + File.separator + s);
                if (temp.isDirectory()) {
                    // Subfolders recurse with "/"-joined paths, and the loop continues whatever
                    // the recursive call returns.
                    copyFolder(oldPath + "/" + s, newPath + "/" + s);
                } else {
                    // One unreadable entry ends the whole copy with false, and files already
                    // copied stay in place.
                    if (!temp.exists()) {
                        Log.e("--Method--", "copyFolder:  oldFile not exist.");
                        return false;
                    } else if (!temp.isFile()) {
                        Log.e("--Method--", "copyFolder:  oldFile not file.");
                        return false;
                    } else if (!temp.canRead()) {
                        Log.e("--Method--", "copyFolder:  oldFile cannot read.");
                        return false;
                    }
                    input = new FileInputStream(temp);
                    output = new FileOutputStream(newPath + "/" + temp.getName());
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = input.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                    }
                    input.close();
                    output.flush();
                    output.close();
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除文件
     *
     * @param filePath
     */
    public static void deleteFile(String filePath) {
        // A missing path is ignored, and the boolean returned by delete() is not checked.
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 删除文件
     *
     * @param messageIds
     */
    public static void deleteFile(String groupId, Long[] messageIds, V2TIMCallback v2TIMCallback) {
        try {
            // Loads the listed messages of the group. For each image, file, sound or video
            // message, it removes the local file of the first element and unregisters the download
            // callback for that element's URL. Other message types are left alone.
            List<MessageBean> mBeans = GroupMessageDbController.getInstance().searchMessagesById(groupId, messageIds);
            for (MessageBean messageBean : mBeans) {
                // 1:图片 2:文件 3:语音 4:视频
                switch (messageBean.getMessageType()) {

                    case 1:
                        // The first element is cast to the class for its message type. A mismatch
                        // throws ClassCastException, which the catch below absorbs, and that stops
                        // the remaining messages from being processed.
                        Message message = MessageMapping.getTMessage(messageBean);
                        if (message.getMessageBaseElements().size() > 0) {
                            ImageElement imageElement = (ImageElement) message.getMessageBaseElements().get(0);
                            deleteFile(imageElement.getOriginImageFilePath());
                            HttpClientUtils.removeFileDownloadCallback(imageElement.getOriginImageUrl());
                        }
                        break;
                    case 4:
                        Message videoMessage = MessageMapping.getTMessage(messageBean);
                        if (videoMessage.getMessageBaseElements().size() > 0) {
                            VideoElement videoElement = (VideoElement) videoMessage.getMessageBaseElements().get(0);
                            deleteFile(videoElement.getVideoFilePath());
                            HttpClientUtils.removeFileDownloadCallback(videoElement.getVideoDownloadUrl());
                        }
                        break;
                    case 3:
                        Message soundMessage = MessageMapping.getTMessage(messageBean);
                        if (soundMessage.getMessageBaseElements().size() > 0) {
                            SoundElement soundElement = (SoundElement) soundMessage.getMessageBaseElements().get(0);
                            deleteFile(soundElement.getSoundFilePath());
                            HttpClientUtils.removeFileDownloadCallback(soundElement.getSoundDownloadUrl());
                        }
                        break;
                    case 2:
                        Message fileMessage = MessageMapping.getTMessage(messageBean);
                        if (fileMessage.getMessageBaseElements().size() > 0) {
                            FileElement fileElement = (FileElement) fileMessage.getMessageBaseElements().get(0);
                            deleteFile(fileElement.getFilePath());
                            HttpClientUtils.removeFileDownloadCallback(fileElement.getFileDownloadUrl());
                        }
                        break;

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // onSuccess is called even when an exception cut the loop short.
        if (v2TIMCallback != null) {
            v2TIMCallback.onSuccess();
        }
    }

    /**
     * @param groupIds ：群ID
     */
    public static void deleteChatStorage(List<String> groupIds, V2TIMCallback v2TIMCallback) {
        // A null or empty list does nothing and never invokes the callback.
        if (groupIds != null && groupIds.size() != 0) {
            for (String groupId : groupIds) {
                // For each group, the steps run in this order: stop its downloads, delete its
                // message and revoke records, then clear its folders.
                HttpClientUtils.stopGroupDownloadTask(groupId);
                //删除本地数据库记录
                GroupMessageDbController.getInstance().delete(groupId);
                //删除撤回本地数据库记录
                RevokeMessageDbController.getInstance().deleteRevokeMessage(groupId);
                //根据groupId删除目录下文件
                FileUtil.deleteFolderFile(FileUtil.getVideoDownloadDir(groupId), false);
                FileUtil.deleteFolderFile(FileUtil.getFileDownloadDir(groupId), false);
                FileUtil.deleteFolderFile(FileUtil.getImageDownloadDir(groupId), false);
                FileUtil.deleteFolderFile(FileUtil.getRecordDownloadDir(groupId), false);
                // Only this group's subfolder under each of these three shared directories is
                // cleared.
                FileUtil.deleteFolderFile(FileUtil.getDefaultAppDir() + "/media/" + groupId, false);
                // The documents folder sits under the cache directory, not the files directory,
                // which matches the location the storage queries scan.
                FileUtil.deleteFolderFile(IMContext.getInstance().getApplicationContext().getCacheDir() + "/documents/" + groupId, false);
                FileUtil.deleteFolderFile(FileUtil.getDefaultAppDir() + "/record/" + groupId, false);
            }
            // The callback fires once after all groups, whatever deleteFolderFile returned for
            // each of them.
            if (v2TIMCallback != null) {
                v2TIMCallback.onSuccess();
            }
        }
    }

    /**
     * Delivers a list of ChatStorageBean for conversations whose group ID names a folder in any
     * scanned root, sorted by ChatStorageBean's own ordering. Conversations with no such folder
     * are left out, and folders with no matching conversation are ignored.
     */
    public static void getChatStorage(V2TIMValueCallback callback) {

        V2TIMValueCallback<ConversationResult> mCallBack = new V2TIMValueCallback<ConversationResult>() {

            @Override
            public void onSuccess(ConversationResult result) {
                if (callback != null) {
                    List<Conversation> mConversationList = result.getConversationList();
                    Map<String, Long> mLengthMap = new HashMap<>();
                    List<ChatStorageBean> mChatStorageList = new ArrayList<>();

                    // Passing null selects the shared parent folders. Each child folder name is
                    // taken as a group ID, and the byte totals from all seven roots are added up
                    // under that name.
                    forQueryDir(new File(getVideoDownloadDir(null)), mLengthMap);
                    forQueryDir(new File(getFileDownloadDir(null)), mLengthMap);
                    forQueryDir(new File(getImageDownloadDir(null)), mLengthMap);
                    forQueryDir(new File(getRecordDownloadDir(null)), mLengthMap);
                    forQueryDir(new File(FileUtil.getDefaultAppDir(), "media"), mLengthMap);
                    forQueryDir(new File(IMContext.getInstance().getApplicationContext().getCacheDir(), "documents"), mLengthMap);
                    forQueryDir(new File(FileUtil.getDefaultAppDir(), "record"), mLengthMap);

                    for (Conversation conversation : mConversationList) {
                        if (mLengthMap.containsKey(conversation.getGroupID())) {
                            ChatStorageBean bean = new ChatStorageBean();
                            bean.groupId = conversation.getGroupID();
                            bean.customGroupType = conversation.getCustomGroupType();
                            bean.size = mLengthMap.get(conversation.getGroupID());
                            // Only for custom group type 0 is the conversation's lead ID stored as
                            // c2cUserId; other types leave it unset.
                            if (conversation.getCustomGroupType() == 0) {
                                bean.c2cUserId = conversation.getLeadId();
                            }
                            mChatStorageList.add(bean);
                        }
                    }
                    Collections.sort(mChatStorageList);
                    callback.onSuccess(mChatStorageList);
                }

            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        };


        // The anonymous IMCallback overrides only call super, and that IMCallback was constructed
        // with mCallBack.
        ConversationManager.getInstance().getConversationList(0, 100, new IMCallback<ConversationResult>(mCallBack) {
            @Override
            public void success(ConversationResult data) {
                super.success(data);
            }

            @Override
            public void fail(int code, String desc) {
                super.fail(code, desc);
            }
        });
    }

    /**
     * Performs the same scan as getChatStorage but adds the sizes of all matching conversations
     * into one long. For example, groups with 500 and 1200 bytes give 1700. Folders with no
     * matching conversation are not counted.
     */
    public static void getAllChatStorage(V2TIMValueCallback callback) {

        V2TIMValueCallback<ConversationResult> mCallBack = new V2TIMValueCallback<ConversationResult>() {

            @Override
            public void onSuccess(ConversationResult result) {
                if (callback != null) {
                    List<Conversation> mConversationList = result.getConversationList();
                    Map<String, Long> mLengthMap = new HashMap<>();
                    long groupSize = 0l;
                    forQueryDir(new File(getVideoDownloadDir(null)), mLengthMap);
                    forQueryDir(new File(getFileDownloadDir(null)), mLengthMap);
                    forQueryDir(new File(getImageDownloadDir(null)), mLengthMap);
                    forQueryDir(new File(getRecordDownloadDir(null)), mLengthMap);
                    forQueryDir(new File(FileUtil.getDefaultAppDir(), "media"), mLengthMap);
                    forQueryDir(new File(IMContext.getInstance().getApplicationContext().getCacheDir(), "documents"), mLengthMap);
                    forQueryDir(new File(FileUtil.getDefaultAppDir(), "record"), mLengthMap);
                    for (Conversation conversation : mConversationList) {
                        if (mLengthMap.containsKey(conversation.getGroupID())) {
                            groupSize = groupSize + mLengthMap.get(conversation.getGroupID());
                        }
                    }
                    callback.onSuccess(groupSize);
                }

            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        };


        ConversationManager.getInstance().getConversationList(0, 100, new IMCallback<ConversationResult>(mCallBack) {
            @Override
            public void success(ConversationResult data) {
                super.success(data);
            }

            @Override
            public void fail(int code, String desc) {
                super.fail(code, desc);
            }
        });
    }

    /**
     * @param context
     * @param folder:需要删除的路径
     */
    public static void deleteFieCutDirWihtFileCut(Context context, File folder) {
        // On API 33 and above, both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO must be granted; below
        // that, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE must be. If any is denied, the
        // method returns without deleting anything.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                return;
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_DENIED) {
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                return;
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                return;
            }
        }

        // Deletion runs on a new thread, so the caller returns at once. Each subfolder recursion
        // repeats the permission check and starts its own thread.
        new Thread(() -> {
            if (folder.exists() && folder.isDirectory()) {
                // 获取文件夹中的所有文件和子文件夹
                File[] files = folder.listFiles();
                if (files == null) {
                    return;
                }
                // 遍历所有文件和子文件夹，递归删除
                for (File file : files) {
                    // Files are deleted directly. The final folder.delete() succeeds only if the
                    // folder is already empty at that moment, because it does not wait for the
                    // subfolder threads.
                    if (file.isFile()) {
                        // 如果是文件，则直接删除
                        file.delete();
                    } else if (file.isDirectory()) {
                        // 如果是子文件夹，则调用递归方法删除子文件夹及其内容
                        deleteFieCutDirWihtFileCut(context, file);
                    }
                }
                // 删除空文件夹
                folder.delete();
            }
        }).start();
    }

    /**
     * Recursively deletes everything under filePath, and deleteThisPath decides whether the path
     * itself goes too. A directory is removed only once it is empty. An empty path, or an
     * exception such as listFiles() returning null for an unreadable directory, returns false. A
     * missing path returns true without doing anything.
     */
    private static boolean deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {
                    // 处理目录
                    File files[] = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        File delFile = files[i];
                        // 递归删除目录中的子目录下
                        deleteFolderFile(delFile.getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {
                        // 删除文件
                        file.delete();
                    } else {
                        if (file.listFiles().length == 0) {
                            // 删除目录
                            file.delete();
                        }
                    }
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * For each entry directly under file, adds getCurrentFolderSize under the entry's name, so a
     * group found under several roots accumulates. For example, video/download/g1 with 300 bytes
     * plus image/download/g1 with 200 bytes gives g1 = 500. A missing root is skipped.
     */
    private static void forQueryDir(File file, Map<String, Long> mLengthMap) {
        if (file.exists()) {
            File[] files = file.listFiles();
            for (File f : files) {//遍历目录
                if (!mLengthMap.containsKey(f.getName())) {
                    mLengthMap.put(f.getName(), getCurrentFolderSize(f));
                } else {
                    mLengthMap.put(f.getName(), mLengthMap.get(f.getName()) + getCurrentFolderSize(f));
                }
            }
        }
    }

    /**
     * Sums only files directly inside folder; nested folders add 0. When folder is a plain file,
     * listFiles() returns null and the loop throws into the catch, so a loose file at a scan root
     * contributes 0.
     */
    private static long getCurrentFolderSize(File folder) {
        long size = 0;
        try {
            File[] fileList = folder.listFiles();
            for (File f : fileList) {
                if (f.isDirectory()) {
                    IMLog.d("getCurrentFolderSize", "跳过子文件夹");
                } else {
                    size = size + f.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

}
