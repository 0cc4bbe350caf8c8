/*
 * Static helpers for local logging, domain lists, ad preloading and ad request building.
 * logThrowable turns a stack trace into one entry and passes it to writeLog. writeLog writes a
 * header line to a file under cacheDir and restarts the file once it would pass 50 KB; it writes
 * only when OooO0o_2.OooO0Oo accepts both logFileName and logHeader, so those must be set first.
 * preloadAds lazily creates a shared OooOOO0_2, refreshes its tc from the manager's extra, then
 * preloads. buildAdRequest fills an OooOOO_2 with fixed defaults.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import app.util.ContentReportScreenKt;

import android.app.Activity;
import android.os.Bundle;

import com.bumptech.glide.OooO0o_2;
import com.lorradex.gi.tc;
import com.lorradex.va.ck;
import com.bytedance.sdk.openadsdk.OooO0O0_2;
import com.bytedance.sdk.openadsdk.o000000O_2;
import com.bytedance.sdk.openadsdk.o00Ooo_2;
import com.bytedance.sdk.openadsdk.oo000o;
import com.bytedance.sdk.openadsdk.mediation.OooOOO0_2;
import com.bytedance.sdk.openadsdk.mediation.OooOOO_2;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public abstract class AdSupport {
    // 日志文件目录
    public static String cacheDir = "";
    // 日志文件名
    public static String logFileName = "";
    // 日志头
    public static String logHeader = "";

    /**
     * 将异常堆栈写入日志到本地文件
     */
    public static synchronized void logThrowable(Throwable th) {
        // A null Throwable still produces one empty entry, so the line written holds just the
        // header, a separator and the newline.
        ArrayList<String> messages = new ArrayList<String>();
        String trace = "";
        if (th != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            th.printStackTrace(pw);
            trace = sw.toString();
        }
        messages.add(trace);
        writeLog(messages);
    }

    /**
     * 写入日志到本地文件，超过 50KB 时覆盖原文件
     */
    public static synchronized void writeLog(ArrayList<String> logs) {
        if (OooO0o_2.OooO0Oo(logFileName)
                || OooO0o_2.OooO0Oo(logHeader)) {
            return;
        }
        // Line layout is the header, then ", " before each entry, then a newline: header H with
        // entries a and b gives "H, a, b\n".
        StringBuffer content = new StringBuffer();
        content.append(logHeader);
        for (String log : logs) {
            content.append(", " + log);
        }
        content.append("\n");
        // Any I/O failure, including directory or file creation, drops the entry without reaching
        // the caller.
        try {
            File cacheDirFile = new File(cacheDir);
            if (!cacheDirFile.exists()) {
                cacheDirFile.mkdirs();
            }
            File logFile = new File(cacheDir, logFileName);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            // The cap is 51200 and is checked against the current file length plus the new line.
            // With 51000 + 300 the total exceeds it, so the file is opened without append and
            // replaced by this line alone; otherwise the line is appended.
            long length = logFile.length();
            Writer writer = null;
            if (length + content.length() <= 50 * 1024L) {
                writer = new FileWriter(logFile, true);
            } else {
                writer = new FileWriter(logFile);
            }
            writer.write(content.toString());
            writer.flush();
            writer.close();
        } catch (Exception e) {
        }
    }

    /**
     * 获取去掉 https:// 前缀的域名列表
     */
    public static ArrayList getDomains() {
        ArrayList<String> arrayList = new ArrayList<>(3);
        arrayList.add(ContentReportScreenKt.getDomain("").replace("https://", ""));
        arrayList.add(ContentReportScreenKt.getDomain("").replace("https://", ""));
        arrayList.add(ContentReportScreenKt.getDomain("").replace("https://", ""));
        return arrayList;
    }

    // 通过聚合管理器预加载广告
    public static final void preloadAds(Activity activity, ArrayList items) {

        // activity must be non-null or the Kotlin check throws; items must be non-null as well,
        // and an empty list returns before any OooOOO0_2 is created.
        Intrinsics.checkNotNullParameter(activity, "activity");
        if(items.isEmpty()) {
            return;
        }
        // Double-checked creation of the shared OooOOO0_2.OooOO0 under the class lock, so
        // concurrent callers get one instance.
        if(OooOOO0_2.OooOO0 == null) {
            synchronized(OooOOO0_2.class) {
                if(OooOOO0_2.OooOO0 == null) {
                    OooOOO0_2.OooOO0 = new OooOOO0_2(0);
                }
            }
        }

        OooOOO0_2 mediation = OooOOO0_2.OooOO0;
        tc preloadManager = null;
        synchronized (mediation) {
            Bundle bundle = new Bundle();
            bundle.putString("mediation_manager", "mediation_manager");
            oo000o manager = o000000O_2.OooO00o.s();
            // The previous extra is kept for a reference comparison: the existing tc is updated
            // through v only when the manager returns a different object. A null manager leaves
            // the old extra in place.
            Object lastExtra = OooOOO0_2.OooOO0O;
            if (manager != null) {
                OooOOO0_2.OooOO0O = manager.getExtra(null, bundle);
            }

            if (OooOOO0_2.OooOO0O != null) {
                if (mediation.OooO == null) {
                    mediation.OooO = new tc(ck.v(OooOOO0_2.OooOO0O));
                } else if (lastExtra != OooOOO0_2.OooOO0O) {
                    ((tc) mediation.OooO).v(ck.v(OooOOO0_2.OooOO0O));
                }

                preloadManager = (tc) mediation.OooO;
            }
        }
        // With no mediation extra yet there is no preload manager, and nothing is preloaded.
        if (preloadManager != null) {
            // Passes the list, its size and a fixed 2 to the tc preload.
            preloadManager.preload(activity, items, items.size(), 2);
        }
    }

    /**
     * 用默认参数创建广告请求对象
     */
    public static OooOOO_2 buildAdRequest(int viewType, List adList) {

        // Only viewType and adList come from the caller; every other parameter, including the
        // UNKNOWN category and "defaultUser", is fixed here.
        o00Ooo_2 category = o00Ooo_2.UNKNOWN;
        OooO0O0_2 params = new OooO0O0_2();
        params.OooO00o = null;
        params.OooO0o = 1;
        params.OooO0oO = true;
        params.OooO0oo = false;
        params.OooO = false;
        params.OooO0O0 = 640;
        params.OooO0OO = 320;
        params.OooO0Oo = 0.0F;
        params.OooO0o0 = 0.0F;
        params.OooOO0 = null;
        params.OooOO0O = "defaultUser";
        params.OooOO0o = 2;
        params.OooOOO = 0;
        params.OooOOOO = true;
        params.OooOOOo = null;
        params.OooOOo0 = 0;
        params.OooOOo = null;
        params.OooOo00 = null;
        params.OooOo0 = null;
        params.OooOo0O = null;
        params.OooOOO0 = 0;
        params.OooOOoo = null;
        params.OooOo0o = null;
        params.OooOo = category;
        params.OooOoOO = null;
        params.OooOoO = 0;
        params.OooOoO0 = null;
        OooOOO_2 adRequest = new OooOOO_2();
        adRequest.OooO00o = viewType;
        adRequest.OooO0O0 = params;
        adRequest.OooO0OO = adList;
        return adRequest;
    }

}
