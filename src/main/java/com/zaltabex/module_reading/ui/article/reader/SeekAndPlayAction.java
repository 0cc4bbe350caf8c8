/*
 * Controller action that seeks to a fixed position, starts play and syncs the
 * ReadingAudioController, then runs an optional callback once the player is ready.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.session.MediaController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;


public final class SeekAndPlayAction implements Function1 {
    public final ReadingAudioController audioController;
    public final Function0 onReady;
    public final long positionMs;

    public SeekAndPlayAction(long j, ReadingAudioController readingAudioController, Function0 function0) {
        this.positionMs = j;
        this.audioController = readingAudioController;
        this.onReady = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MediaController mediaController = (MediaController) obj;
        Intrinsics.checkNotNullParameter(mediaController, "controller");
        // The seek comes before play(), so playback starts at positionMs.
        mediaController.seekTo(this.positionMs);
        mediaController.play();
        this.audioController.syncWithPlayer(mediaController);
        Function0 function0 = this.onReady;
        // With no callback nothing more happens. If the player is already ready the callback runs
        // at once; otherwise a one-shot OnReadyListener runs it on the next ready event and
        // removes itself.
        if (function0 != null) {
            // 3 is the player's ready state
            if (mediaController.getPlaybackState() == 3) {
                function0.invoke();
            } else {
                mediaController.addListener(new OnReadyListener(mediaController, function0));
            }
        }
        return Unit.INSTANCE;
    }
}
