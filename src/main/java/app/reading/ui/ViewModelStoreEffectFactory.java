/*
 * DisposableEffect body that, when the effect enters composition, returns a new
 * ViewModelStoreDisposable built over the captured ViewModelStore. Mode 0 passes 0 to it and any
 * other mode passes 1.
 */
package app.reading.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function1;

public final class ViewModelStoreEffectFactory implements Function1 {
    public final int mode;
    public final ViewModelStore store;

    public ViewModelStoreEffectFactory(ViewModelStore store, int mode) {
        this.mode = mode;
        this.store = store;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        // Example: mode 2 takes the default branch and builds the disposable with 1, the same as
        // mode 1.
        switch (mode) {
            case 0: {
                DisposableEffectScope scope = (DisposableEffectScope)scopeObj;
                // A null effect scope throws here before any disposable is created.
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                return new ViewModelStoreDisposable(store, 0);
            }
            default: {
                DisposableEffectScope scope = (DisposableEffectScope)scopeObj;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                return new ViewModelStoreDisposable(store, 1);
            }
        }
    }
}
