/*
 * Public-field data holder for a jump type, link, image URL, title and content, with no logic.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

public class BackendBean {
    public int jumpType;
    public String link;
    public String imageUrl;
    public String title;
    public String content;
}
