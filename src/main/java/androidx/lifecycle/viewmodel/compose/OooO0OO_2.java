/*
 * Wraps one object that serves as a data store property, a cache write progress listener or a
 * download requirements listener, and each callback forwards it to a static helper together with
 * the callback's own arguments.
 */
package androidx.lifecycle.viewmodel.compose;

import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;

import shared.DataStoreProperty;

import types.PropertyReference;

public final class OooO0OO_2 implements DataStoreProperty, RequirementsWatcher.Listener, CacheWriter.ProgressListener {
    public final Object OooO00o;

    public OooO0OO_2(Object obj) {
        this.OooO00o = obj;
    }

    @Override // shared.DataStoreProperty
    public Object getValue(Object obj, PropertyReference propertyReference) {
        return SavedStateHandleSaverKt.OooO0O0(this.OooO00o, obj, propertyReference);
    }

    @Override // androidx.media3.datasource.cache.CacheWriter.ProgressListener
    public void onProgress(long j, long j2, long j3) {
        // The stored object is cast per callback, so an instance only works for the callback that
        // matches what it was built with: onProgress needs a ProgressiveDownloader and
        // onRequirementsStateChanged a DownloadManager.
        ProgressiveDownloader.OooO00o((ProgressiveDownloader) this.OooO00o, j, j2, j3);
    }

    @Override // androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        DownloadManager.OooO0O0((DownloadManager) this.OooO00o, requirementsWatcher, i);
    }
}
