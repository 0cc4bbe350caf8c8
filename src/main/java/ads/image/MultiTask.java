package ads.image;

import kotlin.jvm.internal.Intrinsics;
import adapter.gdt.GdtAdLoader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import buffer.BufferUtils;
import buffer.SourceStream;

import callback.Callback;

import collection.SetUtils;

import com.blankj.utilcode.util.OooO0O0_2;
import com.bumptech.glide.load.ImageHeaderParser;
import com.lorradex.gd.Tracker;
import com.lorradex.wx.ActivityUtils;
import com.lorradex.zi.TagUtils;
import com.ss.android.downloadlib.activity.TTDelegateActivity;

import decode.BitmapWrapper;
import decode.CheckUnlockContinuation;

import drawable.AnimatedDrawable;

import encoder.EncoderUtils;
import encoder.Segment;
import encoder.Token;
import encoder.VersionSize;

import ads.gdt.AsyncUtils;
import ads.gdt.DispatchRunnable;
import ads.gdt.GdtBannerLoader;
import ads.gdt.GdtFullVideoLoader;
import ads.gdt.GdtInterstitialLoader;
import ads.gdt.NativeAdLoader;
import ads.gdt.NativeAdLoader2;
import ads.gdt.RewardVideoLoader;
import ads.gdt.TaskRunner;

import imaging.ArticleListLazyContent;
import imaging.CompatQueue;
import imaging.ConfigLoader;
import imaging.HardwareBitmapService;
import imaging.MineActionRowUpdater;
import imaging.NativeAdCallable;
import imaging.RememberedCallback;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import loader.LoaderContext;

import app.util2.ResultHolder;

import net.ApiCall;
import net.ExecutorApiCall;
import net.ResponseAdapter;

import parser.CompactFeaturedCard;
import parser.ImageParser;

import pool.CloudSnapshotListContent;
import pool.ReadingToolbarLambda;

import qrcode.EncoderContext;
import qrcode.ListSerializer;
import qrcode.VersionInfo;


import resource.ArticleListViewModel;

import settings.EncodeSettings;

import size.ApiService;
import size.ScaleMode;
import size.ScaleType;

import app.result.AdInfo;

import stream.ByteBufferStream;

import transform.Transformer;

import adsdk.util.AdUtils;
import adsdk.util.DebugUtils;

/**
 * One object plays several unrelated roles chosen by kind. primary, secondary and tertiary hold
 * different types per kind, and each method casts them for the kinds it serves without checking
 * kind first.
 */
public class MultiTask implements Transformer, Callback, Tracker, ResponseAdapter {
   public final int kind;
   public Object primary;
   public Object secondary;
   public Object tertiary;

   public MultiTask(int kind, Object tertiaryValue, Object primaryValue, Object secondaryValue) {
      this.kind = kind;
      tertiary = tertiaryValue;
      primary = primaryValue;
      secondary = secondaryValue;
   }

   /**
    * This sets the same fields as the first generic constructor with its arguments in a different
    * order. Check which one a call site uses before reordering arguments.
    */
   public MultiTask(Object secondaryValue, Object tertiaryValue, Object primaryValue, int kind) {
      this.kind = kind;
      secondary = secondaryValue;
      tertiary = tertiaryValue;
      primary = primaryValue;
   }

   public MultiTask(LoaderContext loaderContext, ArticleListLazyContent decodeSettings) {
      kind = 0;
      tertiary = loaderContext;
      primary = decodeSettings;
      // API levels 26 and 27 get a CompatQueue instead of a MineActionRowUpdater.
      // NativeAdCallable.isBlocked overrides the SDK check and always yields
      // MineActionRowUpdater(false).
      int sdk = Build.VERSION.SDK_INT;
      secondary = NativeAdCallable.isBlocked ? new MineActionRowUpdater(false)
            : sdk != 26 && sdk != 27 ? new MineActionRowUpdater(true) : new CompatQueue();
   }

