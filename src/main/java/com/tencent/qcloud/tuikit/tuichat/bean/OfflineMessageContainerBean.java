/*
 * Holds one OfflineMessageBean as entity, null until assigned.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Wrapper the push payload is serialised in.
 */
public class OfflineMessageContainerBean {
    public OfflineMessageBean entity;
}
