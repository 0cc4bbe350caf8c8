/*
 * Applies a freshly loaded article detail to the reader. It resolves the accent and gender this
 * article can actually use, turns its sentences into annotation states, and loads the article into
 * the controller. It then starts playback and emits an event pairing the requested id with the
 * loaded one.
 */
package com.zaltabex.module_reading.ui.article.reader

import androidx.media3.session.MediaController
import app.reading.model.ArticleDetailUiModel
import app.reading.model.OpenNextArticle
import app.reading.model.ReadingAudioAccent
import app.reading.model.ReadingAudioGender
import app.reading.viewmodel.ArticleReaderViewModel
import app.util.getAccentAudioLength
import app.util.getPhoneticText
import app.util.hasAccentExamples
import app.util.hasUsageExamples
import app.util.pickPhoneticSource

/**
 * 文章详情到达后的状态刷新：
 * 口音/性别选择 → 生成句子 → 加载文章 → 播放 → 发送打开文章事件
 */
internal class ArticleSettingsHandler(private val receiver: ReadingAudioController) :
    (String, ArticleDetailUiModel) -> Unit {
    override fun invoke(articleId: String, detail: ArticleDetailUiModel) {
        val settings = receiver.readerSettings.settingsStore.getSettings()
        // 根据设置 + 可用示例自动选择最优口音
        val accent = if (settings.audioAccent == ReadingAudioAccent.UK && hasUsageExamples(detail))
            ReadingAudioAccent.UK else ReadingAudioAccent.US
        // 仅当设置为男声且当前口音有对应示例时使用男声
        val gender = if (settings.audioGender == ReadingAudioGender.MALE && hasAccentExamples(detail, accent))
            ReadingAudioGender.MALE else ReadingAudioGender.FEMALE
        val sentences = ArticleReaderViewModel.sentencesOf(detail)
            .map { pickPhoneticSource(it, accent, gender) }
            .map { sentence ->
                ReaderAnnotationState(
                    sentence.globalIndex, sentence.textEn, sentence.textZh, sentence.audioStartMs,
                    sentence.audioEndMs.coerceAtLeast(sentence.audioStartMs), sentence.words, sentence.keyTermRanges,
                )
            }
        receiver.loadArticle(
            detail.id,
            getPhoneticText(detail, accent, gender),
            detail.titleEn,
            detail.titleZh,
            detail.coverUrl,
            ArrayList(sentences),
            getAccentAudioLength(detail, accent, gender),
            detail.primaryCategoryCode,
        )

        // 播放或模拟播放
        if (receiver.playerState.value.let { it as ReadingAudioPlayerState }.simulateMode) {
            receiver.playbackSession?.requestPlay()
        } else {
            receiver.runWhenConnected { (it as MediaController).play() }
        }

        // 发送打开文章事件
        receiver.eventFlow.tryEmit(articleId to OpenNextArticle(detail.id))
    }
}