   public MultiTask(CloudSnapshotListContent arrayPool, SourceStream source, List list) {
      kind = 5;
      // Both null checks run before the related fields are set; source is not checked here.
      if (arrayPool == null) {
         throw new NullPointerException("Argument must not be null");
      }
      primary = arrayPool;
      if (list == null) {
         throw new NullPointerException("Argument must not be null");
      }
      secondary = list;
      tertiary = new com.bumptech.glide.load.data.Oooo0(source, arrayPool);
   }

   /**
    * Like kind 5, but the list and pool sit in swapped fields and the rewinder wraps a descriptor.
    */
   public MultiTask(ParcelFileDescriptor descriptor, List list, CloudSnapshotListContent arrayPool) {
      kind = 6;
      if (arrayPool == null) {
         throw new NullPointerException("Argument must not be null");
      }
      tertiary = arrayPool;
      if (list == null) {
         throw new NullPointerException("Argument must not be null");
      }
      primary = list;
      secondary = new com.bumptech.glide.load.data.Oooo0(descriptor);
   }

   public MultiTask(EncodeSettings settings, VersionInfo version, Segment solution) {
      kind = 15;
      secondary = settings;
      List<Token> tokens = new ArrayList<>();
      tertiary = tokens;
      int length = 0;
      boolean containsEci = false;
      // Starting from the last segment, every token is inserted at index 0, so the list ends in
      // forward order. length keeps adding character counts until a mode change, a charset break
      // or the first segment, so a merged token starts at its earliest segment's position.
      Segment current = solution;
      // Walk the chain backwards, merging runs of the same mode into one token
      while (current != null) {
         length += current.characterLength;
         ListSerializer mode = current.mode;
         int charsetIndex = current.charsetIndex;
         Segment previous = current.previous;
         // An ECI is needed when the first segment is byte mode with a nonzero charset index, or
         // when a segment's charset index differs from its predecessor's.
         boolean needsEci = mode == ListSerializer.BYTE && previous == null && charsetIndex != 0
               || previous != null && charsetIndex != previous.charsetIndex;
         if (needsEci) {
            containsEci = true;
         }
         if (previous == null || previous.mode != mode || needsEci) {
            tokens.add(0, new Token(this, mode, current.fromPosition, charsetIndex, length));
            length = 0;
         }
         // This is added after the data token at index 0, so the ECI ends up directly in front of
         // the segment it applies to.
         if (needsEci) {
            tokens.add(0, new Token(this, ListSerializer.ECI, current.fromPosition, current.charsetIndex, 0));
         }
         current = previous;
      }
      // For GS1, an ECI with charset index 0 is put first when ECIs occur but the list does not
      // already start with one. FNC1 then goes right after a leading ECI, otherwise at the front.
      // tokens.get(0) throws on an empty list, which is what a null solution produces.
      if (settings.isGs1) {
         Token first = tokens.get(0);
         if (first != null && first.mode != ListSerializer.ECI && containsEci) {
            tokens.add(0, new Token(this, ListSerializer.ECI, 0, 0, 0));
         }
         Token head = tokens.get(0);
         tokens.add(head.mode == ListSerializer.ECI ? 1 : 0,
               new Token(this, ListSerializer.FNC1_FIRST_POSITION, 0, 0, 0));
      }
      // Versions 1–9, 10–26 and 27–40 form three size groups. The search below never leaves the
      // group of the given version, and the bit count computed once with that version is reused
      // for every candidate. Example: given version 12 and data that already fits in version 10,
      // the result is 10, never 9. If nothing fits, the result is the group's upper limit.
      int versionNumber = version.versionNumber;
      VersionSize versionSize = versionNumber <= 9 ? VersionSize.SMALL
            : versionNumber <= 26 ? VersionSize.MEDIUM : VersionSize.LARGE;
      int lowerLimit = 1;
      int upperLimit = 26;
      switch (versionSize) {
         case SMALL:
            upperLimit = 9;
            break;
         case MEDIUM:
            lowerLimit = 10;
            break;
         default:
            lowerLimit = 27;
            upperLimit = 40;
            break;
      }
      int bits = getDataBitCount(version);
      EncoderContext errorCorrection = (EncoderContext) settings.errorCorrection;
      // Grow the version until the data fits, then shrink it while a smaller one still fits
      while (versionNumber < upperLimit
            && !EncoderUtils.willFit(bits, VersionInfo.forNumber(versionNumber), errorCorrection)) {
         versionNumber++;
      }
      while (versionNumber > lowerLimit
            && EncoderUtils.willFit(bits, VersionInfo.forNumber(versionNumber - 1), errorCorrection)) {
         versionNumber--;
      }
      primary = VersionInfo.forNumber(versionNumber);
   }

