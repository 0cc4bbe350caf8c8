/*
 * Groups a name, a byte array and an AudioTrack. It provides value-style equals, hashCode and
 * toString built from all three fields.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import android.media.AudioTrack;

import java.util.Arrays;


public final class PreparedAudio {

    public final String name;

    public final byte[] bytes;

    public final AudioTrack track;

    public PreparedAudio(String name, byte[] bytes, AudioTrack track) {
        this.name = name;
        this.bytes = bytes;
        this.track = track;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreparedAudio)) {
            return false;
        }
        PreparedAudio audio = (PreparedAudio) other;
        if (!Intrinsics.areEqual(name, audio.name)) {
            return false;
        }
        // Intrinsics.areEqual compares arrays by reference. Two instances holding separate arrays
        // with identical bytes are therefore not equal.
        if (!Intrinsics.areEqual(bytes, audio.bytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(track, audio.track)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode() * 31;
        // The array is hashed by content here, which stays consistent with equals because the same
        // array always has the same contents. The result is (31 × name hash + content hash) × 31 +
        // track hash.
        result = (Arrays.hashCode(bytes) + result) * 31;
        return track.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The array is printed element by element, so a large audio buffer produces a very long
        // string.
        String bytesText = Arrays.toString(bytes);
        StringBuilder builder = new StringBuilder("PreparedAudio(name=");
        androidx.fragment.app.OooO_2.OooOoO0(builder, name, ", bytes=", bytesText, ", track=");
        return builder.append(track).append(")").toString();
    }
}
