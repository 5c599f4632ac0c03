/*
 * Works out how a sender is shown and what the user can still do in a chat, using the AppStore
 * caches, the current group's member map and the local GroupUserManager store. Name and avatar
 * lookups follow the same order: the current user, then a friend, then a group member, then the
 * value carried by the message. The membership checks read friend and group status from AppStore.
 * The blur helpers run two one-dimensional passes over a pixel array.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.twines.app.AppStore;
import com.android.twines.data.model.bean.UserInfo;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.android.twines.data.model.bean.group.SGroupInfoBean;
import com.android.twines.data.model.bean.group.SGroupUserInfoBean;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationManager;
import com.tencent.qcloud.tuicore.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AttachmentTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

import java.io.File;

import app.dao.GroupUserManager;

/**
 * Chat helpers: kind of chat, display names and avatars of senders, membership checks.
 */
public class TUIChatUtils {

    /** Every custom group type but 0 (a friend chat) is a group chat. */
    public static boolean isGroupChatSteady(int customGroupType) {
        return customGroupType != 0;
    }

    /**
     * Looks in GroupChatPresenter's in-memory member map first; that lookup uses userId alone.
     * Only on a miss, and only when both ids are set, does it fall back to GroupUserManager.
     * Returns null when neither finds the member.
     */
    private static SGroupUserInfoBean member(String groupId, String userId) {
        SGroupUserInfoBean m = GroupChatPresenter.sCurrentGroupMembers.get(userId);
        if (m == null && groupId != null && userId != null) {
            GroupUserManager manager = GroupUserManager.Companion.getOrCreate();
            if (manager != null) m = manager.findByGroupAndImUserId(groupId, userId);
        }
        return m;
    }

    /**
     * The current user's own name, a friend's alias or nickname, the group member nickname, or the
     * message's nickname, in that order.
     */
    public static String getGroupDisplayName(String groupId, String userId, String nickName) {
        UserInfo me = AppStore.getInstance().getUserInfo().getValue();
        // The current user is matched by IM user id, so their own profile nickname wins over any
        // alias or group nickname.
        if (me != null && userId != null && userId.equals(me.getImUserId())) return me.getNickName();
        FriendInfoBean friend = userId == null ? null : AppStore.getInstance().getFriendMap().get(userId);
        // An empty alias falls back to the friend's nickname. A friend match returns here even
        // when that nickname is empty.
        if (friend != null) return TextUtils.isEmpty(friend.getUserAlias()) ? friend.getNickName() : friend.getUserAlias();
        SGroupUserInfoBean m = member(groupId, userId);
        // An empty group nickname is skipped, so the message's own nickname is used instead.
        if (m != null && !TextUtils.isEmpty(m.getNickName())) return m.getNickName();
        return nickName;
    }

    /**
     * Same order as getGroupDisplayName. A friend's avatar is returned even when empty, but an
     * empty member avatar falls through to faceUrl.
     */
    public static String getGroupDisplayAvatar(String groupId, String userId, String faceUrl) {
        UserInfo me = AppStore.getInstance().getUserInfo().getValue();
        if (me != null && userId != null && userId.equals(me.getImUserId())) return me.getAvatar();
        FriendInfoBean friend = userId == null ? null : AppStore.getInstance().getFriendMap().get(userId);
        if (friend != null) return friend.getAvatar();
        SGroupUserInfoBean m = member(groupId, userId);
        if (m != null && !TextUtils.isEmpty(m.getAvatar())) return m.getAvatar();
        return faceUrl;
    }

    /** Downloaded original of image element element, or "" when it is not on disk. */
    public static String getOriginImagePath(TUIMessageBean msg, int element) {
        // Only AttachmentTextMessageBean carries image beans; any other bean gives the empty
        // string.
        if (!(msg instanceof AttachmentTextMessageBean)) return "";
        for (ImageMessageBean.ImageBean b : ((AttachmentTextMessageBean) msg).getImageBeanList(element)) {
            // Only image beans of type 0 that have a UUID are checked. The first one whose
            // generated path exists on disk is returned.
            if (b.getType() == 0 && !TextUtils.isEmpty(b.getUUID())) {
                String path = ImageUtil.generateImagePath(msg.getGroupId(), b.getUUID(), 0);
                if (new File(path).exists()) return path;
            }
        }
        return "";
    }

    /** True while the friend of this friend chat is still a friend who has not deleted the user. */
    public static boolean isFriend(String groupId) {
        Conversation c = ConversationManager.getInstance().getConversation(groupId);
        // No conversation, or no lead id, means no friend lookup, and the result is false.
        FriendInfoBean friend = c == null || c.getLeadId() == null ? null : AppStore.getInstance().getFriendMap().get(c.getLeadId());
        return friend != null && friend.getIsFriend() && !friend.getIsDeleteByFriend();
    }

    /** True while the group exists and the user has not been removed from it. */
    public static boolean isInGroup(String groupId) {
        SGroupInfoBean group = groupId == null ? null : AppStore.getInstance().getGroupInfoMap().get(groupId);
        // Gives false for a group missing from AppStore, or when the group status or the member
        // status equals 3.
        return group != null && group.getGroupStatus() != 3 && group.getMemberStatus() != 3;
    }
    /** Blurs a mutable bitmap in place with a box blur of radius pixels, across and then down. */
    public static void stackBlurBitmap(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Empty bitmaps and radii below 1 leave the bitmap untouched.
        if (w == 0 || h == 0 || radius < 1) return;
        // Two buffers let each pass read one array while writing the other; the second pass writes
        // back into px, which is then copied to the bitmap.
        int[] px = new int[w * h], out = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        // The first pass blurs each row of w pixels (neighbours 1 apart, rows w apart). The second
        // swaps the roles and blurs each column of h pixels (neighbours w apart, columns 1 apart).
        blur(px, out, w, h, radius, 1, w);
        blur(out, px, h, w, radius, w, 1);
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** Averages each line of len pixels (step apart; lines lineStep apart) over a 2r+1 window. */
    private static void blur(int[] in, int[] out, int len, int lines, int r, int step, int lineStep) {
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the ends of the line, and n counts only the pixels
                // inside it, so edge pixels average fewer neighbours instead of using padding.
                // Example: r=2, len=10, i=0 averages k=0..2 with n=3.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++, n++) {
                    int c = in[base + k * step];
                    // The unsigned shift keeps alpha from going negative, and the other channels
                    // are masked to 0..255, so every sum stays non-negative.
                    a += c >>> 24;
                    red += c >> 16 & 0xff;
                    g += c >> 8 & 0xff;
                    b += c & 0xff;
                }
                // Integer division truncates each average. Each quotient is at most 255, so the
                // channels don't overlap when shifted back into place.
                out[base + i * step] = a / n << 24 | red / n << 16 | g / n << 8 | b / n;
            }
        }
    }
}
