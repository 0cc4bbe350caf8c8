/*
 * Describes one cache key's files on disk. For each of the owning state's valueCount values it
 * keeps a clean file, a dirty ".tmp" file and a length slot.
 */
package app.disk;

import app.report.ReportChannel;

import java.io.File;

public final class DiskCacheEntry {
    public final PendingRenderState cache;
    public final File[] cleanFiles;
    public ReportChannel currentEditor;
    public final File[] dirtyFiles;
    public final String key;
    public final long[] lengths;
    public boolean readable;
    public long sequenceNumber;

    public DiskCacheEntry(PendingRenderState pendingRenderState, String str) {
        this.cache = pendingRenderState;
        this.key = str;
        int i = pendingRenderState.valueCount;
        this.lengths = new long[i];
        this.cleanFiles = new File[i];
        this.dirtyFiles = new File[i];
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        // Key "abc" with two values gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp in the state's
        // directory; setLength cuts the builder back to "abc." each round.
        for (int i2 = 0; i2 < pendingRenderState.valueCount; i2++) {
            sb.append(i2);
            this.cleanFiles[i2] = new File(pendingRenderState.directory, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[i2] = new File(pendingRenderState.directory, sb.toString());
            sb.setLength(length);
        }
    }

    public final String formatLengths() {
        StringBuilder sb = new StringBuilder();
        // Each length gets a leading space, so {5, 12} yields " 5 12", and an empty array yields
        // an empty string.
        for (long j : this.lengths) {
            sb.append(' ');
            sb.append(j);
        }
        return sb.toString();
    }
}
