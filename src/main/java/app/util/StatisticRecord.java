package app.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Events of one request, kept until they are formatted into one record text and stashed. */
public final class StatisticRecord {
    private final List<String> entries = new ArrayList<>();

    public synchronized void addEvent(String tag, String value) {
        entries.add(tag + "," + value);
    }

    public synchronized void addEntry(String tag, String key, String value) {
        entries.add(tag + "," + key + "," + value);
    }

    /** The record text: the type, then the entries joined by ";". */
    public synchronized String format(String type) {
        StringBuilder sb = new StringBuilder().append(type);
        for (String entry : entries) {
            sb.append(';').append(entry);
        }
        return sb.toString();
    }

    /** Class, message and stack of the error; "" for null. */
    public static String formatThrowable(Throwable error) {
        return error == null ? "" : Log.getStackTraceString(error);
    }
}
