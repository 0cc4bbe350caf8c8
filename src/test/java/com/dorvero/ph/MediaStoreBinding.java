package com.dorvero.ph;

import android.os.Environment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import standin.MediaStoreStandIn;

/**
 * As on a phone: the external storage is mounted and the media store (stubs/standin/MediaStoreStandIn) answers the
 * "media" authority. The start runner calls it before launch; a test whose job saves to or reads the album calls it first.
 */
public final class MediaStoreBinding {
  private MediaStoreBinding() {}

  public static void register() {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
  }
}
