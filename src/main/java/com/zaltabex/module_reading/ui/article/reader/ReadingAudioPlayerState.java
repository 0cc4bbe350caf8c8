/*
 * An immutable snapshot of the reading audio player as the UI shows it: article identity and
 * titles, which player surfaces are visible, playback progress, speed and mode, and the sleep
 * timer. A new instance replaces the old one rather than being changed, and copy$default builds
 * the next state from the previous one. Value-based equals and hashCode let observers tell when
 * nothing changed. The constructor rejects null for titleEn, titleZh, coverUrl and playbackMode,
 * while articleId and sleepTimerMinutes may be null.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingAudioPlayerState {

    /**
     * Nullable: null equals only null and adds 0 to the hash.
     */
    public final String articleId;
    public final String coverUrl;
    public final boolean isPlaying;
    public final boolean showArticlePlayer;
    public final boolean showDockedPlayer;

    public final ReadingAudioPlaybackMode playbackMode;
    public final float playbackSpeed;
    /**
     * positionMs and durationMs are both milliseconds. Nothing here checks that the position stays
     * within the duration or that either value is non-negative.
     */
    public final long positionMs;

    public final String titleEn;

    public final String titleZh;

    /**
     * Nullable boxed minutes; null equals only another null and adds 0 to the hash.
     */
    public final Integer sleepTimerMinutes;

    /**
     * Stored apart from sleepTimerMinutes, and the constructor does not tie the two together, so
     * nothing stops them from disagreeing.
     */
    public final long sleepTimerRemainingMs;

    public final boolean simulateMode;

    public final long durationMs;

    public ReadingAudioPlayerState(String articleId, String titleEn, String titleZh, String coverUrl, boolean showArticlePlayer, boolean showDockedPlayer, boolean isPlaying, long positionMs, long durationMs, boolean simulateMode, float playbackSpeed, ReadingAudioPlaybackMode playbackMode, Integer sleepTimerMinutes, long sleepTimerRemainingMs) {
        // Each check throws, naming the parameter, before any field is assigned.
        Intrinsics.checkNotNullParameter(titleEn, "titleEn");
        Intrinsics.checkNotNullParameter(titleZh, "titleZh");
        Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
        Intrinsics.checkNotNullParameter(playbackMode, "playbackMode");
        this.articleId = articleId;
        this.titleEn = titleEn;
        this.titleZh = titleZh;
        this.coverUrl = coverUrl;
        this.showArticlePlayer = showArticlePlayer;
        this.showDockedPlayer = showDockedPlayer;
        this.isPlaying = isPlaying;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.simulateMode = simulateMode;
        this.playbackSpeed = playbackSpeed;
        this.playbackMode = playbackMode;
        this.sleepTimerMinutes = sleepTimerMinutes;
        this.sleepTimerRemainingMs = sleepTimerRemainingMs;
    }

    // Each bit of mask keeps the matching value of state instead of the given argument.
    public static ReadingAudioPlayerState copy$default(ReadingAudioPlayerState state, String articleId, String titleEn, String titleZh, String coverUrl, boolean showArticlePlayer, boolean showDockedPlayer, boolean isPlaying, long positionMs, long durationMs, boolean simulateMode, float playbackSpeed, ReadingAudioPlaybackMode playbackMode, Integer sleepTimerMinutes, long sleepTimerRemainingMs, int mask) {
        // Bits follow constructor order, from bit value 1 for articleId up to 8192 for
        // sleepTimerRemainingMs. For example, mask 16319 (all 14 bits, 16383, minus 64) keeps
        // every field from state and takes only isPlaying from the argument.
        String newArticleId = (mask & 1) != 0 ? state.articleId : articleId;
        String newTitleEn = (mask & 2) != 0 ? state.titleEn : titleEn;
        String newTitleZh = (mask & 4) != 0 ? state.titleZh : titleZh;
        String newCoverUrl = (mask & 8) != 0 ? state.coverUrl : coverUrl;
        boolean newShowArticlePlayer = (mask & 16) != 0 ? state.showArticlePlayer : showArticlePlayer;
        boolean newShowDockedPlayer = (mask & 32) != 0 ? state.showDockedPlayer : showDockedPlayer;
        boolean newIsPlaying = (mask & 64) != 0 ? state.isPlaying : isPlaying;
        long newPositionMs = (mask & 128) != 0 ? state.positionMs : positionMs;
        long newDurationMs = (mask & 256) != 0 ? state.durationMs : durationMs;
        boolean newSimulateMode = (mask & 512) != 0 ? state.simulateMode : simulateMode;
        float newPlaybackSpeed = (mask & 1024) != 0 ? state.playbackSpeed : playbackSpeed;
        ReadingAudioPlaybackMode newPlaybackMode = (mask & 2048) != 0 ? state.playbackMode : playbackMode;
        Integer newSleepTimerMinutes = (mask & 4096) != 0 ? state.sleepTimerMinutes : sleepTimerMinutes;
        long newSleepTimerRemainingMs = (mask & 8192) != 0 ? state.sleepTimerRemainingMs : sleepTimerRemainingMs;
        // The non-null checks run again because a field taken from the arguments rather than from
        // state may be null.
        Intrinsics.checkNotNullParameter(newTitleEn, "titleEn");
        Intrinsics.checkNotNullParameter(newTitleZh, "titleZh");
        Intrinsics.checkNotNullParameter(newCoverUrl, "coverUrl");
        Intrinsics.checkNotNullParameter(newPlaybackMode, "playbackMode");
        return new ReadingAudioPlayerState(newArticleId, newTitleEn, newTitleZh, newCoverUrl, newShowArticlePlayer, newShowDockedPlayer, newIsPlaying, newPositionMs, newDurationMs, newSimulateMode, newPlaybackSpeed, newPlaybackMode, newSleepTimerMinutes, newSleepTimerRemainingMs);
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference, so equal without comparing any fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingAudioPlayerState)) {
            return false;
        }
        ReadingAudioPlayerState readingAudioPlayerState = (ReadingAudioPlayerState) obj;
        // Float.compare counts two NaN speeds as equal and tells 0.0 apart from -0.0. This matches
        // Float.hashCode below, so equal states hash alike. playbackMode is compared by reference,
        // as enum constants are.
        return Intrinsics.areEqual(this.articleId, readingAudioPlayerState.articleId) && Intrinsics.areEqual(this.titleEn, readingAudioPlayerState.titleEn) && Intrinsics.areEqual(this.titleZh, readingAudioPlayerState.titleZh) && Intrinsics.areEqual(this.coverUrl, readingAudioPlayerState.coverUrl) && this.showArticlePlayer == readingAudioPlayerState.showArticlePlayer && this.showDockedPlayer == readingAudioPlayerState.showDockedPlayer && this.isPlaying == readingAudioPlayerState.isPlaying && this.positionMs == readingAudioPlayerState.positionMs && this.durationMs == readingAudioPlayerState.durationMs && this.simulateMode == readingAudioPlayerState.simulateMode && Float.compare(this.playbackSpeed, readingAudioPlayerState.playbackSpeed) == 0 && this.playbackMode == readingAudioPlayerState.playbackMode && Intrinsics.areEqual(this.sleepTimerMinutes, readingAudioPlayerState.sleepTimerMinutes) && this.sleepTimerRemainingMs == readingAudioPlayerState.sleepTimerRemainingMs;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order: each step adds a field's hash and then multiplies
        // by 31, and the last field is added with no multiply after it. Any field added or
        // reordered must be changed here and in equals together.
        int result = (this.articleId == null ? 0 : this.articleId.hashCode()) * 31;
        result = (result + this.titleEn.hashCode()) * 31;
        result = (result + this.titleZh.hashCode()) * 31;
        result = (result + this.coverUrl.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.showArticlePlayer)) * 31;
        result = (result + Boolean.hashCode(this.showDockedPlayer)) * 31;
        result = (result + Boolean.hashCode(this.isPlaying)) * 31;
        result = (result + Long.hashCode(this.positionMs)) * 31;
        result = (result + Long.hashCode(this.durationMs)) * 31;
        result = (result + Boolean.hashCode(this.simulateMode)) * 31;
        result = (result + Float.hashCode(this.playbackSpeed)) * 31;
        result = (result + this.playbackMode.hashCode()) * 31;
        // A null timer adds 0, the same amount Integer 0 adds, so the two collide in hashing while
        // equals still tells them apart.
        result = (result + (this.sleepTimerMinutes != null ? this.sleepTimerMinutes.hashCode() : 0)) * 31;
        return Long.hashCode(this.sleepTimerRemainingMs) + result;
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order; null references print as null.
        return new StringBuilder("ReadingAudioPlayerState(articleId=")
                .append(this.articleId).append(", titleEn=").append(this.titleEn).append(", titleZh=").append(this.titleZh)
                .append(", coverUrl=").append(this.coverUrl).append(", showArticlePlayer=").append(this.showArticlePlayer)
                .append(", showDockedPlayer=").append(this.showDockedPlayer).append(", isPlaying=").append(this.isPlaying)
                .append(", positionMs=").append(this.positionMs).append(", durationMs=").append(this.durationMs).append(", simulateMode=")
                .append(this.simulateMode).append(", playbackSpeed=").append(this.playbackSpeed).append(", playbackMode=").append(this.playbackMode)
                .append(", sleepTimerMinutes=").append(this.sleepTimerMinutes).append(", sleepTimerRemainingMs=")
                .append(this.sleepTimerRemainingMs).append(")").toString();
    }
}
