/*
 * Describes a file attachment by server UUID, download URL, original name, local path and byte
 * size; the constructor fixes element type 6, which MessageTypeMapping maps to message type 2.
 */
package com.im.imsdk.message;

public class FileElement extends MessageBaseElement {
    private String fileUUID, fileName, fileDownloadUrl, filePath;
    /**
     * Byte size is an int, so it holds at most 2147483647.
     */
    private int fileSize;

    public FileElement() {
        setElementType(6);
    }

    public String getFileUUID() { return fileUUID; }
    public void setFileUUID(String v) { fileUUID = v; }
    public String getFileName() { return fileName; }
    public void setFileName(String v) { fileName = v; }
    public String getFileDownloadUrl() { return fileDownloadUrl; }
    public void setFileDownloadUrl(String v) { fileDownloadUrl = v; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String v) { filePath = v; }
    public int getFileSize() { return fileSize; }
    public void setFileSize(int v) { fileSize = v; }
}
