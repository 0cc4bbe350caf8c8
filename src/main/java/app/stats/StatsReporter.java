/*
 * Sends a named statistics event as a fire-and-forget request. Fixed default fields, the event
 * name and the caller's non-empty entries are merged into RequestParams and run through a
 * RequestTask.
 */
package app.stats;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baidu.oauth.sdkbqt.auth.OooO0OO_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.callback.RequestTask;

import app.lifecycle.await.RequestCallback;

import adsdk.util.AdUtils;

import app.network2.RequestParams;

import app.network3.ExecutorHolder;

import app.util.ContentReportScreenKt;

public abstract class StatsReporter {
    public static final HashMap defaultParams = new HashMap();

    static {
        defaultParams.put("pid", "111");
        defaultParams.put("type", "1023");
        defaultParams.put("device", "android");
    }

    public static void send(@NonNull String name, @NonNull HashMap analytics) {
        if (TextUtils.isEmpty(name)) {
            return;
        }

        try {
            RequestParams params = new RequestParams();
            // Defaults go in first, then name, then analytics, so an analytics entry with the same
            // key, including "name", overrides the earlier value.
            params.fields.putAll(defaultParams);
            params.fields.put("name", name);

            Set set = analytics.entrySet();
            Iterator localIterator = set.iterator();
            while (localIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) localIterator.next();
                // Entries with an empty or null key or value are dropped. For example, {a=1, b=""}
                // sends only a.
                if ((!TextUtils.isEmpty((CharSequence) entry.getKey())) && (!TextUtils.isEmpty((CharSequence) entry.getValue())))
                    params.fields.put((String) entry.getKey(), (String) entry.getValue());
            }

            RequestTask requestTask = new RequestTask();
            // Sets the retry flag that ResponseHandler.onError consults before resubmitting.
            requestTask.retry = true;
            requestTask.executor = ExecutorHolder.INSTANCE;
            requestTask.sdkConfig = OooO0OO_2.OooO00o().OooO00o;
            String url = ContentReportScreenKt.buildUrl("");
            RequestCallback callback = new RequestCallback();
            callback.silent = true;
            requestTask.execute(url, params, null, null, null, 0, callback);
        } catch (Throwable e) {
            AdUtils.logOauthThrowable(e);
        }
    }
}
