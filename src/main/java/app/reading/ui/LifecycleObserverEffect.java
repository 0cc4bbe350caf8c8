/*
 * Serves as a DisposableEffect body that ties a text speaker to a lifecycle. It builds a
 * PauseObserver for the speaker, adds it to the lifecycle and hands back a
 * LifecycleObserverDisposable holding the same lifecycle, observer and speaker.
 */
package app.reading.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;

import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;

public final class LifecycleObserverEffect implements Function1 {

    /**
     * Kind is passed on to both the observer and the disposable. Kinds 0 and 1 pass through as
     * they are and any other value becomes 2; for example, kind 5 builds both with 2.
     */
    public final int kind;

    public final Lifecycle lifecycle;
    public final TextSpeaker speaker;

    public LifecycleObserverEffect(Lifecycle lifecycle, TextSpeaker speaker, int kind) {
        this.kind = kind;

        this.lifecycle = lifecycle;
        this.speaker = speaker;
    }

    // Registers a lifecycle observer and returns the disposable that removes it
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // A null effect scope throws before the observer is created or added.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
                PauseObserver observer = new PauseObserver(this.speaker, 0);
                this.lifecycle.addObserver(observer);
                // The disposable gets the very observer instance that was added, since removing it
                // from a lifecycle needs that same reference.
                return new LifecycleObserverDisposable(this.lifecycle, observer, this.speaker, 0);
            }
            case 1: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
                PauseObserver observer = new PauseObserver(this.speaker, 1);
                this.lifecycle.addObserver(observer);
                return new LifecycleObserverDisposable(this.lifecycle, observer, this.speaker, 1);
            }
            default: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
                PauseObserver observer = new PauseObserver(this.speaker, 2);
                this.lifecycle.addObserver(observer);
                return new LifecycleObserverDisposable(this.lifecycle, observer, this.speaker, 2);
            }
        }
    }
}
