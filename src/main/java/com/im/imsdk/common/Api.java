/*
 * Holds the relative REST paths of the IM service and builds the base URL they are joined to. The
 * server URL and API version live in static fields that start with defaults. setIMServerUrl
 * replaces both values and persists the non-empty ones through SPUtil. The getters reload the
 * persisted value whenever the in-memory one is empty, and getBaseUrl joins the two into a prefix.
 */
package com.im.imsdk.common;

import android.text.TextUtils;

import com.im.imsdk.utils.SPUtil;

/**
 * Several paths contain a literal $ segment that no method here substitutes. Some constants also
 * share identical strings: group/$ for reading and changing group info, user/$ for user info, and
 * usercallstatus for both the get and post entries.
 */
public class Api {

    // ------------------------Login------------------------
    // 登录
    public static final String LOGIN = "login";
    // IM登录
    public static final String SDK_LOGIN = "sdklogin";


    // ------------------------Message------------------------

    // 批量为留言增加点赞人数
    public static final String GET_BATCH_ACK_NUM = "groupchatmessage/batchacknum";
    // 获取点赞人列表
    public static final String GET_ACK_NUM = "groupchatmessage/acknum";
    // 获取群离线消息
    public static final String GET_OFFLINE_MSG = "groupchatmessage/offlinemsg";
    // 获取离线消息
    public static final String GET_UNREAD_MSG = "groupchatmessage/unread";
    // 获取已读人列表
    public static final String GET_READ_LIST = "groupchatmessage/readlist";
    // 批量为留言增加点赞数
    public static final String ACK_MSG = "groupchatmessage/ackmsg";
    // 发送消息
    public static final String SEND_MESSAGE = "groupchatmessage/sendmsg";
    // 删除消息
    public static final String DELETE_MSG = "groupchatmessage/delete";
    // 获取聊天记录
    public static final String GET_HISTORY = "groupchatmessage/history";
    // 撤回消息
    public static final String REVOKE_MESSAGE = "groupchatmessage/cancel";
    // 邀请进入群语音
    public static final String INVITATION_VOICE = "groupchatmessage/invitationgroupvoice";
    // 开启群语音
    public static final String START_GROUP_VOICE = "groupchatmessage/startgroupvoice";
    // 加入群语音
    public static final String JOIN_GROUP_VOICE = "groupchatmessage/joingroupvoice";
    // 退出群语音
    public static final String EXIT_GROUP_VOICE = "groupchatmessage/exitgroupvoice";
    // 群语音接听
    public static final String ANSWER_GROUP_VOICE = "groupchatmessage/answergroupvoice";

    // ------------------------chatsession------------------------

    // 删除会话
    public static final String DELETE_CHAT_SESSION = "chatsession/$";

    // ------------------------contact------------------------

    // 获取联系人分组,包含联系人,
    public static final String GET_CONTACT = "contact/$";

    // ------------------------file------------------------

    // 下载文件
    public static final String DOWNLOAD_FILE = "file/download/$";
    // 大文件续传
    public static final String RESUME_FILE = "file/resumefile/$";
    // 批量上传文件
    public static final String UPLOAD_FILE = "file/uploadfile";
    // 图片上传
    public static final String UPLOAD_IMAGE = "file/uploadimage";
    // 视频上传
    public static final String UPLOAD_VIDEO = "file/uploadvideo";
    // 请求上传大文件
    public static final String REQUEST_UPLOAD_FILE = "file/requestuploadfile";
    // 合并大文件
    public static final String FILE_MERGE = "file/filemerge";
    // 分块上传文件
    public static final String CHUNK_UPLOAD_FILE = "file/chunkuploadfile";

    // ------------------------group------------------------

