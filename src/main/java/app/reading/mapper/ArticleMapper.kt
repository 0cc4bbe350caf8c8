/*
 * Turns an article's network DTOs, an optional local progress record and a favorite flag into the
 * reader's UI models. buildArticle walks the paragraphs in the given order and builds each
 * sentence through buildSentence. Every built sentence is appended to one shared list, and that
 * list's size at call time becomes the next sentence's global index, so sentences must be built
 * and added strictly in order. Exam word hints are resolved only after all paragraphs are done,
 * against that finished sentence list. buildSentence and buildWordSegments turn per-track word
 * timings into segments through alignSentences, and buildDailyFeature makes the lighter
 * featured-card model.
 */
package app.reading.mapper

import app.draft.AppDraftWord as WordAlignmentDto
import app.reading.model.AnalysisCollocationItem
import app.reading.model.AnalysisExpressionItem
import app.reading.model.AnalysisKeyTermItem
import app.reading.model.AnalysisStructureItem
import app.reading.model.ArticleDetailUiModel
import app.reading.model.ArticleParagraphUiModel
import app.reading.model.ArticleSentenceUiModel
import app.reading.model.FeaturedArticleUiModel
import app.reading.model.KeyTermUiModel
import app.reading.model.ParagraphAnalysisUiModel
import app.reading.model.ReadState
import app.reading.model.ReaderWordUiModel
import app.reading.model.WordHintOccurrenceUiModel
import app.reading.model.WordHintUiModel
import app.util.ReadingSyncKt as BuiltinSerializers
import com.bumptech.glide.OooO0o_2
import com.zaltabex.module_reading.data.dto.ArticleDetailDto
import com.zaltabex.module_reading.data.dto.ArticleParagraphDto
import com.zaltabex.module_reading.data.dto.ArticleSentenceDto
import com.zaltabex.module_reading.data.dto.DailyFeatureDto
import com.zaltabex.module_reading.data.dto.SentenceAnalysisDto
import com.zaltabex.module_reading.data.dto.SentenceWordDto
import com.zaltabex.module_reading.data.local.ArticleProgressLocal

