package com.im.imsdk.v1;

/**
 * Every callback has an empty default body, so subclasses override only the connection and account
 * events they care about.
 */
public abstract class V2TIMSDKListener {
    /**
     * 正在连接到服务器
     */
    public void onConnecting() {
    }

    /**
     * 连接服务器成功
     */
    public void onConnectSuccess() {
    }

    /**
     * 连接服务器失败
     *
     * @param code 错误码
     * @param error 错误信息
     */
    public void onConnectFailed(final int code, final String error) {
    }

    /**
     * 自己的资料发生了更新
     *
     * @param selfInfo 用户的资料
     */
    public void onSelfInfoUpdated(final V2TIMUserFullInfo selfInfo) {
    }

    /**
     * 当前用户票据过期
     */
    public void onUserSigExpired() {
    }

    /**
     * 当前用户被踢下线
     */
    public void onKickedOffline() {
    }

    /**
     * 当前用户的账号已被冻结
     */
    public void onUserBanned() {
    }

    /**
     * 当前客户端应用被冻结
     */
    public void onApplicationBanned() {
    }

    /**
     * 当前用户收到呼叫邀请
     */
    public void onVoiceCall() {
    }
}
