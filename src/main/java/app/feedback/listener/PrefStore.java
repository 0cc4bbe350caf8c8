/*
 * Wraps a SharedPreferences file named at construction: reads return strings, removals are staged
 * on a lazily created editor, and commitAndReopen writes them out and reloads the file. A call
 * result can be sent once to a WebBrowserView as a JavaScript bridge callback, guarded by
 * callbackSent. Order matters: edits from removePref persist only when commitAndReopen runs
 * afterwards.
 */
package app.feedback.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.json.JSONObject;


/**
 * SharedPreferences 包装器：按 prefName 隔离的持久化——读取/删除字段、
 *   提交事务（写入时间戳 "t"），并通过 WebBrowserView 把调用结果回传 JS。
 */
public final class PrefStore {
    public String prefName;
    public Object context;
    public Object prefs;
    public Object editor;
    // true = 已回传（sendCallback 置 true 防重复回传）
    public boolean callbackSent;

    public PrefStore(Context ctx, String name) {
        prefs = null;
        editor = null;
        // Starts true, so sendCallback returns at once and commitAndReopen writes no timestamp
        // until the flag is cleared.
        callbackSent = true;
        prefName = name;
        context = ctx;
        if (ctx != null) {
            // Mode 0 is private mode; with a null context prefs stays null and every read returns
            // "".
            prefs = ctx.getSharedPreferences(name, 0);
        }
    }

    /** 读取字段，值为空返回 ""。 */
    public final String getPref(String key) {
        SharedPreferences p = (SharedPreferences) prefs;
        if (p == null) return "";
        // Absent keys and stored empty strings both come back as "", never null.
        String v = p.getString(key, "");
        return TextUtils.isEmpty(v) ? "" : v;
    }

    /** 把调用结果回传 WebView（幂等：callbackSent 已 true 则跳过）。 */
    public final void sendCallback(JSONObject result) {
        if (callbackSent) return;
        Reference<?> ref = (WeakReference<?>) prefs;
        WebBrowserView view = (WebBrowserView) (ref == null ? null : ref.get());
        if (view == null) return;
        callbackSent = true;
        // editor 字段复用存放回调 id
        String id = (String) editor;
        if (TextUtils.isEmpty(id)) id = "";
        else id = id.replace("'", "");
        String js = result.toString();
        String arg = TextUtils.isEmpty(js) ? "" : js.replace("'", "");
        String call = String.format("javascript:window.AlipayJSBridge.callBackFromNativeFunc('%s','%s');", id, arg);
        view.loadUrl(call);
    }

    /**
     * 提交本次编辑并重新打开 pref。
     *   若 callbackSent=false 且 pref 不空，先写入 "t"=当前时间戳。
     */
    public final void commitAndReopen() {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor ed = (SharedPreferences.Editor) editor;
        if (ed != null) {
            // callbackSent 为 false 且 pref 不空 → 写入时间戳
            if (!callbackSent && ((SharedPreferences) prefs) != null) {
                ed.putLong("t", now);
            }
            // commit writes synchronously, persisting every removal staged by removePref along
            // with any timestamp.
            ed.commit();
        }
        // 重新打开 pref
        if (((SharedPreferences) prefs) != null && (context) != null) {
            prefs = ((Context) context).getSharedPreferences(prefName, 0);
        }
    }

    /**
     * 删除单字段。
     *   "t" 字段禁止删除。
     */
    public final void removePref(String key) {
        // "t" holds the timestamp written by commitAndReopen, so it cannot be removed; empty or
        // null keys are ignored as well.
        if (TextUtils.isEmpty(key) || key.equals("t")) return;
        // 懒加载 editor（如果还没有）
        if (((SharedPreferences.Editor) editor) == null && ((SharedPreferences) prefs) != null) {
            editor = ((SharedPreferences) prefs).edit();
        }
        SharedPreferences.Editor ed = (SharedPreferences.Editor) editor;
        if (ed != null) {
            // The removal is only staged here; it reaches storage when commitAndReopen commits
            // this editor.
            ed.remove(key);
        }
    }

    public PrefStore() {
    }
}