object ArticleMapper {
    /**
     * Builds the full article model. Stored local progress wins over the server's viewer data, and
     * the scroll position comes only from the local record.
     */
    fun buildArticle(
        dto: ArticleDetailDto,
        local: ArticleProgressLocal?,
        isFavorited: Boolean,
    ): ArticleDetailUiModel {
        // Despite the name, this is grouped by sentence id and is looked up below with each
        // sentence's own id.
        val keyTermsByParagraph = dto.keyTerms.groupBy { it.sentenceId }
        // Key terms are de-duplicated across the whole article, not per sentence
        val seenTerms = linkedSetOf<String>()
        // If two analyses share a paragraph id, associateBy keeps the last one.
        val paragraphAnalysisMap = dto.paragraphAnalyses.associateBy { it.paragraphId }
        val sentenceUiModels = mutableListOf<ArticleSentenceUiModel>()
        val paragraphUiModels = dto.paragraphs.map { paragraph ->
            val paragraphAnalysis = paragraphAnalysisMap[paragraph.id]
            // The sentence with the smallest order supplies the paragraph analysis text. When a
            // paragraph has no sentences, the paragraph's own text is used instead.
            val firstSentence = paragraph.sentences.minByOrNull { it.order }
            val paragraphUiAnalysis = paragraphAnalysis?.let { analysis ->
                val structureItems = analysis.sentenceStructure.mapNotNull { item ->
                    val content = item.summaryZh.trim()
                    // Summaries that are blank after trimming are dropped entirely.
                    if (content.isBlank()) return@mapNotNull null
                    // When the referenced sentence exists, its trimmed English text becomes the
                    // label and the whole summary becomes the description.
                    val sentenceText = paragraph.sentences.firstOrNull { it.id == item.sentenceId }
                        ?.textEn?.trim().orEmpty()
                    if (sentenceText.isNotBlank()) {
                        AnalysisStructureItem(sentenceText, content)
                    } else {
                        // Fall back to splitting "label：description" on a full-width or ASCII colon
                        val colonIndex = content.indexOf('\uFF1A').takeIf { it > 0 }
                            ?: content.indexOf(':').takeIf { it > 0 }
                        // takeIf(it > 0) ignores a colon at index 0, and the full-width colon is
                        // checked first. For example, "Subject: the cat" becomes label "Subject"
                        // and description "the cat".
                        if (colonIndex != null) {
                            AnalysisStructureItem(
                                content.substring(0, colonIndex).trim(),
                                content.substring(colonIndex + 1).trim(),
                            )
                        } else {
                            // With no usable colon, the whole summary is the label and the
                            // description is empty.
                            AnalysisStructureItem(content, "")
                        }
                    }
                }
                val keyTermItems = analysis.keyTerms.mapNotNull { item ->
                    val meaning = item.meaningZh.trim()
                    if (item.term.isBlank() || meaning.isBlank()) {
                        null
                    } else {
                        // Only the term and its meaning are filled; the part of speech and the
                        // example stay empty strings.
                        AnalysisKeyTermItem(item.term, "", meaning, "")
                    }
                }
                val expressionItems = analysis.expressions.mapNotNull { item ->
                    val meaning = item.meaningZh.trim()
                    if (item.expression.isBlank() || meaning.isBlank()) {
                        null
                    } else {
                        AnalysisExpressionItem(item.expression, meaning)
                    }
                }
                // Key terms come first and expressions after them, each keeping its filtered
                // order.
                val collocationItems = buildList {
                    keyTermItems.forEach { add(AnalysisCollocationItem(it.word, it.meaning)) }
                    expressionItems.forEach { add(AnalysisCollocationItem(it.expression, it.meaning)) }
                }
                // Mask 514 leaves sentenceIndex (-1) and backgroundNote (null) at their defaults.
                ParagraphAnalysisUiModel(
                    analysis.paragraphId,
                    0,
                    firstSentence?.textEn ?: paragraph.textEn,
                    firstSentence?.textZh ?: paragraph.textZh.orEmpty(),
                    structureItems,
                    keyTermItems,
                    expressionItems,
                    structureItems.map {
                        // Rejoins each structure item into one string with a full-width colon.
                        // Label "Subject" with description "the cat" gives "Subject：the cat", and
                        // a blank description gives the label alone.
                        if (it.description.isBlank()) it.label else "${it.label}\uFF1A${it.description}"
                    },
                    collocationItems,
                    null,
                    514,
                )
            }
            // Sentences are sorted by order. A paragraph with none still yields one synthetic
            // sentence, so every paragraph contributes at least one entry to the global list.
            val sortedSentences = paragraph.sentences.sortedBy { it.order }
            val builtSentences = if (sortedSentences.isEmpty()) {
                // The synthetic sentence uses the paragraph id plus "_fallback", order 1, and no
                // key-term ranges, and it is both first and last. It has no sentence analysis, so
                // it inherits the paragraph analysis.
                listOf(
                    buildSentence(
                        dto = null,
                        paragraph = paragraph,
                        fallbackId = "${paragraph.id}_fallback",
                        order = 1,
                        globalIndex = sentenceUiModels.size,
                        keyTermRanges = emptyList(),
                        isFirstInParagraph = true,
                        isLastInParagraph = true,
                        paragraphAnalysisDto = null,
                        paragraphAnalysis = paragraphUiAnalysis,
                    ),
                ).onEach { sentenceUiModels.add(it) }
            } else {
                // globalIndex is read before the built sentence is added, so indexes run 0, 1, 2…
                // across the article. A first paragraph with three sentences uses 0–2, and the
                // next paragraph starts at 3.
                sortedSentences.mapIndexed { index, sentence ->
                    val dedupedTerms = keyTermsByParagraph[sentence.id].orEmpty()
                        .sortedBy { it.range.start }
                        .filter { term ->
                            val normalizedKey = (term.lemma.ifBlank { term.surface }).trim().lowercase()
                            // add returns false for a key already in the set, so only the first
                            // occurrence of each key survives. The key is the lemma, or the
                            // surface when the lemma is blank, trimmed and lowercased, so surface
                            // "Runs" with lemma "run" collides with a later "run". Sorting by
                            // start first means the earliest term in a sentence wins.
                            seenTerms.add(normalizedKey)
                        }
                    // Produces one range per kept term from its start and end offsets, still in
                    // start order.
                    val keyRanges = dedupedTerms.map { OooO0o_2.Oooo0oO(it.range.start, it.range.end) }
                    buildSentence(
                        dto = sentence,
                        paragraph = paragraph,
                        fallbackId = sentence.id,
                        order = sentence.order,
                        globalIndex = sentenceUiModels.size,
                        keyTermRanges = keyRanges,
                        isFirstInParagraph = index == 0,
                        isLastInParagraph = index == sortedSentences.lastIndex,
                        paragraphAnalysisDto = sentence.analysis,
                        paragraphAnalysis = paragraphUiAnalysis,
                    ).also { sentenceUiModels.add(it) }
                }
            }
            // The paragraph model takes the first non-null analysis among its sentences. A
            // sentence-level analysis on an earlier sentence therefore wins over the
            // paragraph-level one. A sentence whose own analysis is present but empty gets null
            // rather than the paragraph analysis, so it contributes nothing here.
            val paragraphAnalysisFromSentences = builtSentences.firstNotNullOfOrNull { it.paragraphAnalysis }
            ArticleParagraphUiModel(
                paragraph.id,
                paragraph.order,
                paragraph.textEn,
                paragraph.textZh,
                paragraphAnalysisFromSentences,
                builtSentences,
            )
        }

        // Word hints become the article-level key terms list, with no phonetic and no occurrences.
        val keyTerms = dto.wordHints.mapNotNull { item ->
            val word = item.word.trim()
            if (word.isBlank()) return@mapNotNull null
            val defZh = item.definitionZh.trim()
            // The short definition falls back to the full one.
            val tinyDefZh = item.tinyDefinitionZh.trim().ifBlank { defZh }
            // Because of that fallback, this only drops hints that have neither definition.
            if (defZh.isBlank() && tinyDefZh.isBlank()) return@mapNotNull null
            // Each definition falls back to the other, and the original word falls back to the
            // trimmed word.
            WordHintUiModel(
                word,
                item.orgWord.trim().ifBlank { word },
                defZh.ifBlank { tinyDefZh },
                tinyDefZh.ifBlank { defZh },
                "",
                emptyList<WordHintOccurrenceUiModel>(),
            )
        }

        // Detailed key terms come from the DTO's key terms, all of them, with no de-duplication.
        // Only when there are none are they synthesized from the word hints.
        val keyTermsDetail = if (dto.keyTerms.isNotEmpty()) {
            dto.keyTerms.map {
                KeyTermUiModel(
                    it.id,
                    it.sentenceId,
                    it.surface,
                    it.lemma,
                    it.definitionZh,
                    it.contextMeaningZh,
                    it.range.start,
                    it.range.end,
                )
            }
        } else if (keyTerms.isNotEmpty()) {
            // Synthetic entries have no sentence id and span from 0 to the word's length. For
            // example, the first hint "abandon" gets id "kw_1" and range 0 to 7.
            keyTerms.mapIndexed { index, keyTerm ->
                KeyTermUiModel(
                    "kw_${index + 1}",
                    "",
                    keyTerm.word,
                    keyTerm.orgWord,
                    keyTerm.definitionZh,
                    keyTerm.tinyDefinitionZh,
                    0,
                    keyTerm.word.length,
                )
            }
        } else {
            emptyList()
        }

        // Built after every paragraph is done, so all sentences can be found. On duplicate ids,
        // the last sentence wins.
        val sentenceLookup = sentenceUiModels.associateBy { it.id }
        // Map keys are kept even when every item under a key is filtered out, which leaves an
        // empty list.
        val examWordHints = dto.examWordHints.mapValues { (_, items) ->
            items.mapNotNull { item ->
                val word = item.word.trim()
                if (word.isBlank()) return@mapNotNull null
                val occurrences = item.occurrences.mapNotNull { occurrence ->
                    val sentence = sentenceLookup[occurrence.sentenceId] ?: return@mapNotNull null
                    val range = occurrence.range
                    // Only UTF-16 ranges that are non-empty and fit inside the cleaned English
                    // text are kept. With a 20-character sentence, 15 to 25 is dropped and 15 to
                    // 20 is kept.
                    if (range.unit == "utf16" &&
                        range.start >= 0 &&
                        range.end > range.start &&
                        range.end <= sentence.textEn.length
                    ) {
                        WordHintOccurrenceUiModel(
                            occurrence.sentenceId,
                            range.start,
                            range.end,
                        )
                    } else {
                        null
                    }
                }
                // A hint with no valid occurrence is dropped.
                if (occurrences.isEmpty()) return@mapNotNull null
                // Unlike the plain word hints, the definitions here are passed through untrimmed;
                // only the word and the original word are trimmed.
                WordHintUiModel(
                    word,
                    item.orgWord.trim().ifBlank { item.word.trim() },
                    item.definitionZh,
                    item.tinyDefinitionZh.ifBlank { item.definitionZh },
                    item.phonetic,
                    occurrences,
                )
            }
        }

        // Prefers the primary category and otherwise takes the first one, or an empty string. The
        // code is chosen the same way but independently of the name.
        val categoryName = dto.categories.firstOrNull { it.isPrimary }?.nameZh
            ?: dto.categories.firstOrNull()?.nameZh.orEmpty()
        val categoryCode = dto.categories.firstOrNull { it.isPrimary }?.code
            ?: dto.categories.firstOrNull()?.code.orEmpty()
        return ArticleDetailUiModel(
            dto.id,
            dto.contentVersion,
            dto.title.enTitle,
            dto.title.zhTitle,
            categoryName,
            categoryCode,
            dto.level,
            dto.stats.sentenceCount,
            dto.stats.wordCount,
            dto.stats.keyWordCount,
            dto.media.coverUrl,
            dto.media.fullAudio?.url,
            dto.media.fullAudio?.accent.orEmpty(),
            dto.media.fullAudio?.durationMs ?: 0L,
            dto.media.fullAudioUk?.url,
            dto.media.fullAudioUk?.durationMs ?: 0L,
            dto.media.fullAudioMale?.url,
            dto.media.fullAudioMale?.durationMs ?: 0L,
            dto.media.fullAudioUkMale?.url,
            dto.media.fullAudioUkMale?.durationMs ?: 0L,
            dto.completionThreshold.toFloat(),
            paragraphUiModels,
            sentenceUiModels,
            keyTermsDetail,
            keyTerms,
            examWordHints,
            isFavorited,
            local?.progressRatio ?: dto.viewer?.progressRatio?.toFloat() ?: 0f,
            local?.maxScrollRatio ?: dto.viewer?.maxScrollRatio?.toFloat() ?: 0f,
            local?.isCompleted ?: dto.viewer?.isCompleted ?: false,
            local?.lastParagraphId ?: dto.viewer?.lastParagraphId,
            local?.scrollItemIndex ?: 0,
            local?.scrollOffsetPx ?: 0,
            dto.publishedAt.orEmpty(),
        )
    }

