/*
 * Forwards a preview string to a callback only while the given cancellable continuation is active,
 * so previews that arrive after it is cancelled or completed are dropped.
 */
package app.net.callback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;


import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class PreviewCallback implements Function1 {
    public final Function1 callback;
    public final CancellableContinuation scope;

    public PreviewCallback(CancellableContinuation coroutineScope, Function1 function1) {
        this.scope = coroutineScope;
        this.callback = function1;
    }

    /**
     * A null preview throws before the activity check, and a non-String argument fails the cast;
     * in both cases the callback is never reached. Otherwise Unit is returned whether or not the
     * callback ran.
     */
    @Override
    public final Object invoke(Object arg) {
        String str = (String) arg;
        Intrinsics.checkNotNullParameter(str, "preview");
        if (this.scope.isActive()) {
            this.callback.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
