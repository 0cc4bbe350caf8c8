/*
 * Defers delivery of a handwriting gesture result: when run, it hands the stored consumer and
 * result code to one of two gesture implementations.
 */
package androidx.compose.foundation.text.input.internal;

import java.util.function.IntConsumer;

public final class HandwritingGestureRunnable implements Runnable {
    public final int klass;
    public final IntConsumer consumer;
    public final int result;

    public HandwritingGestureRunnable(IntConsumer consumer, int result, int klass) {
        this.klass = klass;
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public final void run() {
        int i = this.klass, r = this.result;

        IntConsumer c = this.consumer;

        // klass 0 routes to Api34LegacyPerformHandwritingGestureImpl, and every other value goes
        // to Api34PerformHandwritingGestureImpl.
        switch (i) {
            case 0 -> Api34LegacyPerformHandwritingGestureImpl.OooO00o(c, r);

            default -> Api34PerformHandwritingGestureImpl.OooO00o(c, r);
        }
    }
}
