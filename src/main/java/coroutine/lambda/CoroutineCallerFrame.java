/*
 * Each implementation returns the frame that called it, linking frames into a chain.
 */
package coroutine.lambda;

public interface CoroutineCallerFrame {
    CoroutineCallerFrame getCallerFrame();
}
