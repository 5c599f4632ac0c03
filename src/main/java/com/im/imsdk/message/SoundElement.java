/*
 * Sound element: the constructor fixes type 4, and the fields keep the sound's uuid, local file
 * path, download url, duration and file size.
 */
package com.im.imsdk.message;

public class SoundElement extends MessageBaseElement {
    private String soundUUID, soundFilePath, soundDownloadUrl;
    /**
     * Duration and size are ints, so neither can hold a value above 2,147,483,647.
     */
    private int soundDuration, soundFileSize;

    public SoundElement() {
        setElementType(4);
    }

    public String getSoundUUID() { return soundUUID; }
    public void setSoundUUID(String v) { soundUUID = v; }
    public String getSoundFilePath() { return soundFilePath; }
    public void setSoundFilePath(String v) { soundFilePath = v; }
    public String getSoundDownloadUrl() { return soundDownloadUrl; }
    public void setSoundDownloadUrl(String v) { soundDownloadUrl = v; }
    public int getSoundDuration() { return soundDuration; }
    public void setSoundDuration(int v) { soundDuration = v; }
    public int getSoundFileSize() { return soundFileSize; }
    public void setSoundFileSize(int v) { soundFileSize = v; }
}
