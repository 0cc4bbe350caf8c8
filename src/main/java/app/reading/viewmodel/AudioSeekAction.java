/*
 * Wraps a seek as a no-argument callback: invoking it calls seekTo on the reader view model with
 * the position captured at construction and returns Unit.
 */
package app.reading.viewmodel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AudioSeekAction implements Function0 {
    public final ArticleReaderViewModel target;
    public final long positionMs;

    public AudioSeekAction(ArticleReaderViewModel target, long positionMs) {
        this.target = target;
        this.positionMs = positionMs;
    }

    @Override
    public final Object invoke() {
        target.seekTo(positionMs);
        return Unit.INSTANCE;
    }
}