   public MultiTask(TTDelegateActivity activity, String tag) {
      kind = 16;
      secondary = activity;
      primary = tag;
      tertiary = new WeakReference<>((TTDelegateActivity) secondary);
   }

   /**
    * Insertion-ordered maps keep header lines in the order they were added. tertiary is the title
    * shown in the banner.
    */
   public MultiTask() {
      kind = 3;
      primary = new LinkedHashMap<>();
      secondary = new LinkedHashMap<>();
      tertiary = "Log";
   }

   /**
    * Kind 14 leaves primary null; every other kind starts with an empty list. secondary and
    * tertiary stay null.
    */
   public MultiTask(int kind) {
      this.kind = kind;
      if (kind != 14) {
         primary = new ArrayList<>();
      }
   }

   @Override
   public final void dispatch() {
      // This clears the tag held in primary, then finishes the activity through the weak
      // reference. The weak reference yields null once the activity has been collected.
      TagUtils.clearTag((String)this.primary);
      ActivityUtils.finish((Activity)((WeakReference)this.tertiary).get());
   }

   @Override
   public final void dispatchWithTag(String tag) {
      TagUtils.clearTag((String)this.primary, tag);
      ActivityUtils.finish((Activity)((WeakReference)this.tertiary).get());
   }

   public static ReaderUiState createErrorResult(ImageRequest imageRequest, Throwable throwable) {
      Drawable drawable;
      // Only a BrowserConfig failure tries the error drawable, falling back to the placeholder
      // when that resolves to null. Any other throwable shows the placeholder only.
      if (throwable instanceof BrowserConfig) {
         Drawable errorDrawable = imageRequest.drawables.errorDrawable;
         drawable = RememberedCallback.resolveDrawable(imageRequest, imageRequest.errorKey, imageRequest.errorTag, errorDrawable);
         if (drawable == null) {
            Drawable placeholderDrawable = imageRequest.drawables.placeholderDrawable;
            drawable = RememberedCallback.resolveDrawable(imageRequest, imageRequest.placeholderKey, imageRequest.placeholderTag, placeholderDrawable);
         }
      } else {
         Drawable placeholderDrawable = imageRequest.drawables.placeholderDrawable;
         drawable = RememberedCallback.resolveDrawable(imageRequest, imageRequest.placeholderKey, imageRequest.placeholderTag, placeholderDrawable);
      }

      return new ReaderUiState(drawable, imageRequest, throwable);
   }

