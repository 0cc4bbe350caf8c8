package callback;

/**
 * Callback with success, failure and start hooks; success delivers an untyped Object.
 */
public interface ResultCallback {

    void onSuccess(Object jsonObject);
    void onFailed(String error);
    void onHandlerStart();
}
