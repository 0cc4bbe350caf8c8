/*
 * Packs five callbacks over one ReadingAudioController into a single Function1, chosen by variant:
 * an auto-next check for an article id, wake-lock toggling, writing the playing flag into
 * playerState, a play/pause toggle, and a plain play. Three of them consult sleepTimer and refuse
 * to continue playback while it is paused or finished.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import android.os.PowerManager;

import androidx.media3.session.MediaController;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;



public final class PlayerActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; values other than 0 to 3 fall to the play-if-allowed branch.
     */
    public final int variant;
    public final ReadingAudioController audioController;

    public PlayerActionHandler(ReadingAudioController readingAudioController, int i) {
        this.variant = i;
        this.audioController = readingAudioController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SleepTimerState sleepTimerState;
        Unit unit = Unit.INSTANCE;
        ReadingAudioController readingAudioController = this.audioController;
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "articleId");
                ReadingAudioPlayerState readingAudioPlayerState = (ReadingAudioPlayerState) readingAudioController.playerState.getValue();
                sleepTimerState = readingAudioController.sleepTimer;
                // True only when all of these hold: the timer is running and not finished, the
                // state's articleId equals the argument, the mode is AUTO_NEXT, and the article or
                // docked player is showing. For example, a different article id alone makes it
                // false.
                return Boolean.valueOf(!sleepTimerState.paused && !sleepTimerState.isFinished() && Intrinsics.areEqual(readingAudioPlayerState.articleId, str) && readingAudioPlayerState.playbackMode == ReadingAudioPlaybackMode.AUTO_NEXT && (readingAudioPlayerState.showArticlePlayer || readingAudioPlayerState.showDockedPlayer));
            case 1:
                // True acquires with a 120000 ms timeout, so the lock lets go by itself after two
                // minutes even if no false arrives. False releases only while the lock is still
                // held, since it may already have timed out.
                if (((Boolean) obj).booleanValue()) {
                    ((PowerManager.WakeLock) readingAudioController.wakeLock.getValue()).acquire(120000L);
                } else if (((PowerManager.WakeLock) readingAudioController.wakeLock.getValue()).isHeld()) {
                    ((PowerManager.WakeLock) readingAudioController.wakeLock.getValue()).release();
                }
                return unit;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableStateFlow stateFlowHolder = readingAudioController.playerState;
                Object value = stateFlowHolder.getValue();
                // Compare-and-set loop: if another writer replaced the state between read and
                // write, the copy is rebuilt from the fresh value, so no concurrent update is
                // lost.
                while (true) {
                    MutableStateFlow stateFlowHolder2 = stateFlowHolder;
                    Object value2 = value;
                    if (stateFlowHolder2.compareAndSet(value2, ReadingAudioPlayerState.copy$default((ReadingAudioPlayerState) value2, null, null, null, null, false, false, booleanValue, 0L, 0L, false, 0.0f, null, null, 0L, 16319))) {
                        return unit;
                    }
                    stateFlowHolder = readingAudioController.playerState;
                    value = stateFlowHolder.getValue();
                }
            case 3:
                MediaController mediaController = (MediaController) obj;
                Intrinsics.checkNotNullParameter(mediaController, "controller");
                if (mediaController.isPlaying()) {
                    mediaController.pause();
                } else {
                    sleepTimerState = readingAudioController.sleepTimer;
                    // Starting playback needs a running timer; otherwise the call does nothing.
                    // The sentence boundary check and playCurrentArticle both run before play().
                    if (!sleepTimerState.paused && !sleepTimerState.isFinished()) {
                        readingAudioController.checkSentenceBoundary();
                        readingAudioController.playCurrentArticle();
                        mediaController.play();
                    }
                }
                return unit;
            default:
                MediaController mediaController2 = (MediaController) obj;
                Intrinsics.checkNotNullParameter(mediaController2, "controller");
                sleepTimerState = readingAudioController.sleepTimer;
                if (!sleepTimerState.paused && !sleepTimerState.isFinished()) {
                    mediaController2.play();
                }
                return unit;
        }
    }
}
