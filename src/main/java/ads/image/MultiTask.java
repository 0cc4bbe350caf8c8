/*
 * Holds three untyped slots whose meaning, and the methods that apply, depend on the int kind set
 * at construction. Kinds 4, 5 and 6 wrap an image source: a ByteBuffer, a rewindable InputStream
 * or a rewindable file descriptor. Glide header parsers read that source in getImageType, and
 * BitmapFactory decodes it in decodeBitmap. Kind 3 keeps two ordered maps and prints them with
 * device details in toString, while kind 16 clears a tag and finishes a weakly held activity
 * through the Tracker callbacks. execute builds an ad loader from a callback, a context and an
 * AdInfo and starts it directly or through AsyncUtils; transcode uses the slots as two transcoders
 * and a BitmapPool.
 */
package ads.image;

import adapter.gdt.GdtAdLoader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.blankj.utilcode.util.RomUtils;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;
import com.lorradex.gd.Tracker;
import com.lorradex.wx.ActivityUtils;
import com.lorradex.zi.TagUtils;
import com.ss.android.downloadlib.activity.TTDelegateActivity;

import ads.gdt.AsyncUtils;
import ads.gdt.DispatchRunnable;
import ads.gdt.GdtBannerLoader;
import ads.gdt.GdtFullVideoLoader;
import ads.gdt.GdtInterstitialLoader;
import ads.gdt.NativeAdLoader;
import ads.gdt.NativeAdLoader2;
import ads.gdt.RewardVideoLoader;
import ads.gdt.TaskRunner;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.result.AdInfo;

import adsdk.util.AdUtils;

public class MultiTask implements ResourceTranscoder, Tracker {
   /**
    * Set once by the constructor. Every switch in this class reads it, and any value a switch does
    * not name falls to that switch's default branch.
    */
   public final int kind;
   /**
    * What the three slots hold differs by kind; for example, kind 5 stores the ArrayPool here,
    * while kind 6 stores the parser list here and the ArrayPool in tertiary.
    */
   public Object primary;
   public Object secondary;
   public Object tertiary;

   /**
    * Takes its arguments in the order tertiary, primary, secondary, unlike the overload below,
    * which takes secondary, tertiary, primary with kind last.
    */
   public MultiTask(int kind, Object tertiaryValue, Object primaryValue, Object secondaryValue) {
      this.kind = kind;
      tertiary = tertiaryValue;
      primary = primaryValue;
      secondary = secondaryValue;
   }

   public MultiTask(Object secondaryValue, Object tertiaryValue, Object primaryValue, int kind) {
      this.kind = kind;
      secondary = secondaryValue;
      tertiary = tertiaryValue;
      primary = primaryValue;
   }

   /**
    * Builds a stream-backed image source (kind 5) by wrapping the stream in an InputStreamRewinder
    * given the pool, so the same bytes can be read for the header type and again for decoding. A
    * null pool or parser list fails here rather than later in getImageType.
    */
   public MultiTask(ArrayPool arrayPool, InputStream source, List list) {
      kind = 5;
      if (arrayPool == null) {
         throw new NullPointerException("Argument must not be null");
      }
      primary = arrayPool;
      if (list == null) {
         throw new NullPointerException("Argument must not be null");
      }
      secondary = list;
      tertiary = new InputStreamRewinder(source, arrayPool);
   }

   /**
    * Builds a file-descriptor image source (kind 6) with the parsers in primary, the rewinder in
    * secondary and the pool in tertiary; getImageType's default branch relies on this layout.
    */
   public MultiTask(ParcelFileDescriptor descriptor, List list, ArrayPool arrayPool) {
      kind = 6;
      if (arrayPool == null) {
         throw new NullPointerException("Argument must not be null");
      }
      tertiary = arrayPool;
      if (list == null) {
         throw new NullPointerException("Argument must not be null");
      }
      primary = list;
      secondary = new ParcelFileDescriptorRewinder(descriptor);
   }