    // 创建群
    public static final String CREATE_GROUP = "group";
    // 获取群信息
    public static final String GET_GROUP_INFO = "group/$";
    // 加入群
    public static final String JOIN_GROUP = "group/joingroup";
    // 修改群信息
    public static final String PUT_GROUP_INFO = "group/$";
    // 获取单聊群信息
    public static final String GET_SINGLE_CHAT = "group/getsinglechat/$";
    // 退群
    public static final String LEVEL_GROUP = "group/levelgroup";
    // 清空消息
    public static final String CLEAN_MSG = "group/cleanmessage";
    // 获取群成员列表
    public static final String GET_GROUP_MEMBER = "group/$/member";
    // 设置群住
    public static final String SET_GROUP_CHAT_LEAD = "group/setgroupchatlead";

    // ------------------------user------------------------

    // 获取自己用户信息
    public static final String GET_MY_INFO = "user/myinfo";
    // 获取用户信息
    public static final String GET_USER_INFO = "user/$";
    // 用户信息更新
    public static final String PUT_USER_INFO = "user/$";
    // 修改密码
    public static final String UPDATE_PASSWORD = "user/updatepassword";

    // ------------------------usercallstatus------------------------

    // 获取用户通话状态
    public static final String GET_USER_CALL_STATUS = "usercallstatus";
    // 按频道获取用户通话状态
    public static final String GET_USER_CALL_STATUS_BY_CHANNEL = "usercallstatus/$";
    // 提交用户通话状态
    public static final String POST_USER_CALL_STATUS = "usercallstatus";

    /**
     * Not final: it starts as 2 and is overwritten by setIMServerUrl, and when empty,
     * getApiVersion refills it from storage.
     */
    private static String IM_API_VERSION = "2";

    /**
     * Storage key under which setIMServerUrl saves a non-empty API version.
     */
    private static final String PER_IM_API_VERSION = "per_im_api_version";

    /**
     * Default server address, used until setIMServerUrl replaces it.
     */
    private static String SERVER_URL = "https://im.api.chat-service.example";
    /**
     * Storage key under which setIMServerUrl saves a non-empty server URL.
     */
    private static final String PER_SERVER_URL = "per_server_url";

    /**
     * With server URL S and version 2 this returns S/rest/v2/im/, ending in a slash, so a path
     * such as GET_HISTORY appends as S/rest/v2/im/groupchatmessage/history. It reads both parts
     * through their getters, so an emptied field falls back to the stored value.
     */
    public static String getBaseUrl() {
        return getServerUrl() + "/rest/v" + getApiVersion() + "/im/";
    }

    /**
     * Only when the in-memory version is null or empty does this read the stored one through
     * IMContext's application context. It caches whatever it reads in the field, so later calls
     * skip storage unless that read was empty too.
     */
    private static String getApiVersion() {
        if (TextUtils.isEmpty(IM_API_VERSION)) {
            IM_API_VERSION = SPUtil.getString(IMContext.getInstance().getApplicationContext(),
                PER_IM_API_VERSION);
        }

        return IM_API_VERSION;
    }

    /**
     * Uses the same lazy storage fallback and caching as getApiVersion, applied to the server URL.
     */
    public static String getServerUrl() {
        if (TextUtils.isEmpty(SERVER_URL)) {
            SERVER_URL = SPUtil.getString(IMContext.getInstance().getApplicationContext(),
                PER_SERVER_URL);
        }
        return SERVER_URL;
    }

    /**
     * Assigns both fields unconditionally but persists each one only if it is non-empty. Passing
     * an empty URL therefore clears the field without touching storage, and the next getServerUrl
     * call restores the previously saved URL. Example: setIMServerUrl("", "3") makes getBaseUrl
     * use the stored URL followed by /rest/v3/im/.
     */
    public static void setIMServerUrl(String serverUrl, String apiVersion) {
        SERVER_URL = serverUrl;
        if (!TextUtils.isEmpty(SERVER_URL)) {
            SPUtil.put(IMContext.getInstance().getApplicationContext(), PER_SERVER_URL, serverUrl);
        }
        IM_API_VERSION = apiVersion;
        if (!TextUtils.isEmpty(IM_API_VERSION)) {
            SPUtil.put(IMContext.getInstance().getApplicationContext(), PER_IM_API_VERSION,
                apiVersion);
        }
    }

}
