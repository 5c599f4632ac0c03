/*
 * Flat holder for the three image variants. Only the original has a local file path, the large and
 * thumbnail variants have just a UUID and URL, and the thumbnail has no file size. All int fields
 * read as 0 until they are set. Element type 3 maps to message type 1 through MessageTypeMapping.
 */
package com.im.imsdk.message;

/**
 * Image: original, large and thumbnail variants, each with UUID, URL, size and dimensions.
 */
public class ImageElement extends MessageBaseElement {
    /**
     * Only the original variant keeps a local file path; the other two are addressed by UUID and
     * URL alone.
     */
    private String originImageUUID, originImageUrl, originImageFilePath;
    private int originImageWidth, originImageHeight, originImageFileSize;
    private String largeImageUUID, largeImageUrl;
    /**
     * An aspect ratio is width divided by height, so 1080 by 1920 gives 0.5625; check for 0 first,
     * since dimensions read as 0 before they are set.
     */
    private int largeImageWidth, largeImageHeight, largeImageFileSize;
    private String thumbImageUUID, thumbImageUrl;
    /**
     * The thumbnail has no size field, so only the original and large variants report a byte
     * count.
     */
    private int thumbImageWidth, thumbImageHeight;

    public ImageElement() {
        setElementType(3);
    }

    public String getOriginImageUUID() { return originImageUUID; }
    public void setOriginImageUUID(String v) { originImageUUID = v; }
    public String getOriginImageUrl() { return originImageUrl; }
    public void setOriginImageUrl(String v) { originImageUrl = v; }
    public String getOriginImageFilePath() { return originImageFilePath; }
    public void setOriginImageFilePath(String v) { originImageFilePath = v; }
    public int getOriginImageWidth() { return originImageWidth; }
    public void setOriginImageWidth(int v) { originImageWidth = v; }
    public int getOriginImageHeight() { return originImageHeight; }
    public void setOriginImageHeight(int v) { originImageHeight = v; }
    public int getOriginImageFileSize() { return originImageFileSize; }
    public void setOriginImageFileSize(int v) { originImageFileSize = v; }
    public String getLargeImageUUID() { return largeImageUUID; }
    public void setLargeImageUUID(String v) { largeImageUUID = v; }
    public String getLargeImageUrl() { return largeImageUrl; }
    public void setLargeImageUrl(String v) { largeImageUrl = v; }
    public int getLargeImageWidth() { return largeImageWidth; }
    public void setLargeImageWidth(int v) { largeImageWidth = v; }
    public int getLargeImageHeight() { return largeImageHeight; }
    public void setLargeImageHeight(int v) { largeImageHeight = v; }
    public int getLargeImageFileSize() { return largeImageFileSize; }
    public void setLargeImageFileSize(int v) { largeImageFileSize = v; }
    public String getThumbImageUUID() { return thumbImageUUID; }
    public void setThumbImageUUID(String v) { thumbImageUUID = v; }
    public String getThumbImageUrl() { return thumbImageUrl; }
    public void setThumbImageUrl(String v) { thumbImageUrl = v; }
    public int getThumbImageWidth() { return thumbImageWidth; }
    public void setThumbImageWidth(int v) { thumbImageWidth = v; }
    public int getThumbImageHeight() { return thumbImageHeight; }
    public void setThumbImageHeight(int v) { thumbImageHeight = v; }
}
