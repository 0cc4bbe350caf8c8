/*
 * Clears a ViewModelStore when a Compose disposable effect is disposed, which drops the view
 * models it holds. The selector is kept, but every value takes the same path.
 */
package app.reading.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreDisposable implements DisposableEffectResult {
    public final int selector;
    public final ViewModelStore store;

    public ViewModelStoreDisposable(ViewModelStore store, int selector) {
        this.selector = selector;
        this.store = store;
    }

    @Override
    public final void dispose() {
        int index = this.selector;
        ViewModelStore store = this.store;
        switch (index) {
            case 0:
                store.clear();
                break;
            default:
                store.clear();
                break;
        }
    }
}
