package card;

import android.util.Log;
import android.util.SparseArray;

/**
 * Helpers that build the int-keyed argument arrays the ad bridge classes hand to the SDK callbacks
 * (CallBridge, AdAdapterBase, VelmeTro).
 */
public final class CardModifiers {
    private CardModifiers() {
    }

    /** A new array holding the value under the key, e.g. the method id under -99999987. */
    public static SparseArray newArgs(int key, Object value) {
        SparseArray args = new SparseArray();
        args.put(key, value);
        return args;
    }

    /** Puts the code under codeKey and the message under messageKey (e.g. 8014 and 8015). */
    public static void putCodeAndMessage(int code, SparseArray args, int codeKey, int messageKey, String message) {
        args.put(codeKey, code);
        args.put(messageKey, message);
    }

    /** Same as putCodeAndMessage. */
    public static void putIntAndString(int value, SparseArray args, int intKey, int stringKey, String text) {
        putCodeAndMessage(value, args, intKey, stringKey, text);
    }

    /** Logs an ad event of the named slot, e.g. ("splash", "加载成功"). */
    public static void log(String label, String message) {
        Log.d("AdEvent", label + " " + message);
    }

    /** Notes a click or an impression of the named slot. */
    public static void trackEvent(String label, String event) {
        log(label, event);
    }
}
