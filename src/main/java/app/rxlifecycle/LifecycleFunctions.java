/*
 * Shared singleton functions: kind 0 and kind 1 LifecycleErrorMapper instances plus a LambdaGroup
 * built with 8.
 */
package app.rxlifecycle;

import app.lambdas.LambdaGroup;

public abstract class LifecycleFunctions {

    public static final LifecycleErrorMapper outsideLifecycleCheck = new LifecycleErrorMapper(0);
    public static final LambdaGroup retryFunction = new LambdaGroup(8);
    public static final LifecycleErrorMapper cancellationError = new LifecycleErrorMapper(1);

}