    /**
     * Builds one sentence's text, audio timings for four tracks and analysis. A null dto means a
     * synthetic sentence built from the paragraph's own text.
     */
    fun buildSentence(
        dto: ArticleSentenceDto?,
        paragraph: ArticleParagraphDto,
        fallbackId: String,
        order: Int,
        globalIndex: Int,
        keyTermRanges: List<IntRange>,
        isFirstInParagraph: Boolean,
        isLastInParagraph: Boolean,
        paragraphAnalysisDto: SentenceAnalysisDto?,
        paragraphAnalysis: ParagraphAnalysisUiModel?,
    ): ArticleSentenceUiModel {
        // Without a sentence DTO, the paragraph's English text stands in.
        val textEnRaw = dto?.textEn ?: paragraph.textEn
        // Unwraps _word_ to word, then strips <p>, </p> and every slash. For example, "A _big_
        // dog/</p>" becomes "A big dog". All alignment and occurrence ranges then work on this
        // cleaned text.
        val textEnCleaned = Regex("_([^_]+)_").replace(textEnRaw) {it.groupValues[1]}
            .replace(Regex("<p>|</p>|/"), "")
            .trim()
        // The Chinese text falls back to the paragraph's translation when the sentence's text is
        // blank.
        val textZh = dto?.textZh?.trim().orEmpty().ifBlank { paragraph.textZh }
        // The start is the explicit audio start, else the first word's start, else 0. The end is
        // the explicit end, else the last word's end, else the start.
        val sentenceStart = dto?.audioStartMs ?: dto?.words?.firstOrNull()?.startMs ?: 0L
        val sentenceEnd = dto?.audioEndMs ?: dto?.words?.lastOrNull()?.endMs ?: sentenceStart
        // The primary track is aligned even with no words; a synthetic sentence passes an empty
        // list here.
        val wordSegments = BuiltinSerializers.alignSentences(
            (dto?.words ?: emptyList()).mapTo(ArrayList()) { WordAlignmentDto(it.text, it.startMs, it.endMs) },
            textEnCleaned,
            sentenceStart,
            OooO0o_2.OooOOOO(sentenceEnd, sentenceStart),
        )
        // Aligned bounds come from the first and last segments, falling back to the computed
        // bounds when alignment returns nothing.
        val alignedSentenceStart = wordSegments.firstOrNull()?.startMs ?: sentenceStart
        val alignedSentenceEnd = wordSegments.lastOrNull()?.endMs ?: OooO0o_2.OooOOOO(sentenceEnd, sentenceStart)

        val ukWords = (dto?.ukWords ?: emptyList()).mapTo(ArrayList()) { WordAlignmentDto(it.text, it.startMs, it.endMs) }
        val ukStart = dto?.ukAudioStartMs ?: dto?.ukWords?.firstOrNull()?.startMs ?: 0L
        val ukEnd = dto?.ukAudioEndMs ?: dto?.ukWords?.lastOrNull()?.endMs ?: ukStart
        // Unlike the primary track, the UK track skips alignment entirely when it has no words.
        val ukSegments = if (ukWords.isEmpty()) {
            emptyList()
        } else {
            BuiltinSerializers.alignSentences(
                ukWords,
                textEnCleaned,
                ukStart,
                OooO0o_2.OooOOOO(ukEnd, ukStart),
            )
        }
        val alignedUkStart = ukSegments.firstOrNull()?.startMs ?: ukStart
        val alignedUkEnd = ukSegments.lastOrNull()?.endMs ?: OooO0o_2.OooOOOO(ukEnd, ukStart)
        // The male tracks go through buildWordSegments, which returns nothing when a track has no
        // words.
        val maleSegments = buildWordSegments(
            textEnCleaned,
            dto?.maleWords ?: emptyList(),
            dto?.maleAudioStartMs,
            dto?.maleAudioEndMs,
        )
        val maleUkSegments = buildWordSegments(
            textEnCleaned,
            dto?.ukMaleWords ?: emptyList(),
            dto?.ukMaleAudioStartMs,
            dto?.ukMaleAudioEndMs,
        )

        // These lists are filled only when a sentence-level analysis exists.
        val structureItems = mutableListOf<AnalysisStructureItem>()
        val keyTermsAnalysis = mutableListOf<AnalysisKeyTermItem>()
        val expressionItems = mutableListOf<AnalysisExpressionItem>()
        val paragraphAnalysisUi = if (paragraphAnalysisDto != null) {
            paragraphAnalysisDto.sentenceStructure.forEach { item ->
                val desc = item.explanation.trim()
                val label = item.text.trim()
                // Items with both parts blank are skipped, and a lone explanation becomes the
                // label.
                val normalized = when {
                    label.isBlank() && desc.isBlank() -> null
                    label.isBlank() -> AnalysisStructureItem(desc, "")
                    else -> AnalysisStructureItem(label, desc)
                }
                if (normalized != null) {
                    structureItems.add(normalized)
                }
            }
            paragraphAnalysisDto.keyTerms.forEach { item ->
                val surface = item.word.trim()
                val meaning = item.meaning.trim()
                // return@forEach skips only this item, not the rest of the loop.
                if (surface.isBlank() || meaning.isBlank()) {
                    return@forEach
                }
                keyTermsAnalysis.add(
                    AnalysisKeyTermItem(surface, item.partOfSpeech.orEmpty(), meaning, item.example.orEmpty()),
                )
            }
            paragraphAnalysisDto.expressions.forEach { item ->
                val expression = item.expression.trim()
                val meaning = item.meaning.trim()
                if (expression.isBlank() || meaning.isBlank()) {
                    return@forEach
                }
                expressionItems.add(AnalysisExpressionItem(expression, meaning))
            }
            // The background note is trimmed and becomes null when blank.
            val background = paragraphAnalysisDto.backgroundNote?.trim()?.takeIf { it.isNotBlank() }
            // Refers to the paragraph id and the article-wide sentence index. Kept only when at
            // least one list or the background note has content; otherwise this sentence gets null
            // rather than the paragraph analysis.
            // Mask 384 leaves grammarItems and collocationItems empty.
            ParagraphAnalysisUiModel(
                paragraph.id,
                globalIndex,
                textEnCleaned,
                textZh,
                structureItems,
                keyTermsAnalysis,
                expressionItems,
                emptyList<String>(),
                emptyList<Any>(),
                background,
                384,
            ).takeIf {
                it.collocationItems.isNotEmpty() ||
                    it.keyTermItems.isNotEmpty() ||
                    it.structureItems.isNotEmpty() ||
                    it.expressionItems.isNotEmpty() ||
                    it.grammarItems.isNotEmpty() ||
                    !it.backgroundNote.isNullOrBlank()
            }
        } else {
            // Without its own analysis, the sentence inherits the paragraph analysis, which may
            // itself be null.
            paragraphAnalysis
        }

        // The male tracks' bounds come only from their segments and default to 0. The primary and
        // UK tracks instead fall back to their computed bounds.
        return ArticleSentenceUiModel(
            dto?.id ?: fallbackId,
            paragraph.id,
            order,
            globalIndex,
            textEnCleaned,
            textZh,
            alignedSentenceStart,
            alignedSentenceEnd,
            wordSegments,
            alignedUkStart,
            alignedUkEnd,
            ukSegments,
            maleSegments.firstOrNull()?.startMs ?: 0L,
            maleSegments.lastOrNull()?.endMs ?: 0L,
            maleSegments,
            maleUkSegments.firstOrNull()?.startMs ?: 0L,
            maleUkSegments.lastOrNull()?.endMs ?: 0L,
            maleUkSegments,
            keyTermRanges,
            isFirstInParagraph,
            isLastInParagraph,
            paragraphAnalysisUi,
        )
    }

