package app.params;

import android.util.SparseArray;

import card.CardModifiers;

/**
 * The argument helpers of the Baidu adapter's bridge (ad.bridge.VelmeTroAdapter): the same as
 * CardModifiers, which the other networks' bridges use.
 */
public final class ParamHelpers {
    private ParamHelpers() {
    }

    /** Puts the number under intKey and the text under stringKey, e.g. a code and its message. */
    public static void putIntAndString(int value, SparseArray args, int intKey, int stringKey, String text) {
        CardModifiers.putIntAndString(value, args, intKey, stringKey, text);
    }
}
