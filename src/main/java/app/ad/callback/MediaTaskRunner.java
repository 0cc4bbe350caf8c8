/*
 * Runs one of several jobs chosen by taskType, with the untyped Object fields read back under
 * different types in each job. Type 0, built lazily by getInstance, starts its own thread that
 * takes entities queued by enqueue, loads a thumbnail for each into AdCallbackDispatcher's
 * LruCache and posts a DispatchRunnable to a Handler. Types 1 to 3 bind a native ad to views
 * through the object in callback. Type 4 sends an HTTPS request over a given Network, passes the
 * response text to receiver, then runs the dispatcher.
 */
package app.ad.callback;

import ads.gdt.NativeAdWrapper;

import ads.gdt.NativeAdWrapper2;

import ads.gdt.GdtNativeAd;

import ads.gdt.DispatchRunnable;

import com.alipay.sdk.m.b0.a;

import adsdk.util.AdUtils;

import app.util.PlatformUtils;

import app.intent.BannerState;

import ads.bridge.VelmeTro;

import com.blankj.utilcode.util.OooOOO0_2;

import com.bumptech.glide.OooO0OO_2;

import com.bumptech.glide.OooO0o_2;

import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.HttpsURLConnection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.Size;
import android.view.ViewGroup;

public final class MediaTaskRunner implements Runnable {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built worker to
     * other threads.
     */
    public static volatile MediaTaskRunner instance;
    public final int taskType;

    /**
     * Each constructor decides what these Object fields hold, and run() casts them back, so a
     * value of the wrong type surfaces there as a ClassCastException.
     */
    public Object param;

    public final Object source;

    public final Object callback;

    public Object container;

    public final Object receiver;

    public Object config;

    public Object extras;

    /**
     * For types 1 to 3, callback must be NativeAdWrapper2, NativeAdWrapper or GdtNativeAd to match
     * the casts in run().
     */
    public MediaTaskRunner(VelmeTro callback, Activity activity, ViewGroup container, List clickViews, List closeViews, List requestViews, Object param, int taskType) {
        this.taskType = taskType;
        this.callback = callback;
        this.source = activity;
        this.container = container;
        this.receiver = clickViews;
        this.config = closeViews;
        this.extras = requestViews;
        this.param = param;
    }

    /**
     * taskType is fixed at 4, which run() handles in its default branch; body is only written when
     * method is POST.
     */
    public MediaTaskRunner(com.alipay.sdk.m.b0.a bridge, Network network, String action, String method, Map headers, String body, DispatchRunnable dispatcher) {
        this.taskType = 4;
        this.receiver = bridge;
        this.source = network;
        this.container = action;
        this.config = method;
        this.extras = headers;
        this.param = body;
        this.callback = dispatcher;
    }

    /**
     * new Handler() binds to the calling thread's Looper and throws on a thread without one; the
     * worker thread starts before the constructor returns.
     */
    public MediaTaskRunner() {
        this.taskType = 0;
        this.source = new LinkedBlockingQueue();
        this.callback = new Handler();
        this.receiver = new ArrayList();
        if (this.container == null) {
            Thread thread = new Thread(this);
            this.container = thread;
            thread.start();
        }
    }

    /**
     * The first call creates the worker and its Handler, so it must come from a thread that has a
     * Looper, such as the main thread.
     */
    public static MediaTaskRunner getInstance() {
        if (instance == null) {
            synchronized (MediaTaskRunner.class) {
                if (instance == null) {
                    instance = new MediaTaskRunner();
                }
            }
        }
        return instance;
    }

