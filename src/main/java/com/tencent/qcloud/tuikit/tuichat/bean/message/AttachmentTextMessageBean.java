/*
 * Splits one message that mixes text, images, videos and files into per-element data, keyed by
 * each element's position in the message. onProcessMessage walks the elements in order and casts
 * each to its SDK type by a numeric element type code. It then fills the matching maps with paths,
 * sizes, URIs and download state, and sets the display string from the last element. Getters read
 * those maps by the same index and fall back to defaults when the index holds no data of that
 * kind. A separate reply path copies quote fields from a preview and builds a quote bean once an
 * original message bean is attached.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.net.Uri;
import android.text.TextUtils;

import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.v1.V2TIMDownloadCallback;
import com.im.imsdk.v1.V2TIMElem;
import com.im.imsdk.v1.V2TIMFileElem;
import com.im.imsdk.v1.V2TIMImageElem;
import com.im.imsdk.v1.V2TIMMessage;
import com.im.imsdk.v1.V2TIMTextElem;
import com.im.imsdk.v1.V2TIMVideoElem;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.tencent.qcloud.tuicore.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.AttachmentTextReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

import app.strings.LocalizationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 多元素消息：按元素下标分别保存文本、图片、视频和文件的数据
 */
public class AttachmentTextMessageBean extends TUIMessageBean {

    /**
     * Quote fields copied from a ReplyPreviewBean by setReplyMessageBean. generateReplyQuoteBean
     * reads the abstract and type from here, so they must be set before an original or content
     * bean is attached.
     */
    private String originMsgId;
    private String originMsgAbstract;
    private String originMsgSender;
    private int originMsgType;
    private TUIMessageBean originMessageBean;
    private TUIMessageBean contentMessageBean;
    private TUIReplyQuoteBean replyQuoteBean;
    private int version;

    public void setReplyQuoteBean(TUIReplyQuoteBean quoteBean) {
        this.replyQuoteBean = quoteBean;
    }

    /**
     * Every map below is keyed by the element's position in the message's element list, so index 2
     * in any map refers to the third element. onProcessMessage fills most of them; the rest are
     * written only through setters.
     */
    private Map<Integer, String> textMap = new HashMap<>();
    private Map<Integer, List<String>> atUserListMap = new HashMap<>();

    /**
     * Holds URI strings rather than Uri objects, and the getter parses them back on each call.
     * onProcessMessage never writes this map.
     */
    private Map<Integer, String> dataUriImageMap = new HashMap<>();
    private Map<Integer, String> dataImagePathMap = new HashMap<>();
    private Map<Integer, Integer[]> imageWHMap = new HashMap<>();
    private Map<Integer, Integer> imageCodeMap = new HashMap<>();
    /**
     * One SDK image per element index. When an element carries several images, the last one in its
     * list stays here, and downloadImage downloads from it.
     */
    private Map<Integer, V2TIMImageElem.V2TIMImage> imageElemMap = new HashMap<>();
    private Map<Integer, List<ImageMessageBean.ImageBean>> imageBeanListMap = new HashMap<>();

    private Map<Integer, String> dataUriVideoMap = new HashMap<>();
    /**
     * For a video element this holds the path of its snapshot image, not of the video itself; the
     * video location lives in dataUriVideoMap.
     */
    private Map<Integer, String> dataVideoPathMap = new HashMap<>();
    private Map<Integer, Integer[]> videoWHMap = new HashMap<>();
    private Map<Integer, V2TIMVideoElem> videoElemMap = new HashMap<>();
    private Map<Integer, Integer> videoCodeMap = new HashMap<>();

