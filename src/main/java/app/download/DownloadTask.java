/*
 * Mutable record of one download that the manager, the streaming emitter and the observer all
 * update in place. state holds one of the STATE_ strings.
 */
package app.download;

public class DownloadTask {


    public static final String STATE_WAIT = "wait";
    public static final String STATE_DOWNLOAD = "download";
    public static final String STATE_PAUSE = "pause";
    public static final String STATE_OVER = "over";
    public static final String STATE_ERROR = "error";
    public static final String STATE_CANCEL = "cancel";   //下载取消
    /**
     * Total length used when the server reported no size or reported zero.
     */
    public static final long UNKNOWN_LENGTH = -1L;


    public long totalLength; // 总长度
    /**
     * downloadedLength is set by resolveResumeOf and advanced by the emitter after each chunk,
     * while currentLength is read from the file size by the observer.
     */
    public long currentLength; // 当前请求的长度
    public long downloadedLength; // 已经下载完成的长度

    public String url;
    public String fileName;
    public String savePath; // 下载保存的目录
    public String state; // 下载状态 STATE_XXX

    public DownloadTask(String url)
    {
        this.url = url;
    }

    public DownloadTask(String url,String state) {
        this.url = url;
        this.state = state;
    }


    public String getFilePath() {
        // This is plain concatenation, so savePath must end with a separator; the default download
        // directory does.
        return this.savePath + this.fileName;
    }

    public String getState() {
        return state;
    }

    public String getFileName() {
        return fileName;
    }

    public long getDownloadedLength() {
        return downloadedLength;
    }

    public long getCurrentLength() {
        return currentLength;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public String getUrl() {
        return url;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setDownloadedLength(long downloadedLength) {
        this.downloadedLength = downloadedLength;
    }

    public void setCurrentLength(long currentLength) {
        this.currentLength = currentLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

}