   /**
    * Keeps the activity strongly in secondary and through a WeakReference in tertiary; dispatch
    * and dispatchWithTag use the weak reference and the tag in primary.
    */
   public MultiTask(TTDelegateActivity activity, String tag) {
      kind = 16;
      secondary = activity;
      primary = tag;
      tertiary = new WeakReference<>((TTDelegateActivity) secondary);
   }

   /**
    * Builds a kind 3 log: primary collects the entries printed first by toString, secondary the
    * entries printed by formatHeaders after the device lines, and tertiary is the title used in
    * both banner lines.
    */
   public MultiTask() {
      kind = 3;
      primary = new LinkedHashMap<>();
      secondary = new LinkedHashMap<>();
      tertiary = "Log";
   }

   /**
    * Kinds other than 14 start with an empty list in primary; kind 14 leaves all three slots null.
    */
   public MultiTask(int kind) {
      this.kind = kind;
      if (kind != 14) {
         primary = new ArrayList<>();
      }
   }

   @Override
   public final void dispatch() {
      TagUtils.clearTag((String)this.primary);
      ActivityUtils.finish((Activity)((WeakReference)this.tertiary).get());
   }

   @Override
   public final void dispatchWithTag(String tag) {
      // Works like dispatch but also passes the given tag to TagUtils.clearTag.
      TagUtils.clearTag((String)this.primary, tag);
      ActivityUtils.finish((Activity)((WeakReference)this.tertiary).get());
   }

