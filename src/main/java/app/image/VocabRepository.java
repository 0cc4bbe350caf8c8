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
import java.util.Locale;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.ByteBufferUtil;

import app.preview2.ReadingLocalStore;
import app.preview2.FavoriteSentenceRepository;

import app.reading.sync.SentenceAnalysisRepository;
import app.reading.sync.ReadingRepository;
import app.reading.sync.ReadingRepository2;

import app.net.callback.ReadingApi;


/**
 * Builds the favourite and vocabulary keys here in every mode (mode 23 once delegated to
 * ReadingRepository's companion, which no longer holds key builders).
 */
public final class VocabRepository implements NativeAdCallable, ResourceTranscoder<GifDrawable, byte[]>,
		ResourceEncoder<GifDrawable>, Lifecycle {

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

		// ("a1", "s2", 3, 7) gives "fav_a1_s2_3_7".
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

		switch ( mode )
		{
		default:
			Intrinsics.checkNotNullParameter(articleId, "articleId");
			Intrinsics.checkNotNullParameter(sentenceId, "sentenceId");

			return "fav_" + articleId + "_" + sentenceId;
		}
	}

	public void onDestroy() {
	}

	@Override public void removeListener(final LifecycleListener observer) {
	}

	/**
	 * Turns the GIF drawable's raw decoder bytes into a ByteArrayResource.
	 */
	@Override public Resource<byte[]> transcode(final Resource<GifDrawable> resource, final Options options) {

		// The GIF drawable's buffer holds the raw source bytes; toBytes uses its backing array
		// directly only when that array covers the whole buffer, and copies otherwise.
		return new BytesResource(ByteBufferUtil.toBytes(resource.get().getBuffer()));
	}

	public void onResourceReady(final Object resource) {
	}

	/**
	 * Returns false and logs a warning on IOException; other exceptions from the casts or the
	 * write propagate.
	 */
	@Override public boolean encode(final Resource<GifDrawable> toEncode, final File file, final Options options) {

		boolean success = false;
		final var gifDrawable = toEncode.get();

		try
		{
			// getBuffer gives a read-only view with its own position, so writing it out does not
			// move the decoder's buffer.
			ByteBufferUtil.toFile(gifDrawable.getBuffer(), file);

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

	@Override public void addListener(final LifecycleListener observer) {

		observer.onStart();
	}

	/**
	 * Pairs with encode, which writes the raw GIF bytes.
	 */
	@Override public EncodeStrategy getEncodeStrategy(final Options options) {

		return EncodeStrategy.SOURCE;
	}

	/**
	 * source must be a ParcelFileDescriptor; anything else fails with ClassCastException.
	 */
	public void setDataSource(final MediaMetadataRetriever retriever, final Object source) {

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

		// The companion keeps the one instance (double-checked locking on its volatile field).
		return FavoriteSentenceRepository.Companion.getInstance(context);
	}

	/**
	 * Получение синглтона {@link ReadingLocalStore}
	 * 
	 * @param context
	 * @return
	 */
	public ReadingLocalStore getDictionaryDatabase(final Context context) {

		Intrinsics.checkNotNullParameter(context, "context");

		// The companion keeps the one instance (double-checked locking on its volatile field).
		return ReadingLocalStore.Companion.getInstance(context);
	}

	/**
	 * Получение синглтона {@link SentenceAnalysisRepository}
	 * 
	 * @param context
	 * @return
	 */
	public SentenceAnalysisRepository getSentenceDatabase(final Context context) {

		Intrinsics.checkNotNullParameter(context, "context");

		// The companion keeps the one instance (double-checked locking on its volatile field).
		return SentenceAnalysisRepository.Companion.getInstance(context);
	}

	/**
	 * Получение синглтона {@link ReadingApi}
	 * 
	 * @return
	 */
	public ReadingApi getDefaultSettings() {

		// The companion keeps the one instance (double-checked locking on its volatile field).
		return ReadingApi.Companion.getInstance();
	}

	/**
	 * Получение синглтона {@link ReadingRepository}
	 * 
	 * @param context
	 * @return
	 */
	public ReadingRepository getFavoritesStore(final Context context) {

		Intrinsics.checkNotNullParameter(context, "context");

		// The companion keeps the one instance (double-checked locking on its volatile field).
		return ReadingRepository.Companion.getInstance(context);
	}

	/**
	 * Получение синглтона {@link ReadingRepository2}
	 * 
	 * @param context
	 * @return
	 */
	public ReadingRepository2 getNetworkMonitor(final Context context) {

		Intrinsics.checkNotNullParameter(context, "context");

		// The companion keeps the one instance (double-checked locking on its volatile field).
		return ReadingRepository2.Companion.getInstance(context);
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

		switch ( mode )
		{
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
