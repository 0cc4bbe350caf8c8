package coroutine.context;

/**
 * The type AnimationHelpers.failCastIfNotNull guards against: no value of it is ever expected,
 * so any non-null one makes the helper throw ClassCastException.
 */
public final class CastGuard {
    private CastGuard() {
    }
}
