/*
 * Immutable pair of a sentence's start and end times in milliseconds, with equality and hashing on
 * both fields.
 */
package com.zaltabex.module_reading.ui.article.reader;

public final class SentenceRange {
    public final long endMs;
    public final long startMs;

    /**
     * Nothing enforces startMs <= endMs; both values are stored as given.
     */
    public SentenceRange(long j, long j2) {
        this.startMs = j;
        this.endMs = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentenceRange)) {
            return false;
        }
        SentenceRange sentenceRange = (SentenceRange) obj;
        if (this.startMs != sentenceRange.startMs || this.endMs != sentenceRange.endMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * hash(start) + hash(end). For (0, 1500) this gives 1500, because
        // Long.hashCode of a small non-negative value is the value itself.
        return (Long.hashCode(this.startMs) * 31) + Long.hashCode(this.endMs);
    }

    @Override
    public final String toString() {
        // The text uses the name ReadingAudioSentenceRange, not this class's name.
        return "ReadingAudioSentenceRange(startMs=" + this.startMs + ", endMs=" + this.endMs + ")";
    }
}
