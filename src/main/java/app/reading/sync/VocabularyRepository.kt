package app.reading.sync

import android.content.Context
import app.net.callback.ReadingApi
import app.reading.model.VocabularyDetailUiModel
import app.util.toVocabularyDetailUiModel
import com.zaltabex.module_reading.data.dto.VocabularyDetailRequestDto
import com.zaltabex.module_reading.data.local.LocalVocabularyItem

/**
 * The vocabulary book's repository: a word's detail from v2/ai/vocabulary-detail, and saving a word
 * to the current owner's book through the reading repository (which also queues its sync op).
 */
class VocabularyRepository private constructor(context: Context) {
    private val repository = ReadingRepository.getInstance(context)

    /** Detail of [word] as used in [sentenceEn]; null while the server has no detail ready. */
    suspend fun loadWordDetailCoroutine(word: String, sentenceEn: String): VocabularyDetailUiModel? {
        val response = ReadingApi.getInstance()
            .getVocabularyDetail(VocabularyDetailRequestDto(word, "", "", "", sentenceEn, "", ""))
        val detail = checkNotNull(response.data) { response.message ?: "" }.detail ?: return null
        return toVocabularyDetailUiModel(detail)
    }

    /** Stores [item] in the book; an entry already saved for the same word and sentence is returned as is. */
    suspend fun saveVocabularyCoroutine(item: LocalVocabularyItem): LocalVocabularyItem =
        repository.articleStore(repository.currentOwnerUid(), item)

    companion object {
        @Volatile
        private var instance: VocabularyRepository? = null

        @JvmStatic
        fun getInstance(context: Context): VocabularyRepository =
            instance ?: synchronized(this) {
                instance ?: VocabularyRepository(context.applicationContext).also { instance = it }
            }
    }
}