   /**
    * Starts the ad load for this kind. Kinds 8, 9 and 12 hold the AdInfo in primary and the
    * context in tertiary, whereas kinds 10, 11 and the default hold the AdInfo in tertiary and the
    * context in primary; secondary is the GdtAdLoader callback in every branch.
    */
   public final void execute() {
      switch (this.kind) {
         case 8: {
            GdtAdLoader callback = (GdtAdLoader) secondary;
            GdtBannerLoader loader = new GdtBannerLoader(callback);
            Context context = (Context) tertiary;
            AdInfo adInfo = (AdInfo) primary;
            // Only kind 8 checks for nulls, and it reports code 80001 to the callback; the other
            // branches dereference adInfo and context directly.
            if (context != null && adInfo != null) {
               AdUtils.setGlobalExtraData(adInfo.getExtraMap(), true);
               loader.adSlot = adInfo;
               loader.mapper = callback.getInnerFunction();
               // When AdUtils.isDynamicAdapterEnabled returns true, loading is handed to a
               // TaskRunner through AsyncUtils; otherwise it runs on the calling thread.
               loader.isAsync = AdUtils.isDynamicAdapterEnabled(callback, adInfo);
               if (loader.isAsync) {
                  AsyncUtils.execute(new TaskRunner(0, loader, adInfo, context));
               } else {
                  loader.loadAd(adInfo, context);
               }
            } else {
               callback.onError(80001, "context is null or adSlotValueSet is null");
            }
            return;
         }
         case 9: {
            GdtAdLoader callback = (GdtAdLoader) secondary;
            NativeAdLoader2 loader = new NativeAdLoader2(callback);
            Context context = (Context) tertiary;
            AdInfo adInfo = (AdInfo) primary;
            AdUtils.setGlobalExtraData(adInfo.getExtraMap(), true);
            // Uses the same dynamic-adapter check as kind 8, but here the result is stored in the
            // loader's postToMainThread field, and the direct path passes the application context.
            loader.postToMainThread = AdUtils.isDynamicAdapterEnabled(callback, adInfo);
            if (loader.postToMainThread) {
               AsyncUtils.execute(new TaskRunner(loader, context, adInfo, 1));
            } else {
               loader.loadAd(context.getApplicationContext(), adInfo);
            }
            return;
         }
         case 10: {
            AdInfo adInfo = (AdInfo) tertiary;
            GdtFullVideoLoader loader = new GdtFullVideoLoader(adInfo, ((GdtAdLoader) secondary).getInnerFunction(),
                  (GdtAdLoader) secondary);
            Context context = (Context) primary;
            AdUtils.setGlobalExtraData(adInfo.getExtraMap(), true);
            // The choice of path comes from the loader's own postToMainThread field, which this
            // method does not set.
            if (loader.postToMainThread) {
               AsyncUtils.execute(new DispatchRunnable(loader, context, 0));
            } else {
               loader.loadAd(context);
            }
            return;
         }
         case 11: {
            AdInfo adInfo = (AdInfo) tertiary;
            GdtInterstitialLoader loader = new GdtInterstitialLoader(adInfo, ((GdtAdLoader) secondary).getInnerFunction(),
                  (GdtAdLoader) secondary);
            Context context = (Context) primary;
            AdUtils.setGlobalExtraData(adInfo.getExtraMap(), true);
            if (loader.async) {
               AsyncUtils.execute(new DispatchRunnable(loader, context, 3));
            } else {
               loader.startLoad(context);
            }
            return;
         }
         case 12: {
            GdtAdLoader callback = (GdtAdLoader) secondary;
            NativeAdLoader loader = new NativeAdLoader(callback);
            Context context = (Context) tertiary;
            AdInfo adInfo = (AdInfo) primary;
            AdUtils.setGlobalExtraData(adInfo.getExtraMap(), true);
            // Keeps only the application context, and only through a WeakReference, on the loader.
            loader.activityRef = new WeakReference<>(context.getApplicationContext());
            loader.loading = AdUtils.isDynamicAdapterEnabled(callback, adInfo);
            if (loader.loading) {
               AsyncUtils.execute(new TaskRunner(loader, context, adInfo, 2));
            } else {
               loader.loadAd(context, adInfo);
            }
            return;
         }
         default: {
            AdInfo adInfo = (AdInfo) tertiary;
            RewardVideoLoader loader = new RewardVideoLoader(adInfo, ((GdtAdLoader) secondary).getInnerFunction(),
                  (GdtAdLoader) secondary);
            Context context = (Context) primary;
            AdUtils.setGlobalExtraData(adInfo.getExtraMap(), true);
            // The default branch passes the application context on both paths, whereas kinds 10
            // and 11 pass the context as given.
            if (loader.useMainThread) {
               Context applicationContext = context.getApplicationContext();
               AsyncUtils.execute(new DispatchRunnable(loader, applicationContext, 5));
            } else {
               loader.loadAd(context.getApplicationContext());
            }
            return;
         }
      }
   }

