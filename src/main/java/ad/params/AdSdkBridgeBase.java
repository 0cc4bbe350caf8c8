package ad.params;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Base of the objects the app hands to the ad SDK bridge (adapters, initializers, factories): the SDK
 * asks them by request code with an int-keyed argument array and the type it expects back.
 */
public abstract class AdSdkBridgeBase implements Function<Object, Object> {

    /** The values this object offers the SDK; null when it offers none. */
    public abstract SparseArray<Object> get();

    /** Answers request code with the arguments; null for codes it does not handle. */
    public abstract <T> T applyFunction(int code, SparseArray<Object> args, Class<T> resultType);

    /**
     * The answer to a readiness query (message 8121) in the type the SDK asked for: the status itself
     * (2 ready, 4 not ready; null counts as 4), or for a Boolean type whether it is 2.
     */
    @SuppressWarnings("unchecked")
    protected final <T> T isReadyStatusForProto2(Integer status, SparseArray args, Class<T> resultType) {
        int value = status != null ? status : 4;
        if (resultType == Boolean.class || resultType == boolean.class) {
            return (T) Boolean.valueOf(value == 2);
        }
        return (T) Integer.valueOf(value);
    }

    /**
     * The SDK calls these objects as functions: the argument array carries the request code under
     * -99999987 and the type it expects back under -99999985 (as MiscUtils.registerSdk asks the
     * network's entry function for its factory with code 9000).
     */
    @Override
    public Object apply(Object args) {
        SparseArray params = (SparseArray) args;
        return applyFunction((Integer) params.get(-99999987), params, (Class) params.get(-99999985));
    }
}
