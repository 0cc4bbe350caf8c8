/*
 * Static wrappers around platform text and upload classes: casting an object to SegmentFinder,
 * building a grapheme-cluster finder from text and paint, and signalling a read to an upload sink.
 */
package androidx.compose.foundation.text.input.internal;

import android.net.http.UploadDataSink;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class SegmentFinderHelpers {

    /**
     * Throws ClassCastException when finder is not a SegmentFinder, while null passes through
     * unchanged.
     */
    public static SegmentFinder castSegmentFinder(Object finder) {
        return (SegmentFinder) finder;
    }

    public static void notifyReadFailed(UploadDataSink sink) {
        // Passes false as the final-chunk flag of onReadSucceeded.
        sink.onReadSucceeded(false);
    }

    public static GraphemeClusterSegmentFinder createGraphemeFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static void doNothing() {
    }
}