    private Map<Integer, String> dataFilePathMap = new HashMap<>();
    private Map<Integer, V2TIMFileElem> fileElemMap = new HashMap<>();
    private Map<Integer, Integer> downloadStatusMap = new HashMap<>();

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // generateReplyQuoteBean instantiates the class returned here by reflection when this
        // message is the quoted original, so the class needs an accessible no-argument
        // constructor.
        return AttachmentTextReplyQuoteBean.class;
    }

    /**
     * Only copies the preview's fields; no quote bean is built until setOriginMessageBean or
     * setContentMessageBean runs, and both read the abstract and type stored here.
     */
    public void setReplyMessageBean(ReplyPreviewBean replyPreviewBean) {
        originMsgId = replyPreviewBean.getMessageID();
        originMsgAbstract = replyPreviewBean.getMessageAbstract();
        originMsgSender = replyPreviewBean.getMessageSender();
        originMsgType = replyPreviewBean.getMessageType();
        version = replyPreviewBean.getVersion();
        originMessageBean = replyPreviewBean.getOriginalMessageBean();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Elements are handled by position i, and getAttachmentTextElem(i) must return the SDK
        // element for that same position, because each branch casts it to the type the base
        // element reports.
        List<MessageBaseElement> elementList = v2TIMMessage.getMessage().getMessageBaseElements();
        // Declared outside the loop so the last text found survives later non-text elements. For
        // elements [text "hi", image], the extra becomes the translated picture prefix followed by
        // "hi".
        String text = "";
        for (int i = 0; i < elementList.size(); i++) {
            MessageBaseElement element = elementList.get(i);

            // 5: 视频
            if (element.getElementType() == 5) {
                V2TIMVideoElem videoElem = (V2TIMVideoElem) v2TIMMessage.getAttachmentTextElem(i);
                videoElemMap.put(i, videoElem);


                // A sender with a local snapshot gets its size measured from that file and its URI
                // from the local video path. Everyone else gets the download-folder location and
                // the size reported by the element.
                if (isSelf() && !TextUtils.isEmpty(videoElem.getSnapshotPath())) {
                    int[] imageSize = ImageUtil.getImageSize(videoElem.getSnapshotPath());
                    videoWHMap.put(i, new Integer[]{imageSize[0], imageSize[1]});

                    // Stores the snapshot path, not the video path, under the video path map.
                    dataVideoPathMap.put(i, videoElem.getSnapshotPath());
                    setDataUriVideo(i, FileUtil.getUriFromPath(videoElem.getVideoPath()));
                } else {
                    // The URI points to where the video will sit once downloaded, the group's
                    // download folder plus the video UUID; the file need not exist yet.
                    setDataUriVideo(i, Uri.parse(TUIConfig.getVideoDownloadDir(v2TIMMessage.getGroupID()) + videoElem.getVideoUUID()));

                    int w = videoElem.getSnapshotWidth();
                    int h = videoElem.getSnapshotHeight();
                    videoWHMap.put(i, new Integer[]{w, h});

                    String picturePath = TUIConfig.getImageDownloadDir(v2TIMMessage.getGroupID()) + videoElem.getSnapshotUUID();
                    // The snapshot path is recorded only when it has already been downloaded, so
                    // getDataVideoPath returns an empty string until then and callers can fetch it
                    // with downloadSnapshot.
                    if (new File(picturePath).exists()) {
                        dataVideoPathMap.put(i, picturePath);
                    }
                }

            // 3: 图片
            } else if (element.getElementType() == 3) {

                V2TIMImageElem imageElem = (V2TIMImageElem) v2TIMMessage.getAttachmentTextElem(i);
                List<V2TIMImageElem.V2TIMImage> imageList = imageElem.getImageList();

                // A null image list leaves no beans and no SDK image for this index, so
                // getImageBeanList returns an empty list and downloadImage does nothing.
                if (null != imageList) {
                    List<ImageMessageBean.ImageBean> imageBeanList = new ArrayList<>();
                    for (V2TIMImageElem.V2TIMImage v2TIMImage : imageList) {
                        // Overwritten on every pass, so after the loop this index maps to the last
                        // image in the list.
                        imageElemMap.put(i, v2TIMImage);
                        ImageMessageBean.ImageBean imageBean = new ImageMessageBean.ImageBean();
                        v2TIMImage.groupId = v2TIMImage.getGroupId(); // 给它添加一个 groupId 的属性
                        imageBean.setV2TIMImage(v2TIMImage);
                        imageBeanList.add(imageBean);
                    }

                    imageBeanListMap.put(i, imageBeanList);
                }

                String picturePath = imageElem.getPath();
                // The sender's own original file wins when it still exists; otherwise the size and
                // path come from the type-1 entries of the image list.
                if (isSelf() && !TextUtils.isEmpty(picturePath) && new File(picturePath).exists()) {
                    dataImagePathMap.put(i, picturePath);

                    int[] imageSize = ImageUtil.getImageSize(picturePath);
                    imageWHMap.put(i, new Integer[]{imageSize[0], imageSize[1]});
                } else if (null != imageList) {
                    List<V2TIMImageElem.V2TIMImage> imageV2TIMImageList = imageElem.getImageList();
                    for (int position = 0; position < imageV2TIMImageList.size(); position++) {
                        V2TIMImageElem.V2TIMImage v2TIMImage = imageV2TIMImageList.get(position);
                        // Only entries of type 1 set the size and path; if none match, no size is
                        // stored and getImageWH returns null. The generated path is recorded only
                        // when that file exists.
                        if (v2TIMImage.getType() == 1) {
                            String ImagePath = ImageUtil.generateImagePath(v2TIMMessage.getGroupID(), v2TIMImage.getUUID(), 1);
                            imageWHMap.put(i, new Integer[]{v2TIMImage.getWidth(), v2TIMImage.getHeight()});
                            if (new File(ImagePath).exists()) {
                                dataImagePathMap.put(i, ImagePath);
                            }
                        }
                    }
                }

            // 1: 文本
            } else if (element.getElementType() == 1) {
                V2TIMTextElem textElem = (V2TIMTextElem) v2TIMMessage.getAttachmentTextElem(i);
                // Assigned before the emptiness check, so an empty text still replaces the running
                // text used for the extra.
                text = textElem.getText();
                if (!TextUtils.isEmpty(text)) {
                    textMap.put(i, text);
                }
            // 12 / 11: 文本内容为 JSON，含 msg 与 @ 用户列表
            } else if (element.getElementType() == 12 ||
                    element.getElementType() == 11) {
                V2TIMTextElem textElem = (V2TIMTextElem) v2TIMMessage.getAttachmentTextElem(i);
                try {
                    // If the text is not valid JSON the parse throws and the element is skipped:
                    // nothing is stored for this index and the running text keeps its previous
                    // value.
                    JSONObject jsonObject = new JSONObject(textElem.getText());
                    if (jsonObject.has("msg")) {
                        text = jsonObject.getString("msg");
                    } else {
                        text = textElem.getText();
                    }
                    if (!TextUtils.isEmpty(text)) {
                        textMap.put(i, text);
                    }
                    if (jsonObject.has("users")) {
                        List<String> atUserList = GsonUtil.jsonToList(jsonObject.getString("users"), String.class);
                        // An empty user list is not stored, so getAtUserList returns null both for
                        // no list and for an empty one.
                        if (atUserList.size() > 0) {
                            atUserListMap.put(i, atUserList);
                        }
                    }
                } catch (JSONException e) {
                }
            // 6: 文件
            } else if (element.getElementType() == 6) {
                V2TIMFileElem fileElem = (V2TIMFileElem) v2TIMMessage.getAttachmentTextElem(i);
                fileElemMap.put(i, fileElem);
                String fileUUID = fileElem.getUUID();
                if (TextUtils.isEmpty(fileUUID)) {
                    // A missing UUID is replaced by the current time in milliseconds joined to the
                    // file name, so the path is built from a name that changes each time this
                    // runs.
                    fileUUID = System.currentTimeMillis() + fileElem.getFileName();
                }

                // 下载状态：6 已下载，5 未下载
                String filePath = TUIConfig.getFileDownloadDir(v2TIMMessage.getGroupID()) + fileUUID;
                // Checks in order: the file is already in the download folder, then, for the
                // sender only, the local path it was sent from exists. Anything else counts as not
                // downloaded.
                if (new File(filePath).exists()) {
                    setDownloadStatusMap(i, 6);
                } else if(isSelf()) {
                    if (TextUtils.isEmpty(fileElem.getPath())) {
                        setDownloadStatusMap(i, 5);
                    } else {
                        if (new File(fileElem.getPath()).exists()) {
                            setDownloadStatusMap(i, 6);
                            filePath = fileElem.getPath();
                        } else {
                            setDownloadStatusMap(i, 5);
                        }
                    }
                } else {
                    setDownloadStatusMap(i, 5);
                }

                // The path is stored even when nothing is on disk, giving the place a download
                // should write to. For a sender whose local file exists, it is that local path.
                setDataFilePath(i, filePath);
            }

            // Only the last element sets the extra. Its prefix follows that element's type, while
            // the text part comes from the last text element seen. An empty element list leaves
            // the extra unset.
            if (i == elementList.size() - 1) {
                if (element.getElementType() == 6) {
                    setExtra(LocalizationManager.INSTANCE.translate("file_extra") + text);
                } else if (element.getElementType() == 5) {
                    setExtra(LocalizationManager.INSTANCE.translate("video_extra") + text);
                } else if (element.getElementType() == 3) {
                    setExtra(LocalizationManager.INSTANCE.translate("picture_extra") + text);
                } else {
                    setExtra(text);
                }
            }
        }
    }


    /**
     * Plain lookup: returns null for an index with no @ list.
     */
    public List<String> getAtUserList(int index) {
        return atUserListMap.get(index);
    }

    public TUIMessageBean getContentMessageBean() {
        return contentMessageBean;
    }

    /**
     * Returns null when no file element was processed at this index.
     */
    public String getDataFilePath(int i) {
        return dataFilePathMap.get(i);
    }

    public String getDataImagePath(int index) {
        return dataImagePathMap.containsKey(index) ? dataImagePathMap.get(index) : "";
    }

    public Uri getDataUriImageObj(int index) {
        // Parses the stored string on each call. A null passed to setDataUriImage was stored as an
        // empty string, so this returns a parsed empty Uri rather than null.
        return dataUriImageMap.containsKey(index) ? Uri.parse(dataUriImageMap.get(index)) : null;
    }

    public Uri getDataUriVideo(int i) {
        // onProcessMessage writes this map for every video element, so any processed video index
        // returns a non-null Uri, even when the path lookup gave null.
        return dataUriVideoMap.containsKey(i) ? Uri.parse(dataUriVideoMap.get(i)) : null;
    }

    public String getDataVideoPath(int i) {
        return dataVideoPathMap.containsKey(i) ? dataVideoPathMap.get(i) : "";
    }

    public int getDuration(int index) {
        // Numeric getters here return 0 and string getters an empty string when the index has no
        // element of that kind, so a 0 can mean either missing or a real zero.
        return videoElemMap.containsKey(index) ? videoElemMap.get(index).getDuration() : 0;
    }

    /**
     * Counts file entries, not the highest index: elements [text, file, file] give 2, while the
     * files sit at indexes 1 and 2.
     */
    public int getFileElemMapSize() {
        return fileElemMap.size();
    }

    public String getFileName(int index) {
        return fileElemMap.containsKey(index) ? fileElemMap.get(index).getFileName() : "";
    }

    public String getFilePath(int index) {
        return fileElemMap.containsKey(index) ? fileElemMap.get(index).getPath() : "";
    }

    public int getFileSize(int index) {
        return fileElemMap.containsKey(index) ? fileElemMap.get(index).getFileSize() : 0;
    }

    public String getFileUUID(int index) {
        return fileElemMap.containsKey(index) ? fileElemMap.get(index).getUUID() : "";
    }

    public String getFileUrl(int index) {
        return fileElemMap.containsKey(index) ? fileElemMap.get(index).getFileUrl() : "";
    }

    public List<ImageMessageBean.ImageBean> getImageBeanList(int index) {
        // Hands back a fresh empty list for a missing index; adding to it stores nothing in the
        // bean.
        return imageBeanListMap.containsKey(index) ? imageBeanListMap.get(index) : new ArrayList<ImageMessageBean.ImageBean>();
    }

    public int getImageCode(int index) {
        // -1 marks an index never set through setImageCode; onProcessMessage does not write this
        // map.
        return imageCodeMap.containsKey(index) ? imageCodeMap.get(index) : -1;
    }

    public Integer[] getImageWH(int index) {
        return imageWHMap.containsKey(index) ? imageWHMap.get(index) : null;
    }

    public TUIMessageBean getOriginMessageBean() {
        return originMessageBean;
    }

    public String getOriginMsgAbstract() {
        return originMsgAbstract;
    }

    public String getOriginMsgId() {
        return originMsgId;
    }

    public String getOriginMsgSender() {
        return originMsgSender;
    }

    public int getOriginMsgType() {
        return originMsgType;
    }

    public TUIReplyQuoteBean getReplyQuoteBean() {
        return replyQuoteBean;
    }

    public String getSnapshotUUID(int i) {
        return videoElemMap.containsKey(i) ? videoElemMap.get(i).getSnapshotUUID() : "";
    }

    /**
     * Returns null for a missing index, including text elements whose text was empty.
     */
    public String getText(int index) {
        return textMap.get(index);
    }

    /**
     * Returns the bean's own map, not a copy, so changes made by the caller show up in getText and
     * getTextMapSize.
     */
    public Map<Integer, String> getTextMap() {
        return textMap;
    }

    public int getTextMapSize() {
        return textMap.size();
    }

    public int getVersion() {
        return version;
    }

    public int getVideoCode(int i) {
        // -1 marks an index never set through setVideoCode; onProcessMessage does not write this
        // map.
        return videoCodeMap.containsKey(i) ? videoCodeMap.get(i) : -1;
    }

    public int getVideoElemMapSize() {
        return videoElemMap.size();
    }

    public int getVideoImageSize(int index) {
        return videoElemMap.containsKey(index) ? videoElemMap.get(index).getSnapshotSize() : 0;
    }

    public int getVideoSize(int index) {
        return videoElemMap.containsKey(index) ? videoElemMap.get(index).getVideoSize() : 0;
    }

    public String getVideoUUID(int index) {
        return videoElemMap.containsKey(index) ? videoElemMap.get(index).getVideoUUID() : "";
    }

    public Integer[] getVideoWHMap(int index) {
        return videoWHMap.containsKey(index) ? videoWHMap.get(index) : null;
    }

    @Override
    public String onGetDisplayString() {
        // Returns the extra set at the end of onProcessMessage, so it stays unset until that has
        // run.
        return getExtra();
    }

    private void generateDefaultReplyQuoteBean() {
        // A text quote built from the copied abstract and type alone, used as is when there is no
        // original bean.
        replyQuoteBean = new TextReplyQuoteBean();
        replyQuoteBean.setDefaultAbstract(originMsgAbstract);
        replyQuoteBean.setMessageType(originMsgType);
    }

    private void generateReplyQuoteBean() {
        // The default is built first so a quote always exists even if reflection fails below; in
        // that case the default text quote is still filled from the original bean.
        generateDefaultReplyQuoteBean();
        if (null == originMessageBean) {
            return;
        }

        // Asks the quoted message which quote class renders it and creates one through its
        // no-argument constructor; a null class keeps the default text quote.
        Class replyQuoteBeanClass = originMessageBean.getReplyQuoteBeanClass();
        if (replyQuoteBeanClass != null) {
            try {
                replyQuoteBean = (TUIReplyQuoteBean) replyQuoteBeanClass.newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
        if (null == replyQuoteBean) {
            return;
        }
        // The quote first reads the original bean; the copied type and abstract are then set over
        // whatever that step produced.
        replyQuoteBean.onProcessReplyQuoteBean(originMessageBean);
        replyQuoteBean.setMessageBean(originMessageBean);
        replyQuoteBean.setMessageType(originMsgType);
        replyQuoteBean.setDefaultAbstract(originMsgAbstract);
    }

    public void setAtUserList(int index, List<String> atUserList) {
        atUserListMap.put(index, atUserList);
    }

    public void setContentMessageBean(TUIMessageBean contentMessageBean) {
        this.contentMessageBean = contentMessageBean;
        // Rebuilds the quote from the original bean already stored, not from the content bean
        // passed in.
        generateReplyQuoteBean();
    }

    public void setDataFilePath(int i, String dataPath) {
        dataFilePathMap.put(i, dataPath);
    }

    public void setDataImagePath(int index, String dataPath) {
        dataImagePathMap.put(index, dataPath);
    }

    public void setDataUriImage(int index, Uri uri) {
        if (uri == null) {
            dataUriImageMap.put(index, "");
        } else {
            dataUriImageMap.put(index, uri.toString());
        }
    }

    public void setDataUriVideo(int i, Uri dataUri) {
        if (dataUri == null) {
            dataUriVideoMap.put(i, "");
        } else {
            dataUriVideoMap.put(i, dataUri.toString());
        }
    }

    public void setDataVideoPath(int i, String dataPath) {
        dataVideoPathMap.put(i, dataPath);
    }

    public void setDownloadStatusMap(int i, int status) {
        downloadStatusMap.put(i, status);
    }

    public void setFileSize(int i, int fileSize) {
        // Ignored when no file element sits at this index; otherwise the size is written into the
        // SDK element itself, which getFileSize reads.
        if (fileElemMap.containsKey(i)) {
            fileElemMap.get(i).setFileSize(fileSize);
        }
    }

    public void setImageBeanList(int index, List<ImageMessageBean.ImageBean> beans) {
        imageBeanListMap.put(index, beans);
    }

    public void setImageCode(int index, int imageType) {
        imageCodeMap.put(index, imageType);
    }

    public void setImageElem(int index, V2TIMImageElem.V2TIMImage v2TIMImage) {
        imageElemMap.put(index, v2TIMImage);
    }

    public void setImageWH(int i, int w, int h) {
        imageWHMap.put(i, new Integer[]{w, h});
    }

    public void setOriginMessageBean(TUIMessageBean originMessageBean) {
        // Replaces the original set by setReplyMessageBean, then rebuilds the quote with it.
        this.originMessageBean = originMessageBean;
        generateReplyQuoteBean();
    }

    public void setText(int index, String text) {
        textMap.put(index, text);
    }

    public void setVideoCode(int i, int distance) {
        videoCodeMap.put(i, distance);
    }

    public void setVideoElem(int i, V2TIMVideoElem videoElem) {
        videoElemMap.put(i, videoElem);
    }

    public void setVideoWHMap(int i, int w, int h) {
        videoWHMap.put(i, new Integer[]{w, h});
    }

    public void downloadImage(int index, String imagePath, ImageMessageBean.ImageBean.ImageDownloadCallback callback) {
        // Does nothing, not even a callback, when no SDK image is stored at this index. Otherwise
        // SDK results are forwarded, with progress reduced to current and total size. The callback
        // may be null.
        if (imageElemMap.containsKey(index)) {
            imageElemMap.get(index).downloadImage(imagePath, new V2TIMDownloadCallback() {
                @Override
                public void onError(int code, String desc) {
                    if (callback != null) {
                        callback.onError(code, desc);
                    }
                }

                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                    if (callback != null) {
                        callback.onProgress(progressInfo.getCurrentSize(), progressInfo.getTotalSize());
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            });
        }
    }

    public void downloadSnapshot(int index, String snapshotPath, VideoMessageBean.VideoDownloadCallback callback) {
        // Same forwarding as downloadImage, but from the video element's snapshot; an index
        // without a video element gets no callback at all.
        if (videoElemMap.containsKey(index)) {
            videoElemMap.get(index).downloadSnapshot(snapshotPath, new V2TIMDownloadCallback() {
                @Override
                public void onError(int code, String desc) {
                    if (callback != null) {
                        callback.onError(code, desc);
                    }
                }

                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                    if (callback != null) {
                        callback.onProgress(progressInfo.getCurrentSize(), progressInfo.getTotalSize());
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            });
        }
    }
}