   @Override
   public final void execute() {
      // Kinds 8, 9 and 12 read the AdInfo from primary and the Context from tertiary. Kinds 10, 11
      // and every other kind swap the two. secondary is always the GdtAdLoader. Only kind 8 checks
      // for nulls; the others dereference adInfo and context directly.
      switch (this.kind) {
         case 8: {
            GdtAdLoader callback = (GdtAdLoader) secondary;
            GdtBannerLoader loader = new GdtBannerLoader(callback);
            Context context = (Context) tertiary;
            AdInfo adInfo = (AdInfo) primary;
            if (context != null && adInfo != null) {
               AdUtils.setGlobalExtraData(adInfo.getExtraMap(), true);
               loader.adSlot = adInfo;
               loader.mapper = callback.getInnerFunction();
               loader.isAsync = AdUtils.isDynamicAdapterEnabled(callback, adInfo);
               if (loader.isAsync) {
                  AsyncUtils.execute(new TaskRunner(0, loader, adInfo, context));
               } else {
                  loader.loadAd(adInfo, context);
               }
            } else {
               // The failure is reported through the callback with code 80001 instead of being
               // thrown.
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
            // Unlike kinds 8, 9 and 12, this flag is not set here from needsDispatch. It keeps
            // whatever value the loader was constructed with.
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
            // Only the application context is held, and only weakly.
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
            // The application context is used on both paths.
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

   public final Bitmap decodeBitmap(BitmapFactory.Options options) {
      switch (this.kind) {
         case 4: {
            // decodeBitmap and getImageType both rewind the same buffer first, so either can run
            // first and each can repeat.
            ByteBuffer buffer = BufferUtils.rewind((ByteBuffer) tertiary);
            return BitmapFactory.decodeStream(new ByteBufferStream(buffer), null, options);
         }
         case 5: {
            CheckUnlockContinuation stream =
                  (CheckUnlockContinuation) ((com.bumptech.glide.load.data.Oooo0) tertiary).OooO0O0;
            // This is reset before use, as getImageType does, so both read the shared stream from
            // its reset point.
            stream.reset();
            return BitmapFactory.decodeStream(stream, null, options);
         }
         default:
            return BitmapFactory.decodeFileDescriptor(
                  ((com.bumptech.glide.load.data.Oooo0) secondary).OooO0OO().getFileDescriptor(), null, options);
      }
   }

   /**
    * This renders secondary as "key: value" lines in insertion order. Keys and values must be
    * Strings or the casts fail.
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

   public final ImageHeaderParser.ImageType getImageType() throws IOException {
      switch (this.kind) {
         case 4:
            return com.bumptech.glide.OooOO0_2.OooOOo0((List) primary, BufferUtils.rewind((ByteBuffer) tertiary));
         case 5: {
            List parsers = (List) secondary;
            CheckUnlockContinuation stream =
                  (CheckUnlockContinuation) ((com.bumptech.glide.load.data.Oooo0) tertiary).OooO0O0;
            stream.reset();
            return com.bumptech.glide.OooOO0_2.OooOOo((CloudSnapshotListContent) primary, stream, parsers);
         }
         default: {
            List parsers = (List) primary;
            com.bumptech.glide.load.data.Oooo0 rewinder = (com.bumptech.glide.load.data.Oooo0) secondary;
            CloudSnapshotListContent arrayPool = (CloudSnapshotListContent) tertiary;
            int size = parsers.size();

            // Each parser gets its own stream opened on the descriptor, and the first result other
            // than UNKNOWN wins. An empty parser list yields UNKNOWN.
            for (int index = 0; index < size; ++index) {
               ImageParser parser = (ImageParser) parsers.get(index);
               CheckUnlockContinuation stream = null;
               ImageHeaderParser.ImageType type;

               try {
                  stream = new CheckUnlockContinuation(new FileInputStream(rewinder.OooO0OO().getFileDescriptor()), arrayPool);
                  type = parser.parseType(stream);
               } finally {
                  if (stream != null) {
                     stream.release();
                  }

                  rewinder.OooO0OO();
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
   public final ArticleListViewModel transform(ArticleListViewModel resource, CompactFeaturedCard options) {
      // Bitmap drawables are wrapped with the pool from tertiary and go to the primary
      // transformer. Animated drawables go to secondary unchanged, and any other drawable yields
      // null.
      Drawable drawable = (Drawable) resource.get();
      if (drawable instanceof BitmapDrawable) {
         return ((Transformer) primary).transform(
               BitmapWrapper.wrap(((BitmapDrawable) drawable).getBitmap(), (ReadingToolbarLambda) tertiary), options);
      }
      if (drawable instanceof AnimatedDrawable) {
         return ((Transformer) secondary).transform(resource, options);
      }
      return null;
   }

   /**
    * Each token adds 4 mode bits, the character count field for this version and its payload. The
    * cases use enum ordinals, so reordering ListSerializer changes every result.
    */
   public final int getDataBitCount(VersionInfo versionInfo) {
      int total = 0;
      for (Token token : (List<Token>) tertiary) {
         ListSerializer mode = token.mode;
         int countBits = mode.getCharacterCountBits(versionInfo);
         int bits = countBits + 4;
         int length = token.count;
         // Cases are keyed by the mode's ordinal
         switch (mode.ordinal()) {
            case 6:
               // This is 13 bits per character, so 3 characters add 39.
               bits += length * 13;
               break;
            case 2:
               // This is 11 bits per pair plus 6 for an odd last character, so 5 characters give
               // 2*11+6 = 28 payload bits.
               bits = length / 2 * 11 + bits + (length % 2 == 1 ? 6 : 0);
               break;
            case 1: {
               // This is 10 bits per group of 3, then 4 or 7 bits for 1 or 2 leftover characters,
               // so 7 characters give 2*10+4 = 24 payload bits.
               int remainder = length % 3;
               int extra = remainder == 1 ? 4 : remainder == 2 ? 7 : 0;
               bits = length / 3 * 10 + bits + extra;
               break;
            }
            case 4:
               // This uses the token's encoded byte length, not its character count.
               bits += token.getByteLength() * 8;
               break;
            case 5:
               // This replaces the sum with the count bits plus 12, dropping the separate 4-bit
               // term.
               bits = countBits + 12;
               break;
            // Any other mode contributes only the 4 header bits and the count field.
            default:
               break;
         }
         total += bits;
      }

      return total;
   }

   public final ImageConfig buildOptions(ImageRequest imageRequest, ApiService destinationSize) {
      Bitmap.Config config;
      // The requested config is kept only when there are no transformations or it is in
      // ConfigLoader.supportedConfigs. HARDWARE also needs hardwareAllowed and acceptance by the
      // service chosen in the kind-0 constructor. Every other path falls back to ARGB_8888.
      if (imageRequest.transformations.isEmpty() || SetUtils.contains(ConfigLoader.supportedConfigs, imageRequest.config)) {
         Bitmap.Config requested = imageRequest.config;
         if (requested != Bitmap.Config.HARDWARE
               || imageRequest.hardwareAllowed && ((HardwareBitmapService) secondary).accepts(destinationSize)) {
            config = imageRequest.config;
         } else {
            config = Bitmap.Config.ARGB_8888;
         }
      } else {
         config = Bitmap.Config.ARGB_8888;
      }

      RequestPolicy policy;
      // Without legacyMode, the request's decodeMode is ignored and DISABLED is used.
      if (((ArticleListLazyContent) primary).legacyMode) {
         policy = imageRequest.decodeMode;
      } else {
         policy = RequestPolicy.DISABLED;
      }

      DebugUtils width = destinationSize.debug;
      ScaleMode undefined = ScaleMode.UNDEFINED;
      ScaleType scaleType;
      // If either of the two size fields is UNDEFINED, the request's scale type is ignored and FIT
      // is used.
      if (!Intrinsics.areEqual(width, undefined) && !Intrinsics.areEqual(destinationSize.fallback, undefined)) {
         scaleType = imageRequest.scaleType;
      } else {
         scaleType = ScaleType.FIT;
      }

      // The result is opaque only for an opaque-only request with no transformations and a config
      // other than ALPHA_8.
      boolean opaque = imageRequest.opaqueOnly && imageRequest.transformations.isEmpty()
            && config != Bitmap.Config.ALPHA_8;

      return new ImageConfig(imageRequest.source, config, imageRequest.maxWidth, destinationSize, scaleType,
            RememberedCallback.resolveStrategy(imageRequest), opaque, imageRequest.cacheEnabled, imageRequest.fadeIn,
            imageRequest.maxWidthPx, imageRequest.maxHeightPx, imageRequest.roundedRadius, imageRequest.blurRadius,
            imageRequest.tint, policy);
   }

   @Override
   public final Object adapt(ApiCall call) {
      Executor executor = (Executor) this.primary;
      // Without an executor, the call is returned as it is, unwrapped.
      return executor != null ? new ExecutorApiCall(executor, call) : call;
   }

   @Override
   public final Type responseType() {
      return (Type)this.tertiary;
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 3: {
            StringBuilder builder = new StringBuilder();
            String head = "************* " + (String) tertiary + " Head ****************\n";
            builder.append(head);
            for (Map.Entry<?, ?> entry : ((LinkedHashMap<?, ?>) primary).entrySet()) {
               builder.append((String) entry.getKey());
               builder.append(": ");
               builder.append((String) entry.getValue());
               builder.append("\n");
            }

            StringBuilder info = builder.append("Rom Info           : ");
            ResultHolder romInfo = OooO0O0_2.OooOo0o;
            // ROM info is built once and kept in a static holder that later calls reuse.
            if (romInfo == null) {
               OooO0O0_2.OooOo0o = new ResultHolder(3, 0);
               String brand;
               String manufacturer = "unknown";
               // A missing or empty value becomes "unknown", and both values are lowercased before
               // matching.
               try {
                  String value = Build.BRAND;
                  if (!TextUtils.isEmpty(value)) {
                     brand = value.toLowerCase();
                  } else {
                     brand = "unknown";
                  }
               } catch (Throwable e) {
                  brand = "unknown";
               }
               try {
                  String value = Build.MANUFACTURER;
                  if (!TextUtils.isEmpty(value)) {
                     manufacturer = value.toLowerCase();
                  }
               } catch (Throwable e) {
                  // the manufacturer stays "unknown"
               }

               if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooO0OO)) {
                  OooO0O0_2.OooOo0o.primary = OooO0O0_2.OooO0OO[0];
                  String version = OooO0O0_2.OooOOOo("ro.build.version.emui");
                  // Only the text after the first underscore is kept: "a_1.2_x" gives "1.2".
                  // Without an underscore the whole value is kept.
                  String[] parts = version.split("_");
                  if (parts.length > 1) {
                     OooO0O0_2.OooOo0o.secondary = parts[1];
                  } else {
                     OooO0O0_2.OooOo0o.secondary = version;
                  }
               } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooO0Oo)) {
                  ResultHolder holder = OooO0O0_2.OooOo0o;
                  holder.primary = OooO0O0_2.OooO0Oo[0];
                  holder.secondary = OooO0O0_2.OooOOOo("ro.vivo.os.build.display.id");
               } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooO0o0)) {
                  ResultHolder holder = OooO0O0_2.OooOo0o;
                  holder.primary = OooO0O0_2.OooO0o0[0];
                  holder.secondary = OooO0O0_2.OooOOOo("ro.build.version.incremental");
               } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooO0o)) {
                  ResultHolder holder = OooO0O0_2.OooOo0o;
                  holder.primary = OooO0O0_2.OooO0o[0];
                  holder.secondary = OooO0O0_2.OooOOOo("ro.build.version.opporom");
               } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooO0oO_2)) {
                  ResultHolder holder = OooO0O0_2.OooOo0o;
                  holder.primary = OooO0O0_2.OooO0oO_2[0];
                  holder.secondary = OooO0O0_2.OooOOOo("ro.letv.release.version");
               } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooO0oo)) {
                  ResultHolder holder = OooO0O0_2.OooOo0o;
                  holder.primary = OooO0O0_2.OooO0oo[0];
                  holder.secondary = OooO0O0_2.OooOOOo("ro.build.uiversion");
               } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooO)) {
                  ResultHolder holder = OooO0O0_2.OooOo0o;
                  holder.primary = OooO0O0_2.OooO[0];
                  holder.secondary = OooO0O0_2.OooOOOo("ro.build.MiFavor_version");
               } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooOO0)) {
                  ResultHolder holder = OooO0O0_2.OooOo0o;
                  holder.primary = OooO0O0_2.OooOO0[0];
                  holder.secondary = OooO0O0_2.OooOOOo("ro.rom.version");
               } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooOO0O)) {
                  ResultHolder holder = OooO0O0_2.OooOo0o;
                  holder.primary = OooO0O0_2.OooOO0O[0];
                  holder.secondary = OooO0O0_2.OooOOOo("ro.build.rom.id");
               } else {
                  // The remaining ROMs only get a name; the version comes from an empty property key
                  if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooOO0o)) {
                     OooO0O0_2.OooOo0o.primary = OooO0O0_2.OooOO0o[0];
                  } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooOOO0)) {
                     OooO0O0_2.OooOo0o.primary = OooO0O0_2.OooOOO0[0];
                  } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooOOO)) {
                     OooO0O0_2.OooOo0o.primary = OooO0O0_2.OooOOO[0];
                  } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooOOOO)) {
                     OooO0O0_2.OooOo0o.primary = OooO0O0_2.OooOOOO[0];
                  } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooOOOo)) {
                     OooO0O0_2.OooOo0o.primary = OooO0O0_2.OooOOOo[0];
                  } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooOOo0)) {
                     OooO0O0_2.OooOo0o.primary = OooO0O0_2.OooOOo0[0];
                  } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooOOo)) {
                     OooO0O0_2.OooOo0o.primary = OooO0O0_2.OooOOo[0];
                  } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooOOoo)) {
                     OooO0O0_2.OooOo0o.primary = OooO0O0_2.OooOOoo[0];
                  } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooOo00)) {
                     OooO0O0_2.OooOo0o.primary = OooO0O0_2.OooOo00[0];
                  } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooOo0)) {
                     OooO0O0_2.OooOo0o.primary = OooO0O0_2.OooOo0[0];
                  } else if (OooO0O0_2.OooOo00(brand, manufacturer, OooO0O0_2.OooOo0O)) {
                     OooO0O0_2.OooOo0o.primary = OooO0O0_2.OooOo0O[0];
                  } else {
                     // When no known ROM matches, the lowercased manufacturer serves as the name.
                     OooO0O0_2.OooOo0o.primary = manufacturer;
                  }
                  OooO0O0_2.OooOo0o.secondary = OooO0O0_2.OooOOOo("");
               }
               romInfo = OooO0O0_2.OooOo0o;
            }

            // The banner opens and closes the output. primary entries come before the device
            // lines, and secondary entries, through formatHeaders, come after them.
            return info.append(romInfo).append("\nDevice Manufacturer: ").append(Build.MANUFACTURER)
                  .append("\nDevice Model       : ").append(Build.MODEL).append("\nAndroid Version    : ")
                  .append(Build.VERSION.RELEASE).append("\nAndroid SDK        : ")
                  .append(Build.VERSION.SDK_INT).append("\nApp VersionName    : ")
                  .append(com.bumptech.glide.OooO0OO_2.OooOoo0()).append("\nApp VersionCode    : ")
                  .append(com.bumptech.glide.OooO0OO_2.OooOoOO()).append("\n").append(formatHeaders()).append(head)
                  .append("\n").toString();
         }
         case 15: {
            StringBuilder builder = new StringBuilder();
            Token previous = null;
            // Tokens are comma-separated with no trailing comma; an empty list gives an empty
            // string.
            for (Token token : (List<Token>) tertiary) {
               if (previous != null) {
                  builder.append(",");
               }

               builder.append(token.toString());
               previous = token;
            }

            return builder.toString();
         }
         default:
            return super.toString();
      }
   }
}
