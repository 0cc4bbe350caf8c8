/*
 * Carries one deferred action as a Runnable: type picks the branch, and target, param and extra
 * hold whatever that branch casts them to. Most branches start an ad load on a loader in target
 * with an AdInfo from param, then record the runner's class name against a context from extra. The
 * other branches run JavaScript in a WebView, show a warning dialog, download a zip into a
 * directory, or set an activity window's soft input mode. The casts are unchecked, so a mismatched
 * argument throws from run() in every branch except 8, whose body catches it.
 */
package ads.gdt;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.OooO00o_2;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.feedback.listener.BackKeyListener;
import app.feedback.listener.SslDenyListener;
import app.info.DownloadInfo;
import app.network.StringValueCallback;
import app.result.AdInfo;


import com.blankj.utilcode.util.OooO0O0_2;
import com.bumptech.glide.OooO0o_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import app.callback.dispatch.DispatchCallback;

import download.DownloadTarget;



import ad.callback.AdThreads;
import ad.callback.FullVideoLoader;
import ad.callback.InitTaskA;
import ad.callback.InitTaskC;
import ad.callback.InitTaskE;
import ad.callback.KsInterstitialLoader;
import ad.callback.BannerLoader;

/** Runs one of several deferred actions, selected by {@code type}, on its three arguments. */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch run() takes: 0 to 2, 4 to 6, 8 and 11 to 15 each have their own branch, and any other value
     * falls to the default branch, which treats target as an InitTaskC.
     */
    public final int type;

    /**
     * Object the branch acts on, usually a loader, or a DownloadTarget for type 6; types 4 and 8
     * do not read it.
     */
    public final Object target;

    /**
     * Usually the AdInfo to load; a WebView for type 4, an Activity for 5 and 8, and a
     * DownloadInfo for 6.
     */
    public final Object param;

    /**
     * Usually the Context used for loading and recording; the script for type 4, a
     * DispatchCallback for 6 and the soft input mode Integer for 8.
     */
    public final Object extra;

    public TaskRunner(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.target = obj;
        this.param = obj2;
        this.extra = obj3;
    }

    /**
     * The argument order differs from the other constructor: target, then the context stored as
     * extra, then param, and type last.
     */
    public TaskRunner(Object obj, Context context, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.extra = context;
        this.param = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Types 0 to 2 load through the loader and then record this class name with
            // AsyncUtils.recordGdtTest. Type 1 passes the application context to both calls, type
            // 2 passes extra unchanged, and type 0 loads with the AdInfo first and the context
            // second.
            case 0:
                GdtBannerLoader gdtBannerLoader = (GdtBannerLoader) this.target;
                gdtBannerLoader.loadAd((AdInfo) this.param, (Context) this.extra);
                AsyncUtils.recordGdtTest((Context) this.extra, TaskRunner.class.getName());
                return;
            case 1:
                NativeAdLoader2 nativeAdLoader2 = (NativeAdLoader2) this.target;
                Context context = (Context) this.extra;
                Context applicationContext = context.getApplicationContext();
                AdInfo adInfo = (AdInfo) this.param;
                HashMap hashMap = NativeAdLoader2.cache;
                nativeAdLoader2.loadAd(applicationContext, adInfo);
                AsyncUtils.recordGdtTest(context.getApplicationContext(), TaskRunner.class.getName());
                return;
            case 2:
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                Context context2 = (Context) this.extra;
                AdInfo adInfo2 = (AdInfo) this.param;
                HashMap hashMap2 = NativeAdLoader.cache;
                nativeAdLoader.loadAd(context2, adInfo2);
                AsyncUtils.recordGdtTest(context2, TaskRunner.class.getName());
                return;
            case 4:
                ((WebView) this.param).evaluateJavascript((String) this.extra, new StringValueCallback());
                return;
            // The warning dialog has one button handled by an SslDenyListener that receives this
            // runner, ignores touches outside it, and routes keys to a BackKeyListener.
            case 5:
                Activity activity = (Activity) this.param;
                SslDenyListener sslDenyListener = new SslDenyListener(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                TextUtils.isEmpty(null);
                if (!TextUtils.isEmpty("确定")) {
                    builder.setNegativeButton("确定", sslDenyListener);
                }
                builder.setTitle("安全警告");
                builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。");
                Dialog create = builder.create();
                create.setCanceledOnTouchOutside(false);
                create.setOnKeyListener(new BackKeyListener());
                // show() can throw when the activity's window is no longer valid; the failure is
                // logged under a fixed tag and run() returns normally.
                try {
                    create.show();
                    return;
                } catch (Throwable th) {
                    OooO0o_2.OooO0O0("mspl", "showDialog ");
                    StringWriter stringWriter = new StringWriter();
                    th.printStackTrace(new PrintWriter(stringWriter));
                    stringWriter.toString();
                    return;
                }
            // Recreates target's directory: an existing one is first passed to OooO0O0_2.OooO0Oo,
            // then mkdir runs, and the URL from param is streamed in 4096-byte chunks into
            // downloading.zip inside it.
            case 6:
                File file = new File(((DownloadTarget) this.target).dirPath);
                if (file.exists()) {
                    OooO0O0_2.OooO0Oo(((DownloadTarget) this.target).dirPath);
                }
                file.mkdir();
                String str = ((DownloadInfo) this.param).url;
                String str2 = OooO00o_2.OooOOo(new StringBuilder(), ((DownloadTarget) this.target).dirPath,
                        "/downloading.zip");
                DispatchCallback dispatchCallback = (DispatchCallback) this.extra;
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
                    httpURLConnection.connect();
                    // Any status other than 200 becomes an IOException so that it reaches the
                    // shared failure handling below.
                    if (httpURLConnection.getResponseCode() != 200) {
                        throw new IOException("Server returned HTTP " + httpURLConnection.getResponseCode());
                    }
                    httpURLConnection.getContentLength();
                    File file2 = new File(str2);
                    if (file2.exists()) {
                        file2.delete();
                    }
                    InputStream inputStream = httpURLConnection.getInputStream();
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        try {
                            byte[] bArr = new byte[4096];
                            while (true) {
                                int read = inputStream.read(bArr);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(bArr, 0, read);
                            }
                            dispatchCallback.unzipAndVerify();
                        } catch (Throwable th2) {
                            // On failure the nested handlers close both streams, attach any close
                            // errors as suppressed, and rethrow to the outer catch.
                            try {
                                fileOutputStream.close();
                            } catch (Throwable th3) {
                                th2.addSuppressed(th3);
                            }
                            throw th2;
                        }
                        fileOutputStream.close();
                    } catch (Throwable th4) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable th5) {
                                th4.addSuppressed(th5);
                            }
                        }
                        throw th4;
                    }
                    inputStream.close();
                } catch (Throwable th6) {
                    dispatchCallback.getClass();
                    OooO0o_2.OooO0OO(th6);
                    ((DownloadTarget) this.target).downloading = false;
                }
                return;
            // A missing window is skipped, and any exception, such as a bad cast of param or
            // extra, is ignored.
            case 8:
                try {
                    Window window = ((Activity) this.param).getWindow();
                    if (window != null) {
                        window.setSoftInputMode(((Integer) this.extra).intValue());
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            // Types 11 to 15 and the default load through the loader in target and record this
            // class name with AdThreads.saveSample. Types 13 and 14 give the loader no context and
            // pass extra to saveSample unchanged, while the others use extra's application
            // context.
            case 11:
                ((BannerLoader) this.target).loadBanner(((Context) this.extra).getApplicationContext(), (AdInfo) this.param);
                String name = TaskRunner.class.getName();
                AdThreads.saveSample(((Context) this.extra).getApplicationContext(), name);
                return;
            case 12:
                ((InitTaskA) this.target).loadAd(((Context) this.extra).getApplicationContext(), (AdInfo) this.param);
                String name2 = TaskRunner.class.getName();
                AdThreads.saveSample(((Context) this.extra).getApplicationContext(), name2);
                return;
            case 13:
                ((FullVideoLoader) this.target).loadAd((AdInfo) this.param);
                String name3 = TaskRunner.class.getName();
                AdThreads.saveSample((Context) this.extra, name3);
                return;
            case 14:
                ((KsInterstitialLoader) this.target).loadAd((AdInfo) this.param);
                String name4 = TaskRunner.class.getName();
                AdThreads.saveSample((Context) this.extra, name4);
                return;
            case 15:
                ((InitTaskE) this.target).loadAd((AdInfo) this.param);
                String name5 = TaskRunner.class.getName();
                AdThreads.saveSample(((Context) this.extra).getApplicationContext(), name5);
                return;
            // Types 3, 7, 9, 10 and any negative value also land here, so such a type needs an
            // InitTaskC in target.
            default:
                ((InitTaskC) this.target).loadAd((AdInfo) this.param);
                String name6 = TaskRunner.class.getName();
                AdThreads.saveSample(((Context) this.extra).getApplicationContext(), name6);
                return;
        }
    }
}
