/*
 * Value holding whether playback following is on and which sentence index it points at, compared
 * and hashed by both fields.
 */
package app.reading.article;

public final class PlaybackFollowTick {
    public final boolean enabled;
    public final int sentenceIndex;

    public PlaybackFollowTick(boolean enabled, int sentenceIndex) {
        this.enabled = enabled;
        this.sentenceIndex = sentenceIndex;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof PlaybackFollowTick) && this.enabled == ((PlaybackFollowTick) obj).enabled && this.sentenceIndex == ((PlaybackFollowTick) obj).sentenceIndex);
    }

    @Override
    public int hashCode() {
        // sentenceIndex plus 31 times the hash of enabled, using the same two fields equals
        // compares.
        return Integer.hashCode(this.sentenceIndex) + Boolean.hashCode(this.enabled) * 31;
    }

    public String toString() {
        return "PlaybackFollowTick(enabled=" + this.enabled + ", sentenceIndex=" + this.sentenceIndex + ")";
    }
}
