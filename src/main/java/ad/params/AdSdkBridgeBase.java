package ad.params;

import android.util.SparseArray;

/**
 * Base of the objects the app hands to the ad SDK bridge (adapters, initializers, factories): the SDK
 * asks them by request code with an int-keyed argument array and the type it expects back.
 */
public abstract class AdSdkBridgeBase {

    /** The values this object offers the SDK; null when it offers none. */
    public abstract SparseArray<Object> get();

    /** Answers request code with the arguments; null for codes it does not handle. */
    public abstract <T> T applyFunction(int code, SparseArray<Object> args, Class<T> resultType);
}