    /**
     * Explicit audio bounds win; otherwise the first word's start and the last word's end are
     * used.
     */
    fun buildWordSegments(
        text: String,
        words: List<SentenceWordDto>,
        audioStartMs: Long?,
        audioEndMs: Long?,
    ): List<ReaderWordUiModel> {
        if (words.isEmpty()) {
            return emptyList()
        }
        val start = audioStartMs ?: words.first().startMs
        val end = audioEndMs ?: words.last().endMs
        return BuiltinSerializers.alignSentences(
            words.mapTo(ArrayList()) { WordAlignmentDto(it.text, it.startMs, it.endMs) },
            text,
            start,
            OooO0o_2.OooOOOO(end, start),
        )
    }

    /**
     * Progress comes only from the local record and is 0 when there is none.
     */
    fun buildDailyFeature(
        dto: DailyFeatureDto,
        local: ArticleProgressLocal?,
        isFavorited: Boolean,
    ): FeaturedArticleUiModel {
        return FeaturedArticleUiModel(
            dto.id,
            dto.contentVersion,
            dto.coverUrl,
            dto.primaryCategory,
            dto.level,
            dto.titleEn,
            dto.titleZh,
            dto.sentenceCount,
            dto.readMinutes,
            dto.wordCount,
            dto.accentLabel,
            local.toReadingStatus(),
            isFavorited,
            local?.progressRatio ?: 0f,
            dto.publishedAt,
        )
    }

    /**
     * Completion wins. Otherwise any scroll ratio above 0 means in progress, so a ratio of 0.3
     * that is not completed gives IN_PROGRESS. A null receiver is UNREAD.
     */
    fun ArticleProgressLocal?.toReadingStatus(): ReadState = when {
        this?.isCompleted == true -> ReadState.COMPLETED
        (this?.maxScrollRatio ?: 0f) > 0f -> ReadState.IN_PROGRESS
        else -> ReadState.UNREAD
    }
}