   /**
    * Decodes from the start of the source on each call: kind 4 rewinds the ByteBuffer and reads it
    * as a stream, kind 5 rewinds the buffered stream, and every other kind rewinds the file
    * descriptor. This lets getImageType read the same data first.
    */
   public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
      switch (this.kind) {
         case 4: {
            ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) tertiary);
            return BitmapFactory.decodeStream(ByteBufferUtil.toStream(buffer), null, options);
         }
         case 5: {
            RecyclableBufferedInputStream stream =
                  (RecyclableBufferedInputStream) ((InputStreamRewinder) tertiary).rewindAndGet();
            // reset moves the stream back to its mark so decoding begins at the image's first
            // byte.
            stream.reset();
            return BitmapFactory.decodeStream(stream, null, options);
         }
         default:
            return BitmapFactory.decodeFileDescriptor(
                  ((ParcelFileDescriptorRewinder) secondary).rewindAndGet().getFileDescriptor(), null, options);
      }
   }

   /**
    * Renders secondary's entries in insertion order as one "key: value" line each, so an empty map
    * yields an empty string. Keys and values are cast to String, so entries of any other type
    * throw ClassCastException.
    */
   public final String formatHeaders() {
      StringBuilder builder = new StringBuilder();
      for (Map.Entry<?, ?> entry : ((LinkedHashMap<?, ?>) secondary).entrySet()) {
         builder.append((String) entry.getKey());
         builder.append(": ");
         builder.append((String) entry.getValue());
         builder.append("\n");
      }

      return builder.toString();
   }

   /**
    * Asks the parsers in list order for the image type. In kind 5 the ArrayPool sits in primary
    * and the parsers in secondary, the reverse of kind 6.
    */
   public final ImageHeaderParser.ImageType getImageType() throws IOException {
      switch (this.kind) {
         case 4:
            return ImageHeaderParserUtils.getType((List) primary, ByteBufferUtil.rewind((ByteBuffer) tertiary));
         case 5: {
            List parsers = (List) secondary;
            RecyclableBufferedInputStream stream =
                  (RecyclableBufferedInputStream) ((InputStreamRewinder) tertiary).rewindAndGet();
            stream.reset();
            return ImageHeaderParserUtils.getType(parsers, stream, (ArrayPool) primary);
         }
         default: {
            List parsers = (List) primary;
            ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) secondary;
            ArrayPool arrayPool = (ArrayPool) tertiary;
            int size = parsers.size();

            // Each parser gets a fresh buffered stream over the rewound descriptor, and the first
            // result other than UNKNOWN is returned. If the list is empty or every parser answers
            // UNKNOWN, UNKNOWN is returned.
            for (int index = 0; index < size; ++index) {
               ImageHeaderParser parser = (ImageHeaderParser) parsers.get(index);
               RecyclableBufferedInputStream stream = null;
               ImageHeaderParser.ImageType type;

               try {
                  stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                  type = parser.getType(stream);
               } finally {
                  if (stream != null) {
                     stream.release();
                  }

                  rewinder.rewindAndGet();
               }

               if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                  return type;
               }
            }

            return ImageHeaderParser.ImageType.UNKNOWN;
         }
      }
   }

   @Override
   public final Resource transcode(Resource resource, Options options) {
      Drawable drawable = (Drawable) resource.get();
      if (drawable instanceof BitmapDrawable) {
         return ((ResourceTranscoder) primary).transcode(
               BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) tertiary), options);
      }
      if (drawable instanceof GifDrawable) {
         return ((ResourceTranscoder) secondary).transcode(resource, options);
      }
      return null;
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 3: {
            StringBuilder builder = new StringBuilder();
            // The same head string opens and closes the output; with the title set by the
            // no-argument constructor it reads "************* Log Head ****************".
            String head = "************* " + (String) tertiary + " Head ****************\n";
            builder.append(head);
            for (Map.Entry<?, ?> entry : ((LinkedHashMap<?, ?>) primary).entrySet()) {
               builder.append((String) entry.getKey());
               builder.append(": ");
               builder.append((String) entry.getValue());
               builder.append("\n");
            }

            // The output runs in this order: primary's entries, the ROM and device fields, the two
            // app version lines, secondary's entries through formatHeaders, then the closing head
            // line and a final newline.
            StringBuilder info = builder.append("Rom Info           : ");
            RomUtils.RomInfo romInfo = RomUtils.getRomInfo();

            return info.append(romInfo).append("\nDevice Manufacturer: ").append(Build.MANUFACTURER)
                  .append("\nDevice Model       : ").append(Build.MODEL).append("\nAndroid Version    : ")
                  .append(Build.VERSION.RELEASE).append("\nAndroid SDK        : ")
                  .append(Build.VERSION.SDK_INT).append("\nApp VersionName    : ")
                  .append(com.bumptech.glide.OooO0OO_2.OooOoo0()).append("\nApp VersionCode    : ")
                  .append(com.bumptech.glide.OooO0OO_2.OooOoOO()).append("\n").append(formatHeaders()).append(head)
                  .append("\n").toString();
         }
         default:
            return super.toString();
      }
   }
}
