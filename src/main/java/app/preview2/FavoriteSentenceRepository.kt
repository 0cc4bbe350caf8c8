/*
 * Looks up a user's saved favourite sentence for an article through the shared ReadingRepository,
 * and runs every read on the IO dispatcher. A lookup first tries the sentence-level key. If that
 * finds nothing, it falls back to the article-level record. That record is accepted only when its
 * first stored highlight matches the selection, ignoring case and surrounding whitespace. It must
 * also pass a second test: either a stored range covers the selection after relocation into the
 * stored paragraph, or, when relocation fails, a stored range has the same text.
 */
package app.preview2

import android.content.Context
import app.reading.sync.ReadingRepository
import app.reading.sync.findFavoriteSentence
import app.util.MiscUtils
import com.zaltabex.module_reading.data.local.FavoriteHighlightRange
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteSentenceRepository(
    context: Context,
) {

    companion object {
        @Volatile
        private var instance: FavoriteSentenceRepository? = null

        /**
         * Double-checked locking on the volatile field creates at most one instance, and it keeps
         * the application context rather than the caller's.
         */
        fun getInstance(context: Context): FavoriteSentenceRepository {
            return instance ?: synchronized(this) {
                instance ?: FavoriteSentenceRepository(context.applicationContext).also { instance = it }
            }
        }

        /**
         * Parts are joined with colons: user "u1", article "a9", paragraph 2, sentence 0 gives
         * "u1:a9:2:0".
         */
        fun buildFavoriteSentenceKey(
            userId: String,
            articleId: String,
            paragraphIndex: Int,
            sentenceIndex: Int,
        ): String = "$userId:$articleId:$paragraphIndex:$sentenceIndex"

        /**
         * Article-level key without indexes, e.g. "u1:a9", used by the fallback lookup.
         */
        fun buildFavoriteKey(
            userId: String,
            articleId: String,
        ): String = "$userId:$articleId"

        /**
         * Id of a vocabulary item saved from a favourite sentence: lemma, article and sentence
         * joined in that order, the same id the reader gives the word, so saving it again yields
         * the same key.
         */
        fun buildKey(lemma: String, articleId: String, sentenceId: String): String = "$lemma:$articleId:$sentenceId"
    }

    private val favoriteStore = ReadingRepository.getInstance(context)

    suspend fun findFavoriteSentence(
        userId: String,
        articleId: String,
        selectedText: String,
        paragraphIndex: Int,
        sentenceIndex: Int,
        sourceSentenceEn: String,
    ): LocalFavoriteSentenceItem? {
        val key = buildFavoriteSentenceKey(userId, articleId, paragraphIndex, sentenceIndex)
        // An exact match on the range key is returned as is.
        queryFavorites(key)?.let { return it }
        // Without an article-level record there is nothing to match, so the result is null.
        val favorite = queryFavorites(buildFavoriteKey(userId, articleId)) ?: return null
        // The cast assumes the record's highlights hold FavoriteHighlightRange values and is not
        // checked per element.
        @Suppress("UNCHECKED_CAST")
        val storedRanges = favorite.highlights as List<FavoriteHighlightRange>
        // Only the first stored range is compared with the selection; a record with no ranges
        // yields null.
        val existing = storedRanges.firstOrNull() ?: return null
        // A stored " Hello " matches a selected "hello", while a blank selection is always
        // rejected.
        if (existing.text?.trim()?.equals(selectedText.trim(), ignoreCase = true) != true || selectedText.trim().isEmpty()) {
            return null
        }

        // Maps the selection from the source sentence onto the stored paragraph; a null result
        // means it could not be placed.
        val trackedRange = MiscUtils.relocateHighlight(
            FavoriteHighlightRange(
                paragraphIndex,
                sentenceIndex,
                selectedText.trim(),
            ),
            sourceSentenceEn,
            favorite.paragraphEn,
        )
        if (trackedRange != null) {
            // Containment is required: a stored range 10..40 accepts a tracked range 12..30 but
            // not 5..30.
            if (storedRanges.none { it.start <= trackedRange.start && it.end >= trackedRange.end }) return null
        } else {
            // Without a position, any stored range whose text equals the trimmed selection,
            // ignoring case, is enough.
            if (storedRanges.none { it.text.equals(selectedText.trim(), ignoreCase = true) }) return null
        }
        return favorite
    }

    private suspend fun queryFavorites(
        key: String,
    ): LocalFavoriteSentenceItem? {
        // Moves the blocking store read off the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            favoriteStore.findFavoriteSentence(key)
        }
    }

    suspend fun queryFavoritesByKey(
        key: String,
    ): LocalFavoriteSentenceItem? {
        return withContext(Dispatchers.IO) {
            favoriteStore.findFavoriteSentence(key)
        }
    }

}
