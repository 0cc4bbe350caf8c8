/*
 * Static one-call wrappers around platform APIs. They cover MediaParser input reading, MediaParser
 * parameter setting by string key, and reading historical process exit reasons from
 * ActivityManager.
 */
package androidx.media3.exoplayer.source.chunk;

import android.app.ActivityManager;
import android.media.MediaParser;

import java.util.ArrayList;
import java.util.List;

public abstract class OooO00o_2 {
    /**
     * Unchecked narrowing cast that throws ClassCastException if the object is not an InputReader.
     */
    public static MediaParser.InputReader OooOOo(Object obj) {
        return (MediaParser.InputReader) obj;
    }

    public static long OooO0o0(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }

    public static int OooO0OO(MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) {
        return inputReader.read(buffer, offset, length);
    }

    public static List OooOo0o(ActivityManager activityManager) {
        // A null package, pid 0 and maxNum 0 ask for all recorded exit reasons of the caller's own
        // package, for every process, with no count limit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void OooOoO(MediaParser mediaParser, ArrayList arrayList) {
        // Parameter keys are MediaParser's platform key strings written out literally, so each
        // must match the platform spelling exactly.
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", arrayList);
    }

    public static void OooOoO0(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", bool);
    }

    public static void OooOooO(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", bool);
    }
}
