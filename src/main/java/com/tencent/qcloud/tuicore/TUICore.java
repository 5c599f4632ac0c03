/*
 * Keeps two static maps: services by name, and listener lists keyed by key and subKey joined into
 * one string. registerService overwrites any earlier service of the same name, and callService
 * forwards the method name and parameters to the registered service. notifyEvent calls every
 * listener of the exact key and subKey synchronously, on the caller's thread and in registration
 * order.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.twines.ui.activity.ContainerActivity;
import com.android.twines.ui.fragment.chat.GroupChatFragment;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Router, service registry and event bus of the chat kit. Both chat routes open the app's chat
 * page, GroupChatFragment, inside ContainerActivity; the fragment builds a one-to-one or group
 * chat from the bundle's "chatType".
 */
public class TUICore {
    private static final Map<String, ITUIService> services = new ConcurrentHashMap<>();
    private static final Map<String, List<ITUINotification>> events = new ConcurrentHashMap<>();

    /**
     * Any other activity name is ignored without error. param must not be null, because the
     * one-to-one route writes into it.
     */
    public static void startActivity(String activityName, Bundle param) {
        if (!"TUIC2CChatActivity".equals(activityName) && !"TUIGroupChatActivity".equals(activityName)) return;
        // Every chat of the app is carried by a group, so the one-to-one route opens it as one.
        if ("TUIC2CChatActivity".equals(activityName)) param.putInt("chatType", 2);
        // The application context has no task of its own, which is why FLAG_ACTIVITY_NEW_TASK is
        // added below; starting an activity from a non-Activity context without it fails.
        Context context = TUIConfig.getAppContext();
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("fragment", GroupChatFragment.class.getCanonicalName());
        intent.putExtra("bundle", param);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void registerService(String serviceName, ITUIService service) {
        services.put(serviceName, service);
    }

    /** Returns null when no service of that name is registered. */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service = services.get(serviceName);
        return service == null ? null : service.onCall(method, param);
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        // Keys are joined by plain concatenation, so "ab" + "c" and "a" + "bc" share one list.
        List<ITUINotification> list = events.get(key + subKey);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            events.put(key + subKey, list);
        }
        // Duplicates are ignored, so a listener registered twice is notified once, and a single
        // unRegisterEvent removes it.
        if (!list.contains(notification)) list.add(notification);
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = events.get(key + subKey);
        // Removing a listener that was never registered, or one under an unknown key, does
        // nothing. An emptied list stays in the map.
        if (list != null) list.remove(notification);
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = events.get(key + subKey);
        if (list == null) return;
        // CopyOnWriteArrayList iterates over a snapshot, so a listener may unregister itself
        // during delivery without breaking the loop.
        for (ITUINotification n : list) n.onNotifyEvent(key, subKey, param);
    }
}
