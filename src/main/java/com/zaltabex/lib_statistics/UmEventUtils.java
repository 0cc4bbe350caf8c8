/*
 * Sends analytics events through MobclickAgent. init must run first with the Application; until
 * then every onEvent call returns without reporting. Empty event ids are dropped as well. Calls
 * made on the main thread report at once, and calls from other threads are posted to a main-looper
 * Handler, so the agent is only ever called on the main thread.
 */
package com.zaltabex.lib_statistics;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.OooO00o_2;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class UmEventUtils {
    private static Application application;

    /**
     * Bound to the main looper, so every Runnable posted here runs on the UI thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    public static void init(Application application1) {
        application = application1;
    }

    private static boolean isInMainThread() {
        // Compares thread ids: true only when the caller is the thread owning the main looper.
        return !(Looper.getMainLooper().getThread().getId() != Thread.currentThread().getId());
    }

    public static void onEvent(String eventId) {
        if (application == null) return;
        if (TextUtils.isEmpty(eventId)) return;
        OooO00o_2.OooOoo("事件名称--------->", eventId, "UmEventUtils");
        if (isInMainThread()) {
            MobclickAgent.onEvent(application, eventId);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(application, eventId);
                }
            });
        }
    }

    public static void onEvent(String eventId, Map<String, String> params) {
        if (application == null) return;
        if (TextUtils.isEmpty(eventId)) return;
        if (isInMainThread()) {
            // A null map falls back to the plain event overload rather than passing null to the
            // agent.
            if (params == null) {
                MobclickAgent.onEvent(application, eventId);
            } else {
                MobclickAgent.onEvent(application, eventId, params);
            }
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (params == null) {
                        MobclickAgent.onEvent(application, eventId);
                    } else {
                        MobclickAgent.onEvent(application, eventId, params);
                    }
                }
            });
        }
    }

}
