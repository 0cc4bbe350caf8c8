package app.util;

import android.content.Context;

import com.bumptech.glide.OooO0o_2;

/** Stashes a statistics record on the calling thread; a failure is only logged. */
public final class ApiHelper {
    private ApiHelper() {
    }

    public static void stashRecord(Context context, StatisticRecord record, String type, String action) {
        try {
            MiscUtils.appendStatRecord(context, record.format(type), action);
        } catch (Throwable e) {
            OooO0o_2.OooO0OO(e);
        }
    }
}
