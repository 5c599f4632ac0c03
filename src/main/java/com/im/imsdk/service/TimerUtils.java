/*
 * Runs a 2-second loop on a Timer thread through one shared instance. Each tick first checks
 * whether the socket is available: if not, it requests a reconnect. Otherwise, at the start of
 * each 20-second cycle, it sends a heartbeat and recomputes online status. The time counter and
 * the stop flag are shared between the caller's thread and the Timer thread.
 */
package com.im.imsdk.service;

import com.im.imsdk.common.IMLog;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.MessageCenter;
import com.im.imsdk.socket.IMWebSocketClient;

import java.util.Timer;
import java.util.TimerTask;

public class TimerUtils {
    private static final String TAG = "TimerUtils";
    /**
     * Seconds into the 20-second cycle: it goes 0, 2, ..., 18 and then back to 0, so a heartbeat
     * goes out on every 10th tick.
     */
    public int time = 0;
    private static TimerUtils timerUtils;
    // 定时任务对象
    private Timer timer;
    private TimerTask task;
    /**
     * 手动关闭定时任务
     */
    private boolean isStopTimer = false;

    /**
     * 线程安全的单例
     */
    public static TimerUtils getInstance() {
        if (timerUtils == null) {
            synchronized (TimerUtils.class) {
                if (timerUtils == null) {
                    timerUtils = new TimerUtils();
                }
            }
        }
        return timerUtils;
    }

    /**
     * 开启定时任务
     */
    public void startTimer() {
        // Acts only when no timer or task exists, so repeated calls do not stack loops; stopTimer
        // clears both so the loop can be restarted.
        if (timer == null || task == null) {
            isStopTimer = false;
            IMLog.i("IMWebSocketClient", "定时任务已开启");
            timer = new Timer();
            task = new TimerTask() {
                @Override
                public void run() {
                    if (!isStopTimer) { //如果标志不为true直接结束
                        if (!IMWebSocketClient.isAvailable) {
                            //初始化时长
                            time = 0;
                            // This branch runs on every tick while the socket is down, so a
                            // reconnect is requested every 2 s. Resetting time makes the first
                            // tick after recovery send a heartbeat.
                            IMWebSocketClient.onReconnect(1);
                            return;
                        }
                        if (time == 0) {
                            IMWebSocketClient.sendMsg("{cmd:1,data:\"00\"}");
                            long serverTime = BaseManager.getInstance().getServerTime();
                            long timeDifference = serverTime - IMWebSocketClient.lastRequestTimestamp;
                            // Online means presence is not hidden and the last request is at most
                            // 300000 ms old by server time; a 299000 ms gap counts as online,
                            // 301000 ms does not.
                            boolean isOnline  = (!IMWebSocketClient.isHideOnline && timeDifference <= 5 * 60 * 1000);
                            //如果当前在线状态不是上次发送的状态
                            if (IMWebSocketClient.lastSendOnlineStatus == 0 && isOnline) {
                                //0=不在线和1=在线
                                IMWebSocketClient.lastSendOnlineStatus = 1;
                                MessageCenter.getInstance().sendShowOnlineMessage(1);
                            } else if (IMWebSocketClient.lastSendOnlineStatus == 1 && !isOnline) {
                                IMWebSocketClient.lastSendOnlineStatus = 0;
                                MessageCenter.getInstance().sendShowOnlineMessage(0);
                            }
                        }
                        time += 2;
                        if (time >= 20) {
                            //达到20秒就重置
                            time = 0;
                        }
                    }
                }
            };
            timer.schedule(task, 0, 2000);  //每2000ms执行一次定时方法
        }
    }

    /**
     * 关闭定时任务
     */
    public void stopTimer() {
        IMLog.i("IMWebSocketClient", "定时任务已关闭");
        // Any tick that begins after this sees the flag and does nothing.
        isStopTimer = true;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }
}
