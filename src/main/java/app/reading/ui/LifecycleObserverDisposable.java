/*
 * Undoes a lifecycle subscription when a Compose disposable effect leaves composition. dispose
 * detaches the observer from the lifecycle and then stops the TextSpeaker. The selector is stored,
 * but every value takes the same steps.
 */
package app.reading.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final int selector;
    public final Lifecycle lifecycle;
    /**
     * Stored as a LifecycleEventObserver, although the constructor accepts only a PauseObserver.
     */
    public final LifecycleEventObserver observer;
    public final TextSpeaker reader;

    public LifecycleObserverDisposable(Lifecycle lifecycle, PauseObserver observer, TextSpeaker reader, int selector) {
        this.selector = selector;
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.reader = reader;
    }

    @Override
    public final void dispose() {
        int index = this.selector;
        TextSpeaker reader = this.reader;
        LifecycleEventObserver observer = this.observer;
        Lifecycle lifecycle = this.lifecycle;
        // Removing the observer before stopping the reader means no later lifecycle event reaches
        // the observer once the reader has stopped.
        switch (index) {
            case 0:
                lifecycle.removeObserver(observer);
                reader.stop();
                break;
            case 1:
                lifecycle.removeObserver(observer);
                reader.stop();
                break;
            default:
                lifecycle.removeObserver(observer);
                reader.stop();
                break;
        }
    }
}
