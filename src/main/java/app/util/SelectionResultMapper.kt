package app.util

import app.reading.model.PhraseOrSentence
import app.reading.model.SelectionResult
import app.reading.model.WordUiModel
import com.zaltabex.module_reading.data.dto.SelectionExplainResponseDto
import com.zaltabex.module_reading.data.dto.SelectionStructureDto

/**
 * The panel result for an explain response: a word card when the response carries a word,
 * otherwise a phrase or sentence card, and null when it carries neither. Flags come from the
 * response's actions; a missing phonetic for one accent falls back to the plain phonetic.
 */
fun SelectionExplainResponseDto.toSelectionResult(selectedText: String): SelectionResult? {
    val actions = actions
    val word = word
    if (word != null) {
        return WordUiModel(
            analysisId.orEmpty(),
            selectedText,
            word.surface.orEmpty().ifBlank { selectedText },
            word.lemma.orEmpty(),
            word.partOfSpeech.orEmpty(),
            word.phoneticUk.orEmpty().ifBlank { word.phonetic.orEmpty() },
            word.phoneticUs.orEmpty().ifBlank { word.phonetic.orEmpty() },
            (word.definitionZh ?: emptyList<Any>()).joinToString("；"),
            word.contextMeaningZh.orEmpty(),
            actions?.isInVocabulary ?: false,
            actions?.canAddVocabulary ?: false,
            actions?.canOpenDetail ?: false,
        )
    }
    val phrase = selection ?: return null
    @Suppress("UNCHECKED_CAST")
    val structures = (phrase.structures ?: emptyList<Any>()) as List<SelectionStructureDto>
    return PhraseOrSentence(
        analysisId.orEmpty(),
        selectedText,
        phrase.translationZh.orEmpty(),
        phrase.briefExplanationZh.orEmpty(),
        structures.joinToString(" ") { it.text.orEmpty() },
        actions?.isFavorited ?: false,
        actions?.canFavoriteExample ?: false,
        actions?.canOpenDetail ?: false,
    )
}
