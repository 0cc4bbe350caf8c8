/*
 * Plays article audio through one of two back ends. When an article has an audio URL, playback
 * goes through a Media3 MediaController connected to ReadingAudioService. When it has none, a
 * PlaybackController session simulates playback over the article's sentence timings. loadArticle
 * records a PreparedArticle and picks the back end, and later play, seek, speed, mode and
 * sleep-timer calls branch on the simulate flag; controller actions go through runWhenConnected so
 * they wait for the asynchronous connection. Every state change is published as a new
 * ReadingAudioPlayerState in playerState by compare-and-set loops, and onProgressChanged applies
 * the sentence rules and schedules the next article when simulated playback ends.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Lazy;
import base.ProgressSubscription;


import companion.ControllerCompanion;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;


import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;


import app.reading.article.MultiActionLambda2;

import app.reading.sync.ReadingRepository2;

import app.util.PlatformUtils;

import adsdk.util.AdUtils;

import ads.gdt.TaskDispatcher;

import kotlin.text.StringsKt;

public final class ReadingAudioController {
    /**
     * Shared instance slot; volatile so a write made on one thread is visible to readers on others
     * without locking.
     */
    public static volatile ReadingAudioController INSTANCE;

    public static final ControllerCompanion Companion = new ControllerCompanion(12, 0);

    /**
     * Application context, so this long-lived controller never keeps a caller's Activity alive.
     */
    public final Context appContext;
    /**
     * Main-looper handler; release removes any queued progressRunnable from it.
     */
    public final Handler mainHandler;

    /**
     * Completes once the session connection is made; runWhenConnected adds listeners to it while
     * mediaController is still null.
     */
    public final ListenableFuture<MediaController> controllerFuture;
    /**
     * Null until attachController stores a connected controller; runWhenConnected tests this field
     * to run an action at once or defer it.
     */
    public MediaController mediaController;

    /**
     * Coroutine scope on the main dispatcher, shared by the sleep-timer job and the
     * sentenceLooper's next-article job.
     */
    public final CoroutineScope scope;
    /**
     * Only prepareSentencePlayback creates a session, so this is non-null only in simulate mode;
     * loadArticle and prepareMediaItem pause, release and clear it.
     */
    public PlaybackController playbackSession;

    /**
     * The last article given to loadArticle; playCurrentArticle and seekToWithCallback rebuild
     * playback from it when nothing playable is loaded.
     */
    public PreparedArticle currentArticle;

    /**
     * URL last handed to prepareMediaItem. Comparing it with currentArticle.audioUrl tells whether
     * the controller's item belongs to the current article; release clears it.
     */
    public String currentMediaUri;

    /**
     * Sentence range around the position, looked up only while the mode is a sentence mode;
     * loadArticle clears it before preparing new media.
     */
    public ReaderAnnotationState currentSentence;

    /**
     * Countdown state: sleepMinutes, endTimeMillis and a paused flag, read by refreshState into
     * playerState.
     */
    public final SleepTimerState sleepTimer;
    /**
     * Job driving the countdown; setSleepTimerMinutes cancels the old one before any new one
     * starts, so at most one runs.
     */
    public Job sleepTimerJob;

    public final Lazy readerSettingsFlow;
    public final Lazy themeSettingsFlow;
    public final Lazy wakeLock;

    /**
     * Single source of truth for the UI. Each writer reads the value, builds a copy and retries
     * compareAndSet until it wins, so concurrent updates are never lost.
     */
    public final MutableStateFlow playerState;
    public final StateFlow playerStateFlow;

    /**
     * Receives position and duration callbacks, but notifyProgress calls it only while its
     * articleId matches the state's article.
     */
    public ProgressSubscription playbackProgressListener;

    public final PlayerStateListener controllerListener;
    /**
     * Holds the article duration set by loadArticle. It becomes the state's duration when media is
     * prepared and is the fallback in getPlayerDuration.
     */
    public long resumePosition;
    /**
     * A seek asked for before media was ready; prepareMediaItem uses it as the start position, and
     * most resets clear it with pendingResume and pendingAction.
     */
    public Long pendingSeekPosition;
    public boolean pendingResume;
    public Function0 pendingAction;

    /**
     * No replay, one extra buffer slot, and emitters suspend when that slot is full;
     * readOnlyEventFlow is the read-only view for collectors.
     */
    public final MutableSharedFlow eventFlow;
    public final SharedFlow readOnlyEventFlow;
    /**
     * Owns the job that moves on to the next article. Seeks, toggles, stops and release cancel
     * that job first, so user actions win over an automatic advance.
     */
    public final ReaderJobHolder sentenceLooper;
    public final TaskDispatcher progressRunnable;

    public ReadingAudioController(Context context) {
        // All later Android objects are built from the application context, not the caller's.
        Context appContext2 = context.getApplicationContext();
        this.appContext = appContext2;
        this.mainHandler = new Handler(Looper.getMainLooper());

        // Points the session token at ReadingAudioService, so the controller binds to that
        // service's session.
        SessionToken token = new SessionToken(appContext2, new ComponentName(appContext2, ReadingAudioService.class));
        // buildAsync returns at once; the controller exists only when the future completes.
        ListenableFuture<MediaController> buildAsync = new MediaController.Builder(appContext2, token).buildAsync();
        Intrinsics.checkNotNullExpressionValue(buildAsync, "buildAsync(...)");
        this.controllerFuture = buildAsync;

        Job parentJob = com.bumptech.glide.OooOO0_2.OooO0O0();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

        // Runs scope work on the main thread, dispatching immediately when the caller is already
        // there.
        this.scope = AdUtils.createScope(parentJob.plus(Dispatchers.getMain().getImmediate()));

        ElapsedRealtimeSupplier clock = ElapsedRealtimeSupplier.INSTANCE;
        this.sleepTimer = new SleepTimerState();

        // The three providers differ only by index (0, 1, 2). Each value is built on the first
        // getValue call.
        this.readerSettingsFlow = PlatformUtils.createSynchronizedLazy(new ReaderLazyProvider(this, 0));
        this.themeSettingsFlow = PlatformUtils.createSynchronizedLazy(new ReaderLazyProvider(this, 1));
        this.wakeLock = PlatformUtils.createSynchronizedLazy(new ReaderLazyProvider(this, 2));

        MutableSharedFlow createSharedFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.eventFlow = createSharedFlow;
        this.readOnlyEventFlow = FlowKt.asSharedFlow(createSharedFlow);

        // Wires the sentenceLooper: startCheck is the onStart gate that scheduleNextArticle
        // consults before starting a job.
        PlayerActionHandler startCheck = new PlayerActionHandler(this, 0);
        ControllerSuspendBlock loadBlock = new ControllerSuspendBlock(this, null, 0);
        ArticleSettingsHandler playNextReference = new ArticleSettingsHandler(this);
        PlayerActionHandler finishAction = new PlayerActionHandler(this, 1);
        this.sentenceLooper = new ReaderJobHolder(this.scope, startCheck, loadBlock, playNextReference, finishAction);

        // Reads the stored settings during construction, which forces readerSettingsFlow to
        // initialise here; the saved playback mode seeds the initial state.
        ReadingAudioPlaybackMode readingAudioPlaybackMode = getReaderSettings().getSettingsStore().getSettings().audioPlaybackMode;
        // Initial state: no article, empty titles, not simulating, not playing, zero position and
        // duration, speed 1.0 and no sleep timer.
        this.playerState = StateFlowKt.MutableStateFlow(new ReadingAudioPlayerState(null, "", "", "", false, false, false, 0L, 0L, false, 1.0f, readingAudioPlaybackMode, null, 0L));
        this.playerStateFlow = FlowKt.asStateFlow(this.playerState);

        this.controllerListener = new PlayerStateListener(this);
        this.progressRunnable = new TaskDispatcher(this, 19);

        // Registered last. With directExecutor the task may run at once on the completing thread,
        // so every field it could touch is already assigned.
        this.controllerFuture.addListener(
                new ControllerConnectTask(this, 0), MoreExecutors.directExecutor()
        );
    }

    public final void attachController(MediaController controller) {
        // The previous controller loses the listener first, so state events never arrive twice
        // from two controllers.
        MediaController previous = this.mediaController;
        PlayerStateListener playerStateListener = this.controllerListener;
        if (previous != null) {
            previous.removeListener(playerStateListener);
        }
        this.mediaController = controller;

        controller.addListener(playerStateListener);
        MutableStateFlow stateFlowHolder = this.playerState;
        // Repeat mode 1 is Media3's REPEAT_MODE_ONE and 0 is REPEAT_MODE_OFF; only FULL_LOOP
        // repeats the item.
        controller.setRepeatMode(((ReadingAudioPlayerState) stateFlowHolder.getValue()).playbackMode == ReadingAudioPlaybackMode.FULL_LOOP ? 1 : 0);
        // Sync reads position and play state from the new controller, done only when real audio
        // for an article is loaded; in simulate mode the session owns the position.
        if (!((ReadingAudioPlayerState) stateFlowHolder.getValue()).simulateMode && ((ReadingAudioPlayerState) stateFlowHolder.getValue()).articleId != null) {
            syncWithPlayer(controller);
        }
    }

    public final void clearPendingState() {
        MutableStateFlow stateFlowHolder = this.playerState;
        Object value;
        // The mask 16335 leaves 16383 − 16335 = 48, bits 4 and 5, so only the two flags after the
        // cover URL change (to true and false); every other field keeps its value.
        do {
            value = stateFlowHolder.getValue();
        } while (!stateFlowHolder.compareAndSet(value, ReadingAudioPlayerState.copy$default((ReadingAudioPlayerState) value, null, null, null, null, true, false, false, 0L, 0L, false, 0.0f, null, null, 0L, 16335)));
    }

    public final void cancelSleepTimer() {
        SleepTimerState timer = this.sleepTimer;
        // Acts only when SleepTimerState reports isFinished; the user actions that call this first
        // therefore apply a finished timer before doing their own work.
        if (timer.isFinished()) {
            timer.sleepMinutes = null;
            timer.endTimeMillis = null;
            // paused = true marks the stop as timer-caused; togglePlayPause and seekToWithCallback
            // set it back to false right after calling this.
            timer.paused = true;
            this.pendingSeekPosition = null;
            this.pendingResume = false;
            this.pendingAction = null;
            stopPlayback();
            refreshState();
        }
    }

    public final void checkSentenceBoundary() {
        ReaderAnnotationState updater = this.currentSentence;
        if (updater == null) {
            return;
        }
        MutableStateFlow playerState = this.playerState;
        // Only sentence modes rewind. For example, with a sentence 2000–4500 ms and the position
        // at 4500, playback jumps back to 2000 before resuming.
        if (((ReadingAudioPlayerState) playerState.getValue()).playbackMode.isSentenceMode()) {
            long positionMs = ((ReadingAudioPlayerState) playerState.getValue()).positionMs;
            if (positionMs >= updater.endMs) {
                seekToPosition(updater.startMs);
            }
        }
    }

    public final ReadingRepository2 getReaderSettings() {
        // First access builds the repository through readerSettingsFlow.
        return (ReadingRepository2) this.readerSettingsFlow.getValue();
    }

    public final void notifyProgress(long positionMs, long durationMs) {
        // The active article id is compared with the subscription's, so a listener left from an
        // earlier article stays silent.
        String articleId = ((ReadingAudioPlayerState) this.playerState.getValue()).articleId;
        ProgressSubscription listener = this.playbackProgressListener;
        if (listener != null) {
            // Only the listener registered for the current article is notified
            if (!Intrinsics.areEqual(listener.articleId, articleId)) {
                listener = null;
            }
            if (listener != null) {
                Function2 callback = (Function2) listener.callback;
                if (callback != null) {
                    callback.invoke(Long.valueOf(positionMs), Long.valueOf(durationMs));
                }
            }
        }
    }

    public final void seekToPosition(long positionMs) {
        // Any pending move to the next article is cancelled before the user's seek, and the
        // sentence is found for the target, not the old position.
        this.sentenceLooper.cancelJob();
        updateSentenceFor(positionMs);
        // Simulate mode seeks the local session directly and never touches the controller.
        if (((ReadingAudioPlayerState) this.playerState.getValue()).simulateMode) {
            PlaybackController remainingQuotaContinuation = this.playbackSession;
            if (remainingQuotaContinuation != null) {
                remainingQuotaContinuation.applySeek(positionMs);
                return;
            }
            return;
        }
        runWhenConnected((Function1<MediaController, Unit>) controller -> {
            controller.seekTo(positionMs);
            return Unit.INSTANCE;
        });
    }

    public final long getPlayerDuration(Player player) {
        long duration = player.getDuration();
        // Falls back to the known article duration while the player reports none
        if (duration == -9223372036854775807L || duration < 0) {
            return com.bumptech.glide.OooO0o_2.OooOOOO(this.resumePosition, 0L);
        }
        return duration;
    }

    /**
     * Answers whether play can start without preparing again.
     */
    public final boolean hasPlayableMedia(boolean simulateMode) {
        if (simulateMode) {
            return this.playbackSession != null;
        }
        PreparedArticle currentArticle = this.currentArticle;
        String str2 = currentArticle != null ? currentArticle.audioUrl : null;
        // For real audio the controller must hold an item and either the article has no URL or the
        // loaded URI equals it. For example, loaded URI "a" with article URL "b" gives false, so
        // playCurrentArticle prepares "b".
        if (str2 == null || StringsKt.isBlank(str2) || Intrinsics.areEqual(this.currentMediaUri, str2)) {
            MediaController controller = this.mediaController;
            return (controller == null || controller.getMediaItemCount() <= 0) ? false : true;
        }
        return false;
    }

    public final void prepareMediaItem(String articleId, String audioUrl, String titleEn, String titleZh, String coverUrl, boolean startFromBeginning) {
        // Any simulated session is stopped and dropped first, since real audio replaces it.
        PlaybackController rqc = this.playbackSession;
        if (rqc != null) {
            rqc.pause();
            rqc.release();
        }
        Long startPosition = null;
        this.playbackSession = null;
        // The media id joins article id and URL with "|", so the same URL under another article
        // gets a distinct id.
        MediaItem.Builder uri = new MediaItem.Builder().setMediaId(articleId + "|" + audioUrl).setUri(audioUrl);
        // Shows the Chinese title when present, the English one otherwise; the English title
        // always fills the artist line.
        MediaMetadata.Builder artist = new MediaMetadata.Builder().setTitle(StringsKt.isBlank(titleZh) ? titleEn : titleZh).setArtist(titleEn);
        Object parsed;
        try {
            parsed = Uri.parse(coverUrl);
        } catch (Throwable th) {
            parsed = com.blankj.utilcode.util.OooO0O0_2.OooO0oo(th);
        }
        Uri artworkUri = (Uri) (parsed instanceof kotlin.Result.Failure ? null : parsed);
        if (artworkUri != null) {
            artist.setArtworkUri(artworkUri);
        }
        MediaItem mediaItem = uri.setMediaMetadata(artist.build()).build();
        Intrinsics.checkNotNullExpressionValue(mediaItem, "build(...)");
        // A seek recorded by seekToWithCallback before the media was ready becomes the start
        // position of this item.
        Long it = this.pendingSeekPosition;
        if (it != null) {
            startPosition = com.bumptech.glide.OooO0o_2.OooOOOO(it, 0L);
        }
        // PrepareMediaAction runs now if connected, else once the controller future completes.
        runWhenConnected(new PrepareMediaAction(startFromBeginning, startPosition, mediaItem, this));
        // Set immediately, before the controller may have run the action, so hasPlayableMedia and
        // loadArticle see this URL as loaded.
        this.currentMediaUri = audioUrl;
        MutableStateFlow stateFlowHolder = this.playerState;
        Object value;
        do {
            value = stateFlowHolder.getValue();
        } while (!stateFlowHolder.compareAndSet(value, ReadingAudioPlayerState.copy$default((ReadingAudioPlayerState) value, articleId, titleEn, titleZh, coverUrl, false, false, false, startPosition != null ? startPosition.longValue() : 0L, this.resumePosition, false, 0.0f, null, null, 0L, 15472)));
    }

    public final void onProgressChanged(long positionMs, long durationMs) {
        ReaderAnnotationState sentence = this.currentSentence;
        MutableStateFlow stateFlowHolder = this.playerState;
        // Sentence rules apply only at or past the end of the current sentence; otherwise progress
        // is published normally below.
        if (sentence != null && ((ReadingAudioPlayerState) stateFlowHolder.getValue()).playbackMode.isSentenceMode()) {
            long j = sentence.endMs;
            if (positionMs >= j) {
                ReadingAudioPlaybackMode mode = ((ReadingAudioPlayerState) stateFlowHolder.getValue()).playbackMode;
                // SENTENCE_LOOP rewinds to the sentence start. For example, with a sentence
                // 3000–6000 ms, position 6010 seeks to 3000 and reports 3000.
                if (mode == ReadingAudioPlaybackMode.SENTENCE_LOOP) {
                    long startMs = sentence.startMs;
                    if (((ReadingAudioPlayerState) stateFlowHolder.getValue()).simulateMode) {
                        PlaybackController remainingQuotaContinuation = this.playbackSession;
                        if (remainingQuotaContinuation != null) {
                            remainingQuotaContinuation.applySeek(startMs);
                        }
                    } else {
                        // Loops the sentence: the player goes back to its start.
                        runWhenConnected((Function1<MediaController, Unit>) controller -> {
                            controller.seekTo(sentence.startMs);
                            return Unit.INSTANCE;
                        });
                    }
                    MutableStateFlow stateFlowHolder2 = this.playerState;
                    Object value;
                    do {
                        value = stateFlowHolder2.getValue();
                    } while (!stateFlowHolder2.compareAndSet(value, ReadingAudioPlayerState.copy$default((ReadingAudioPlayerState) value, null, null, null, null, false, false, false, sentence.startMs, 0L, false, 0.0f, null, null, 0L, 16255)));
                    notifyProgress(startMs, durationMs);
                    return;
                }
                // SENTENCE_PLAY stops at the sentence end and pins the position there, so the next
                // toggle's checkSentenceBoundary rewinds to the sentence start.
                if (mode == ReadingAudioPlaybackMode.SENTENCE_PLAY) {
                    stopPlayback();
                    MutableStateFlow stateFlowHolder3 = this.playerState;
                    Object value2;
                    do {
                        value2 = stateFlowHolder3.getValue();
                    } while (!stateFlowHolder3.compareAndSet(value2, ReadingAudioPlayerState.copy$default((ReadingAudioPlayerState) value2, null, null, null, null, false, false, false, sentence.endMs, 0L, false, 0.0f, null, null, 0L, 16255)));
                    notifyProgress(j, durationMs);
                    return;
                }
                // Any other mode in this branch returns without publishing progress.
                return;
            }
        }
        MutableStateFlow stateFlowHolder4 = this.playerState;
        Object value3;
        Object copy;
        do {
            value3 = stateFlowHolder4.getValue();
            // Mask 15999 leaves bits 7 and 8: position and duration, the duration passed through
            // OooOOOO with the previous one.
            copy = ReadingAudioPlayerState.copy$default((ReadingAudioPlayerState) value3, null, null, null, null, false, false, false, positionMs, com.bumptech.glide.OooO0o_2.OooOOOO(durationMs, ((ReadingAudioPlayerState) value3).durationMs), false, 0.0f, null, null, 0L, 15999);
        } while (!stateFlowHolder4.compareAndSet(value3, copy));
        notifyProgress(positionMs, durationMs);
        ReadingAudioPlayerState v = (ReadingAudioPlayerState) stateFlowHolder4.getValue();
        // Only simulated playback advances from here: once a playing session reaches its duration,
        // the next article is scheduled. A zero duration never triggers it.
        if (v.simulateMode && v.isPlaying && durationMs > 0 && positionMs >= durationMs) {
            scheduleNextArticle();
        }
    }

    public final void prepareSentencePlayback(String articleId, String titleEn, String titleZh, String coverUrl, List<ReaderAnnotationState> sentenceRanges) {
        // The controller receives ReadingUiLambda(1) before the local session is built.
        runWhenConnected(new ReadingUiLambda(1));
        Context applicationContext = this.appContext;
        Intrinsics.checkNotNullExpressionValue(applicationContext, "appContext");
        MultiActionLambda2 multiActionLambda2 = new MultiActionLambda2(this, 1);
        PlayerActionHandler sessionAction = new PlayerActionHandler(this, 2);
        PlaybackController remainingQuotaContinuation = new PlaybackController(applicationContext, multiActionLambda2, sessionAction);
        List<ReaderAnnotationState> endTimeFrames = sentenceRanges;
        // Collects each sentence's end time; the last one serves as the duration when none is
        // known.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(endTimeFrames, 10));
        Iterator<ReaderAnnotationState> it = endTimeFrames.iterator();
        while (it.hasNext()) {
            arrayList.add(Long.valueOf(it.next().endMs));
        }
        long resumePos = this.resumePosition;
        // The new session is released and its prepared, pending-play and seek fields reset before
        // use.
        remainingQuotaContinuation.release();
        remainingQuotaContinuation.prepared = false;
        remainingQuotaContinuation.pendingPlay = false;
        remainingQuotaContinuation.pendingSeek = null;
        remainingQuotaContinuation.seekCallback = null;
        remainingQuotaContinuation.seekTarget = null;
        // Duration choice: a known resumePosition wins; otherwise the last sentence end, e.g. ends
        // 1200, 3400, 5200 give 5200.
        if (resumePos <= 0) {
            List<Long> endTimes = arrayList;
            if (!endTimes.isEmpty()) {
                resumePos = ((Number) CollectionsKt.last(endTimes)).longValue();
            } else {
                // Without timing data the simulated playback lasts one minute
                resumePos = 60000;
            }
        }
        remainingQuotaContinuation.fallbackDuration = resumePos;
        // offline = true routes later seeks in seekToWithCallback through applySeek and
        // requestPlay instead of the prepared/pending path.
        remainingQuotaContinuation.offline = true;
        remainingQuotaContinuation.prepared = true;
        remainingQuotaContinuation.currentPosition = 0;
        // Reports position 0 with the chosen duration as soon as the session is prepared.
        remainingQuotaContinuation.onPositionChanged.invoke(0L, Long.valueOf(remainingQuotaContinuation.fallbackDuration));
        // The speed is snapped with nearestSpeed and copied from the current state, so the new
        // session keeps the user's speed.
        remainingQuotaContinuation.playbackSpeed = PlaybackSpeeds.nearestSpeed(((ReadingAudioPlayerState) this.playerState.getValue()).playbackSpeed);
        Player player = remainingQuotaContinuation.exoPlayer;
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(remainingQuotaContinuation.playbackSpeed));
        }
        // repeatOne mirrors FULL_LOOP exactly as attachController does for the controller.
        remainingQuotaContinuation.repeatOne = ((ReadingAudioPlayerState) this.playerState.getValue()).playbackMode == ReadingAudioPlaybackMode.FULL_LOOP;
        Player player2 = remainingQuotaContinuation.exoPlayer;
        if (player2 != null) {
            player2.setRepeatMode(remainingQuotaContinuation.repeatOne ? 1 : 0);
        }
        this.playbackSession = remainingQuotaContinuation;
        MutableStateFlow stateFlowHolder = this.playerState;
        Object value;
        do {
            value = stateFlowHolder.getValue();
        } while (!stateFlowHolder.compareAndSet(value, ReadingAudioPlayerState.copy$default((ReadingAudioPlayerState) value, articleId, titleEn, titleZh, coverUrl, false, false, false, 0, this.resumePosition, true, 0.0f, null, null, 0L, 15600)));
    }

    public final void refreshState() {
        MutableStateFlow stateFlowHolder = this.playerState;
        Object value;
        Object copy;
        do {
            value = stateFlowHolder.getValue();
            // Mask 4095 leaves bits 12 and 13, so only the sleep minutes and remaining time are
            // replaced from sleepTimer.
            copy = ReadingAudioPlayerState.copy$default((ReadingAudioPlayerState) value, null, null, null, null, false, false, false, 0L, 0L, false, 0.0f, null, this.sleepTimer.sleepMinutes, this.sleepTimer.getRemainingMillis(), 4095);
        } while (!stateFlowHolder.compareAndSet(value, copy));
    }

    public final void release() {
        // Passing null cancels the sleep-timer job and clears the timer.
        setSleepTimerMinutes(null);
        this.sentenceLooper.cancelJob();
        this.mainHandler.removeCallbacks(this.progressRunnable);
        this.pendingSeekPosition = null;
        this.pendingResume = false;
        this.pendingAction = null;
        MutableStateFlow stateFlowHolder = this.playerState;
        // Simulate mode releases its own session; otherwise ReadingUiLambda(4) goes to the
        // controller, deferred if not yet connected.
        if (((ReadingAudioPlayerState) stateFlowHolder.getValue()).simulateMode) {
            PlaybackController remainingQuotaContinuation = this.playbackSession;
            if (remainingQuotaContinuation != null) {
                remainingQuotaContinuation.pause();
                remainingQuotaContinuation.release();
            }
            this.playbackSession = null;
        } else {
            runWhenConnected(new ReadingUiLambda(4));
        }
        this.currentMediaUri = null;
        MutableStateFlow stateFlowHolder2 = stateFlowHolder;
        Object value;
        Object copy;
        do {
            value = stateFlowHolder2.getValue();
            // Mask 16143 leaves bits 4–7: both flags after the cover, isPlaying and position reset
            // to false and 0; article, titles, duration, speed and mode stay.
            copy = ReadingAudioPlayerState.copy$default((ReadingAudioPlayerState) value, null, null, null, null, false, false, false, 0, 0, false, 0.0f, null, null, 0L, 16143);
        } while (!stateFlowHolder2.compareAndSet(value, copy));
    }

    public final void loadArticle(String articleId, String audioUrl, String titleEn, String titleZh, String coverUrl, ArrayList<ReaderAnnotationState> sentenceRanges, long durationMs, String categoryCode) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(titleEn, "titleEn");
        Intrinsics.checkNotNullParameter(titleZh, "titleZh");
        Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        // A missing duration falls back to the last sentence end, or 0 with no sentences;
        // prepareSentencePlayback later turns 0 into its own default.
        if (durationMs <= 0) {
            ArrayList<ReaderAnnotationState> arrayList = sentenceRanges;
            if (!arrayList.isEmpty()) {
                durationMs = ((ReaderAnnotationState) CollectionsKt.last(arrayList)).endMs;
            } else {
                durationMs = 0;
            }
        }
        // A null or blank URL selects simulate mode.
        boolean simulateMode = audioUrl == null || StringsKt.isBlank(audioUrl);
        PreparedArticle currentArticle = this.currentArticle;
        // Both changes are judged against the article held before this call; the new
        // PreparedArticle is stored only after.
        boolean articleChanged = !Intrinsics.areEqual(currentArticle != null ? currentArticle.articleId : null, articleId);
        boolean audioChanged = !Intrinsics.areEqual(currentArticle != null ? currentArticle.audioUrl : null, audioUrl);
        ReaderJobHolder readerJobHolder = this.sentenceLooper;
        if (audioChanged) {
            readerJobHolder.cancelJob();
        }
        // A different article also drops any pending seek, so a seek meant for the old article
        // never applies to the new one.
        if (articleChanged) {
            readerJobHolder.cancelJob();
            this.pendingSeekPosition = null;
            this.pendingResume = false;
            this.pendingAction = null;
        }
        this.currentArticle = new PreparedArticle(articleId, audioUrl, titleEn, titleZh, coverUrl, sentenceRanges, durationMs, simulateMode, categoryCode);
        MutableStateFlow stateFlowHolder = this.playerState;
        ReadingAudioPlayerState value = (ReadingAudioPlayerState) stateFlowHolder.getValue();
        // Checked after currentArticle is replaced, so the URL comparison uses the new article's
        // URL.
        boolean playable = hasPlayableMedia(simulateMode);
        // Fast path: same article and URL, same mode, URL already loaded, a known duration and
        // playable media. Only titles and cover are refreshed (mask 16369 leaves bits 1–3), so
        // position and play state survive.
        if (Intrinsics.areEqual(value.articleId, articleId) && Intrinsics.areEqual(currentArticle != null ? currentArticle.audioUrl : null, audioUrl) && currentArticle != null && currentArticle.simulateMode == simulateMode && Intrinsics.areEqual(this.currentMediaUri, audioUrl) && value.durationMs > 0 && playable) {
            Object value2;
            Object copy;
            do {
                value2 = stateFlowHolder.getValue();
                copy = ReadingAudioPlayerState.copy$default((ReadingAudioPlayerState) value2, null, titleEn, titleZh, coverUrl, false, false, false, 0, 0, false, 0.0f, null, null, 0L, 16369);
            } while (!stateFlowHolder.compareAndSet(value2, copy));
            return;
        }
        this.currentSentence = null;
        PlaybackController remainingQuotaContinuation = this.playbackSession;
        if (remainingQuotaContinuation != null) {
            remainingQuotaContinuation.pause();
            remainingQuotaContinuation.release();
        }
        this.playbackSession = null;
        // The duration is stored before preparing, because both prepare paths read it as the
        // published duration.
        this.resumePosition = durationMs;
        if (simulateMode) {
            prepareSentencePlayback(articleId, titleEn, titleZh, coverUrl, sentenceRanges);
            updateCurrentSentence();
            return;
        }
        // startFromBeginning is true only when the article itself changed, not when only its URL
        // did.
        prepareMediaItem(articleId, audioUrl, titleEn, titleZh, coverUrl, articleChanged);
        updateCurrentSentence();
    }

    public final void playCurrentArticle() {
        PreparedArticle currentArticle = this.currentArticle;
        if (currentArticle == null) {
            return;
        }
        boolean simulateMode = currentArticle.simulateMode;
        // Already playable means nothing to prepare, so repeated calls are harmless.
        if (hasPlayableMedia(simulateMode)) {
            return;
        }
        if (simulateMode) {
            prepareSentencePlayback(currentArticle.articleId, currentArticle.titleEn, currentArticle.titleZh, currentArticle.coverUrl, currentArticle.sentenceRanges);
        } else {
            String audioUrl = currentArticle.audioUrl;
            // Never true for a non-simulated article, because simulate mode is chosen whenever the
            // URL is null or blank.
            if (audioUrl == null) {
                return;
            }
            prepareMediaItem(currentArticle.articleId, audioUrl, currentArticle.titleEn, currentArticle.titleZh, currentArticle.coverUrl, false);
        }
    }

    public final void syncWithPlayer(Player player) {
        long duration = getPlayerDuration(player);
        // The player's position is passed through OooOOOO with 0 before use.
        long currentPosition = com.bumptech.glide.OooO0o_2.OooOOOO(player.getCurrentPosition(), 0L);
        // Publishes position first, with the sentence rules applied, then the play flag.
        onProgressChanged(currentPosition, duration);
        MutableStateFlow stateFlowHolder = this.playerState;
        Object value;
        do {
            value = stateFlowHolder.getValue();
        } while (!stateFlowHolder.compareAndSet(value, ReadingAudioPlayerState.copy$default((ReadingAudioPlayerState) value, null, null, null, null, false, false, player.isPlaying(), 0L, 0L, false, 0.0f, null, null, 0L, 16319)));
    }

    public final void seekToWithCallback(long positionMs, Function0 onReady) {
        cancelSleepTimer();
        this.sleepTimer.paused = false;
        this.sentenceLooper.cancelJob();
        clearPendingState();
        long positionMs2 = com.bumptech.glide.OooO0o_2.OooOOOO(positionMs, 0L);
        updateSentenceFor(positionMs2);
        MutableStateFlow stateFlowHolder = this.playerState;
        PreparedArticle currentArticle = this.currentArticle;
        // The back end follows the loaded article's mode; before any article is loaded the state's
        // simulate flag decides.
        if (currentArticle != null ? currentArticle.simulateMode : ((ReadingAudioPlayerState) stateFlowHolder.getValue()).simulateMode) {
            this.pendingSeekPosition = null;
            this.pendingResume = false;
            this.pendingAction = null;
            // Makes sure a session exists before seeking it.
            playCurrentArticle();
            PlaybackController remainingQuotaContinuation = this.playbackSession;
            if (remainingQuotaContinuation != null) {
                long resolvedTarget = com.bumptech.glide.OooO0o_2.OooOOOO(positionMs2, 0L);
                // Sessions built by prepareSentencePlayback are offline, so they seek, start
                // playing and fire onReady at once.
                if (!remainingQuotaContinuation.offline) {
                    // A session that is not yet prepared keeps the seek, a play request and the
                    // callback for later.
                    if (!remainingQuotaContinuation.prepared) {
                        remainingQuotaContinuation.pendingSeek = resolvedTarget;
                        remainingQuotaContinuation.pendingPlay = true;
                        remainingQuotaContinuation.seekCallback = onReady;
                        return;
                    }
                    remainingQuotaContinuation.seekTo(resolvedTarget, onReady);
                    return;
                }
                remainingQuotaContinuation.applySeek(resolvedTarget);
                remainingQuotaContinuation.requestPlay();
                if (onReady != null) {
                    onReady.invoke();
                    return;
                }
                return;
            }
            return;
        }
        MediaController controller = this.mediaController;
        // Seeks at once only when the controller holds this article's audio and its state is 3 or
        // 4 (Media3's STATE_READY or STATE_ENDED).
        if (controller != null && controller.getMediaItemCount() > 0) {
            PreparedArticle currentArticle2 = this.currentArticle;
            String audioUrl = currentArticle2 != null ? currentArticle2.audioUrl : null;
            if (audioUrl == null || StringsKt.isBlank(audioUrl) || Intrinsics.areEqual(this.currentMediaUri, audioUrl)) {
                int playbackState = controller.getPlaybackState();
                if (playbackState == 3 || playbackState == 4) {
                    this.pendingSeekPosition = null;
                    this.pendingResume = false;
                    this.pendingAction = null;
                    runWhenConnected(new SeekAndPlayAction(positionMs2, this, onReady));
                    return;
                }
            }
        }
        // Remember the seek until the requested media is ready
        this.pendingSeekPosition = positionMs2;
        this.pendingResume = true;
        this.pendingAction = onReady;
        playCurrentArticle();
    }

    public final void setPlaybackSpeed(float speed) {
        // The request is snapped with nearestSpeed once and the same value goes to the session,
        // the controller and the state.
        float resolvedSpeed = PlaybackSpeeds.nearestSpeed(speed);
        PlaybackController remainingQuotaContinuation = this.playbackSession;
        if (remainingQuotaContinuation != null) {
            remainingQuotaContinuation.playbackSpeed = PlaybackSpeeds.nearestSpeed(resolvedSpeed);
            Player player = remainingQuotaContinuation.exoPlayer;
            if (player != null) {
                player.setPlaybackParameters(new PlaybackParameters(remainingQuotaContinuation.playbackSpeed));
            }
        }
        // The controller gets the speed even in simulate mode; runWhenConnected defers it if not
        // yet connected.
        runWhenConnected(new SpeedApplier(resolvedSpeed, 0));
        MutableStateFlow stateFlowHolder = this.playerState;
        Object value;
        do {
            value = stateFlowHolder.getValue();
        } while (!stateFlowHolder.compareAndSet(value, ReadingAudioPlayerState.copy$default((ReadingAudioPlayerState) value, null, null, null, null, false, false, false, 0L, 0L, false, resolvedSpeed, null, null, 0L, 15359)));
    }

    /**
     * The mode is applied as the speed is: FULL_LOOP repeats the simulated session and the
     * controller's item (ReaderViewFactory's repeat-mode branch), any other mode stops repeating.
     */
    public final void setPlaybackMode(ReadingAudioPlaybackMode mode) {
        boolean loop = mode == ReadingAudioPlaybackMode.FULL_LOOP;
        PlaybackController session = this.playbackSession;
        if (session != null) {
            session.repeatOne = loop;
            if (session.exoPlayer != null) {
                session.exoPlayer.setRepeatMode(loop ? 1 : 0);
            }
        }
        // Sent to the controller in every mode, deferred by runWhenConnected until connected.
        runWhenConnected(new app.reading.article.ReaderViewFactory(loop, 1));
        MutableStateFlow stateFlowHolder = this.playerState;
        Object value;
        do {
            value = stateFlowHolder.getValue();
        } while (!stateFlowHolder.compareAndSet(value, ReadingAudioPlayerState.copy$default((ReadingAudioPlayerState) value, null, null, null, null, false, false, false, 0L, 0L, false, 0.0f, mode, null, 0L, 14335)));
    }

    public final void togglePlayPause() {
        cancelSleepTimer();
        this.sleepTimer.paused = false;
        this.sentenceLooper.cancelJob();
        if (((ReadingAudioPlayerState) this.playerState.getValue()).simulateMode) {
            // The session is created on demand from the current article if none exists.
            if (this.playbackSession == null) {
                playCurrentArticle();
            }
            PlaybackController remainingQuotaContinuation = this.playbackSession;
            // Before resuming, a position already past the sentence end is sent back to the
            // sentence start, so SENTENCE_PLAY replays the sentence instead of stopping again.
            if (remainingQuotaContinuation == null || !remainingQuotaContinuation.isPlaying) {
                checkSentenceBoundary();
            }
            PlaybackController remainingQuotaContinuation2 = this.playbackSession;
            if (remainingQuotaContinuation2 != null) {
                if (remainingQuotaContinuation2.isPlaying) {
                    remainingQuotaContinuation2.pause();
                    return;
                } else {
                    remainingQuotaContinuation2.requestPlay();
                    return;
                }
            }
            return;
        }
        // For real audio the toggle is PlayerActionHandler(this, 3) run on the controller.
        runWhenConnected(new PlayerActionHandler(this, 3));
    }

    public final void updateCurrentSentence() {
        MutableStateFlow playerState = this.playerState;
        // Outside sentence modes the previous sentence is left unchanged.
        if (!((ReadingAudioPlayerState) playerState.getValue()).playbackMode.isSentenceMode()) {
            return;
        }
        PreparedArticle currentArticle = this.currentArticle;
        List ranges;
        ReaderAnnotationState sentenceAt;
        if (currentArticle != null && (ranges = currentArticle.sentenceRanges) != null) {
            // Looks up the sentence for the published position; updateSentenceFor does the same
            // for a given target position.
            sentenceAt = com.bytedance.sdk.openadsdk.o00000O_2.OoooO00(ranges, ((ReadingAudioPlayerState) playerState.getValue()).positionMs);
        } else {
            sentenceAt = null;
        }
        this.currentSentence = sentenceAt;
    }

    public final void updateSentenceFor(long positionMs) {
        if (!((ReadingAudioPlayerState) this.playerState.getValue()).playbackMode.isSentenceMode()) {
            return;
        }
        PreparedArticle currentArticle = this.currentArticle;
        List ranges;
        ReaderAnnotationState sentenceAt;
        if (currentArticle != null && (ranges = currentArticle.sentenceRanges) != null) {
            sentenceAt = com.bytedance.sdk.openadsdk.o00000O_2.OoooO00(ranges, positionMs);
        } else {
            sentenceAt = null;
        }
        this.currentSentence = sentenceAt;
    }

    public final void runWhenConnected(Function1 action) {
        MediaController mediaController = this.mediaController;
        // Connected: the action runs now, on the caller's thread.
        if (mediaController != null) {
            action.invoke(mediaController);
            return;
        }
        // Deferred until the controller future completes
        ControllerRunnable controllerRunnable = new ControllerRunnable(this, action, 0);
        Executor directExecutor = MoreExecutors.directExecutor();
        // directExecutor runs the deferred action on whichever thread completes the future, or at
        // once if it is already done.
        this.controllerFuture.addListener(controllerRunnable, directExecutor);
    }

    public final void scheduleNextArticle() {
        // A sleep timer reported finished takes effect before any move to the next article.
        cancelSleepTimer();
        PreparedArticle article = this.currentArticle;
        if (article == null) {
            return;
        }
        ReaderJobHolder readerJobHolder = this.sentenceLooper;
        readerJobHolder.getClass();
        String currentId = article.articleId;
        Intrinsics.checkNotNullParameter(currentId, "articleId");
        String categoryCode = article.categoryCode;
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        // Nothing starts unless the onStart gate accepts this article id; the tag check means one
        // article schedules its successor only once, though progress may reach the end many times.
        if (!((Boolean) readerJobHolder.onStart.invoke(currentId)).booleanValue() || Intrinsics.areEqual(readerJobHolder.tag, currentId)) {
            return;
        }
        // The tag is recorded before the job starts, so a second call during the job sees the same
        // id and returns.
        readerJobHolder.tag = currentId;
        NextArticleTask nextArticleTask = new NextArticleTask(readerJobHolder, currentId, categoryCode, null);
        // Starts NextArticleTask in the holder's scope and keeps its job on the holder.
        readerJobHolder.job = PlatformUtils.createLazyFlowScope(readerJobHolder.scope, null, null, nextArticleTask, 3);
    }

    public final void setSleepTimerMinutes(Integer minutes) {
        Job job = this.sleepTimerJob;
        Job newJob = null;
        if (job != null) {
            // The old countdown is cancelled before the requirement check, so an invalid value
            // still stops a running timer.
            job.cancel(null);
        }
        SleepTimerState $this$with = this.sleepTimer;
        // Null means no timer; zero or negative minutes throw IllegalArgumentException.
        if (minutes != null && minutes.intValue() <= 0) throw new IllegalArgumentException("Failed requirement.".toString());
        $this$with.sleepMinutes = minutes;
        // End time is minutes × 60000 after the timer's clock: 15 minutes at clock 1,000,000 gives
        // 1,900,000.
        $this$with.endTimeMillis = minutes != null
                ? Long.valueOf(minutes.intValue() * 60000L + ((Number) $this$with.clock.invoke()).longValue()) : null;
        $this$with.paused = false;
        // The state shows the new minutes and remaining time before the job starts.
        refreshState();
        if (minutes != null) {
            // A countdown job starts only for a non-null value; null leaves no job.
            newJob = PlatformUtils.createLazyFlowScope(this.scope, null, null, new FilteredPrefetcherForTest(this, null), 3);
        }
        this.sleepTimerJob = newJob;
    }

    public final void stopPlayback() {
        // Stopping also cancels any pending move to the next article.
        this.sentenceLooper.cancelJob();
        if (((ReadingAudioPlayerState) this.playerState.getValue()).simulateMode) {
            PlaybackController remainingQuotaContinuation = this.playbackSession;
            if (remainingQuotaContinuation != null) {
                remainingQuotaContinuation.pause();
            }
            return;
        }
        // For real audio the controller receives ReadingUiLambda(2), deferred until connected if
        // needed.
        runWhenConnected(new ReadingUiLambda(2));
    }
}
