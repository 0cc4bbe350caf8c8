/*
 * Applies a freshly loaded article detail to the reader. It resolves the accent and gender this
 * article can actually use, turns its sentences into annotation states, and loads the article into
 * the controller. It then starts playback and emits an event pairing the requested id with the
 * loaded one.
 */
package com.zaltabex.module_reading.ui.article.reader

import app.reading.model.ArticleDetailUiModel
import app.reading.model.OpenNextArticle
import app.reading.model.ReadingAudioAccent
import app.reading.model.ReadingAudioGender
import util.getAccentAudioLength
import util.getPhoneticText
import util.hasAccentExamples
import util.hasUsageExamples
import util.pickPhoneticSource

/**
 * 文章详情到达后的状态刷新：
 * 口音/性别选择 → 生成句子 → 加载文章 → 播放 → 发送打开文章事件
 */
internal class ArticleSettingsHandler(private val receiver: ReadingAudioController) :
    (String, ArticleDetailUiModel) -> Unit {
    override fun invoke(articleId: String, detail: ArticleDetailUiModel) {
        val settings = receiver.readerSettings.value.settings
        // 根据设置 + 可用示例自动选择最优口音
        val accent = if (settings.audioAccent == ReadingAudioAccent.UK && detail.hasUsageExamples())
            ReadingAudioAccent.UK else ReadingAudioAccent.US
        // 仅当设置为男声且当前口音有对应示例时使用男声
        val gender = if (settings.audioGender == ReadingAudioGender.MALE && detail.hasAccentExamples(accent))
            ReadingAudioGender.MALE else ReadingAudioGender.FEMALE
        val sentences = detail.sentences
            .map { it.pickPhoneticSource(accent, gender) }
            .map { sentence ->
                ReaderAnnotationState(
                    globalIndex = sentence.globalIndex,
                    textEn = sentence.textEn,
                    textZh = sentence.textZh,
                    audioStartMs = sentence.audioStartMs,
                    audioEndMs = sentence.audioEndMs.coerceAtLeast(sentence.audioStartMs),
                    words = sentence.words,
                    keyTermRanges = sentence.keyTermRanges,
                )
            }
        receiver.loadArticle(
            articleId = detail.articleId,
            canonicalUrl = detail.getPhoneticText(accent, gender),
            titleEn = detail.titleEn,
            titleZh = detail.titleZh,
            coverUrl = detail.coverUrl,
            sentenceRanges = sentences.map { SentenceRange(it.globalIndex, it.textEn) },
            totalDurationMs = detail.getAccentAudioLength(accent, gender),
            category = detail.primaryCategoryCode,
        )

        // 播放或模拟播放
        if (receiver.playerState.value.simulateMode) {
            receiver.playbackSession?.resume()
        } else {
            receiver.runWhenConnected { resume() }
        }

        // 发送打开文章事件
        receiver.eventFlow.send(articleId to OpenNextArticle(detail.articleId))
    }
}