    public final void enqueue(SelectMediaEntity entity) {
        try {
            // An entity that is still waiting is skipped, checked by equals; once the worker has
            // taken it, it can be queued again.
            if (((LinkedBlockingQueue) this.source).contains(entity)) {
                return;
            }
            ((LinkedBlockingQueue) this.source).put(entity);
        } catch (InterruptedException e) {
            // The queue is unbounded, so put only fails if the thread is interrupted, and the
            // entity is then dropped after the message goes to OooOOO0_2.OooO0OO.
            OooOOO0_2.OooO0OO("\u6dfb\u52a0\u5230\u961f\u5217\u5931\u8d25\uff1a");
        }
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Worker loop: loads thumbnails for queued media into the shared bitmap cache
                while (true) {
                    try {
                        // take() blocks the worker until an entity arrives.
                        SelectMediaEntity task = (SelectMediaEntity) ((LinkedBlockingQueue) this.source).take();
                        // The content resolver is looked up once from config and kept in extras
                        // for later entities.
                        if (this.extras == null) {
                            this.extras = ((Context) this.config).getContentResolver();
                        }
                        // loadThumbnail needs API 29, so on older versions a taken entity is
                        // consumed without any thumbnail being loaded.
                        if (Build.VERSION.SDK_INT >= 29) {
                            if (this.param == null) {
                                // When param is unset the thumbnail size defaults to 300x300.
                                this.param = new Size(300, 300);
                            }
                            // The URI string is used both to load the thumbnail and as its key in
                            // the shared cache.
                            Bitmap thumb = ((ContentResolver) this.extras).loadThumbnail(Uri.parse(task.getUri()), (Size) this.param, null);
                            ((LruCache) AdCallbackDispatcher.getInstance().target).put(task.getUri(), thumb);
                            if (((List) this.receiver) != null) {
                                ((Handler) this.callback).post(new DispatchRunnable(this, task, 19));
                            }
                        }
                    } catch (Exception e) {
                        // A failure is handled per entity and the loop goes on; the worker thread
                        // ends only if reporting the failure itself throws.
                        try {
                            OooOOO0_2.OooO0OO("\u52a0\u8f7d\u5931\u8d25\uff1a" + e.toString());
                        } catch (Exception e2) {
                            OooOOO0_2.OooO0OO("\u7ebf\u7a0b\u6267\u884c\u5931\u8d25\uff1a" + e2.toString());
                            return;
                        }
                    }
                }

            // Cases 1 to 3 differ only in the wrapper type; each converts param with
            // OooO0OO_2.OooOOOo and reads it with AdUtils.readAdConfig before binding.
            case 1:
                ((NativeAdWrapper2) this.callback).bindAdToView((Activity) this.source, (ViewGroup) this.container, (List) this.receiver, (List) this.config, (List) this.extras, AdUtils.readAdConfig(OooO0OO_2.OooOOOo(this.param)));
                return;

            case 2:
                ((NativeAdWrapper) this.callback).bindAd((Activity) this.source, (ViewGroup) this.container, (List) this.receiver, (List) this.config, (List) this.extras, AdUtils.readAdConfig(OooO0OO_2.OooOOOo(this.param)));
                return;

            case 3:
                ((GdtNativeAd) this.callback).bindNativeView((Activity) this.source, (ViewGroup) this.container, (List) this.receiver, (List) this.config, (List) this.extras, AdUtils.readAdConfig(OooO0OO_2.OooOOOo(this.param)));
                return;

            default:
                // Reached for type 4 and for any taskType outside 0 to 3.
                HttpsURLConnection openConnection = null;
                OutputStream outputStream = null;
                StringBuilder builder = new StringBuilder();
                BufferedReader bufferedReader = null;

                try {
                    // The URL must be https, because a plain http connection fails the
                    // HttpsURLConnection cast and takes the error path below.
                    openConnection = (HttpsURLConnection) ((Network) this.source).openConnection(new URL((String) this.container));
                    // The method is upper-cased, so "post" becomes "POST" both here and in the
                    // body check below.
                    openConnection.setRequestMethod(((String) this.config).toUpperCase());
                    // The connect and read timeouts are 5000 ms each.
                    openConnection.setConnectTimeout(5000);
                    openConnection.setReadTimeout(5000);
                    Map map = (Map) this.extras;
                    // Every header entry is copied as a request property, so each value must be a
                    // String.
                    for (String key : (Set<String>) map.keySet()) {
                        openConnection.setRequestProperty(key, (String) map.get(key));
                    }
                    outputStream = null;
                    // A request body is sent only for POST; other methods send no body.
                    if (TextUtils.equals("POST", ((String) this.config).toUpperCase())) {
                        outputStream = openConnection.getOutputStream();
                        outputStream.write(((String) this.param).getBytes(StandardCharsets.UTF_8));
                        outputStream.flush();
                    }
                    
                    // No charset is given to the reader, so the response is decoded with the
                    // platform default charset.
                    bufferedReader = new BufferedReader(new InputStreamReader(openConnection.getInputStream()));
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        // Every line gets a trailing "\n", including the last, so the lines "a"
                        // and "b" become "a\nb\n".
                        builder.append(line).append("\n");
                    }
                    ((com.alipay.sdk.m.b0.a) this.receiver).b(builder.toString());

                } catch (Throwable e) {
                    // Throwable also catches the failed cast and the IOException that
                    // getInputStream throws for an error status.
                    OooO0o_2.OooO0OO(e);
                    // The failure is reported only while receiver's c still holds a value.
                    com.alipay.sdk.m.w.a state = ((com.alipay.sdk.m.b0.a) this.receiver).c.get();
                    if (state != null) {
                        com.alipay.sdk.m.m.a.b(state, "biz", "AlipayChinaMobileBridge", "sendNetworkAsyncError");
                    }
                } finally {
                    // The stream, the reader and the connection are each released on their own, so
                    // a failed close does not skip the later steps.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            OooO0o_2.OooO0OO(e);
                        }
                    }
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e) {
                            OooO0o_2.OooO0OO(e);
                        }
                    }
                    if (openConnection != null) {
                        openConnection.disconnect();
                    }
                }

                // callback runs on this thread after success and after failure alike.
                Runnable runnable = (Runnable) this.callback;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
        }
    }
}
