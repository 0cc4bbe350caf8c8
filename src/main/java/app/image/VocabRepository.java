package app.image;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;


import app.buffer.ByteBufferIo;

import app.load.EncodeMode;
import app.load.ResourceFileEncoder;
import app.load.LoadOptions;

import app.preview2.ReadingLocalStore;
import app.preview2.FavoriteSentenceRepository;

import app.reading.sync.SentenceAnalysisRepository;
import app.reading.sync.ReadingRepository;
import app.reading.sync.ReadingRepository2;

import app.net.callback.ReadingApi;

import app.inject.LoadedResource;

import app.gif.GifImageDrawable;
import app.gifdecoder.GifFrameDecoder;
import app.array.ArraySlice;

import app.transcode.ResourceConverter;

import app.callback.LifecycleSource;
import app.callback.LifecycleObserver2;
import app.lifecycle.LifecycleCallback;
import app.lifecycle.LifecycleHook;

import app.video.RetrieverInitializer;

/**
 * The shared key builders depend on mode: only mode 23 delegates to ReadingRepository.companion,
 * and every other value builds keys here.
 */
public final class VocabRepository implements NativeAdCallable, ResourceConverter, ResourceFileEncoder, LifecycleSource,
		LifecycleCallback, LifecycleHook, RetrieverInitializer {

	/**
	 * Static, so each Activity constructor replaces it for all instances; the weak reference lets
	 * that Activity be collected.
	 */
	public static WeakReference			activityRef			= null;

	/**
	 * Вариант поведения, по которому выбирается реализация общих методов
	 */
	public int							mode;

	public VocabRepository(final Activity activity) {

		this(activity, 0);
	}

	/**
	 * option is ignored and mode is always 14, whatever the Activity.
	 */
	public VocabRepository(final Activity activity, final int option) {

		this.mode = 14;

		activityRef = new WeakReference(activity);

		new WeakReference<>(null);
	}

	public VocabRepository(final int mode) {

		super();

		this.mode = mode;
	}

	/**
	 * option is ignored; modes outside 16 to 29 collapse to 15, so (10, x) gives 15 and (20, x)
	 * gives 20.
	 */
	public VocabRepository(final int mode, final int option) {

		this( mode < 16 || mode > 29 ? 15 : mode);
	}

	/**
	 * The default mode 13 takes the default branch of every switch here.
	 */
	public VocabRepository() {

		this(13);
	}

	/**
	 * Создание ключа для кеша
	 * Формат: {ключ избранного}_{lineIndex}_{offset}
	 *
	 * @param articleId
	 * @param sentenceId
	 * @param lineIndex
	 * @param offset
	 * @return
	 */
	public String buildCacheKey(final String articleId, final String sentenceId, //
			final int lineIndex, final int offset) {

		Intrinsics.checkNotNullParameter(articleId, "articleId");
		Intrinsics.checkNotNullParameter(sentenceId, "sentenceId");

		// In modes other than 23, ("a1", "s2", 3, 7) gives "fav_a1_s2_3_7".
		return storeAdvancedFilters(articleId, sentenceId) + "_" + lineIndex + "_" + offset;
	}

	/**
	 * Построение ключа для избранного предложения
	 * Формат: fav_{articleId}_{sentenceId}
	 * 
	 * @param articleId
	 * @param sentenceId
	 * @return
	 */
	public String storeAdvancedFilters(final String articleId, final String sentenceId) {

		// mode is public and read on each call, so changing it switches the format of keys built
		// afterwards.
		switch ( mode )
		{
		case 23:
			Intrinsics.checkNotNullParameter(articleId, "articleId");
			Intrinsics.checkNotNullParameter(sentenceId, "sentenceId");

			return ReadingRepository.companion.getArticleText2(articleId, sentenceId);

		default:
			Intrinsics.checkNotNullParameter(articleId, "articleId");
			Intrinsics.checkNotNullParameter(sentenceId, "sentenceId");

			return "fav_" + articleId + "_" + sentenceId;
		}
	}

	@Override public void onDestroy() {
	}

	@Override public void onSizeReady(final LifecycleObserver2 observer) {
	}

	/**
	 * Turns the GIF drawable's raw decoder bytes into a ByteArrayResource.
	 */
	@Override public LoadedResource transcode(final LoadedResource resource, final LoadOptions options) {

		final var gifDrawable = (GifImageDrawable) resource.get();
		final var source = (GifFrameDecoder) gifDrawable.state.frameLoader.decoder;
		final var buffer = source.rawData.asReadOnlyBuffer();
		final AtomicReference reference = ByteBufferIo.bufferRef;

		final ArraySlice slice;

		if ( !buffer.isReadOnly() && buffer.hasArray() )
		{
			slice = new ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
		}
		else
		{
			slice = null;
		}

		final byte[] bytes;

		// The backing array is used directly only when it covers the whole buffer
		if ( slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.data).length )
		{
			bytes = buffer.array();
		}
		else
		{
			// A separate view leaves the decoder buffer's position untouched; the view starts at
			// the source's position, hence the reset to 0 so everything up to the limit is copied.
			final var readOnly = buffer.asReadOnlyBuffer();

			bytes = new byte[readOnly.limit()];

			((Buffer) readOnly).position(0);

			readOnly.get(bytes);
		}

		return new ByteArrayResource(bytes);
	}

	@Override public void onResourceReady(final Object resource) {
	}

	/**
	 * Returns false and logs a warning on IOException; other exceptions from the casts or the
	 * write propagate.
	 */
	@Override public boolean encode(final Object toEncode, final File file, final LoadOptions options) {

		boolean success = false;
		final var gifDrawable = (GifImageDrawable) ((LoadedResource) toEncode).get();

		try
		{
			final var source = (GifFrameDecoder) gifDrawable.state.frameLoader.decoder;
			// The read-only view has its own position, so writing it out does not move the
			// decoder's buffer.
			final var byteBuffer = source.rawData.asReadOnlyBuffer();

			ByteBufferIo.writeToFile(byteBuffer, file);

			success = true;
		}
		catch ( final IOException e )
		{
			if ( Log.isLoggable("GifEncoder", Log.WARN) )
			{
				Log.w("GifEncoder", "Failed to encode GIF drawable data", (Throwable) e);
			}
		}

		return success;
	}

	@Override public void notifyStart(final LifecycleObserver2 observer) {

		observer.onStart();
	}

	/**
	 * Pairs with encode, which writes the raw GIF bytes.
	 */
	@Override public EncodeMode getEncodeStrategy(final LoadOptions options) {

		return EncodeMode.SOURCE;
	}

	/**
	 * source must be a ParcelFileDescriptor; anything else fails with ClassCastException.
	 */
	@Override public void setDataSource(final MediaMetadataRetriever retriever, final Object source) {

		final var fd = (ParcelFileDescriptor) source;

		retriever.setDataSource(fd.getFileDescriptor());
	}

	/**
	 * Получение синглтона {@link FavoriteSentenceRepository}
	 * 
	 * @param context
	 * @return
	 */
	public FavoriteSentenceRepository getVocabDatabase(final Context context) {

		Intrinsics.checkNotNullParameter(context, "context");

		var instance = FavoriteSentenceRepository.instance;

		if ( instance == null )
		{
			synchronized ( this )
			{
				// Re-read under the lock: a caller that waited finds the instance its predecessor
				// stored and does not build another.
				instance = FavoriteSentenceRepository.instance;

				if ( instance == null )
				{
					// The application context is kept so the long-lived singleton never holds the
					// caller's Activity.
					final var appContext = context.getApplicationContext();

					Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
					instance = new FavoriteSentenceRepository(appContext);
					FavoriteSentenceRepository.instance = instance;
				}
			}
		}

		return instance;
	}

	/**
	 * Получение синглтона {@link ReadingLocalStore}
	 * 
	 * @param context
	 * @return
	 */
	public ReadingLocalStore getDictionaryDatabase(final Context context) {

		Intrinsics.checkNotNullParameter(context, "context");

		var instance = ReadingLocalStore.instance;

		if ( instance == null )
		{
			synchronized ( this )
			{
				instance = ReadingLocalStore.instance;

				if ( instance == null )
				{
					final var appContext = context.getApplicationContext();

					Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
					instance = new ReadingLocalStore(appContext);
					ReadingLocalStore.instance = instance;
				}
			}
		}

		return instance;
	}

	/**
	 * Получение синглтона {@link SentenceAnalysisRepository}
	 * 
	 * @param context
	 * @return
	 */
	public SentenceAnalysisRepository getSentenceDatabase(final Context context) {

		Intrinsics.checkNotNullParameter(context, "context");

		var instance = SentenceAnalysisRepository.instance;

		if ( instance == null )
		{
			synchronized ( this )
			{
				instance = SentenceAnalysisRepository.instance;

				if ( instance == null )
				{
					final var appContext = context.getApplicationContext();

					Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
					instance = new SentenceAnalysisRepository(appContext);
					SentenceAnalysisRepository.instance = instance;
				}
			}
		}

		return instance;
	}

	/**
	 * Получение синглтона {@link ReadingApi}
	 * 
	 * @return
	 */
	public ReadingApi getDefaultSettings() {

		var instance = ReadingApi.instance;

		if ( instance == null )
		{
			synchronized ( this )
			{
				instance = ReadingApi.instance;

				if ( instance == null )
				{
					instance = new ReadingApi();
					ReadingApi.instance = instance;
				}
			}
		}

		return instance;
	}

	/**
	 * Получение синглтона {@link ReadingRepository}
	 * 
	 * @param context
	 * @return
	 */
	public ReadingRepository getFavoritesStore(final Context context) {

		Intrinsics.checkNotNullParameter(context, "context");

		var instance = ReadingRepository.instance;

		if ( instance == null )
		{
			synchronized ( this )
			{
				instance = ReadingRepository.instance;

				if ( instance == null )
				{
					instance = new ReadingRepository(context);
					ReadingRepository.instance = instance;
				}
			}
		}

		return instance;
	}

	/**
	 * Получение синглтона {@link ReadingRepository2}
	 * 
	 * @param context
	 * @return
	 */
	public ReadingRepository2 getNetworkMonitor(final Context context) {

		Intrinsics.checkNotNullParameter(context, "context");

		var instance = ReadingRepository2.instance;

		if ( instance == null )
		{
			synchronized ( this )
			{
				instance = ReadingRepository2.instance;

				if ( instance == null )
				{
					instance = new ReadingRepository2(context);
					ReadingRepository2.instance = instance;
				}
			}
		}

		return instance;
	}

	/**
	 * Создание составного ключа для слова
	 * Формат: vocab_{lemma}_{articleId}_{sentenceId}
	 *
	 * @param lemma Лемма слова
	 * @param articleId ID статьи
	 * @param sentenceId ID предложения
	 * @return
	 */
	public String buildVocabKey(final String lemma, final String articleId, //
			final String sentenceId) {

		// Same mode switch as storeAdvancedFilters: mode 23 delegates, and all other modes build
		// the key here.
		switch ( mode )
		{
		case 23:
			Intrinsics.checkNotNullParameter(lemma, "lemma");
			Intrinsics.checkNotNullParameter(articleId, "articleId");
			Intrinsics.checkNotNullParameter(sentenceId, "sentenceId");

			return ReadingRepository.companion.getVocabKey(lemma, articleId, sentenceId);

		default:
			Intrinsics.checkNotNullParameter(lemma, "lemma");
			Intrinsics.checkNotNullParameter(articleId, "articleId");
			Intrinsics.checkNotNullParameter(sentenceId, "sentenceId");

			// Locale.ROOT keeps lowercasing independent of the device locale; only the lemma is
			// lowercased, so ("Run", "a1", "s2") gives "vocab_run_a1_s2".
			final var normalizedLemma = lemma.toLowerCase(Locale.ROOT);

			Intrinsics.checkNotNullExpressionValue(normalizedLemma, "toLowerCase(...)");

			return "vocab_" + normalizedLemma + "_" + articleId + "_" + sentenceId;
		}
	}
}
