package app.lambdas;

/**
 * A group of small lambdas merged into one class; [kind] says which of them an instance is. Its
 * only caller (LifecycleFunctions.retryFunction) builds it and never invokes it.
 */
public final class LambdaGroup {
    public final int kind;

    public LambdaGroup(int kind) {
        this.kind = kind;
    }
}
