/*
 * Builds the keyword selection for an article under a word tag: which hints to show, one match per
 * hint, and highlight ranges per sentence. For ARTICLE, hints are matched by spelling through
 * InflectionMatcher across all sentences, deduplicated by split hint, then matched again. For
 * other tags, the stored occurrences of that tag's exam hints are checked against the sentence
 * text and sorted. Both paths keep the first match per hint and key ranges by sentence global
 * index.
 */
package app.reading.viewmodel

import app.article.ArticleKeyWordSelection
import app.article.InflectionMatcher
import app.article.KeyWordMatch
import app.reading.model.ArticleDetailUiModel
import app.reading.model.ReadingWordTag
import app.reading.model.WordHintOccurrenceUiModel
import app.reading.model.WordHintUiModel

/**
 * 词源展示规则：
 * - 文章（ARTICLE）：纯拼写匹配，和文章一起扫描；
 * - 其他词源：精确命中，直接使用每词 WordHint.occurrences 预存区间。
 */
internal fun ArticleListLazyContent(
    article: ArticleDetailUiModel,
    tag: ReadingWordTag,
): ArticleKeyWordSelection {
    // OFF yields empty hints, matches and map without touching sentences.
    if (tag == ReadingWordTag.OFF) {
        return ArticleKeyWordSelection(emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>())
    }

    val allSentences = ArticleReaderViewModel.sentencesOf(article)
    @Suppress("UNCHECKED_CAST")
    val allWordHints = article.wordHints as List<WordHintUiModel>

    val matchedHints = when (tag) {
        ReadingWordTag.ARTICLE -> {
            // 文章词源：仅纯拼写匹配
            if (allWordHints.isEmpty()) {
                emptyList()
            } else {
                // 对每条 hint 进行匹配，保留至少一个匹配成功的词卡
                @Suppress("UNCHECKED_CAST")
                val matches = InflectionMatcher.matchHints(allWordHints, allSentences) as List<KeyWordMatch>
                // 去重：相同词根只保留一条（保留首个）
                val seen = mutableSetOf<List<*>>()
                // seen.add returns false for a split form already seen, so later hints with the
                // same root are dropped.
                val deduplicated = matches.filter { match ->
                    seen.add(InflectionMatcher.splitHint(allWordHints[match.hintIndex]))
                }
                val matchedIndices = deduplicated.map { it.hintIndex }.toSet()
                // Keeps the original hint order; e.g. indices {0, 2} over [a, b, c] give [a, c].
                allWordHints.filterIndexed { index, _ -> index in matchedIndices }
            }
        }
        else -> {
            // 其他词源：精准命中，直接使用每词预存的 occurrences
            @Suppress("UNCHECKED_CAST")
            val examHints = (article.examWordHints[tag.tag] as List<WordHintUiModel>?).orEmpty()
                .filter { it.occurrences.isNotEmpty() }
            // 去重（同一词根只保留首个）
            val seen = mutableSetOf<String>()
            examHints.filter { hint ->
                val root = hint.orgWord.ifBlank { hint.word }
                // The root is orgWord, or word if orgWord is blank, lowercased, so "Run" and "run"
                // count once.
                seen.add(root.lowercase())
            }
        }
    }

    // ARTICLE matches again because filtering re-indexed the hints, so earlier hintIndex values no
    // longer point into matchedHints.
    val allMatches = when (tag) {
        // 文章词源：对保留下来的词卡重新做拼写匹配
        @Suppress("UNCHECKED_CAST")
        ReadingWordTag.ARTICLE -> InflectionMatcher.matchHints(matchedHints, allSentences) as List<KeyWordMatch>
        // 其他词源：使用每词预存的 occurrences，按句子与起始位置排序
        else -> {
            val sentenceIdsSet = allSentences.associateBy { it.id }
            matchedHints.flatMapIndexed { hintIndex, hint ->
                @Suppress("UNCHECKED_CAST")
                (hint.occurrences as List<WordHintOccurrenceUiModel>).mapNotNull { occurrence ->
                    val sentence = sentenceIdsSet[occurrence.sentenceId] ?: return@mapNotNull null
                    // Drops empty, negative or out-of-text ranges; end is exclusive, matching
                    // "until".
                    if (occurrence.start >= 0 && occurrence.end > occurrence.start && occurrence.end <= sentence.textEn.length) {
                        KeyWordMatch(
                            hintIndex,
                            sentence.globalIndex,
                            occurrence.start until occurrence.end,
                        )
                    } else null
                }
            }.sortedWith(compareBy({ it.sentenceIndex }, { it.range.first }))
        }
    }

    // Keeps only the first match in list order for each hint.
    val distinctMatches = allMatches.distinctBy { it.hintIndex }

    val matchesBySentence   = distinctMatches.groupBy { it.sentenceIndex }
    // Uses every occurrence, not only the distinct ones, so no matched range is also shown as a
    // key term.
    val allOccurBySentence  = allMatches.groupBy { it.sentenceIndex }

    val keyTermsBySentence = allSentences.associate { sentence ->
        val articleKeyTerms: List<IntRange> = if (tag == ReadingWordTag.ARTICLE) {
            // 去掉已被匹配覆盖的区间
            val existingRanges = allOccurBySentence[sentence.globalIndex]
                .orEmpty()
                .map { it.range }
                .toSet()
            // Only exactly equal ranges are removed; overlapping key-term ranges stay.
            @Suppress("UNCHECKED_CAST")
            (sentence.keyTermRanges as List<IntRange>).filterNot { range ->
                range in existingRanges
            }
        } else {
            emptyList()
        }
        // Each sentence gets its match ranges followed by the remaining key terms, without
        // duplicates; sentences with neither get an empty list.
        sentence.globalIndex to
            (matchesBySentence[sentence.globalIndex].orEmpty().map { it.range } + articleKeyTerms).distinct()
    }

    return ArticleKeyWordSelection(
        matchedHints,
        distinctMatches,
        keyTermsBySentence,
    )
}
