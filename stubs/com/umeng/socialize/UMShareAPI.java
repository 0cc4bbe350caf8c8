// Stand-in for Umeng share/auth (com.umeng.socialize, share-core/share-wx not served).
// Third-party sign-in is unavailable here: every authorization call answers the listener with
// onStart and then onError, on the main thread, so phone login is the way in.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

public class UMShareAPI {
    private static UMShareAPI instance;
    // Umeng's common SDK (UMConfigure.init) looks this field up to tell a share SDK new enough for it.
    private static boolean isZyb;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (context != null) {
            ContextUtil.setContext(context.getApplicationContext());
        }
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answerUnavailable(platform, 2, listener);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answerUnavailable(platform, 1, listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static void answerUnavailable(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, action, new UnsupportedOperationException("third-party sign-in unavailable"));
            }
        });
    }
}
